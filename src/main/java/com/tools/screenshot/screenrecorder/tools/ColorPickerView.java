/*
 * Compound view with opacity, red, green and blue sliders and a card previewing the resulting
 * color. The child views are looked up in onFinishInflate, so the getters and setters only work
 * once inflation has finished. Each slider gets a ProgressListener that forwards the integer
 * progress to a channel listener holding this view. The setters push a packed color into the
 * sliders and redraw the preview. The getters rebuild colors from the slider progress.
 */
package com.tools.screenshot.screenrecorder.tools;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Consumer;

import com.google.android.material.card.MaterialCardView;
import com.tools.screenshot.R;
import app.recording.tool.OpacityChannelListener;
import app.recording.tool.BlueChannelListener;
import app.recording.tool.RedChannelListener;
import app.recording.tool.GreenChannelListener;

public class ColorPickerView extends ConstraintLayout {

    public MaterialCardView previewCard;
    public AppCompatSeekBar redSlider, greenSlider, blueSlider, opacitySlider;

    /**
     * Only the layout-inflation constructor exists, and the fields are only filled in
     * onFinishInflate, so this view has to come from an XML layout.
     */
    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        
        previewCard = findViewById(R.id.preview_color);

        redSlider = findViewById(R.id.red_slider);
        redSlider.setOnSeekBarChangeListener(new ProgressListener(new RedChannelListener(this)));

        greenSlider = findViewById(R.id.green_slider);
        greenSlider.setOnSeekBarChangeListener(new ProgressListener(new GreenChannelListener(this)));

        blueSlider = findViewById(R.id.blue_slider);
        blueSlider.setOnSeekBarChangeListener(new ProgressListener(new BlueChannelListener(this)));

        opacitySlider = findViewById(R.id.opacity_slider);
        opacitySlider.setOnSeekBarChangeListener(new ProgressListener(new OpacityChannelListener(this)));
    }

    public void setInitialColor(int initialColor) {
        // The alpha is taken from the packed color itself. For example, 0x80FF0000 gives opacity
        // 128, red 255 and green and blue 0.
        setColorWithAlpha(Color.alpha(initialColor), initialColor);
    }

    public int getRgbColor() {
        // Color.rgb sets alpha to 255, so this ignores the opacity slider entirely.
        return Color.rgb(redSlider.getProgress(), greenSlider.getProgress(), blueSlider.getProgress());
    }

    public int getColor() {
        // Slider progress is used directly as the channel value. With opacity 128, red 255 and
        // green and blue 0, the result is 0x80FF0000.
        return Color.argb(opacitySlider.getProgress(), redSlider.getProgress(), greenSlider.getProgress(), blueSlider.getProgress());
    }

    public int getOpacity() {
        return opacitySlider.getProgress();
    }

    public void setColorWithAlpha(int opacity, int initialRgbColor) {
        // Setting the progress reports changed values through ProgressListener too, because that
        // adapter ignores fromUser. The channel listeners therefore also see these programmatic
        // updates.
        opacitySlider.setProgress(opacity);
        redSlider.setProgress(Color.red(initialRgbColor));
        greenSlider.setProgress(Color.green(initialRgbColor));
        blueSlider.setProgress(Color.blue(initialRgbColor));
        // The preview reads the progress back from the sliders, not from the arguments, so it
        // shows whatever values the sliders actually hold after clamping to their range.
        updatePreview(opacitySlider.getProgress(), redSlider.getProgress(), greenSlider.getProgress(), blueSlider.getProgress());
    }

    public final void updatePreview(int opacity, int red, int green, int blue) {
        previewCard.setCardBackgroundColor(Color.argb(opacity, red, green, blue));
    }

    /**
     * Adapter from SeekBar callbacks to a Consumer. It forwards every progress change, whether
     * from the user or from code. Touch start and stop do nothing.
     */
    public static class ProgressListener implements SeekBar.OnSeekBarChangeListener {

        public final Consumer<Integer> consumer;

        public ProgressListener(Consumer<Integer> consumer) {
            this.consumer = consumer;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            consumer.accept(progress);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }
}
