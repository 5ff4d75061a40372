// Stand-in for Google Play services' API client interface: the account and scopes a client uses.
package app.api;

import android.accounts.Account;

import java.util.Set;

public interface ApiClient {
    Set getRequiredScopes();

    Account getAccount();

    void onAccountChanged();

    Set getAllScopes();
}
