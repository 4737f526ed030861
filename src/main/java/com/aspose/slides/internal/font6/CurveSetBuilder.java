/*
 * Turns flat coordinate rows into record collections, one record per pair of numbers: each fill
 * row yields BoundingBox records and each stroke row yields CubicSegment records.
 */
package com.aspose.slides.internal.font6;

class CurveSetBuilder implements SegmentSource
{
	private RecordCollection[] fillSegments;
	private RecordCollection[] strokeSegments;

	public CurveSetBuilder(double[][] fill, double[][] stroke)
	{
		fillSegments = new RecordCollection[fill.length];
		strokeSegments = new RecordCollection[stroke.length];
		for (int i = 0; i < fill.length; i++)
		{
			fillSegments[i] = new RecordCollection();
			for (int j = 0; j < fill[i].length; j++)
			{
				// j is advanced a second time inside the call, so a row of length 4 yields the
				// pairs (0,1) and (2,3); rows must therefore have even length.
				fillSegments[i].add(new BoundingBox(fill[i][j], fill[i][++j]));
			}
		}
		for (int i = 0; i < stroke.length; i++)
		{
			strokeSegments[i] = new RecordCollection();
			for (int j = 0; j < stroke[i].length; j++)
			{
				strokeSegments[i].add(new CubicSegment(stroke[i][j], stroke[i][++j]));
			}
		}		
	}

}
