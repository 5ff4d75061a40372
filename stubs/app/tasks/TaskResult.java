// Stand-in for Google Play services tasks: a task's outcome.
package app.tasks;

/**
 * Successful unless canceled or failed with an error.
 */
public class TaskResult {
    public boolean canceled;
    private Exception error;

    public boolean isSuccessful() {
        // A fresh result counts as successful here, but a Play services task is successful only
        // once it has completed.
        return !canceled && error == null;
    }

    public Exception getError() {
        return error;
    }

    public void setError(Exception error) {
        this.error = error;
    }
}
