/*
 * Builds the shape definition of a preset arc outline as one Geometry2DPPTXUnsupportedProps value
 * assembled entirely from literal tables: two named adjustment defaults, twenty-eight named guide
 * entries, four handles, two arc data records, one path and two connection entries. Nothing is
 * computed at run time. Every operand is passed to the constructors exactly as written, so the
 * meaning of each large literal is decided by the receiving types and not by this class.
 */
package com.aspose.slides;

/**
 * Holds no state; its single static factory method is its only member.
 */
class ArcGeometryFactory
{
	/**
	 * Returns a newly constructed object, with freshly allocated arrays, on every call, so changes
	 * made to one result are not seen in results from later calls.
	 */
	public static Geometry2DPPTXUnsupportedProps createArcGeometry()
	{
		// Argument order is fixed by the constructor: adjustments, guides, handles, arc data
		// records, paths, then the two connection entries. Each guide takes a name, a byte
		// selector, three long operands and a boolean; only the final five guides set that boolean
		// to true and use small literal pairs such as 1 and 2 or 3 and 4. The path pairs a
		// four-byte command list with eight long operands.
		return new Geometry2DPPTXUnsupportedProps
				(
					new AdjustmentValue[] {
							new AdjustmentValue("adj1", 0L),
							new AdjustmentValue("adj2", 16200000L),
					},
					new GeometryGuide[] {
							new GeometryGuide("stAng", (byte)11, 0L, 27273042316901L, 21599999L, false),
							new GeometryGuide("enAng", (byte)11, 0L, 27273042316902L, 21599999L, false),
							new GeometryGuide("sw1", (byte)1, -27273042329613L, 0L, -27273042329612L, false),
							new GeometryGuide("sw2", (byte)1, -27273042329614L, 21600000L, 0L, false),
							new GeometryGuide("swAng", (byte)3, -27273042329614L, -27273042329614L, -27273042329615L, false),
							new GeometryGuide("wt1", (byte)13, -27273042329635L, -27273042329612L, 0L, false),
							new GeometryGuide("ht1", (byte)7, -27273042329636L, -27273042329612L, 0L, false),
							new GeometryGuide("dx1", (byte)6, -27273042329635L, -27273042329618L, -27273042329617L, false),
							new GeometryGuide("dy1", (byte)12, -27273042329636L, -27273042329618L, -27273042329617L, false),
							new GeometryGuide("x1", (byte)1, -27273042329606L, -27273042329619L, 0L, false),
							new GeometryGuide("y1", (byte)1, -27273042329607L, -27273042329620L, 0L, false),
							new GeometryGuide("wt2", (byte)13, -27273042329635L, -27273042329613L, 0L, false),
							new GeometryGuide("ht2", (byte)7, -27273042329636L, -27273042329613L, 0L, false),
							new GeometryGuide("dx2", (byte)6, -27273042329635L, -27273042329624L, -27273042329623L, false),
							new GeometryGuide("dy2", (byte)12, -27273042329636L, -27273042329624L, -27273042329623L, false),
							new GeometryGuide("x2", (byte)1, -27273042329606L, -27273042329625L, 0L, false),
							new GeometryGuide("y2", (byte)1, -27273042329607L, -27273042329626L, 0L, false),
							new GeometryGuide("idx", (byte)7, -27273042329635L, 2700000L, 0L, false),
							new GeometryGuide("idy", (byte)13, -27273042329636L, 2700000L, 0L, false),
							new GeometryGuide("il", (byte)1, -27273042329606L, 0L, -27273042329629L, false),
							new GeometryGuide("ir", (byte)1, -27273042329606L, -27273042329629L, 0L, false),
							new GeometryGuide("it", (byte)1, -27273042329607L, 0L, -27273042329630L, false),
							new GeometryGuide("ib", (byte)1, -27273042329607L, -27273042329630L, 0L, false),
							new GeometryGuide("wd2", (byte)0, -27273042329602L, 1L, 2L, true),
							new GeometryGuide("hd2", (byte)0, -27273042329603L, 1L, 2L, true),
							new GeometryGuide("cd4", (byte)0, -27273042329601L, 1L, 4L, true),
							new GeometryGuide("cd2", (byte)0, -27273042329601L, 1L, 2L, true),
							new GeometryGuide("3cd4", (byte)0, -27273042329601L, 3L, 4L, true),
					},
					new GeometryHandle[] {
							new GeometryHandle(-27273042329610L, -27273042329607L, 0L),
							new GeometryHandle(-27273042329606L, -27273042329611L, -27273042329637L),
							new GeometryHandle(-27273042329608L, -27273042329607L, -27273042329638L),
							new GeometryHandle(-27273042329606L, -27273042329609L, -27273042329639L),
					},
					new GeometryData[] {
							new GeometryData(true, Long.MAX_VALUE, Long.MAX_VALUE, Long.MAX_VALUE, 27273042316901L, 0L, 21599999L, -27273042329621L, -27273042329622L),
							new GeometryData(true, Long.MAX_VALUE, Long.MAX_VALUE, Long.MAX_VALUE, 27273042316902L, 0L, 21599999L, -27273042329627L, -27273042329628L),
					},
					new GeometryPath[] {
							new GeometryPath(new byte[] { 1, 3, 2, 0 }, new long[] {
									-27273042329621L, -27273042329622L,
									-27273042329635L, -27273042329636L,
									-27273042329612L, -27273042329616L,
									-27273042329606L, -27273042329607L,
							}, 0L, 0L, (byte)1, true, true)
					},
					new GeometryConnection(-27273042329631L, -27273042329632L),
					new GeometryConnection(-27273042329633L, -27273042329634L)
				);
	}
}
