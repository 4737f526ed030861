/*
 * Builds one fixed preset shape geometry from literal tables: three named adjustment defaults, an
 * ordered list of guides, six handles, three geometry data entries, one path and two connection
 * points. The method takes no input and shares no state with other code, and each call allocates a
 * new object graph.
 */
package com.aspose.slides;

/**
 * Holds no state; its only member is the static factory below.
 */
class PresetGeometries {
    /**
     * Each geometry data entry repeats the literals of one guide, with the code moved to the
     * front. The first repeats a1's 0, 27273042316901L and 50000, the second repeats crAng's
     * 4200000, 27273042316902L and 6600000, and the third repeats a3's 0, 27273042316903L and
     * -27273042329615L. Only the second entry passes true as its first argument. Because these are
     * separate literals, editing a guide does not change its matching data entry. The default of
     * adj2, 6600000, equals the upper literal used by crAng and the second data entry.
     */
    public static Geometry2DPPTXUnsupportedProps createPresetGeometry() {
        // Each guide takes a name, a byte operation code, three operands and a boolean. The
        // operands mix plain literals such as 100000, 200000, 2 and 1 with large long codes. The
        // last four guides (cd4, hd2, cd2 and 3cd4) are the only ones built with the boolean set
        // to true. The path's command bytes start with 1, continue with 2 and end with 0,
        // alongside a flat array of long codes. The first connection repeats the first two codes
        // of that array, and the second repeats a consecutive pair that appears later in it.
        return new Geometry2DPPTXUnsupportedProps(
                new AdjustmentValue[]{
                        new AdjustmentValue("adj1", 23520),
                        new AdjustmentValue("adj2", 6600000),
                        new AdjustmentValue("adj3", 11760)
                },
                new GeometryGuide[]{
                        new GeometryGuide("a1", (byte) 11, 0, 27273042316901L, 50000, false),
                        new GeometryGuide("crAng", (byte) 11, 4200000, 27273042316902L, 6600000, false),
                        new GeometryGuide("2a1", (byte) 0, -27273042329612L, 2, 1, false),
                        new GeometryGuide("maxAdj3", (byte) 1, 100000, 0, -27273042329614L, false),
                        new GeometryGuide("a3", (byte) 11, 0, 27273042316903L, -27273042329615L, false),
                        new GeometryGuide("dy1", (byte) 0, -27273042329603L, -27273042329612L, 100000, false),
                        new GeometryGuide("dy2", (byte) 0, -27273042329603L, -27273042329616L, 200000, false),
                        new GeometryGuide("dx1", (byte) 0, -27273042329602L, 73490, 200000, false),
                        new GeometryGuide("x1", (byte) 1, -27273042329606L, 0, -27273042329619L, false),
                        new GeometryGuide("x8", (byte) 1, -27273042329606L, -27273042329619L, 0, false),
                        new GeometryGuide("y2", (byte) 1, -27273042329607L, 0, -27273042329618L, false),
                        new GeometryGuide("y3", (byte) 1, -27273042329607L, -27273042329618L, 0, false),
                        new GeometryGuide("y1", (byte) 1, -27273042329622L, 0, -27273042329617L, false),
                        new GeometryGuide("y4", (byte) 1, -27273042329623L, -27273042329617L, 0, false),
                        new GeometryGuide("cadj2", (byte) 1, -27273042329613L, 0, -27273042329667L, false),
                        new GeometryGuide("xadj2", (byte) 15, -27273042329668L, -27273042329626L, 0, false),
                        new GeometryGuide("len", (byte) 10, -27273042329627L, -27273042329668L, 0, false),
                        new GeometryGuide("bhw", (byte) 0, -27273042329628L, -27273042329617L, -27273042329668L, false),
                        new GeometryGuide("bhw2", (byte) 0, -27273042329629L, 1, 2, false),
                        new GeometryGuide("x7", (byte) 1, -27273042329606L, -27273042329627L, -27273042329630L, false),
                        new GeometryGuide("dx67", (byte) 0, -27273042329627L, -27273042329624L, -27273042329668L, false),
                        new GeometryGuide("x6", (byte) 1, -27273042329631L, 0, -27273042329632L, false),
                        new GeometryGuide("dx57", (byte) 0, -27273042329627L, -27273042329622L, -27273042329668L, false),
                        new GeometryGuide("x5", (byte) 1, -27273042329631L, 0, -27273042329634L, false),
                        new GeometryGuide("dx47", (byte) 0, -27273042329627L, -27273042329623L, -27273042329668L, false),
                        new GeometryGuide("x4", (byte) 1, -27273042329631L, 0, -27273042329636L, false),
                        new GeometryGuide("dx37", (byte) 0, -27273042329627L, -27273042329625L, -27273042329668L, false),
                        new GeometryGuide("x3", (byte) 1, -27273042329631L, 0, -27273042329638L, false),
                        new GeometryGuide("dx27", (byte) 0, -27273042329627L, 2, 1, false),
                        new GeometryGuide("x2", (byte) 1, -27273042329631L, 0, -27273042329640L, false),
                        new GeometryGuide("rx7", (byte) 1, -27273042329631L, -27273042329629L, 0, false),
                        new GeometryGuide("rx6", (byte) 1, -27273042329633L, -27273042329629L, 0, false),
                        new GeometryGuide("rx5", (byte) 1, -27273042329635L, -27273042329629L, 0, false),
                        new GeometryGuide("rx4", (byte) 1, -27273042329637L, -27273042329629L, 0, false),
                        new GeometryGuide("rx3", (byte) 1, -27273042329639L, -27273042329629L, 0, false),
                        new GeometryGuide("rx2", (byte) 1, -27273042329641L, -27273042329629L, 0, false),
                        new GeometryGuide("dx7", (byte) 0, -27273042329617L, -27273042329668L, -27273042329628L, false),
                        new GeometryGuide("rxt", (byte) 1, -27273042329631L, -27273042329648L, 0, false),
                        new GeometryGuide("lxt", (byte) 1, -27273042329642L, 0, -27273042329648L, false),
                        new GeometryGuide("rx", (byte) 3, -27273042329626L, -27273042329649L, -27273042329642L, false),
                        new GeometryGuide("lx", (byte) 3, -27273042329626L, -27273042329631L, -27273042329650L, false),
                        new GeometryGuide("dy3", (byte) 0, -27273042329617L, -27273042329627L, -27273042329628L, false),
                        new GeometryGuide("dy4", (byte) 1, 0, 0, -27273042329653L, false),
                        new GeometryGuide("ry", (byte) 3, -27273042329626L, -27273042329653L, -27273042329609L, false),
                        new GeometryGuide("ly", (byte) 3, -27273042329626L, -27273042329609L, -27273042329654L, false),
                        new GeometryGuide("dlx", (byte) 1, -27273042329602L, 0, -27273042329651L, false),
                        new GeometryGuide("drx", (byte) 1, -27273042329602L, 0, -27273042329652L, false),
                        new GeometryGuide("dly", (byte) 1, -27273042329603L, 0, -27273042329655L, false),
                        new GeometryGuide("dry", (byte) 1, -27273042329603L, 0, -27273042329656L, false),
                        new GeometryGuide("xC1", (byte) 2, -27273042329651L, -27273042329652L, 2, false),
                        new GeometryGuide("xC2", (byte) 2, -27273042329658L, -27273042329657L, 2, false),
                        new GeometryGuide("yC1", (byte) 2, -27273042329655L, -27273042329656L, 2, false),
                        new GeometryGuide("yC2", (byte) 2, -27273042329624L, -27273042329622L, 2, false),
                        new GeometryGuide("yC3", (byte) 2, -27273042329623L, -27273042329625L, 2, false),
                        new GeometryGuide("yC4", (byte) 2, -27273042329660L, -27273042329659L, 2, false),
                        new GeometryGuide("cd4", (byte) 0, -27273042329601L, 1, 4, true),
                        new GeometryGuide("hd2", (byte) 0, -27273042329603L, 1, 2, true),
                        new GeometryGuide("cd2", (byte) 0, -27273042329601L, 1, 2, true),
                        new GeometryGuide("3cd4", (byte) 0, -27273042329601L, 3, 4, true)
                },
                new GeometryHandle[]{
                        new GeometryHandle(-27273042329621L, -27273042329664L, 0),
                        new GeometryHandle(-27273042329621L, -27273042329665L, 0),
                        new GeometryHandle(-27273042329662L, -27273042329666L, -27273042329667L),
                        new GeometryHandle(-27273042329620L, -27273042329664L, -27273042329669L),
                        new GeometryHandle(-27273042329620L, -27273042329665L, -27273042329669L),
                        new GeometryHandle(-27273042329661L, -27273042329663L, -27273042329670L)
                },
                new GeometryData[]{
                        new GeometryData(false, Long.MAX_VALUE, Long.MAX_VALUE, Long.MAX_VALUE, 27273042316901L, 0, 50000, -27273042329608L, -27273042329624L),
                        new GeometryData(true, Long.MAX_VALUE, Long.MAX_VALUE, Long.MAX_VALUE, 27273042316902L, 4200000, 6600000, -27273042329652L, -27273042329609L),
                        new GeometryData(false, Long.MAX_VALUE, Long.MAX_VALUE, Long.MAX_VALUE, 27273042316903L, 0, -27273042329615L, -27273042329610L, -27273042329622L)
                },
                new GeometryPath[]{
                        new GeometryPath(
                                new byte[]{1, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 0},
                                new long[]{
                                        -27273042329620L, -27273042329624L, -27273042329633L, -27273042329624L, -27273042329652L, -27273042329656L, -27273042329651L,
                                        -27273042329655L, -27273042329643L, -27273042329624L, -27273042329621L, -27273042329624L, -27273042329621L, -27273042329622L,
                                        -27273042329644L, -27273042329622L, -27273042329645L, -27273042329623L, -27273042329621L, -27273042329623L, -27273042329621L,
                                        -27273042329625L, -27273042329646L, -27273042329625L, -27273042329658L, -27273042329660L, -27273042329657L, -27273042329659L,
                                        -27273042329639L, -27273042329625L, -27273042329620L, -27273042329625L, -27273042329620L, -27273042329623L, -27273042329637L,
                                        -27273042329623L, -27273042329635L, -27273042329622L, -27273042329620L, -27273042329622L,
                                },
                                0, 0, (byte) 1, true, true)},
                new GeometryConnection(-27273042329620L, -27273042329624L),
                new GeometryConnection(-27273042329621L, -27273042329625L));
    }
}
