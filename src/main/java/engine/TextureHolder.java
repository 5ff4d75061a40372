/*
 * Mutable box for one GL texture id, shared by reference.
 */
package engine;

/**
 * Holds a GL texture id; -1 once the texture has been deleted.
 */
public final class TextureHolder {
    public int textureId;
}
