// Stand-in for the User Messaging Platform consent SDK: the listener told when a consent update succeeds.
package app.consent;

public interface ConsentUpdateListener {
    void onConsentInfoUpdated();
}
