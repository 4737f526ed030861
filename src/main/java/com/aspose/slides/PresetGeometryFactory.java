/*
 * Builds one fixed preset shape description and returns it as a new
 * Geometry2DPPTXUnsupportedProps. The single method passes, in constructor order, two named
 * adjustment values, nineteen named guides, six handles, a null fourth argument, one drawing path
 * and two GeometryConnection objects. Many guide, handle and path arguments are large negative
 * long constants, where other entries hold small literals such as 1, 2 or 100000. The class keeps
 * no state, so every call gives an equal result.
 */
package com.aspose.slides;

class PresetGeometryFactory {
    /**
     * Allocates new arrays and objects on each call, so no two callers share the same instances.
     */
    public static Geometry2DPPTXUnsupportedProps buildPresetGeometry() {
        // The guides use only the type bytes 0, 1, 7 and 13. Only the last five guides, wd2 to
        // cd4, pass true as their final flag, and they carry small ratio pairs such as 1 and 2 or
        // 3 and 4. The one path pairs a six-entry byte array with ten long values. It also passes
        // 0L twice, byte 1 and two true flags.
        return new Geometry2DPPTXUnsupportedProps(
            new AdjustmentValue[] {
                new AdjustmentValue("hf", 105146L),
                new AdjustmentValue("vf", 110557L)
            },
            new GeometryGuide[]{
                    new GeometryGuide("swd2", (byte) 0, -27273042329626L, 27273042316901L, 100000L, false),
                    new GeometryGuide("shd2", (byte) 0, -27273042329627L, 27273042316902L, 100000L, false),
                    new GeometryGuide("svc", (byte) 0, -27273042329607L, 27273042316902L, 100000L, false),
                    new GeometryGuide("dx1", (byte) 7, -27273042329612L, 1080000L, 0L, false),
                    new GeometryGuide("dx2", (byte) 7, -27273042329612L, 18360000L, 0L, false),
                    new GeometryGuide("dy1", (byte) 13, -27273042329613L, 1080000L, 0L, false),
                    new GeometryGuide("dy2", (byte) 13, -27273042329613L, 18360000L, 0L, false),
                    new GeometryGuide("x1", (byte) 1, -27273042329606L, 0L, -27273042329615L, false),
                    new GeometryGuide("x2", (byte) 1, -27273042329606L, 0L, -27273042329616L, false),
                    new GeometryGuide("x3", (byte) 1, -27273042329606L, -27273042329616L, 0L, false),
                    new GeometryGuide("x4", (byte) 1, -27273042329606L, -27273042329615L, 0L, false),
                    new GeometryGuide("y1", (byte) 1, -27273042329614L, 0L, -27273042329617L, false),
                    new GeometryGuide("y2", (byte) 1, -27273042329614L, 0L, -27273042329618L, false),
                    new GeometryGuide("it", (byte) 0, -27273042329623L, -27273042329616L, -27273042329615L, false),
                    new GeometryGuide("wd2", (byte) 0, -27273042329602L, 1L, 2L, true),
                    new GeometryGuide("hd2", (byte) 0, -27273042329603L, 1L, 2L, true),
                    new GeometryGuide("3cd4", (byte) 0, -27273042329601L, 3L, 4L, true),
                    new GeometryGuide("cd2", (byte) 0, -27273042329601L, 1L, 2L, true),
                    new GeometryGuide("cd4", (byte) 0, -27273042329601L, 1L, 4L, true)
            },
            new GeometryHandle[]{
                new GeometryHandle(-27273042329606L, -27273042329609L, -27273042329628L),
                new GeometryHandle(-27273042329619L, -27273042329623L, -27273042329629L),
                new GeometryHandle(-27273042329620L, -27273042329624L, -27273042329630L),
                new GeometryHandle(-27273042329606L, -27273042329611L, -27273042329630L),
                new GeometryHandle(-27273042329621L, -27273042329624L, -27273042329630L),
                new GeometryHandle(-27273042329622L, -27273042329623L, 0L)},
            null,
            new GeometryPath[]{
                new GeometryPath(
                        new byte[] {1, 2, 2, 2, 2, 0},
                        new long[]{
                            -27273042329619L, -27273042329623L, -27273042329606L, -27273042329609L, -27273042329622L,
                            -27273042329623L, -27273042329621L, -27273042329624L, -27273042329620L, -27273042329624L},
                            0L,
                            0L,
                            (byte) 1,
                            true,
                            true)
            },
            new GeometryConnection(-27273042329620L, -27273042329625L),
            new GeometryConnection(-27273042329621L, -27273042329624L));
    }
}
