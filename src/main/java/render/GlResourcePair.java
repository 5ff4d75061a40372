/*
 * Mutable holder for two releasable resources; both fields stay null until they are assigned.
 */
package render;

/**
 * The two parts of a running recording: first the encoder, second the EGL window surface drawn
 * into the encoder's input. The surface is released before the encoder.
 */
public final class GlResourcePair {
    public GlResource first;
    public GlResource second;
}
