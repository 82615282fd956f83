package com.pelvonix.bluetooth.simplevnmp.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 此注解用于自定义协议中字段的属性
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ProtocolField {
    /**
     * bigEndian 类注解上的字节序：true 为大端（默认）
     */
    boolean bigEndian() default true;

    /**
     * bit
     * 指明字节中的哪个位
     */
    int bit() default -1;

    /**
     * dataType
     * 用于指明字段填充类型，或者转换规则
     */
    String dataType() default "byte";

    /**
     * 该字段的首字节所在的位置，该偏移量是相对于协议头的
     */
    int offset() default 0;

    /**
     * 报文中该字段占用的长度
     */
    int length() default -1;

    /**
     * 对该字段值进行线性变换时的偏移
     */
    double bias() default 0d;

    /**
     * 对该字段值进行线性变换时的斜率
     */
    double scale() default 1d;

    /**
     * 给出最小值，该下限的用途：
     * <p>
     * 1. 限定取值的下限
     * <p>
     * 2. 指明该字段编码为N字节提供依据
     */
    double minValue() default -0x7FFFFFFFFFFFFFFFl - 1;

    /**
     * 给出最大值，该上限的用途：
     * <p>
     * 1. 限定取值的上限
     * <p>
     * 2. 指明该字段编码为N字节提供依据
     */
    double maxValue() default 0x7FFFFFFFFFFFFFFFl;

    /**
     * 精度，指明该字段的近似精度有多高
     * <p>
     * precision 实际相当于浮点的小数位数
     */
    int precision() default 0;

    /**
     * 字符类型的字符设定编码
     */
    String charset() default "utf-8";

    int order() default -1;
}
