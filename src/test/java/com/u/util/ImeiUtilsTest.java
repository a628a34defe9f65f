/*
 * Robolectric tests for ImeiUtils: getImei is checked against a stubbed telephony device id at SDK
 * 29 and after permission is revoked, and getOaid must call its callback.
 */
package com.u.util;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import java.util.concurrent.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ImeiUtilsTest {
    Context context = RuntimeEnvironment.getApplication();

    @Test
    public void getImeiGivesDeviceIdUpTo29WhenPermitted() {
        Assert.assertNull(ImeiUtils.getImei(context));
        // SDK_INT is static final, so ReflectionHelpers overwrites it to make code branching on
        // API level see 29.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        TelephonyManager phone = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        Shadows.shadowOf(phone).setDeviceId("3569380");
        Assert.assertEquals("3569380", ImeiUtils.getImei(context));
        // With the shadow's permission flag off, getImei must give null again.
        Shadows.shadowOf(phone).setReadPhoneStatePermission(false);
        Assert.assertNull(ImeiUtils.getImei(context));
    }

    @Test
    public void getOaidHandsUmengAnswerToCallback() throws Exception {
        CountDownLatch answered = new CountDownLatch(1);
        ImeiUtils.getOaid(context, oaid -> answered.countDown());
        // The await returns false after 10 seconds, so a callback that never fires fails the test
        // instead of hanging it.
        Assert.assertTrue(answered.await(10, TimeUnit.SECONDS));
    }
}
