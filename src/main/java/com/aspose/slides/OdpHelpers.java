/*
 * Converts between attribute strings and numbers, colors and time spans, and looks up elements by
 * name in NamedValue arrays. Length strings go through parseLengthOr, which picks parseInches,
 * parsePoints or parseCentimeters by unit suffix. parseUnitValue and formatLength share one signed
 * encoding: a percentage is kept positive and a length is stored negated, so the sign tells them
 * apart. parseDuration and formatDuration read and write ISO 8601 durations by mapping each field
 * onto a DateTime counted from DateTime.MinValue. No method keeps state between calls.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.OptionalValue;
import com.aspose.slides.Collections.Generic.IGenericDictionary;
import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.async.AsyncContinuation;
import com.aspose.slides.internal.async.AsyncInvoker;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.drawing.ColorTable;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.odf.NamedValue;
import com.aspose.slides.internal.odf.XmlElementBase;
import com.aspose.slides.internal.regex.Match;
import com.aspose.slides.internal.regex.Regex;
import com.aspose.slides.ms.System.AsyncDelegate;
import com.aspose.slides.ms.System.CharHelper;
import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.IntFormatter2;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.Source;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TimeSpan;
import com.aspose.slides.ms.System.ValueConverter;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;

class OdpHelpers  {

    /**
     * An empty or null value yields the one-element array {0}, not an empty array.
     */
    public static int[] parseIntArrayOrZero(String value) {
        return parseIntArray(value, new int[] { 0 });
    }

    /**
     * "40%" gives 40, a length gives its negated value, and empty input gives NaN.
     */
    public static double parseLengthOrNaN(String value) {
        return parseUnitValue(value, Double.NaN);
    }

    /**
     * Each output parameter is a one-element array whose slot 0 receives the formatted coordinate.
     */
    public static void formatShapeBounds(IShape shape, String[] x, String[] y, String[] width, String[] height) {
        x[0] = formatCentimeters(shape.getX());
        y[0] = formatCentimeters(shape.getY());
        width[0] = formatCentimeters(shape.getWidth());
        height[0] = formatCentimeters(shape.getHeight());
    }

    /**
     * Each whitespace-separated token is parsed as an invariant-culture double and rounded, so
     * "1.6 2" gives {2, 2}. On empty input the caller's defaults array itself is returned, not a
     * copy.
     */
    public static int[] parseIntArray(String value, int[] defaults) {
        if (!hasText(value)) {
            return defaults;
        }
        String[] parts = StringHelper.splitOnWhitespace(value);
        int[] result = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            result[i] = TypeUtil.castToInt(MathHelper.round(ValueConverter.toDouble(parts[i], CultureInfo.getInvariantCulture())), 14);
        }
        return result;
    }

    /**
     * Both CR and LF are removed separately, so "\r\n", a lone "\r" and a lone "\n" all disappear.
     */
    public static String stripLineBreaks(String value) {
        return StringHelper.replace(StringHelper.replace(value, "\r", ""), "\n", "");
    }

    public static String formatPercentValue(int value) {
        return StringHelper.concat(XmlIntegerConverter.toXmlString(value), "%");
    }

    public static boolean hasText(String value) {
        return !StringHelper.isNullOrEmpty(value);
    }

    /**
     * Unlike parseLengthOr's caller-chosen fallback, empty input here always gives NaN.
     */
    public static double parseLength(String value) {
        return parseLengthOr(value, Double.NaN);
    }

    // Percent values are returned as they are, lengths are returned negated.
    public static double parseUnitValue(String value, double fallback) {
        // The fallback is returned only for null or empty text; text without a unit still goes to
        // the length branch.
        if (!hasText(value)) {
            return fallback;
        }
        // Example: "1in" misses this branch and returns -72.02813067150636, while "25%" returns
        // 25.
        if (isPercent(value)) {
            return parsePercentInt(value);
        }
        return -1.0 * parseLength(value);
    }

    public static boolean isPercent(String value) {
        return !StringHelper.isNullOrEmpty(value) && StringHelper.indexOf(value, "%") > -1;
    }

    /**
     * Only text containing '%' is parsed; "50" without a sign returns defaultValue, as does
     * unparsable text such as "abc%".
     */
    public static int parsePercent(String value, int defaultValue) {
        if (!hasText(value) || !isPercent(value)) {
            return defaultValue;
        }
        String cleaned = StringHelper.replace(value, "%", "");
        double[] num = { 0.0 };
        boolean success = DoubleUtils.tryParseDouble(cleaned, 511, CultureInfo.getInvariantCulture(), num);
        if (success) {
            return TypeUtil.castToInt(num[0], 14);
        }
        return defaultValue;
    }

    // Parses an ISO 8601 duration such as "P1Y2M3DT4H5M6S"; a leading '-' negates it.
    public static TimeSpan parseDuration(String value) {
        // Every field regex below searches the whole string, so only "M" is ambiguous and needs
        // the 'T' position.
        int timeIdx = StringHelper.indexOfChar(value, 'T');
        Match secMatch = new Regex("[0-9]+(?=S)").match(value);
        boolean secFound = secMatch.isSuccess();
        String months = "0";
        String seconds = secFound ? secMatch.getValue() : "0";
        Match hourMatch = new Regex("[0-9]+(?=H)").match(value);
        String hours = hourMatch.isSuccess() ? hourMatch.getValue() : "0";
        Match dayMatch = new Regex("[0-9]+(?=D)").match(value);
        String days = dayMatch.isSuccess() ? dayMatch.getValue() : "0";
        Match yearMatch = new Regex("[0-9]+(?=Y)").match(value);
        String years = yearMatch.isSuccess() ? yearMatch.getValue() : "0";
        // "M" means minutes after the 'T' separator and months before it
        Regex moReg = new Regex("[0-9]+(?=M)");
        String minutes;
        // Example "PT1H30M": 'T' is at index 1, so minutes are searched from there and give "30",
        // while months are searched only in "P" and stay "0".
        if (timeIdx >= 0 && timeIdx < value.length()) {
            Match minuteMatch = moReg.matchFrom(value, timeIdx);
            minutes = minuteMatch.isSuccess() ? minuteMatch.getValue() : "0";
            // When 'T' is the first character there is no date part, so the month search is
            // skipped.
            if (timeIdx > 0) {
                Match monthMatch = moReg.matchRange(value, 0, timeIdx);
                if (monthMatch.isSuccess()) {
                    months = monthMatch.getValue();
                }
            }
        } else {
            // Without a 'T' every "M" is a month, so "P2M" gives two months and zero minutes.
            Match monthMatch = moReg.match(value);
            if (monthMatch.isSuccess()) {
                months = monthMatch.getValue();
                minutes = "0";
            } else {
                minutes = "0";
            }
        }
        // Every date field gets 1 added because a DateTime's year, month and day start at 1, and
        // subtracting MinValue takes the offset back out. Example: "PT1H30M" builds DateTime(1, 1,
        // 1, 1, 30, 0), which is 1:30 after MinValue.
        TimeSpan result = DateTime.subtract(new DateTime(IntFormatter2.parse(years) + 1, IntFormatter2.parse(months) + 1,
                IntFormatter2.parse(days) + 1, IntFormatter2.parse(hours), IntFormatter2.parse(minutes),
                IntFormatter2.parse(seconds)), DateTime.MinValue).copy();
        // Only a '-' at index 0 negates the result, so "-PT5M" gives minus five minutes.
        if (StringHelper.indexOfChar(value, '-') == 0) {
            result.negate().cloneTo(result);
        }
        return result;
    }

    public static String formatPointsValue(double value) {
        return StringHelper.concat(DoubleUtils.formatDouble(value, CultureInfo.getInvariantCulture()), "pt");
    }

    public static String formatHexColor(Color2 color) {
        // Color2.Empty is written as the keyword that parseColor maps back to Color2.Empty.
        if (Color2.isSameColor(color, Color2.Empty)) {
            return "transparent";
        }
        int R = color.getRed() & 255;
        int G = color.getGreen() & 255;
        int B = color.getBlue() & 255;
        String sR;
        String sG;
        String sB;
        sR = ValueConverter.toBaseString(R, 16);
        sG = ValueConverter.toBaseString(G, 16);
        sB = ValueConverter.toBaseString(B, 16);
        // Single-digit components are zero-padded so every component takes two characters; a red
        // of 10 becomes "0a" rather than "a".
        sR = (sR.length() == 1) ? StringHelper.concat("0", sR) : sR;
        sG = (sG.length() == 1) ? StringHelper.concat("0", sG) : sG;
        sB = (sB.length() == 1) ? StringHelper.concat("0", sB) : sB;
        return StringHelper.concat("#", sR, sG, sB);
    }

    /**
     * All four outputs are zeroed first, so empty input leaves 0, 0, 0, 0. Non-empty input must
     * hold at least four space-separated integers.
     */
    public static void parseIntQuad(String size, int[] left, int[] top, int[] right, int[] bottom) {
        left[0] = top[0] = right[0] = bottom[0] = 0;
        if (StringHelper.isNullOrEmpty(size)) {
            return;
        }
        String[] parts = StringHelper.splitByChar(size, ' ');
        left[0] = ValueConverter.toInt32(parts[0]);
        top[0] = ValueConverter.toInt32(parts[1]);
        right[0] = ValueConverter.toInt32(parts[2]);
        bottom[0] = ValueConverter.toInt32(parts[3]);
    }

    /**
     * This is a reference comparison against the shared None instance.
     */
    public static boolean hasValue(OptionalValue value) {
        return value != OptionalValue.getNone();
    }

    public static double parseLengthUnits(String input) {
        double factor = 1.0;
        // A unit must follow at least one character, since a match at index 0 does not count. A
        // value without a known unit keeps factor 1.
        if (StringHelper.indexOfWithComparison(input, "cm", (short) 4) > 0) {
            factor *= 28.348214285714285;
        } else if (StringHelper.indexOfWithComparison(input, "mm", (short) 4) > 0) {
            factor *= 2.8348214285714284;
        } else if (StringHelper.indexOfWithComparison(input, "in", (short) 4) > 0) {
            factor *= 72.02813067150636;
        } else if (StringHelper.indexOfWithComparison(input, "pt", (short) 4) > 0) {
            factor *= 1.0;
        }
        // Everything except digits, '.' and '-' is dropped, so "2.5 cm" parses as 2.5 and then
        // gets the cm factor.
        String cleaned = Regex.replace(input, "[^0-9.-]", "");
        double result = DoubleUtils.parseDoubleWithCulture(cleaned, CultureInfo.getInvariantCulture()) * factor;
        return result;
    }

    /**
     * Only a lowercase "in" sets the multiplier; "pt" and "%" are stripped without scaling, so
     * "50%" gives 50 and "2in" gives 144.
     */
    public static double parseUnitsToPoints(String value) {
        double mult = 1.0;
        if (StringHelper.indexOf(value, "in") > 0) {
            mult = 72.0;
        }
        String clean = StringHelper.replace(value, "pt", "");
        clean = StringHelper.replace(clean, "in", "");
        clean = StringHelper.replace(clean, "%", "");
        double result = DoubleUtils.parseDoubleWithCulture(clean, CultureInfo.getInvariantCulture()) * mult;
        return result;
    }

    /**
     * Null, empty, or text made only of line breaks and trimmed whitespace all count as blank.
     */
    public static boolean isBlank(String s) {
        s = stripLineBreaks(s);
        s = StringHelper.trim(s);
        if (StringHelper.isNullOrEmpty(s)) {
            return true;
        }
        return false;
    }

    /**
     * Tokens split on spaces and commas are taken two at a time as {first, second}. The token
     * count must be even, so "1,2 3,4" gives {1,2} and {3,4}.
     */
    public static List<int[]> parsePairs(String text) {
        List<int[]> pairs = new List<int[]>();
        if (!StringHelper.isNullOrEmpty(text)) {
            String[] array = StringHelper.split(text, ' ', ',');
            for (int i = 0; i < array.length; i += 2) {
                pairs.addItem(new int[] { ValueConverter.toInt32(array[i]), ValueConverter.toInt32(array[i + 1]) });
            }
        }
        return pairs;
    }

    /**
     * Only X and Y are reset to 0 when their strings are missing or unparsable; the other two
     * values can stay NaN.
     */
    public static RectangleF parseRectangle(String l, String t, String r, String b) {
        RectangleF rect = new RectangleF((float) parseLength(l), (float) parseLength(t), (float) parseLength(r), (float) parseLength(b));
        rect.setX((FloatHelper.isNaN(rect.getX())) ? 0.0f : rect.getX());
        rect.setY((FloatHelper.isNaN(rect.getY())) ? 0.0f : rect.getY());
        return rect;
    }

    // Returns the angle in degrees; radians and grads are converted.
    public static float parseAngle(String value, float fallback) {
        if (StringHelper.isNullOrEmpty(value)) {
            return fallback;
        }
        float mult = 1.0f;
        // "grad" is tested before "rad" because "grad" contains "rad" and would otherwise get the
        // radian factor. Example: "100grad" gives 90 degrees.
        if (StringHelper.indexOfWithComparison(value, "grad", (short) 4) > 0) {
            mult = 0.9f;
        } else if (StringHelper.indexOfWithComparison(value, "rad", (short) 4) > 0) {
            mult = 57.29578f;
        }
        // The unit letters are dropped before parsing, so "1.5rad" parses as 1.5 and is then
        // multiplied by 57.29578.
        String clean = Regex.replace(value, "[^0-9.-]", "");
        float angle = FloatHelper.parseFloat(clean, CultureInfo.getInvariantCulture()) * mult;
        return angle;
    }

    public static Color2 applyOpacity(Color2 color, int opacity) {
        // The opacity percentage is scaled to 0..255: 100 gives 255 and 0 gives 0. The & 255 keeps
        // only the low byte, so 200 gives 510 & 255 = 254.
        int alpha = TypeUtil.castFloatToInt(MathHelper.round((opacity / 100.0f) * 255.0f), 14);
        return Color2.withAlpha(alpha & 255, color.copy());
    }

    public static Color2 parseColor(String value, Color2 fallback) {
        if (!hasText(value)) {
            return fallback;
        }
        // "transparent" is matched case-insensitively and only when no '#' is present.
        if (StringHelper.indexOfChar(value, '#') != -1) {
            value = StringHelper.replace(value, "#", "");
        } else if (StringHelper.areEqual(StringHelper.toLower(value), "transparent")) {
            return Color2.Empty;
        }
        int r = 0;
        int g = 0;
        int b = 0;
        // 512 parses the digits as hexadecimal
        if (value.length() == 6) {
            r = IntFormatter2.parseWithStyle(StringHelper.substring(value, 0, 2), 512);
            g = IntFormatter2.parseWithStyle(StringHelper.substring(value, 2, 2), 512);
            b = IntFormatter2.parseWithStyle(StringHelper.substring(value, 4, 2), 512);
        } else if (value.length() == 3) {
            // Each short-form digit is doubled, so "#abc" reads as "aa", "bb" and "cc".
            r = IntFormatter2.parseWithStyle(StringHelper.concatChar(value.charAt(0), CharHelper.charToString(value.charAt(0))), 512);
            g = IntFormatter2.parseWithStyle(StringHelper.concatChar(value.charAt(1), CharHelper.charToString(value.charAt(1))), 512);
            b = IntFormatter2.parseWithStyle(StringHelper.concatChar(value.charAt(2), CharHelper.charToString(value.charAt(2))), 512);
        }
        return Color2.fromRgb(r, g, b);
    }

    /**
     * Names must match exactly and the first match wins when names repeat. Without a match, the
     * result is the default of clazz.
     */
    public static <T extends XmlElementBase> T findNamedObject(Class<T> clazz, String name, NamedValue[] namedObjects) {
        if (StringHelper.isNullOrEmpty(name)) {
            throw new ArgumentNullException("name");
        }
        if (namedObjects == null) {
            throw new ArgumentNullException("namedObjects");
        }
        for (NamedValue namedObject : namedObjects) {
            if (StringHelper.areEqual(namedObject.getName(), name)) {
                return (T)namedObject.getValueElement();
            }
        }
        return (T)TypeUtil.defaultOf(clazz);
    }

    /**
     * Every element whose name matches is returned in array order; without a match the array is
     * empty.
     */
    public static <T extends XmlElementBase> Object[] findNamedObjects(String name, NamedValue[] namedObjects) {
        if (StringHelper.isNullOrEmpty(name)) {
            throw new ArgumentNullException("name");
        }
        if (namedObjects == null) {
            throw new ArgumentNullException("namedObjects");
        }
        List<Object> values = new List<Object>();
        for (NamedValue namedObject : namedObjects) {
            if (StringHelper.areEqual(namedObject.getName(), name)) {
                values.addItem(namedObject.getValueElement());
            }
        }
        return values.toArray(new Object[0]);
    }

    /**
     * The factory runs only when the lookup gives null. Its NamedValue is not added to
     * namedObjects, so a later lookup for the same name still misses.
     */
    public static <T extends XmlElementBase> T findNamedObjectOrCreate(Class<T> clazz, String name, NamedValue[] namedObjects, NamedValue.Factory create) {
        T res = findNamedObject(clazz, name, namedObjects);
        if (res == null) {
            return (T)create.create(name).getValueElement();
        }
        return res;
    }

    public static double parseCentimeters(String value) {
        // The suffix is stripped only when it follows at least one character; "2cm" becomes 2 *
        // 28.348214285714285 = 56.69642857142857.
        String input = (StringHelper.indexOf(value, "cm") > 0) ? StringHelper.replace(value, "cm", "") : value;
        return DoubleUtils.parseDoubleWithCulture(input, CultureInfo.getInvariantCulture()) * 28.348214285714285;
    }

    public static double parseInches(String value) {
        // Example: "1in" becomes 1 * 72.02813067150636.
        String input = (StringHelper.indexOf(value, "in") > 0) ? StringHelper.replace(value, "in", "") : value;
        return DoubleUtils.parseDoubleWithCulture(input, CultureInfo.getInvariantCulture()) * 72.02813067150636;
    }

    // Reads values such as "super 58%" or "sub 33%"; subscript offsets are negative.
    public static float parseScriptOffset(String value) {
        if (StringHelper.isNullOrEmpty(value)) {
            return 0.0f;
        }
        // Everything from '%' on is cut off, so "super 58%" is reduced to "super 58".
        int percentIdx = StringHelper.indexOfChar(value, '%');
        if (percentIdx > 0) {
            value = StringHelper.substring(value, 0, percentIdx);
        }
        if (StringHelper.startsWith(value, "super")) {
            // Skipping 6 characters removes "super" and the separator after it, so "super 58"
            // gives 58.
            value = StringHelper.trim(StringHelper.substringFrom(value, 6));
        } else if (StringHelper.startsWith(value, "sub")) {
            value = StringHelper.trim(StringHelper.substringFrom(value, 3));
            // A subscript value is negated unless it already carries a minus sign, so "sub 33"
            // gives -33 and "sub -33" stays -33.
            if (value.charAt(0) != '-') {
                value = StringHelper.concatChar('-', value);
            }
        }
        return FloatHelper.parseFloat(value, CultureInfo.getInvariantCulture().getNumberFormat());
    }

    public static double parsePoints(String value) {
        String input = (StringHelper.indexOf(value, "pt") > 0) ? StringHelper.replace(value, "pt", "") : value;
        return DoubleUtils.parseDoubleWithCulture(input, CultureInfo.getInvariantCulture());
    }

    public static String formatPoints(double value) {
        return StringHelper.format("{0}pt", DoubleUtils.formatDouble(value, CultureInfo.getInvariantCulture()));
    }

    /**
     * The value is multiplied by 0.0352755905511811 before formatting, which reverses the factor
     * that parseCentimeters applies.
     */
    public static String formatCentimeters(double value) {
        return StringHelper.format("{0}cm", DoubleUtils.formatDouble(value * 0.0352755905511811, CultureInfo.getInvariantCulture()));
    }

    public static byte booleanToByte(boolean value) {
        return value ? (byte)1 : 0;
    }

    public static String getStringValue(NamedValue namedValue) {
        // Returns null when the stored value is not a String.
        return TypeUtil.asType(namedValue.getValue(), String.class);
    }

    /**
     * Only an entry whose name equals name is used. An entry of the wrong type throws
     * InvalidOperationException instead of being skipped.
     */
    public static <T> void addToList(Class<T> classType, IGenericList<T> list, String name, NamedValue namedValue, GetPropertyDelegate<T> property) {
        if (StringHelper.areEqual(namedValue.getName(), name)) {
            Object value = TypeUtil.asType(namedValue.getValueElement(), classType);
            if (value == null) {
                throw new InvalidOperationException();
            }
            list.addItem((T) value);
        }
    }

    /**
     * The key comes from property; when a key repeats, the first value stays and later ones are
     * ignored.
     */
    public static <T> void addToDictionary(Class<T> classType, IGenericDictionary<String, T> dict, String name, NamedValue namedValue, GetPropertyDelegate<T> property) {
        if (StringHelper.areEqual(namedValue.getName(), name)) {
            Object value = TypeUtil.asType(namedValue.getValueElement(), classType);
            if (value == null) {
                throw new InvalidOperationException();
            }
            if (!dict.containsKey(property.invoke((T) value))) {
                dict.addItem(property.invoke((T) value), (T) value);
            }
        }
    }

    /**
     * "in" is tested before "pt", and text with neither unit, including a bare number, is read as
     * centimeters.
     */
    public static double parseLengthOr(String value, double fallback) {
        if (!hasText(value)) {
            return fallback;
        }
        if (StringHelper.indexOfWithComparison(value, "in", (short) 4) > 0) {
            return parseInches(value);
        }
        if (StringHelper.indexOfWithComparison(value, "pt", (short) 4) > 0) {
            return parsePoints(value);
        }
        return parseCentimeters(value);
    }

    // Writes the span as an ISO 8601 duration such as "P1Y2M3DT4H5M6S".
    public static String formatDuration(TimeSpan v) {
        // The absolute span is turned into a DateTime counted from year 1, so its year, month and
        // day are one more than the span's fields. The sign is handled separately on the next
        // line.
        DateTime data = new DateTime(v.duration().getTicks());
        String result = (TimeSpan.lessThan(v, TimeSpan.Zero)) ? "-P" : "P";
        // Example: 90 minutes lands on 0001-01-01 01:30:00, so the date fields add nothing and the
        // result is "PT1H30M".
        if (data.getYear() - 1 > 0) {
            result = StringHelper.append(result, StringHelper.concat(IntFormatter2.formatInt(data.getYear() - 1), "Y"));
        }
        if (data.getMonth() - 1 > 0) {
            result = StringHelper.append(result, StringHelper.concat(IntFormatter2.formatInt(data.getMonth() - 1), "M"));
        }
        if (data.getDay() - 1 > 0) {
            result = StringHelper.append(result, StringHelper.concat(IntFormatter2.formatInt(data.getDay() - 1), "D"));
        }
        // The 'T' separator is written only when a time field is non-zero, so a whole number of
        // days gives, for example, "P3D". A zero span gives just "P".
        if (data.getHour() > 0 || data.getMinute() > 0 || data.getSecond() > 0) {
            result = StringHelper.append(result, "T");
            if (data.getHour() > 0) {
                result = StringHelper.append(result, StringHelper.concat(IntFormatter2.formatInt(data.getHour()), "H"));
            }
            if (data.getMinute() > 0) {
                result = StringHelper.append(result, StringHelper.concat(IntFormatter2.formatInt(data.getMinute()), "M"));
            }
            if (data.getSecond() > 0) {
                result = StringHelper.append(result, StringHelper.concat(IntFormatter2.formatInt(data.getSecond()), "S"));
            }
        }
        return result;
    }

    public static String formatPercent(double value) {
        // NaN is written as "100%", which matches the default that parsePercentInt uses.
        return StringHelper.concat(DoubleUtils.formatDouble(DoubleUtils.isNaN(value) ? 100.0 : value, CultureInfo.getInvariantCulture()), "%");
    }

    public static String formatLength(double value) {
        // Zero and negative values are lengths stored negated by parseUnitValue; -56.7 is written
        // as formatCentimeters(56.7). Positive values are percentages.
        if (value <= 0.0) {
            return formatCentimeters(-1.0 * value);
        }
        return formatPercentValue(TypeUtil.castToInt(value, 14));
    }

    public static int parsePercentInt(String value) {
        // A missing value, a value without '%' or an unparsable value gives 100.
        return parsePercent(value, 100);
    }

    public static Color2 parseColorOrDefault(String value) {
        // The fallback is a copy of ColorTable entry 255, and parseColor returns it when the text
        // is empty.
        return parseColor(value, ColorTable.get(255).copy());
    }

    /**
     * Supplies the dictionary key for addToDictionary. invoke returns a String key for an element.
     */
    public static abstract class GetPropertyDelegate<T> extends Delegate {
        public final Source beginInvoke(final T arg, final AsyncDelegate callback, final Object call_state) {
            // The asynchronous path runs invoke and stores its result with pushResult, where
            // endInvoke reads it.
            return AsyncInvoker.invokeAsync(new AsyncContinuation(this, callback, call_state) {
                @Override
                public void beginInvoke() {
                    GetPropertyDelegate<T> delegate = GetPropertyDelegate.this;
                    delegate.pushResult(delegate.invoke(arg));
                }
            });
        }
        
        /**
         * A failure from the asynchronous call is rethrown before the stored result is read and
         * cast to String.
         */
        public final String endInvoke(final Source result) {
            AsyncInvoker.rethrowIfFailed(this, result);
            return TypeUtil.castTo(peekResult(), String.class);
        }
        
        public abstract String invoke(final T p0);
    }
}
