/*
 * Builds the default Geometry2DPPTXUnsupportedProps: two adjustment values of 50000, fifteen
 * guides, four handles, two geometry data entries, a single path and two connections. Every value
 * is a literal, so each call yields an equal but separate object. As in the alternate factory,
 * only the last three guides carry a true final flag. Guide and handle operands refer to the same
 * large reference constants used by the alternate factory.
 */
package com.aspose.slides;

class Geometry2DPPTXDefaultPropsFactory
{
    /**
     * Unlike the alternate factory, this one supplies geometry data and a path, so the two results
     * differ in those slots as well as in their guides and handles.
     */
    public static Geometry2DPPTXUnsupportedProps create()
    {
        // The path is given seven command bytes and an empty number array, and the two data
        // entries fill several slots with Long.MAX_VALUE.
        Geometry2DPPTXUnsupportedProps unsupportedProps = new Geometry2DPPTXUnsupportedProps(
                 new AdjustmentValue[] {
                     new AdjustmentValue("", 50000),
                     new AdjustmentValue("", 50000) },

                 new GeometryGuide[] {
                     new GeometryGuide("", (byte)0, 100000, -27273042329603L, -27273042329604L, false),
                     new GeometryGuide("", (byte)0, 100000, -27273042329602L, -27273042329604L, false),
                     new GeometryGuide("", (byte)11, 0, 27273042316901L, -27273042329612L, false),
                     new GeometryGuide("", (byte)11, 0, 27273042316902L, -27273042329613L, false),
                     new GeometryGuide("", (byte)0, -27273042329604L, -27273042329615L, 100000, false),
                     new GeometryGuide("", (byte)0, -27273042329604L, -27273042329614L, 100000, false),
                     new GeometryGuide("", (byte)1, -27273042329611L, 0, -27273042329617L, false),
                     new GeometryGuide("", (byte)0, -27273042329616L, 1, 2, false),
                     new GeometryGuide("", (byte)2, -27273042329618L, -27273042329611L, 2, false),
                     new GeometryGuide("", (byte)1, -27273042329602L, 0, -27273042329603L, false),
                     new GeometryGuide("", (byte)3, -27273042329621L, -27273042329618L, -27273042329609L, false),
                     new GeometryGuide("", (byte)3, -27273042329621L, -27273042329610L, -27273042329616L, false),
                     new GeometryGuide("", (byte)0, -27273042329601L, 1, 4, true),
                     new GeometryGuide("", (byte)0, -27273042329601L, 1, 2, true),
                     new GeometryGuide("", (byte)0, -27273042329601L, 3, 4, true) },

                 new GeometryHandle[] {
                     new GeometryHandle(-27273042329610L, -27273042329620L, 0),
                     new GeometryHandle(-27273042329606L, -27273042329611L, -27273042329624L),
                     new GeometryHandle(-27273042329608L, -27273042329607L, -27273042329625L),
                     new GeometryHandle(-27273042329619L, -27273042329609L, -27273042329626L) },

                 new GeometryData[] {
                     new GeometryData(false, Long.MAX_VALUE, Long.MAX_VALUE,
                             Long.MAX_VALUE, 27273042316901L, 0,
                             -27273042329612L, -27273042329608L,
                             -27273042329618L),
                     new GeometryData(false, 27273042316902L, 0,
                             -27273042329613L, Long.MAX_VALUE, Long.MAX_VALUE,
                             Long.MAX_VALUE, -27273042329616L,
                             -27273042329609L) },

                 new GeometryPath[] { new GeometryPath(
                     new byte[] { 1, 2, 2, 2, 2, 2, 0 },

                     new long[] { }, 0, 0, (byte)1, true,
                     true) },

                 new GeometryConnection(-27273042329608L, -27273042329622L),
                 new GeometryConnection(-27273042329623L, -27273042329611L));
        return unsupportedProps;
    }
}
