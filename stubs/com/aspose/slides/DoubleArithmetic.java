package com.aspose.slides;

/** Stand-in for the library's DoubleArithmetic class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class DoubleArithmetic {
    public static double add(double p0, double p1) {
        throw new UnsupportedOperationException("DoubleArithmetic.add is not available here");
    }
    public static int getRoundDigits(double p0) {
        throw new UnsupportedOperationException("DoubleArithmetic.getRoundDigits is not available here");
    }
    public static double subtract(double p0, double p1) {
        throw new UnsupportedOperationException("DoubleArithmetic.subtract is not available here");
    }
}
