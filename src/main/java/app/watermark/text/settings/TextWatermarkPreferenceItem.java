/*
 * Builds the draggable text watermark overlay. Its text, size and color come from
 * PreferenceStorage, and the resulting WindowView saves its position under
 * pref_watermark_text_pos. The static createTextPreview is also called by
 * TextWatermarkPreferenceProvider, so both classes build the same view from the same settings.
 */
package app.watermark.text.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.watermark.text.TextWatermarkTextPreference;

import app.window.WindowView;
import e.a.e.a.b.preference.PreferenceStorage;
import app.watermark.settings.WatermarkViewModel;

public class TextWatermarkPreferenceItem extends WatermarkViewModel {

    @SuppressLint("StaticFieldLeak")
    public final Context context;
    public final PreferenceStorage preferences;

    public TextWatermarkPreferenceItem(Context context, PreferenceStorage preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    public static WindowView createTextPreview(Context context, PreferenceStorage preferences) {
        TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.watermark_text, null);
        // textOrDefault receives the stored watermark text, or an empty string when none is saved,
        // and chooses what to display.
        textView.setText(TextWatermarkTextPreference.textOrDefault(context,
                preferences.getString(preferences.context.getString(R.string.pref_key_watermark_text), "")));
        // Size defaults to 20 and is applied in SP units, so it scales with the system font-size
        // setting.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, preferences.getInt(preferences.context.getString(R.string.pref_key_watermark_text_size), 20));
        // The default color is indigo_500, the same color ColorPickerClickListener seeds, so an
        // unset color looks the same in the picker and in the overlay.
        textView.setTextColor(preferences.getInt(preferences.context.getString(R.string.pref_key_watermark_text_color), ContextCompat.getColor(context, R.color.indigo_500)));
        WindowView.Builder builder = new WindowView.Builder(context);
        builder.view = textView;
        builder.positionPreferenceKey = "pref_watermark_text_pos";
        builder.draggable = true;
        // With draggable and savePosition both on, a moved watermark comes back where it was left.
        builder.savePosition = true;
        builder.clickListener = null;
        builder.longClickListener = null;
        return builder.build();
    }

    @Override
    public WindowView createWindowView() {
        return createTextPreview(context, preferences);
    }
}
