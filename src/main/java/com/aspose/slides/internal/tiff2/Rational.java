package com.aspose.slides.internal.tiff2;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.LongFormatter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class Rational {
    private long numerator;
    private long denominator;

    public Rational(long numerator) {
        this.numerator = numerator;
        denominator = 1L;
    }

    public long getDenominator() {
        return denominator;
    }

    public Rational(long numerator, long denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    /**
     * Two nulls count as equal and exactly one null as unequal. Otherwise both parts must match as
     * stored, with no cross-multiplication, so 3/6 and 1/2 are not equal.
     */
    public static boolean areEqual(Rational val1, Rational val2) {
        if (!(TypeHelper.referenceEquals(val1, null)) && !(TypeHelper.referenceEquals(val2, null))) {
            return TypeUtil.castToLong(Long.valueOf(val1.numerator), 10) == TypeUtil.castToLong(Long.valueOf(val2.numerator), 10)
                    && TypeUtil.castToLong(Long.valueOf(val1.denominator), 10) == TypeUtil.castToLong(Long.valueOf(val2.denominator), 10);
        } else {
            return TypeHelper.referenceEquals(val1, null) && TypeHelper.referenceEquals(val2, null);
        }
    }

    /**
     * Both fields stay at zero, so the quotient methods divide 0 by 0.
     */
    public Rational() {
    }

    @Override
    public boolean equals(Object o) {
        return areEqual(this, TypeUtil.cast(o, Rational.class));
    }

    public float toFloat() {
        // Both operands are floats, so a zero denominator yields infinity or NaN instead of an
        // exception.
        return TypeUtil.castToFloat(numerator, 10) / TypeUtil.castToFloat(denominator, 10);
    }

    @Override
    public int hashCode() {
        // The XOR of both parts is narrowed to int. For example, 3/1 gives 3 ^ 1 = 2.
        return TypeUtil.castToInt(TypeUtil.castToLong(numerator, 10) ^ TypeUtil.castToLong(denominator, 10), 10);
    }

    public long getNumerator() {
        return numerator;
    }

    public double toDouble() {
        return TypeUtil.castToDouble(numerator, 10) / TypeUtil.castToDouble(denominator, 10);
    }

    @Override
    public String toString() {
        // For example, 1/3 gives "0.33 (1/3)", the rounded quotient followed by the stored parts
        // in parentheses.
        return StringHelper.concat(DoubleUtils.formatDoubleWithFormat(toDouble(), "F2"), " (", LongFormatter.format(numerator), "/", LongFormatter.format(denominator), TypeUtil
                .charToString(')'));
    }
}
