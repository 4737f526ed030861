/*
 * Builds one fixed Geometry2DPPTXUnsupportedProps entirely from constant tables. It has one
 * adjustment value, twelve guides, four handles, one GeometryData entry, one path and two
 * connections.
 */
package com.aspose.slides;

/**
 * Holds only a static factory and no state.
 */
class ExtendedPresetGeometryFactory
{
	/**
	 * Each call returns a freshly built object, so callers can change it without affecting one
	 * another.
	 */
	public static Geometry2DPPTXUnsupportedProps createExtendedPresetGeometryData()
    {
    // The single adjustment value defaults to 25000. The path has a 13-byte command list, an empty
    // long array and both true flags. The guide, handle and connection arguments are passed
    // through exactly as listed.
    return new Geometry2DPPTXUnsupportedProps(
                new AdjustmentValue[] 
                {
                    new AdjustmentValue("", 25000L)
                },
                new GeometryGuide[] // Segments
                {
                    new GeometryGuide("", (byte)11, 0L, 27273042316901L, 50000L, false),
                    new GeometryGuide("", (byte)0, -27273042329604L, -27273042329612L, 100000L, false),
                    new GeometryGuide("", (byte)1, -27273042329610L, 0L, -27273042329613L, false),
                    new GeometryGuide("", (byte)1, -27273042329611L, 0L, -27273042329613L, false),
                    new GeometryGuide("", (byte)1, -27273042329602L, 0L, -27273042329603L, false),
                    new GeometryGuide("", (byte)3, -27273042329616L, -27273042329608L, -27273042329613L, false),
                    new GeometryGuide("", (byte)3, -27273042329616L, -27273042329610L, -27273042329614L, false),
                    new GeometryGuide("", (byte)3, -27273042329616L, -27273042329613L, -27273042329609L, false),
                    new GeometryGuide("", (byte)3, -27273042329616L, -27273042329615L, -27273042329611L, false),
                    new GeometryGuide("", (byte)0, -27273042329601L, 3L, 4L, true),
                    new GeometryGuide("", (byte)0, -27273042329601L, 1L, 2L, true),
                    new GeometryGuide("", (byte)0, -27273042329601L, 1L, 4L, true)
                },
                new GeometryHandle[] // Commands
                {
                    new GeometryHandle(-27273042329606L, -27273042329609L, -27273042329621L),//0
                    new GeometryHandle(-27273042329608L, -27273042329607L, -27273042329622L),//1
                    new GeometryHandle(-27273042329606L, -27273042329611L, -27273042329623L),//2
                    new GeometryHandle(-27273042329610L, -27273042329607L, 0L) //3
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
                new GeometryConnection(-27273042329617L, -27273042329619L),
                new GeometryConnection(-27273042329618L, -27273042329620L)
                );
    }
}
