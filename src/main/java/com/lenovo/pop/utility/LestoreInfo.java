/*
 * Finds out whether the Lestore app is present and which version it has, reads this app's own
 * package name and version code, and sends the user to a store page for a package. startDownload
 * uses isPkgInstalled and isWifi to choose between a leapp deep link handled by the installed
 * store and a web URL, and on Wi-Fi asks for automatic download. Every lookup catches its failures
 * and returns a fallback value (false, 0, empty or null) instead of throwing.
 */
package com.lenovo.pop.utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

public class LestoreInfo {
    
    public final static String lestorePkgName = "com.lenovo.leos.appstore";
    static final String LestorePkg = "com.lenovo.leos.appstore";
    public final static String source = "PopSdk";
    public final static String lestoreDownloadUrl = "http://www.appstore.example/appstore/psl/";
    public final static String lestoreDetailUrl = "http://www.appstore.example/appdetail/";

    /**
     * The GET_UNINSTALLED_PACKAGES flag also matches an app removed with its data kept, so this
     * can return true where isPkgInstalled(ctx, LestorePkg) returns false.
     */
    public static  boolean isLestoreExist(Context ctx) {
        boolean bRet = false;

        try {
            int flags = PackageManager.GET_UNINSTALLED_PACKAGES;
            ctx.getPackageManager().getApplicationInfo(LestorePkg, flags);
            bRet = true;
        } catch (NameNotFoundException e) {
            bRet = false;
        }
        return bRet;
    }

    /**
     * @param context
     * @return int
     * @Description:获得lestore的版本号
     */
    public static int getLestoreVersionCode(Context context){
        // 0 stands for both absent and unreadable, since any exception resets vn to 0.
        int vn = 0;
        try{
            PackageInfo pi = context.getPackageManager().getPackageInfo(LestorePkg,0);
            vn = pi.versionCode;
        }catch (Exception e){
            e.printStackTrace();
            vn=0;
        }
        return vn;
    }
    /**
     * @param context
     * @return Lestore版本
     * @Description:获得Lestore的版本号
     */
    public String getLestoreVersionName(Context context){
        // Unlike its neighbours this needs an instance; it yields "" on failure, and may yield
        // null if the store declares no versionName.
        String vn = "";
        try{
            PackageInfo pi = context.getPackageManager().getPackageInfo(LestorePkg,0);
            vn = pi.versionName;
        }catch (Exception e){
            e.printStackTrace();
        }
        return vn;
    }
    /**
     * @param ctx
     * @return
     * @Description:获得自身应用的包名
     */
    public static String getSelfPackgeName(Activity ctx){
        String pkgName = null;
        try{
        	pkgName = ctx.getPackageName();
        }catch (Exception e){
            pkgName= null;
        }
        return pkgName;
    }

    /**
     * @param ctx
     * @return
     * @Description:获得自身包的版本号
     */
    public static int getSelfVersionCode(Activity ctx){
        String pkgName = null;
        int versionCode = 0;
        try{
        	pkgName = ctx.getPackageName();
        	// Any failure, such as a missing package entry, gives 0 rather than an exception.
        	versionCode = ctx.getPackageManager().getPackageInfo(pkgName, 0).versionCode;
        }catch (Exception e){
            versionCode = 0;
        }
        return versionCode;
    }
    /**
     * Lestore更新的Url
     * @Description:
     * @param packageName
     * @param versionCode
     * @param context
     */
    public static void startDownload(String packageName, int versionCode, Context context) {
        if(isPkgInstalled(context, LestorePkg) ) {
        	String uriStr = "leapp://ptn/appinfo.do?"
                    + "packagename=" + packageName + "&versioncode="
                    + versionCode + "&Source=" + source;
            try {
                Uri uri = Uri.parse(uriStr);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                if (isWifi(context)){
                    intent.putExtra("AutoDownload", "true"); 	//wifi的话，直接进行update操作
                }
                // Launch failures, e.g. no activity handling the leapp scheme, are swallowed, so
                // the caller gets no signal.
                context.startActivity(intent);
            } catch (Exception ce){
                //doNothing
            }

        }else{
        	// Without the store, versionCode is unused: the detail page URL is used off Wi-Fi, and
        	// on Wi-Fi the download URL, e.g. a.b gives lestoreDownloadUrl + "a.b/0".
        	String uriStr = lestoreDetailUrl
                    + packageName + "&Source=" + source;
            if (isWifi(context)){
            	uriStr = lestoreDownloadUrl + packageName + "/" + 0;
            }
            try {
                Uri uri = Uri.parse(uriStr);
                context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (Exception ce){
                //doNothing
            }
        }
    }


    public static boolean isWifi(Context context){
        boolean result = false;
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // True only when a Wi-Fi NetworkInfo exists and reports connected; any exception, such
            // as a missing service, falls back to false.
            result = (info != null && info.isConnected());
        }catch (Exception e){
            result = false;
        }
        return result;
    }
    /**
     * 判断pkg包存在不
     * @param context
     * @param targetPkg
     * @return
     */
    public static boolean isPkgInstalled(Context context, String targetPkg) {
        boolean bRet = false;

        // Null or empty names are rejected before any lookup; flag 0 then matches only installed
        // packages.
        if(targetPkg == null|| "".equals(targetPkg)) {
            return bRet;
        }

        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = context.getPackageManager().getApplicationInfo(targetPkg, 0);
            if (applicationInfo != null) {
                bRet = true;
            }
        } catch (NameNotFoundException e) {
            bRet = false;
        }

        return bRet;
    }
}
