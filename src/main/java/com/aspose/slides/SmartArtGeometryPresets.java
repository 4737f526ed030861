/*
 * Builds the geometry description of one preset shape from fixed tables and packs it into a
 * Geometry2DPPTXUnsupportedProps: a single adjustment value, 25 guides, 8 handles, one
 * GeometryData entry and two connection points. Each guide carries a one-byte code, three numeric
 * operands and a trailing flag. Only one of the 25 guides has a name, "idx", and the last five are
 * the only ones that set the flag to true. The class keeps no state, and the factory builds
 * everything from literals on each call.
 */
package com.aspose.slides;

/**
 * Has no fields and no instance methods; its only member is the static factory below.
 */
class SmartArtGeometryPresets {
    /**
     * Every call allocates fresh arrays and objects, so no two callers share one geometry
     * instance. The adjustment value is 4653. The first guide repeats that number as literals
     * among its operands (-4653 and 4653), and the GeometryData entry does the same (-4653, 4653),
     * so changing the adjustment alone leaves those copies as they are. Three of the GeometryData
     * operands are Long.MAX_VALUE. The two GeometryConnection arguments come last, after all the
     * geometry arrays.
     */
    public static Geometry2DPPTXUnsupportedProps createGeometryPresets() {
        // 4653
        return new Geometry2DPPTXUnsupportedProps(new AdjustmentValue[]{new AdjustmentValue("", 4653)},
                new GeometryGuide[]
                        {
                                new GeometryGuide("", (byte) 11, -4653, 27273042316901L, 4653, false),
                                new GeometryGuide("", (byte) 0, -27273042329602L, 4969, 21699, false),
                                new GeometryGuide("", (byte) 0, -27273042329602L, 6215, 21600, false),
                                new GeometryGuide("", (byte) 0, -27273042329602L, 13135, 21600, false),
                                new GeometryGuide("", (byte) 0, -27273042329602L, 16640, 21600, false),
                                new GeometryGuide("", (byte) 0, -27273042329603L, 7570, 21600, false),
                                new GeometryGuide("", (byte) 0, -27273042329603L, 16515, 21600, false),
                                new GeometryGuide("", (byte) 0, -27273042329603L, -27273042329612L, 100000, false),
                                new GeometryGuide("", (byte) 1, -27273042329618L, 0, -27273042329619L, false),
                                new GeometryGuide("", (byte) 1, -27273042329618L, -27273042329619L, 0, false),
                                new GeometryGuide("", (byte) 0, -27273042329603L, -27273042329612L, 50000, false),
                                new GeometryGuide("", (byte) 1, -27273042329621L, -27273042329622L, 0, false),
                                new GeometryGuide("idx", (byte) 7, -27273042329632L, 2700000, 0, false),
                                new GeometryGuide("", (byte) 13, -27273042329633L, 2700000, 0, false),
                                new GeometryGuide("", (byte) 1, -27273042329606L, 0, -27273042329624L, false),
                                new GeometryGuide("", (byte) 1, -27273042329606L, -27273042329624L, 0, false),
                                new GeometryGuide("", (byte) 1, -27273042329607L, 0, -27273042329625L, false),
                                new GeometryGuide("", (byte) 1, -27273042329607L, -27273042329625L, 0, false),
                                new GeometryGuide("", (byte) 0, -27273042329602L, 1125, 21600, false),
                                new GeometryGuide("", (byte) 0, -27273042329603L, 1125, 21600, false),
                                new GeometryGuide("", (byte) 0, -27273042329602L, 1, 2, true),
                                new GeometryGuide("", (byte) 0, -27273042329603L, 1, 2, true),
                                new GeometryGuide("", (byte) 0, -27273042329601L, 3, 4, true),
                                new GeometryGuide("", (byte) 0, -27273042329601L, 1, 2, true),
                                new GeometryGuide("", (byte) 0, -27273042329601L, 1, 4, true)
                        },
                new GeometryHandle[]
                        {
                                new GeometryHandle(-27273042329606L, -27273042329609L, -27273042329634L),
                                new GeometryHandle(-27273042329626L, -27273042329628L, -27273042329634L),
                                new GeometryHandle(-27273042329608L, -27273042329607L, -27273042329635L),
                                new GeometryHandle(-27273042329626L, -27273042329629L, -27273042329636L),
                                new GeometryHandle(-27273042329606L, -27273042329611L, -27273042329636L),
                                new GeometryHandle(-27273042329627L, -27273042329629L, -27273042329636L),
                                new GeometryHandle(-27273042329610L, -27273042329607L, 0),
                                new GeometryHandle(-27273042329627L, -27273042329628L, -27273042329634L)
                        },
                new GeometryData[]
                        {
                                new GeometryData(false, 9223372036854775807L, 9223372036854775807L, 9223372036854775807L,
                                        27273042316901L, -4653, 4653, -27273042329606L, -27273042329621L)
                        },
                new GeometryPath[]
                        {

                        },
                new GeometryConnection(-27273042329626L, -27273042329628L),
                new GeometryConnection(-27273042329627L, -27273042329629L));
    }
}
