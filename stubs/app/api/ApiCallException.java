// Stand-in for Google Play services: the error of a failed API call, with its status code.
package app.api;

public class ApiCallException extends Exception {
    public final Status status;

    public ApiCallException(Status status) {
        // Only the code and a colon; the Play services ApiException also appends the status
        // message when there is one.
        super(status.code + ": ");
        this.status = status;
    }

    public static final class Status {
        public final int code;

        public Status(int code) {
            this.code = code;
        }
    }
}
