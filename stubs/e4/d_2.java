// Stand-in for Google Play services' API feature descriptor: a feature name.
package e4;

public final class d_2 {
    public final String name;

    public d_2(String name) {
        this.name = name;
    }
}
