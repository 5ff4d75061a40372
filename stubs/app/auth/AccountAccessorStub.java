// Stand-in for Google Play services' account accessor stub; callers only read its version number.
package app.auth;

public abstract class AccountAccessorStub {
    public static int stubVersion;
}
