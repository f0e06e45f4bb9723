/*
 * Inflates the slider native-ad layout inside a given parent and builds a NativeAdBinding from its
 * child views. Each required view is looked up in a fixed order, and the first one that is missing
 * ends the method with a NullPointerException naming that ID. The shared INSTANCE is the inflater
 * that SliderAdItemPresenter passes to its ViewHolderFactory.
 */
package app.media.slider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.R;

import app.binding.NativeAdBinding;
import app.ui.recycler.ViewHolderFactory;

import java.util.function.Function;

public final class NativeAdViewInflater implements Function {
    /**
     * Keeps no state, so one instance serves every parent it is applied to.
     */
    public static final NativeAdViewInflater INSTANCE = new NativeAdViewInflater();

    @Override
    public final Object apply(Object o) {
        ViewGroup viewGroup = (ViewGroup) o;
        ViewHolderFactory viewHolderFactory = SliderAdItemPresenter.NATIVE_AD_BINDING;
        // With attachToRoot false, the view gets layout parameters from the parent but is not
        // added to it; the recycler adds it later.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_slider_native_ad, viewGroup, false);
        // i always holds the ID being looked up, so the exception names the first missing view; if
        // only the media view is absent, i is native_ad_media_view when the throw runs.
        int i = R.id.label_ad;
        MaterialTextView materialTextView = inflate.findViewById(R.id.label_ad);
        if (materialTextView != null) {
            i = R.id.native_ad_body_text;
            MaterialTextView materialTextView2 = inflate.findViewById(R.id.native_ad_body_text);
            if (materialTextView2 != null) {
                i = R.id.native_ad_cta_button;
                MaterialButton materialButton = inflate.findViewById(R.id.native_ad_cta_button);
                if (materialButton != null) {
                    i = R.id.native_ad_headline_text;
                    MaterialTextView materialTextView3 = inflate.findViewById(R.id.native_ad_headline_text);
                    if (materialTextView3 != null) {
                        i = R.id.native_ad_icon;
                        AppCompatImageView appCompatImageView = inflate.findViewById(R.id.native_ad_icon);
                        if (appCompatImageView != null) {
                            i = R.id.native_ad_media_view;
                            MediaView mediaView = inflate.findViewById(R.id.native_ad_media_view);
                            if (mediaView != null) {
                                i = R.id.native_ad_subtitle_text;
                                MaterialTextView materialTextView4 = inflate.findViewById(R.id.native_ad_subtitle_text);
                                if (materialTextView4 != null) {
                                    i = R.id.unified_native_ad_view;
                                    UnifiedNativeAdView unifiedNativeAdView = inflate.findViewById(R.id.unified_native_ad_view);
                                    if (unifiedNativeAdView != null) {
                                        // The root must be a ConstraintLayout, since it is cast
                                        // without a check.
                                        return new NativeAdBinding((ConstraintLayout) inflate, materialTextView, materialTextView2, materialButton, materialTextView3, appCompatImageView, mediaView, materialTextView4, unifiedNativeAdView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name of the missing ID and throws if
        // that ID does not exist.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
