/*
 * Reports install conversion events for this device (activation, next-day retention, registration
 * and pay) to a remote endpoint through ESRetrofitWrapper, and also holds small XOR, AES and MD5
 * helpers. Each upload method picks one device identifier, then returns early if neither
 * identifier is available. That identifier is the telephony device ID on API 28 and below when
 * READ_PHONE_STATE is granted, and otherwise the cached OAID. Each method then checks and sets its
 * own flag in UserDataCacheManager, so each event is sent once per install. The activation upload
 * stores today's date as the first install day, and the next-day upload proceeds only on a
 * different date, so activation must run first. upAct1, upActNext1 and upRes are the entry points,
 * and they keep each request's Disposable in the shared static list.
 */
package com.tt.mycalendar.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.tt.mycalendar.MyApplication;
import com.tt.mycalendar.common.UserDataCacheManager;
import com.tt.mycalendar.utils.http.Base64;
import com.tt.mycalendar.utils.net.ESRetrofitWrapper;
import com.tt.mycalendar.utils.net.req.VivoActiveDataDetail;
import com.tt.mycalendar.utils.net.req.VivoActiveDataRequest;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AdCommonBizUtils {

    static String TAG = "AdCommonBizUtils";

    /**
     * Shared list that upAct1, upActNext1 and upRes pass to the upload methods, so each Disposable
     * those calls create accumulates here.
     */
    static ArrayList<Disposable> mSubscriptions = new ArrayList<>();


    /**
     * Returns true only when a first install day has been stored and it differs from today's
     * yyyy-MM-dd string. No stored day gives false; a day stored today gives false; a day stored
     * on any other date gives true.
     */
    public static boolean isCanUploadNextDay() {
        if (TextUtils.isEmpty(UserDataCacheManager.getInstance().getFirstInstallDay())) {
            return false;
        }
        // Uses the same yyyy-MM-dd pattern that uploadVivoActive uses to store the day, so a plain
        // string comparison tells whether the calendar day is the same.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date();
        String str = formatter.format(curDate);
        if (UserDataCacheManager.getInstance().getFirstInstallDay().equals(str)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Sends the registration event at most once per install, after a random sampling check against
     * the channel's upload_rate.
     */
    public static void uploadVivoRegister(ArrayList<Disposable> mSubscriptions) {

        String imeiString = "";
        String oaid = "";

        TelephonyManager tm = null;
        // tm is only fetched from API 23 (M) upward and otherwise stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0才用
            tm = (TelephonyManager) MyApplication.getInstance().getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        }
        // On API 28 (P) and below, the device ID is read if READ_PHONE_STATE is granted; on later
        // versions only the cached OAID is used, so at most one of the two identifiers is filled.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            if (ActivityCompat.checkSelfPermission(MyApplication.getInstance().getApplicationContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                try {
                    // Any exception from getDeviceId is printed and leaves imeiString empty, which
                    // leads to the early return below.
                    imeiString = tm.getDeviceId();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (!TextUtils.isEmpty(UserDataCacheManager.getInstance().getOaid())) {
                oaid = UserDataCacheManager.getInstance().getOaid();
            }
        }
        // With no identifier, nothing is sent and no flag is set, so a later call can try again.
        if (TextUtils.isEmpty(imeiString) && TextUtils.isEmpty(oaid)) {
            return;
        }
        if (MyApplication.getInstance().getChannelInfo() != null) {
            // getRandomByMax(100) yields 1 to 100, so upload_rate works as a percentage. For
            // example, with upload_rate 30, draws 1–30 proceed and 31–100 return, about 30% of
            // calls. A sampled-out call sets no flag, so the next call draws again. With no
            // channel info, sampling is skipped.
            if (CalcUtils.getRandomByMax(100) > MyApplication.getInstance().getChannelInfo().upload_rate) {
                return;
            }
        }


        VivoActiveDataRequest request = new VivoActiveDataRequest();

        // The once-only flag is checked after sampling and set before the request is sent, so a
        // failed request is not repeated by later calls.
        if (UserDataCacheManager.getInstance().isUploadOppoRegister()) {
            return;
        }

        UserDataCacheManager.getInstance().setUploadOppoRegister();

        request.srcType = "APP";
        request.pkgName = "com.xinyao.mycalendar";
        request.srcId = "YOUR_VIVO_SRC_ID";


        List<VivoActiveDataDetail> dataList = new ArrayList<>();
        VivoActiveDataDetail item = new VivoActiveDataDetail();


        // The device ID takes precedence and is sent with type OTHER plus a matching cvCustom; the
        // OAID branch leaves cvCustom unset.
        if (!TextUtils.isEmpty(imeiString)) {
            item.userIdType = "OTHER";
            item.userId = imeiString;
            item.cvCustom = "REGISTER";
        } else if (!TextUtils.isEmpty(oaid)) {
            item.userIdType = "OAID";
            item.userId = oaid;
        }
        item.cvType = "REGISTER";
        // Event time in epoch milliseconds, taken when the request is built.
        item.cvTime = System.currentTimeMillis();


        dataList.add(item);

        request.dataList = dataList;


        // Both callbacks ignore the outcome, so the response is neither inspected nor retried.
        Disposable subscribe = ESRetrofitWrapper.getInstance().uploadVivoActiveData(request)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });

        // Stores the Disposable in the caller's list, which is the static mSubscriptions when the
        // call comes through upRes.
        mSubscriptions.add(subscribe);
    }

    /**
     * Sends the activation event once per install and stores today's date as the first install day
     * that isCanUploadNextDay compares against. Unlike registration, it is not sampled, and its
     * flag is checked before identifiers are read.
     */
    public static void uploadVivoActive(ArrayList<Disposable> mSubscriptions) {


        if (UserDataCacheManager.getInstance().isUploadOppo()) {
            return;
        }

        Log.i(TAG, "uploadVivoActive");

        String imeiString = "";
        String oaid = "";

        TelephonyManager tm = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0才用
            tm = (TelephonyManager) MyApplication.getInstance().getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        }
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            if (ActivityCompat.checkSelfPermission(MyApplication.getInstance().getApplicationContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {

                try {
                    imeiString = tm.getDeviceId();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (!TextUtils.isEmpty(UserDataCacheManager.getInstance().getOaid())) {
                oaid = UserDataCacheManager.getInstance().getOaid();
            }
        }
        if (TextUtils.isEmpty(imeiString) && TextUtils.isEmpty(oaid)) {
            return;
        }

        // The flag is set as soon as an identifier exists, before the request is sent.
        UserDataCacheManager.getInstance().setUploadOppo();

        VivoActiveDataRequest request = new VivoActiveDataRequest();

        request.srcType = "APP";
        request.pkgName = "com.xinyao.mycalendar";
        request.srcId = "YOUR_VIVO_SRC_ID";


        List<VivoActiveDataDetail> dataList = new ArrayList<>();
        VivoActiveDataDetail item = new VivoActiveDataDetail();


        if (!TextUtils.isEmpty(imeiString)) {
            item.userIdType = "OTHER";
            item.userId = imeiString;
            item.cvCustom = "ACTIVATION";
        } else if (!TextUtils.isEmpty(oaid)) {
            item.userIdType = "OAID";
            item.userId = oaid;
        }
        item.cvType = "ACTIVATION";
        item.cvTime = System.currentTimeMillis();


        dataList.add(item);

        request.dataList = dataList;

        // The first install day is written only on this path, so the next-day upload stays blocked
        // until an activation call has found an identifier.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date();
        String str = formatter.format(curDate);
        UserDataCacheManager.getInstance().setFirstInstallDay(str);


        Log.i(TAG, "userIdType  " + item.userIdType);
        Log.i(TAG, "userId  " + item.userId);

        Disposable subscribe = ESRetrofitWrapper.getInstance().uploadVivoActiveData(request)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Log.i(TAG, "uploadVivoActive accept 0");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i(TAG, "uploadVivoActive accept Throwable ");
                    }
                });

        mSubscriptions.add(subscribe);

    }

    public static void uploadOppoRegister(ArrayList<Disposable> mSubscriptions) {
    }

    public static void uploadOppoActive(ArrayList<Disposable> mSubscriptions) {
    }

    /**
     * Sends the next-day retention event once. It proceeds only when an activation day is stored
     * and today is a different date; that date check runs before the identifier and flag checks.
     */
    public static void uploadVivoActiveNextDay(ArrayList<Disposable> mSubscriptions) {


        if (!isCanUploadNextDay()) {
            return;
        }

        String imeiString = "";
        String oaid = "";

        TelephonyManager tm = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0才用
            tm = (TelephonyManager) MyApplication.getInstance().getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        }
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            if (ActivityCompat.checkSelfPermission(MyApplication.getInstance().getApplicationContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {

                try {
                    imeiString = tm.getDeviceId();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (!TextUtils.isEmpty(UserDataCacheManager.getInstance().getOaid())) {
                oaid = UserDataCacheManager.getInstance().getOaid();
            }
        }
        if (TextUtils.isEmpty(imeiString) && TextUtils.isEmpty(oaid)) {
            return;
        }

        // The once-only flag is checked after the identifier is found and set before sending,
        // matching the other uploads.
        if (UserDataCacheManager.getInstance().isUploadOppoNextDay()) {
            return;
        }

        UserDataCacheManager.getInstance().setUploadOppoNextDay();

        VivoActiveDataRequest request = new VivoActiveDataRequest();

        request.srcType = "APP";
        request.pkgName = "com.xinyao.mycalendar";
        request.srcId = "YOUR_VIVO_SRC_ID";


        List<VivoActiveDataDetail> dataList = new ArrayList<>();
        VivoActiveDataDetail item = new VivoActiveDataDetail();


        if (!TextUtils.isEmpty(imeiString)) {
            item.userIdType = "OTHER";
            item.userId = imeiString;
            item.cvCustom = "RETENTION_1";
        } else if (!TextUtils.isEmpty(oaid)) {
            item.userIdType = "OAID";
            item.userId = oaid;
        }
        item.cvType = "RETENTION_1";
        item.cvTime = System.currentTimeMillis();


        dataList.add(item);

        request.dataList = dataList;


        Disposable subscribe = ESRetrofitWrapper.getInstance().uploadVivoActiveData(request)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are printed; success is ignored.
                        throwable.printStackTrace();
                    }
                });

        mSubscriptions.add(subscribe);


    }

    public static void uploadOppoActiveNextDay(ArrayList<Disposable> mSubscriptions) {
    }

    /**
     * Sends the pay event once per install. There is no date check or sampling, only the
     * identifier check and its own flag.
     */
    public static void uploadVivoPay(ArrayList<Disposable> mSubscriptions) {
        String imeiString = "";
        String oaid = "";

        TelephonyManager tm = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0才用
            tm = (TelephonyManager) MyApplication.getInstance().getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        }
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            if (ActivityCompat.checkSelfPermission(MyApplication.getInstance().getApplicationContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {

                try {
                    imeiString = tm.getDeviceId();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (!TextUtils.isEmpty(UserDataCacheManager.getInstance().getOaid())) {
                oaid = UserDataCacheManager.getInstance().getOaid();
            }
        }
        if (TextUtils.isEmpty(imeiString) && TextUtils.isEmpty(oaid)) {
            return;
        }


        if (UserDataCacheManager.getInstance().isUploadOppoPay()) {
            return;
        }

        UserDataCacheManager.getInstance().setUploadOppoPay();

        VivoActiveDataRequest request = new VivoActiveDataRequest();

        request.srcType = "APP";
        request.pkgName = "com.xinyao.mycalendar";
        request.srcId = "YOUR_VIVO_SRC_ID";


        List<VivoActiveDataDetail> dataList = new ArrayList<>();
        VivoActiveDataDetail item = new VivoActiveDataDetail();


        if (!TextUtils.isEmpty(imeiString)) {
            item.userIdType = "OTHER";
            item.userId = imeiString;
            item.cvCustom = "PAY";
        } else if (!TextUtils.isEmpty(oaid)) {
            item.userIdType = "OAID";
            item.userId = oaid;
        }
        item.cvType = "PAY";
        item.cvTime = System.currentTimeMillis();


        dataList.add(item);

        request.dataList = dataList;


        Disposable subscribe = ESRetrofitWrapper.getInstance().uploadVivoActiveData(request)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });

        mSubscriptions.add(subscribe);
    }


    /** * @param data 待加密数据 * @param password 加密密钥 * @return 加密后的数据 */
    public static String encrypt(String data, String password) {
        // XORs each character's low byte with a password character, cycling through the password,
        // then Base64-encodes the bytes. For example, with 5 data characters and a 2-character
        // password, indexes 0–4 use key characters 0,1,0,1,0. Empty or null input, or any
        // exception, returns null.
        try {
            if (!TextUtils.isEmpty(data) && !TextUtils.isEmpty(password)) {
                char[] key = password.toCharArray();
                char[] texts = data.toCharArray();
                byte[] bys = new byte[texts.length];
                for (int i = 0; i < texts.length; i++) {
                    byte k = (byte) key[i % key.length];
                    byte d = (byte) texts[i];
                    // Precedence makes this k ^ (d & 0xFF). The casts keep only the low 8 bits, so
                    // the output has one byte per character.
                    bys[i] = (byte) (k ^ d & 0xFF);
                }
                return Base64.encode(bys);
            } else {
                return null;
            }
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * AES加密
     *
     * @param content       待加密的内容
     * @param encryptKey    Base64编码的加密密钥
     * @return Base64编码的密文
     * @throws GeneralSecurityException
     */
    public static String encode(byte[] content, String encryptKey) throws GeneralSecurityException {
        // The key is Base64-decoded first; AES accepts 16, 24 or 32 key bytes, and any other
        // length makes init throw, which surfaces as GeneralSecurityException.
        SecretKeySpec key = new SecretKeySpec(android.util.Base64.decode(encryptKey.getBytes(), android.util.Base64.DEFAULT), "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // PKCS5 padding always adds bytes up to the next 16-byte block. For example, 20 bytes of
        // content become 32 bytes of ciphertext and 44 Base64 characters. The DEFAULT flag inserts
        // line breaks, which the replaceAll calls strip to give a single line.
        return android.util.Base64.encodeToString(cipher.doFinal(content), android.util.Base64.DEFAULT).replaceAll("\r", "").replaceAll("\n", "");
    }

    /**
     * 计算字符串的MD5 Hash值
     */
    public static String md5(String text) {
        // Hashes text in the platform default encoding; if MD5 is unavailable, it returns the
        // decimal String.hashCode instead of a 32-character hex string.
        String result = "";
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(text.getBytes());
            byte[] digestBytes = digest.digest();
            result = bytesToHexString(digestBytes);
        } catch (NoSuchAlgorithmException e) {
            result = String.valueOf(text.hashCode());
        }
        return result;
    }

    /**
     * 字节数组转Hex串
     */
    private static String bytesToHexString(byte[] bytes) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // Masking turns a negative byte into 0–255, e.g. (byte)0xAB gives 171 rather than -85.
            // One-digit values get a leading zero, so each byte yields two hex characters and a
            // 16-byte digest yields 32.
            int v = bytes[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() == 1) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

    /**
     * Activation entry point, run only when SUtils.isCanAd() returns true; the activation upload
     * checks its own flag, so repeated calls do not resend.
     */
    public static void upAct1() {
        if (!SUtils.isCanAd()) {
            return;
        }


        uploadVivoActive(mSubscriptions);
        uploadOppoActive(mSubscriptions);
        uploadXiaoMiActive(mSubscriptions);
    }

    /**
     * Next-day entry point, also gated by SUtils.isCanAd(); it can be called repeatedly because
     * the upload itself enforces the date and once-only rules.
     */
    public static void upActNext1() {
        if (!SUtils.isCanAd()) {
            return;
        }

        uploadVivoActiveNextDay(mSubscriptions);
        uploadOppoActiveNextDay(mSubscriptions);
    }

    /**
     * Registration entry point; unlike the other two entry points, it has no SUtils.isCanAd()
     * gate.
     */
    public static void upRes() {
        uploadVivoRegister(mSubscriptions);
        uploadOppoRegister(mSubscriptions);
        uploadXiaoMiRegister(mSubscriptions);
    }


    public static void uploadXiaoMiRegister(ArrayList<Disposable> mSubscriptions) {
    }

    public static void uploadXiaoMiActive(ArrayList<Disposable> mSubscriptions) {
    }

}
