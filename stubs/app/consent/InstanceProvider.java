// Stand-in for the User Messaging Platform consent SDK: provides the consent status store.
package app.consent;

public interface InstanceProvider {
    Object provideConsentManager();
}
