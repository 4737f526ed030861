package com.aspose.slides;

class ExtendedPresetGeometryFactory
{
	public static Geometry2DPPTXUnsupportedProps createExtendedPresetGeometryData()
    {
    return new Geometry2DPPTXUnsupportedProps(
                new GuideValue[] 
                {
                    new GuideValue("", 25000L)
                },
                new PathSegment[] // Segments
                {
                    new PathSegment("", (byte)11, 0L, 27273042316901L, 50000L, false),
                    new PathSegment("", (byte)0, -27273042329604L, -27273042329612L, 100000L, false),
                    new PathSegment("", (byte)1, -27273042329610L, 0L, -27273042329613L, false),
                    new PathSegment("", (byte)1, -27273042329611L, 0L, -27273042329613L, false),
                    new PathSegment("", (byte)1, -27273042329602L, 0L, -27273042329603L, false),
                    new PathSegment("", (byte)3, -27273042329616L, -27273042329608L, -27273042329613L, false),
                    new PathSegment("", (byte)3, -27273042329616L, -27273042329610L, -27273042329614L, false),
                    new PathSegment("", (byte)3, -27273042329616L, -27273042329613L, -27273042329609L, false),
                    new PathSegment("", (byte)3, -27273042329616L, -27273042329615L, -27273042329611L, false),
                    new PathSegment("", (byte)0, -27273042329601L, 3L, 4L, true),
                    new PathSegment("", (byte)0, -27273042329601L, 1L, 2L, true),
                    new PathSegment("", (byte)0, -27273042329601L, 1L, 4L, true)
                },
                new PathCommand[] // Commands
                {
                    new PathCommand(-27273042329606L, -27273042329609L, -27273042329621L),//0
                    new PathCommand(-27273042329608L, -27273042329607L, -27273042329622L),//1
                    new PathCommand(-27273042329606L, -27273042329611L, -27273042329623L),//2
                    new PathCommand(-27273042329610L, -27273042329607L, 0L) //3
                },
                new GeometryData[]
                {
                    new GeometryData(false, 27273042316901L, 0L, 50000L,
                                        Long.MAX_VALUE, Long.MAX_VALUE,
                                        Long.MAX_VALUE, -27273042329613L, -27273042329609L)
                },
                new GeometryPath[] {new GeometryPath(new 
                byte[]
                {
                    1, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 0
                }, new 
                long[]
                {
                }, 0L, 0L, (byte)1, true, true)},
                new PathCoordinate(-27273042329617L, -27273042329619L),
                new PathCoordinate(-27273042329618L, -27273042329620L)
                );
    }
}
