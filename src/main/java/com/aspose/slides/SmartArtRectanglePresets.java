/*
 * Builds the geometry description of one preset shape from fixed tables and returns it as a new
 * Geometry2DPPTXUnsupportedProps: a single adjustment value, 8 guides, 4 handles, one GeometryData
 * entry, one path and two connection points.
 */
package com.aspose.slides;

class SmartArtRectanglePresets {
    /**
     * Each call allocates a new object graph, so callers do not share instances. The adjustment
     * value is 16667, while the first guide and the GeometryData entry both carry 50000 as a
     * literal that does not depend on that adjustment. The path takes a six-entry command byte
     * array. The last three guides set their flag to true, and none of the eight guides has a
     * name.
     */
    public static Geometry2DPPTXUnsupportedProps createRectanglePresets() {
        //  16667
        return new Geometry2DPPTXUnsupportedProps(new AdjustmentValue[]{new AdjustmentValue("", 16667)},
                new GeometryGuide[]
                        {
                                new GeometryGuide("", (byte) 11, 0, 27273042316901L, 50000, false),
                                new GeometryGuide("", (byte) 0, -27273042329604L, -27273042329612L, 100000, false),
                                new GeometryGuide("", (byte) 1, -27273042329610L, 0, -27273042329613L, false),
                                new GeometryGuide("", (byte) 0, -27273042329613L, 1, 2, false),
                                new GeometryGuide("", (byte) 2, -27273042329614L, -27273042329610L, 2, false),
                                new GeometryGuide("", (byte) 0, -27273042329601L, 1, 4, true),
                                new GeometryGuide("", (byte) 0, -27273042329601L, 1, 2, true),
                                new GeometryGuide("", (byte) 0, -27273042329601L, 3, 4, true)
                        },
                new GeometryHandle[]
                        {
                                new GeometryHandle(-27273042329610L, -27273042329607L, 0),
                                new GeometryHandle(-27273042329606L, -27273042329611L, -27273042329617L),
                                new GeometryHandle(-27273042329608L, -27273042329607L, -27273042329618L),
                                new GeometryHandle(-27273042329606L, -27273042329609L, -27273042329619L)
                        },
                new GeometryData[]
                        {
                                new GeometryData(false, 27273042316901L, 0, 50000, 9223372036854775807L, 9223372036854775807L, 9223372036854775807L, -27273042329614L, -27273042329609L)
                        },
                new GeometryPath[]
                        {
                                new GeometryPath(new byte[]{1, 2, 2, 2, 2, 0}, new long[]
                                        {

                                        }, 0, 0, (byte) 1, true, true)
                        },
                new GeometryConnection(-27273042329608L, -27273042329615L),
                new GeometryConnection(-27273042329616L, -27273042329611L));
    }
}
