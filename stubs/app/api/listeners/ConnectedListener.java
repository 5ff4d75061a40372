// Stand-in for Google Play services' connection callbacks; clients only pass it along.
package app.api.listeners;

public interface ConnectedListener {
}
