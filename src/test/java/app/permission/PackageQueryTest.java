/*
 * Checks PackageQuery against Robolectric's package manager using the app's own package. App info
 * and package info come back under that name, and getAppLabel agrees with the first part of
 * getAppLabelAndIcon. The app is not an instant app, and an unknown package name raises
 * NameNotFoundException.
 */
package app.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackageQueryTest {
    @Test
    public void answersForOwnPackageAndThrowsForUnknown() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageQuery query = new PackageQuery(context);
        String own = context.getPackageName();
        assertEquals(own, query.getAppInfo(own, 0).packageName);
        assertEquals(own, query.getPackageInfo(own, 0).packageName);
        assertEquals(query.getAppLabel(own), query.getAppLabelAndIcon(own).first);
        assertFalse(query.isCallerInstantApp());
        assertThrows(PackageManager.NameNotFoundException.class, () -> query.getAppLabel("khong.co.goi.nay"));
    }
}
