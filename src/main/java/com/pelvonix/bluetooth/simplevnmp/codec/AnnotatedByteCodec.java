/*
 * Converts in both directions, by reflection, between byte frames and objects whose class, fields
 * and get/set methods carry @ProtocolField. serialize reads each annotated field and then each
 * annotated getter. It turns each value into bytes with encodeValue, places the bytes at the
 * annotated offset in a scratch buffer, and can then write a total-length field. fill walks the
 * annotated fields and then the annotated setters, and pulls each value out of the given bytes
 * with either the byte-wise decoders or the bit-string decoders. Both directions keep their
 * working state in instance fields (target, buffer, byte order, written length, bit-string cache),
 * so calls on one instance share and overwrite that state.
 */
package com.pelvonix.bluetooth.simplevnmp.codec;

import com.pelvonix.bluetooth.simplevnmp.annotation.ProtocolField;
import com.pelvonix.bluetooth.simplevnmp.log.Logger;
import com.pelvonix.bluetooth.simplevnmp.util.ByteArrayUtil;
import com.pelvonix.bluetooth.simplevnmp.util.DateUtil;
import com.pelvonix.bluetooth.simplevnmp.util.ObjectConverter;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Date;
import java.util.Locale;

/**
 * The fields below are per-call working state that serialize and fill overwrite. bigEndian keeps
 * its last value whenever a class lacks the class-level annotation.
 */
public class AnnotatedByteCodec<T> implements Converter<T, byte[]> {

    /**
     * True selects the big-endian encoders and decoders. It starts true and is replaced from the
     * class annotation's bigEndian() whenever serialize or fill sees an annotated class.
     */
    private boolean bigEndian = true;
    /**
     * High-water mark of encoded bytes: each encoder raises it to its slot's offset plus the slot
     * width. serialize returns exactly this many leading bytes of buffer and resets the mark to
     * zero at the start of each call.
     */
    private int writtenLength = 0;
    /**
     * 待解码数据的二进制字符串，用于按位解析
     */
    private String binaryString = null;
    /** 对象解码时设置值，或对象编码时获取值，仅包含 public 成员，默认 true */
    private boolean publicOnly = true;
    /**
     * 解码时被赋值的对象 <br>
     * 或编码前的对象
     */
    private T target;
    /** 待解码的数据 <br>
     * 或编码时的缓存
     */
    private byte[] buffer;
    /**
     * Optional. With no logger set, failures caught inside the encode and decode helpers are
     * dropped silently, while the member loops in fill print the stack trace instead.
     */
    private Logger logger;

    /**
     * 设置日志工具类
     */
    public AnnotatedByteCodec<T> setLogger(Logger logger) {
        this.logger = logger;
        // Returning this lets setLogger and setPublicOnly be chained right after construction.
        return this;
    }

    /**
     * 对象解码时设置值，或对象编码时获取值，仅包含 public 成员，默认 true
     * 
     * @param publicOnly
     */
    public AnnotatedByteCodec<T> setPublicOnly(boolean publicOnly) {
        // False makes both directions use getDeclaredFields/getDeclaredMethods and setAccessible:
        // every member declared on the class itself, private ones included, but none inherited.
        // True uses getFields/getMethods: public members, inherited ones included.
        this.publicOnly = publicOnly;
        return this;
    }

    /**
     * 将 需要编码的对象，转为 字节数组
     * 
     * @param source
     */
    @SuppressWarnings("unchecked")
    @Override
    public byte[] convert(Object source) {
        // Only an unchecked cast, so the source reaches serialize as it is: null gives null, and a
        // class without the annotation also gives null.
        return serialize((T)source);
    }

    /**
     * 将数据解码，并填充至对象
     * 
     * @param source
     * @param buffer
     */
    @Override
    public void fill(T source, byte[] buffer) {
        // decodeField, applySetter and the decoders read the object and the data from these fields
        // rather than from parameters, so both must be set before any member is decoded.
        target = source;
        this.buffer = buffer;
        // Clearing the cache makes the first bit-type member rebuild the binary string from the
        // new buffer; later members in the same fill reuse it.
        binaryString = null;
        // Both decodeField and applySetter read dataType() and bit() from this class-level
        // annotation for every member.
        ProtocolField config = null;
        Class<?> clazz = source.getClass();
        if (clazz.isAnnotationPresent(ProtocolField.class)) {// isAnnotation为true表明存在当前注解
            config = clazz.getAnnotation(ProtocolField.class);// 获得该注解对象
            bigEndian = config.bigEndian();
        }
        // 当前作用域的成员变量
        Field[] fields = publicOnly ? clazz.getFields() : clazz.getDeclaredFields();
        // Each annotated field is decoded on its own: any Throwable from one field is logged or
        // printed and the loop moves on. A bad slot therefore leaves only that field at its old
        // value.
        for (Field field : fields) {
            if (field.isAnnotationPresent(ProtocolField.class)) {// isAnnotation为true表明存在当前注解
                try {
                    if (!publicOnly)
                        field.setAccessible(true);
                    decodeField(config, field);
                } catch (Throwable e) {
                    if (logger != null)
                        logger.error(e);
                    else
                        e.printStackTrace();
                }
            }
        }
        // Annotated setters are handled after all fields, with the same per-member error
        // isolation, so a setter sees the fields already filled by this call.
        Method[] methods = publicOnly ? clazz.getMethods() : clazz.getDeclaredMethods();
        for (Method method : methods) {
            if (isSetter(method)) {
                if (method.isAnnotationPresent(ProtocolField.class)) {
                    try {
                        if (!publicOnly)
                            method.setAccessible(true);
                        applySetter(config, method);
                    } catch (Throwable e) {
                        if (logger != null)
                            logger.error(e);
                        else
                            e.printStackTrace();
                    }
                }
            }
        }
    }
    /**
     * 将 需要编码的对象，转为 字节数组
     * 
     * @param value
     */
    public byte[] serialize(T value) {
        // A null object yields null without touching any working state.
        if (value == null)
            return null;
        target = value;
        writtenLength = 0;
        Class<?> clazz = value.getClass();
        ProtocolField config;
        // Only a class carrying @ProtocolField is encoded; for any other class serialize returns
        // null and no buffer is allocated.
        if (clazz.isAnnotationPresent(ProtocolField.class)) {
            config = clazz.getAnnotation(ProtocolField.class);
            // Byte order comes from the class annotation's bigEndian() flag: true means big-endian.
            // precision is the byte width of the total-length field, and the buffer below is sized
            // to the largest total that width can express: 1 gives 256 bytes, 2 gives 65536. With
            // precision 0 there is no length field and 32767 bytes are available.
            bigEndian = config.bigEndian();
            // 未配置长度字段字节数时，以short的最大值，作为缓存长度
            buffer = new byte[config.precision() == 0 ? Short.MAX_VALUE : (int)Math.pow(256, config.precision())];
            // 当前作用域的成员变量
            Field[] fields = publicOnly ? clazz.getFields() : clazz.getDeclaredFields();
            // Fields are written before getters, so where two slots overlap, the getter's bytes
            // overwrite the field's bytes in buffer.
            for (Field field : fields) {
                if (field.isAnnotationPresent(ProtocolField.class)) {
                    if (!publicOnly)
                        field.setAccessible(true);
                    encodeField(field);
                }
            }

            Method[] methods = clazz.getMethods();
            // isGetter matches getClass too, but the annotation test below drops it because it
            // carries no @ProtocolField.
            methods = publicOnly ? clazz.getMethods() : clazz.getDeclaredMethods();
            for (Method method : methods) {
                if (isGetter(method)) {
                    if (method.isAnnotationPresent(ProtocolField.class)) {
                        if (!publicOnly)
                            method.setAccessible(true);
                        encodeGetter(method);
                    }
                }
            }

            // 写入数据总长度
            if (config.precision() > 0) {
                // Placement of the total-length field. A negative order() appends it after the
                // highest written byte and counts its own width in the total; otherwise it goes at
                // order(), and the total is whatever the slots already reached. Example: slots end
                // at 10, precision 2, order -1 gives order 10 and a total of 12, which is written
                // to buffer[10..11].
                int order = 0;
                if (config.order() < 0) {
                    order = writtenLength;
                    writtenLength += config.precision();
                } else {
                    order = config.order();
                }
                byte[] writeLength = new byte[writtenLength];
                // Big-endian copies the trailing precision bytes of ByteArrayUtil.toBytes's
                // result, little-endian the leading precision bytes of toLittleBytes's result.
                // Only precision bytes of the total are ever written.
                if (bigEndian) {
                    byte[] lengthInt = ByteArrayUtil.toBytes(writtenLength);
                    System.arraycopy(lengthInt, lengthInt.length - config.precision(), buffer, order, config.precision());
                } else {
                    byte[] lengthInt = ByteArrayUtil.toLittleBytes(writtenLength);
                    System.arraycopy(lengthInt, 0, buffer, order, config.precision());
                }
            }
            // Trimming to writtenLength drops the unused tail of the oversized buffer. Gaps
            // between slots stay zero bytes because the buffer is freshly allocated on each call.
            byte[] ret = new byte[writtenLength];
            System.arraycopy(buffer, 0, ret, 0, writtenLength);
            return ret;
        } // end if Annotated
        else
            return null;
    }

    /**
     * A getter here is any method named get* with no parameters and a non-void return type; the
     * name check is a plain prefix test.
     */
    private static boolean isGetter(Method method) {
        if (!method.getName().startsWith("get")) {
            return false;
        } else if (method.getParameterTypes().length != 0) {
            return false;
        } else {
            return !void.class.equals(method.getReturnType());
        }
    }

    /**
     * Only the name prefix and a single parameter are checked. The return type is ignored, so
     * setters that return this also qualify.
     */
    private static boolean isSetter(Method method) {
        if (!method.getName().startsWith("set")) {
            return false;
        } else if (method.getParameterTypes().length != 1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 编码字段的值</br>
     * >>计算出实际偏移量</br>
     * >>将编码内容写入缓存中
     */
    private void encodeField(Field field) {
        // A null value with a positive length reserves its slot as zero bytes. A null value with
        // length -1 or 0 writes nothing and does not move writtenLength.
        ProtocolField column = field.getAnnotation(ProtocolField.class);
        try {
            Object value = readFieldValue(field);
            byte[] codes;
            if (value == null && column.length() > 0) {
                codes = new byte[column.length()];
            } else if (value != null) {
                codes = encodeValue(value, column);
            } else {
                return;
            }
            // encodeValue returns null for types it does not handle, such as Boolean or Character;
            // such members are logged at debug level and skipped.
            if (codes == null) {
                if (logger != null)
                    logger.debug(field.getName() + " is empty.");
                return;
            }
            // validLength is the number of bytes actually copied: the slot length capped at the
            // encoding's length, or the whole encoding when length is -1.
            int validLength = column.length() == -1 ? codes.length : column.length();// 有效长度
            if (codes.length < validLength) {
                validLength = codes.length;
            }
            int order = column.offset();// 数据放置的偏移量
            // Big-endian keeps the tail of codes and right-aligns it in the slot; little-endian
            // keeps the head and left-aligns it. Example with offset 4, length 2 and an 8-byte
            // code: big-endian copies codes[6..7] to buffer[4..5], little-endian copies
            // codes[0..1]. With a 1-byte code, big-endian writes buffer[5] and leaves buffer[4]
            // zero.
            if (bigEndian) {// 置放于数据段结尾
                int span = column.length() == -1 ? column.offset() : column.length() - validLength + column.offset();
                System.arraycopy(codes, codes.length - validLength, buffer, span, validLength);

            } else {// 置放于数据段开头
                order = column.offset();
                System.arraycopy(codes, 0, buffer, order, validLength);
            }
            // The mark counts the full declared slot even when fewer bytes were copied, so a short
            // encoding still reserves its whole width in the result.
            validLength = column.length() == -1 ? validLength : column.length();
            if (writtenLength < order + validLength)
                writtenLength = order + validLength;
        } catch (IllegalArgumentException e) {
            // Only these reflection and encoding exceptions are caught. An offset or length that
            // runs past buffer makes System.arraycopy throw an IndexOutOfBoundsException straight
            // out of serialize.
            if (logger != null)
                logger.error(e);
        } catch (IllegalAccessException e) {
            if (logger != null)
                logger.error(e);
        } catch (UnsupportedEncodingException e) {
            if (logger != null)
                logger.error(e);
        }
    }

    /**
     * 编码 getter 方法的返回值</br>
     * >>计算出实际偏移量</br>
     * >>将编码内容写入缓存中
     */
    private void encodeGetter(Method method) {
        try {
            ProtocolField column = method.getAnnotation(ProtocolField.class);
            // The getter runs on target. An exception thrown inside it arrives as
            // InvocationTargetException and is only logged, which leaves its slot unwritten.
            Object value = method.invoke(target);
            byte[] codes;
            if (value == null && column.length() > 0) {
                codes = new byte[column.length()];
            } else if (value != null) {
                codes = encodeValue(value, column);
            } else {
                return;
            }
            if (codes == null) {
                if (logger != null)
                    logger.debug(method.getName() + " is empty.");
                return;
            }
            // Like encodeField, codes shorter than column.length() are copied whole and the rest
            // of the slot stays zero.
            int validLength = column.length() == -1 ? codes.length : column.length();// 有效长度
            int copyLength = Math.min(codes.length, validLength);
            int startPosition = 0;
            // Big-endian takes the tail of the code and little-endian takes the head. Big-endian
            // values are right-aligned in their slot, little-endian ones start at offset.
            if (bigEndian) {
                startPosition = codes.length - copyLength;
                System.arraycopy(codes, startPosition, buffer, column.offset() + validLength - copyLength, copyLength);
            } else {
                System.arraycopy(codes, startPosition, buffer, column.offset(), copyLength);
            }

            // Same mark rule as encodeField: offset plus the declared length, or plus the whole
            // encoding when length is -1.
            if (writtenLength < column.offset() + validLength)
                writtenLength = column.offset() + validLength;
        } catch (UnsupportedEncodingException e) {
            if (logger != null)
                logger.error(e);
        } catch (IllegalAccessException e) {
            if (logger != null)
                logger.error(e);
        } catch (IllegalArgumentException e) {
            if (logger != null)
                logger.error(e);
        } catch (InvocationTargetException e) {
            if (logger != null)
                logger.error(e);
        }
    }

    /**
     * The typed setter is chosen by the boxed type of value. When the field is a wrapper type or
     * an incompatible primitive, the typed setter throws, and the catch retries with plain set;
     * that works for wrapper fields and throws IllegalArgumentException otherwise. A null value
     * matches no branch, so the field keeps its current value.
     */
    private void setFieldValue(Field field, Object value) throws IllegalAccessException {
        try {
            if (value instanceof Boolean)
                field.setBoolean(target, (boolean)value);
            else if (value instanceof Byte)
                field.setByte(target, (byte)value);
            else if (value instanceof Character)
                field.setChar(target, (char)value);
            else if (value instanceof Double)
                field.setDouble(target, (double)value);
            else if (value instanceof Float)
                field.setFloat(target, (float)value);
            else if (value instanceof Integer)
                field.setInt(target, (int)value);
            else if (value instanceof Long)
                field.setLong(target, (long)value);
            else if (value instanceof Short)
                field.setShort(target, (short)value);
            else if (value != null)
                field.set(target, value);
        } catch (Exception e) {
            field.set(target, value);
        }
    }

    /**
     * Members of void type yield null. For numeric types the typed getter is tried first; on a
     * wrapper-typed field it throws IllegalArgumentException, and the catch falls back to get,
     * which returns the boxed value or null. Boolean, char and object fields go straight to get.
     */
    private Object readFieldValue(Field field) throws IllegalArgumentException, IllegalAccessException {
        if (Void.class.isAssignableFrom(field.getType()) || void.class.isAssignableFrom(field.getType())) {
            return null;
        } else {
            try {
                if (Byte.class.isAssignableFrom(field.getType()) || byte.class.isAssignableFrom(field.getType()))
                    return (Byte)field.getByte(target);

                else if (Short.class.isAssignableFrom(field.getType()) || short.class.isAssignableFrom(field.getType()))
                    return field.getShort(target);
                else if (Integer.class.isAssignableFrom(field.getType())
                    || int.class.isAssignableFrom(field.getType()))
                    return field.getInt(target);
                else if (Long.class.isAssignableFrom(field.getType()) || long.class.isAssignableFrom(field.getType()))
                    return field.getLong(target);
                else if (Float.class.isAssignableFrom(field.getType())
                    || float.class.isAssignableFrom(field.getType()))
                    return field.getFloat(target);
                else if (Double.class.isAssignableFrom(field.getType())
                    || double.class.isAssignableFrom(field.getType()))
                    return field.getDouble(target);
                else
                    return field.get(target);
            } catch (IllegalArgumentException e) {
                return field.get(target);
            }
        }
    }

    /**
     * 对填充字节前，将值进行转码</br> 1.对伸缩度，偏移量进行处理</br> 2.按数据类型及字节序转为字节数组
     * 
     * @param value
     * @param column
     * @throws UnsupportedEncodingException
     */
    private byte[] encodeValue(Object value, ProtocolField column) throws UnsupportedEncodingException {
        // Any type not listed below leaves ret null, which the callers treat as an empty member
        // and skip.
        byte[] ret = null;

        // Byte: the raw value minus bias, divided by scale, with both cast to byte; if the
        // byte-cast scale is zero, the uncast scale divides instead. Example: value 100, bias 20,
        // scale 2 gives (100 − 20) / 2 = 40, emitted as a single byte.
        if (value instanceof Byte)// byte 伸缩度，偏移量进行处理
            ret = new byte[] {(byte)((byte)column.scale() != 0 ? (ObjectConverter.toByte(value) - (byte)column.bias()) / (byte)column.scale() : (ObjectConverter.toByte(value) - (byte)column.bias()) / column.scale())};
        else if (value instanceof Byte[] || value instanceof byte[]) // 不做任何处理
            ret = (byte[])value;
        else if (value instanceof Short) {
            // For integral values, scale and bias are first truncated to the value's own type. A
            // scale that truncates to zero is divided by as given.
            short shrot = (short)((short)column.scale() != 0 ? (ObjectConverter.toShort(value) - (short)column.bias()) / (short)column.scale() : (ObjectConverter.toShort(value) - (short)column.bias()) / column.scale());
            // Every integral and floating result goes through the long overloads of ByteArrayUtil.
            // The slot length in encodeField or encodeGetter then decides how many of those bytes
            // are kept.
            if (bigEndian)
                ret = ByteArrayUtil.toBytes((long)shrot);
            else
                ret = ByteArrayUtil.toLittleBytes((long)shrot);
        } else if (value instanceof Integer) {
            // Example: value 250, bias 50, scale 10 gives (250 − 50) / 10 = 20. Integer division
            // drops any remainder, so a value of 255 also gives 20.
            int i = (int)((int)column.scale() != 0 ? (ObjectConverter.toInteger(value) - (int)column.bias()) / (int)column.scale() : (ObjectConverter.toInteger(value) - (int)column.bias()) / column.scale());
            if (bigEndian)
                ret = ByteArrayUtil.toBytes((long)i);
            else
                ret = ByteArrayUtil.toLittleBytes((long)i);
        } // end int
        else if (value instanceof Long) {
            // Same rule in long arithmetic; the quotient is boxed as Long before it reaches the
            // long encoders.
            Long shrot = (long)column.scale() != 0 ? (ObjectConverter.toLong(value) - (long)column.bias()) / (long)column.scale() : (long)((ObjectConverter.toLong(value) - (long)column.bias()) / column.scale());
            if (bigEndian)
                ret = ByteArrayUtil.toBytes(shrot);
            else
                ret = ByteArrayUtil.toLittleBytes(shrot);
        } // end long
        else if (value instanceof Float) {
            // Floating values keep the fractional scale and bias, and the long cast truncates the
            // quotient toward zero. Example with bias 0 and scale 0.5: 12.5 gives 25, and 12.7
            // gives about 25.4, which becomes 25.
            long l = (long)((ObjectConverter.toFloat(value) - column.bias()) / column.scale());
            if (bigEndian)
                ret = ByteArrayUtil.toBytes(l);
            else
                ret = ByteArrayUtil.toLittleBytes(l);
        } // end float
        else if (value instanceof Double) {
            long l = (long)((ObjectConverter.toDouble(value) - column.bias()) / column.scale());
            if (bigEndian)
                ret = ByteArrayUtil.toBytes(l);
            else
                ret = ByteArrayUtil.toLittleBytes(l);
        } // end double
        else if (value instanceof String)
            ret = ((String)value).getBytes("utf8");
        else if (value instanceof Date) {
            // Dates become whole seconds from DateUtil.secondsSinceEpoch, encoded like an int. The
            // decoders multiply slots of four bytes or fewer back by 1000.
            int i = DateUtil.secondsSinceEpoch((Date)value);
            if (bigEndian)
                ret = ByteArrayUtil.toBytes((long)i);
            else
                ret = ByteArrayUtil.toLittleBytes((long)i);
        } // end Date
        return ret;
    }

    /**
     * 解析字段对应的值</br>
     * <ol>
     * <li>对符合数据格式的实际数据段进行计算:校验最小值最大值，规避溢出，进行运算伸缩度，偏移量</li>
     * </ol>
     */
    private void decodeField(ProtocolField config, Field field) {
        // dataType on the class annotation picks the decoder for every member, compared
        // case-insensitively: "byte" reads byte slots from buffer, and "bit" reads character
        // ranges of the binary-string form. Any other value leaves objValue null, and
        // setFieldValue then leaves the field unchanged.
        Object objValue = null;
        ProtocolField column = field.getAnnotation(ProtocolField.class);
        if ("byte".equals(config.dataType().toLowerCase(Locale.CHINA))) {
            // config.bit() is passed as start; the decoders fall back to the member's own bit()
            // only when it is -1.
            objValue = decodeBytes(buffer, config.bit(), column, field.getType());

        } else if ("bit".equals(config.dataType().toLowerCase(Locale.CHINA))) {
            // Built lazily, so a frame with several bit-type members converts the buffer to text
            // only once per fill.
            if (binaryString == null)
                binaryString = ByteArrayUtil.toBinary(buffer);
            objValue = decodeString(binaryString, config.bit(), column, field.getType());
        }
        try {
            if (logger != null)
                logger.verbose("set " + field.getName() + "=" + objValue);
            setFieldValue(field, objValue);
        } catch (IllegalArgumentException e) {
            if (logger != null)
                logger.error(e);
        } catch (IllegalAccessException e) {
            if (logger != null)
                logger.error(e);
        }
    }
    /**
     * Decodes by the setter's single parameter type, the way decodeField uses the field type. The
     * call is skipped on null, so an undecodable slot leaves the property untouched.
     */
    private void applySetter(ProtocolField config, Method method) {
        Object objValue = null;
        ProtocolField column = method.getAnnotation(ProtocolField.class);
        Class<?>[] parameterTypes = method.getParameterTypes();
        if (parameterTypes.length != 1)
            return;
        if ("byte".equals(config.dataType().toLowerCase(Locale.CHINA))) {
            objValue = decodeBytes(buffer, config.bit(), column, parameterTypes[0]);

        } else if ("bit".equals(config.dataType().toLowerCase(Locale.CHINA))) {
            if (binaryString == null)
                binaryString = ByteArrayUtil.toBinary(buffer);
            objValue = decodeString(binaryString, config.bit(), column, parameterTypes[0]);
        }
        try {
            if (logger != null)
                logger.verbose("set " + method.getName() + "=" + objValue);
            if (objValue != null)
                method.invoke(target, new Object[] {objValue});
        } catch (IllegalAccessException e) {
            if (logger != null)
                logger.error(e);
        } catch (IllegalArgumentException e) {
            if (logger != null)
                logger.error(e);
        } catch (InvocationTargetException e) {
            if (logger != null)
                logger.error(e);
        }
    }

    private Object decodeString(String binaryString, int start, ProtocolField column, Class<?> type) {
        if (bigEndian)
            return decodeBigEndianString(binaryString, start, column, type);
        else
            return decodeLittleEndianString(binaryString, start, column, type);
    }

    /**
     * Decodes one member from the bit-string form of the whole buffer, choosing the conversion by
     * the member's Java type. The numeric branches first regroup the selected bits into bytes with
     * binaryToBytes.
     */
    private Object decodeBigEndianString(String binaryString, int start, ProtocolField column, Class<?> type) {
        int offset = column.offset();
        int bit = start == -1 ? column.bit() : start;
        // The class-level bit() wins unless it is -1. Zero reads the raw number as unsigned; any
        // other value keeps the sign.
        boolean bitProcess = bit == 0 ? false : true;
        int length = column.length();
        double min = column.minValue();
        double max = column.maxValue();
        double scale = column.scale();
        double bias = column.bias();
        long lValue = 0L;
        int iValue = 0;
        short sValue = 0;
        // Here offset and length count characters of binaryString, that is bits, not bytes; length
        // -1 takes everything from offset to the end. A range past the end makes substring throw,
        // and fill's catch logs it.
        String stringVaule = binaryString.substring(offset, length == -1 ? binaryString.length() : offset + length);
        int validLength = offset + length;
        if (length == -1)
            validLength = binaryString.length();
        // Boolean accepts only a one-character "1" or "0". Any other string falls through the
        // remaining type checks, none of which match a Boolean, and yields null.
        if (Boolean.class.isAssignableFrom(type) || boolean.class.isAssignableFrom(type)) {
            if ("1".equals(stringVaule))
                return true;
            else if ("0".equals(stringVaule))
                return false;
        } // end Boolean
        if (Byte.class.isAssignableFrom(type) || byte.class.isAssignableFrom(type)) {
            // parseInt reads the bits as a positive number, the byte cast wraps it to signed, and
            // the mask restores 0..255 when unsigned. Clamping to min and max happens in double
            // before the final casts. Example: "00001010" with scale 0.5 and bias 1 gives 10 × 0.5
            // + 1 = 6.
            iValue = (byte)Integer.parseInt(stringVaule, 2);
            if (!bitProcess)
                iValue = iValue & 0x000000FF;
            double dValue = iValue * scale + bias;// 超出最大值，采用所支持类型的最大值

            dValue = dValue > max ? max : dValue;
            if (dValue < min)
                dValue = min;
            iValue = (int)dValue;
            return (byte)iValue;
        } // end byte
        else if (Byte[].class.isAssignableFrom(type) || byte[].class.isAssignableFrom(type)) {
            return binaryToBytes(stringVaule);
        } // end byte[]
        else if (Short.class.isAssignableFrom(type) || short.class.isAssignableFrom(type)) {
            // binaryToBytes right-aligns the bits into whole bytes, and the ByteArrayUtil helper
            // then combines them into the target width.
            byte[] bytes = binaryToBytes(stringVaule);
            sValue = ByteArrayUtil.toShort(bytes);
            if (!bitProcess)
                sValue = ObjectConverter.toShort(convertNumber(sValue, Short.class));
            // Scale and bias are cast to short before use, so integral targets only take
            // whole-number factors. Example: raw 10, scale 2, bias 5 gives 25, which is then
            // compared against the double min and max.
            sValue = (short)(sValue * (short)scale + (short)bias);// 超出最大值，采用所支持类型的最大值

            if (sValue > max)
                sValue = (short)max;
            if (sValue < min)
                sValue = (short)min;
            return sValue;
        }
        // end Short
        else if (Integer.class.isAssignableFrom(type) || int.class.isAssignableFrom(type)) {
            byte[] bytes = binaryToBytes(stringVaule);
            iValue = ByteArrayUtil.toInt(bytes);
            if (!bitProcess)
                iValue = ObjectConverter.toInteger(convertNumber(iValue, Integer.class));
            iValue = iValue * (int)scale + (int)bias;// 超出最大值，采用所支持类型的最大值
            if (iValue > max)
                iValue = (int)max;
            if (iValue < min)
                iValue = (int)min;
            return iValue;
        } // end int
        else if (Long.class.isAssignableFrom(type) || long.class.isAssignableFrom(type)) {
            byte[] bytes = binaryToBytes(stringVaule);
            lValue = ByteArrayUtil.toLong(bytes);
            if (!bitProcess)
                lValue = ObjectConverter.toLong(convertNumber(lValue, Long.class));
            lValue = lValue * (long)scale + (long)bias;// 超出最大值，采用所支持类型的最大值

            if (lValue > max)
                lValue = (long)max;
            if (lValue < min)
                lValue = (long)min;
            return lValue;
        } // end long
        else if (Float.class.isAssignableFrom(type) || float.class.isAssignableFrom(type)) {
            // The number of regrouped bytes picks the raw width: one, up to two, up to four, or up
            // to eight. Unsigned reading masks these widths to 0..255, 0..65535 and 0..4294967295.
            // More than eight bytes leave the raw value at 0, so the result is just the bias.
            byte[] bytes = binaryToBytes(stringVaule);
            float fValue = 0;
            if (bytes.length == 0)
                fValue = 0;
            else if (bytes.length <= 1) {
                iValue = bytes[0];
                if (!bitProcess)
                    iValue = iValue & 0x000000FF;
                fValue = iValue;
            } else if (bytes.length <= 2) {
                iValue = ByteArrayUtil.toShort(bytes);
                if (!bitProcess)
                    iValue = iValue & 0x0000FFFF;
                fValue = iValue;
            } else if (bytes.length <= 4) {
                iValue = ByteArrayUtil.toInt(bytes);
                fValue = bitProcess ? iValue : iValue & 0xFFFFFFFFL;
            } else if (bytes.length <= 8) {
                lValue = ByteArrayUtil.toLong(bytes);
                fValue = lValue;
            }
            // Floating targets keep the full fractional scale. Example: raw 1234 with scale 0.01
            // and bias 0 gives about 12.34 before clamping.
            fValue = fValue * (float)scale + (float)bias;// 超出最大值，采用所支持类型的最大值

            if (fValue > max)
                fValue = (float)max;
            if (fValue < min)
                fValue = (float)min;
            return fValue;
        } else if (Double.class.isAssignableFrom(type) || double.class.isAssignableFrom(type)) {
            // Same width ladder and unsigned masks as the float branch, computed in double.
            byte[] bytes = binaryToBytes(stringVaule);
            double dValue = 0;
            if (bytes.length == 0)
                dValue = 0;
            else if (bytes.length <= 1) {
                iValue = bytes[0];
                if (!bitProcess)
                    iValue = iValue & 0x000000FF;
                dValue = iValue;
            } else if (bytes.length <= 2) {
                iValue = ByteArrayUtil.toShort(bytes);
                if (!bitProcess)
                    iValue = iValue & 0x0000FFFF;
                dValue = iValue;
            } else if (bytes.length <= 4) {
                iValue = ByteArrayUtil.toInt(bytes);
                dValue = bitProcess ? iValue : iValue & 0xFFFFFFFFL;
            } else if (bytes.length <= 8) {
                lValue = ByteArrayUtil.toLong(bytes);
                dValue = lValue;
            }
            dValue = dValue * scale + bias;// 超出最大值，采用所支持类型的最大值

            dValue = dValue > max ? max : dValue;
            if (dValue < min)
                dValue = min;
            return dValue;
        } else if (Date.class.isAssignableFrom(type)) {
            byte[] bytes = binaryToBytes(stringVaule);
            long time;
            if (bytes == null) {
                return null;
            }
            // Four bytes or fewer are read as seconds and turned into milliseconds; wider values
            // are taken as milliseconds already. Example: raw 1000 in a 32-bit field gives new
            // Date(1000000).
            if (bytes.length <= 4)
                time = ByteArrayUtil.toLong(bytes) * 1000;
            else
                time = ByteArrayUtil.toLong(bytes);
            return new Date(time);
        } else if (String.class.isAssignableFrom(type)) {// 取系统默认编码
            byte[] bytes = binaryToBytes(stringVaule);
            // Uses the platform default charset, not column.charset(). trim also strips the NUL
            // characters left by zero-padded slots.
            return new String(bytes).trim();
        } else

            return null;
    }

    private Object decodeBytes(byte[] data, int start, ProtocolField column, Class<?> type) {
        if (bigEndian)
            return decodeBigEndian(data, start, column, type);
        else
            return decodeLittleEndian(data, start, column, type);
    }

    /**
     * 大端 大端，又称大尾顺序（大尾优先的标识），是一种将最大尾（即字头）放在最前位的多字节数据的储存方式。<br>
     * 低地址存放最高有效字节（MSB），后面的地址则存放低有效字节（LSB）
     */
    private Object decodeBigEndian(byte[] data, int offsetAppend, ProtocolField column, Class<?> type) {
        // Here offset and length count bytes of data. A slot that does not fit returns null, which
        // leaves the member unchanged; length -1 means the slot runs to the end of data.
        int offset = column.offset();
        int bit = offsetAppend == -1 ? column.bit() : offsetAppend;
        boolean bitProcess = bit == 0 ? false : true;
        int valueLength = column.length();
        double min = column.minValue();
        double max = column.maxValue();
        double scale = column.scale();
        double bias = column.bias();
        long lValue = 0L;
        int iValue = 0;
        short sValue = 0;
        // With length -1 the next test compares against offset − 1, so this test rejects an offset
        // past the end first. An offset equal to data.length still passes and yields a zero-length
        // slot.
        if (data.length < offset && valueLength == -1) {
            return null;
        }
        if (data.length < offset + valueLength)// 超出偏移量
        {
            return null;
        }
        if (valueLength == -1)// 获取偏移量后的所有字节
            valueLength = data.length - offset;

        if (Byte.class.isAssignableFrom(type) || byte.class.isAssignableFrom(type)) {
            // A nonzero bit keeps the byte signed (−128..127); zero reads it as 0..255. Example:
            // raw 10, scale 0.5, bias 1 gives 6 after clamping in double and the int and byte
            // casts.
            iValue = bitProcess ? data[offset] : data[offset] & 0x000000FF;
            double dValue = iValue * scale + bias;// 超出最大值，采用所支持类型的最大值

            dValue = dValue > max ? max : dValue;
            if (dValue < min)
                dValue = min;
            iValue = (int)dValue;
            return (byte)iValue;
        } // end byte length=1
        else if (Byte[].class.isAssignableFrom(type) || byte[].class.isAssignableFrom(type)) {
            // The slot is copied into a new array, so the object never holds the caller's array.
            // Scale, bias and limits do not apply to byte arrays.
            byte[] desc = new byte[valueLength];
            System.arraycopy(data, offset, desc, 0, valueLength);
            return desc;
        } else if (Short.class.isAssignableFrom(type) || short.class.isAssignableFrom(type)) {// 收发为short

            sValue = ByteArrayUtil.toShort(data, offset, valueLength);
            if (!bitProcess)
                sValue = ObjectConverter.toShort(convertNumber(sValue, Short.class));
            // Scale and bias are truncated to short, as in the bit-string decoder. Example: raw
            // 10, scale 2, bias 5 gives 25, which is then checked against the double min and max.
            sValue = (short)(sValue * (short)scale + (short)bias);// 超出最大值，采用所支持类型的最大值

            if (sValue > max)
                sValue = (short)max;
            if (sValue < min)
                sValue = (short)min;
            return sValue;
        }
        // end short length<=2
        else if (Integer.class.isAssignableFrom(type) || int.class.isAssignableFrom(type)) {
            iValue = ByteArrayUtil.toInt(data, offset, valueLength);
            if (!bitProcess)
                iValue = ObjectConverter.toInteger(convertNumber(iValue, Integer.class));
            iValue = iValue * (int)scale + (int)bias;// 超出最大值，采用所支持类型的最大值
            if (iValue > max)
                iValue = (int)max;
            if (iValue < min)
                iValue = (int)min;
            return iValue;
        } // end integer length<=4
        else if (Long.class.isAssignableFrom(type) || long.class.isAssignableFrom(type)) {
            lValue = ByteArrayUtil.toLong(data, offset, valueLength);
            if (!bitProcess)
                lValue = ObjectConverter.toLong(convertNumber(lValue, Long.class));
            lValue = lValue * (long)scale + (long)bias;// 超出最大值，采用所支持类型的最大值

            if (lValue > max)
                lValue = (long)max;
            if (lValue < min)
                lValue = (long)min;
            return lValue;
        } // end long length <= 8
        else if (Float.class.isAssignableFrom(type) || float.class.isAssignableFrom(type)) {
            // The slot width picks the reader: 1, 2, 3–4 or 5–8 bytes. Unsigned reads widen
            // through convertNumber to Long, so byte −1 becomes 255 and short −2 becomes 65534.
            // Wider slots leave 0, so the result is just the bias.
            float fValue = 0;
            if (valueLength == 0)
                fValue = 0;
            else if (valueLength <= 1) {
                if (!bitProcess)
                    fValue = ObjectConverter.toLong(convertNumber(data[offset], Long.class));
                else
                    fValue = data[offset];
            } else if (valueLength <= 2) {
                sValue = ByteArrayUtil.toShort(data, offset, valueLength);
                if (!bitProcess)
                    fValue = ObjectConverter.toLong(convertNumber(sValue, Long.class));
                else
                    fValue = sValue;
            } else if (valueLength <= 4) {
                iValue = ByteArrayUtil.toInt(data, offset, valueLength);
                if (!bitProcess)
                    fValue = ObjectConverter.toLong(convertNumber(iValue, Long.class));
                else
                    fValue = iValue;
            } else if (valueLength <= 8) {
                lValue = ByteArrayUtil.toLong(data, offset, valueLength);
                if (!bitProcess)
                    lValue = ObjectConverter.toLong(convertNumber(lValue, Long.class));
                fValue = lValue;
            }
            // Float targets use the full fractional scale. Example: an unsigned short read as
            // 65534 with scale 0.01 and bias 0 gives about 655.34, which is then clamped.
            fValue = fValue * (float)scale + (float)bias;// 超出最大值，采用所支持类型的最大值

            if (fValue > max)
                fValue = (float)max;
            if (fValue < min)
                fValue = (float)min;
            return fValue;
        } // end float length <=4
        else if (Double.class.isAssignableFrom(type) || double.class.isAssignableFrom(type)) {
            // Same width ladder and unsigned widening as the float branch, in double precision.
            double dValue = 0L;
            if (valueLength == 0)
                dValue = 0;
            else if (valueLength <= 1) {
                if (!bitProcess)
                    dValue = ObjectConverter.toLong(convertNumber(data[offset], Long.class));
                else
                    dValue = data[offset];
            } else if (valueLength <= 2) {
                sValue = ByteArrayUtil.toShort(data, offset, valueLength);
                if (!bitProcess)
                    dValue = ObjectConverter.toLong(convertNumber(sValue, Long.class));
                else
                    dValue = sValue;
            } else if (valueLength <= 4) {
                iValue = ByteArrayUtil.toInt(data, offset, valueLength);
                if (!bitProcess)
                    dValue = ObjectConverter.toLong(convertNumber(iValue, Long.class));
                else
                    dValue = iValue;
            } else if (valueLength <= 8) {
                lValue = ByteArrayUtil.toLong(data, offset, valueLength);
                if (!bitProcess)
                    lValue = ObjectConverter.toLong(convertNumber(lValue, Long.class));
                dValue = lValue;
            }
            dValue = dValue * scale + bias;// 超出最大值，采用所支持类型的最大值

            if (dValue > max)
                dValue = max;
            if (dValue < min)
                dValue = min;
            return dValue;
        } // end double length <=8
        else if (Date.class.isAssignableFrom(type)) {
            // Slots of four bytes or fewer hold seconds (raw 1000 gives 1,000,000 ms); wider slots
            // hold milliseconds.
            lValue = ByteArrayUtil.toLong(data, offset, valueLength);
            if (valueLength <= 4)
                lValue = lValue * 1000;
            return new Date(lValue);
        }
        // end Date
        else if (String.class.isAssignableFrom(type)) {// 采用注解配置的编码
            // Charset.forName throws for an unknown charset name, and fill's catch logs it. trim
            // strips surrounding whitespace and the NUL padding left by zero-filled slots.
            return new String(data, offset, valueLength, Charset.forName(column.charset())).trim();
        }
        // end String
        else

            return null;
    }

    /**
     * Cuts the string into 8-character groups from the right and fills bytes from the last index
     * down, so a leading partial group becomes the first, zero-extended byte. Example: "100000001"
     * (9 chars) gives 2 bytes: "00000001" goes to bytes[1] = 1, and the remaining "1" goes to
     * bytes[0] = 1. An empty string gives an empty array; any character other than 0 or 1 makes
     * Integer.valueOf throw NumberFormatException.
     */
    private byte[] binaryToBytes(String binaryString) {
        int byteLength = binaryString.length() / 8;
        if (binaryString.length() % 8 > 0)
            byteLength++;
        byte[] bytes = new byte[byteLength];
        int index = byteLength - 1;
        while (index >= 0) {
            if (binaryString.length() <= 8) {
                bytes[index] = (byte)(Integer.valueOf(binaryString, 2) & 0x000000FF);
                break;
            } else {
                bytes[index] =
                    (byte)(Integer.valueOf(binaryString.substring(binaryString.length() - 8, binaryString.length()), 2) & 0x000000FF);
                binaryString = binaryString.substring(0, binaryString.length() - 8);
            }
            index--;
        }
        return bytes;
    }

    /**
     * Follows decodeBigEndianString for bit ranges and for the Boolean, byte and byte[] branches.
     * Multi-byte values are combined with the little-endian ByteArrayUtil helpers from the bytes
     * that binaryToBytes produced.
     */
    private Object decodeLittleEndianString(String binaryString, int start, ProtocolField column, Class<?> type) {
        int offset = column.offset();
        int bit = start == -1 ? column.bit() : start;
        boolean bitProcess = bit == 0 ? false : true;
        int length = column.length();
        double min = column.minValue();
        double max = column.maxValue();
        double scale = column.scale();
        double bias = column.bias();
        long lValue = 0L;
        int iValue = 0;
        short sValue = 0;
        String stringVaule = binaryString.substring(offset, length == -1 ? binaryString.length() : offset + length);
        int validLength = offset + length;
        if (length == -1)
            validLength = binaryString.length();
        if (Boolean.class.isAssignableFrom(type) || boolean.class.isAssignableFrom(type)) {
            if ("1".equals(stringVaule))
                return true;
            else if ("0".equals(stringVaule))
                return false;
        } // end Boolean
        if (Byte.class.isAssignableFrom(type) || byte.class.isAssignableFrom(type)) {
            iValue = (byte)Integer.parseInt(stringVaule, 2);
            if (!bitProcess)
                iValue = iValue & 0x000000FF;
            double dValue = iValue * scale + bias;// 超出最大值，采用所支持类型的最大值

            dValue = dValue > max ? max : dValue;
            if (dValue < min)
                dValue = min;
            iValue = (int)dValue;
            return (byte)iValue;
        } // end byte
        else if (Byte[].class.isAssignableFrom(type) || byte[].class.isAssignableFrom(type)) {
            return binaryToBytes(stringVaule);
        } // end byte[]
        else if (Short.class.isAssignableFrom(type) || short.class.isAssignableFrom(type)) {
            byte[] bytes = binaryToBytes(stringVaule);
            sValue = ByteArrayUtil.littleToShort(bytes);
            if (!bitProcess)
                sValue = ObjectConverter.toShort(convertNumber(sValue, Short.class));
            sValue = (short)(sValue * (short)scale + (short)bias);// 超出最大值，采用所支持类型的最大值

            if (sValue > max)
                sValue = (short)max;
            if (sValue < min)
                sValue = (short)min;
            return sValue;
        } // end Short
        else if (Integer.class.isAssignableFrom(type) || int.class.isAssignableFrom(type)) {
            byte[] bytes = binaryToBytes(stringVaule);
            iValue = ByteArrayUtil.littleToInt(bytes);
            if (!bitProcess)
                iValue = ObjectConverter.toInteger(convertNumber(iValue, Integer.class));
            iValue = iValue * (int)scale + (int)bias;// 超出最大值，采用所支持类型的最大值

            if (iValue > max)
                iValue = (int)max;
            if (iValue < min)
                iValue = (int)min;
            return iValue;
        } // end integer
        else if (Long.class.isAssignableFrom(type) || long.class.isAssignableFrom(type)) {
            byte[] bytes = binaryToBytes(stringVaule);
            lValue = ByteArrayUtil.littleToLong(bytes);
            if (!bitProcess)
                lValue = ObjectConverter.toLong(convertNumber(lValue, Long.class));
            lValue = lValue * (long)scale + (long)bias;// 超出最大值，采用所支持类型的最大值

            if (lValue > max)
                lValue = (long)max;
            if (lValue < min)
                lValue = (long)min;
            return lValue;
        } // end long
        else if (Float.class.isAssignableFrom(type) || float.class.isAssignableFrom(type)) {
            // Besides the float, the raw reading is kept as a Number of the slot's width, so the
            // unsigned path can widen it through convertNumber: one byte of −1 becomes 255, two
            // bytes of −2 become 65534.
            byte[] bytes = binaryToBytes(stringVaule);
            float fValue = 0;
            Number number = null;
            if (bytes.length == 0)
                number = (int)fValue;
            else if (bytes.length <= 1) {
                fValue = bytes[0];
                number = (byte)fValue;
            } else if (bytes.length <= 2) {
                fValue = ByteArrayUtil.littleToShort(bytes);
                number = (short)fValue;
            } else if (bytes.length <= 4) {
                fValue = ByteArrayUtil.littleToInt(bytes);
                number = (int)fValue;
            } else if (bytes.length <= 8) {
                fValue = ByteArrayUtil.littleToLong(bytes);
                number = (long)fValue;
            }
            fValue = (!bitProcess ? ObjectConverter.toLong(convertNumber(number, Long.class)) : fValue)
                * (float)scale + (float)bias;// 超出最大值，采用所支持类型的最大值

            if (fValue > max)
                fValue = (float)max;
            if (fValue < min)
                fValue = (float)min;
            return fValue;
        } else if (Double.class.isAssignableFrom(type) || double.class.isAssignableFrom(type)) {
            // Same scheme as the float branch, with the raw reading held in double.
            byte[] bytes = binaryToBytes(stringVaule);
            double dValue = 0;
            Number number;
            if (bytes.length == 0)
                number = (int)dValue;
            else if (bytes.length <= 1) {
                dValue = bytes[0];
                number = (byte)dValue;
            } else if (bytes.length <= 2) {
                dValue = ByteArrayUtil.littleToShort(bytes);
                number = (short)dValue;
            } else if (bytes.length <= 4) {
                dValue = ByteArrayUtil.littleToInt(bytes);
                number = (int)dValue;
            } else if (bytes.length <= 8) {
                dValue = ByteArrayUtil.littleToLong(bytes);
                number = (long)dValue;
            } else {
                number = null;
                dValue = 0;
            }
            dValue = (!bitProcess ? ObjectConverter.toLong(convertNumber(number, Long.class)) : dValue) * scale
                + bias;// 超出最大值，采用所支持类型的最大值

            dValue = dValue > max ? max : dValue;
            if (dValue < min)
                dValue = min;
            return dValue;
        } else if (Date.class.isAssignableFrom(type)) {
            // Same seconds-or-milliseconds rule as the big-endian branch, read with littleToLong.
            byte[] bytes = binaryToBytes(stringVaule);
            long time;
            if (bytes == null) {
                return null;
            }
            if (bytes.length <= 4)
                time = ByteArrayUtil.littleToLong(bytes) * 1000;
            else
                time = ByteArrayUtil.littleToLong(bytes);
            return new Date(time);
        } // end Date
        else if (String.class.isAssignableFrom(type)) {// 取系统默认编码
            // Platform default charset here too, trimmed of surrounding whitespace and NUL
            // padding.
            byte[] bytes = binaryToBytes(stringVaule);
            return new String(bytes).trim();
        } else

            return null;
    }

    /**
     * 小端 小端，又称小尾顺序（小尾优先的标识），是一种将最小尾（即字尾）放在最前位的多字节数据的储存方式。<br>
     * 低地址存放最低有效字节（LSB），后面的地址则存放高有效字节（MSB）
     */
    private Object decodeLittleEndian(byte[] data, int offsetAppend, ProtocolField column, Class<?> type) {
        // Byte-wise little-endian reader: offset and length count bytes, length -1 runs to the end
        // of data, and a slot found too long for data returns null.
        int offset = column.offset();
        int bit = offsetAppend == -1 ? column.bit() : offsetAppend;
        boolean bitProcess = bit == 0 ? false : true;
        int valueLength = column.length();
        double min = column.minValue();
        double max = column.maxValue();
        double scale = column.scale();
        double bias = column.bias();
        long lValue = 0;
        int iValue = 0;
        short sValue = 0;

        if (data.length < offset + valueLength)
            return null;
        if (valueLength == -1)
            valueLength = data.length - offset;

        if (Byte.class.isAssignableFrom(type) || byte.class.isAssignableFrom(type)) {
            // Same sign rule as the big-endian byte branch: a zero bit reads the byte as 0..255.
            iValue = bitProcess ? data[offset] : data[offset] & 0x000000FF;
            double dValue = iValue * scale + bias;// 超出最大值，采用所支持类型的最大值

            dValue = dValue > max ? max : dValue;
            if (dValue < min)
                dValue = min;
            iValue = (int)dValue;
            return (byte)iValue;
        } // end byte length=1
        else if (Byte[].class.isAssignableFrom(type) || byte[].class.isAssignableFrom(type)) {
            byte[] desc = new byte[valueLength];
            System.arraycopy(data, offset, desc, 0, valueLength);
            return desc;
        } else if (Short.class.isAssignableFrom(type) || short.class.isAssignableFrom(type)) {
            // The little-endian helpers take the same offset and length; the scale, bias and clamp
            // steps that follow match decodeBigEndian.
            sValue = ByteArrayUtil.littleToShort(data, offset, valueLength);
            if (!bitProcess)
                sValue = ObjectConverter.toShort(convertNumber(sValue, Short.class));
            sValue = (short)(sValue * (short)scale + (short)bias);// 超出最大值，采用所支持类型的最大值

            if (sValue > max)
                sValue = (short)max;
            if (sValue < min)
                sValue = (short)min;
            return sValue;
        }
        // end short length<=2
        else if (Integer.class.isAssignableFrom(type) || int.class.isAssignableFrom(type)) {
            iValue = ByteArrayUtil.littleToInt(data, offset, valueLength);
            if (!bitProcess)
                iValue = ObjectConverter.toInteger(convertNumber(iValue, Integer.class));
            iValue = iValue * (int)scale + (int)bias;// 超出最大值，采用所支持类型的最大值

            if (iValue > max)
                iValue = (int)max;
            if (iValue < min)
                iValue = (int)min;
            return iValue;
        } // end integer length<=4

        else if (Long.class.isAssignableFrom(type) || long.class.isAssignableFrom(type)) {
            lValue = ByteArrayUtil.littleToLong(data, offset, valueLength);
            if (!bitProcess)
                lValue = ObjectConverter.toLong(convertNumber(lValue, Long.class));
            lValue = lValue * (long)scale + (long)bias;// 超出最大值，采用所支持类型的最大值

            if (lValue > max)
                lValue = (long)max;
            if (lValue < min)
                lValue = (long)min;
            return lValue;
        } // end long length <=8
        else if (Float.class.isAssignableFrom(type) || float.class.isAssignableFrom(type)) {
            // Unsigned masks are applied inline here rather than through convertNumber: one byte
            // to 0..255, two bytes to 0..65535, four bytes through a long mask to 0..4294967295.
            float fValue = 0;
            if (valueLength == 0)
                fValue = 0;
            else if (valueLength <= 1) {
                iValue = data[offset];
                if (!bitProcess)
                    iValue = iValue & 0x000000FF;
                fValue = iValue;
            } else if (valueLength <= 2) {
                iValue = ByteArrayUtil.littleToShort(data, offset, valueLength);
                if (!bitProcess)
                    iValue = iValue & 0x0000FFFF;
                fValue = iValue;
            } else if (valueLength <= 4) {
                iValue = ByteArrayUtil.littleToInt(data, offset, valueLength);
                fValue = bitProcess ? iValue : iValue & 0xFFFFFFFFL;
            } else if (valueLength <= 8) {
                lValue = ByteArrayUtil.littleToLong(data, offset, valueLength);
                fValue = bitProcess ? (float)lValue : lValue & 0xFFFFFFFF;
            }
            // Example: raw 65534 read unsigned from two bytes, with scale 0.01 and bias −100,
            // gives about 555.34, which is then clamped to [min, max].
            fValue = fValue * (float)scale + (float)bias;// 超出最大值，采用所支持类型的最大值

            if (fValue > max)
                fValue = (float)max;
            if (fValue < min)
                fValue = (float)min;
            return fValue;
        } // end float length <=4
        else if (Double.class.isAssignableFrom(type) || double.class.isAssignableFrom(type)) {
            // Same width ladder and inline masks as the float branch, in double precision.
            double dValue = 0L;
            if (valueLength == 0)
                dValue = 0;
            else if (valueLength <= 1) {
                iValue = data[offset];
                if (!bitProcess)
                    iValue = iValue & 0x000000FF;
                dValue = iValue;
            } else if (valueLength <= 2) {
                iValue = ByteArrayUtil.littleToShort(data, offset, valueLength);
                if (!bitProcess)
                    iValue = iValue & 0x0000FFFF;
                dValue = iValue;
            } else if (valueLength <= 4) {
                iValue = ByteArrayUtil.littleToInt(data, offset, valueLength);
                dValue = bitProcess ? iValue : iValue & 0xFFFFFFFFL;
            } else if (valueLength <= 8) {
                lValue = ByteArrayUtil.littleToLong(data, offset, valueLength);
                dValue = bitProcess ? (double)lValue : lValue & 0xFFFFFFFF;
            }
            dValue = dValue * scale + bias;// 超出最大值，采用所支持类型的最大值

            dValue = dValue > max ? max : dValue;
            if (dValue < min)
                dValue = min;
            return dValue;
        } // end double length <=8
        else if (Date.class.isAssignableFrom(type)) {
            // Slots of four bytes or fewer hold seconds and are multiplied by 1000; wider slots
            // already hold milliseconds.
            lValue = ByteArrayUtil.littleToLong(data, offset, valueLength);
            if (valueLength <= 4)
                lValue = lValue * 1000;
            return new Date(lValue);
        }
        // end Date
        else if (String.class.isAssignableFrom(type)) {// 取系统默认编码
            // column.charset() is not consulted here, unlike decodeBigEndian. trim removes
            // surrounding whitespace and NUL padding.
            return new String(data, offset, valueLength).trim();
        }
        // end String
        else

            return null;
    }

    /**
     * 按目标类型对数值做无符号掩码处理
     */
    private Object convertNumber(Object value, Class<?> type) {
        // Reads value as unsigned when widening to the requested type: Byte −1 gives Long 255,
        // Short −2 gives Integer 65534, and Integer −1 gives Long 4294967295. Same-width targets
        // get the same bits back, and narrowing targets keep the low bits. A value or type outside
        // Byte, Short, Integer and Long, and null, come back unchanged.
        if (value instanceof Byte) {
            if (Byte.class.isAssignableFrom(type))
                return (Byte)(byte)(ObjectConverter.toByte(value) & 0x000000FF);
            else if (Short.class.isAssignableFrom(type))
                return (short)(ObjectConverter.toByte(value) & 0x000000FF);
            else if (Integer.class.isAssignableFrom(type))
                return (Integer)(ObjectConverter.toByte(value) & 0x000000FF);
            else if (Long.class.isAssignableFrom(type))
                return (Long)(long)(ObjectConverter.toByte(value) & 0x000000FF);
        } else if (value instanceof Short) {
            if (Byte.class.isAssignableFrom(type))
                return (Byte)(byte)(ObjectConverter.toShort(value) & 0x0000FFFF);
            else if (Short.class.isAssignableFrom(type))
                return (Short)(short)(ObjectConverter.toShort(value) & 0x0000FFFF);
            else if (Integer.class.isAssignableFrom(type))
                return (Integer)(ObjectConverter.toShort(value) & 0x0000FFFF);
            else if (Long.class.isAssignableFrom(type))
                return (Long)(long)(ObjectConverter.toShort(value) & 0x0000FFFF);
        } // end s16
        else if (value instanceof Integer) {
            if (Byte.class.isAssignableFrom(type))
                return (byte)(ObjectConverter.toInteger(value) & 0x00FFFFFF);
            else if (Short.class.isAssignableFrom(type))
                return (short)(ObjectConverter.toInteger(value) & 0x00FFFFFF);
            else if (Integer.class.isAssignableFrom(type))
                return (Integer)(ObjectConverter.toInteger(value) & 0xFFFFFFFF);
            else if (Long.class.isAssignableFrom(type))
                return (Long)(ObjectConverter.toInteger(value) & 0xFFFFFFFFL);
        } // end s32
        else if (value instanceof Long) {
            long lValue = ObjectConverter.toLong(value);
            if (Byte.class.isAssignableFrom(type))
                return (Byte)(byte)(lValue & 0x00FFFFFFL);
            else if (Short.class.isAssignableFrom(type))
                return (Short)(short)(lValue & 0x00FFFFFFL);
            else if (Integer.class.isAssignableFrom(type))
                return (int)(lValue & 0xFFFFFFFFL);
            else if (Long.class.isAssignableFrom(type))
                return (Long)lValue;
        } // end s64

        return value;
    }
}
