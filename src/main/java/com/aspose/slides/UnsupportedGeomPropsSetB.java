/*
 * Builds a fixed set of unsupported PPTX geometry properties: no adjustment values, four guides,
 * four handles, one path and two connections.
 */
package com.aspose.slides;

class UnsupportedGeomPropsSetB
{
	/**
	 * Each call returns a newly constructed object.
	 */
	public static Geometry2DPPTXUnsupportedProps createUnsupportedProps()
	{
		// The first three guides match those of set A, followed by a fourth one; the path holds
		// six command bytes over a 5 by 5 frame, and the fifth argument is null.
		return new Geometry2DPPTXUnsupportedProps( new AdjustmentValue[]{}, new GeometryGuide[]{new GeometryGuide("", (byte)0, -27273042329601L, 3L, 4L, true), new GeometryGuide("", (byte)0, -27273042329601L, 1L, 2L, true), new GeometryGuide("", (byte)0, -27273042329601L, 1L, 4L, true), new GeometryGuide("", (byte)0, -27273042329603L, 1L, 5L, true)}, new GeometryHandle[]{new GeometryHandle((long)-27273042329606L, (long)-27273042329609L, (long)-27273042329612L), new GeometryHandle((long)-27273042329608L, (long)-27273042329607L, (long)-27273042329613L), new GeometryHandle((long)-27273042329606L, (long)-27273042329611L, (long)-27273042329614L), new GeometryHandle((long)-27273042329610L, (long)-27273042329607L, (long)0L)} , null, new GeometryPath[]{new GeometryPath( new byte[]{(byte)1, (byte)2, (byte)2, (byte)2, (byte)2, (byte)0}, new long[]{}, 5L, 5L, (byte)1, true, true)}, new GeometryConnection((long)-27273042329608L, (long)-27273042329615L), new GeometryConnection((long)-27273042329610L, (long)-27273042329611L));
	}
}
