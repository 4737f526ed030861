package com.aspose.slides;

/**
 * Builds the preset geometry with four adjust values (adj1..adj4).
 */
class FourAdjustGeometry
{
    /**
     * The four adjust values default to 25000, 25000, 25000 and 64977, in the order adj1 to adj4.
     * Each guide, handle and path entry refers to other values only through the encoded long
     * references in this table, so reordering or renumbering any entry changes the shape. The four
     * GeometryData handles each fill one of the two coordinate triples and leave the other at
     * Long.MAX_VALUE: the first two handles use the first triple and the last two the second. The
     * coordinate array of the GeometryPath holds two values for each non-zero entry of its command
     * array. Here that is eleven entries and 22 values, so adding a command means adding a pair.
     * The last three guides are the only ones with the final flag set to true.
     */
    public static Geometry2DPPTXUnsupportedProps createGeometry ()
	{
		return new Geometry2DPPTXUnsupportedProps(
            new AdjustmentValue[] {
                new AdjustmentValue ("adj1", 25000),
                new AdjustmentValue ("adj2", 25000),
                new AdjustmentValue ("adj3", 25000),
                new AdjustmentValue ("adj4", 64977)
            },
            new GeometryGuide[] {
                    new GeometryGuide ("maxAdj2", (byte)0, 50000, -27273042329602L, -27273042329604L, false),
                    new GeometryGuide ("a2", (byte)11, 0, 27273042316902L, -27273042329612L, false),
                    new GeometryGuide ("maxAdj1", (byte)0, -27273042329613L, 2, 1, false),
                    new GeometryGuide ("a1", (byte)11, 0, 27273042316901L, -27273042329614L, false),
                    new GeometryGuide ("maxAdj3", (byte)0, 100000, -27273042329603L, -27273042329604L, false),
                    new GeometryGuide ("a3", (byte)11, 0, 27273042316903L, -27273042329616L, false),
                    new GeometryGuide ("q2", (byte)0, -27273042329617L, -27273042329604L, -27273042329603L, false),
                    new GeometryGuide ("maxAdj4", (byte)1, 100000, 0, -27273042329618L, false),
                    new GeometryGuide ("a4", (byte)11, 0, 27273042316904L, -27273042329619L, false),
                    new GeometryGuide ("dx1", (byte)0, -27273042329604L, -27273042329613L, 100000, false),
                    new GeometryGuide ("dx2", (byte)0, -27273042329604L, -27273042329615L, 200000, false),
                    new GeometryGuide ("x1", (byte)1, -27273042329606L, 0, -27273042329621L, false),
                    new GeometryGuide ("x2", (byte)1, -27273042329606L, 0, -27273042329622L, false),
                    new GeometryGuide ("x3", (byte)1, -27273042329606L, -27273042329622L, 0, false),
                    new GeometryGuide ("x4", (byte)1, -27273042329606L, -27273042329621L, 0, false),
                    new GeometryGuide ("dy3", (byte)0, -27273042329604L, -27273042329617L, 100000, false),
                    new GeometryGuide ("y3", (byte)1, -27273042329611L, 0, -27273042329627L, false),
                    new GeometryGuide ("y2", (byte)0, -27273042329603L, -27273042329620L, 100000, false),
                    new GeometryGuide ("y1", (byte)0, -27273042329629L, 1, 2, false),
                    new GeometryGuide ("3cd4", (byte)0, -27273042329601L, 3, 4, true),
                    new GeometryGuide ("cd2", (byte)0, -27273042329601L, 1, 2, true),
                    new GeometryGuide ("cd4", (byte)0, -27273042329601L, 1, 4, true)
            },
            new GeometryHandle[] {
                new GeometryHandle (-27273042329606L, -27273042329609L, -27273042329631L),
                new GeometryHandle (-27273042329608L, -27273042329630L, -27273042329632L),
                new GeometryHandle (-27273042329606L, -27273042329611L, -27273042329633L),
                new GeometryHandle (-27273042329610L, -27273042329630L, 0)
            },
            new GeometryData[] {
                new GeometryData (
                    false,
                    27273042316901L, 0, -27273042329614L,
                    Long.MAX_VALUE, Long.MAX_VALUE, Long.MAX_VALUE,
                    -27273042329624L, -27273042329628L
                ),
                new GeometryData (
                    false,
                    27273042316902L, 0, -27273042329612L,
                    Long.MAX_VALUE, Long.MAX_VALUE, Long.MAX_VALUE,
                    -27273042329623L, -27273042329611L
                ),
                new GeometryData (
                    false,
                    Long.MAX_VALUE, Long.MAX_VALUE, Long.MAX_VALUE,
                    27273042316903L, 0, -27273042329616L,
                    -27273042329610L, -27273042329628L
                ),
                new GeometryData (
                    false,
                    Long.MAX_VALUE, Long.MAX_VALUE, Long.MAX_VALUE,
                    27273042316904L, 0, -27273042329619L,
                    -27273042329608L, -27273042329629L
                )
            },
            new GeometryPath[] {
                new GeometryPath (
                    new byte[] { (byte)1, (byte)2, (byte)2, (byte)2, (byte)2, (byte)2, (byte)2, (byte)2, (byte)2, (byte)2, (byte)2, (byte)0 },
                    new long[] {
                        -27273042329608L, -27273042329609L, -27273042329610L, -27273042329609L,
                        -27273042329610L, -27273042329629L, -27273042329625L, -27273042329629L,
                        -27273042329625L, -27273042329628L, -27273042329626L, -27273042329628L,
                        -27273042329606L, -27273042329611L, -27273042329623L, -27273042329628L,
                        -27273042329624L, -27273042329628L, -27273042329624L, -27273042329629L,
                        -27273042329608L, -27273042329629L
                    },
                    0, 0, (byte)1, true, true
                )
            },
            new GeometryConnection (-27273042329608L, -27273042329609L),
            new GeometryConnection (-27273042329610L, -27273042329629L)
        );
    }
}
