/*
 * Builds one fixed geometry description from constants: six adjustment values with empty names,
 * nine guides, four handles, empty data and path arrays, and two connections. Each call creates
 * and returns a new object, so callers may change the result without affecting later calls.
 */
package com.aspose.slides;

class GeometryDefaults
{
    public static Geometry2DPPTXUnsupportedProps createDefaultGeometry()
    {
        return new Geometry2DPPTXUnsupportedProps(new AdjustmentValue[] { new AdjustmentValue("", 18750), new AdjustmentValue("", -8333), new AdjustmentValue("", 18750), new AdjustmentValue("", -16667), new AdjustmentValue("", 112500), new AdjustmentValue("", -46667) }, new GeometryGuide[] { new GeometryGuide("", (byte)0, -27273042329603l, 27273042316901l, 100000, false), new GeometryGuide("", (byte)0, -27273042329602l, 27273042316902l, 100000, false), new GeometryGuide("", (byte)0, -27273042329603l, 27273042316903l, 100000, false), new GeometryGuide("", (byte)0, -27273042329602l, 27273042316904l, 100000, false), new GeometryGuide("", (byte)0, -27273042329603l, 27273042316905l, 100000, false), new GeometryGuide("", (byte)0, -27273042329602l, 27273042316906l, 100000, false), new GeometryGuide("", (byte)0, -27273042329601l, 1l, 4l, true), new GeometryGuide("", (byte)0, -27273042329601l, 1l, 2l, true), new GeometryGuide("", (byte)0, -27273042329601l, 3l, 4l, true) }, new GeometryHandle[] { new GeometryHandle(-27273042329610l, -27273042329607l, 0l), new GeometryHandle(-27273042329606l, -27273042329611l, -27273042329618l), new GeometryHandle(-27273042329608l, -27273042329607l, -27273042329619l), new GeometryHandle(-27273042329606l, -27273042329609l, -27273042329620l) }, new GeometryData[] {}, new GeometryPath[] {}, new GeometryConnection(-27273042329608l, -27273042329609l), new GeometryConnection(-27273042329610l, -27273042329611l));
    }
}
