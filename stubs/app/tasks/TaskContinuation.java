// Stand-in for Google Play services tasks: the step that follows the app set ID task.
package app.tasks;

public interface TaskContinuation {
    Object onAppSetIdComplete(TaskResult task);
}
