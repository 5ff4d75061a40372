// Stand-in for the Google Mobile Ads SDK: the request configuration.
package g3;

/**
 * a: tag for child-directed treatment, b: tag for under age of consent; -1 is unspecified.
 */
public final class p_2 {
    public int a = -1;
    public int b = -1;
}
