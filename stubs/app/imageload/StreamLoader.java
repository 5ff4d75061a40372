// Stand-in over Universal Image Loader's downloader: opens the stream of an image URI.
package app.imageload;

import java.io.IOException;
import java.io.InputStream;

public interface StreamLoader {
    InputStream openStream(Object extra, String imageUri) throws IOException;
}
