// Stand-in for Google Play services' connection-failed listener.
package app.api.listeners;

import app.common.ConnectionStatus;

public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionStatus status);
}
