/*
 * Checks the OAID cached at start. It then runs OaidHelper again with the mdid.oaid property
 * removed and expects an empty cached value.
 */
package com.tt.mycalendar;

import static org.junit.Assert.assertEquals;

import com.tt.mycalendar.common.UserDataCacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OaidHelperTest {

    @Test
    public void theStartCachesTheDevicesOaidAndAnUnsupportedDeviceLeavesItEmpty() {
        assertEquals("test-oaid", UserDataCacheManager.getInstance().getOaid());
        // clearProperty returns the old value, which the finally block puts back so later tests
        // still get the id.
        String oaid = System.clearProperty("mdid.oaid");
        try {
            new OaidHelper().getDeviceIds(MyApplication.getInstance());
            assertEquals("", UserDataCacheManager.getInstance().getOaid());
        } finally {
            System.setProperty("mdid.oaid", oaid);
        }
    }
}
