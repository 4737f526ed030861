/*
 * Describes CFF DICT operators as records of name, operator code, operand type string and default
 * value, and keeps two fixed tables of them, one for the Top DICT and one for the Private DICT.
 * The constructor sets each field through a private setter, and no public setter exists, so a
 * record cannot change after construction. The type string lists operand kinds separated by "|",
 * one per operand, and a multi-operand default is an array with the same count, such as six
 * doubles for fontMatrix. The two static getters hand out the arrays themselves, so an element a
 * caller replaces is seen by every later caller.
 */
package com.aspose.slides.internal.opentype2;

public class CffDictOperator
{
    private String name;

    public final String getName()
    {
        return name;
    }

    private long operator;

    public final long getOperator()
    {
        return operator;
    }

    private void setOperator(long value)
    {
        operator = value;
    }

    private String type;

    private void setType(String value)
    {
        type = value;
    }

    private Object defaultValue;

    private void setDefaultValue(Object value)
    {
        defaultValue = value;
    }

    private void setName(String value)
    {
        name = value;
    }

    public CffDictOperator(String name, long operator, String type, Object defaultValue)
    {
        setName(name);
        setOperator(operator);
        setType(type);
        setDefaultValue(defaultValue);
    }

    /**
     * Entries with no default carry null, so a lookup must treat a null default as no value rather
     * than as zero. The private entry pairs a number with an offset and defaults both to 0.
     */
    private static CffDictOperator[] TOP_DICT_OPERATORS = new CffDictOperator[] { 
            new CffDictOperator("version", 0L, "SID", null),  
            new CffDictOperator("notice", 1L, "SID", null),  
            new CffDictOperator("copyright", 1200L, "SID", null),  
            new CffDictOperator("fullName", 2L, "SID", null),  
            new CffDictOperator("familyName", 3L, "SID", null),  
            new CffDictOperator("weight", 4L, "SID", null),  
            new CffDictOperator("isFixedPitch", 1201L, "number", 0),  
            new CffDictOperator("italicAngle", 1202L, "number", 0),  
            new CffDictOperator("underlinePosition", 1203L, "number", -100),  
            new CffDictOperator("underlineThickness", 1204L, "number", 50),  
            new CffDictOperator("paintType", 1205L, "number", 0),  
            new CffDictOperator("charstringType", 1206L, "number", 2),  
            new CffDictOperator("fontMatrix", 1207L, "real|real|real|real|real|real", new double[] { 0.001, 0, 0, 0.001, 0, 0 }),  
            new CffDictOperator("uniqueId", 13L, "number", null),  
            new CffDictOperator("fontBBox", 5L, "number|number|number|number", new int[] { 0, 0, 0, 0 }),  
            new CffDictOperator("strokeWidth", 1208L, "number", 0),  
            new CffDictOperator("xuid", 14L, "", null),  
            new CffDictOperator("charset", 15L, "offset", 0),  
            new CffDictOperator("encoding", 16L, "offset", 0),  
            new CffDictOperator("charStrings", 17L, "offset", 0),  
            new CffDictOperator("private", 18L, "number|offset", new int[] { 0, 0 }) 
    };

    /**
     * Only three Private DICT operators are listed; an operator code found neither here nor in the
     * Top DICT table has no record.
     */
    private static CffDictOperator[] PRIVATE_DICT_OPERATORS = new CffDictOperator[] { 
            new CffDictOperator("subrs", 19L, "offset", 0),  
            new CffDictOperator("defaultWidthX", 20L, "number", 0),  
            new CffDictOperator("nominalWidthX", 21L, "number", 0) 
    };

    public static CffDictOperator[] getTopDictOperators()
    {
        return TOP_DICT_OPERATORS;
    }

    public static CffDictOperator[] getPrivateDictOperators()
    {
        return PRIVATE_DICT_OPERATORS;
    }

    public final String getType()
    {
        return type;
    }

    public final Object getDefaultValue()
    {
        return defaultValue;
    }
}
