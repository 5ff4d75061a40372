// Stand-in for Google Play services: one target type.
package app.types;

public class SecondaryType extends BaseType {
}
