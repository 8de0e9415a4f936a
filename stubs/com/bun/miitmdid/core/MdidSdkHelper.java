package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.pojo.IdSupplierImpl;

/**
 * Stand-in for the MSA OAID SDK (a device service, not rebuilt). This machine is no phone: the
 * OAID is the system property mdid.oaid. When it is set, InitSdk hands it to the listener at once
 * and answers 1008610 (result ok); when it is not, InitSdk answers 1008612 (device not supported).
 */
public class MdidSdkHelper {

    public static final int SDK_VERSION_CODE = 20220520;

    public static boolean InitCert(Context context, String cert) {
        return cert != null && !cert.isEmpty();
    }

    public static void setGlobalTimeout(long timeout) {
    }

    public static int InitSdk(Context context, boolean isSDKLogOn, boolean isGetOAID, boolean isGetVAID, boolean isGetAAID, IIdentifierListener listener) {
        String oaid = System.getProperty("mdid.oaid");
        if (oaid == null) {
            return 1008612;
        }
        listener.onSupport(new IdSupplierImpl(oaid));
        return 1008610;
    }
}
