/*
 * Wraps permission and package lookups on the held Context and its PackageManager, keeping no
 * other state. Lookups by package name throw PackageManager.NameNotFoundException when the package
 * is not found. isCallerInstantApp identifies the caller through Binder before asking whether it
 * is an instant app.
 */
package app.permission;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Binder;

import platform.VersionCheck;

public class PackageQuery {
	
	protected final Context context;

	public PackageQuery(Context context) {
		this.context = context;
	}

	/**
	 * While a binder call is being handled this checks the calling process, otherwise this
	 * process; the result is PERMISSION_GRANTED or PERMISSION_DENIED.
	 */
	public int checkSelfPermission(String permission) {
		return context.checkCallingOrSelfPermission(permission);
	}

	public int checkPackagePermission(String perm, String pkg) {
		return context.getPackageManager().checkPermission(perm, pkg);
	}

	public ApplicationInfo getAppInfo(String pkg, int flags) throws PackageManager.NameNotFoundException {
		return context.getPackageManager().getApplicationInfo(pkg, flags);
	}

	public CharSequence getAppLabel(String pkg) throws PackageManager.NameNotFoundException {
		return context.getPackageManager().getApplicationLabel(context.getPackageManager().getApplicationInfo(pkg, 0));
	}

	/**
	 * Fetches ApplicationInfo once, with flags 0, and uses it for both the label and the icon.
	 */
	public androidx.core.util.Pair<CharSequence, Drawable> getAppLabelAndIcon(String pkg) throws PackageManager.NameNotFoundException {
		ApplicationInfo info = context.getPackageManager().getApplicationInfo(pkg, 0);
		return androidx.core.util.Pair.create(context.getPackageManager().getApplicationLabel(info),
				context.getPackageManager().getApplicationIcon(info));
	}

	public PackageInfo getPackageInfo(String pkg, int flags) throws PackageManager.NameNotFoundException {
		return context.getPackageManager().getPackageInfo(pkg, flags);
	}

	public boolean isCallerInstantApp() {
		// Our own process uses the context check; other callers are looked up by uid.
		if (Binder.getCallingUid() == android.os.Process.myUid()) {
			return ContextFlags.isInstantApp(context);
		} else if (VersionCheck.isSupported()) {
			String callingPkg = context.getPackageManager().getNameForUid(Binder.getCallingUid());
			// A uid with no name yields null and falls through to false.
			if (callingPkg != null) {
				return context.getPackageManager().isInstantApp(callingPkg);
			}
		}
		return false;
	}
}
