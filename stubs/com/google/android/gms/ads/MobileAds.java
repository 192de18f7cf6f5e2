// Stand-in for the Google Mobile Ads SDK's MobileAds (an ad service, not rebuilt here): it lets
// MainActivity's ad calls run, and reaches no ad server.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
    }
}
