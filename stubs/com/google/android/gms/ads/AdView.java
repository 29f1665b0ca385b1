package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the ad SDK's banner view (AdView). Layouts name it, so it is a real View; it keeps
 * the request it was given and shows a plain label in place of the banner.
 */
public class AdView extends TextView {

    private AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Loads a banner for the request
    public void loadAd(AdRequest adRequest) {
        this.request = adRequest;
        setText("Quảng cáo");
    }

    // The request of the last load, null when none was made
    public AdRequest lastRequest() {
        return this.request;
    }
}
