/*
 * Calls a static method through reflection, given a class name and a method name. It picks the
 * first four-parameter method, in the class or its superclasses, whose parameter types accept the
 * arguments. An argument wrapped in TypedArg is matched by its declared type instead of its
 * runtime class. Boxed and primitive types count as interchangeable through PRIMITIVE_BY_WRAPPER.
 * Any failure is logged and the call returns null.
 */
package com.ralnevan.insight.reflect;

import android.util.Log;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import unnamed.SpannableTextHelper;

public final class JavaCalls {
    /**
     * Maps each wrapper class and each primitive class to the primitive. For example,
     * Integer.class and int.class both map to int.class, which lets a boxed argument match a
     * primitive parameter and the other way round.
     */
    private static final Map<Class<?>, Class<?>> PRIMITIVE_BY_WRAPPER = new HashMap<>();

    static {
        PRIMITIVE_BY_WRAPPER.put(Boolean.class, boolean.class);
        PRIMITIVE_BY_WRAPPER.put(Byte.class, byte.class);
        PRIMITIVE_BY_WRAPPER.put(Character.class, char.class);
        PRIMITIVE_BY_WRAPPER.put(Short.class, short.class);
        PRIMITIVE_BY_WRAPPER.put(Integer.class, int.class);
        PRIMITIVE_BY_WRAPPER.put(Float.class, float.class);
        PRIMITIVE_BY_WRAPPER.put(Long.class, long.class);
        PRIMITIVE_BY_WRAPPER.put(Double.class, double.class);

        PRIMITIVE_BY_WRAPPER.put(boolean.class, boolean.class);
        PRIMITIVE_BY_WRAPPER.put(byte.class, byte.class);
        PRIMITIVE_BY_WRAPPER.put(char.class, char.class);
        PRIMITIVE_BY_WRAPPER.put(short.class, short.class);
        PRIMITIVE_BY_WRAPPER.put(int.class, int.class);
        PRIMITIVE_BY_WRAPPER.put(float.class, float.class);
        PRIMITIVE_BY_WRAPPER.put(long.class, long.class);
        PRIMITIVE_BY_WRAPPER.put(double.class, double.class);
    }

    // Argument passed together with the parameter type it should match.
    public static final class TypedArg<T> {
        public Class<? extends T> type;
        public T value;
    }

    public static <T> T callStatic(String cls, String name, Object... objArgs) {
        Method findMethod;
        try {
            Class<?> clazz = Class.forName(cls);

            // Types are read for exactly four positions, so objArgs must hold at least four
            // entries. Otherwise the index throws and the call returns null through the catch.
            Class[] argTypes = new Class[4];
            for (int i = 0; i < 4; i++) {
                Object obj = objArgs[i];
                // A null argument gives a null type. isAssignableFrom then throws on it, so the
                // call ends in the catch and returns null.
                argTypes[i] = obj != null && obj instanceof TypedArg
                        ? ((TypedArg) obj).type
                        : (obj == null ? null : obj.getClass());
            }

            // Searches the declared methods of the current class first, then walks up the
            // superclass chain until a match is found or there is no superclass left.
            do {
                findMethod = null;
                for (Method method : clazz.getDeclaredMethods()) {
                    if (method.getName().equals(name)) {
                        Class[] paramsTypes = method.getParameterTypes();
                        if (paramsTypes != null) {
                            if (paramsTypes.length != 4) {
                                continue;
                            }
                            boolean found = true;
                            for (int i = 0; i < paramsTypes.length; i++) {
                                if (!paramsTypes[i].isAssignableFrom(argTypes[i])) {
                                    // When direct assignment fails, both types are mapped to their
                                    // primitive. For example, a long parameter with a Long
                                    // argument maps both to long.class and is accepted, while an
                                    // int parameter with a Long argument is rejected.
                                    if (PRIMITIVE_BY_WRAPPER.containsKey(paramsTypes[i])
                                            && PRIMITIVE_BY_WRAPPER.get(paramsTypes[i])
                                                    .equals(PRIMITIVE_BY_WRAPPER.get(
                                                            argTypes[i]))) {
                                        continue;
                                    }
                                    found = false;
                                    break;
                                }
                            }
                            if (found) {
                                findMethod = method;
                                break;
                            }
                        }
                    }
                }
                if (findMethod == null) {
                    if (clazz.getSuperclass() == null) {
                        // Reaching the top of the hierarchy without a match throws, and the catch
                        // turns that into a logged null result.
                        throw new NoSuchMethodException();
                    }
                    clazz = clazz.getSuperclass();
                }
            } while (findMethod == null);
            // Makes non-public static methods callable too.
            findMethod.setAccessible(true);
            Object[] args = new Object[4];
            for (int i = 0; i < 4; i++) {
                Object obj = objArgs[i];
                if (obj != null && obj instanceof TypedArg) {
                    // TypedArg supplies its value for the call, while its type was used only for
                    // matching.
                    args[i] = ((TypedArg) obj).value;
                } else {
                    args[i] = obj;
                }
            }
            // The null receiver fits a static method. The cast to T is unchecked, so a wrong T
            // shows up only where the caller uses the result.
            return (T) findMethod.invoke(null, args);
        } catch (Exception e) {
            Log.w("JavaCalls", SpannableTextHelper.concatFour("Meet exception when call Method '",
                    name, "' in ", cls), e);
            return null;
        }
    }
}
