/*
 * Builds a fixed geometry description from literal tables and wraps it in a
 * Geometry2DPPTXUnsupportedProps: two named adjustment values, four handles, two data records,
 * thirty-one named guides, one path and two connections. Every call allocates new arrays and
 * objects, so no two callers share a result. The literals are passed on as written, with no
 * computation in this method.
 */
package com.aspose.slides;

class UnsupportedPropsFactory2
{
	/**
	 * Each array is filled index by index and no slot is left null; order within each array is the
	 * order handed on.
	 */
	public static Geometry2DPPTXUnsupportedProps CreateGeometryProps() {
		AdjustmentValue[] avl = new AdjustmentValue[2];
		// Each adjustment value pairs a name with a long default: adj1 starts at 25000 and adj2 at
		// 16667.
		avl[0] = new AdjustmentValue("adj1", 25000L);
		avl[1] = new AdjustmentValue("adj2",  16667L);

		GeometryHandle[] hl = new GeometryHandle[4];
		// Each handle takes three long values; the third handle's last value is 0, while the other
		// handles use negative literals throughout.
		hl[0] = new GeometryHandle(-27273042329608l, -27273042329611l, -27273042329638l);
		hl[1] = new GeometryHandle(-27273042329621l, -27273042329609l, -27273042329642l);
		hl[2] = new GeometryHandle(-27273042329610l, -27273042329630l, 0l);
		hl[3] = new GeometryHandle(-27273042329625l, -27273042329626l, -27273042329638l);

		GeometryData[] dl = new GeometryData[2];
		// Each data record takes a boolean and eight numeric values; the first record's first
		// three numeric slots and the second record's fourth to sixth hold 9223372036854775807,
		// which is Long.MAX_VALUE.
		dl[0] = new GeometryData(false, 9223372036854775807l, 9223372036854775807l, 9223372036854775807l, 27273042316901l, 1l, 75000, -27273042329624l, -27273042329623l);
		dl[1] = new GeometryData(false, 27273042316902l, 0, -27273042329613l, 9223372036854775807l, 9223372036854775807l, 9223372036854775807l, -27273042329617l, -27273042329618l);

		GeometryGuide[] gl = new GeometryGuide[31];
		// Each guide takes a name, a byte code, three long operands and a flag; the codes used
		// here are 0, 0x1, 0xB, 0xF and 0x10.
		gl[0] = new GeometryGuide("a1", (byte)0xB, 1l, 27273042316901l, 75000l, false);
		gl[1] = new GeometryGuide("maxAdj2", (byte)0, 70000l, -27273042329602l, -27273042329604l, false);
		gl[2] = new GeometryGuide("a2", (byte)0xB, 0l, 27273042316902l, -27273042329613l, false);
		gl[3] = new GeometryGuide("ad1", (byte)0, -27273042329603l, -27273042329612l, 100000l, false);
		gl[4] = new GeometryGuide("ad2", (byte)0, -27273042329604l, -27273042329614l, 100000l, false);
		gl[5] = new GeometryGuide("xB", (byte)0x1, -27273042329610l, 0l, -27273042329616l, false);
		gl[6] = new GeometryGuide("yB", (byte)0x1, -27273042329609l, -27273042329637l, 0l, false);
		gl[7] = new GeometryGuide("alfa", (byte)0, -27273042329638l, 1l, 14l, false);
		gl[8] = new GeometryGuide("dx0", (byte)0xF, -27273042329637l, -27273042329619l, 0l, false);
		gl[9] = new GeometryGuide("xC", (byte)0x1, -27273042329617l, 0l, -27273042329620l, false);
		gl[10] = new GeometryGuide("dx1", (byte)0xF, -27273042329615l, -27273042329619l, 0l, false);
		gl[11] = new GeometryGuide("yF", (byte)0x1, -27273042329618l, -27273042329615l, 0l, false);
		gl[12] = new GeometryGuide("xF", (byte)0x1, -27273042329617l, -27273042329622l, 0l, false);
		gl[13] = new GeometryGuide("xE", (byte)0x1, -27273042329624l, -27273042329620l, 0l, false);
		gl[14] = new GeometryGuide("yE", (byte)0x1, -27273042329623l, -27273042329637l, 0l, false);
		gl[15] = new GeometryGuide("dy2", (byte)0x1, -27273042329626l, 0l, -27273042329609l, false);
		gl[16] = new GeometryGuide("dy22", (byte)0, -27273042329627l, 1l, 2l, false);
		gl[17] = new GeometryGuide("dy3", (byte)0, -27273042329603l, 1l, 20l, false);
		gl[18] = new GeometryGuide("yD", (byte)0x1, -27273042329609l, -27273042329628l, -27273042329629l, false);
		gl[19] = new GeometryGuide("dy4", (byte)0, -27273042329639l, 1l, 1l, false);
		gl[20] = new GeometryGuide("yP1", (byte)0x1, -27273042329639l, -27273042329631l, 0l, false);
		gl[21] = new GeometryGuide("xP1", (byte)0x10, -27273042329640l, 0l, 0l, false);
		gl[22] = new GeometryGuide("dy5", (byte)0, -27273042329639l, 1l, 2l, false);
		gl[23] = new GeometryGuide("yP2", (byte)0x1, -27273042329623l, -27273042329634l, 0l, false);
		gl[24] = new GeometryGuide("xP2", (byte)0x10, -27273042329641l, 0l, 0l, false);
		// The flag is true only for the last six guides, ssd8 through 3cd4, and false for the
		// first twenty-five.
		gl[25] = new GeometryGuide("ssd8", (byte)0, -27273042329604l, 1l, 8l, true);
		gl[26] = new GeometryGuide("cd4", (byte)0, -27273042329601l, 1l, 4l, true);
		gl[27] = new GeometryGuide("hd6", (byte)0, -27273042329603l, 1l, 6l, true);
		gl[28] = new GeometryGuide("wd6", (byte)0, -27273042329602l, 1l, 6l, true);
		gl[29] = new GeometryGuide("wd4", (byte)0, -27273042329602l, 1l, 4l, true);
		gl[30] = new GeometryGuide("3cd4", (byte)0, -27273042329601l, 3l, 4l, true);

		GeometryPath[] pl = new GeometryPath[1];

		// The path gets eight command bytes and eighteen long values, whose first and last pairs
		// are the same two literals; the trailing arguments are two zeros, the byte 1 and two true
		// flags.
		pl[0] = new GeometryPath(new byte[]{1,4,2,2,2,2,4,0}, new long[]{(long)-27273042329608l,(long)-27273042329611l,(long)-27273042329633l,(long)-27273042329632l,(long)-27273042329617l,(long)-27273042329618l,(long)-27273042329621l,(long)-27273042329609l,(long)-27273042329610l,(long)-27273042329630l,(long)-27273042329625l,(long)-27273042329626l,(long)-27273042329624l,(long)-27273042329623l,(long)-27273042329636l,(long)-27273042329635l,(long)-27273042329608l,(long)-27273042329611l }, 0l, 0l, (byte)1, true, true);

		GeometryConnection[] cl = new GeometryConnection[2];
		cl[0] = new GeometryConnection(-27273042329608l, -27273042329609l);
		cl[1] = new GeometryConnection(-27273042329610l, -27273042329611l);

		// The two connections go in as separate arguments, while the other tables go in as arrays
		// in the order adjustments, guides, handles, data, paths, which differs from the order
		// they were built.
		return new Geometry2DPPTXUnsupportedProps(avl, gl, hl, dl, pl, cl[0], cl[1]);
	}
}
