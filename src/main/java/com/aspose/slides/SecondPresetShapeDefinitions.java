/*
 * Builds a second fixed preset shape geometry as a Geometry2DPPTXUnsupportedProps from two
 * adjustment values, 33 guides, four handles, two GeometryData entries, one path and two
 * connection points. Like the first definition, it allocates new objects on every call and keeps
 * no state, so the returned geometry can be changed without affecting later calls.
 */
package com.aspose.slides;

/**
 * The path is built with the same trailing arguments 0, 0, 1, true, true as the first preset
 * definition, but with codes 1, 5, 2, 5 and 0.
 */
class SecondPresetShapeDefinitions 
{
	/**
	 * The defaults 12500 for adj1 and 0 for adj2 lie between the two values held by segments a1
	 * and a2, from 0 to 20000 and from -10000 to 10000. The two GeometryData entries use their
	 * triples the other way round from the first definition: the entry for a1 fills the second
	 * triple and the entry for a2 fills the first. Neither connection point nor any handle repeats
	 * a path coordinate pair verbatim. The second GeometryData entry's first trailing value equals
	 * the third handle's first value.
	 */
	public static Geometry2DPPTXUnsupportedProps createPresetGeometry2()
	{
		// Segment a1 holds 0 and 20000, and segment a2 holds -10000 and 10000. The GeometryData
		// entries repeat these values, with Long.MAX_VALUE marking each unused triple, so change
		// both places together. Only the last three segments carry a true flag. The geometry
		// path's 16 values form 8 coordinate pairs shared by codes 1, 5, 2 and 5, and the closing
		// 0 takes none.
		return new Geometry2DPPTXUnsupportedProps(
		new AdjustmentValue [] 
		{
			new AdjustmentValue("adj1", 12500L),
			new AdjustmentValue("adj2", 0L),
		},
		new GeometryGuide [] 
		{
			new GeometryGuide("a1", (byte)0xb,0L, 27273042316901L, 20000L, false),
			new GeometryGuide("a2", (byte)0xb,-10000L, 27273042316902L, 10000L, false),
			new GeometryGuide("y1", (byte)0x0,-27273042329603L, -27273042329612L, 100000L, false),
			new GeometryGuide("dy2", (byte)0x0,-27273042329614L, 10L, 3L, false),
			new GeometryGuide("y2", (byte)0x1,-27273042329614L, 0L, -27273042329615L, false),
			new GeometryGuide("y3", (byte)0x1,-27273042329614L, -27273042329615L, 0L, false),
			new GeometryGuide("y4", (byte)0x1,-27273042329611L, 0L, -27273042329614L, false),
			new GeometryGuide("y5", (byte)0x1,-27273042329618L, 0L, -27273042329615L, false),
			new GeometryGuide("y6", (byte)0x1,-27273042329618L, -27273042329615L, 0L, false),
			new GeometryGuide("dx1", (byte)0x0,-27273042329602L, -27273042329613L, 100000L, false),
			new GeometryGuide("of2", (byte)0x0,-27273042329602L, -27273042329613L, 50000L, false),
			new GeometryGuide("x1", (byte)0x4,-27273042329621L, 0L, 0L, false),
			new GeometryGuide("dx2", (byte)0x3,-27273042329622L, 0L, -27273042329622L, false),
			new GeometryGuide("x2", (byte)0x1,-27273042329608L, 0L, -27273042329624L, false),
			new GeometryGuide("dx5", (byte)0x3,-27273042329622L, -27273042329622L, 0L, false),
			new GeometryGuide("x5", (byte)0x1,-27273042329610L, 0L, -27273042329626L, false),
			new GeometryGuide("dx3", (byte)0x2,-27273042329624L, -27273042329627L, 3L, false),
			new GeometryGuide("x3", (byte)0x1,-27273042329625L, -27273042329628L, 0L, false),
			new GeometryGuide("x4", (byte)0x2,-27273042329629L, -27273042329627L, 2L, false),
			new GeometryGuide("x6", (byte)0x1,-27273042329608L, -27273042329626L, 0L, false),
			new GeometryGuide("x10", (byte)0x1,-27273042329610L, -27273042329624L, 0L, false),
			new GeometryGuide("x7", (byte)0x1,-27273042329631L, -27273042329628L, 0L, false),
			new GeometryGuide("x8", (byte)0x2,-27273042329633L, -27273042329632L, 2L, false),
			new GeometryGuide("x9", (byte)0x1,-27273042329610L, 0L, -27273042329623L, false),
			new GeometryGuide("xAdj", (byte)0x1,-27273042329606L, -27273042329621L, 0L, false),
			new GeometryGuide("xAdj2", (byte)0x1,-27273042329606L, 0L, -27273042329621L, false),
			new GeometryGuide("il", (byte)0x8,-27273042329625L, -27273042329631L, 0L, false),
			new GeometryGuide("ir", (byte)0x9,-27273042329627L, -27273042329632L, 0L, false),
			new GeometryGuide("it", (byte)0x0,-27273042329603L, -27273042329612L, 50000L, false),
			new GeometryGuide("ib", (byte)0x1,-27273042329611L, 0L, -27273042329640L, false),
			new GeometryGuide("cd4", (byte)0x0,-27273042329601L, 1L, 4L, true),
			new GeometryGuide("cd2", (byte)0x0,-27273042329601L, 1L, 2L, true),
			new GeometryGuide("3cd4", (byte)0x0,-27273042329601L, 3L, 4L, true),
		},
		new GeometryHandle [] 
		{
			new GeometryHandle(-27273042329637L, -27273042329614L, -27273042329642L),
			new GeometryHandle(-27273042329623L, -27273042329607L, -27273042329643L),
			new GeometryHandle(-27273042329636L, -27273042329618L, -27273042329644L),
			new GeometryHandle(-27273042329635L, -27273042329607L, 0L),
		},
		new GeometryData [] 
		{
			new GeometryData(false, Long.MAX_VALUE, Long.MAX_VALUE, Long.MAX_VALUE, 27273042316901L, 0L, 20000L, -27273042329608L, -27273042329614L),
			new GeometryData(false, 27273042316902L, -10000L, 10000L, Long.MAX_VALUE, Long.MAX_VALUE, Long.MAX_VALUE, -27273042329636L, -27273042329611L),
		},
		new GeometryPath [] 
		{
			new GeometryPath(new byte [] { 1, 5, 2, 5, 0 }, new long [] 
			{
				-27273042329625L, -27273042329614L, -27273042329629L, -27273042329616L, -27273042329630L, -27273042329617L, -27273042329627L, -27273042329614L, -27273042329632L, -27273042329618L, -27273042329634L, -27273042329620L, -27273042329633L, -27273042329619L, -27273042329631L, -27273042329618L,
			}, 0L, 0L, (byte)1, true, true),
		}, new GeometryConnection(-27273042329638L, -27273042329640L), new GeometryConnection(-27273042329639L, -27273042329641L));
	}
}
