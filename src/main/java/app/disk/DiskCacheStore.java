/*
 * Stores streamed data as files in a cache directory, one file per string key. getFile turns a key
 * into a path, moving to the fallback directory only when the main one can't be created.
 * writeStream copies a stream to that path. Both rely on the directories and the 32768-byte buffer
 * size set in the constructor.
 */
package app.disk;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import com.nostra13.universalimageloader.utils.IoUtils;

public final class DiskCacheStore {

    public final File cacheDir;
    public final File fallbackDir;
    public final FileNameGenerator fileNameGenerator;
    public final int maxBufferSize;

    static {
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
    }

    /**
     * A null generator is rejected with IllegalArgumentException; the two directories are stored
     * unchecked.
     */
    public DiskCacheStore(File file, File file2, FileNameGenerator fileNameGenerator) {
        this.maxBufferSize = 32768;
        if (fileNameGenerator != null) {
            this.cacheDir = file;
            this.fallbackDir = file2;
            this.fileNameGenerator = fileNameGenerator;
        } else {
            throw new IllegalArgumentException("fileNameGenerator argument must be not null");
        }
    }

    public final File getFile(String str) {
        File file = this.fallbackDir;
        this.fileNameGenerator.getClass();
        // The file name is the key's decimal hash, so "a" (hash 97) becomes file "97". A negative
        // hash gives a leading minus sign, and keys with equal hashes map to the same file.
        String str2 = String.valueOf(str.hashCode());
        File file2 = this.cacheDir;
        // The fallback is taken only when cacheDir is missing and can't be made while fallbackDir
        // exists or can be made; otherwise the path stays under cacheDir.
        if (!file2.exists() && !file2.mkdirs() && file != null && (file.exists() || file.mkdirs())) {
            file2 = file;
        }
        return new File(file2, str2);
    }

    // Copies into a temporary file first and moves it into place only after a complete copy.
    public final boolean writeStream(String str, InputStream inputStream, IoUtils.CopyListener listener) throws IOException {
        File file = getFile(str);
        File file2 = new File(file.getAbsolutePath() + ".tmp");
        boolean loaded = false;
        try {
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file2), this.maxBufferSize);
            try {
                loaded = IoUtils.copyStream(inputStream, bufferedOutputStream, listener, this.maxBufferSize);
            } finally {
                IoUtils.closeSilently(bufferedOutputStream);
            }
        } finally {
            // A copy that succeeded but could not be renamed counts as failed. On every failure,
            // including an exception from the copy, the temp file is deleted and any exception
            // still propagates.
            if (loaded && !file2.renameTo(file)) {
                loaded = false;
            }
            if (!loaded) {
                file2.delete();
            }
        }
        return loaded;
    }
}
