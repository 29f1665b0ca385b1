/*
 * Reports, through one static check, whether the device runs API level 26 or newer.
 */
package platform;

import android.os.Build;

public final class VersionCheck {
    private VersionCheck() {
    }

    // PackageManager.isInstantApp(String) exists from Android 8.0 (API 26)
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
