// Stand-in for Google Mobile Ads' interstitial (not the vendor's code): see FullScreenAd. Only a
// test sets fill, to have the next load give an ad.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {
    public static boolean fill = false;

    /**
     * Unlike the real load, this ignores adUnitId and request.
     */
    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback callback) {
        answerLoad(fill ? new InterstitialAd() : null, callback);
    }
}
