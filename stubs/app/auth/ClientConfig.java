// Stand-in for Google Play services' client settings: the account, its scopes and the client name.
package app.auth;

import android.accounts.Account;

import java.util.Set;

public final class ClientConfig {
    public final Account account;
    public final Set allScopes;
    public final String clientName;

    public ClientConfig(Account account, Set allScopes, String clientName) {
        this.account = account;
        this.allScopes = allScopes;
        this.clientName = clientName;
    }
}
