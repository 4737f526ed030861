/*
 * Stores a path as two parallel arrays, points and one type byte per point, built from a PathSink
 * or assigned through setters. The PathSink constructor walks the sink's import with a
 * PathIterator and writes each segment's code once per point that segment carries. It marks figure
 * closes and the sink's pending indices with flag bits, then trims both arrays to the counts used.
 * deepClone gives new arrays and new points.
 */
package com.aspose.slides.internal.brush;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.geometry8.PathIterator;
import com.aspose.slides.internal.pathsink.PathSink;
import com.aspose.slides.ms.System.ExtraAttribute;
import com.aspose.slides.ms.System.SystemArray;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

public class PathData implements ExtraAttribute
{

	private PointF2[] points;
	/**
	 * The setters store the given arrays as they are; nothing checks that both arrays have the
	 * same length.
	 */
	public void setTypes(byte[] value)
	{
		types = value;
	}
	private byte[] types;
	
	public void setPoints(PointF2[] value)
	{
		points = value;
	}

	public PointF2[] getPoints()
	{
		return points;
	}
	
	@Override
	public Object deepClone()
	{
		PathData copy = new PathData();
		// A null array gives a clone with both arrays null, and an empty one gives two zero-length
		// arrays.
		if (this.types == null || this.points == null)
		{
			return copy;
		}
		if (this.types.length == 0 || this.points.length == 0)
		{
			copy.setPoints(new PointF2[0]);
			copy.setTypes(new byte[0]);
			return copy;
		}
        
        byte[] types = new byte[this.types.length];
        SystemArray.copyArray(SystemArray.wrapVector(this.types), 0, SystemArray.wrapVector(types), 0, this.types.length);
        PointF2[] pointsCopy = new PointF2[this.points.length];
        
        for (int i = 0; i < this.points.length; i++)
        {
        	pointsCopy[i] = new PointF2(this.points[i].getX(), this.points[i].getY());
        }

        copy.setPoints(pointsCopy);
        copy.setTypes(types);
        return copy;
	}
	
	public byte[] getTypes()
	{
		return types;
	}
	
	public PathData()
	{
	}
	
	public PathData(PathSink sink)
	{
		Set pendingIndices = sink.getPendingIndices();
		// Both arrays start at 20 entries; bytes receives up to six coordinates per segment, which
		// is three points for a cubic.
		byte[] getRequestStream = new byte[20];
		float[] bytes = new float[6];
		PointF2[] launcher = new PointF2[20];
		int requestWrapper = 0;
		int i = 0;
		PathIterator requestResult = sink.getImport().getPathIterator(null);
		byte flat;
		
		while (!requestResult.isDone())
		{
			flat = (byte)requestResult.currentSegment(bytes);
			// Growth happens before writing and at most once per segment, which is enough because
			// a segment adds at most three types and three points. Capacity doubles up to 500 and
			// then grows by 500: 20, 40, 80, 160, 320, 640, 1140.
			if (requestWrapper + 3 >= getRequestStream.length)
			{
				getRequestStream = Arrays.copyOf(getRequestStream, getRequestStream.length + (getRequestStream.length > 500 ? 500 : getRequestStream.length));
			}
			if (i + 6 >= launcher.length)
			{
				launcher = Arrays.copyOf(launcher, launcher.length + (launcher.length > 500 ? 500 : launcher.length));
			}
			// Quadratic and cubic codes repeat once per point so types and points stay in step; a
			// close or any other code adds nothing.
			switch (flat)
			{
				case 0: //SEG_MOVETO
					getRequestStream[requestWrapper++] = flat;
					launcher[i++] = new PointF2(bytes[0], bytes[1]);
					break;
				case 1: // SEG_LINETO
					getRequestStream[requestWrapper++] = flat;
					launcher[i++] = new PointF2(bytes[0], bytes[1]);
					break;
				case 2: // SEG_QUADTO
					getRequestStream[requestWrapper++] = flat;
					getRequestStream[requestWrapper++] = flat;
					launcher[i++] = new PointF2(bytes[0], bytes[1]);
					launcher[i++] = new PointF2(bytes[2], bytes[3]);
					break;
				case 3: // SEG_CUBICTO
					getRequestStream[requestWrapper++] = flat;
					getRequestStream[requestWrapper++] = flat;
					getRequestStream[requestWrapper++] = flat;
					launcher[i++] = new PointF2(bytes[0], bytes[1]);
					launcher[i++] = new PointF2(bytes[2], bytes[3]);
					launcher[i++] = new PointF2(bytes[4], bytes[5]);
					break;
				case 4: // SEG_CLOSE: flag the last point type as closing the figure
					getRequestStream[requestWrapper - 1] = (byte) (getRequestStream[requestWrapper - 1] | 0x80);
					break;
			}


			requestResult.next();
		}

		// flag the point types listed by the sink
		Iterator iterator = pendingIndices.iterator();
		// Indices count points, not segments, so a cubic occupies three of them; any index at or
		// past the final count is cut off by the trim below.
		while (iterator.hasNext()) {
			int index = (Integer) iterator.next() ;
			getRequestStream[index] = (byte) (getRequestStream[index] | 0x20);
		}

		// Both counters advance together in every case above, so types and points end with equal
		// lengths.
		setTypes(Arrays.copyOf(getRequestStream, requestWrapper));
		setPoints(Arrays.copyOf(launcher, i));
		
	}

}
