// Stand-in for the Google Mobile Ads service, which is not served here: the app overrides its
// callbacks.
package com.google.android.gms.ads;

/**
 * Only onAdClosed exists here; the real AdListener also has onAdLoaded, onAdOpened and others.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }
}
