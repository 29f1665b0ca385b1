package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK's entry point (MobileAds.initialize), under the shrunk member name the
 * code calls.
 */
public class MobileAds {
    // Initialises the SDK and reports it to the listener on the main thread
    public static void a(Context context, v1.c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new v1.b_2()));
    }
}
