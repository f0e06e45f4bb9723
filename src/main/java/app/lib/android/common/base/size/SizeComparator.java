package app.lib.android.common.base.size;

import android.util.Size;

import java.util.Comparator;

/**
 * Orders sizes by pixel count, so the largest resolution compares highest; equal areas are
 * ordered by width.
 */
public enum SizeComparator implements Comparator<Size> {
    INSTANCE;

    @Override
    public int compare(Size first, Size second) {
        int byArea = Long.compare((long) first.getWidth() * first.getHeight(), (long) second.getWidth() * second.getHeight());
        return byArea != 0 ? byArea : Integer.compare(first.getWidth(), second.getWidth());
    }
}
