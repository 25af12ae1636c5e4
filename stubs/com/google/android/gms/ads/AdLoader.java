// Stand-in for the Google Mobile Ads AdLoader (no ad server): every load reports "no fill",
// unless a test has queued an ad with deliverNext.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeContentAd;

public class AdLoader {

    private static NativeContentAd nextAd;

    private final NativeContentAd.OnContentAdLoadedListener contentAdListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        contentAdListener = builder.contentAdListener;
        adListener = builder.adListener;
    }

    /** For tests: the next loadAd delivers this ad instead of failing. */
    public static void deliverNext(NativeContentAd ad) {
        nextAd = ad;
    }

    /**
     * Posts the result on the main looper: the queued ad if there is one (and clears it),
     * otherwise error 3 (no fill).
     */
    public void loadAd(AdRequest adRequest) {
        final NativeContentAd ad = nextAd;
        nextAd = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ad != null) {
                    if (contentAdListener != null) {
                        contentAdListener.onContentAdLoaded(ad);
                    }
                } else if (adListener != null) {
                    adListener.onAdFailedToLoad(3);
                }
            }
        });
    }

    public static class Builder {

        private NativeContentAd.OnContentAdLoadedListener contentAdListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forContentAd(NativeContentAd.OnContentAdLoadedListener listener) {
            contentAdListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
