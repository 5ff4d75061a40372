// Stand-in for a Google Mobile Ads SDK internal settings holder; AppComponents sets both fields.
package app.platform;

public final class ViewSettings {
    public boolean enabled;
    public float scale;
}
