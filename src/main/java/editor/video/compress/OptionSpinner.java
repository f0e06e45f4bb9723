/*
 * Dropdown text field that lists labels built by a subclass from a VideoOptionsHolder and
 * remembers the position last picked. setupSpinner fills the adapter and tracks the position from
 * both taps and selection events. It then shows the first label and calls the caller's listener
 * once for position 0, so dependent text is set before any tap.
 */
package editor.video.compress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import java.util.List;

public abstract class OptionSpinner extends MaterialAutoCompleteTextView {
    public int currentItemPos;

    public OptionSpinner(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public abstract List<String> buildLabels(VideoOptionsHolder videoOptionsHolder);

    public int getCurrentItemPos() {
        return this.currentItemPos;
    }

    public void setupSpinner(VideoOptionsHolder videoOptionsHolder, AdapterView.OnItemClickListener onItemClickListener) {
        List<String> labels = buildLabels(videoOptionsHolder);
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, labels));
        setOnItemClickListener((adapterView, view, position, id) -> {
            // A tap on an item does not select it, so the tapped position is stored here.
            OptionSpinner.this.currentItemPos = position;
            onItemClickListener.onItemClick(adapterView, view, position, id);
        });
        setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                // The stored position changes on selection as well as on a tap.
                OptionSpinner.this.currentItemPos = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // labels.get(0) throws when buildLabels returns an empty list, so a subclass must give at
        // least one label.
        setText((CharSequence) labels.get(0), false);
        setSelection(0);
        // Called with a null adapter and view, so the listener must use only the position; the two
        // item listeners in this package do just that.
        onItemClickListener.onItemClick(null, null, 0, 0);
    }
}
