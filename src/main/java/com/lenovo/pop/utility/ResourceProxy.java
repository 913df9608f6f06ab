/*
 * Turns resource names into integer IDs in the calling app's package through
 * Resources.getIdentifier; -1 marks a null argument, while a name that is not found gives 0.
 */
package com.lenovo.pop.utility;

import android.content.Context;
import android.util.Log;

public class ResourceProxy {
    private static final String TAG = "ResourceProxy";
    public static int getIdentifier(Context ctx, String group, String name) {
        String pkgName = null;
        if(ctx == null){
            Log.e(TAG, " getIdentifier : context is null");
            return -1;
        }else{
            pkgName = ctx.getPackageName();
        }
        String resName = "";

        // Names in the id group are looked up as given; other groups get a prefix, e.g.
        // ("drawable", "logo") looks up com_lenovo_lsf_logo.
        if ("id".equals(group)) {
            resName = name;
        } else {
            resName = "com_lenovo_lsf_" + name;
        }
        return ctx.getResources().getIdentifier(resName, group, pkgName);
    }

    public static int getResource(Context ctx, String group, String name) {
        int ret = -1;

        if(ctx == null) {
            return ret;
        }

        if(group == null) {
            return ret;
        }
        String pkgName = ctx.getPackageName();
        // Unlike getIdentifier, the name gets no prefix, so getLayout(ctx, "main") looks up layout
        // main as is.
        ret = ctx.getResources().getIdentifier(name, group, pkgName);

        return ret;
    }

    public static int getLayout(Context ctx, String name) {
        int ret = -1;

        if(ctx == null) {
            return ret;
        }

        if(name == null) {
            return ret;
        }

        ret = getResource(ctx, "layout", name);

        return ret;
    }

    private ResourceProxy(){}
}
