/*
 * Names a field type by a string: two instances are equal, and hash alike, when their strings
 * match, so separately built instances with the same string compare equal. Shared predefined
 * instances cover slide number, footer, header and fourteen date-time variants. getAll returns the
 * list of only the date-time ones, in order from dateTime to dateTime13. op_Equality and
 * op_Inequality add null handling around equals.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.ObjectExtensions;
import com.aspose.slides.ms.System.StringExtensions;

public final class FieldType implements IFieldType
{
    /**
     * Returns the static list itself, so any change a caller makes to it is seen by every later
     * caller.
     */
    static List<FieldType> getAll()
    {
        return allDateTimeTypes;
    }

    public static FieldType getSlideNumber()
    {
        return slideNumber;
    }

    public static FieldType getFooter()
    {
        return footer;
    }

    public static FieldType getHeader()
    {
        return header;
    }

    public static FieldType getDateTime()
    {
        return dateTime;
    }

    public static FieldType getDateTime1()
    {
        return dateTime1;
    }

    public static FieldType getDateTime2()
    {
        return dateTime2;
    }

    public static FieldType getDateTime3()
    {
        return dateTime3;
    }

    public static FieldType getDateTime4()
    {
        return dateTime4;
    }

    public static FieldType getDateTime5()
    {
        return dateTime5;
    }

    public static FieldType getDateTime6()
    {
        return dateTime6;
    }

    public static FieldType getDateTime7()
    {
        return dateTime7;
    }

    public static FieldType getDateTime8()
    {
        return dateTime8;
    }

    public static FieldType getDateTime9()
    {
        return dateTime9;
    }

    public static FieldType getDateTime10()
    {
        return dateTime10;
    }

    public static FieldType getDateTime11()
    {
        return dateTime11;
    }

    public static FieldType getDateTime12()
    {
        return dateTime12;
    }

    public static FieldType getDateTime13()
    {
        return dateTime13;
    }

    /**
     * Two nulls are equal, and one null with one instance is not; otherwise the result is
     * a.equals(b).
     */
    public static boolean op_Equality(FieldType a, FieldType b)
    {
        if (ObjectExtensions.referenceEquals(a, null))
            return ObjectExtensions.referenceEquals(b, null);
        return a.equals(b);
    }

    /**
     * Exact negation of op_Equality, including the null cases.
     */
    public static boolean op_Inequality(FieldType a, FieldType b)
    {
        if (ObjectExtensions.referenceEquals(a, null))
            return !ObjectExtensions.referenceEquals(b, null);
        return !a.equals(b);
    }

    @Override
    public boolean equals(Object obj)
    {
        // Rejects null and anything that is not a FieldType before the cast, so the cast cannot
        // fail.
        if (obj == null || !TypeUtil.isInstance(obj, FieldType.class))
            return false;
        return StringExtensions.equals(m_internalString, ((FieldType)obj).m_internalString);
    }

    @Override
    public int hashCode()
    {
        // Consistent with equals, which also looks only at the string. A null string makes this
        // throw a NullPointerException.
        return m_internalString.hashCode();
    }

    @Override
    public final String getInternalString()
    {
        return m_internalString;
    }

    /**
     * Changes what the instance equals and its hash code. On one of the shared predefined
     * instances the change is seen everywhere. An instance already stored as a key in a hash-based
     * collection would then be looked up under the wrong hash.
     */
    @Override
    public final void setInternalString(String value)
    {
        m_internalString = value;
    }

    public FieldType(String internalString)
    {
        m_internalString = internalString;
    }

    private String m_internalString;

    private static FieldType slideNumber = new FieldType("slidenum");
    private static FieldType footer = new FieldType("footer");
    private static FieldType header = new FieldType("header");
    private static FieldType dateTime = new FieldType("datetime");
    private static FieldType dateTime1 = new FieldType("datetime1");
    private static FieldType dateTime2 = new FieldType("datetime2");
    private static FieldType dateTime3 = new FieldType("datetime3");
    private static FieldType dateTime4 = new FieldType("datetime4");
    private static FieldType dateTime5 = new FieldType("datetime5");
    private static FieldType dateTime6 = new FieldType("datetime6");
    private static FieldType dateTime7 = new FieldType("datetime7");
    private static FieldType dateTime8 = new FieldType("datetime8");
    private static FieldType dateTime9 = new FieldType("datetime9");
    private static FieldType dateTime10 = new FieldType("datetime10");
    private static FieldType dateTime11 = new FieldType("datetime11");
    private static FieldType dateTime12 = new FieldType("datetime12");
    private static FieldType dateTime13 = new FieldType("datetime13");
    /**
     * Holds only dateTime and dateTime1 through dateTime13, not slideNumber, footer or header.
     */
    private static final List<FieldType> allDateTimeTypes = new List<FieldType>();

    /**
     * Static initializers run in textual order, so all the date-time instances above already exist
     * when this block adds them.
     */
    static
    {
        allDateTimeTypes.addItem(dateTime);
        allDateTimeTypes.addItem(dateTime1);
        allDateTimeTypes.addItem(dateTime2);
        allDateTimeTypes.addItem(dateTime3);
        allDateTimeTypes.addItem(dateTime4);
        allDateTimeTypes.addItem(dateTime5);
        allDateTimeTypes.addItem(dateTime6);
        allDateTimeTypes.addItem(dateTime7);
        allDateTimeTypes.addItem(dateTime8);
        allDateTimeTypes.addItem(dateTime9);
        allDateTimeTypes.addItem(dateTime10);
        allDateTimeTypes.addItem(dateTime11);
        allDateTimeTypes.addItem(dateTime12);
        allDateTimeTypes.addItem(dateTime13);
    }
}
