/*
 * Checks that DeviceInfoMgr, once initialised with the application, returns each of four device
 * values through its own getter. The values are set through Robolectric's build and telephony
 * shadows before doInit runs, and all four differ, so a getter wired to the wrong source returns
 * another field's value.
 */
package com.cybetor.adbase.baseutils;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoMgrTest {

    @Test
    public void eachDeviceValueKeepsItsOwnKey() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowBuild.setManufacturer("Xiaomi");
        ShadowBuild.setModel("MI 8");
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setSimOperator("46000");
        shadowOf(telephony).setSimOperatorName("中国移动");

        // Called after the shadows are set so it can see the values set above.
        DeviceInfoMgr.getInstance().doInit(app);

        assertEquals("Xiaomi", DeviceInfoMgr.getInstance().getManufacturer());
        assertEquals("MI 8", DeviceInfoMgr.getInstance().getPhoneName());
        assertEquals("46000", DeviceInfoMgr.getInstance().getTelephonyCode());
        assertEquals("中国移动", DeviceInfoMgr.getInstance().getTelephonyName());
    }
}
