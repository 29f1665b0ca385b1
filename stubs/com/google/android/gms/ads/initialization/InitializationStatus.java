package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the ad SDK's InitializationStatus. The code reads nothing from it.
 */
public class InitializationStatus {
}
