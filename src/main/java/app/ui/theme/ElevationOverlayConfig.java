/*
 * Reads the theme's elevation-overlay switch and colors, plus the display density, from a Context
 * once and keeps them in final fields.
 */
package app.ui.theme;

import android.content.Context;

import com.google.android.material.resources.MaterialAttributes;

import com.google.android.material.color.MaterialColors;
import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.R;

public final class ElevationOverlayConfig {

    /**
     * Math.round turns 5.1000000000000005 into 5.
     */
    public static final int DEFAULT_ELEVATION = (int) Math.round(5.1000000000000005);

    public final float density;

    public final int accentColor, overlayColor, surfaceColor;

    public final boolean elevationEnabled;

    public ElevationOverlayConfig(Context context) {
        // Missing attributes fall back to defaults: the overlay is disabled and each color is 0.
        boolean enabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        // Retrieve the color attributes from the theme.
        int overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        int accentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        int surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        float density = context.getResources().getDisplayMetrics().density;
        this.elevationEnabled = enabled;
        this.overlayColor = overlayColor;
        this.accentColor = accentColor;
        this.surfaceColor = surfaceColor;
        this.density = density;
    }
}
