package com.aspose.slides.internal.pdfname;

/**
 * Represents a long integer value wrapper for PDF objects.
 */
public class LongValue extends NumberValue
{
    private long value;

    /**
     * One slot for each value from -100 to 256 inclusive, which is 357 slots.
     */
    private static final LongValue[] cache = new LongValue[357];

    /**
 * Returns zero long integer pdf object.
 * 
 * @return Zero long integer pdf object.
 */
    public static LongValue zero()
    {
        return valueOf(0L);
    }

    /**
 * Returns long object by value.
 * 
 * @param value Long integer value.
 * @return Long object by value.
 */
    public static LongValue valueOf(long value)
    {
        // Values in this range share one cached instance; 0 maps to index 100 and 256 to index
        // 356. The public constructor bypasses the cache.
        if (-100L <= value && value <= 256L)
        {
            int index = (int)value + 100;
            if (cache[index] == null)
            {
                cache[index] = new LongValue(value);
            }
            return cache[index];
        }
        return new LongValue(value);
    }

    public LongValue(long value)
    {
        // A long widens to float but not to int, so this calls the float constructor; the base
        // then holds a float, and toInt rounds it.
        super(value);
        setValue(value);
    }

    private void setValue(long value)
    {
        this.value = value;
    }

}
