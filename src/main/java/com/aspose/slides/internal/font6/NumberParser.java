package com.aspose.slides.internal.font6;

import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.StringHelper;

/**
 * A helper class for parsing numeric values.
 */
class NumberParser {
    /**
     * Replaces '.' and ',' with the decimal separator of the current culture.
     */
    public static String formatNumber(String value) {
        // Both '.' and ',' become the culture separator. With '.' as separator, "1,234.5" turns
        // into "1.234.5".
        value = StringHelper.replace(value, ".", CultureInfo.getCurrentCulture().getNumberFormat().getNumberDecimalSeparator());
        return StringHelper.replace(value, ",", CultureInfo.getCurrentCulture().getNumberFormat().getNumberDecimalSeparator());
    }

    /**
     * Checks whether specified char is a number.
     *
     * @param b byte to check
     * @return true if byte represents numeric, otherwise false
     */
    private static boolean isNumericByte(byte b) {
        // Decodes the single byte as ASCII and tests whether that one character parses as a double
        // in the invariant culture, so a digit byte passes.
        String text = Encoding.getAscii().decode(new byte[]{b});
        double[] value = new double[]{0d};
        return DoubleUtils.tryParseDoubleInvariant(text, value);
    }

    /**
     * Checks whether the byte at the specified position, optionally preceded by a minus sign, is a number.
     *
     * @param data byte array to check
     * @param num1 index of the byte to check
     * @return true if the bytes represent numeric, otherwise false
     */
    public static boolean isNumericAt(byte[] data, int num1) {
        // A minus sign counts only when a numeric byte follows it. A '-' in the last position
        // returns false. num1 must be a valid index.
        if (TypeUtil.toChar(Byte.valueOf(data[num1]), 6) == '-') {
            int num2 = num1 + 1;
            return num2 <= data.length - 1 && isNumericByte(data[num2]);
        }

        return isNumericByte(data[num1]);
    }

    public static double parseDouble(String text) {
        // No exception is raised for text that does not parse. A null text throws
        // NullPointerException at toString.
        double[] num = new double[]{-Double.MAX_VALUE};

        DoubleUtils.tryParseDouble(formatNumber(text.toString()), 167, CultureInfo.getCurrentCulture(),
                num);
        return num[0];
    }
}
