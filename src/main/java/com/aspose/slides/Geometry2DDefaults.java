/*
 * Builds a fixed set of default geometry properties from literal values: one adjustment value,
 * fourteen guides, four handles, one data entry, an empty path list and two connections. No input
 * is read, and every call constructs new arrays and objects.
 */
package com.aspose.slides;

/**
 * Keeps no state; its only member is the static factory below.
 */
class Geometry2DDefaults {

    /**
     * Callers get a separate instance on each call, so results from different calls never share
     * arrays.
     */
    public static Geometry2DPPTXUnsupportedProps createDefaults() {
        // Arguments are passed positionally: adjustments, guides, handles, data, paths, then the
        // two connections. Every name string is empty. Only the last three guides carry true as
        // their final flag. The data entry's first three numeric slots hold Long.MAX_VALUE.
        return new Geometry2DPPTXUnsupportedProps(
            new AdjustmentValue[] { new AdjustmentValue("", 12500L) },
            new GeometryGuide[] {
                new GeometryGuide("", (byte)11, 0L, 27273042316901L, 25000L, false),
                new GeometryGuide("", (byte)0, -27273042329604L, -27273042329612L, 100000L, false),
                new GeometryGuide("", (byte)0, -27273042329613L, 1L, 2L, false),
                new GeometryGuide("", (byte)0, -27273042329613L, 1L, 4L, false),
                new GeometryGuide("", (byte)1, -27273042329613L, -27273042329614L, 0L, false),
                new GeometryGuide("", (byte)1, -27273042329613L, -27273042329613L, 0L, false),
                new GeometryGuide("", (byte)1, -27273042329610L, 0L, -27273042329613L, false),
                new GeometryGuide("", (byte)1, -27273042329610L, 0L, -27273042329614L, false),
                new GeometryGuide("", (byte)1, -27273042329618L, 0L, -27273042329614L, false),
                new GeometryGuide("", (byte)1, -27273042329611L, 0L, -27273042329613L, false),
                new GeometryGuide("", (byte)1, -27273042329611L, 0L, -27273042329614L, false),
                new GeometryGuide("", (byte)0, -27273042329601L, 3L, 4L, true),
                new GeometryGuide("", (byte)0, -27273042329601L, 1L, 4L, true),
                new GeometryGuide("", (byte)0, -27273042329601L, 1L, 2L, true)
            },
            new GeometryHandle[] {
                new GeometryHandle(-27273042329606L, -27273042329609L, -27273042329623L),
                new GeometryHandle(-27273042329613L, -27273042329607L, 0L),
                new GeometryHandle(-27273042329606L, -27273042329611L, -27273042329624L),
                new GeometryHandle(-27273042329618L, -27273042329607L, -27273042329625L)
            },
            new GeometryData[] {
                new GeometryData(
                    false,
                    Long.MAX_VALUE,
                    Long.MAX_VALUE,
                    Long.MAX_VALUE,
                    27273042316901L,
                    0L,
                    25000L,
                    -27273042329608L,
                    -27273042329613L)
            },
            new GeometryPath[] {},
            new GeometryConnection(-27273042329613L, -27273042329613L),
            new GeometryConnection(-27273042329618L, -27273042329622L)
        );
    }
}
