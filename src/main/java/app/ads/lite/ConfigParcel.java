/*
 * Carries three boolean switches (test mode, debug mode and verbose logging) in a Parcelable,
 * built either directly or from a ConfigOptions, and writes them as one framed object with
 * numbered fields 2 to 4.
 */
package app.ads.lite;

import android.os.Parcel;
import android.os.Parcelable;

import config.ConfigOptions;
import app.helpers.ParcelWriter;
import app.parcel.ParcelableBase;

public final class ConfigParcel extends ParcelableBase {
    public static final Parcelable.Creator<ConfigParcel> CREATOR = new app.creators.ParcelCreator(21);

    public final boolean debugMode, verboseLogging, testMode;

    /**
     * Arguments come in the order test, debug, verbose, which differs from the field declaration
     * order; the ConfigOptions constructor passes them in this same order.
     */
    public ConfigParcel(boolean testMode, boolean debugMode, boolean verboseLogging) {
        this.testMode = testMode;
        this.debugMode = debugMode;
        this.verboseLogging = verboseLogging;
    }

    public ConfigParcel(ConfigOptions configuration) {
        this(configuration.testMode, configuration.debugMode, configuration.verboseLogging);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 2, 4);
        // Each boolean goes out as an int, 1 for true and 0 for false, after its own header;
        // finishObject must come last to close the frame that beginObject opened.
        parcel.writeInt(testMode ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(debugMode ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(verboseLogging ? 1 : 0);
        ParcelWriter.finishObject(parcel, start);
    }
}
