/*
 * Standalone helpers for random numbers, money formatting, registration-time checks and MD5 hex
 * digests.
 */
package com.tt.mycalendar.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CalcUtils {
    public static int getRandom() {
        // Math.random() lies in [0,1), so this yields 1 to 6 inclusive.
        return (int) (Math.random() * 6 + 1);
    }

    public static int getRandom(int i) {
        // Yields 1 to i inclusive, e.g. i = 100 gives 1–100; getRandomByMax below works the same
        // way.
        return (int) (Math.random() * i + 1);
    }

    public static int getRandomByMax(int i) {
        return (int) (Math.random() * i + 1);
    }

    public static boolean isOdd(int i) {
        // The remainder is nonzero for negative odd numbers too (-3 % 2 is -1), so those count as
        // odd.
        if ((i % 2) != 0) {
            return true;
        } else {
            return false;
        }

    }

    public static int getRandom3() {
        // Yields 1 to 8 inclusive.
        return (int) (Math.random() * 8 + 1);
    }

    public static String getFormatGold(float gold) {
        // Appends 元 to the float's default string, e.g. 1.5f gives "1.5元".
        return String.valueOf(gold) + "元";
    }

    public static boolean isRegisterOfferDay(String registerTime) {
        // Returns true when the registration's calendar day differs from today. Text that does not
        // parse as yyyy-MM-dd HH:mm:ss, including null, gives false.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date();
        Date date2 = null;
        try {
            date2 = formatter.parse(registerTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (date2 == null) {
            return false;
        }
        String str = formatter2.format(curDate);
        String str2 = formatter2.format(date2);
        if (str.equals(str2)) {
            return false;
        } else {
            return true;
        }
    }

    public static String getTwoPointMoney(float userGold) {
        final DecimalFormat decimalFormat = new DecimalFormat("0.00");//取小数点2位
        // Float.toString gives the shortest decimal form, so 1.1f is scaled from 1.1 rather than
        // from its binary expansion. ROUND_DOWN then truncates, e.g. 1.239 gives 1.23, and "0.00"
        // pads 1.5 to "1.50".
        BigDecimal multiPrice = new BigDecimal(Float.toString(userGold));
        multiPrice = multiPrice.setScale(2, BigDecimal.ROUND_DOWN);//不四舍五入
        final String resultString = decimalFormat.format(multiPrice);
        return resultString;
    }

    public static String getZeroPointMoney(float userGold) {

        final DecimalFormat decimalFormat = new DecimalFormat("#");
        // The pattern "#" shows no decimals and rounds half-even by DecimalFormat's default, so
        // 2.5 gives "2" and 3.5 gives "4".
        final String resultString = decimalFormat.format(userGold);
        return resultString;
    }

    public static boolean isShowInvitation(String registerTime) {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date2 = null;
        try {
            date2 = formatter.parse(registerTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Two days is 172,800,000 ms, which fits in an int. A registration time in the future
        // gives a negative difference and also returns true.
        if (date2 != null && (System.currentTimeMillis() - date2.getTime()) < (1000 * 60 * 60 * 24 * 2)) {
            return true;
        } else {
            return false;
        }

    }

    public static boolean isNewRegister(String registerTime) {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date2 = null;
        try {
            date2 = formatter.parse(registerTime);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Ten minutes is 600,000 ms; an unparseable time gives false.
        if (date2 != null && (System.currentTimeMillis() - date2.getTime()) < (1000 * 60 * 10)) {
            return true;
        } else {
            return false;
        }

    }

    public static String md5(String pwd) {
        // Empty or null input returns an empty string, as does a missing MD5 algorithm.
        if (TextUtils.isEmpty(pwd)) {
            return "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bys = digest.digest(pwd.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : bys) {
                // Each byte is masked to 0–255 and padded to two hex digits, giving 32 lowercase
                // characters in total.
                String s = Integer.toHexString(b & 0xff);
                if (s.length() == 1) {
                    s = "0" + s;
                }
                //把每个字符串连接起来
                sb.append(s);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }
}
