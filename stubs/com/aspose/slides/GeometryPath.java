package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;

/** Stand-in for the library's GeometryPath class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class GeometryPath {
    /** The path command names by command byte, in the order of the path element's command table. */
    public static final com.aspose.slides.internal.imageutil.NameIndex commandTypes = new com.aspose.slides.internal.imageutil.NameIndex(0, new String[]{"close", "moveTo", "lnTo", "arcTo", "quadBezTo", "cubicBezTo"});
    // The path's commands and their operand values (literals or encoded guide references), in order.
    private byte[] commands = new byte[0];
    private long[] values = new long[0];
    // Size in EMU and the fill, stroke and extrusion flags; the defaults are those the preset tables pass.
    private long width;
    private long height;
    private byte fill = 1;
    private boolean stroke = true;
    private boolean extrusionOk = true;
    public GeometryPath(byte[] p0, long[] p1, long p2, long p3, byte p4, boolean p5, boolean p6) {
        commands = p0;
        values = p1;
        width = p2;
        height = p3;
        fill = p4;
        stroke = p5;
        extrusionOk = p6;
    }
    public GeometryPath() {
    }
    public GeometryPath(List<Byte> p0, List<Long> p1) {
        byte[] c = new byte[p0.size()];
        for (int i = 0; i < c.length; i++) c[i] = p0.get_Item(i);
        long[] v = new long[p1.size()];
        for (int i = 0; i < v.length; i++) v[i] = p1.get_Item(i);
        addSegments(c, v);
    }
    public GeometryPath(com.aspose.slides.internal.odf.PathElement p0, Dictionary p1, List<GeometryGuide> p2) {
        throw new UnsupportedOperationException("GeometryPath(PathElement) is not available here");
    }
    public GeometryPath(String p0, int p1, int p2, Geometry2DPPTXUnsupportedProps p3, Object p4, List<GeometryGuide> p5, Object p6) {
        throw new UnsupportedOperationException("GeometryPath(String) is not available here");
    }
    /** Appends commands and their values (values may be null when the commands take none). */
    public void addSegments(byte[] p0, long[] p1) {
        byte[] c = java.util.Arrays.copyOf(commands, commands.length + p0.length);
        System.arraycopy(p0, 0, c, commands.length, p0.length);
        commands = c;
        if (p1 != null) {
            long[] v = java.util.Arrays.copyOf(values, values.length + p1.length);
            System.arraycopy(p1, 0, v, values.length, p1.length);
            values = v;
        }
    }
    public byte[] getCommands() {
        return commands;
    }
    public boolean getExtrusionOk() {
        return extrusionOk;
    }
    public byte getFill() {
        return fill;
    }
    public double getHeight() {
        return height;
    }
    public boolean getStroke() {
        return this.stroke;
    }
    public long[] getValues() {
        return values;
    }
    public double getWidth() {
        return width;
    }
    public void setHeight(long p0) {
        height = p0;
    }
    public void setStroke(boolean p0) {
        this.stroke = p0;
    }
    public void setWidth(long p0) {
        width = p0;
    }
}
