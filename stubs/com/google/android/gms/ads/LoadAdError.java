package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's LoadAdError.
 */
public class LoadAdError {

    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }
}
