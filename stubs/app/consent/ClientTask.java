// Stand-in for the User Messaging Platform consent SDK: a task run for the form's web client.
package app.consent;

import app.web.FormWebClient;

/**
 * Kind 0 starts the web client when the form is about to show.
 */
public final class ClientTask implements Runnable {
    public final FormWebClient webClient;
    public final int kind;

    public ClientTask(FormWebClient webClient, int kind) {
        this.webClient = webClient;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            webClient.start();
        }
    }
}
