package com.aspose.slides;

/**
 * Builds one fixed geometry description. Every call constructs new arrays and objects, so a caller
 * can change the result without affecting later calls.
 */
class Geometry2DPPTXUnsupportedPropsFactory2
{
	public static Geometry2DPPTXUnsupportedProps createUnsupportedProps()
	{
		// Three adjust guides, adj1 to adj3, each default to 25000. In GeometryData,
		// 9223372036854775807L is Long.MAX_VALUE. The single GeometryPath has 13 command bytes, 12
		// of them non-zero, and 24 coordinate values, two for each non-zero byte. Adding or
		// removing a command means changing both arrays together.
		return new Geometry2DPPTXUnsupportedProps(
			new GuideValue[] { new GuideValue("adj1", 25000L), new GuideValue("adj2", 25000L), new GuideValue("adj3", 25000L) },

			new PathSegment[] {
			new PathSegment("a2", (byte)11, 0, 27273042316902L, 50000, false),
			new PathSegment("maxAdj1", (byte)0, -27273042329612L, 2, 1, false),
			new PathSegment("a1", (byte)11, 0, 27273042316901L, -27273042329613L, false),
			new PathSegment("maxAdj3", (byte)1, 100000, 0, -27273042329613L, false),
			new PathSegment("a3", (byte)11, 0, 27273042316903L, -27273042329615L, false),
			new PathSegment("x1", (byte)0, -27273042329604L, -27273042329616L, 100000, false),
			new PathSegment("dx2", (byte)0, -27273042329604L, -27273042329612L, 50000, false),
			new PathSegment("x2", (byte)1, -27273042329610L, 0, -27273042329618L, false),
			new PathSegment("y2", (byte)1, -27273042329611L, 0, -27273042329618L, false),
			new PathSegment("dx4", (byte)0, -27273042329604L, -27273042329612L, 100000, false),
			new PathSegment("x4", (byte)1, -27273042329610L, 0, -27273042329621L, false),
			new PathSegment("y4", (byte)1, -27273042329611L, 0, -27273042329621L, false),
			new PathSegment("dx3", (byte)0, -27273042329604L, -27273042329614L, 200000, false),
			new PathSegment("x3", (byte)1, -27273042329622L, 0, -27273042329624L, false),
			new PathSegment("x5", (byte)1, -27273042329622L, -27273042329624L, 0, false),
			new PathSegment("y3", (byte)1, -27273042329623L, 0, -27273042329624L, false),
			new PathSegment("y5", (byte)1, -27273042329623L, -27273042329624L, 0, false),
			new PathSegment("il", (byte)0, -27273042329624L, -27273042329617L, -27273042329621L, false),
			new PathSegment("cx1", (byte)2, -27273042329617L, -27273042329626L, 2, false),
			new PathSegment("cy1", (byte)2, -27273042329617L, -27273042329628L, 2, false),
			new PathSegment("3cd4", (byte)0, -27273042329601L, 3, 4, true),
			new PathSegment("cd2", (byte)0, -27273042329601L, 1, 2, true),
			new PathSegment("cd4", (byte)0, -27273042329601L, 1, 4, true) },

			new PathCommand[] {
			new PathCommand(-27273042329622L, -27273042329609L, -27273042329632L),
			new PathCommand(-27273042329619L, -27273042329617L, -27273042329633L),
			new PathCommand(-27273042329617L, -27273042329620L, -27273042329632L),
			new PathCommand(-27273042329608L, -27273042329623L, -27273042329633L),
			new PathCommand(-27273042329617L, -27273042329611L, -27273042329634L),
			new PathCommand(-27273042329630L, -27273042329628L, -27273042329634L),
			new PathCommand(-27273042329626L, -27273042329631L, 0),
			new PathCommand(-27273042329610L, -27273042329617L, 0) },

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

			new PathCoordinate(-27273042329629L, -27273042329627L),
			new PathCoordinate(-27273042329622L, -27273042329628L));
	}
}
