package tasks;

/**
 * The result of an operation: a value when successful, else an exception.
 */
public abstract class Task {
    public abstract boolean isSuccessful();

    public abstract Exception getException();
}
