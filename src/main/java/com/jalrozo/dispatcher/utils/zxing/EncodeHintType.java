package com.jalrozo.dispatcher.utils.zxing;

/**
 * These are a set of hints that you may pass to Writers to specify their behavior.
 */
public enum EncodeHintType {

    /**
     * Specifies what degree of error correction to use, for example in QR Codes.
     * Type depends on the encoder.
     */
    ERROR_CORRECTION,

    /**
     * Specifies what character encoding to use where applicable (type String)
     */
    CHARACTER_SET,

    /**
     * Specifies the matrix shape for Data Matrix.
     */
    DATA_MATRIX_SHAPE,

    /**
     * Specifies a minimum barcode size.
     *
     * @deprecated
     */
    @Deprecated
    MIN_SIZE,

    /**
     * Specifies a maximum barcode size.
     *
     * @deprecated
     */
    @Deprecated
    MAX_SIZE,

    /**
     * Specifies margin, in pixels, to use when generating the barcode.  The meaning can vary
     * by format; for example it controls margin before and after the barcode horizontally for
     * most 1D formats.
     */
    MARGIN,

    /**
     * Specifies whether to use compact mode for PDF417 (type {@link Boolean})
     */
    PDF417_COMPACT,

    /**
     * Specifies what compaction mode to use for PDF417.
     */
    PDF417_COMPACTION,

    /**
     * Specifies the minimum and maximum number of rows and columns for PDF417.
     */
    PDF417_DIMENSIONS,

    /**
     * Specifies the required number of layers for an Aztec code.
     */
    AZTEC_LAYERS,

    /** Specifies the exact version of QR code to be encoded.
     *
     */
    QR_VERSION,
}
