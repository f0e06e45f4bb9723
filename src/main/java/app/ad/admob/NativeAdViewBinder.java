/*
 * Fills a native ad layout from a loaded UnifiedNativeAd. It finds child views by id inside view,
 * copies the ad's assets into them and registers each one with the UnifiedNativeAdView found under
 * R.id.unified_native_ad_view, then attaches the ad. Headline and body are bound every time; icon,
 * call-to-action and media are bound only when their id fields were set after construction.
 */
package app.ad.admob;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.tools.screenshot.R;

public class NativeAdViewBinder implements AdmobNativeAdListener
{
    public final int headlineViewId;
    public final View view;
    /**
     * A null id skips that asset entirely, and the view is neither filled nor registered; set
     * these before an ad arrives.
     */
    public Integer iconViewId;
    public Integer callToActionViewId;
    public Integer mediaViewId;

    public final int bodyViewId;

    public NativeAdViewBinder(int headlineViewId, View view, int ignoredViewId, int bodyViewId)
    {
        this.headlineViewId = headlineViewId;
        this.view = view;
        this.bodyViewId = bodyViewId;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd)
    {
        UnifiedNativeAdView adView = view.findViewById(R.id.unified_native_ad_view);

        if (iconViewId != null)
        {
            ImageView iconView = view.findViewById(iconViewId);
            // Populate the icon view with the ad's icon.
            NativeAd.Image icon = unifiedNativeAd.getIcon();
            // If the ad has no icon, the icon view is hidden with GONE rather than left blank, and
            // it is not registered with the ad view.
            if (icon != null)
            {
                iconView.setImageDrawable(icon.getDrawable());
                adView.setIconView(iconView);
            }
            else
            {
                iconView.setVisibility(View.GONE);
            }
        }

        // Set other ad assets.

        TextView headlineView = view.findViewById(headlineViewId);
        // Headline and body have no null check, unlike icon and call-to-action.
        String headline = unifiedNativeAd.getHeadline();
        headlineView.setText(headline);
        adView.setHeadlineView(headlineView);

        TextView bodyView = view.findViewById(bodyViewId);
        String body = unifiedNativeAd.getBody();
        bodyView.setText(body);
        adView.setBodyView(bodyView);

        if (callToActionViewId != null)
        {
            TextView callToActionView = view.findViewById(callToActionViewId);
            // Same rule as the icon: a missing call-to-action hides its view and leaves it
            // unregistered.
            if (unifiedNativeAd.getCallToAction() != null)
            {
                callToActionView.setText(unifiedNativeAd.getCallToAction());
                adView.setCallToActionView(callToActionView);
            }
            else
            {
                callToActionView.setVisibility(View.GONE);
            }
        }

        if (mediaViewId != null)
        {
            MediaView mediaView = view.findViewById(mediaViewId);
            // The media view is only registered here; this code puts no content into it.
            adView.setMediaView(mediaView);
        }

        // Register the ad view with the native ad object.
        adView.setNativeAd(unifiedNativeAd);
    }
}
