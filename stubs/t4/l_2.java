// Stand-in for the User Messaging Platform consent SDK: a form that a consent update offered.
package t4;

/**
 * Marks that a form is available; the stand-in form has no content to describe.
 */
public final class l_2 {
}
