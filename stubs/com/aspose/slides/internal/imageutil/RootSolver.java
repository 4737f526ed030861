package com.aspose.slides.internal.imageutil;

/** Stand-in for the polynomial root finder that the path writer uses to shorten open subpaths by a gap (not in the tree): written from its caller PathWriter. */
public class RootSolver
{
    /** The real roots in [min, max] of the polynomial whose coefficients are given constant term first. */
    public static double[] solveRoots(double[] coefficients, double min, double max) { throw new UnsupportedOperationException("RootSolver.solveRoots is not available here"); }
}
