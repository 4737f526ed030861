/*
 * Builds a preset geometry from fixed tables: two adjust values, the guides, four handles, two
 * GeometryData entries, one path and two connection points. Guides, handles, data, path and
 * connections name each other only through encoded long references, not by position. Changing a
 * reference number or the order of entries can therefore change the resulting shape.
 */
package com.aspose.slides;

/**
 * Builds the preset geometry with two adjust values (adj1, adj2).
 */
class TwoAdjustGeometry
{
    /**
     * Both adjust values default to 50000, and the last four guides are the only ones with the
     * final flag set to true.
     */
    public static Geometry2DPPTXUnsupportedProps createGeometry()
    {
	    // The first GeometryData fills only its first coordinate triple and the second only its
	    // second, leaving the other triple at Long.MAX_VALUE. Of the four handles, only the last
	    // has 0 in its third slot. The path's command array has eight entries, seven of them
	    // non-zero, and its coordinate array holds 14 values, one pair for each non-zero command.
	    // Adding a command therefore means adding a pair of coordinates.
	    return new Geometry2DPPTXUnsupportedProps(
            new AdjustmentValue[] {
                new AdjustmentValue ("adj1", 50000),
                new AdjustmentValue ("adj2", 50000)
            },
            new GeometryGuide[] {
                new GeometryGuide ("maxAdj2", (byte)0, 100000, -27273042329603L, -27273042329604L, false),
                new GeometryGuide ("a1", (byte)11, 0, 27273042316901L, 100000, false),
                new GeometryGuide ("a2", (byte)11, 0, 27273042316902L, -27273042329612L, false),
                new GeometryGuide ("dy1", (byte)0, -27273042329604L, -27273042329614L, 100000, false),
                new GeometryGuide ("y1", (byte)1, -27273042329611L, 0, -27273042329615L, false),
                new GeometryGuide ("dx1", (byte)0, -27273042329602L, -27273042329613L, 200000, false),
                new GeometryGuide ("x1", (byte)1, -27273042329606L, 0, -27273042329617L, false),
                new GeometryGuide ("x2", (byte)1, -27273042329606L, -27273042329617L, 0, false),
                new GeometryGuide ("dy2", (byte)0, -27273042329618L, -27273042329615L, -27273042329622L, false),
                new GeometryGuide ("y2", (byte)1, -27273042329616L, -27273042329620L, 0, false),
                new GeometryGuide ("wd2", (byte)0, -27273042329602L, 1, 2, true),
                new GeometryGuide ("3cd4", (byte)0, -27273042329601L, 3, 4, true),
                new GeometryGuide ("cd2", (byte)0, -27273042329601L, 1, 2, true),
                new GeometryGuide ("cd4", (byte)0, -27273042329601L, 1, 4, true)
            },
            new GeometryHandle[] {
                new GeometryHandle (-27273042329606L, -27273042329609L, -27273042329623L),
                new GeometryHandle (-27273042329608L, -27273042329616L, -27273042329624L),
                new GeometryHandle (-27273042329606L, -27273042329611L, -27273042329625L),
                new GeometryHandle (-27273042329610L, -27273042329616L, 0)
            },
            new GeometryData[] {
                new GeometryData (
                    false,
                    27273042316901L, 0, 100000,
                    Long.MAX_VALUE, Long.MAX_VALUE, Long.MAX_VALUE,
                    -27273042329618L, -27273042329609L
                ),
                new GeometryData (
                    false,
                    Long.MAX_VALUE, Long.MAX_VALUE, Long.MAX_VALUE,
                    27273042316902L, 0, -27273042329612L,
                    -27273042329608L, -27273042329616L
                ),

            },
            new GeometryPath[] {
                new GeometryPath (
                    new byte[] { (byte)1, (byte)2, (byte)2, (byte)2, (byte)2, (byte)2, (byte)2, (byte)0 },
                    new long[] {
                        -27273042329608L, -27273042329616L, -27273042329618L, -27273042329616L,
                        -27273042329618L, -27273042329609L, -27273042329619L, -27273042329609L,
                        -27273042329619L, -27273042329616L, -27273042329610L, -27273042329616L,
                        -27273042329606L, -27273042329611L
                    },
                    0, 0, (byte)1, true, true
                )
            },
            new GeometryConnection (-27273042329618L, -27273042329609L),
            new GeometryConnection (-27273042329619L, -27273042329621L)
        );
    }
}
