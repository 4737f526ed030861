/*
 * Builds the fixed properties of one preset shape from literal constants: two adjustment values,
 * fourteen guides, four handles, two data entries, one path and two connections. All of them go
 * straight to the Geometry2DPPTXUnsupportedProps constructor. Many of the large negative constants
 * recur across the guide, handle, data, path and connection arrays, so editing one occurrence
 * alone breaks its match with the others.
 */
package com.aspose.slides;

/**
 * Has no fields, and create uses nothing but literals, so calls share no state.
 */
class PresetGeometryAdj2 {
    /**
     * Every call constructs new arrays and a new object, so each caller gets its own instance.
     * Both adjustments, adj1 and adj2, start at 50000.
     */
    public static Geometry2DPPTXUnsupportedProps create() {
        // The guides a1 and a2 use code 11 with the positive constants 27273042316901L and
        // 27273042316902L, which reappear in the first and second data entries. Only the last four
        // guides, hd2, 3cd4, cd2 and cd4, are flagged true, with operand pairs 1 and 2, 3 and 4, 1
        // and 2, and 1 and 4. 9223372036854775807L is Long.MAX_VALUE; it fills the first three
        // slots after the flag in data entry one and slots four to six in entry two. The path has
        // eight command bytes (1, six 2s and 0) and fourteen values, twice its seven non-zero
        // bytes.
        Geometry2DPPTXUnsupportedProps p = new Geometry2DPPTXUnsupportedProps(new AdjustmentValue[]{
                new AdjustmentValue("adj1", 50000),
                        new AdjustmentValue("adj2", 50000)},
                new GeometryGuide[]{
                        new GeometryGuide("maxAdj2", (byte) 0, 100000, (long) -27273042329602L,
                                (long) -27273042329604L, false),
                        new GeometryGuide("a1", (byte) 11, 0, (long) 27273042316901L, 100000,
                                false),
                        new GeometryGuide("a2", (byte) 11, 0, (long) 27273042316902L,
                                (long) -27273042329612L, false),
                        new GeometryGuide("dx2", (byte) 0, (long) -27273042329604L,
                                (long) -27273042329614L, 100000, false),
                        new GeometryGuide("x2", (byte) 1, (long) -27273042329608L,
                                (long) -27273042329615L, 0, false),
                        new GeometryGuide("dy1", (byte) 0, (long) -27273042329603L,
                                (long) -27273042329613L, 200000, false),
                        new GeometryGuide("y1", (byte) 1, (long) -27273042329607L, 0,
                                (long) -27273042329617L, false),
                        new GeometryGuide("y2", (byte) 1, (long) -27273042329607L,
                                (long) -27273042329617L, 0, false),
                        new GeometryGuide("dx1", (byte) 0, (long) -27273042329618L,
                                (long) -27273042329615L, (long) -27273042329622L, false),
                        new GeometryGuide("x1", (byte) 1, (long) -27273042329616L, 0,
                                (long) -27273042329620L, false),
                        new GeometryGuide("hd2", (byte) 0, (long) -27273042329603L, 1, 2, true),
                        new GeometryGuide("3cd4", (byte) 0, (long) -27273042329601L, 3, 4, true),
                        new GeometryGuide("cd2", (byte) 0, (long) -27273042329601L, 1, 2, true),
                        new GeometryGuide("cd4", (byte) 0, (long) -27273042329601L, 1, 4, true),},
                new GeometryHandle[]{
                        new GeometryHandle((long) -27273042329616L,
                                (long) -27273042329609L, (long) -27273042329623L),
                        new GeometryHandle((long) -27273042329608L,
                                (long) -27273042329607L, (long) -27273042329624L),
                        new GeometryHandle((long) -27273042329616L,
                                (long) -27273042329611L, (long) -27273042329625L),
                        new GeometryHandle((long) -27273042329610L,
                                (long) -27273042329607L, 0),},
                new GeometryData[]{
                        new GeometryData(false, 9223372036854775807L, 9223372036854775807L,
                                9223372036854775807L, 27273042316901L, 0, 100000,
                                (long) -27273042329610L, (long) -27273042329618L),
                        new GeometryData(false, 27273042316902L, 0,
                                (long) -27273042329612L, 9223372036854775807L,
                                9223372036854775807L, 9223372036854775807L,
                                (long) -27273042329616L, (long) -27273042329609L),},
                new GeometryPath[]{
                        new GeometryPath(new byte[]{1, 2, 2, 2, 2, 2, 2, 0},
                                new long[]{(long) -27273042329608L,
                                        (long) -27273042329607L, (long) -27273042329616L,
                                        (long) -27273042329609L, (long) -27273042329616L,
                                        (long) -27273042329618L, (long) -27273042329610L,
                                        (long) -27273042329618L, (long) -27273042329610L,
                                        (long) -27273042329619L, (long) -27273042329616L,
                                        (long) -27273042329619L, (long) -27273042329616L,
                                        (long) -27273042329611L}, 0, 0, (byte) 1, true, true),},
                new GeometryConnection((long) -27273042329621L, (long) -27273042329618L),
                new GeometryConnection((long) -27273042329610L, (long) -27273042329619L));
        return p;
    }

}
