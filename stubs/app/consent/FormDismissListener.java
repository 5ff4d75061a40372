// Stand-in for the User Messaging Platform consent SDK: the listener told when the user has answered the consent form.
package app.consent;

public interface FormDismissListener {
    void checkConsentAndLoadAd();
}
