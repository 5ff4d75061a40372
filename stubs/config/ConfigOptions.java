// Stand-in for the Google Mobile Ads SDK's video options: three switches copied into ConfigParcel.
package config;

public final class ConfigOptions {
    public final boolean testMode;
    public final boolean debugMode;
    public final boolean verboseLogging;

    public ConfigOptions(boolean testMode, boolean debugMode, boolean verboseLogging) {
        this.testMode = testMode;
        this.debugMode = debugMode;
        this.verboseLogging = verboseLogging;
    }
}
