/*
 * Extends a GPUImage shader filter with an intensity value and a tint color: onInit looks up both
 * uniforms in the linked program, and each draw uploads the current intensity and the first three
 * components of filterColorVector.
 */
package app.camera;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public final class ColorIntensityFilter extends GPUImageFilter {
    public int intensityLocation;
    public int colorLocation;
    public float[] filterColorVector;
    public float intensity;

    public ColorIntensityFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }

    @Override
    public final void onInit() {
        super.onInit();
        // Runs after the program is linked; a uniform missing from the shader gives location -1,
        // which OpenGL ignores on upload.
        this.intensityLocation = GLES20.glGetUniformLocation(getProgram(), "intensity");
        this.colorLocation = GLES20.glGetUniformLocation(getProgram(), "filterColor");
    }

    @Override
    public final void onDrawArraysPre() {
        float intensity = this.intensity;
        int intensityLocation = this.intensityLocation;
        setFloat(intensityLocation, intensity);
        // filterColorVector must be set with at least three entries before the first draw; any
        // entries past the third are ignored.
        float[] filterColorVector = this.filterColorVector;
        this.filterColorVector = filterColorVector;
        float color1 = filterColorVector[0];
        float color2 = filterColorVector[1];
        float color3 = filterColorVector[2];
        int colorLocation = this.colorLocation;
        float[] colors = new float[]{color1, color2, color3};
        setFloatVec3(colorLocation, colors);
    }
}
