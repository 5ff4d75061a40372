package app.data;

import android.content.Context;

/**
 * The media database handle that SingletonHolder keeps: the application context and the schema
 * version it was opened for.
 */
public final class MediaDatabase {
    public final Context context;
    public final int version;

    public MediaDatabase(Context context, int version) {
        this.context = context;
        this.version = version;
    }
}
