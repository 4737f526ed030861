package com.aspose.slides;

class Geometry2DDefaults {

    public static Geometry2DPPTXUnsupportedProps createDefaults() {
        return new Geometry2DPPTXUnsupportedProps(
            new GuideValue[] { new GuideValue("", 12500L) },
            new PathSegment[] {
                new PathSegment("", (byte)11, 0L, 27273042316901L, 25000L, false),
                new PathSegment("", (byte)0, -27273042329604L, -27273042329612L, 100000L, false),
                new PathSegment("", (byte)0, -27273042329613L, 1L, 2L, false),
                new PathSegment("", (byte)0, -27273042329613L, 1L, 4L, false),
                new PathSegment("", (byte)1, -27273042329613L, -27273042329614L, 0L, false),
                new PathSegment("", (byte)1, -27273042329613L, -27273042329613L, 0L, false),
                new PathSegment("", (byte)1, -27273042329610L, 0L, -27273042329613L, false),
                new PathSegment("", (byte)1, -27273042329610L, 0L, -27273042329614L, false),
                new PathSegment("", (byte)1, -27273042329618L, 0L, -27273042329614L, false),
                new PathSegment("", (byte)1, -27273042329611L, 0L, -27273042329613L, false),
                new PathSegment("", (byte)1, -27273042329611L, 0L, -27273042329614L, false),
                new PathSegment("", (byte)0, -27273042329601L, 3L, 4L, true),
                new PathSegment("", (byte)0, -27273042329601L, 1L, 4L, true),
                new PathSegment("", (byte)0, -27273042329601L, 1L, 2L, true)
            },
            new PathCommand[] {
                new PathCommand(-27273042329606L, -27273042329609L, -27273042329623L),
                new PathCommand(-27273042329613L, -27273042329607L, 0L),
                new PathCommand(-27273042329606L, -27273042329611L, -27273042329624L),
                new PathCommand(-27273042329618L, -27273042329607L, -27273042329625L)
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
            new PathCoordinate(-27273042329613L, -27273042329613L),
            new PathCoordinate(-27273042329618L, -27273042329622L)
        );
    }
}
