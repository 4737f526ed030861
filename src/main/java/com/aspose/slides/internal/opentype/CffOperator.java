/*
 * Describes CFF dictionary operators as records of a name, a numeric code, an operand type string
 * and a default value, and keeps two static tables of them, one for Top DICT keys and one for
 * Private DICT keys. The two static getters return these arrays directly rather than copies, so a
 * caller that writes into one changes it for every other user.
 */
package com.aspose.slides.internal.opentype;

public class CffOperator {
    private String name;

    public final String getName() {
        return name;
    }

    private long code;

    public final long getCode() {
        return code;
    }

    private String type;
    private Object defaultValue;

    private void setCode(long value) {
        code = value;
    }

    private void setType(String value) {
        type = value;
    }

    private void setDefaultValue(Object value) {
        defaultValue = value;
    }

    private void setName(String value) {
        name = value;
    }

    /**
     * The setters are private, so all four values are fixed once the operator is constructed.
     */
    public CffOperator(String name, long code, String type, Object defaultValue) {
        setName(name);
        setCode(code);
        setType(type);
        setDefaultValue(defaultValue);
    }

    /**
     * Each type string lists one operand type per operand, separated by '|'; for example,
     * fontMatrix takes six reals and defaults to {0.001, 0, 0, 0.001, 0, 0}. Defaults are boxed
     * Integers, int[] or double[] arrays, or null where no default is given.
     */
    private static CffOperator[] topDictOperators = new CffOperator[]{
            new CffOperator("version", 0, "SID", null),
            new CffOperator("notice", 1, "SID", null),
            new CffOperator("copyright", 1200, "SID", null),
            new CffOperator("fullName", 2, "SID", null),
            new CffOperator("familyName", 3, "SID", null),
            new CffOperator("weight", 4, "SID", null),
            new CffOperator("isFixedPitch", 1201, "number", 0),
            new CffOperator("italicAngle", 1202, "number", 0),
            new CffOperator("underlinePosition", 1203, "number", -100),
            new CffOperator("underlineThickness", 1204, "number", 50),
            new CffOperator("paintType", 1205, "number", 0),
            new CffOperator("charstringType", 1206, "number", 2),
            new CffOperator("fontMatrix", 1207, "real|real|real|real|real|real", new double[]{0.001, 0, 0, 0.001, 0, 0}),
            new CffOperator("uniqueId", 13, "number", null),
            new CffOperator("fontBBox", 5, "number|number|number|number", new int[]{0, 0, 0, 0}),
            new CffOperator("strokeWidth", 1208, "number", 0),
            new CffOperator("xuid", 14, "", null),
            new CffOperator("charset", 15, "offset", 0),
            new CffOperator("encoding", 16, "offset", 0),
            new CffOperator("charStrings", 17, "offset", 0),

            new CffOperator("private", 18, "number|offset", new int[]{0, 0})
    };


    /**
     * Only three Private DICT operators are known: subrs is an offset, and the two width values
     * are numbers, all defaulting to 0.
     */
    private static CffOperator[] privateDictOperators = new CffOperator[]{
            new CffOperator("subrs", 19, "offset", 0),
            new CffOperator("defaultWidthX", 20, "number", 0),
            new CffOperator("nominalWidthX", 21, "number", 0)
    };

    public static CffOperator[] getTopDictOperators() {
        return topDictOperators;
    }

    public static CffOperator[] getPrivateDictOperators() {
        return privateDictOperators;
    }

    public final String getType() {
        return type;
    }

    public final Object getDefaultValue() {
        return defaultValue;
    }
}
