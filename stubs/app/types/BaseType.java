// Stand-in for Google Play services: the base of the target types.
package app.types;

public abstract class BaseType {
}
