package scopedstorage.folder.picker.list;

import android.text.InputFilter;
import android.text.Spanned;

public class FolderNameFilters {

    public static class AlphanumericInputFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
            String charSequence2 = charSequence.subSequence(i, i2).toString();
            // Each inserted chunk must be wholly letters, digits or underscores; a paste like
            // "a-b" is rejected whole.
            boolean z = !charSequence2.isEmpty() && charSequence2.matches("[a-zA-Z0-9_]+");
            if (z) {
                return null;
            }
            // Returning "" drops the insertion; returning null keeps it.
            return "";
        }
    }
}
