/*
 * Contract for values that convert themselves to text, numbers, characters, dates and decimals,
 * with each conversion receiving an IFormatProvider.
 */
package com.aspose.slides.ms.System;

public interface TypeConverter {
    String toStringValue(IFormatProvider provider);

    double toDouble(IFormatProvider provider);

    boolean toBoolean(IFormatProvider provider);

    byte toByte(IFormatProvider provider);

    short toShort(IFormatProvider provider);

    int toInt32(IFormatProvider provider);

    long toInt64(IFormatProvider provider);

    byte toSByte(IFormatProvider provider);

    float toFloat(IFormatProvider provider);

    /**
     * toUInt16 and toUInt32 return int and long, one size wider than their named widths, while
     * toUInt64 shares long with toInt64.
     */
    int toUInt16(IFormatProvider provider);

    long toUInt32(IFormatProvider provider);

    long toUInt64(IFormatProvider provider);

    char toChar(IFormatProvider provider);

    DateTime toDateTime(IFormatProvider provider);

    Decimal toDecimal(IFormatProvider provider);
}
