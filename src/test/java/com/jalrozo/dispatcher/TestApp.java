/*
 * Resets the app's static singletons, lists and flags through reflection before the real
 * App.onCreate runs. Each clear names a class and a static field as strings and throws
 * IllegalStateException if either is missing, so renaming such a field makes every test fail at
 * startup.
 */
package com.jalrozo.dispatcher;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;

/**
 * The app as tests run it: Robolectric builds a new App for each test in one JVM, so the
 * singletons the last test left behind are dropped before App.onCreate builds them anew.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        // All of these must run before super.onCreate, which builds the singletons anew.
        clear("com.jalrozo.dispatcher.utils.PrefUtils", "mPrefUtils", null);
        clear("com.jalrozo.dispatcher.model.retrofit.HttpManager", "instance", null);
        // MapLoader gets a freshly built instance, made through its private constructor, rather
        // than null.
        clear("com.jalrozo.dispatcher.mapmanager.MapLoader", "instance", newInstance("com.jalrozo.dispatcher.mapmanager.MapLoader"));
        clear("org.greenrobot.eventbus.EventBus", "defaultInstance", null);
        // The area list is replaced by an empty list rather than null.
        clear("com.jalrozo.dispatcher.utils.CommonUtils", "mAreasBeanList", new java.util.ArrayList<>());
        clear("com.pelvonix.bluetooth.client.BluetoothClient", "instance", null);
        clear("com.jalrozo.dispatcher.model.bluetooth.NewBluetoothHelper", "mInstance", null);
        isReceiverMSG = false;
        isReceverWork = false;
        // Also drops EventBus's cached subscriber lookups.
        EventBus.clearCaches();
        super.onCreate();
    }

    private static Object newInstance(String className) {
        try {
            java.lang.reflect.Constructor<?> constructor = Class.forName(className).getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void clear(String className, String fieldName, Object value) {
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            // A null target works only because every field cleared here is static.
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
