package com.tools.screenshot.media.editor.image;

import android.graphics.Color;
import android.os.Bundle;

import org.parceler.Parcels;

/**
 * Holds the text, color and opacity of a text element, starting as black at full opacity with no
 * text. getOpacityColor merges opacity into the color as its alpha; for example, opacity 128 with
 * opaque red 0xFFFF0000 gives 0x80FF0000. save and fromSavedState round-trip the object through a
 * Bundle under one fixed key, using the Parceler wrapper.
 */
public class TextAttributes {

    private static final String BUNDLE_KEY = "key_text_attributes";

    public String text;
    public int color, opacity;

    public TextAttributes() {
        color = Color.BLACK;
        opacity = 255;
    }

    public int getColor() {
        return color;
    }

    public int getOpacity() {
        return opacity;
    }

    public int getOpacityColor() {
        return Color.argb(opacity, Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * Returns an absent Optional while text is null, for example straight after construction.
     */
    public com.google.common.base.Optional<String> getText() {
        return com.google.common.base.Optional.fromNullable(text);
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void save(Bundle outState) {
        outState.putParcelable(BUNDLE_KEY, Parcels.wrap(this));
    }

    public static TextAttributes fromSavedState(Bundle savedInstanceState) {
        return (TextAttributes) Parcels.unwrap(savedInstanceState.getParcelable(BUNDLE_KEY));
    }

    public static TextAttributes withDefaultValues() {
        return new TextAttributes();
    }
}
