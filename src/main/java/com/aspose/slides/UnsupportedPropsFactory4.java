/*
 * Builds a fixed Geometry2DPPTXUnsupportedProps from literal data. Each call creates new arrays
 * and a new object, so a caller may change the result without affecting later calls.
 */
package com.aspose.slides;

class UnsupportedPropsFactory4 {
    /**
     * Arguments are positional, in this order: one adjustment value of 12500, fourteen guides,
     * four handles, one GeometryData entry, an empty path array and two connections. Only the last
     * three guides pass true as their final flag. Reordering any entry or argument changes which
     * value each constructor parameter receives.
     */
    public static Geometry2DPPTXUnsupportedProps createUnsupportedProps() {
        return new Geometry2DPPTXUnsupportedProps(
                new AdjustmentValue[] { new AdjustmentValue("", 12500) },
                new GeometryGuide[] {
                        new GeometryGuide("", (byte) 11, 0, 27273042316901L, 25000, false),
                        new GeometryGuide("", (byte) 0, -27273042329604L, -27273042329612L, 100000, false),
                        new GeometryGuide("", (byte) 0, -27273042329613L, 1L, 2, false),
                        new GeometryGuide("", (byte) 0, -27273042329613L, 1L, 4, false),
                        new GeometryGuide("", (byte) 1, -27273042329613L, -27273042329614L, 0, false),
                        new GeometryGuide("", (byte) 1, -27273042329613L, -27273042329613L, 0, false),
                        new GeometryGuide("", (byte) 1, -27273042329611L, 0, -27273042329613L, false),
                        new GeometryGuide("", (byte) 1, -27273042329611L, 0, -27273042329614L, false),
                        new GeometryGuide("", (byte) 1, -27273042329618L, 0, -27273042329614L, false),
                        new GeometryGuide("", (byte) 1, -27273042329610L, 0, -27273042329613L, false),
                        new GeometryGuide("", (byte) 1, -27273042329610L, 0, -27273042329614L, false),
                        new GeometryGuide("", (byte) 0, -27273042329601L, 1L, 4, true),
                        new GeometryGuide("", (byte) 0, -27273042329601L, 1L, 2, true),
                        new GeometryGuide("", (byte) 0, -27273042329601L, 3L, 4, true) },
                new GeometryHandle[] {
                        new GeometryHandle(-27273042329606L, -27273042329613L, -27273042329623L),
                        new GeometryHandle(-27273042329608L, -27273042329607L, -27273042329624L),
                        new GeometryHandle(-27273042329606L, -27273042329618L, -27273042329625L),
                        new GeometryHandle(-27273042329610L, -27273042329607L, 0L) },
                new GeometryData[] {
                        new GeometryData(false, 27273042316901L, 0, 25000, Long.MAX_VALUE, Long.MAX_VALUE, Long.MAX_VALUE,
                                -27273042329613L, -27273042329609L) },
                new GeometryPath[] {},
                new GeometryConnection(-27273042329613L, -27273042329613L),
                new GeometryConnection(-27273042329622L, -27273042329618L));
    }
}
