/*
 * Draws a level line over the camera preview from two public fields, pitch and roll, which other
 * code writes and onDraw reads. Each draw paints two fixed side marks at the vertical center, then
 * translates and rotates the canvas so that the moving line shows pitch as an offset and roll as a
 * tilt.
 */
package com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Views of the camera screen.
 */
public final class CameraAppFunctionUtli {

    /**
     * Level line over the preview. OrientationSensorListener writes pitch and roll in degrees:
     * roll tilts the line, pitch moves it up or down, and the line turns green within 2 degrees
     * of level.
     */
    public static class CameraAppIndicator extends View {
        /**
         * Writing these fields does not redraw the view; the new values appear on the next onDraw.
         */
        public float pitch;
        public float roll;
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public CameraAppIndicator(Context context) {
            this(context, null);
        }

        public CameraAppIndicator(Context context, AttributeSet attrs) {
            super(context, attrs);
            paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            float centerX = getWidth() / 2f;
            float centerY = getHeight() / 2f;
            // The moving line spans half the view's width: a width of 1080 gives halfLength 270
            // and a 540-pixel line.
            float halfLength = getWidth() / 4f;
            // The colour depends on roll alone, so roll -1.5 draws green whatever the pitch.
            paint.setColor(Math.abs(roll) < 2 ? Color.GREEN : Color.WHITE);
            // Fixed marks at both sides show where level is.
            canvas.drawLine(centerX - halfLength - 40, centerY, centerX - halfLength - 10, centerY, paint);
            canvas.drawLine(centerX + halfLength + 10, centerY, centerX + halfLength + 40, centerY, paint);
            // save and restore limit the translate and rotate to the moving line.
            canvas.save();
            // 90 degrees of pitch move the line by half the view's height.
            canvas.translate(centerX, centerY + pitch / 90f * centerY);
            canvas.rotate(roll);
            canvas.drawLine(-halfLength, 0, halfLength, 0, paint);
            canvas.restore();
        }
    }
}
