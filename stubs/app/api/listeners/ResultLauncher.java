// Stand-in for Google Play services' lifecycle host: whatever can start an activity for a result.
package app.api.listeners;

import android.content.Intent;

public interface ResultLauncher {
    void startActivityForResult(Intent intent, int requestCode);
}
