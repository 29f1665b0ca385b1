package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the ad SDK's banner view (AdView). Layouts name it, so it is a real View; it keeps
 * the request it was given and shows a plain label in place of the banner.
 */
public class AdView extends TextView {

    private p1.f_2 request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Loads a banner for the request
    public void b(p1.f_2 adRequest) {
        this.request = adRequest;
        setText("Quảng cáo");
    }

    // The request of the last load, null when none was made
    public p1.f_2 lastRequest() {
        return this.request;
    }
}
