// Stand-in for Google Play services app set ID: fetches the app set ID; fallback is asked when this one fails.
package app.appset;

import app.tasks.TaskResult;

public abstract class AppSetIdFetcher {
    public AppSetIdFetcher fallback;

    public abstract TaskResult fetchId();
}
