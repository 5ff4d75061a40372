// Stand-in for Google Play services' resolution action: starts whatever resolves a failed connection.
package app.auth;

public abstract class ResolutionAction {
    public abstract void startResolution();
}
