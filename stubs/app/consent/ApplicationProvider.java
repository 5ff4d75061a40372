// Stand-in for the User Messaging Platform consent SDK: provides the application.
package app.consent;

public interface ApplicationProvider {
    Object get();
}
