// Stand-in for Google Play services: the handler a client tells when its connection fails.
package app.auth;

import app.common.ConnectionStatus;

public interface ConnectionFailureHandler {
    void onConnectionFailed(ConnectionStatus status);
}
