/*
 * Checks how LestoreInfo answers with and without the store package installed and with and without
 * a connected Wi-Fi network, driving the package manager and connectivity service through
 * Robolectric shadows. The helpers change the device state, download() issues a fixed request for
 * package a.b at version 3, and each test asserts on the intent that request starts.
 */
package com.lenovo.pop.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class LestoreInfoTest {
    /**
     * JUnit builds a new test instance per method, so each test starts from a freshly set-up
     * Activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private void installStore() {
        PackageInfo info = new PackageInfo();
        info.packageName = LestoreInfo.lestorePkgName;
        // Version code 5 and name "5.0" are the values storeClientInstalled reads back.
        info.versionCode = 5;
        info.versionName = "5.0";
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    private void joinWifi() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    private Intent download() {
        LestoreInfo.startDownload("a.b", 3, activity);
        // Pops the intent just started, so calling download() twice in a test yields the second
        // request's own intent rather than the first again.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void storeClientAbsent() {
        assertFalse(LestoreInfo.isLestoreExist(activity));
        assertFalse(LestoreInfo.isPkgInstalled(activity, LestoreInfo.lestorePkgName));
        assertEquals(0, LestoreInfo.getLestoreVersionCode(activity));
        // With no store package, the version code falls to 0 and the version name to an empty
        // string.
        assertEquals("", new LestoreInfo().getLestoreVersionName(activity));
    }

    @Test
    public void storeClientInstalled() {
        installStore();
        assertTrue(LestoreInfo.isLestoreExist(activity));
        assertTrue(LestoreInfo.isPkgInstalled(activity, LestoreInfo.lestorePkgName));
        assertEquals(5, LestoreInfo.getLestoreVersionCode(activity));
        assertEquals("5.0", new LestoreInfo().getLestoreVersionName(activity));

        shadowOf(activity.getPackageManager()).deletePackage(LestoreInfo.lestorePkgName);
        // After deletePackage the two checks part ways: isLestoreExist still reports the store
        // while isPkgInstalled does not.
        assertTrue(LestoreInfo.isLestoreExist(activity));
        assertFalse(LestoreInfo.isPkgInstalled(activity, LestoreInfo.lestorePkgName));
    }

    @Test
    public void nullOrEmptyPackageIsNotInstalled() {
        assertFalse(LestoreInfo.isPkgInstalled(activity, null));
        assertFalse(LestoreInfo.isPkgInstalled(activity, ""));
    }

    @Test
    public void selfPackageAndVersionComeFromTheHostApp() {
        assertEquals("com.example.host", LestoreInfo.getSelfPackgeName(activity));
        // Both values must match the host app's test manifest.
        assertEquals(7, LestoreInfo.getSelfVersionCode(activity));
    }

    @Test
    public void withoutStoreClientOpensTheDetailPageOrOnWifiTheDownload() {
        // No network is set up as Wi-Fi at the start, so the first request gets the no-store,
        // no-Wi-Fi intent.
        assertFalse(LestoreInfo.isWifi(activity));
        assertEquals("http://www.appstore.example/appdetail/a.b&Source=PopSdk", download().getDataString());

        joinWifi();
        assertTrue(LestoreInfo.isWifi(activity));
        assertEquals("http://www.appstore.example/appstore/psl/a.b/0", download().getDataString());
    }

    @Test
    public void withStoreClientOpensItsLinkAutoDownloadingOnlyOnWifi() {
        installStore();
        Intent intent = download();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("leapp://ptn/appinfo.do?packagename=a.b&versioncode=3&Source=PopSdk", intent.getDataString());
        // Off Wi-Fi the store intent carries no AutoDownload extra at all, rather than "false".
        assertNull(intent.getStringExtra("AutoDownload"));

        joinWifi();
        assertEquals("true", download().getStringExtra("AutoDownload"));
    }
}
