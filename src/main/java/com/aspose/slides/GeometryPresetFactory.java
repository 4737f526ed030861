/*
 * Builds the description of one preset shape geometry entirely from literal values. It passes a
 * single adjustment value named adj with its default, ten named guides, eight handles, one data
 * entry, one drawing path and two GeometryConnection values to a single
 * Geometry2DPPTXUnsupportedProps constructor. There is no input and no shared state, so the result
 * depends on nothing outside this method.
 */
package com.aspose.slides;

class GeometryPresetFactory
{
    public static Geometry2DPPTXUnsupportedProps createPresetProps() {
        // Nothing is cached: each call constructs new arrays and objects, so a caller that changes
        // the returned props cannot affect the next result. The guide a is declared first, x1
        // through ib follow it, and the three guides built with true as their last argument come
        // at the end. The path is given as nine command bytes with sixteen long values.
        return new Geometry2DPPTXUnsupportedProps(new AdjustmentValue[] { new AdjustmentValue("adj", 29289L) }, new GeometryGuide[] { new GeometryGuide("a", (byte)11, 0L, 27273042316901L, 50000L, false), new GeometryGuide("x1", (byte)0, -27273042329604L, -27273042329612L, 100000L, false), new GeometryGuide("x2", (byte)1, -27273042329610L, 0L, -27273042329613L, false), new GeometryGuide("y2", (byte)1, -27273042329611L, 0L, -27273042329613L, false), new GeometryGuide("il", (byte)0, -27273042329613L, 1L, 2L, false), new GeometryGuide("ir", (byte)1, -27273042329610L, 0L, -27273042329616L, false), new GeometryGuide("ib", (byte)1, -27273042329611L, 0L, -27273042329616L, false), new GeometryGuide("cd4", (byte)0, -27273042329601L, 1L, 4L, true), new GeometryGuide("cd2", (byte)0, -27273042329601L, 1L, 2L, true), new GeometryGuide("3cd4", (byte)0, -27273042329601L, 3L, 4L, true) }, new GeometryHandle[] { new GeometryHandle(-27273042329610L, -27273042329613L, 0L), new GeometryHandle(-27273042329610L, -27273042329615L, 0L), new GeometryHandle(-27273042329614L, -27273042329611L, -27273042329619L), new GeometryHandle(-27273042329613L, -27273042329611L, -27273042329619L), new GeometryHandle(-27273042329608L, -27273042329615L, -27273042329620L), new GeometryHandle(-27273042329608L, -27273042329613L, -27273042329620L), new GeometryHandle(-27273042329613L, -27273042329609L, -27273042329621L), new GeometryHandle(-27273042329614L, -27273042329609L, -27273042329621L) }, new GeometryData[] { new GeometryData(false, 27273042316901L, 0L, 50000L, Long.MAX_VALUE, Long.MAX_VALUE, Long.MAX_VALUE, -27273042329613L, -27273042329609L) }, new GeometryPath[] { new GeometryPath(new byte[] { 1, 2, 2, 2, 2, 2, 2, 2, 0 }, new long[] { -27273042329608L, -27273042329613L, -27273042329613L, -27273042329609L, -27273042329614L, -27273042329609L, -27273042329610L, -27273042329613L, -27273042329610L, -27273042329615L, -27273042329614L, -27273042329611L, -27273042329613L, -27273042329611L, -27273042329608L, -27273042329615L }, 0L, 0L, (byte)1, true, true) }, new GeometryConnection(-27273042329616L, -27273042329616L), new GeometryConnection(-27273042329617L, -27273042329618L));
    }
    
}
