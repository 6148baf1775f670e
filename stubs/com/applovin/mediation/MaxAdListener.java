// Stand-in for AppLovin MAX's full-screen ad listener (not the vendor's code).
package com.applovin.mediation;

public interface MaxAdListener {
    void onAdLoaded(MaxAd maxAd);

    void onAdLoadFailed(String adUnitId, MaxError error);

    void onAdDisplayed(MaxAd maxAd);

    void onAdClicked(MaxAd maxAd);

    void onAdHidden(MaxAd maxAd);

    void onAdDisplayFailed(MaxAd maxAd, MaxError error);
}
