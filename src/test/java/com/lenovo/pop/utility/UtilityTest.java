/*
 * Checks where Utility.getAppID takes its value from: the host manifest's meta-data first, then a
 * realm entry, then a fixed default.
 */
package com.lenovo.pop.utility;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilityTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void getAppIdReadsTheHostManifest() {
        assertEquals("app-42", Utility.getAppID(activity));
    }

    @Test
    public void getAppIdFallsToRealmThenToTheDefault() {
        Bundle metaData = new Bundle();
        // Swapping in an empty Bundle as the host package's meta-data lets the test control
        // exactly which keys getAppID can see.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo("com.example.host")
                .applicationInfo.metaData = metaData;
        // An empty app ID counts as missing, so the realm value is used.
        metaData.putString("lenovo.open.appid", "");
        metaData.putString("lenovoid:realm", "realm-9");
        assertEquals("realm-9", Utility.getAppID(activity));

        metaData.remove("lenovoid:realm");
        assertEquals("YOUR_APP_ID", Utility.getAppID(activity));
    }
}
