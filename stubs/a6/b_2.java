// Stand-in for the User Messaging Platform consent SDK: the parameters of a consent update.
package a6;

/**
 * a: tag for under age of consent; b: the ads app id; c: debug settings. The stand-in reads none.
 */
public final class b_2 {
    public boolean a;
    public String b;
    public Object c;
}
