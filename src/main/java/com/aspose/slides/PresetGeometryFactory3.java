/*
 * Builds one fixed preset shape geometry as a Geometry2DPPTXUnsupportedProps, with every value
 * written as a literal and nothing read from input. The constructor takes, in order: the
 * adjustment values, the guides, the handles, the geometry data, the paths and two connections.
 * The long codes inside them are passed through as they stand.
 */
package com.aspose.slides;

class PresetGeometryFactory3 {

	/**
	 * Builds new arrays and objects on every call, so no two results share them.
	 */
	public static Geometry2DPPTXUnsupportedProps createGeometry2DDefinition()
	{
		// Holds one adjustment (adj, default 100000), twenty-three named guides, eight handles,
		// one GeometryData entry, one path and two connections. The path has seven command bytes
		// and a value array of twenty-two longs. Guide a and the GeometryData entry both carry
		// 27273042316901L together with bounds 0 and 200000, and adj's default of 100000 lies
		// inside that range. Editing the bounds in one place and not the other would make them
		// disagree.
		return new Geometry2DPPTXUnsupportedProps(
			new AdjustmentValue[]
			{
				new AdjustmentValue("adj", 100000)
			},
			new GeometryGuide[]
			{
				new GeometryGuide("a", (byte)11, 0, 27273042316901L, 200000, false),
				new GeometryGuide("r2", (byte)14, 2, 0, 0, false),
				new GeometryGuide("tw", (byte)0, -27273042329630L, -27273042329613L, 1, false),
				new GeometryGuide("th", (byte)0, -27273042329631L, -27273042329613L, 1, false),
				new GeometryGuide("sw", (byte)0, -27273042329614L, -27273042329612L, 100000, false),
				new GeometryGuide("sh", (byte)0, -27273042329615L, -27273042329612L, 100000, false),
				new GeometryGuide("dx1", (byte)7, -27273042329616L, 2700000, 0, false),
				new GeometryGuide("dy1", (byte)13, -27273042329617L, 2700000, 0, false),
				new GeometryGuide("x1", (byte)1, -27273042329606L, -27273042329618L, 0, false),
				new GeometryGuide("y1", (byte)1, -27273042329607L, 0, -27273042329619L, false),
				new GeometryGuide("x2", (byte)2, -27273042329606L, -27273042329620L, 2, false),
				new GeometryGuide("y2", (byte)2, -27273042329607L, -27273042329621L, 2, false),
				new GeometryGuide("idx", (byte)7, -27273042329630L, 2700000, 0, false),
				new GeometryGuide("idy", (byte)13, -27273042329631L, 2700000, 0, false),
				new GeometryGuide("il", (byte)1, -27273042329606L, 0, -27273042329624L, false),
				new GeometryGuide("ir", (byte)1, -27273042329606L, -27273042329624L, 0, false),
				new GeometryGuide("it", (byte)1, -27273042329607L, 0, -27273042329625L, false),
				new GeometryGuide("ib", (byte)1, -27273042329607L, -27273042329625L, 0, false),
				new GeometryGuide("wd2", (byte)0, -27273042329602L, 1, 2, true),
				new GeometryGuide("hd2", (byte)0, -27273042329603L, 1, 2, true),
				new GeometryGuide("cd4", (byte)0, -27273042329601L, 1, 4, true),
				new GeometryGuide("cd2", (byte)0, -27273042329601L, 1, 2, true),
				new GeometryGuide("3cd4", (byte)0, -27273042329601L, 3, 4, true)
			},
			new GeometryHandle[] { 
				new GeometryHandle(-27273042329610L, -27273042329607L, 0), 
				new GeometryHandle(-27273042329627L,-27273042329629L,-27273042329632L), 
				new GeometryHandle(-27273042329606L, -27273042329611L, -27273042329632L), 
				new GeometryHandle(-27273042329626L, -27273042329629L, -27273042329632L), 
				new GeometryHandle(-27273042329608L, -27273042329607L, -27273042329633L), 
				new GeometryHandle(-27273042329626L,-27273042329628L,-27273042329634L), 
				new GeometryHandle(-27273042329606L,-27273042329609L,-27273042329634L), 
				new GeometryHandle(-27273042329620L,-27273042329621L,-27273042329634L) 
			},
			new GeometryData[] { new GeometryData(false, 27273042316901L, 0, 200000, Long.MAX_VALUE, Long.MAX_VALUE, Long.MAX_VALUE, -27273042329620L, -27273042329609L) },
			new GeometryPath[] { new GeometryPath(new byte[] { 1, 3, 4, 4, 3, 3, 0 }, new long[] { -27273042329608L, -27273042329607L, -27273042329630L, -27273042329631L, -27273042329633L, -27273042329632L, -27273042329622L, -27273042329609L, -27273042329620L, -27273042329621L, -27273042329610L, -27273042329623L, -27273042329610L, -27273042329607L, -27273042329630L, -27273042329631L, 0, -27273042329632L, -27273042329630L, -27273042329631L, -27273042329632L, -27273042329632L }, 0, 0, (byte)1, true, true) },
			new GeometryConnection(-27273042329626L, -27273042329628L),
			new GeometryConnection(-27273042329627L, -27273042329629L)
		);
	}
}
