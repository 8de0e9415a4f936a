/*
 * Reads the device's OAID through an MSA SDK wrapper and stores it in UserDataCacheManager. The
 * constructor loads the native library and checks SDK versions, then getDeviceIds sets up the
 * certificate and starts the SDK with this object as its listener. The result reaches onSupport in
 * one of two ways: the SDK calls it as the listener, or getDeviceIds calls it directly with an
 * empty IdSupplierImpl when the start code is one of the failure codes. Calls should go through
 * one instance, because the isCertInit flag on that instance is what stops the certificate being
 * set up again.
 */
package com.tt.mycalendar;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.bun.miitmdid.pojo.IdSupplierImpl;
import com.tt.mycalendar.common.UserDataCacheManager;

public class OaidHelper implements IIdentifierListener {
    public static final String TAG = "DemoHelper";

    /**
     * Compared with MdidSdkHelper.SDK_VERSION_CODE in the constructor. A mismatch only logs a
     * warning.
     */
    public static final int HELPER_VERSION_CODE = 20220520;

    /**
     * Turns true only after InitCert succeeds. A failed attempt leaves it false, so the next
     * getDeviceIds call tries again.
     */
    private boolean isCertInit = false;
    /**
     * Passed as the log flag to InitSdk.
     */
    public boolean isSDKLogOn = true;

    /**
     * certificate asset file name
     */
    public static final String ASSET_FILE_NAME_CERT = "com.xinyao.mycalendar.cert.pem";

    public OaidHelper() {
        //load so lib here
        System.loadLibrary("msaoaidsec");
        // Catches Error as well as Exception, so a linkage problem while reading the SDK constant
        // is printed rather than thrown.
        try {
            if (MdidSdkHelper.SDK_VERSION_CODE != HELPER_VERSION_CODE) {
                Log.w(TAG, "SDK version not match.");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } catch (Error error) {
            error.printStackTrace();
        }
    }

    /**
     * 获取oaid
     */
    public void getDeviceIds(Context cxt) {
        // 由应用初始化证书
        if (!isCertInit) {
            // The PEM text comes from loadPemFromAssetFile and is handed to the SDK.
            isCertInit = MdidSdkHelper.InitCert(cxt, loadPemFromAssetFile(cxt, ASSET_FILE_NAME_CERT));
            if (!isCertInit) {
                Log.w(TAG, "getDeviceIds: cert init failed");
            }
        }

        try {
            // Wrapped on its own, so an Error here does not stop InitSdk from running.
            MdidSdkHelper.setGlobalTimeout(5000);
        } catch (Error error) {
            error.printStackTrace();
        }
        // Starts at 0 so that if InitSdk throws an Error, control still reaches the chain below
        // and logs "unknown code: 0".
        int errCode = 0;
        try {
            // Passes this object as the listener, so the SDK can deliver results to onSupport.
            errCode = MdidSdkHelper.InitSdk(cxt, isSDKLogOn, true, true, true, this);
        } catch (Error error) {
            error.printStackTrace();
        }
        // Empty supplier used only for the failure branches. Each of them calls onSupport at once,
        // so the cache gets a value even when the SDK reports an error.
        final IdSupplierImpl _supplier = new IdSupplierImpl();
        if (errCode == 1008616) {
            Log.w(TAG, "cert not init or check not pass");
            onSupport(_supplier);
        } else if (errCode == 1008612) {
            Log.w(TAG, "device not supported");
            onSupport(_supplier);
        } else if (errCode == 1008613) {
            Log.w(TAG, "failed to load config file");
            onSupport(_supplier);
        } else if (errCode == 1008611) {
            Log.w(TAG, "manufacturer not supported");
            onSupport(_supplier);
        } else if (errCode == 1008615) {
            Log.w(TAG, "sdk call error");
            onSupport(_supplier);
        } else if (errCode == 1008614) {
            // Delayed result: nothing is stored here, and the value is expected later through
            // onSupport.
            Log.i(TAG, "result delay (async)");
        } else if (errCode == 1008610) {
            // Synchronous success: the supplier is not stored here either.
            Log.i(TAG, "result ok (sync)");
        } else {
            Log.w(TAG, "getDeviceIds: unknown code: " + errCode);
        }

    }

    /**
     * 获取oaid回调
     */
    @Override
    public void onSupport(IdSupplier supplier) {
        // A null supplier returns early and leaves the cached OAID unchanged.
        if (supplier == null) {
            Log.w(TAG, "onSupport: supplier is null");
            return;
        }
        //获取设备唯一标识
        String oaid = supplier.getOAID();
        // Overwrites any earlier cached value with whatever the supplier returns.
        UserDataCacheManager.getInstance().setOaid(oaid);

        supplier.isSupported();
    }

    public interface AppIdsUpdater {
        void onIdsValid(String oaid);
    }

    /**
     * Returns the PEM certificate text built from the literal below. Neither parameter is read.
     */
    public static String loadPemFromAssetFile(Context cxt, String assetFileName) {
        String certificate = "-----BEGIN CERTIFICATE-----\n" +
                "MIIFjjCCA3agAwIBAgICS5EwDQYJKoZIhvcNAQELBQAwgYAxCzAJBgNVBAYTAkNO\n" +
                "MRAwDgYDVQQIDAdCZWlqaW5nMQwwCgYDVQQKDANNU0ExETAPBgNVBAsMCE9BSURf\n" +
                "U0RLMR4wHAYDVQQDDBVjb20uYnVuLm1paXRtZGlkLnNpZ24xHjAcBgkqhkiG9w0B\n" +
                "CQEWD21zYUBjYWljdC5hYy5jbjAeFw0yMzA0MDkxMDE0NDRaFw0yNDA0MDkxMDE0\n" +
                "NDRaMIGAMQswCQYDVQQGEwJDTjEQMA4GA1UECAwHQmVpamluZzEQMA4GA1UEBwwH\n" +
                "QmVpamluZzENMAsGA1UECgwEc2h4eTEeMBwGA1UEAwwVY29tLnhpbnlhby5teWNh\n" +
                "bGVuZGFyMR4wHAYJKoZIhvcNAQkBFg8zNzUyNzU2M0BxcS5jb20wggIiMA0GCSqG\n" +
                "SIb3DQEBAQUAA4ICDwAwggIKAoICAQCyGC9T3GW4BSsvnVNqb8+HlnjJAQvTPd7H\n" +
                "13m1f945uUsUYYMaaZuICYjb4qefZUyQgyxBUTYfBOTpE7ccdcNoZgCp05RTng30\n" +
                "zvkc4pjawJIkNeIC2NGlN7RquO4Ka/06LSuq5N+bfL78E0MwZAinoxSswf/yNY5R\n" +
                "1LJ2b3I7BnW7rVSb7KbB0Q4z5KmuJ04hPVl7BtSdfVnvnRVTBDRm/cMgyupEl+CC\n" +
                "GW8HUejzPHdHeHRK1rx7fuwQI+5jgMmDYRNXZD4AmJ0vClurQR5avN2xOuxB8Hbt\n" +
                "B+lQitsNnQCvYY1Xp4s7FtfmT6JzDNQ//vRgXxYrOaVFfoY/ugrO+SfZtqej+mdK\n" +
                "R3KgOaAA75t8zcJfM6WGrbPJl3xHc2bhD4kGwRkTAcHJ7WQOIrWz85CPCfIoYh8n\n" +
                "ZlBlsCNamJJh6Pl2nAtmnfMtDuYZJo/2QK6J/KFtywsYIekU6fiRsJaaunBf5sD9\n" +
                "IxbvJcRRB+HRCsySKYEg8z7Xlh90fHimfUgT0Gt44/o+nzPh7Cq9Ay6dWtMxYFx7\n" +
                "8Z1epapOJdUNpZWIET8wQHriJmbJ18TlidGRAW85kW2ka2cr4u6Ed68JQa+nN+kb\n" +
                "S0dDeuvOBGOsiqqCy5aeA0oz88HRWWIga02PLTZbEs4PdYrNzHWCISjnk34Kpwwx\n" +
                "YJUn6Zpy1wIDAQABoxAwDjAMBgNVHRMBAf8EAjAAMA0GCSqGSIb3DQEBCwUAA4IC\n" +
                "AQCb/LeSRXNhJ9i2wAzPcvq1kXbB9uK2t0+f9avg6IvjpSPtWx07zTeP5w13V8fz\n" +
                "P5NffmZbvmngcnG1Htn8Osk3ndYiL0db3RuTyysvZiCCMT0Sx6oVRy8J94V1ks0Z\n" +
                "RVIWXOwrrVcBR4TNp4ACzUv1zW47NxUHOxkrg0fdCLdcTZY+8pyX971UlJ5+fjjs\n" +
                "2UWJUrkDhGxUlM0KbQGhL6HG6qkKERpqAOfnb/Eq1wj2fOHvwMhT1hhF6suZ2b3Y\n" +
                "yqmCwYyNu3ZlzxZDj6aTrIQsPumDGWPZ1RP52RAox76+fzkQw9TmxDWsKpqvCaKi\n" +
                "M3WvwaJ8e/Qu1vbVmf+qfh1SRMoQe4zxYXfibvYlWb5h9zPjRoV/4ug4hIvmahJ7\n" +
                "chu5xSUg8OQ8GbQemHGlIT5G93/HuFg14fWaQPa0k7VCtJPgFqmvrMmSCco4+xcO\n" +
                "P/Tpu443ksX5JXcCtZxIl531GezgONk+KxBGEMr5ER1s1pJMgOAf94CC2ZKg8e8x\n" +
                "Mfz7BWUa6a7ZaqqcmAexhsGkq+MVI6v0mzcTpYyjmMTNXv1x847uB4+dFISGNKbR\n" +
                "xvLguV+QIQ/z7Gy9lON2sgZc1rDkjZT6C8PCqecSdcit4CtfHKQUn9KVjLMmtdl8\n" +
                "UeVaJOk4lVmnhlU7Jqn9TyD3yMtx0dsSP5YTlzeZ/ESA5w==\n" +
                "-----END CERTIFICATE-----";
        return certificate;
    }
}
