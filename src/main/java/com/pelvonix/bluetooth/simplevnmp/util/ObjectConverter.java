package com.pelvonix.bluetooth.simplevnmp.util;

/**
 * 对象转换类
 */
public class ObjectConverter {

    public static Short toShort(Object v) {
        // The same rule applies to every converter here. Only the exact wrapper type is returned
        // as is; null returns null, and anything else goes through its string form, so "1.5"
        // throws NumberFormatException for the integral types.
        if (v instanceof Short) return (Short) v;

        String sv = v == null ? null : String.valueOf(v);

        if (sv != null && !"".equals(sv))
            return Short.valueOf(sv);

        return null;
    }

    public static Byte toByte(Object v) {
        if (v instanceof Byte) return (Byte) v;

        String sv = v == null ? null : String.valueOf(v);

        if (sv != null && !"".equals(sv))
            return Byte.valueOf(sv);

        return null;
    }

    public static Integer toInteger(Object v) {
        if (v instanceof Integer) return (Integer) v;

        String sv = v == null ? null : String.valueOf(v);

        if (sv != null && !"".equals(sv))
            return Integer.valueOf(sv);

        return null;
    }

    public static Long toLong(Object v) {
        if (v instanceof Long) return (Long) v;

        String sv = v == null ? null : String.valueOf(v);

        if (sv != null && !"".equals(sv))
            return Long.valueOf(sv);

        return null;
    }

    public static Float toFloat(Object v) {
        if (v instanceof Float) return (Float) v;

        String sv = v == null ? null : String.valueOf(v);

        if (sv != null && !"".equals(sv))
            return Float.valueOf(sv);

        return null;
    }

    public static Double toDouble(Object v) {
        if (v instanceof Double) return (Double) v;

        String sv = v == null ? null : String.valueOf(v);

        if (sv != null && !"".equals(sv))
            return Double.valueOf(sv);

        return null;
    }

}
