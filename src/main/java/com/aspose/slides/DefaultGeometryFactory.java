/*
 * Builds a fixed preset geometry: no adjustment values, six named guides, two handles, one path
 * and two connection entries. The arrays and objects are created anew on each call.
 */
package com.aspose.slides;

class DefaultGeometryFactory
{
	/**
	 * Each call returns a separate instance, so changes to one result do not reach another.
	 */
	public static Geometry2DPPTXUnsupportedProps createDefaultProps()
	{
		// The guide, handle, path and connection arguments refer to each other by these numeric
		// values, so they must be changed together.
		return new Geometry2DPPTXUnsupportedProps
		(
			new AdjustmentValue[]{},
			new GeometryGuide[]
			{
				new GeometryGuide("g1", (byte)7, -27273042329602L, 13500000, 0, false),
				new GeometryGuide("g2", (byte)13, -27273042329603L, 13500000, 0, false),
				new GeometryGuide("x1", (byte)1, -27273042329610L, -27273042329612L, 0, false),
				new GeometryGuide("y1", (byte)1, -27273042329611L, -27273042329613L, 0, false),
				new GeometryGuide("cd4", (byte)0, -27273042329601L, 1, 4, true),
				new GeometryGuide("cd2", (byte)0, -27273042329601L, 1, 2, true)
			},
			new GeometryHandle[]
			{
				new GeometryHandle(-27273042329610L, -27273042329607L, 0),
				new GeometryHandle(-27273042329606L, -27273042329611L, -27273042329616L)
			},
			null,
			new GeometryPath[]
			{
				new GeometryPath
				(
					new byte[]{1, 3, 2, 0},
					new long[]
					{
						-27273042329608L, -27273042329611L, -27273042329602L, -27273042329603L, -27273042329617L, -27273042329616L, -27273042329610L, -27273042329611L
					},
					0, 0, (byte)1, true, true
				)
			},
			new GeometryConnection(-27273042329614L, -27273042329615L),
			new GeometryConnection(-27273042329610L, -27273042329611L)
		);
	}
}
