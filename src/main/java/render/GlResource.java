/*
 * Single-method contract that lets owners free encoder and surface state in the same way.
 */
package render;

/**
 * A part of the recording pipeline that holds native or GL state and must be released.
 */
public interface GlResource {
    void release();
}
