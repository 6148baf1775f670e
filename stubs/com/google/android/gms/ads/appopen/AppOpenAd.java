// Stand-in for Google Mobile Ads' app-open ad (not the vendor's code): see FullScreenAd. Only a
// test sets fill, to have the next load give an ad.
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class AppOpenAd extends FullScreenAd {
    public static boolean fill = false;

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }

    /**
     * Unlike the real load, this ignores adUnitId and request.
     */
    public static void load(Context context, String adUnitId, AdRequest request,
            AppOpenAdLoadCallback callback) {
        answerLoad(fill ? new AppOpenAd() : null, callback);
    }
}
