// Stand-in for the User Messaging Platform consent SDK: the client of the form's web page.
package app.web;

/**
 * The stand-in has no page; it only notes that the form was started.
 */
public final class FormWebClient {
    public boolean started;

    public final void start() {
        started = true;
    }
}
