/*
 * An edit-text preference for the watermark text that never reports an empty value. Both reads and
 * the summary fall back to the localized watermark string when the text is null or empty.
 */
package com.tools.screenshot.screenrecorder.tools.watermark.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.EditTextPreference;

import com.tools.screenshot.R;

public class TextWatermarkTextPreference extends EditTextPreference {

  public TextWatermarkTextPreference(Context context) {
    super(context);
  }

  public TextWatermarkTextPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TextWatermarkTextPreference(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public TextWatermarkTextPreference(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  public static String textOrDefault(Context context, String input) {
    // Null or an empty string yields the watermark string resource, and a non-empty input is
    // returned as is. Whitespace-only input is not empty, so it is kept.
    return input == null || input.isEmpty() ? context.getString(R.string.watermark) : input;
  }

  @Override
  public String getText() {
    return textOrDefault(getContext(), super.getText());
  }

  @Override
  public void setText(String text) {
    super.setText(text);
    // The raw text is stored as given, but the summary shows the fallback, so clearing the field
    // displays the default instead of a blank summary.
    setSummary(textOrDefault(getContext(), text));
  }
}
