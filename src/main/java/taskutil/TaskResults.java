package taskutil;

import tasks.TaskImpl;

/**
 * Tasks that are already complete.
 */
public final class TaskResults {
    private TaskResults() {
    }

    public static TaskImpl forResult(Object result) {
        TaskImpl task = new TaskImpl();
        task.setResult(result);
        return task;
    }

    public static TaskImpl forException(Exception exception) {
        TaskImpl task = new TaskImpl();
        task.setException(exception);
        return task;
    }
}
