/*
 * Builds the fixed properties of a preset shape with three adjustments from literal constants:
 * twenty-four guides, four handles, three data entries, one path and two connections. All of them
 * go straight to the Geometry2DPPTXUnsupportedProps constructor. Large negative constants recur
 * across those arrays, so editing one occurrence alone breaks its match with the rest.
 */
package com.aspose.slides;

/**
 * Has no fields, and create uses nothing but literals, so calls share no state.
 */
class PresetGeometryAdj3 {
    /**
     * Each call constructs new arrays and a new object, so callers never share an instance. All
     * three adjustments, adj1 to adj3, start at 25000.
     */
    public static Geometry2DPPTXUnsupportedProps create() {
        // The guides a1, a2 and a3 use code 11 with the positive constants 27273042316901L,
        // 27273042316902L and 27273042316903L, which reappear in data entries one, two and three
        // respectively. Note that a2 is listed before maxAdj1 and a1. maxAdj1 pairs its operand
        // with 2 and 1, and maxAdj3 with 1 and 2. Only the last three guides, 3cd4, cd2 and cd4,
        // are flagged true, with pairs 3 and 4, 1 and 2, and 1 and 4. As in PresetGeometryAdj2,
        // the fourth handle has 0 as its last value. 9223372036854775807L is Long.MAX_VALUE; data
        // entries one and two carry it in slots four to six after the flag, and entry three in
        // slots one to three. The path has eighteen command bytes (1, sixteen 2s and 0) and
        // thirty-four values, twice its seventeen non-zero bytes, followed by 0, 0, byte 1 and two
        // true flags.
        Geometry2DPPTXUnsupportedProps p = new Geometry2DPPTXUnsupportedProps(new AdjustmentValue[]{
                new AdjustmentValue("adj1", 25000),
                        new AdjustmentValue("adj2", 25000),
                        new AdjustmentValue("adj3", 25000)},
                new GeometryGuide[]{
                        new GeometryGuide("a2", (byte) 11, 0, (long) 27273042316902L, 50000,
                                false),
                        new GeometryGuide("maxAdj1", (byte) 0, (long) -27273042329612L, 2, 1,
                                false),
                        new GeometryGuide("a1", (byte) 11, 0, (long) 27273042316901L, (long) -27273042329613L,
                                false),
                        new GeometryGuide("q1", (byte) 1, 100000, 0, (long) -27273042329613L, false),
                        new GeometryGuide("maxAdj3", (byte) 0, (long) -27273042329615L, 1, 2,
                                false),
                        new GeometryGuide("a3", (byte) 11, 0, (long) 27273042316903L, (long) -27273042329616L,
                                false),
                        new GeometryGuide("x1", (byte) 0, (long) -27273042329604L, (long) -27273042329617L,
                                100000, false),
                        new GeometryGuide("dx2", (byte) 0, (long) -27273042329604L, (long) -27273042329612L,
                                100000, false),
                        new GeometryGuide("x2", (byte) 1, (long) -27273042329606L, 0, (long) -27273042329619L,
                                false),
                        new GeometryGuide("x5", (byte) 1, (long) -27273042329606L, (long) -27273042329619L,
                                0, false),
                        new GeometryGuide("dx3", (byte) 0, (long) -27273042329604L, (long) -27273042329614L,
                                200000, false),
                        new GeometryGuide("x3", (byte) 1, (long) -27273042329606L, 0, (long) -27273042329622L,
                                false),
                        new GeometryGuide("x4", (byte) 1, (long) -27273042329606L, (long) -27273042329622L,
                                0, false),
                        new GeometryGuide("x6", (byte) 1, (long) -27273042329610L, 0, (long) -27273042329618L,
                                false),
                        new GeometryGuide("dy2", (byte) 0, (long) -27273042329604L, (long) -27273042329612L,
                                50000, false),
                        new GeometryGuide("y2", (byte) 1, (long) -27273042329611L, 0, (long) -27273042329626L,
                                false),
                        new GeometryGuide("y4", (byte) 1, (long) -27273042329611L, 0, (long) -27273042329619L,
                                false),
                        new GeometryGuide("y3", (byte) 1, (long) -27273042329628L, 0, (long) -27273042329622L,
                                false),
                        new GeometryGuide("y5", (byte) 1, (long) -27273042329628L, (long) -27273042329622L,
                                0, false),
                        new GeometryGuide("il", (byte) 0, (long) -27273042329622L, (long) -27273042329618L,
                                (long) -27273042329619L, false),
                        new GeometryGuide("ir", (byte) 1, (long) -27273042329610L, 0, (long) -27273042329631L,
                                false),
                        new GeometryGuide("3cd4", (byte) 0, (long) -27273042329601L, 3, 4, true),
                        new GeometryGuide("cd2", (byte) 0, (long) -27273042329601L, 1, 2, true),
                        new GeometryGuide("cd4", (byte) 0, (long) -27273042329601L, 1, 4, true),},
                new GeometryHandle[]{
                        new GeometryHandle((long) -27273042329606L,
                                (long) -27273042329609L, (long) -27273042329633L),
                        new GeometryHandle((long) -27273042329608L,
                                (long) -27273042329628L, (long) -27273042329634L),
                        new GeometryHandle((long) -27273042329606L,
                                (long) -27273042329630L, (long) -27273042329635L),
                        new GeometryHandle((long) -27273042329610L,
                                (long) -27273042329628L, 0),},
                new GeometryData[]{
                        new GeometryData(false, 27273042316901L, 0, (long) -27273042329613L,
                                9223372036854775807L, 9223372036854775807L,
                                9223372036854775807L, (long) -27273042329623L,
                                (long) -27273042329618L),
                        new GeometryData(false, 27273042316902L, 0, 50000, 9223372036854775807L,
                                9223372036854775807L, 9223372036854775807L,
                                (long) -27273042329620L, (long) -27273042329609L),
                        new GeometryData(false, 9223372036854775807L, 9223372036854775807L,
                                9223372036854775807L, 27273042316903L, 0,
                                (long) -27273042329616L, (long) -27273042329610L,
                                (long) -27273042329618L),},
                new GeometryPath[]{
                        new GeometryPath(
                                new byte[]{1, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 0},
                                new long[]{(long) -27273042329608L,
                                        (long) -27273042329628L, (long) -27273042329618L,
                                        (long) -27273042329627L, (long) -27273042329618L,
                                        (long) -27273042329629L, (long) -27273042329623L,
                                        (long) -27273042329629L, (long) -27273042329623L,
                                        (long) -27273042329618L, (long) -27273042329620L,
                                        (long) -27273042329618L, (long) -27273042329606L,
                                        (long) -27273042329609L, (long) -27273042329621L,
                                        (long) -27273042329618L, (long) -27273042329624L,
                                        (long) -27273042329618L, (long) -27273042329624L,
                                        (long) -27273042329629L, (long) -27273042329625L,
                                        (long) -27273042329629L, (long) -27273042329625L,
                                        (long) -27273042329627L, (long) -27273042329610L,
                                        (long) -27273042329628L, (long) -27273042329625L,
                                        (long) -27273042329611L, (long) -27273042329625L,
                                        (long) -27273042329630L, (long) -27273042329618L,
                                        (long) -27273042329630L, (long) -27273042329618L,
                                        (long) -27273042329611L}, 0, 0, (byte) 1, true, true),},
                new GeometryConnection((long) -27273042329631L, (long) -27273042329629L),
                new GeometryConnection((long) -27273042329632L, (long) -27273042329630L));
        // The two connections are the final constructor arguments, each a pair of constants. Their
        // second values, -27273042329629L and -27273042329630L, also occur in the path.
        return p;
    }

}
