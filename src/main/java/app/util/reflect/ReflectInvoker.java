package app.util.reflect;

import java.lang.reflect.Method;

public class ReflectInvoker<T> {
    private Method method;

    /**
     * Finds only methods declared on clazz itself, not inherited ones; any lookup failure leaves
     * method null.
     */
    public ReflectInvoker(Class clazz, String methodName, Class... paramTypes) {
        try {
            method = clazz.getDeclaredMethod(methodName, paramTypes);
            method.setAccessible(true);
        } catch (Exception ignore) {
            method = null;
        }
    }

    // Calls the method as a static one; null where there is no method or the call fails
    public T invoke(Object... args) {
        if (method == null) {
            return null;
        }
        try {
            // The null receiver makes instance methods fail, so they also return null.
            return (T) method.invoke(null, args);
        } catch (Exception ignore) {
            return null;
        }
    }
}
