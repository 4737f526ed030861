/*
 * Builds one fixed preset geometry and returns it as a new object on each call, with one
 * adjustment value named adj (default 50000), eight guides, six handles, one data entry, one path
 * and two connection points, all passed to a single constructor.
 */
package com.aspose.slides;

class ShapePresetTable
{
    public static Geometry2DPPTXUnsupportedProps createPresetGeometry()
    {
        // The first four guides are computed from the encoded operands, and the last four pass
        // small ratio pairs (1/2, 3/4, 1/2, 1/4) with the final flag set; the order of the guide
        // array is kept as given.
        return new Geometry2DPPTXUnsupportedProps(new AdjustmentValue[]{new AdjustmentValue("adj", (long) 50000)},
                new GeometryGuide[]{
                        new GeometryGuide("a", (byte) 11, 0, 27273042316901l, 100000, false),
                        new GeometryGuide("x1", (byte) 0, -27273042329602l, -27273042329612l, 200000, false),
                        new GeometryGuide("x2", (byte) 0, -27273042329602l, -27273042329612l, 100000, false),
                        new GeometryGuide("x3", (byte) 1, -27273042329613l, -27273042329616l, 0, false),
                        new GeometryGuide("wd2", (byte) 0, -27273042329602l, 1, 2, true),
                        new GeometryGuide("3cd4", (byte) 0, -27273042329601l, 3, 4, true),
                        new GeometryGuide("cd2", (byte) 0, -27273042329601l, 1, 2, true),
                        new GeometryGuide("cd4", (byte) 0, -27273042329601l, 1, 4, true),},
                new GeometryHandle[]{
                        new GeometryHandle(-27273042329614l, -27273042329609l, -27273042329617l),
                        new GeometryHandle(-27273042329613l, -27273042329607l, -27273042329618l),
                        new GeometryHandle(-27273042329608l, -27273042329611l, -27273042329619l),
                        new GeometryHandle(-27273042329614l, -27273042329611l, -27273042329619l),
                        new GeometryHandle(-27273042329610l, -27273042329611l, -27273042329619l),
                        new GeometryHandle(-27273042329615l, -27273042329607l, 0),},
                new GeometryData[]{
                        new GeometryData(false, 27273042316901l, 0, 100000, Long.MAX_VALUE, Long.MAX_VALUE,
                                Long.MAX_VALUE, -27273042329614l, -27273042329609l)},
                new GeometryPath[]{
                        new GeometryPath(
                                new byte[]{1, 2, 2, 0},
                                new long[]{
                                        -27273042329608l, -27273042329611l, -27273042329614l, -27273042329609l,
                                        -27273042329610l, -27273042329611l},
                                0, 0, (byte) 1, true, true),},
                new GeometryConnection(-27273042329613l, -27273042329607l),
                new GeometryConnection(-27273042329615l, -27273042329611l)
        );
    }
}
