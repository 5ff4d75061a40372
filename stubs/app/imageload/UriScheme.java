// Stand-in over Universal Image Loader's URI scheme: the same schemes in the same order, read by
// the library's ImageDownloader.Scheme.
package app.imageload;

import com.nostra13.universalimageloader.core.download.ImageDownloader;

public enum UriScheme {
    HTTP, HTTPS, FILE, CONTENT, ASSETS, DRAWABLE, UNKNOWN;

    public static UriScheme fromUri(String uri) {
        return values()[ImageDownloader.Scheme.ofUri(uri).ordinal()];
    }
}
