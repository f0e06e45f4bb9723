// Stand-in for recyclerview-selection's SelectionTracker (androidx.recyclerview:recyclerview-selection
// is not served here), with its Builder and SelectionObserver. The tracker the Builder makes selects
// an item on long-press; while anything is selected, a tap on an item toggles it and a tap beside
// the items clears the selection. Any number of items may be selected.
package androidx.recyclerview.selection;

import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SelectionTracker<K> {

    public abstract void addObserver(SelectionObserver<K> observer);

    public abstract boolean hasSelection();

    public abstract Selection<K> getSelection();

    public abstract boolean isSelected(K key);

    public abstract boolean select(K key);

    public abstract boolean deselect(K key);

    public abstract boolean clearSelection();

    /** Selects (or deselects) every key given; observers hear of the change once. */
    public abstract boolean setItemsSelected(Iterable<K> keys, boolean selected);

    /** Told after every change of the selection. */
    public abstract static class SelectionObserver<K> {

        public void onSelectionChanged() {
        }
    }

    public static final class Builder<K> {

        private final String selectionId;
        private final RecyclerView recyclerView;
        private final ItemKeyProvider<K> keyProvider;
        private final ItemDetailsLookup<K> detailsLookup;
        private final StorageStrategy<K> storage;

        /** The RecyclerView must have its adapter set already. */
        public Builder(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                ItemDetailsLookup<K> detailsLookup, StorageStrategy<K> storage) {
            if (selectionId == null || selectionId.trim().isEmpty()) {
                throw new IllegalArgumentException("selectionId must be non-empty");
            }
            if (recyclerView.getAdapter() == null) {
                throw new IllegalArgumentException("The RecyclerView must have an adapter");
            }
            this.selectionId = selectionId;
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
            this.detailsLookup = detailsLookup;
            this.storage = storage;
        }

        /** Makes the tracker and wires it to the RecyclerView's touches and adapter. */
        public SelectionTracker<K> build() {
            DefaultSelectionTracker<K> tracker = new DefaultSelectionTracker<>(selectionId, keyProvider,
                    recyclerView.getAdapter());
            recyclerView.addOnItemTouchListener(new TouchHandler<>(recyclerView, tracker, detailsLookup));
            return tracker;
        }
    }

    /** Long-press selects; with a selection, a tap toggles an item or, beside the items, clears. */
    private static final class TouchHandler<K> extends GestureDetector.SimpleOnGestureListener
            implements RecyclerView.OnItemTouchListener {

        private final RecyclerView recyclerView;
        private final SelectionTracker<K> tracker;
        private final ItemDetailsLookup<K> detailsLookup;
        private final GestureDetector gestureDetector;
        /** Set once this gesture changed the selection: its release then reaches no item view. */
        private boolean consumed;

        TouchHandler(RecyclerView recyclerView, SelectionTracker<K> tracker, ItemDetailsLookup<K> detailsLookup) {
            this.recyclerView = recyclerView;
            this.tracker = tracker;
            this.detailsLookup = detailsLookup;
            this.gestureDetector = new GestureDetector(recyclerView.getContext(), this);
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                consumed = false;
            }
            gestureDetector.onTouchEvent(e);
            int action = e.getActionMasked();
            // Taking the release away from the item view (it gets a cancel) keeps its click from
            // running for a touch that changed the selection.
            return consumed && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL);
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            gestureDetector.onTouchEvent(e);
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            K key = keyAt(e);
            if (key == null) {
                return;
            }
            if (tracker.isSelected(key) || tracker.select(key)) {
                recyclerView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                consumed = true;
            }
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (!tracker.hasSelection()) {
                return false;
            }
            K key = keyAt(e);
            if (key == null) {
                tracker.clearSelection();
            } else if (tracker.isSelected(key)) {
                tracker.deselect(key);
            } else {
                tracker.select(key);
            }
            consumed = true;
            return true;
        }

        private K keyAt(MotionEvent e) {
            ItemDetailsLookup.ItemDetails<K> details = detailsLookup.getItemDetails(e);
            return details != null && details.getPosition() != RecyclerView.NO_POSITION
                    ? details.getSelectionKey() : null;
        }
    }
}
