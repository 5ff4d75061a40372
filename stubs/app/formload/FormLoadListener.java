// Stand-in for the User Messaging Platform consent SDK: the listener told when a consent form has loaded.
package app.formload;

import app.consent.ConsentFormController;

public interface FormLoadListener {
    void show(ConsentFormController formController);
}
