package com.aspose.slides;

/** Stand-in for the library's LeastSquaresSolver class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class LeastSquaresSolver {
    public static double[][] solve(double[] p0, double[][] p1) {
        throw new UnsupportedOperationException("LeastSquaresSolver.solve is not available here");
    }
    public static double[][] solveThroughOrigin(double[] p0, double[][] p1) {
        throw new UnsupportedOperationException("LeastSquaresSolver.solveThroughOrigin is not available here");
    }
}
