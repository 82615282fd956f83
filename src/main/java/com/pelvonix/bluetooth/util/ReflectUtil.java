/*
 * Dumps a class's public members to the log for debugging, and calls a device's no-argument
 * createBond and removeBond methods, looked up by name through reflection.
 */
package com.pelvonix.bluetooth.util;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 反射封装工具
 */
public class ReflectUtil {

    // 为了便于调试而进行的反射类方法输出
    public static void dumpMembers(Class clazz) {
        try {
            int i;
            // getMethods and getFields return public members, inherited ones included, and each
            // name is logged at error level under a fixed tag.
            Method[] method = clazz.getMethods();
            for (i = 0; i < method.length; i++) {
                Log.e("method name", method[i].getName());
            }
            Field[] field = clazz.getFields();
            for (i = 0; i < field.length; i++) {
                Log.e("Field name", field[i].getName());
            }
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    public static boolean createBond(Class btClass, BluetoothDevice btDevice)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // getMethod finds only public methods and throws NoSuchMethodException if btClass has none
        // by that name; the Boolean result is unboxed for the return.
        Method createBondMethod = btClass.getMethod("createBond");
        return (Boolean) createBondMethod.invoke(btDevice);

    }


    public static boolean removeBond(Class btClass, BluetoothDevice btDevice)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Uses the same lookup and unboxing as createBond; reflection errors propagate to the
        // caller.
        Method removeBondMethod = btClass.getMethod("removeBond");
        return (Boolean) removeBondMethod.invoke(btDevice);
    }

}
