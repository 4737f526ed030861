/*
 * Builds a fixed Geometry2DPPTXUnsupportedProps with no adjustment values, seven guides, twelve
 * handles, no geometry data, an empty path list and two connections. All values are hard-coded, so
 * each call yields an equal but separate object. Guide operands and handle bounds reuse the same
 * large negative reference constants as the default factory, and only the last three guides carry
 * a true final flag.
 */
package com.aspose.slides;

class Geometry2DPPTXAltPropsFactory
{
    /**
     * A new object is returned on every call, so callers can change it without affecting later
     * calls.
     */
    public static Geometry2DPPTXUnsupportedProps create()
    {
        // Each handle passes its first two values as the range connection and the third as its
        // position; the last four handles use position 0.
        Geometry2DPPTXUnsupportedProps unsupportedProps = new Geometry2DPPTXUnsupportedProps(
                 new AdjustmentValue[] { },

                 new GeometryGuide[] {
                     new GeometryGuide("", (byte)10, -27273042329602L, -27273042329603L, 0, false),
                     new GeometryGuide("", (byte)0, 1, -27273042329612L, 20, false),
                     new GeometryGuide("", (byte)1, 0, -27273042329611L, -27273042329613L, false),
                     new GeometryGuide("", (byte)1, 0, -27273042329610L, -27273042329613L, false),
                     new GeometryGuide("", (byte)0, -27273042329601L, 1, 2, true),
                     new GeometryGuide("", (byte)0, -27273042329601L, 3, 4, true),
                     new GeometryGuide("", (byte)0, -27273042329601L, 1, 4, true) },

                 new GeometryHandle[] {
                     new GeometryHandle(-27273042329608L, -27273042329609L, -27273042329616L),
                     new GeometryHandle(-27273042329608L, -27273042329613L, -27273042329616L),
                     new GeometryHandle(-27273042329608L, -27273042329614L, -27273042329616L),
                     new GeometryHandle(-27273042329608L, -27273042329611L, -27273042329616L),
                     new GeometryHandle(-27273042329613L, -27273042329609L, -27273042329617L),
                     new GeometryHandle(-27273042329615L, -27273042329609L, -27273042329617L),
                     new GeometryHandle(-27273042329613L, -27273042329611L, -27273042329618L),
                     new GeometryHandle(-27273042329615L, -27273042329611L, -27273042329618L),
                     new GeometryHandle(-27273042329610L, -27273042329609L, 0),
                     new GeometryHandle(-27273042329610L, -27273042329613L, 0),
                     new GeometryHandle(-27273042329610L, -27273042329614L, 0),
                     new GeometryHandle(-27273042329610L, -27273042329611L, 0) },

                 null, new GeometryPath[] { },

                 new GeometryConnection(-27273042329613L, -27273042329613L),
                 new GeometryConnection(-27273042329615L, -27273042329614L));
        return unsupportedProps;
    }
}
