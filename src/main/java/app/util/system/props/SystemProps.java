/*
 * Holds static ReflectInvoker handles for SystemProperties' get(key) and getInt(key, default),
 * resolved once at class load; failures make invoke return null.
 */
package app.util.system.props;

import app.util.reflect.ReflectHelper;
import app.util.reflect.ReflectInvoker;

public class SystemProps {
    private static final Class CLASS = ReflectHelper.load("android.os.SystemProperties");
    public static ReflectInvoker<String> get = new ReflectInvoker<>(CLASS, "get", String.class);
    public static ReflectInvoker<Integer> getInt = new ReflectInvoker<>(CLASS, "getInt", String.class, int.class);
}
