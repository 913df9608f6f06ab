/*
 * Reads string values from this app's manifest meta-data and picks the app ID from them,
 * preferring the GAME_APPID key over the OLD_REALMID key.
 */
package com.lenovo.pop.utility;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

public class Utility {

    private static final String TAG = Utility.class.getSimpleName();
    private static final String OLD_REALMID = "lenovoid:realm";
    private static final String GAME_APPID = "lenovo.open.appid";
    
    public static String getLenovoMetaData(String key, Context context) {
        String value = null;
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            if (bundle == null) {
                return null;
            }
            // Bundle.getString returns null when the key is absent or its value is not a String,
            // so numeric meta-data also yields null here.
            if (bundle.getString(key) == null) {
                return null;
            } else {
                value = bundle.getString(key);
            }
        } catch (NameNotFoundException e) {
            // A missing package is logged and any other exception ignored; both leave value null.
            Log.i(TAG, "meta-data : DataName is not Found !");
            e.printStackTrace();
        } catch (Exception e) {

        }
        return value;

    }
    
    private Utility() {
        
    }
    
    public static String getAppID(Context context) {
        String appID = getLenovoMetaData(GAME_APPID, context);
        // TextUtils.isEmpty treats null and "" alike, so an empty value falls through to the next
        // key and finally to the literal YOUR_APP_ID.
        if (!TextUtils.isEmpty(appID)) {
            return appID;
        } else {
            String realmID = getLenovoMetaData(OLD_REALMID, context);
            if (!TextUtils.isEmpty(realmID)) {
                return realmID;
            } else {
                return "YOUR_APP_ID";
            }
        }
    }
}
