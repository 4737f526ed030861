/*
 * Builds one fixed Geometry2DPPTXUnsupportedProps from constant tables. These hold a single
 * adjustment value "adj" defaulting to 50000, a list of named geometry guides, four handles, one
 * GeometryData entry, one path and two GeometryConnection arguments. Each call to create builds
 * new objects from literals, so a caller can change the result without affecting later calls.
 */
package com.aspose.slides;

/**
 * Has no state; all data lives inside create.
 */
class PresetGeometryData
{
    /**
     * The guide array has 38 entries, each passing false as its last argument except the final
     * four (hd2, 3cd4, cd2 and cd4), which pass true.
     */
    public static Geometry2DPPTXUnsupportedProps create() {
        // The guide "a" and the single GeometryData entry both carry 27273042316901L, 0L and
        // 87500L. GeometryData passes Long.MAX_VALUE for three of its arguments, and the fourth
        // handle passes 0L where the other three pass a negative constant. The path takes four
        // command bytes, ten long values, then 0L, 0L, byte 1 and two true flags. The same large
        // negative constants recur across guides, handles, path values and connections exactly as
        // written.
        return new Geometry2DPPTXUnsupportedProps(
            new AdjustmentValue[] {
                    new AdjustmentValue("adj", 50000L)
            },

            new GeometryGuide[] {
                    new GeometryGuide("a", (byte)11, 0L, 27273042316901L , 87500L, false),
                    new GeometryGuide("g0", (byte)0, -27273042329604L , -27273042329612L ,100000L , false),
                    new GeometryGuide("g0w", (byte)0, -27273042329613L , -27273042329602L , -27273042329604L , false),
                    new GeometryGuide("g1", (byte)1, -27273042329604L , 0L , -27273042329613L , false),
                    new GeometryGuide("g2", (byte)0, -27273042329613L , -27273042329613L , -27273042329615L , false),
                    new GeometryGuide("g3", (byte)0, -27273042329604L , -27273042329604L , -27273042329615L , false),
                    new GeometryGuide("g4", (byte)0, -27273042329617L , 2L, 1L, false),
                    new GeometryGuide("g5", (byte)1, -27273042329618L , 0L, -27273042329616L , false),
                    new GeometryGuide("g6", (byte)1, -27273042329619L , 0L, -27273042329613L , false),
                    new GeometryGuide("g6w", (byte)0, -27273042329620L , -27273042329602L , -27273042329604L , false),
                    new GeometryGuide("g7", (byte)0, -27273042329619L , 1L, 2L, false),
                    new GeometryGuide("g8", (byte)1, -27273042329622L , 0L, -27273042329613L , false),
                    new GeometryGuide("dy1", (byte)0, -27273042329623L , -27273042329646L , -27273042329604L , false),
                    new GeometryGuide("g10h", (byte)1, -27273042329607L , 0L, -27273042329624L , false),
                    new GeometryGuide("g11h", (byte)1, -27273042329607L , -27273042329624L , 0L, false),
                    new GeometryGuide("g12", (byte)0, -27273042329613L , 9598L, 32768L, false),
                    new GeometryGuide("g12w", (byte)0, -27273042329627L , -27273042329602L , -27273042329604L , false),
                    new GeometryGuide("g13", (byte)1, -27273042329604L , 0L, -27273042329627L , false),
                    new GeometryGuide("q1", (byte)0, -27273042329604L , -27273042329604L , 1L, false),
                    new GeometryGuide("q2", (byte)0, -27273042329629L , -27273042329629L , 1L, false),
                    new GeometryGuide("q3", (byte)1, -27273042329630L , 0L, -27273042329631L , false),
                    new GeometryGuide("q4", (byte)14, -27273042329632L , 0L,  0L, false),

                    new GeometryGuide("dy4", (byte)0, -27273042329633L , -27273042329646L , -27273042329604L , false),
                    new GeometryGuide("g15h", (byte)1, -27273042329607L , 0L, -27273042329634L , false),
                    new GeometryGuide("g16h", (byte)1, -27273042329607L , -27273042329634L , 0L, false),

                    new GeometryGuide("g17w", (byte)1, -27273042329621L , 0L, -27273042329614L , false),
                    new GeometryGuide("g18w", (byte)0, -27273042329637L , 1L, 2L, false),
                    new GeometryGuide("dx2p", (byte)1, -27273042329614L , -27273042329638L , -27273042329602L , false),
                    new GeometryGuide("dx2", (byte)0, -27273042329639L , -1L, 1L, false),
                    new GeometryGuide("dy2", (byte)0, -27273042329646L , -1L, 1L, false),

                    new GeometryGuide("stAng1", (byte)5, -27273042329640L , -27273042329641L , 0L, false),
                    new GeometryGuide("enAngp1", (byte)5, -27273042329640L , -27273042329646L , 0L, false),
                    new GeometryGuide("enAng1", (byte)1, -27273042329643L , 0L, 21600000L, false),
                    new GeometryGuide("swAng1", (byte)1, -27273042329644L , 0L, -27273042329642L , false),

                    new GeometryGuide("hd2", (byte)0, -27273042329603L , 1L, 2L, true),
                    new GeometryGuide("3cd4", (byte)0, -27273042329601L , 3L, 4L, true),
                    new GeometryGuide("cd2", (byte)0, -27273042329601L , 1L, 2L, true),
                    new GeometryGuide("cd4", (byte)0, -27273042329601L , 1L, 4L, true)
            },

            new GeometryHandle[] {
                    new GeometryHandle(-27273042329610L , -27273042329609L , -27273042329647L ),
                    new GeometryHandle(-27273042329608L , -27273042329607L , -27273042329648L ),
                    new GeometryHandle(-27273042329610L , -27273042329611L , -27273042329649L ),
                    new GeometryHandle(-27273042329614L , -27273042329607L , 0L)
            },

            new GeometryData[] {
                    new GeometryData(false, 27273042316901L, 0L, 87500L, Long.MAX_VALUE, Long.MAX_VALUE, Long.MAX_VALUE, -27273042329614L, -27273042329607L)
            },

            new PresetGeometryPath[] {
                    new PresetGeometryPath(
                            new byte[] { 1, 3, 3, 0 },
                            new long[] {
                                -27273042329610L , -27273042329611L ,
                                -27273042329602L , -27273042329646L ,
                                -27273042329649L , -27273042329648L ,
                                -27273042329638L , -27273042329624L ,
                                -27273042329642L , -27273042329645L
                            },
                            0L, 0L,
                            (byte)1,
                            true,
                            true)
            },

            new GeometryConnection(
                -27273042329628L,
                -27273042329635L),

            new GeometryConnection(
                -27273042329614L,
                -27273042329636L)
            );
    }
}
