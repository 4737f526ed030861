/*
 * Builds another fixed preset shape geometry from literal constants as a
 * Geometry2DPPTXUnsupportedProps. It follows the same order as GeometryPresetFactory1: adjustment
 * defaults, guides, handles, data entries and one path, then a single constructor call that also
 * takes two connections. It differs in having three adjustments, twenty-four guides, three data
 * entries and a shorter path. Every call creates new objects, and each local alias array refers to
 * the array it is assigned from.
 */
package com.aspose.slides;

class GeometryPresetFactory2 {
	
	

public static Geometry2DPPTXUnsupportedProps createGeometry() {
				
		
		// All three adjustments, adj1 to adj3, default to 22500; there is no adj4 here.
		AdjustmentValue[] values = { new AdjustmentValue("adj1", 22500L), new AdjustmentValue("adj2", 22500L),
				new AdjustmentValue("adj3", 22500L)};
		AdjustmentValue[] adj = values;	
		
		// Twenty-four guides in a fixed order, each a name, a one-byte code, three long operands
		// and a flag. Only 3cd4, cd2 and cd4 at the end pass true. Unlike GeometryPresetFactory1,
		// the list includes q1, x1, il and ir and has no ah, dx1 or dy1.
		GeometryGuide[] pathSegmentArray = { new GeometryGuide("a2", (byte) 11, 0L, 27273042316902L, 50000L, false),
				new GeometryGuide("maxAdj1", (byte) 0, -27273042329612L, 2L, 1L, false),
				new GeometryGuide("a1", (byte) 11, 0L, 27273042316901L, -27273042329613L, false),
				new GeometryGuide("q1", (byte) 1, 100000L, 0L, -27273042329613L, false),
				new GeometryGuide("maxAdj3", (byte) 0, -27273042329615L, 1L, 2L, false),
				new GeometryGuide("a3", (byte) 11, 0L, 27273042316903L, -27273042329616L, false),
				new GeometryGuide("x1", (byte) 0, -27273042329604L, -27273042329617L, 100000L, false),
				new GeometryGuide("dx2", (byte) 0, -27273042329604L, -27273042329612L, 100000L, false),
				new GeometryGuide("x2", (byte) 1, -27273042329606L, 0L, -27273042329619L, false),
				new GeometryGuide("x5", (byte) 1, -27273042329606L, -27273042329619L, 0L, false),
				new GeometryGuide("dx3", (byte) 0, -27273042329604L, -27273042329614L, 200000L, false),
				new GeometryGuide("x3", (byte) 1, -27273042329606L, 0L, -27273042329622L, false),
				new GeometryGuide("x4", (byte) 1, -27273042329606L, -27273042329622L, 0L, false),
				new GeometryGuide("x6", (byte) 1, -27273042329610L, 0L, -27273042329618L, false),
				new GeometryGuide("y2", (byte) 1, -27273042329607L, 0L, -27273042329619L, false),
				new GeometryGuide("y5", (byte) 1, -27273042329607L, -27273042329619L, 0L, false),
				new GeometryGuide("y3", (byte) 1, -27273042329607L, 0L, -27273042329622L, false),
				new GeometryGuide("y4", (byte) 1, -27273042329607L, -27273042329622L, 0L, false),
				new GeometryGuide("y6", (byte) 1, -27273042329611L, 0L, -27273042329618L, false),
				new GeometryGuide("il", (byte) 0, -27273042329622L, -27273042329618L, -27273042329619L, false),
				new GeometryGuide("ir", (byte) 1, -27273042329610L, 0L, -27273042329631L, false),
				new GeometryGuide("3cd4", (byte) 0, -27273042329601L, 3L, 4L, true),
				new GeometryGuide("cd2", (byte) 0, -27273042329601L, 1L, 2L, true),
				new GeometryGuide("cd4", (byte) 0, -27273042329601L, 1L, 4L, true) };
		GeometryGuide[] gdLstArr = pathSegmentArray;
		
		// Four handles; as in the other preset, only the last passes 0 as its third argument.
		GeometryHandle[] pathCommandArray = { new GeometryHandle(-27273042329606L, -27273042329609L, -27273042329633L),
				new GeometryHandle(-27273042329608L, -27273042329607L, -27273042329634L),
				new GeometryHandle(-27273042329606L, -27273042329611L, -27273042329635L),
				new GeometryHandle(-27273042329610L, -27273042329607L, 0L)};
		GeometryHandle[] ahLstArr = pathCommandArray;
		
		// Three data entries. The first two fill their second to fourth arguments and set the
		// fifth to seventh to Long.MAX_VALUE, and the third does the reverse.
		GeometryData[] shapePathArray = { new GeometryData(false, 27273042316901L, 0L, -27273042329613L, Long.MAX_VALUE, Long.MAX_VALUE,
				Long.MAX_VALUE, -27273042329623L, -27273042329618L),
				new GeometryData(false, 27273042316902L, 0L, 50000L, Long.MAX_VALUE, Long.MAX_VALUE, Long.MAX_VALUE,
						-27273042329620L, -27273042329609L),
				new GeometryData(false, Long.MAX_VALUE, Long.MAX_VALUE, Long.MAX_VALUE, 27273042316903L, 0L,
						-27273042329616L, -27273042329610L, -27273042329618L)};
		GeometryData[] cdLstArr = shapePathArray;
		
		// One path with command bytes that start with 1, continue with 2s and end with 0. It has a
		// 48-entry value array and the same trailing arguments as the other preset.
		GeometryPath[] geometryPathArray = { new GeometryPath(
				new byte[] { 1, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 0 },
				new long[] { -27273042329608L, -27273042329607L, -27273042329618L, -27273042329626L,
						-27273042329618L, -27273042329628L, -27273042329623L, -27273042329628L, -27273042329623L,
						-27273042329618L, -27273042329620L, -27273042329618L, -27273042329606L, -27273042329609L,
						-27273042329621L, -27273042329618L, -27273042329624L, -27273042329618L, -27273042329624L,
						-27273042329628L, -27273042329625L, -27273042329628L, -27273042329625L, -27273042329626L,
						-27273042329610L, -27273042329607L, -27273042329625L, -27273042329627L, -27273042329625L,
						-27273042329629L, -27273042329624L, -27273042329629L, -27273042329624L, -27273042329630L,
						-27273042329621L, -27273042329630L, -27273042329606L, -27273042329611L, -27273042329620L,
						-27273042329630L, -27273042329623L, -27273042329630L, -27273042329623L, -27273042329629L,
						-27273042329618L, -27273042329629L, -27273042329618L, -27273042329627L },
				0L, 0L, (byte) 1, true, true)
		};
		GeometryPath[] pathArr = geometryPathArray;
		
		Geometry2DPPTXUnsupportedProps props = new Geometry2DPPTXUnsupportedProps(adj, gdLstArr, ahLstArr, cdLstArr, pathArr,
				new GeometryConnection(-27273042329631L, -27273042329628L),
				new GeometryConnection(-27273042329632L, -27273042329629L));
			return props;
	}
}
