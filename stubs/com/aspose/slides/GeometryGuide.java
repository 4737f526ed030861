package com.aspose.slides;

/** Stand-in for the library's GeometryGuide (not in the tree), written from its callers: one guide formula of a preset
 *  or custom geometry: its name, operation code and three operands (literals or encoded references to other guides). */
public class GeometryGuide {
    private final String name;
    private final byte operation;
    private final long first;
    private final long second;
    private final long third;
    private final boolean flag;
    public GeometryGuide(String name, byte operation, long first, long second, long third, boolean flag) {
        this.name = name;
        this.operation = operation;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }
    public GeometryGuide(String name, byte operation, long first, long second, long third) {
        this(name, operation, first, second, third, false);
    }
    /** A named formula of an enhanced geometry, read against the scale and the guides before it. */
    public GeometryGuide(String name, String formula, com.aspose.slides.Collections.Generic.Dictionary<String,Integer> scale, com.aspose.slides.Collections.Generic.List<GeometryGuide> guides) {
        throw new UnsupportedOperationException("GeometryGuide(String, String, Dictionary, List) is not available here");
    }
    public String getName() {
        return name;
    }
    public byte getOperation() {
        return operation;
    }
    public long getFirst() {
        return first;
    }
    public long getSecond() {
        return second;
    }
    public long getThird() {
        return third;
    }
}
