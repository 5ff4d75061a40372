// Stand-in for Google Play services: one target type.
package app.types;

public class TertiaryType extends BaseType {
}
