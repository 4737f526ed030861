package com.aspose.slides;

class PresetGeometryFactory2
{
	public static Geometry2DPPTXUnsupportedProps createPresetGeometryData()
    {
    return new Geometry2DPPTXUnsupportedProps(
                new GuideValue[0],
                new PathSegment[] // Segments
                {
                    new PathSegment("", (byte)10, -27273042329602L, -27273042329603L, 0L, false),
                    new PathSegment("", (byte)0, 1L, -27273042329612L, 20L, false),
                    new PathSegment("", (byte)1, 0L, -27273042329611L, -27273042329613L, false),
                    new PathSegment("", (byte)1, 0L, -27273042329610L, -27273042329613L, false),
                    new PathSegment("", (byte)0, -27273042329601L, 1L, 2L, true),
                    new PathSegment("", (byte)0, -27273042329601L, 3L, 4L, true),
                    new PathSegment("", (byte)0, -27273042329601L, 1L, 4L, true)
                },
                new PathCommand[] // Commands
                {
                    new PathCommand(-27273042329608L, -27273042329609L, -27273042329616L),//0
                    new PathCommand(-27273042329608L, -27273042329613L, -27273042329616L),//1
                    new PathCommand(-27273042329608L, -27273042329614L, -27273042329616L),//2
                    new PathCommand(-27273042329608L, -27273042329611L, -27273042329616L),//3
                    new PathCommand(-27273042329613L, -27273042329609L, -27273042329617L),//4
                    new PathCommand(-27273042329615L, -27273042329609L, -27273042329617L),//5
                    new PathCommand(-27273042329613L, -27273042329611L, -27273042329618L),//6
                    new PathCommand(-27273042329615L, -27273042329611L, -27273042329618L),//7
                    new PathCommand(-27273042329610L, -27273042329609L, 0L),//8
                    new PathCommand(-27273042329610L, -27273042329613L, 0L),//9
                    new PathCommand(-27273042329610L, -27273042329614L, 0L),//10
                    new PathCommand(-27273042329610L, -27273042329611L, 0L) //11
                },
                null,
                new GeometryPath[] {},
                new PathCoordinate(-27273042329613L, -27273042329613L),
                new PathCoordinate(-27273042329615L, -27273042329614L)
                );
    }
}
