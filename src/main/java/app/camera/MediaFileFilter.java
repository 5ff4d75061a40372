/*
 * Accepts a file when its lowercased name ends with one of the image extensions jpg, png or jpeg,
 * so "IMG_1.JPG" passes; every other name is rejected.
 */
package app.camera;

import java.io.File;
import java.io.FileFilter;

public final class MediaFileFilter implements FileFilter {
    public final String[] imageExtensions = new String[]{"jpg", "png", "jpeg"};
    public final String[] videoExtensions = new String[]{"3gp", "mp4", "OGG", "WMV", "WEBM"};
    public final String[] audioExtensions = new String[]{"opus", "mp3", "aac", "amr"};

    @Override
    public final boolean accept(File file) {
        for (String extension : imageExtensions)
            if (file.getName().toLowerCase().endsWith(extension))
                return true;

        return false;
    }
}
