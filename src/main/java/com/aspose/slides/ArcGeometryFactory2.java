/*
 * Supplies a fixed shape definition through one static factory method that builds every part in a
 * single constructor call. Fresh arrays and objects are created on each call, and nothing is kept
 * between calls. The definition has two adjustment values, nineteen named guides, four handles,
 * two GeometryData entries, one path and two GeometryConnection objects.
 */
package com.aspose.slides;

class ArcGeometryFactory2
{
	// Builds the preset geometry definition: adjust values, guides, handles, paths and text rectangle points.
	public static Geometry2DPPTXUnsupportedProps create()
	{
		// Both adjustment values, adj1 and adj2, start at 33333. Only the last three guides, cd4,
		// cd2 and 3cd4, pass true as the final flag; they share the same first operand and carry
		// the integer pairs 1 and 4, 1 and 2, and 3 and 4. The two GeometryData entries mirror
		// each other: the first has Long.MAX_VALUE in its first three slots and the second has it
		// in slots four to six. The single path has six nonzero command bytes before a closing 0,
		// alongside twelve long values.
		return new Geometry2DPPTXUnsupportedProps(new AdjustmentValue[]{new AdjustmentValue("adj1", 33333L), new AdjustmentValue("adj2", 33333L)}, new GeometryGuide[]{new GeometryGuide("maxAdj2", (byte)0, 100000L, -27273042329602L, -27273042329604L, false), new GeometryGuide("a2", (byte)11, 0L, 27273042316902L, -27273042329612L, false), new GeometryGuide("x1", (byte)0, -27273042329604L, -27273042329613L, 100000L, false), new GeometryGuide("g1", (byte)0, -27273042329603L, -27273042329614L, -27273042329602L, false), new GeometryGuide("g2", (byte)1, -27273042329603L, 0L, -27273042329615L, false), new GeometryGuide("maxAdj1", (byte)0, 100000L, -27273042329616L, -27273042329604L, false), new GeometryGuide("a1", (byte)11, 0L, 27273042316901L, -27273042329617L, false), new GeometryGuide("y1", (byte)0, -27273042329604L, -27273042329618L, 100000L, false), new GeometryGuide("dx2", (byte)0, -27273042329619L, -27273042329602L, -27273042329603L, false), new GeometryGuide("x2", (byte)1, -27273042329610L, 0L, -27273042329620L, false), new GeometryGuide("dy2", (byte)0, -27273042329614L, -27273042329603L, -27273042329602L, false), new GeometryGuide("y2", (byte)1, -27273042329611L, 0L, -27273042329622L, false), new GeometryGuide("cx1", (byte)0, -27273042329614L, 1L, 2L, false), new GeometryGuide("cy1", (byte)2, -27273042329623L, -27273042329611L, 2L, false), new GeometryGuide("cx2", (byte)2, -27273042329621L, -27273042329610L, 2L, false), new GeometryGuide("cy2", (byte)0, -27273042329619L, 1L, 2L, false), new GeometryGuide("cd4", (byte)0, -27273042329601L, 1L, 4L, true), new GeometryGuide("cd2", (byte)0, -27273042329601L, 1L, 2L, true), new GeometryGuide("3cd4", (byte)0, -27273042329601L, 3L, 4L, true)}, new GeometryHandle[]{new GeometryHandle(-27273042329626L, -27273042329627L, 0L), new GeometryHandle(-27273042329624L, -27273042329625L, -27273042329628L), new GeometryHandle(-27273042329608L, -27273042329607L, -27273042329629L), new GeometryHandle(-27273042329606L, -27273042329609L, -27273042329630L)}, new GeometryData[]{new GeometryData(false, Long.MAX_VALUE, Long.MAX_VALUE, Long.MAX_VALUE, 27273042316901L, 0L, -27273042329617L, -27273042329608L, -27273042329619L), new GeometryData(false, 27273042316902L, 0L, -27273042329612L, Long.MAX_VALUE, Long.MAX_VALUE, Long.MAX_VALUE, -27273042329614L, -27273042329609L)}, new GeometryPath[]{new GeometryPath(new byte[]{1, 2, 2, 2, 2, 2, 0}, new long[]{-27273042329608L, -27273042329609L, -27273042329610L, -27273042329609L, -27273042329621L, -27273042329619L, -27273042329614L, -27273042329619L, -27273042329614L, -27273042329623L, -27273042329608L, -27273042329611L}, 0L, 0L, (byte)1, true, true)}, new GeometryConnection(-27273042329608L, -27273042329609L), new GeometryConnection(-27273042329610L, -27273042329611L));
	}
}
