/*
 * Builds one fixed preset shape description in a single static call and returns it as a
 * Geometry2DPPTXUnsupportedProps with an empty adjustment-value array. Eight x and y guides scale
 * a shared reference by fixed fractions of 21600. Three more guides take 1/4, 1/2 and 3/4 of
 * another reference. Twelve handles name coordinate pairs, and one path visits those same twelve
 * pairs in a different order. The two connection points reuse two of those pairs, and each call
 * builds new arrays and objects.
 */
package com.aspose.slides;

class PresetGeometryFactory4
{
	public static Geometry2DPPTXUnsupportedProps createPresetGeometries()
	{
		// Each numerator is written as a value over 100, so 289400L / 100 is 2894, 790600L / 100
		// is 7906, 1369400L / 100 is 13694 and 1870600L / 100 is 18706. The first and fourth add
		// up to 21600, as do the second and third. The path's command bytes are one 1, eleven 2s
		// and a closing 0, and its 24 longs give two values per nonzero byte.
		return 
				new Geometry2DPPTXUnsupportedProps(
						new AdjustmentValue[] {}
						, 
						new GeometryGuide[] 
			{
				new GeometryGuide("x1", (byte) 0, -27273042329602L, 289400L / 100, 21600L, false),

				new GeometryGuide("x2", (byte) 0, -27273042329602L, 790600L / 100, 21600L, false),

				new GeometryGuide("x3", (byte) 0, -27273042329602L, 1369400L / 100, 21600L, false),

				new GeometryGuide("x4", (byte) 0, -27273042329602L, 1870600L / 100, 21600L, false),

				new GeometryGuide("y1", (byte) 0, -27273042329603L, 289400L / 100, 21600L, false),

				new GeometryGuide("y2", (byte) 0, -27273042329603L, 790600L / 100, 21600L, false),

				new GeometryGuide("y3", (byte) 0, -27273042329603L, 1369400L / 100, 21600L, false),

				new GeometryGuide("y4", (byte) 0, -27273042329603L, 1870600L / 100, 21600L, false),

				new GeometryGuide("cd4",                       (byte)0, -27273042329601L,       1L,       4L, true),

				new GeometryGuide("cd2",                       (byte)0, -27273042329601L,       1L,       2L, true),

				new GeometryGuide("3cd4",                       (byte)0, -27273042329601L,       3L,       4L, true),

			},
						new GeometryHandle[] 
			{
				new GeometryHandle(-27273042329615L,-27273042329616L, 0L),

				new GeometryHandle(-27273042329610L,-27273042329617L, 0L),

				new GeometryHandle(-27273042329610L,-27273042329618L, 0L),

				new GeometryHandle(-27273042329615L,-27273042329619L, 0L),

				new GeometryHandle(-27273042329614L,-27273042329611L,-27273042329620L),

				new GeometryHandle(-27273042329613L,-27273042329611L,-27273042329620L),

				new GeometryHandle(-27273042329612L,-27273042329619L,-27273042329621L),

				new GeometryHandle(-27273042329608L,-27273042329618L,-27273042329621L),

				new GeometryHandle(-27273042329608L,-27273042329617L,-27273042329621L),

				new GeometryHandle(-27273042329612L,-27273042329616L,-27273042329621L),

				new GeometryHandle(-27273042329613L,-27273042329609L,-27273042329622L),

				new GeometryHandle(-27273042329614L,-27273042329609L,-27273042329622L),

			}, null,
			new GeometryPath[] {
				new GeometryPath(new byte[] { 1, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 0}, new long[] {-27273042329608L,-27273042329617L, -27273042329612L,
					-27273042329616L, -27273042329613L,-27273042329609L, -27273042329614L,-27273042329609L, -27273042329615L,
					-27273042329616L, -27273042329610L,-27273042329617L, -27273042329610L,-27273042329618L, -27273042329615L,
					-27273042329619L, -27273042329614L,-27273042329611L, -27273042329613L,-27273042329611L, -27273042329612L,
					-27273042329619L, -27273042329608L,-27273042329618L}, 0, 0, (byte) 1, true, true),
			},
			new GeometryConnection(-27273042329612L, -27273042329616L),		
				new GeometryConnection(-27273042329615L, -27273042329619L)
		);
	}
}
