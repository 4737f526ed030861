package com.aspose.slides;

/** Stand-in for the library's ConnectionSiteCalculator class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ConnectionSiteCalculator {
    public static int calculateSite(int p0) {
        throw new UnsupportedOperationException("ConnectionSiteCalculator.calculateSite is not available here");
    }
    public static int[] computeConnectionSites(float[] p0, int p1, double p2, double p3) {
        throw new UnsupportedOperationException("ConnectionSiteCalculator.computeConnectionSites is not available here");
    }
    /** Written from AutoShapeLoader: evaluates the geometry's guides from its adjustments and the frame size. */
    public static void computeGuides(AdjustmentValue[] p0, GeometryGuide[] p1, int[] p2, double p3, double p4) {
        throw new UnsupportedOperationException("ConnectionSiteCalculator.computeGuides is not available here");
    }
    public static int fromBarCode(int p0) {
        throw new UnsupportedOperationException("ConnectionSiteCalculator.fromBarCode is not available here");
    }
    public static int mapAutoShapeType(int p0) {
        throw new UnsupportedOperationException("ConnectionSiteCalculator.mapAutoShapeType is not available here");
    }
    public static int toBarCode(Object p0) {
        throw new UnsupportedOperationException("ConnectionSiteCalculator.toBarCode is not available here");
    }
    public static int toLayoutCode(byte p0) {
        throw new UnsupportedOperationException("ConnectionSiteCalculator.toLayoutCode is not available here");
    }
    public static int toPatternStyle(int p0) {
        throw new UnsupportedOperationException("ConnectionSiteCalculator.toPatternStyle is not available here");
    }
    public static byte toShapeTypeCode(int p0) {
        throw new UnsupportedOperationException("ConnectionSiteCalculator.toShapeTypeCode is not available here");
    }
}
