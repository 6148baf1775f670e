// Stand-in for AppLovin MAX's interstitial (not the vendor's code). There is no ad network here:
// a load answers no fill through onAdLoadFailed, later on the main thread, as the SDK does.
// Only a test sets fill, to get a ready ad; close() is the user closing a shown ad.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    public static boolean fill = false;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MaxAd ad;
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        ad = new MaxAd(adUnitId);
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void loadAd() {
        handler.post(() -> {
            ready = fill;
            if (listener == null) {
                return;
            }
            if (ready) {
                listener.onAdLoaded(ad);
            } else {
                listener.onAdLoadFailed(ad.getAdUnitId(), new MaxError(MaxError.NO_FILL, "No fill"));
            }
        });
    }

    public void showAd() {
        boolean wasReady = ready;
        ready = false;
        handler.post(() -> {
            if (wasReady) {
                listener.onAdDisplayed(ad);
            } else {
                listener.onAdDisplayFailed(ad, new MaxError(-23, "Ad not ready"));
            }
        });
    }

    public void close() {
        handler.post(() -> listener.onAdHidden(ad));
    }
}
