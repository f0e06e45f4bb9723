/*
 * Data binding for a selected video tile: it shows a VideoMediaItem's preview source in an image
 * view inside a card, and shows the included selected_captured_media layout only while the item is
 * selected. Writers set dirty bits under the lock and call requestRebind; executeBindings takes
 * and clears the bits and updates the image, the overlay visibility and the content description in
 * one pass. The included BaseLayoutBinding shares the invalidate, pending-check and execute steps
 * through this binding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.tools.screenshot.R;

import app.image.ImageSource;
import app.image.ImageSources;
import app.media.grid.actions.VideoMediaItem;

public class SelectedVideoBinding extends BaseSelectedMediaBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // IncludedLayouts is sized to the same count of 3 passed to mapBindings; its entry 0 says
        // the view at index 0, the card, contains the include that fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.layouts[0] = new String[] {"selected_captured_media"};
        sIncludes.indexes[0] = new int[] {2};
        sIncludes.layoutIds[0] = new int[] {R.layout.selected_captured_media};
    }
    public final MaterialCardView card;
    public final BaseLayoutBinding includedLayout;
    // bit 0: media changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public SelectedVideoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    private SelectedVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.imageView.setTag(null);
        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.includedLayout = (BaseLayoutBinding) bindings[2]
    ;
        if(this.includedLayout != null) {
            // mark this binding as the container of the included one
            setContainedBinding(this.includedLayout)
        ;
        }

        root.setTag(R.id.dataBinding,this);
        // Leaves bit 1 set after construction, so the views are filled on the first pass even
        // without a call to setVariable.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated on its own
        // as well.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1 before invalidateAll
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included layout also counts, so a caller waiting for settled views
        // waits for both bindings.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No observable field is bound, so a field change never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the only id accepted here; any other id returns false and changes
        // nothing.
        if (6 == variableId) {
            this.media = (VideoMediaItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Tells property-change listeners of this binding that the property with id 6 changed,
            // before the rebind is scheduled.
            notifyPropertyChanged(6);
            requestRebind();
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing in the same lock as the read means a bit set later is kept for the next
            // pass.
            mDirtyFlags = 0;
        }
        boolean mediaSelected = false;
        String mediaContentDescription = null;
        ImageSource mediaPreviewSource = null;
        VideoMediaItem media = this.media;
        int mediaSelectedViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no item, mediaSelected stays false, the description stays null and the
                // preview source stays null.
                if (media != null) {
                    // read media.selected
                    mediaSelected = media.selected;
                    // The description is a fixed word, not read from the item.
                    mediaContentDescription = "video";
                    // read media.previewSource
                    mediaPreviewSource = media.previewSource;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(mediaSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read media.selected ? View.VISIBLE : View.GONE
                mediaSelectedViewVISIBLEViewGONE = (mediaSelected) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // ImageSources.applyToView is handed the item's previewSource, and it is called even
            // when that source is null.
            ImageSources.applyToView(this.imageView, mediaPreviewSource);
            // For example an item with selected true makes the overlay VISIBLE; a deselected item
            // or a null item makes it GONE.
            this.includedLayout.getRoot().setVisibility(mediaSelectedViewVISIBLEViewGONE);
            if(ViewDataBinding.getBuildSdkInt() >= 4) {
                this.imageView.setContentDescription(mediaContentDescription);
            }
        }
        // Flushes the included layout after this binding's own views, on every pass.
        executeBindingsOn(includedLayout);
    }
}
