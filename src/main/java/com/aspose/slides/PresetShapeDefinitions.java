/*
 * Builds one fixed preset shape geometry as a Geometry2DPPTXUnsupportedProps from four adjustment
 * values, 22 guides, four handles, four GeometryData entries, one path and two connection points.
 * Every call allocates new arrays and objects and keeps no state, so a caller may change the
 * returned geometry without affecting later calls.
 */
package com.aspose.slides;

/**
 * The trailing path arguments 0, 0, 1, true, true are the same as in the second preset definition.
 */
class PresetShapeDefinitions 
{
	/**
	 * Defaults are 25000 for adj1 to adj3 and 64977 for adj4. Several entries repeat path
	 * coordinate pairs verbatim instead of computing them, so an edit to the path needs the
	 * matching entries edited too. The first connection point and the second handle's first two
	 * values equal pair 1, and the first handle's first two equal pair 5. The fourth handle's
	 * first two equal pair 9, and the second connection point equals pair 10. The last two values
	 * of the first and fourth GeometryData entries equal pairs 3 and 1.
	 */
	public static Geometry2DPPTXUnsupportedProps createPresetGeometry()
	{
		// Each GeometryData fills either its first or its second triple and leaves the other at
		// Long.MAX_VALUE. The filled triple holds the same three values as segment a1, a2, a3 or
		// a4 in a different order, so a change to one must be made in both places. Only the last
		// three segments carry a true flag. The geometry path has 12 codes and 22 values: 11
		// coordinate pairs for the 11 non-zero codes, and the closing 0 takes none.
		return new Geometry2DPPTXUnsupportedProps(
		new AdjustmentValue [] 
		{
			new AdjustmentValue("adj1", 25000L),
			new AdjustmentValue("adj2", 25000L),
			new AdjustmentValue("adj3", 25000L),
			new AdjustmentValue("adj4", 64977L),
		},
		new GeometryGuide [] 
		{
			new GeometryGuide("maxAdj2", (byte)0x0,50000L, -27273042329602L, -27273042329604L, false),
			new GeometryGuide("a2", (byte)0xb,0L, 27273042316902L, -27273042329612L, false),
			new GeometryGuide("maxAdj1", (byte)0x0,-27273042329613L, 2L, 1L, false),
			new GeometryGuide("a1", (byte)0xb,0L, 27273042316901L, -27273042329614L, false),
			new GeometryGuide("maxAdj3", (byte)0x0,100000L, -27273042329603L, -27273042329604L, false),
			new GeometryGuide("a3", (byte)0xb,0L, 27273042316903L, -27273042329616L, false),
			new GeometryGuide("q2", (byte)0x0,-27273042329617L, -27273042329604L, -27273042329603L, false),
			new GeometryGuide("maxAdj4", (byte)0x1,100000L, 0L, -27273042329618L, false),
			new GeometryGuide("a4", (byte)0xb,0L, 27273042316904L, -27273042329619L, false),
			new GeometryGuide("dx1", (byte)0x0,-27273042329604L, -27273042329613L, 100000L, false),
			new GeometryGuide("dx2", (byte)0x0,-27273042329604L, -27273042329615L, 200000L, false),
			new GeometryGuide("x1", (byte)0x1,-27273042329606L, 0L, -27273042329621L, false),
			new GeometryGuide("x2", (byte)0x1,-27273042329606L, 0L, -27273042329622L, false),
			new GeometryGuide("x3", (byte)0x1,-27273042329606L, -27273042329622L, 0L, false),
			new GeometryGuide("x4", (byte)0x1,-27273042329606L, -27273042329621L, 0L, false),
			new GeometryGuide("y1", (byte)0x0,-27273042329604L, -27273042329617L, 100000L, false),
			new GeometryGuide("dy2", (byte)0x0,-27273042329603L, -27273042329620L, 100000L, false),
			new GeometryGuide("y2", (byte)0x1,-27273042329611L, 0L, -27273042329628L, false),
			new GeometryGuide("y3", (byte)0x2,-27273042329629L, -27273042329611L, 2L, false),
			new GeometryGuide("3cd4", (byte)0x0,-27273042329601L, 3L, 4L, true),
			new GeometryGuide("cd2", (byte)0x0,-27273042329601L, 1L, 2L, true),
			new GeometryGuide("cd4", (byte)0x0,-27273042329601L, 1L, 4L, true),
		},
		new GeometryHandle [] 
		{
			new GeometryHandle(-27273042329606L, -27273042329609L, -27273042329631L),
			new GeometryHandle(-27273042329608L, -27273042329629L, -27273042329632L),
			new GeometryHandle(-27273042329606L, -27273042329611L, -27273042329633L),
			new GeometryHandle(-27273042329610L, -27273042329629L, 0L),
		},
		new GeometryData [] 
		{
			new GeometryData(false, 27273042316901L, 0L, -27273042329614L, Long.MAX_VALUE, Long.MAX_VALUE, Long.MAX_VALUE, -27273042329624L, -27273042329627L),
			new GeometryData(false, 27273042316902L, 0L, -27273042329612L, Long.MAX_VALUE, Long.MAX_VALUE, Long.MAX_VALUE, -27273042329623L, -27273042329609L),
			new GeometryData(false, Long.MAX_VALUE, Long.MAX_VALUE, Long.MAX_VALUE, 27273042316903L, 0L, -27273042329616L, -27273042329610L, -27273042329627L),
			new GeometryData(false, Long.MAX_VALUE, Long.MAX_VALUE, Long.MAX_VALUE, 27273042316904L, 0L, -27273042329619L, -27273042329608L, -27273042329629L),
		},
		new GeometryPath [] 
		{
			new GeometryPath(new byte [] { 1, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 0 }, new long [] 
			{
				-27273042329608L, -27273042329629L, -27273042329624L, -27273042329629L, -27273042329624L, -27273042329627L, -27273042329623L, -27273042329627L, -27273042329606L, -27273042329609L, -27273042329626L, -27273042329627L, -27273042329625L, -27273042329627L, -27273042329625L, -27273042329629L, -27273042329610L, -27273042329629L, -27273042329610L, -27273042329611L, -27273042329608L, -27273042329611L,
			}, 0L, 0L, (byte)1, true, true),
		}, new GeometryConnection(-27273042329608L, -27273042329629L), new GeometryConnection(-27273042329610L, -27273042329611L));
	}
}
