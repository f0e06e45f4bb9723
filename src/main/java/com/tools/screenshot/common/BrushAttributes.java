/*
 * Mutable brush settings for stroke size, ARGB color and opacity, with defaults of 20, black and
 * fully opaque (255). Instances are saved to and restored from a Bundle under one fixed key
 * through Parceler wrapping, and can be captured from a Paint's stroke width, color and alpha.
 */
package com.tools.screenshot.common;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;

import org.parceler.Parcels;

public class BrushAttributes {

    private static final String BUNDLE_KEY = "key_brush_attributes";

    public int size = 20;
    public int color = Color.BLACK;
    public int opacity = 255;

    public BrushAttributes() {
    }

    private BrushAttributes(int size, int color, int opacity) {
        this.size = size;
        this.color = color;
        this.opacity = opacity;
    }

    public static BrushAttributes fromBundle(Bundle bundle) {
        return Parcels.unwrap(bundle.getParcelable(BUNDLE_KEY));
    }

    public static BrushAttributes of(Paint paint) {
        // The float stroke width is truncated toward zero, so 12.7 becomes size 12.
        return new BrushAttributes((int) paint.getStrokeWidth(), paint.getColor(), paint.getAlpha());
    }

    public static BrushAttributes withDefaultValues() {
        return new BrushAttributes();
    }

    public int getColor() {
        return color;
    }

    public int getOpacity() {
        return opacity;
    }

    public int getOpacityPercentage() {
        // Scales 0–255 to 0–100 and truncates: opacity 128 gives 128/255*100 ≈ 50.2, returned as
        // 50.
        return (int) (opacity / 255f * 100);
    }

    public int getSize() {
        return size;
    }

    public void save(Bundle outState) {
        outState.putParcelable(BUNDLE_KEY, Parcels.wrap(this));
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
