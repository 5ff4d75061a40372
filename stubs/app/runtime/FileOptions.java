// Stand-in for a Google Mobile Ads SDK internal settings holder; AppComponents clears every field.
package app.runtime;

public final class FileOptions {
    public String rootPath;
    public boolean enabled;
    public String tag;
    public Object filter;
    public Object listener;
}
