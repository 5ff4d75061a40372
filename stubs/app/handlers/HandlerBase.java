// Stand-in for Google Play services: a handler that works for a target.
package app.handlers;

public abstract class HandlerBase {
    public Object target;
}
