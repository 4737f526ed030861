package com.aspose.slides.internal.tiff2;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.IntFormatter2;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class SRational {
    private int numerator;
    private int denominator;

    public SRational(int numerator, int denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    public int getDenominator() {
        return denominator;
    }

    /**
     * Null handling matches Rational: both null is equal and one null is unequal. The parts are
     * compared as stored, so -1/2 and 1/-2 differ.
     */
    public static boolean areEqual(SRational val1, SRational val2) {
        if (!(TypeHelper.referenceEquals(val1, null)) && !(TypeHelper.referenceEquals(val2, null))) {
            return val1.numerator == val2.numerator && val1.denominator == val2.denominator;
        } else {
            return TypeHelper.referenceEquals(val1, null) && TypeHelper.referenceEquals(val2, null);
        }
    }

    public SRational() {
    }

    @Override
    public boolean equals(Object o) {
        return areEqual(this, TypeUtil.cast(o, SRational.class));
    }

    public double toDouble() {
        // The numerator is converted first, so -1/4 gives -0.25 rather than 0, and a zero
        // denominator gives infinity or NaN.
        return TypeUtil.castToDouble(numerator, 9) / denominator;
    }

    @Override
    public int hashCode() {
        // The hash is the plain XOR of the signed parts. For example, 6/3 gives 6 ^ 3 = 5.
        return numerator ^ denominator;
    }

    public int getNumerator() {
        return numerator;
    }

    @Override
    public String toString() {
        // For example, -1/4 renders as "-0.25 (-1/4)".
        return StringHelper.concat(DoubleUtils.formatDoubleWithFormat(toDouble(), "F2"), " (", IntFormatter2.format(numerator), "/", IntFormatter2.format(denominator), TypeUtil
                .charToString(')'));
    }
}
