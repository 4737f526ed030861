/*
 * Builds a fixed Geometry2DPPTXUnsupportedProps value from constant data, taking no input and
 * creating a new object on each call.
 */
package com.aspose.slides;

class UnsupportedPropsFactory5
{
	/**
	 * Passes, in constructor order, an empty adjustment array, 22 guides, 4 handles, null, an
	 * empty path array and two connections.
	 */
	public static Geometry2DPPTXUnsupportedProps createUnsupportedProps()
	{
		// Entries keep their written order within each array. Only the last three guides pass true
		// as their final argument, and the other nineteen pass false.
		Geometry2DPPTXUnsupportedProps unsupportedProps = new Geometry2DPPTXUnsupportedProps(
			new AdjustmentValue[0],
			new GeometryGuide[] {
				new GeometryGuide("", (byte)0, -27273042329604L, 3L, 8L, false),
				new GeometryGuide("", (byte)1, -27273042329607L, 0L, -27273042329612L, false),
				new GeometryGuide("", (byte)1, -27273042329607L, -27273042329612L, 0L, false),
				new GeometryGuide("", (byte)1, -27273042329606L, 0L, -27273042329612L, false),
				new GeometryGuide("", (byte)1, -27273042329606L, -27273042329612L, 0L, false),
				new GeometryGuide("", (byte)0, -27273042329604L, 3L, 4L, false),
				new GeometryGuide("", (byte)0, -27273042329617L, 1L, 8L, false),
				new GeometryGuide("", (byte)0, -27273042329617L, 5L, 16L, false),
				new GeometryGuide("", (byte)0, -27273042329617L, 5L, 8L, false),
				new GeometryGuide("", (byte)0, -27273042329617L, 11L, 16L, false),
				new GeometryGuide("", (byte)0, -27273042329617L, 3L, 4L, false),
				new GeometryGuide("", (byte)0, -27273042329617L, 7L, 8L, false),
				new GeometryGuide("", (byte)1, -27273042329613L, -27273042329618L, 0L, false),
				new GeometryGuide("", (byte)1, -27273042329613L, -27273042329619L, 0L, false),
				new GeometryGuide("", (byte)1, -27273042329613L, -27273042329621L, 0L, false),
				new GeometryGuide("", (byte)1, -27273042329613L, -27273042329623L, 0L, false),
				new GeometryGuide("", (byte)1, -27273042329615L, -27273042329619L, 0L, false),
				new GeometryGuide("", (byte)1, -27273042329615L, -27273042329620L, 0L, false),
				new GeometryGuide("", (byte)1, -27273042329615L, -27273042329622L, 0L, false),
				new GeometryGuide("", (byte)0, -27273042329601L, 1L, 4L, true),
				new GeometryGuide("", (byte)0, -27273042329601L, 1L, 2L, true),
				new GeometryGuide("", (byte)0, -27273042329601L, 3L, 4L, true),
			},
			new GeometryHandle[] {
				new GeometryHandle(-27273042329610L, -27273042329607L, 0L),
				new GeometryHandle(-27273042329606L, -27273042329611L, -27273042329631L),
				new GeometryHandle(-27273042329608L, -27273042329607L, -27273042329632L),
				new GeometryHandle(-27273042329606L, -27273042329609L, -27273042329633L),
			},
			null,
			new GeometryPath[] {
			},
			new GeometryConnection(-27273042329608L, -27273042329609L),
			new GeometryConnection(-27273042329610L, -27273042329611L)
		);
		// Nothing is cached, so each call yields a separate instance.
		return unsupportedProps;
	}
}
