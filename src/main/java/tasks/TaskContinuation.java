package tasks;

/**
 * Continues a finished task; the returned value or task takes its place.
 */
public interface TaskContinuation {
    Object handleResult(Task task);
}
