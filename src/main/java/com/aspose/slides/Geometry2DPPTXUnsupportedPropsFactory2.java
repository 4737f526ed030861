/*
 * Builds one fixed Geometry2DPPTXUnsupportedProps from hard-coded tables: three adjust values, 23
 * named guides, 8 handles, 3 GeometryData entries, a single path and two connections. Everything
 * is written inline in the constructor call of the one static method, and nothing is kept between
 * calls. Each call allocates new arrays and new objects. Several long constants, such as
 * -27273042329617L, appear alike in the guides, the handles, the data entries, the path
 * coordinates and the connections.
 */
package com.aspose.slides;

/**
 * Package-private holder for a single static factory method; it has no fields, so it carries no
 * state of its own.
 */
class Geometry2DPPTXUnsupportedPropsFactory2
{
	/**
	 * Every call returns a freshly built object graph. Among the guides, only the last three
	 * (3cd4, cd2, cd4) pass true as their final argument, and the other twenty pass false. The
	 * first six handles take a long constant as their third argument, while the last two take 0.
	 * The first and third GeometryData entries hold Long.MAX_VALUE in their second to fourth
	 * values, and the second entry holds it in its fifth to seventh. The path's command bytes are
	 * a leading 1, then eleven 2s, then a closing 0.
	 */
	public static Geometry2DPPTXUnsupportedProps createUnsupportedProps()
	{
		// Three adjust guides, adj1 to adj3, each default to 25000. In GeometryData,
		// 9223372036854775807L is Long.MAX_VALUE. The single GeometryPath has 13 command bytes, 12
		// of them non-zero, and 24 coordinate values, two for each non-zero byte. Adding or
		// removing a command means changing both arrays together.
		return new Geometry2DPPTXUnsupportedProps(
			new AdjustmentValue[] { new AdjustmentValue("adj1", 25000L), new AdjustmentValue("adj2", 25000L), new AdjustmentValue("adj3", 25000L) },

			new GeometryGuide[] {
			new GeometryGuide("a2", (byte)11, 0, 27273042316902L, 50000, false),
			new GeometryGuide("maxAdj1", (byte)0, -27273042329612L, 2, 1, false),
			new GeometryGuide("a1", (byte)11, 0, 27273042316901L, -27273042329613L, false),
			new GeometryGuide("maxAdj3", (byte)1, 100000, 0, -27273042329613L, false),
			new GeometryGuide("a3", (byte)11, 0, 27273042316903L, -27273042329615L, false),
			new GeometryGuide("x1", (byte)0, -27273042329604L, -27273042329616L, 100000, false),
			new GeometryGuide("dx2", (byte)0, -27273042329604L, -27273042329612L, 50000, false),
			new GeometryGuide("x2", (byte)1, -27273042329610L, 0, -27273042329618L, false),
			new GeometryGuide("y2", (byte)1, -27273042329611L, 0, -27273042329618L, false),
			new GeometryGuide("dx4", (byte)0, -27273042329604L, -27273042329612L, 100000, false),
			new GeometryGuide("x4", (byte)1, -27273042329610L, 0, -27273042329621L, false),
			new GeometryGuide("y4", (byte)1, -27273042329611L, 0, -27273042329621L, false),
			new GeometryGuide("dx3", (byte)0, -27273042329604L, -27273042329614L, 200000, false),
			new GeometryGuide("x3", (byte)1, -27273042329622L, 0, -27273042329624L, false),
			new GeometryGuide("x5", (byte)1, -27273042329622L, -27273042329624L, 0, false),
			new GeometryGuide("y3", (byte)1, -27273042329623L, 0, -27273042329624L, false),
			new GeometryGuide("y5", (byte)1, -27273042329623L, -27273042329624L, 0, false),
			new GeometryGuide("il", (byte)0, -27273042329624L, -27273042329617L, -27273042329621L, false),
			new GeometryGuide("cx1", (byte)2, -27273042329617L, -27273042329626L, 2, false),
			new GeometryGuide("cy1", (byte)2, -27273042329617L, -27273042329628L, 2, false),
			new GeometryGuide("3cd4", (byte)0, -27273042329601L, 3, 4, true),
			new GeometryGuide("cd2", (byte)0, -27273042329601L, 1, 2, true),
			new GeometryGuide("cd4", (byte)0, -27273042329601L, 1, 4, true) },

			new GeometryHandle[] {
			new GeometryHandle(-27273042329622L, -27273042329609L, -27273042329632L),
			new GeometryHandle(-27273042329619L, -27273042329617L, -27273042329633L),
			new GeometryHandle(-27273042329617L, -27273042329620L, -27273042329632L),
			new GeometryHandle(-27273042329608L, -27273042329623L, -27273042329633L),
			new GeometryHandle(-27273042329617L, -27273042329611L, -27273042329634L),
			new GeometryHandle(-27273042329630L, -27273042329628L, -27273042329634L),
			new GeometryHandle(-27273042329626L, -27273042329631L, 0),
			new GeometryHandle(-27273042329610L, -27273042329617L, 0) },

			new GeometryData[] {
			new GeometryData(false, 9223372036854775807L, 9223372036854775807L, 9223372036854775807L, 27273042316901L, 0, -27273042329613L, -27273042329625L, -27273042329627L),
			new GeometryData(false, 27273042316902L, 0, 50000, 9223372036854775807L, 9223372036854775807L, 9223372036854775807L, -27273042329619L, -27273042329609L),
			new GeometryData(false, 9223372036854775807L, 9223372036854775807L, 9223372036854775807L, 27273042316903L, 0, -27273042329615L, -27273042329625L, -27273042329617L) },

			new GeometryPath[] {
			new GeometryPath(
				new byte[] { 1, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 0 },
				new long[] { 
					-27273042329608L, -27273042329623L, -27273042329617L, -27273042329620L, -27273042329617L, -27273042329627L, -27273042329625L, -27273042329627L, -27273042329625L, -27273042329617L,
					-27273042329619L, -27273042329617L, -27273042329622L, -27273042329609L, -27273042329610L, -27273042329617L, -27273042329626L, -27273042329617L, -27273042329626L, -27273042329628L,
					-27273042329617L, -27273042329628L, -27273042329617L, -27273042329611L },
				0,
				0,
				(byte)1,
				true,
				true) },

			new GeometryConnection(-27273042329629L, -27273042329627L),
			new GeometryConnection(-27273042329622L, -27273042329628L));
	}
}
