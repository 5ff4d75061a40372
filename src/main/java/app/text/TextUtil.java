package app.text;

public final class TextUtil {

    /**
     * The text followed by the number, as in "eglMakeCurrent failed with error = 12291".
     */
    public static String withNumber(String text, int number) {
        return text + number;
    }
}
