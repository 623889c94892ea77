package com.jalravex.common.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TUtil {
    /**
     * A new instance of the i-th type argument that o's class (or a superclass) gives its generic
     * superclass, e.g. FastPresenter for MainActivity : BaseAppMvpActivity<FastPresenter, FastModel>;
     * null when there is none.
     */
    public static <T> T getT(Object o, int i) {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) continue;
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            if (i < args.length && args[i] instanceof Class) {
                try {
                    return (T) ((Class<?>) args[i]).getDeclaredConstructor().newInstance();
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }
        return null;
    }
}
