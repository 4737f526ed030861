/*
 * Supplies one preset shape definition as a Geometry2DPPTXUnsupportedProps built entirely from
 * literal tables. It has one adjustment value named adj with default 25000, fourteen named guides,
 * four handles, one data entry, one path and two connection entries. Every call builds new
 * objects, so callers never share an instance.
 */
package com.aspose.slides;

/**
 * Holds no state; its only member is the static factory below.
 */
class GeometryPresets
{
    /**
     * Takes no input and cannot vary: the same literal values are used on every call.
     */
    public static Geometry2DPPTXUnsupportedProps createGeometry()
    {
        // Arguments run in the order adjustments, guides, handles, data, paths and then two
        // GeometryConnection values. Among the guides, wd3, hd3, 3cd4, cd2 and cd4 are the only
        // ones built with true as their last argument, and each of those takes two small integers
        // after its first code.
        return new Geometry2DPPTXUnsupportedProps(
                new AdjustmentValue[]{
                        new AdjustmentValue("adj", 25000)
                },
                new GeometryGuide[]{
                        new GeometryGuide("maxAdj", (byte)0, 50000, -27273042329602L, -27273042329604L, false),
                        new GeometryGuide("a", (byte)11, 0, 27273042316901L, -27273042329612L, false),
                        new GeometryGuide("x1", (byte)0, -27273042329604L, -27273042329613L, 200000, false),
                        new GeometryGuide("x2", (byte)0, -27273042329604L, -27273042329613L, 100000, false),
                        new GeometryGuide("x3", (byte)1, -27273042329610L, 0L, -27273042329615L, false),
                        new GeometryGuide("x4", (byte)1, -27273042329610L, 0L, -27273042329614L, false),
                        new GeometryGuide("il", (byte)0, -27273042329621L, -27273042329613L, -27273042329612L, false),
                        new GeometryGuide("it", (byte)0, -27273042329622L, -27273042329613L, -27273042329612L, false),
                        new GeometryGuide("ir", (byte)1, -27273042329610L, 0L, -27273042329618L, false),
                        new GeometryGuide("wd3", (byte)0, -27273042329602L, 1L, 3L, true),
                        new GeometryGuide("hd3", (byte)0, -27273042329603L, 1L, 3L, true),
                        new GeometryGuide("3cd4", (byte)0, -27273042329601L, 3L, 4L, true),
                        new GeometryGuide("cd2", (byte)0, -27273042329601L, 1L, 2L, true),
                        new GeometryGuide("cd4", (byte)0, -27273042329601L, 1L, 4L, true)
                    },
                new GeometryHandle[]{
                        new GeometryHandle(-27273042329606L, -27273042329609L, -27273042329623L),
                        new GeometryHandle(-27273042329614L, -27273042329607L, -27273042329624L),
                        new GeometryHandle(-27273042329606L, -27273042329611L, -27273042329625L),
                        new GeometryHandle(-27273042329617L, -27273042329607L, 0)
                },
                new GeometryData[]{
                        new GeometryData(false, 27273042316901L, 0L, -27273042329612L, Long.MAX_VALUE, Long.MAX_VALUE, Long.MAX_VALUE, -27273042329615L, -27273042329609L)
                    },
                new GeometryPath[]{
                        new GeometryPath(
                                new byte[]{1, 2, 2, 2, 0},
                                new long[]{-27273042329608L, -27273042329611L, -27273042329615L, -27273042329609L, -27273042329616L, -27273042329609L, -27273042329610L, -27273042329611L},
                                0, 0, (byte)1, true, true)
                    },
                new GeometryConnection(-27273042329618L, -27273042329619L),
                new GeometryConnection(-27273042329620L, -27273042329611L)
            );
    }

}
