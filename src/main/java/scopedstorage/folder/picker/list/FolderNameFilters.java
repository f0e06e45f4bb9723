/*
 * Input filter for folder names. An edit is kept only when the inserted text is made of letters,
 * digits or underscores; otherwise the whole insertion is dropped, so pasting "my-dir" inserts
 * nothing.
 */
package scopedstorage.folder.picker.list;

import android.text.InputFilter;
import android.text.Spanned;

public class FolderNameFilters {

    public static class AlphanumericInputFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String charSequence2 = source.subSequence(start, end).toString();
            boolean z = !charSequence2.isEmpty() && charSequence2.matches("[a-zA-Z0-9_]+");
            if (z) {
                // Returning null keeps the text as typed. A deletion has an empty source and gets
                // "", which still removes the range.
                return null;
            }
            return "";
        }
    }
}
