/*
 * Declares an e4.d_2 built from "app_set_id" and a one-element array holding it.
 */
package app.parcel;

public abstract class AppIdentifiers {
    public static final e4.d_2 APP_SET_ID = new e4.d_2("app_set_id");
    public static final e4.d_2[] APP_SET_ID_KEYS = {APP_SET_ID};
}
