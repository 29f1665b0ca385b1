package app.permission;

import android.content.Context;

import platform.VersionCheck;

public final class ContextFlags {
    private ContextFlags() {
    }

    // Whether this app runs as an instant app; none can before Android 8.0
    public static boolean isInstantApp(Context context) {
        return VersionCheck.isSupported() && context.getPackageManager().isInstantApp();
    }
}
