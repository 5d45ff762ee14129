/*
 * Robolectric tests pinning the device helpers to a run at SDK 35: DeviceSdk flags, SystemProps
 * reading the sdk property by reflection, and ReflectInvoker and ReflectHelper giving null for
 * missing methods, failed calls or unknown classes.
 */
package app.util.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.system.props.SystemProps;

@RunWith(RobolectricTestRunner.class)
public class DeviceReflectTest {

    @Test
    public void sdkFlagsFollowTheRunningSdk() {
        // This fails under any other SDK; at 35 the Q flag is true and its LESS twin false.
        assertEquals(35, Build.VERSION.SDK_INT);
        assertTrue(DeviceSdk.SDK_29_Q);
        assertFalse(DeviceSdk.SDK_29_Q_LESS);
        assertEquals(Build.VERSION.PREVIEW_SDK_INT, DeviceSdk.getPreviewSDKInt());
    }

    @Test
    public void systemPropsReadTheSdkLevel() {
        String level = String.valueOf(Build.VERSION.SDK_INT);
        assertEquals(level, SystemProps.get.invoke("ro.build.version.sdk"));
        // getInt gets 0 as its default, yet must return the real SDK level boxed as Integer.
        assertEquals(Integer.valueOf(Build.VERSION.SDK_INT), SystemProps.getInt.invoke("ro.build.version.sdk", 0));
    }

    @Test
    public void invokerGivesNullForAMissingMethodOrAFailedCall() {
        assertNull(new ReflectInvoker<>(String.class, "noSuchMethod").invoke());
        // parseInt throws on this text; invoke catches the wrapped exception and returns null.
        assertNull(new ReflectInvoker<Integer>(Integer.class, "parseInt", String.class).invoke("not a number"));
    }

    @Test
    public void loadFindsExistingClassesOnly() {
        assertSame(String.class, ReflectHelper.load("java.lang.String"));
        assertNull(ReflectHelper.load("app.NoSuchClass"));
    }
}
