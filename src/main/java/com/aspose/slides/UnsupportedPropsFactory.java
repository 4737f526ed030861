/*
 * Builds a fixed set of default geometry properties from literal tables and creates a new object
 * graph on each call.
 */
package com.aspose.slides;

class UnsupportedPropsFactory
{
	public static Geometry2DPPTXUnsupportedProps createDefaultProps()
	{
		// The set holds no adjustment values, seven guides, sixteen handles, a null fourth
		// argument, four paths built with identical arguments and empty command and point arrays,
		// and two connections. Changing any literal changes what every caller receives.
		return new Geometry2DPPTXUnsupportedProps(
			new AdjustmentValue[] { },
			new GeometryGuide[]
			{
				new GeometryGuide("", (byte)10, -27273042329602L, -27273042329603L, 0L, false),
				new GeometryGuide("", (byte)0, 1L, -27273042329612L, 20L, false),
				new GeometryGuide("", (byte)1, 0L, -27273042329611L, -27273042329613L, false),
				new GeometryGuide("", (byte)1, 0L, -27273042329610L, -27273042329613L, false),
				new GeometryGuide("", (byte)0, -27273042329601L, 1L, 2L, true),
				new GeometryGuide("", (byte)0, -27273042329601L, 3L, 4L, true),
				new GeometryGuide("", (byte)0, -27273042329601L, 1L, 4L, true)
			},
			new GeometryHandle[]
			{
				new GeometryHandle(-27273042329608L, -27273042329609L, -27273042329616L),
				new GeometryHandle(-27273042329608L, -27273042329613L, -27273042329616L),
				new GeometryHandle(-27273042329608L, -27273042329614L, -27273042329616L),
				new GeometryHandle(-27273042329608L, -27273042329611L, -27273042329616L),
				new GeometryHandle(-27273042329613L, -27273042329613L, -27273042329616L),
				new GeometryHandle(-27273042329613L, -27273042329615L, -27273042329616L),
				new GeometryHandle(-27273042329613L, -27273042329609L, -27273042329617L),
				new GeometryHandle(-27273042329615L, -27273042329609L, -27273042329617L),
				new GeometryHandle(-27273042329613L, -27273042329611L, -27273042329618L),
				new GeometryHandle(-27273042329615L, -27273042329611L, -27273042329618L),
				new GeometryHandle(-27273042329610L, -27273042329609L, 0L),
				new GeometryHandle(-27273042329610L, -27273042329613L, 0L),
				new GeometryHandle(-27273042329610L, -27273042329614L, 0L),
				new GeometryHandle(-27273042329610L, -27273042329611L, 0L),
				new GeometryHandle(-27273042329615L, -27273042329613L, 0L),
				new GeometryHandle(-27273042329615L, -27273042329614L, 0L)
			},
			null,
			new GeometryPath[]
			{
				new GeometryPath(new byte[] { }, new long[] { }, 0L, 0L, (byte)1, true, true),
				new GeometryPath(new byte[] { }, new long[] { }, 0L, 0L, (byte)1, true, true),
				new GeometryPath(new byte[] { }, new long[] { }, 0L, 0L, (byte)1, true, true),
				new GeometryPath(new byte[] { }, new long[] { }, 0L, 0L, (byte)1, true, true)
			},
			new GeometryConnection(-27273042329613L, -27273042329613L),
			new GeometryConnection(-27273042329615L, -27273042329614L)
		);
	}
}
