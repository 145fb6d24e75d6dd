package tasks;

/**
 * Completes its task from the side that does the work.
 */
public final class TaskCompletion {
    public final TaskImpl task = new TaskImpl();

    public void setResult(Object result) {
        task.setResult(result);
    }
}
