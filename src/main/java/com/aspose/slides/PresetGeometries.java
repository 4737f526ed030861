package com.aspose.slides;

class PresetGeometries {
    /**
     * Builds a fresh geometry on every call, with three guides, the formulas built on them, six
     * path commands, three shape paths, one outline, and two corner coordinates.
     */
    public static Geometry2DPPTXUnsupportedProps createPresetGeometry() {
        return new Geometry2DPPTXUnsupportedProps(
                new GuideValue[]{
                        new GuideValue("adj1", 23520),
                        new GuideValue("adj2", 6600000),
                        new GuideValue("adj3", 11760)
                },
                new PathSegment[]{
                        new PathSegment("a1", (byte) 11, 0, 27273042316901L, 50000, false),
                        new PathSegment("crAng", (byte) 11, 4200000, 27273042316902L, 6600000, false),
                        new PathSegment("2a1", (byte) 0, -27273042329612L, 2, 1, false),
                        new PathSegment("maxAdj3", (byte) 1, 100000, 0, -27273042329614L, false),
                        new PathSegment("a3", (byte) 11, 0, 27273042316903L, -27273042329615L, false),
                        new PathSegment("dy1", (byte) 0, -27273042329603L, -27273042329612L, 100000, false),
                        new PathSegment("dy2", (byte) 0, -27273042329603L, -27273042329616L, 200000, false),
                        new PathSegment("dx1", (byte) 0, -27273042329602L, 73490, 200000, false),
                        new PathSegment("x1", (byte) 1, -27273042329606L, 0, -27273042329619L, false),
                        new PathSegment("x8", (byte) 1, -27273042329606L, -27273042329619L, 0, false),
                        new PathSegment("y2", (byte) 1, -27273042329607L, 0, -27273042329618L, false),
                        new PathSegment("y3", (byte) 1, -27273042329607L, -27273042329618L, 0, false),
                        new PathSegment("y1", (byte) 1, -27273042329622L, 0, -27273042329617L, false),
                        new PathSegment("y4", (byte) 1, -27273042329623L, -27273042329617L, 0, false),
                        new PathSegment("cadj2", (byte) 1, -27273042329613L, 0, -27273042329667L, false),
                        new PathSegment("xadj2", (byte) 15, -27273042329668L, -27273042329626L, 0, false),
                        new PathSegment("len", (byte) 10, -27273042329627L, -27273042329668L, 0, false),
                        new PathSegment("bhw", (byte) 0, -27273042329628L, -27273042329617L, -27273042329668L, false),
                        new PathSegment("bhw2", (byte) 0, -27273042329629L, 1, 2, false),
                        new PathSegment("x7", (byte) 1, -27273042329606L, -27273042329627L, -27273042329630L, false),
                        new PathSegment("dx67", (byte) 0, -27273042329627L, -27273042329624L, -27273042329668L, false),
                        new PathSegment("x6", (byte) 1, -27273042329631L, 0, -27273042329632L, false),
                        new PathSegment("dx57", (byte) 0, -27273042329627L, -27273042329622L, -27273042329668L, false),
                        new PathSegment("x5", (byte) 1, -27273042329631L, 0, -27273042329634L, false),
                        new PathSegment("dx47", (byte) 0, -27273042329627L, -27273042329623L, -27273042329668L, false),
                        new PathSegment("x4", (byte) 1, -27273042329631L, 0, -27273042329636L, false),
                        new PathSegment("dx37", (byte) 0, -27273042329627L, -27273042329625L, -27273042329668L, false),
                        new PathSegment("x3", (byte) 1, -27273042329631L, 0, -27273042329638L, false),
                        new PathSegment("dx27", (byte) 0, -27273042329627L, 2, 1, false),
                        new PathSegment("x2", (byte) 1, -27273042329631L, 0, -27273042329640L, false),
                        new PathSegment("rx7", (byte) 1, -27273042329631L, -27273042329629L, 0, false),
                        new PathSegment("rx6", (byte) 1, -27273042329633L, -27273042329629L, 0, false),
                        new PathSegment("rx5", (byte) 1, -27273042329635L, -27273042329629L, 0, false),
                        new PathSegment("rx4", (byte) 1, -27273042329637L, -27273042329629L, 0, false),
                        new PathSegment("rx3", (byte) 1, -27273042329639L, -27273042329629L, 0, false),
                        new PathSegment("rx2", (byte) 1, -27273042329641L, -27273042329629L, 0, false),
                        new PathSegment("dx7", (byte) 0, -27273042329617L, -27273042329668L, -27273042329628L, false),
                        new PathSegment("rxt", (byte) 1, -27273042329631L, -27273042329648L, 0, false),
                        new PathSegment("lxt", (byte) 1, -27273042329642L, 0, -27273042329648L, false),
                        new PathSegment("rx", (byte) 3, -27273042329626L, -27273042329649L, -27273042329642L, false),
                        new PathSegment("lx", (byte) 3, -27273042329626L, -27273042329631L, -27273042329650L, false),
                        new PathSegment("dy3", (byte) 0, -27273042329617L, -27273042329627L, -27273042329628L, false),
                        new PathSegment("dy4", (byte) 1, 0, 0, -27273042329653L, false),
                        new PathSegment("ry", (byte) 3, -27273042329626L, -27273042329653L, -27273042329609L, false),
                        new PathSegment("ly", (byte) 3, -27273042329626L, -27273042329609L, -27273042329654L, false),
                        new PathSegment("dlx", (byte) 1, -27273042329602L, 0, -27273042329651L, false),
                        new PathSegment("drx", (byte) 1, -27273042329602L, 0, -27273042329652L, false),
                        new PathSegment("dly", (byte) 1, -27273042329603L, 0, -27273042329655L, false),
                        new PathSegment("dry", (byte) 1, -27273042329603L, 0, -27273042329656L, false),
                        new PathSegment("xC1", (byte) 2, -27273042329651L, -27273042329652L, 2, false),
                        new PathSegment("xC2", (byte) 2, -27273042329658L, -27273042329657L, 2, false),
                        new PathSegment("yC1", (byte) 2, -27273042329655L, -27273042329656L, 2, false),
                        new PathSegment("yC2", (byte) 2, -27273042329624L, -27273042329622L, 2, false),
                        new PathSegment("yC3", (byte) 2, -27273042329623L, -27273042329625L, 2, false),
                        new PathSegment("yC4", (byte) 2, -27273042329660L, -27273042329659L, 2, false),
                        new PathSegment("cd4", (byte) 0, -27273042329601L, 1, 4, true),
                        new PathSegment("hd2", (byte) 0, -27273042329603L, 1, 2, true),
                        new PathSegment("cd2", (byte) 0, -27273042329601L, 1, 2, true),
                        new PathSegment("3cd4", (byte) 0, -27273042329601L, 3, 4, true)
                },
                new PathCommand[]{
                        new PathCommand(-27273042329621L, -27273042329664L, 0),
                        new PathCommand(-27273042329621L, -27273042329665L, 0),
                        new PathCommand(-27273042329662L, -27273042329666L, -27273042329667L),
                        new PathCommand(-27273042329620L, -27273042329664L, -27273042329669L),
                        new PathCommand(-27273042329620L, -27273042329665L, -27273042329669L),
                        new PathCommand(-27273042329661L, -27273042329663L, -27273042329670L)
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
                new PathCoordinate(-27273042329620L, -27273042329624L),
                new PathCoordinate(-27273042329621L, -27273042329625L));
    }
}
