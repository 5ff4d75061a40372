package app.tasks;

/**
 * An action the app runs later, once an interstitial is over or skipped (AppHelper.pendingAction).
 */
public abstract class PendingAction {

    public abstract void run();
}
