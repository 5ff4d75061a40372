package app.util;

import android.content.Context;
import android.util.Log;

import app.crash.DropBoxReporter;

public abstract class HexCrashUtils {

    public static final char[] HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };

    /**
     * Any exception from DropBoxReporter is logged under "CrashUtils" and swallowed, so a failed
     * report never adds a second crash.
     */
    public static void reportCrash(Context context, Throwable crash) {
        try {
            DropBoxReporter.report(context, crash);
        } catch (Exception e) {
            Log.e("CrashUtils", "Error adding exception to DropBox!", e);
        }
    }

    /**
     * Writes two lowercase hex characters per byte, high nibble first, into an array twice the
     * input length.
     */
    public static String toHex(byte[] buffer) {
        char[] chars = new char[buffer.length * 2];
        int index = 0;
        for (byte b : buffer) {
            // >>> promotes the byte with sign extension, so the mask keeps only the high nibble:
            // (byte) 0xA7 yields 'a' then '7'.
            chars[index++] = HEX_DIGITS[(b >>> 4) & 0x0F];
            chars[index++] = HEX_DIGITS[b & 0x0F];
        }
        return new String(chars);
    }

    /**
     * Accepts upper or lower case; an odd length throws IllegalArgumentException, and non-hex
     * pairs throw NumberFormatException.
     */
    public static byte[] fromHex(String data) {
        int len = data.length();
        if (len % 2 != 0) {
            throw new IllegalArgumentException("Hex string has odd number of characters");
        }

        byte[] out = new byte[len / 2];

        for (int i = 0; i < len; i += 2) {
            int h = Integer.parseInt(data.substring(i, i + 2), 16);
            // The cast wraps values above 127, so "ff" parses to 255 and is stored as -1.
            out[i / 2] = (byte) h;
        }

        return out;
    }
}
