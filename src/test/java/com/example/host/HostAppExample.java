/*
 * Drives each public entry point of the library from one Robolectric Activity and prints the
 * results: app ID, resource IDs, the host's package and version, store-client state, the intent a
 * download starts, and the shared user details. All steps share that Activity, so each package or
 * network change holds for every later call.
 */
package com.example.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import com.lenovo.pop.user.UserInfoManager;
import com.lenovo.pop.utility.LestoreInfo;
import com.lenovo.pop.utility.ResourceProxy;
import com.lenovo.pop.utility.Utility;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * An example, not a test: the host app's Activity calls the library and prints each result.
 * Robolectric plays the device; the page that would open is read from the started intent.
 * Run it with: mvn test -Dtest=HostAppExample
 */
@RunWith(RobolectricTestRunner.class)
public class HostAppExample {
    @Test
    public void run() {
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        System.out.println("app ID: " + Utility.getAppID(app));
        System.out.println("layout login: " + ResourceProxy.getIdentifier(app, "layout", "login"));
        System.out.println("id login_button: " + ResourceProxy.getIdentifier(app, "id", "login_button"));
        System.out.println("self: " + LestoreInfo.getSelfPackgeName(app) + " " + LestoreInfo.getSelfVersionCode(app));
        // Before any store package is installed, this prints false and 0.
        printStore(app);

        PackageInfo store = new PackageInfo();
        store.packageName = LestoreInfo.lestorePkgName;
        // The second printStore call then reports true and this version code, 5.
        store.versionCode = 5;
        shadowOf(app.getPackageManager()).installPackage(store);
        printStore(app);

        shadowOf(app.getPackageManager()).removePackage(LestoreInfo.lestorePkgName);
        // With the store removed and Wi-Fi not yet connected, this takes the no-store path.
        LestoreInfo.startDownload("com.example.game", 12, app);
        // getNextStartedActivity pops the queued intent, so each print shows the one started just
        // above.
        System.out.println("without store: " + shadowOf(app).getNextStartedActivity().getDataString());
        shadowOf(app.getPackageManager()).installPackage(store);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        LestoreInfo.startDownload("com.example.game", 12, app);
        // toUri(0) also shows the action and extras, such as the auto-download flag the store path
        // adds on Wi-Fi.
        System.out.println("with store on Wi-Fi: " + shadowOf(app).getNextStartedActivity().toUri(0));

        UserInfoManager.getInstance().setUserID("u-1");
        UserInfoManager.getInstance().setUserName("Ann");
        UserInfoManager.getInstance().setSt("tok-1");
        // Each setter used its own getInstance call, so reading through a fresh reference shows
        // that the values share one instance.
        UserInfoManager user = UserInfoManager.getInstance();
        System.out.println("user: " + user.getUserID() + " " + user.getUserName() + " " + user.getmSt());
    }

    private static void printStore(Activity app) {
        System.out.println("store client: " + LestoreInfo.isLestoreExist(app) + " " + LestoreInfo.getLestoreVersionCode(app));
    }
}
