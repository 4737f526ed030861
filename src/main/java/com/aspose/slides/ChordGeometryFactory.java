/*
 * Supplies a fixed shape definition from a single static method, building a new
 * Geometry2DPPTXUnsupportedProps on each call. It passes an empty AdjustmentValue array and null
 * in the GeometryData position. Apart from those, it defines fourteen named guides, two handles,
 * one path and two GeometryConnection objects.
 */
package com.aspose.slides;

class ChordGeometryFactory
{
	// Builds the preset geometry definition: guides, handles, paths and text rectangle points.
	public static Geometry2DPPTXUnsupportedProps create()
	{
		// Guides dx1 and dx2 carry the integer pairs 49 and 48, and 10 and 48, after the same
		// first operand. Guides il and ir carry 1 and 6, and 5 and 6, and ib carries 2 and 3. Only
		// hd3, hd4, 3cd4 and cd4 pass true as the final flag. The path has command bytes 1, 5, 5
		// and a closing 0, with fourteen long values.
		return new Geometry2DPPTXUnsupportedProps(new AdjustmentValue[0], new GeometryGuide[]{new GeometryGuide("dx1", (byte)0, -27273042329602L, 49L, 48L, false), new GeometryGuide("dx2", (byte)0, -27273042329602L, 10L, 48L, false), new GeometryGuide("x1", (byte)1, -27273042329606L, 0L, -27273042329612L, false), new GeometryGuide("x2", (byte)1, -27273042329606L, 0L, -27273042329613L, false), new GeometryGuide("x3", (byte)1, -27273042329606L, -27273042329613L, 0L, false), new GeometryGuide("x4", (byte)1, -27273042329606L, -27273042329612L, 0L, false), new GeometryGuide("y1", (byte)1, -27273042329609L, 0L, -27273042329622L, false), new GeometryGuide("il", (byte)0, -27273042329602L, 1L, 6L, false), new GeometryGuide("ir", (byte)0, -27273042329602L, 5L, 6L, false), new GeometryGuide("ib", (byte)0, -27273042329603L, 2L, 3L, false), new GeometryGuide("hd3", (byte)0, -27273042329603L, 1L, 3L, true), new GeometryGuide("hd4", (byte)0, -27273042329603L, 1L, 4L, true), new GeometryGuide("3cd4", (byte)0, -27273042329601L, 3L, 4L, true), new GeometryGuide("cd4", (byte)0, -27273042329601L, 1L, 4L, true)}, new GeometryHandle[]{new GeometryHandle(-27273042329606L, -27273042329623L, -27273042329624L), new GeometryHandle(-27273042329606L, -27273042329611L, -27273042329625L)}, null, new GeometryPath[]{new GeometryPath(new byte[]{1, 5, 5, 0}, new long[]{-27273042329606L, -27273042329623L, -27273042329616L, -27273042329618L, -27273042329617L, -27273042329623L, -27273042329606L, -27273042329611L, -27273042329614L, -27273042329623L, -27273042329615L, -27273042329618L, -27273042329606L, -27273042329623L}, 0L, 0L, (byte)1, true, true)}, new GeometryConnection(-27273042329619L, -27273042329623L), new GeometryConnection(-27273042329620L, -27273042329621L));
	}
}
