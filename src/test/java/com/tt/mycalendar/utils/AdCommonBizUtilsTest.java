/*
 * Robolectric tests of AdCommonBizUtils. Two of them cover the activation upload and the next-day
 * retention upload. Both are gated by values in the UserDataCacheManager singleton and observed
 * through the requests that TestServer records at /upload. A third test checks the encrypt, encode
 * and md5 helpers against known outputs and an independent AES decryption.
 */
package com.tt.mycalendar.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tt.mycalendar.TestServer;
import com.tt.mycalendar.common.UserDataCacheManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

@RunWith(RobolectricTestRunner.class)
public class AdCommonBizUtilsTest {

    /**
     * This is the same singleton that AdCommonBizUtils reads, so the setters here steer its
     * decisions.
     */
    private final UserDataCacheManager cache = UserDataCacheManager.getInstance();

    @Before
    public void setUp() {
        TestServer.reset();
    }

    @Test
    public void activationNeedsAnOaidAndIsUploadedOnce() throws Exception {
        cache.setOaid("");
        // With an empty OAID, the call must flag nothing and must leave the first install day
        // empty.
        AdCommonBizUtils.uploadVivoActive(new ArrayList<>());
        assertFalse(cache.isUploadOppo());
        assertEquals("", cache.getFirstInstallDay());

        cache.setOaid("abc");
        AdCommonBizUtils.uploadVivoActive(new ArrayList<>());
        assertTrue(cache.isUploadOppo());
        // A successful activation stores today as the first install day in the yyyy-MM-dd form.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), cache.getFirstInstallDay());
        TestServer.waitFor(() -> TestServer.requestsTo("/upload").size() == 1);
        // A second call must not upload again. The 300 ms sleep gives any stray second request
        // time to reach TestServer before the count is checked.
        AdCommonBizUtils.uploadVivoActive(new ArrayList<>());
        Thread.sleep(300);
        assertEquals(1, TestServer.requestsTo("/upload").size());
        // The OAID set above is sent as the userId in the JSON body.
        assertTrue(TestServer.requestsTo("/upload").get(0).getBody().readUtf8().contains("\"userId\":\"abc\""));
    }

    @Test
    public void nextDayUploadWaitsForADayAfterTheFirstInstallDay() {
        // The next-day check must fail while no install day has been set, and again when the
        // install day is today.
        assertFalse(AdCommonBizUtils.isCanUploadNextDay());
        cache.setFirstInstallDay(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        assertFalse(AdCommonBizUtils.isCanUploadNextDay());
        AdCommonBizUtils.uploadVivoActiveNextDay(new ArrayList<>());
        assertFalse(cache.isUploadOppoNextDay());
        // An install day long past opens the window, and the upload is then flagged and sent with
        // the event RETENTION_1.
        cache.setFirstInstallDay("2000-01-01");
        assertTrue(AdCommonBizUtils.isCanUploadNextDay());
        AdCommonBizUtils.uploadVivoActiveNextDay(new ArrayList<>());
        assertTrue(cache.isUploadOppoNextDay());
        TestServer.waitFor(() -> TestServer.requestsTo("/upload").size() == 1);
        assertTrue(TestServer.requestsTo("/upload").get(0).getBody().readUtf8().contains("RETENTION_1"));
    }

    @Test
    public void encryptEncodeAndMd5() throws Exception {
        assertEquals("CgkI", AdCommonBizUtils.encrypt("abc", "k"));
        // An empty input or a null key gives null rather than a string.
        assertNull(AdCommonBizUtils.encrypt("", "k"));
        assertNull(AdCommonBizUtils.encrypt("abc", null));

        byte[] key = "0123456789abcdef".getBytes();
        // encode takes the key as Base64 and returns Base64 ciphertext. The test decrypts it
        // independently with AES/ECB/PKCS5Padding and a 16-byte AES-128 key to prove the scheme.
        String sealed = AdCommonBizUtils.encode("日历".getBytes("UTF-8"), Base64.getEncoder().encodeToString(key));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
        assertArrayEquals("日历".getBytes("UTF-8"), cipher.doFinal(Base64.getDecoder().decode(sealed)));

        // md5 returns the standard MD5 of "abc" as 32 lowercase hex digits.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", AdCommonBizUtils.md5("abc"));
    }
}
