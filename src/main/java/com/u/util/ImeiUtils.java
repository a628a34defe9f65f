/*
 * Reads device identifiers: getImei asks TelephonyManager for the IMEI on Android 10 and earlier
 * and returns null otherwise, while getOaid requests the OAID from the Umeng SDK and hands it to a
 * callback.
 */
package com.u.util;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.u.lzteqwtyx.ReturnCallback;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

public class ImeiUtils {
    public static String getImei(Context context) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            return null;
        }
        String imei = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            imei = telephonyManager.getDeviceId();
        } catch (Exception e) {
            // Any failure, such as a SecurityException from getDeviceId without the phone-state
            // permission, gives null.
            return null;
        }
        return imei;
    }


    public static void getOaid(Context context, ReturnCallback rc) {
        UMConfigure.getOaid(context, new OnGetOaidListener() {
            @Override
            public void onGetOaid(String oaid) {
                // The OAID reaches callers only through this listener, never as a return value.
                rc.uiCallBack(oaid);
            }
        });
    }

}
