/*
 * Reports facts about the running Android device: API level flags, the preview SDK number, the
 * runtime type and whether certain vendor ROMs are present. Every flag is fixed once when the
 * class loads from Build.VERSION.SDK_INT, and each level has a pair: one true at or above it and
 * its _LESS partner true below it, so exactly one of each pair holds. The ROM checks read Build
 * fields, Java system properties and values from SystemProps.
 */
package app.util.reflect;

import android.os.Build;
import android.text.TextUtils;

import app.StringDecoder;
import app.util.system.props.SystemProps;

public final class DeviceSdk {

    /**
     * Example: with SDK_INT 23, SDK_14_ICE through SDK_23_M are true, SDK_24_N and everything
     * above are false, and each _LESS flag is the opposite of its partner.
     */
    public static final boolean SDK_14_ICE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    public static final boolean SDK_14_ICE_LESS = Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    public static final boolean SDK_15_ICE_MR1 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1;
    public static final boolean SDK_15_ICE_MR1_LESS = Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1;
    public static final boolean SDK_16_JELLY_BEAN = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    public static final boolean SDK_16_JELLY_BEAN_LESS = Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN;
    public static final boolean SDK_17_JELLY_BEAN_MR1 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    public static final boolean SDK_17_JELLY_BEAN_MR1_LESS = Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1;
    public static final boolean SDK_18_JELLY_BEAN_MR2 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    public static final boolean SDK_18_JELLY_BEAN_MR2_LESS = Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2;
    public static final boolean SDK_19_KITKAT = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    public static final boolean SDK_19_KITKAT_LESS = Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT;
    public static final boolean SDK_20_KITKAT_WATCH = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH;
    public static final boolean SDK_20_KITKAT_WATCH_LESS = Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH;
    public static final boolean SDK_21_LOLLIPOP = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    public static final boolean SDK_21_LOLLIPOP_LESS = Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    public static final boolean SDK_22_LOLLIPOP_MR1 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1;
    public static final boolean SDK_22_LOLLIPOP_MR1_LESS = Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1;
    public static final boolean SDK_23_M = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    public static final boolean SDK_23_M_LESS = Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    public static final boolean SDK_24_N = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    public static final boolean SDK_24_N_LESS = Build.VERSION.SDK_INT < Build.VERSION_CODES.N;
    public static final boolean SDK_25_N_MR1 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1;
    public static final boolean SDK_25_N_MR1_LESS = Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1;
    public static final boolean SDK_26_O = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    public static final boolean SDK_26_O_LESS = Build.VERSION.SDK_INT < Build.VERSION_CODES.O;
    public static final boolean SDK_27_O_MR1 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
    public static final boolean SDK_27_O_MR1_LESS = Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1;
    public static final boolean SDK_28_P = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    public static final boolean SDK_28_P_LESS = Build.VERSION.SDK_INT < Build.VERSION_CODES.P;
    public static final boolean SDK_29_Q = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    public static final boolean SDK_29_Q_LESS = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;

    public static final int getPreviewSDKInt() {
        // Build.VERSION.PREVIEW_SDK_INT exists only from API 23, so older devices skip the read
        // and get 0.
        if (DeviceSdk.SDK_23_M) {
            try {
                return Build.VERSION.PREVIEW_SDK_INT;
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        return 0;
    }

    public static final boolean isArt() {
        // Reads a JVM system property and tests only its start, so any value beginning with the
        // given prefix matches.
        return System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static final boolean isEMUI() {
        // The display build string is upper-cased before the prefix test, so its case does not
        // matter; a match returns at once without reading system properties.
        if (Build.DISPLAY.toUpperCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        String version = SystemProps.get.invoke(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing or empty property value falls through to false; otherwise the given text
        // appearing anywhere in the value is enough.
        if (!TextUtils.isEmpty(version)) {
            if (version.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isMIUI() {
        Integer integer = SystemProps.getInt.invoke(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        // The null check guards unboxing; the lookup passes 0 as its fallback, and only a value
        // above zero counts as a match.
        if (integer != null && integer > 0) {
            return true;
        } else {
            return false;
        }
    }
}
