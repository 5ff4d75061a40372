/*
 * Resolution action that launches a stored Intent through a ResultLauncher with request code 2,
 * doing nothing when the intent is null.
 */
package app.auth;

import android.content.Intent;

import app.api.listeners.ResultLauncher;

public final class IntentStarter extends ResolutionAction {
    public final Intent intent;
    public final ResultLauncher launcher;

    public IntentStarter(Intent intent, ResultLauncher resultLauncher) {
        this.intent = intent;
        this.launcher = resultLauncher;
    }

    @Override
    public final void startResolution() {
        Intent intent = this.intent;
        if (intent != null) {
            this.launcher.startActivityForResult(intent, 2);
        }
    }
}
