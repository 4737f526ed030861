package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;

/** Stand-in for the library's GeometryPath class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class GeometryPath {
    /** The path command names by command byte, in the order of the path element's command table. */
    public static final com.aspose.slides.internal.imageutil.NameIndex commandTypes = new com.aspose.slides.internal.imageutil.NameIndex(0, new String[]{"close", "moveTo", "lnTo", "arcTo", "quadBezTo", "cubicBezTo"});
    // The path's commands and their operand values (literals or encoded guide references), in order.
    private byte[] commands;
    private long[] values;
    public GeometryPath(byte[] p0, long[] p1, long p2, long p3, byte p4, boolean p5, boolean p6) {
        commands = p0;
        values = p1;
    }
    public GeometryPath() {
    }
    public GeometryPath(List<Byte> p0, List<Long> p1) {
    }
    public GeometryPath(com.aspose.slides.internal.odf.PathElement p0, Dictionary p1, List<GeometryGuide> p2) {
    }
    public GeometryPath(String p0, int p1, int p2, Geometry2DPPTXUnsupportedProps p3, Object p4, List<GeometryGuide> p5, Object p6) {
    }
    private boolean stroke;
    public void addSegments(byte[] p0, Object p1) {
        throw new UnsupportedOperationException("GeometryPath.addSegments is not available here");
    }
    public byte[] getCommands() {
        return commands;
    }
    public boolean getExtrusionOk() {
        throw new UnsupportedOperationException("GeometryPath.getExtrusionOk is not available here");
    }
    public byte getFill() {
        throw new UnsupportedOperationException("GeometryPath.getFill is not available here");
    }
    public double getHeight() {
        throw new UnsupportedOperationException("GeometryPath.getHeight is not available here");
    }
    public Object getPoints() {
        throw new UnsupportedOperationException("GeometryPath.getPoints is not available here");
    }
    public boolean getStroke() {
        return this.stroke;
    }
    public byte[] getTypes() {
        throw new UnsupportedOperationException("GeometryPath.getTypes is not available here");
    }
    public long[] getValues() {
        return values;
    }
    public double getWidth() {
        throw new UnsupportedOperationException("GeometryPath.getWidth is not available here");
    }
    public void setHeight(long p0) {
        throw new UnsupportedOperationException("GeometryPath.setHeight is not available here");
    }
    public void setStroke(boolean p0) {
        this.stroke = p0;
    }
    public void setWidth(long p0) {
        throw new UnsupportedOperationException("GeometryPath.setWidth is not available here");
    }
}
