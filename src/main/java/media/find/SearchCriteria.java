/*
 * Holds a SQL selection string and its positional arguments for ContentResolver queries, assembled
 * step by step through Builder. Builder methods append columns, comparisons and OR in call order,
 * and each ? adds one argument; build turns empty parts into null. Because getSelectionArgs
 * returns a copy, changes to the returned array never reach the stored one.
 */
package media.find;

import android.provider.MediaStore;

import androidx.annotation.NonNull;

import com.google.common.base.MoreObjects;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchCriteria {

    /**
     * Built with nothing appended, so selection and selectionArgs are both null and a query using
     * it applies no filter.
     */
    public static final SearchCriteria EMPTY = builder().build();

    public static Builder builder() {
        return new Builder();
    }

    public final String selection;
    public final String[] selectionArgs;

    public SearchCriteria(String selection, String[] selectionArgs) {
        this.selection = selection;
        this.selectionArgs = selectionArgs;
    }

    /**
     * Null stays null; otherwise ArrayCopier returns a new array on every call.
     */
    public String[] getSelectionArgs() {
        return Optional.ofNullable(selectionArgs)
                .map(ArrayCopier.INSTANCE)
                .orElse(null);
    }

    @NonNull
    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(SearchCriteria.class.getSimpleName());
        helper.add("selection", selection);
        helper.add("selectionArgs", Arrays.toString(selectionArgs));
        return helper.toString();
    }

    public static class Builder {

        public final StringBuilder selection = new StringBuilder();
        public final List<String> selectionArgs = new ArrayList<>();

        public Builder() {
        }

        public SearchCriteria build() {
            // Args are null when none were added, and an empty selection nulls them as well, so
            // arguments without a selection are dropped.
            String[] selectionArgsArray = selectionArgs.isEmpty() ? null : selectionArgs.toArray(new String[0]);
            String selectionBuilt = selection.toString();
            if (selectionBuilt.isEmpty()) {
                selectionBuilt = null;
                selectionArgsArray = null;
            }
            return new SearchCriteria(selectionBuilt, selectionArgsArray);
        }

        /**
         * Opens a parenthesis before the column, which appendEquals or appendLike must then close.
         * Example:
         * appendDataColumn().appendLike("/sdcard/Pictures").appendOr().appendDisplayNameColumn().appendEquals("a.png")
         * gives "(_data LIKE ?) OR (_display_name = ?)" with args ["/sdcard/Pictures%", "a.png"].
         */
        public Builder appendDataColumn() {
            selection.append("(").append(MediaStore.MediaColumns.DATA);
            return this;
        }

        public Builder appendDisplayNameColumn() {
            selection.append("(").append(MediaStore.MediaColumns.DISPLAY_NAME);
            return this;
        }

        public Builder appendEquals(String str) {
            selection.append(" = ?");
            selectionArgs.add(str);
            selection.append(")");
            return this;
        }

        public Builder appendOr() {
            selection.append(" OR ");
            return this;
        }

        /**
         * Prefix match: % is added to the argument, so "abc" matches values starting with abc,
         * while % or _ inside str still act as wildcards.
         */
        public Builder appendLike(String str) {
            selection.append(" LIKE ?");
            selectionArgs.add(str + "%");
            selection.append(")");
            return this;
        }
    }
}
