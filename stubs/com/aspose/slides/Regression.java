package com.aspose.slides;

/** Stand-in for the library's Regression class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class Regression {
    public static double[][] fitNoIntercept(double[] p0, double[][] p1) {
        throw new UnsupportedOperationException("Regression.fitNoIntercept is not available here");
    }
    public static double[][] fitWithIntercept(double[] p0, double[][] p1) {
        throw new UnsupportedOperationException("Regression.fitWithIntercept is not available here");
    }
}
