/*
 * Builds a fixed geometry description. It has no adjustment values, seven named guides, six
 * handles, a null fourth argument, a single path with four command bytes and six operands, and two
 * connections. All of the values are literals, so every call yields the same content.
 */
package com.aspose.slides;

class Geometry2DPPTXUnsupportedPropsFactory {
    public static Geometry2DPPTXUnsupportedProps createUnsupportedProps() {
        // New arrays and objects are made on every call, so changing one returned instance does
        // not affect instances returned by other calls.
        return new Geometry2DPPTXUnsupportedProps(new AdjustmentValue[0],
                new GeometryGuide[]{new GeometryGuide("it", (byte) 0, -27273042329603L, 7L, 12L, false),
                        new GeometryGuide("ir", (byte) 0, -27273042329602L, 7L, 12L, false), new GeometryGuide("ib", (byte) 0, -27273042329603L, 11L, 12L, false),
                        new GeometryGuide("3cd4", (byte) 0, -27273042329601L, 3L, 4L, true), new GeometryGuide("cd2", (byte) 0, -27273042329601L, 1L, 2L, true),
                        new GeometryGuide("cd4", (byte) 0, -27273042329601L, 1L, 4L, true), new GeometryGuide("wd12", (byte) 0, -27273042329602L, 1L, 12L, true)},
                new GeometryHandle[]{new GeometryHandle(-27273042329608L, -27273042329609L, -27273042329615L), new GeometryHandle(-27273042329608L, -27273042329607L, -27273042329616L),
                        new GeometryHandle(-27273042329608L, -27273042329611L, -27273042329617L), new GeometryHandle(-27273042329606L, -27273042329611L, -27273042329617L),
                        new GeometryHandle(-27273042329610L, -27273042329611L, -27273042329617L), new GeometryHandle(-27273042329606L, -27273042329607L, 0L)}, null,
                new GeometryPath[]{
                        new GeometryPath(new byte[]{1, 2, 2, 0},
                                new long[]{-27273042329608L, -27273042329611L, -27273042329608L, -27273042329609L, -27273042329610L, -27273042329611L}, 0L, 0L, (byte) 1, true,
                                true)}, new GeometryConnection(-27273042329618L, -27273042329612L), new GeometryConnection(-27273042329613L, -27273042329614L));
    }
}
