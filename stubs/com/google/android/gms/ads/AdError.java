package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's AdError (given when a full-screen ad fails to show). The code reads
 * nothing from it.
 */
public class AdError {
}
