// Part of the Google Mobile Ads stand-in (not the vendor's code): what its interstitial and
// app-open ads share. There is no ad network here: a load answers no fill through
// onAdFailedToLoad, later on the main thread; only a test's own ad is ever loaded. show() reports
// the ad shown, close() is the user closing it.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private FullScreenContentCallback fullScreenContentCallback;

    protected static <AdT extends FullScreenAd> void answerLoad(AdT filled, AdLoadCallback<AdT> callback) {
        handler.post(() -> {
            if (filled != null) {
                callback.onAdLoaded(filled);
            } else {
                callback.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill."));
            }
        });
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    /**
     * Unlike the real SDK, no onAdImpression follows this, and nothing is displayed.
     */
    public void show(Activity activity) {
        handler.post(() -> {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdShowedFullScreenContent();
            }
        });
    }

    public void close() {
        handler.post(() -> {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdDismissedFullScreenContent();
            }
        });
    }
}
