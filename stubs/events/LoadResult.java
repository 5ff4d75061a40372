// Stand-in for the Google Mobile Ads SDK's public ad error: code, message and domain.
package events;

public final class LoadResult {
    public final int code;
    public final String message;
    public final String domain;

    public LoadResult(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }
}
