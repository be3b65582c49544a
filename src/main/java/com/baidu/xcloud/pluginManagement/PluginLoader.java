/*
 * Loads classes from a jar or dex file through DexClassLoader and works with them by reflection.
 * It can build objects by matching constructor types to argument types, and it can call a method
 * chosen by name. The constructor runs loadDex at once, so createInstance relies on that earlier
 * load. The static newInstance works on any class, while createInstance only works on classes from
 * this loader's file.
 */
package com.baidu.xcloud.pluginManagement;

import android.content.Context;

import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PluginLoader {

    private static final Logger LOG = LoggerFactory.getLogger("PluginLoader");

    /**
     * @param clazz 加载的类
     * @param initargs 初始化的参数
     * @return 如果失败，就返回null
     */
    public static <T> T newInstance(Class<T> clazz, Object... initargs) {
        // Returns null on the listed reflection failures. A null argument makes paramTypesOf throw
        // NullPointerException, which none of these catches handles, so it reaches the caller.
        T impl = null;
        try {
            Class<?>[] consParams = findConstructorParams(clazz, initargs);
            Constructor<T> cons = clazz.getConstructor(consParams);
            if (!cons.isAccessible()) {
                cons.setAccessible(true);
            }
            // With no arguments, the matched constructor is the no-argument one, so it is called
            // without parameters.
            if (consParams == null || consParams.length == 0) {
                impl = cons.newInstance();
            } else {
                impl = cons.newInstance(initargs);
            }

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        return impl;
    }

    /**
     * Any Context subclass maps to Context.class, so a Service or Activity can match a constructor
     * declared with Context. Other arguments map to their exact runtime class. For example,
     * (service, account, "p", "id", "") gives [Context, AccountInfo's class, String, String,
     * String]. Empty or null input gives null, and a null element throws.
     */
    private static Class<?>[] paramTypesOf(Object... args) {
        Class<?>[] consParams = null;
        if (args != null && args.length != 0) {
            consParams = new Class<?>[args.length];
            int i = 0;
            for (Object o : args) {
                if (o instanceof Context) {
                    consParams[i++] = Context.class;
                } else {
                    consParams[i++] = o.getClass();
                }
            }
        }
        return consParams;
    }

    /**
     * Types must be equal, with no subtype or primitive/wrapper matching. If no public constructor
     * has exactly these types, the computed types are returned anyway, and getConstructor then
     * fails with NoSuchMethodException.
     */
    private static Class<?>[] findConstructorParams(Class<?> clazz, Object... initargs) {
        Class<?>[] findTypes = paramTypesOf(initargs);
        Constructor<?>[] cons = clazz.getConstructors();
        Class<?>[] types = new Class<?>[cons.length];
        for (Constructor<?> c : cons) {
            types = c.getParameterTypes();
            if (types != null && findTypes != null) {
                if (findTypes.length == types.length) {
                    boolean allMatch = true;
                    int i = 0;
                    for (Class<?> type : types) {
                        if (!type.equals(findTypes[i++])) {
                            allMatch = false;
                            break;
                        }
                    }
                    if (allMatch) {
                        return types;
                    }
                }
            }
        }
        return findTypes;
    }

    private DexClassLoader dexLoader;
    private String jarPath;
    private Context context;

    public PluginLoader(Context context, String path) {
        super();
        this.context = context;
        this.jarPath = path;
        loadDex();
    }

    /**
     * Only methods declared by the instance's own runtime class are searched, not inherited ones.
     * The first method with the given name wins, whatever its parameters. A null instance is
     * caught and logged here and leads to a null result. With no matching method nothing is
     * invoked and null is returned.
     */
    public Object callMethod(Object instance, String methodName, Object... params)
            throws PluginException {
        Object retObj = null;
        Method targetMethod = null;
        try {
            Method[] methods = instance.getClass().getDeclaredMethods();
            for (Method m : methods) {
                if (m.getName().equals(methodName)) {
                    targetMethod = m;
                    break;
                }
            }
        } catch (Exception e) {
            LOG.error("search method " + methodName + "failed:", e);
        }
        // An exception thrown inside the target method arrives wrapped in
        // InvocationTargetException. It is rethrown as PluginException 10001 with that wrapper as
        // the cause.
        if (targetMethod != null) {
            if (!targetMethod.isAccessible()) {
                targetMethod.setAccessible(true);
            }
            try {
                if (params == null) {
                    retObj = targetMethod.invoke(instance);
                } else {
                    retObj = targetMethod.invoke(instance, params);
                }
            } catch (Exception e) {
                LOG.error("invoke method " + methodName + "failed:", e);
                throw new PluginException(10001, e);
            }
        }
        return retObj;
    }

    /**
     * 加载jar内的类
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object createInstance(String fullName, Object... params) {
        // Returns null instead of throwing when the class, its constructor or the loader itself is
        // missing, for example after loadDex failed. With no parameters, the public no-argument
        // constructor is used.
        Object instance = null;
        try {
            Class clazz = dexLoader.loadClass(fullName);
            Class<?>[] constructorParams = paramTypesOf(params);
            Constructor cons = constructorParams != null ? clazz.getConstructor(constructorParams) : clazz.getConstructor();
            if (!cons.isAccessible()) {
                cons.setAccessible(true);
            }
            instance = cons.newInstance(params);
            LOG.debug("class loaded:" + fullName);
            return instance;
        } catch (Exception e) {
            LOG.error("loadClass failed:" + fullName, e);
        }
        return null;
    }

    /**
     * 加载jar
     */
    public void loadDex() {
        // An empty file is only logged, and a loader is still created for it. The optimized output
        // goes into the jar's own parent directory, and the app's class loader is the parent, so
        // classes from the app stay visible to the plug-in.
        try {
            File file = new File(jarPath);
            String path = file.getAbsolutePath();
            if (file.length() == 0) {
                LOG.error("file is empty:" + jarPath);
            }
            String optimizedDirectory = file.getParent();
            dexLoader = new DexClassLoader(path, optimizedDirectory, null, context.getClassLoader());
        } catch (Exception exception) {
            LOG.error("Load jar file error:" + jarPath, exception);
        }
    }

}
