package com.pelvonix.bluetooth.simplevnmp.codec;

/**
 * 编码和解码接口，包括字符串以及各类数值和数组等转换为字节码，或者字节码反编码为相应的对象
 */
public interface Converter<T, V> {

    /**
     * 编码，从T转换到V
     *
     * @param value - 待转换的对象
     * @return 转换结果的对象
     */
    V convert(T value);

    /**
     * 填充，从V编码填充到T
     *
     * @param srcObject - 填充到该对象
     * @param fillValue - 将此值填充
     */
    void fill(T srcObject, V fillValue);

}
