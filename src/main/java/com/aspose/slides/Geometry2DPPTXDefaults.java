/*
 * Builds a Geometry2DPPTXUnsupportedProps from fixed literals: an empty adjustment array, three
 * named guides, four handles, a null argument, one path and two connections.
 */
package com.aspose.slides;

/**
 * Class keeping default params of unsupported PPTX geometry features
 */
class Geometry2DPPTXDefaults {

    /**
     * Each call allocates new arrays and objects, so no two callers receive the same instance. The
     * long constants are passed through as they are and are not interpreted here.
     */
    public static Geometry2DPPTXUnsupportedProps create() {
        return new Geometry2DPPTXUnsupportedProps(
            new AdjustmentValue[0],
            new GeometryGuide[] {
                new GeometryGuide("3cd4", (byte) 0, -27273042329601L, 3L, 4L, true),
                new GeometryGuide("cd2", (byte) 0, -27273042329601L, 1L, 2L, true),
                new GeometryGuide("cd4", (byte) 0, -27273042329601L, 1L, 4L, true)
            },
            new GeometryHandle[] {
                new GeometryHandle(-27273042329606L, -27273042329609L, -27273042329612L),
                new GeometryHandle(-27273042329608L, -27273042329607L, -27273042329613L),
                new GeometryHandle(-27273042329606L, -27273042329611L, -27273042329614L),
                new GeometryHandle(-27273042329610L, -27273042329607L, 0)
            },
            null,
            new GeometryPath[] {
                new GeometryPath(new byte[] { 1, 2, 2, 2, 0 },
                        new long[] {
                                -27273042329608L, -27273042329609L,
                                -27273042329610L, -27273042329609L,
                                -27273042329610L, -27273042329611L,
                                -27273042329608L, -27273042329611L
                        }, 0, 0, (byte) 1, true, true) },
            new GeometryConnection(-27273042329608L, -27273042329609L),
            new GeometryConnection(-27273042329610L, -27273042329611L));
    }
}
