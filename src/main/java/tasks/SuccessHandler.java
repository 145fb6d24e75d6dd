package tasks;

/**
 * Continues a successful task with a new one.
 */
public interface SuccessHandler {
    TaskImpl confirm(Object value);
}
