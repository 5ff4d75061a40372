// Stand-in for Google Play services' API options: a marker for the options an API client is built with.
package app.api;

public interface ClientOptions {
}
