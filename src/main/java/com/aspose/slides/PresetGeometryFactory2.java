/*
 * Builds one fixed Geometry2DPPTXUnsupportedProps from constant tables. It has no adjustment
 * values, seven guides, twelve handles, null geometry data, no paths and two connections.
 */
package com.aspose.slides;

/**
 * Holds only a static factory and no state.
 */
class PresetGeometryFactory2
{
	/**
	 * Each call returns a new object built from the same constants.
	 */
	public static Geometry2DPPTXUnsupportedProps createPresetGeometryData()
    {
    // GeometryData is passed as null and the path array is empty, so the result describes no
    // drawable path. The guide, handle and connection arguments are used exactly as listed.
    return new Geometry2DPPTXUnsupportedProps(
                new AdjustmentValue[0],
                new GeometryGuide[] // Segments
                {
                    new GeometryGuide("", (byte)10, -27273042329602L, -27273042329603L, 0L, false),
                    new GeometryGuide("", (byte)0, 1L, -27273042329612L, 20L, false),
                    new GeometryGuide("", (byte)1, 0L, -27273042329611L, -27273042329613L, false),
                    new GeometryGuide("", (byte)1, 0L, -27273042329610L, -27273042329613L, false),
                    new GeometryGuide("", (byte)0, -27273042329601L, 1L, 2L, true),
                    new GeometryGuide("", (byte)0, -27273042329601L, 3L, 4L, true),
                    new GeometryGuide("", (byte)0, -27273042329601L, 1L, 4L, true)
                },
                new GeometryHandle[] // Commands
                {
                    new GeometryHandle(-27273042329608L, -27273042329609L, -27273042329616L),//0
                    new GeometryHandle(-27273042329608L, -27273042329613L, -27273042329616L),//1
                    new GeometryHandle(-27273042329608L, -27273042329614L, -27273042329616L),//2
                    new GeometryHandle(-27273042329608L, -27273042329611L, -27273042329616L),//3
                    new GeometryHandle(-27273042329613L, -27273042329609L, -27273042329617L),//4
                    new GeometryHandle(-27273042329615L, -27273042329609L, -27273042329617L),//5
                    new GeometryHandle(-27273042329613L, -27273042329611L, -27273042329618L),//6
                    new GeometryHandle(-27273042329615L, -27273042329611L, -27273042329618L),//7
                    new GeometryHandle(-27273042329610L, -27273042329609L, 0L),//8
                    new GeometryHandle(-27273042329610L, -27273042329613L, 0L),//9
                    new GeometryHandle(-27273042329610L, -27273042329614L, 0L),//10
                    new GeometryHandle(-27273042329610L, -27273042329611L, 0L) //11
                },
                null,
                new GeometryPath[] {},
                new GeometryConnection(-27273042329613L, -27273042329613L),
                new GeometryConnection(-27273042329615L, -27273042329614L)
                );
    }
}
