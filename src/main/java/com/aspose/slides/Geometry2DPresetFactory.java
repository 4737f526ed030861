/*
 * Builds one fixed set of preset geometry properties in a single Geometry2DPPTXUnsupportedProps
 * constructor call: adjustment defaults, named guides, handles, two data entries, one drawing path
 * and two connection points. The factory holds no state, and each call allocates new arrays and a
 * new object, so a caller can change the result without affecting later calls.
 */
package com.aspose.slides;

/**
 * Holds only the static factory method and has no fields.
 */
class Geometry2DPresetFactory
{
    /**
     * Takes no input and returns a new instance built from the literals below; nothing is cached
     * or shared.
     */
    public static Geometry2DPPTXUnsupportedProps createPresetGeometry()
    {
        // The arguments come in this order: adjustments, guides, handles, data entries, paths,
        // then two connections. There are 2 adjustments (adj1 and adj2, both 50000), 15 guides, 8
        // handles, 2 data entries and 1 path. Each guide has a name, an operation byte, three
        // numeric operands and a flag; only the last four guides, wd2, 3cd4, cd2 and cd4, set the
        // flag to true. The first data entry sets its first three numeric fields and leaves the
        // next three at Long.MAX_VALUE, and the second does the reverse.
        Geometry2DPPTXUnsupportedProps properties = new Geometry2DPPTXUnsupportedProps(
                new AdjustmentValue[]
        {
                                                    new AdjustmentValue("adj1", 50000L),
                                                    new AdjustmentValue("adj2", 50000L)
        },
                new GeometryGuide[]
        {
                                                    new GeometryGuide("maxAdj2", (byte) 0x00, 50000L, -27273042329603L, -27273042329604L, false),
                                                    new GeometryGuide("a1", (byte) 0x0B, 0L, 27273042316901L, 100000L, false),
                                                    new GeometryGuide("a2", (byte) 0x0B, 0L, 27273042316902L, -27273042329612L, false),
                                                    new GeometryGuide("y2", (byte) 0x00, -27273042329604L, -27273042329614L, 100000L, false),
                                                    new GeometryGuide("y3", (byte) 0x01, -27273042329611L, 0L, -27273042329615L, false),
                                                    new GeometryGuide("dx1", (byte) 0x00, -27273042329602L, -27273042329613L, 200000L, false),
                                                    new GeometryGuide("x1", (byte) 0x01, -27273042329606L, 0L, -27273042329617L, false),
                                                    new GeometryGuide("x2", (byte) 0x01, -27273042329606L, -27273042329617L, 0L, false),
                                                    new GeometryGuide("dy1", (byte) 0x00, -27273042329618L, -27273042329615L, -27273042329623L, false),
                                                    new GeometryGuide("y1", (byte) 0x01, -27273042329615L, 0L, -27273042329620L, false),
                                                    new GeometryGuide("y4", (byte) 0x01, -27273042329616L, -27273042329620L, 0L, false),
                                                    new GeometryGuide("wd2", (byte) 0x00, -27273042329602L, 1L, 2L, true),
                                                    new GeometryGuide("3cd4", (byte) 0x00, -27273042329601L, 3L, 4L, true),
                                                    new GeometryGuide("cd2", (byte) 0x00, -27273042329601L, 1L, 2L, true),
                                                    new GeometryGuide("cd4", (byte) 0x00, -27273042329601L, 1L, 4L, true)
        },
                new GeometryHandle[]
        {
                                                    new GeometryHandle(-27273042329606L, -27273042329609L, -27273042329624L),
                                                    new GeometryHandle(-27273042329608L, -27273042329615L, -27273042329625L),
                                                    new GeometryHandle(-27273042329618L, -27273042329607L, -27273042329625L),
                                                    new GeometryHandle(-27273042329608L, -27273042329616L, -27273042329625L),
                                                    new GeometryHandle(-27273042329606L, -27273042329611L, -27273042329626L),
                                                    new GeometryHandle(-27273042329610L, -27273042329616L, 0L),
                                                    new GeometryHandle(-27273042329619L, -27273042329607L, 0L),
                                                    new GeometryHandle(-27273042329610L, -27273042329615L, 0L)
        },
                new GeometryData[]
        {
                                                    new GeometryData(false, 27273042316901L, 0L, 100000L, Long.MAX_VALUE, Long.MAX_VALUE, Long.MAX_VALUE, -27273042329618L, -27273042329616L),
                                                    new GeometryData(false, Long.MAX_VALUE, Long.MAX_VALUE, Long.MAX_VALUE, 27273042316902L, 0L, -27273042329612L, -27273042329608L, -27273042329615L)
        },
                new GeometryPath[]
        {
                    new GeometryPath
                    (
                        new byte[]{0x01, 0x02, 0x02, 0x02, 0x02, 0x02, 0x02, 0x02, 0x02, 0x02, 0x00},
                        new long[]{-27273042329608L, -27273042329615L, -27273042329606L, -27273042329609L, -27273042329610L, -27273042329615L, -27273042329619L, -27273042329615L, -27273042329619L, -27273042329616L, -27273042329610L, -27273042329616L, -27273042329606L, -27273042329611L, -27273042329608L, -27273042329616L, -27273042329618L, -27273042329616L, -27273042329618L, -27273042329615L},
                        0L,
                        0L,
                        (byte) 0x01,
                        true,
                        true
                    )
        },
                new GeometryConnection(-27273042329618L, -27273042329621L),
                new GeometryConnection(-27273042329619L, -27273042329622L)
        );

        // The object is returned exactly as constructed, with no later changes.
        return properties;
    }
}
