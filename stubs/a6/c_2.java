// Stand-in for the User Messaging Platform consent SDK: the listener told when a consent update or a form load fails.
package a6;

import com.google.android.gms.internal.ads.fp0;

public interface c_2 {
    void a(fp0 formError);
}
