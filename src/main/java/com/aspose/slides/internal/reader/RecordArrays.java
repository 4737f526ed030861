/*
 * Reads counted runs of IntPair, RectangleRecord and PointS values from a BinaryReader. Each
 * method creates one element reader, calls read once per array slot in stream order, and casts
 * each result to the element type. An element reader is reused for every slot of one call and is
 * not shared between calls.
 */
package com.aspose.slides.internal.reader;

import com.aspose.slides.internal.geometry.IntPair;
import com.aspose.slides.internal.geometry.PointS;
import com.aspose.slides.internal.geometry.RectangleRecord;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.wmfreader.IntPairReader;
import com.aspose.slides.internal.wmfreader.PointSReader;
import com.aspose.slides.internal.wmfreader.RectangleRecordReader;

public class RecordArrays
{
	public static IntPair[] readIntPairArray(long count, BinaryReader reader)
	{
		// The count is treated as an unsigned 32-bit value: its low 32 bits are kept before it is
		// narrowed to the array length.
		int countInt = (int)(count & 0xFFFFFFFFl);
		IntPair[] collection = new IntPair[countInt];
		IntPairReader intPairReader = new IntPairReader();
		for (int i = 0; i < countInt; i++)
			collection[i] = (IntPair)intPairReader.read(reader);
		return collection;
	}

	public static RectangleRecord[] readRectangleArrayInt(int count, BinaryReader reader)
	{
		// The cast applies to count before the mask, so the int is widened to long without sign
		// extension and then passed to readRectangleArray.
		return readRectangleArray((int)count & 0xFFFFFFFFl, reader);
	}

	public static RectangleRecord[] readRectangleArray(long count, BinaryReader reader)
	{
		int countInt = (int)(count & 0xFFFFFFFFl);
		RectangleRecord[] result = new RectangleRecord[countInt];
		RectangleRecordReader rectangleReader = new RectangleRecordReader();
		for (int i = 0; i < countInt; i++)
			result[i] = (RectangleRecord)rectangleReader.read(reader);
		return result;
	}

	public static PointS[] readPointArray(long count, BinaryReader reader)
	{
		int countInt = (int)(count & 0xFFFFFFFFl);
		PointS[] collection = new PointS[countInt];
		PointSReader pointReader = new PointSReader();
		for (int i = 0; i < countInt; i++)
			collection[i] = (PointS)pointReader.read(reader);
		return collection;
	}
}
