// Stand-in for the Google Mobile Ads service, which is not served here: it takes the app's calls
// and reaches no ad server.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /**
     * Ignores both arguments; the real call starts the Mobile Ads SDK before ads load.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}
