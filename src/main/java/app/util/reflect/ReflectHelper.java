/*
 * Wraps reflection on one target class, held in clazz, so that each lookup returns members already
 * made accessible. The static block resolves Class's own getDeclared* methods into Method objects
 * once; each instance lookup then invokes one of them on clazz and calls setAccessible(true) on
 * what it gets. Lookups report failure by returning null rather than throwing, and load resolves
 * class names through this class's own loader. Set clazz before calling any instance method.
 */
package app.util.reflect;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.StringDecoder;

public class ReflectHelper<T> {
    private static final String EMPTY = "";
    public Class clazz;
    public T instance;
    public boolean accessible = true;
    public boolean cacheEnabled = true;
    public static Method getDeclaredMethodWithParams;
    public static Method getDeclaredMethodsRef;
    public static Method getDeclaredFieldByName;
    public static Method getDeclaredFieldsRef;
    public static Method getDeclaredConstructorRef;
    public static Method getDeclaredConstructorsRef;


    // Class's own reflection methods, looked up reflectively
    static {
        // All six lookups share one try, so if one throws, its trace is printed and that reference
        // and the ones after it stay null; later calls through a null reference throw inside the
        // callers' try blocks and return null.
        try {
            getDeclaredMethodWithParams = Class.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class, Class[].class);
            getDeclaredMethodsRef = Class.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            getDeclaredFieldByName = Class.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
            getDeclaredFieldsRef = Class.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));

            getDeclaredConstructorRef = Class.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Class[].class);
            getDeclaredConstructorsRef = Class.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    public static final Class load(String clsName) {
        return load(clsName, false);
    }

    public Method[] getDeclaredMethods() {
        try {
            // Any failure, including a single setAccessible call on one method, discards the whole
            // array and returns null.
            Method[] methods = (Method[]) getDeclaredMethodsRef.invoke(clazz);
            for (Method method : methods) {
                method.setAccessible(true);
            }
            return methods;
        } catch (Exception ignore) {
            return null;
        }
    }

    public Method getMethod(String methodName, Class[] paramsClass) {
        try {
            Method method;
            if (paramsClass == null || paramsClass.length == 0) {
                // The null becomes the parameter-types argument, which Class.getDeclaredMethod
                // treats as an empty list, so this finds the no-argument overload.
                method = (Method) getDeclaredMethodWithParams.invoke(clazz, methodName, null);
            } else {
                method = (Method) getDeclaredMethodWithParams.invoke(clazz, methodName, paramsClass);
            }
            if (method != null) {
                method.setAccessible(true);
            }
            return method;
        } catch (Exception ignore) {
            return null;
        }
    }

    public Field getField(String fieldName) {
        try {
            Field field = (Field) getDeclaredFieldByName.invoke(clazz, fieldName);
            if (field != null) {
                field.setAccessible(true);
            }
            return field;
        } catch (Exception ignore) {
            return null;
        }
    }

    public Constructor[] getConstructors() {
        try {
            Constructor[] constructors = (Constructor[]) getDeclaredConstructorsRef.invoke(clazz);
            for (Constructor constructor : constructors) {
                constructor.setAccessible(true);
            }
            return constructors;
        } catch (Exception ignore) {
            return null;
        }
    }

    public Field[] getFields() {
        try {
            Field[] fields = (Field[]) getDeclaredFieldsRef.invoke(clazz);
            for (Field field : fields) {
                field.setAccessible(true);
            }
            return fields;
        } catch (Exception ignore) {
            return null;
        }
    }

    public Field getFieldSafe(String fieldName) {
        try {
            Field field = getField(fieldName);
            // getField has already made the field accessible; if it returned null, this call
            // throws and the catch turns that into a null result.
            field.setAccessible(true);
            return field;
        } catch (Exception ignore) {
            return null;
        }
    }

    public Constructor getConstructor(Class[] paramsClass) {
        try {
            Constructor constructor;
            // Wrapping in a one-element array makes invoke pass exactly one argument: a bare null
            // would mean no arguments at all, and a bare Class[] would be spread as the argument
            // list itself, so the call would fail.
            if (paramsClass == null || paramsClass.length == 0) {
                constructor = (Constructor) getDeclaredConstructorRef.invoke(clazz, new Object[]{null});
            } else {
                constructor = (Constructor) getDeclaredConstructorRef.invoke(clazz, new Object[]{paramsClass});

            }
            if (constructor != null) {
                constructor.setAccessible(true);
            }
            return constructor;
        } catch (Exception e) {
            // Unlike the other lookups, this one prints the failure's stack trace before returning
            // null.
            e.printStackTrace();
            return null;
        }
    }

    public static final Class load(String clsName, boolean showLog) {
        try {
            // Only the loader that loaded ReflectHelper is searched; a missing class or any other
            // exception returns null, with a trace printed only when showLog is true.
            ClassLoader loader = ReflectHelper.class.getClassLoader();
            return loader.loadClass(clsName);
        } catch (Exception e) {
            if (showLog) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
