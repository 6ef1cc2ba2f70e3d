package com.market.sdk.utils;

import java.lang.reflect.Method;

/**
 * Calls methods that are not in the public API, found by name and JNI-style signature.
 */
public class ReflectUtils {
    private static final String TAG = "ReflectUtils";

    /**
     * Calls the method of clazz (inherited ones included) named methodName whose signature is
     * signature (see getMethodSignature) on receiver, which is ignored for a static method.
     *
     * @return the method's result, null when it returns nothing or the call fails
     */
    public static Object invokeObject(Class<?> clazz, Object receiver, String methodName, String signature,
                                      Object... args) {
        try {
            for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
                for (Method method : c.getDeclaredMethods()) {
                    if (method.getName().equals(methodName) && signature.equals(
                            getMethodSignature(method.getReturnType(), method.getParameterTypes()))) {
                        method.setAccessible(true);
                        return method.invoke(receiver, args);
                    }
                }
            }
            LogUtils.error(TAG, "no method " + clazz.getName() + "." + methodName + signature, null);
        } catch (Exception e) {
            LogUtils.error(TAG, "invoke " + methodName + " failed", e);
        }
        return null;
    }

    /**
     * The JNI-style signature of a method: types[0] is its return type, the rest its parameter
     * types; e.g. (int, String, long) gives "(Ljava/lang/String;J)I".
     */
    public static String getMethodSignature(Class<?>... types) {
        StringBuilder sb = new StringBuilder("(");
        for (int i = 1; i < types.length; i++) {
            sb.append(typeSignature(types[i]));
        }
        sb.append(')').append(typeSignature(types[0]));
        return sb.toString();
    }

    private static String getMethodSignature(Class<?> returnType, Class<?>[] parameterTypes) {
        Class<?>[] types = new Class<?>[parameterTypes.length + 1];
        types[0] = returnType;
        System.arraycopy(parameterTypes, 0, types, 1, parameterTypes.length);
        return getMethodSignature(types);
    }

    private static String typeSignature(Class<?> type) {
        if (type.isArray()) {
            return "[" + typeSignature(type.getComponentType());
        }
        if (type == int.class) {
            return "I";
        } else if (type == boolean.class) {
            return "Z";
        } else if (type == long.class) {
            return "J";
        } else if (type == float.class) {
            return "F";
        } else if (type == double.class) {
            return "D";
        } else if (type == byte.class) {
            return "B";
        } else if (type == char.class) {
            return "C";
        } else if (type == short.class) {
            return "S";
        } else if (type == void.class) {
            return "V";
        }
        return "L" + type.getName().replace('.', '/') + ";";
    }
}
