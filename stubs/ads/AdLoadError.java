// Stand-in for the Google Mobile Ads SDK: the error an ad load reports. The stand-in only ever
// reports "no fill" (code 3).
package ads;

public class AdLoadError {

    public static final int NO_FILL = 3;

    public final int code;
    public final String message;

    public AdLoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
