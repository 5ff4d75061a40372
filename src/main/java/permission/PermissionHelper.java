/*
 * Delegates to ContextCompat.checkSelfPermission, which returns the grant state as an int on every
 * API level.
 */
package permission;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * The app's one permission check: 0 (PERMISSION_GRANTED) when the permission is held, else -1.
 */
public final class PermissionHelper {

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
