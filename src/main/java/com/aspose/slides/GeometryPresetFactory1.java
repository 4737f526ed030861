/*
 * Builds one fixed preset shape geometry from literal constants and returns it as a
 * Geometry2DPPTXUnsupportedProps. The method fills, in order, the adjustment defaults, the named
 * guide list, the handles, the data entries and a single path. It then hands all five arrays plus
 * two connection objects to one constructor call. Each call allocates new arrays and objects, so
 * results share no state. Local aliases such as adj and gdLstArr point at the same arrays, not
 * copies.
 */
package com.aspose.slides;

class GeometryPresetFactory1 {
	
	

public static Geometry2DPPTXUnsupportedProps createGeometry() {
				
		
		// There are four adjustments: adj1, adj2 and adj3 share the default 18515, and adj4
		// defaults to 48123.
		AdjustmentValue[] values = { new AdjustmentValue("adj1", 18515L), new AdjustmentValue("adj2", 18515L),
				new AdjustmentValue("adj3", 18515L), new AdjustmentValue("adj4", 48123L) };
		AdjustmentValue[] adj = values;	
		
		// Thirty guides, each made from a name, a one-byte code, three long operands and a flag.
		// Only the last three, 3cd4, cd2 and cd4, pass true for the flag. Names such as a1,
		// maxAdj3 and dx2 sit in a fixed order, and that order is what reaches the props object.
		GeometryGuide[] pathSegmentArray = { new GeometryGuide("a2", (byte) 11, 0L, 27273042316902L, 50000L, false),
				new GeometryGuide("maxAdj1", (byte) 0, -27273042329612L, 2L, 1L, false),
				new GeometryGuide("a1", (byte) 11, 0L, 27273042316901L, -27273042329613L, false),
				new GeometryGuide("maxAdj3", (byte) 1, 50000L, 0L, -27273042329612L, false),
				new GeometryGuide("a3", (byte) 11, 0L, 27273042316903L, -27273042329615L, false),
				new GeometryGuide("q2", (byte) 0, -27273042329616L, 2L, 1L, false),
				new GeometryGuide("maxAdj4", (byte) 1, 100000L, 0L, -27273042329617L, false),
				new GeometryGuide("a4", (byte) 11, -27273042329614L, 27273042316904L, -27273042329618L, false),
				new GeometryGuide("dx2", (byte) 0, -27273042329604L, -27273042329612L, 100000L, false),
				new GeometryGuide("dx3", (byte) 0, -27273042329604L, -27273042329614L, 200000L, false),
				new GeometryGuide("ah", (byte) 0, -27273042329604L, -27273042329616L, 100000L, false),
				new GeometryGuide("dx1", (byte) 0, -27273042329602L, -27273042329619L, 200000L, false),
				new GeometryGuide("dy1", (byte) 0, -27273042329603L, -27273042329619L, 200000L, false),
				new GeometryGuide("x8", (byte) 1, -27273042329610L, 0L, -27273042329622L, false),
				new GeometryGuide("x2", (byte) 1, -27273042329606L, 0L, -27273042329623L, false),
				new GeometryGuide("x7", (byte) 1, -27273042329606L, -27273042329623L, 0L, false),
				new GeometryGuide("x3", (byte) 1, -27273042329606L, 0L, -27273042329620L, false),
				new GeometryGuide("x6", (byte) 1, -27273042329606L, -27273042329620L, 0L, false),
				new GeometryGuide("x4", (byte) 1, -27273042329606L, 0L, -27273042329621L, false),
				new GeometryGuide("x5", (byte) 1, -27273042329606L, -27273042329621L, 0L, false),
				new GeometryGuide("y8", (byte) 1, -27273042329611L, 0L, -27273042329622L, false),
				new GeometryGuide("y2", (byte) 1, -27273042329607L, 0L, -27273042329624L, false),
				new GeometryGuide("y7", (byte) 1, -27273042329607L, -27273042329624L, 0L, false),
				new GeometryGuide("y3", (byte) 1, -27273042329607L, 0L, -27273042329620L, false),
				new GeometryGuide("y6", (byte) 1, -27273042329607L, -27273042329620L, 0L, false),
				new GeometryGuide("y4", (byte) 1, -27273042329607L, 0L, -27273042329621L, false),
				new GeometryGuide("y5", (byte) 1, -27273042329607L, -27273042329621L, 0L, false),
				new GeometryGuide("3cd4", (byte) 0, -27273042329601L, 3L, 4L, true),
				new GeometryGuide("cd2", (byte) 0, -27273042329601L, 1L, 2L, true),
				new GeometryGuide("cd4", (byte) 0, -27273042329601L, 1L, 4L, true) };
		GeometryGuide[] gdLstArr = pathSegmentArray;
		
		// Four handles of three longs each; only the last one passes 0 as its third argument.
		GeometryHandle[] pathCommandArray = { new GeometryHandle(-27273042329606L, -27273042329609L, -27273042329639L),
				new GeometryHandle(-27273042329608L, -27273042329607L, -27273042329640L),
				new GeometryHandle(-27273042329606L, -27273042329611L, -27273042329641L),
				new GeometryHandle(-27273042329610L, -27273042329607L, 0L)};
		GeometryHandle[] ahLstArr = pathCommandArray;
		
		// Four data entries, all passing false first. The first two set their second to fourth
		// arguments and leave the fifth to seventh at Long.MAX_VALUE, while the last two do the
		// opposite.
		GeometryData[] shapePathArray = { new GeometryData(false, 27273042316901L, 0L, -27273042329613L, Long.MAX_VALUE, Long.MAX_VALUE,
				Long.MAX_VALUE, -27273042329630L, -27273042329622L),
				new GeometryData(false, 27273042316902L, 0L, 50000L, Long.MAX_VALUE, Long.MAX_VALUE, Long.MAX_VALUE,
						-27273042329628L, -27273042329609L),
				new GeometryData(false, Long.MAX_VALUE, Long.MAX_VALUE, Long.MAX_VALUE, 27273042316903L, 0L,
						-27273042329615L, -27273042329610L, -27273042329622L),
				new GeometryData(false, Long.MAX_VALUE, Long.MAX_VALUE, Long.MAX_VALUE, 27273042316904L,
						-27273042329614L, -27273042329618L, -27273042329608L, -27273042329633L)};
		GeometryData[] cdLstArr = shapePathArray;
		
		// One path whose command bytes begin with a single 1, continue with 2s and end with 0. It
		// is paired with a 64-entry value array, two zero longs, a byte 1 and two true flags.
		GeometryPath[] geometryPathArray = { new GeometryPath(
				new byte[] { 1, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2,
						2, 2, 0 },
				new long[] { -27273042329608L, -27273042329607L, -27273042329622L, -27273042329635L,
						-27273042329622L, -27273042329637L, -27273042329626L, -27273042329637L, -27273042329626L,
						-27273042329633L, -27273042329630L, -27273042329633L, -27273042329630L, -27273042329622L,
						-27273042329628L, -27273042329622L, -27273042329606L, -27273042329609L, -27273042329629L,
						-27273042329622L, -27273042329631L, -27273042329622L, -27273042329631L, -27273042329633L,
						-27273042329627L, -27273042329633L, -27273042329627L, -27273042329637L, -27273042329625L,
						-27273042329637L, -27273042329625L, -27273042329635L, -27273042329610L, -27273042329607L,
						-27273042329625L, -27273042329636L, -27273042329625L, -27273042329638L, -27273042329627L,
						-27273042329638L, -27273042329627L, -27273042329634L, -27273042329631L, -27273042329634L,
						-27273042329631L, -27273042329632L, -27273042329629L, -27273042329632L, -27273042329606L,
						-27273042329611L, -27273042329628L, -27273042329632L, -27273042329630L, -27273042329632L,
						-27273042329630L, -27273042329634L, -27273042329626L, -27273042329634L, -27273042329626L,
						-27273042329638L, -27273042329622L, -27273042329638L, -27273042329622L, -27273042329636L },
				0L, 0L, (byte) 1, true, true) };
		GeometryPath[] pathArr = geometryPathArray;
		
		// The two connections follow the five arrays as the last constructor arguments, and the
		// result is returned unchanged.
		Geometry2DPPTXUnsupportedProps props = new Geometry2DPPTXUnsupportedProps(adj, gdLstArr, ahLstArr, cdLstArr, pathArr,
				new GeometryConnection(-27273042329626L, -27273042329633L),
				new GeometryConnection(-27273042329627L, -27273042329634L));
			return props;
	}
}
