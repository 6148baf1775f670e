// Stand-in for AppLovin MAX's banner view (not the vendor's code). There is no ad network here:
// a load answers no fill through onAdLoadFailed, later on the main thread, as the SDK does.
// Only a test sets fill, to get a banner that loads and displays.
package com.applovin.mediation.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class MaxAdView extends FrameLayout {
    public static boolean fill = false;

    private MaxAdViewAdListener listener;

    public MaxAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void startAutoRefresh() {
        // No ad network, so there is nothing to refresh.
    }

    public void loadAd() {
        post(() -> {
            if (listener == null) {
                return;
            }
            MaxAd ad = new MaxAd("banner");
            if (fill) {
                listener.onAdLoaded(ad);
                listener.onAdDisplayed(ad);
            } else {
                listener.onAdLoadFailed(ad.getAdUnitId(), new MaxError(MaxError.NO_FILL, "No fill"));
            }
        });
    }
}
