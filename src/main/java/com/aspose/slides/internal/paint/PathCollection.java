/*
 * Collects TextLayout items in insertion order and derives two summaries from them: the union of
 * their rectangles and the concatenation of their font names.
 */
package com.aspose.slides.internal.paint;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

public class PathCollection
{
	private final List<TextLayout> segments = new List<TextLayout>();

	public final void add(TextLayout segment)
	{
		this.segments.addItem(segment);
	}

	public final TextLayout[] toArray()
	{
		return this.segments.toArray(new TextLayout[0]);
	}

	/**
	 * Starts from RectangleF.Empty. While the running result is still Empty, the next rectangle
	 * replaces it outright; after that, each rectangle is united with the result. An empty
	 * collection returns Empty.
	 */
	public final RectangleF combine()
	{
		RectangleF result = RectangleF.Empty.cloneRect();
		List.Enumerator<TextLayout> it0 = this.segments.iterator();
		try
		{
			while (it0.hasNext())
			{
				TextLayout segment = it0.next();
				{
					RectangleF bounds = segment.getMatrix().cloneRect();
					if (!(RectangleF.equalsRect(result, RectangleF.Empty)))
					{
						bounds = RectangleF.union(result.cloneRect(), bounds.cloneRect());
					}
					bounds.copyTo(result);
				}
			}
		}
		finally
		{
			if (TypeUtil.isInstance(it0, IDisposable.class))
			{
				it0.dispose();
			}
		}
		return result;
	}

	public final String describe()
	{
		CharBuilder names = new CharBuilder();
		List.Enumerator<TextLayout> it0 = this.segments.iterator();
		try
		{
			while (it0.hasNext())
			{
				TextLayout segment = it0.next();
				{
					// Names are appended with no separator, so "A" and "B" give "AB".
					names.appendString(segment.getFontName());
				}
			}
		}
		finally
		{
			if (TypeUtil.isInstance(it0, IDisposable.class))
			{
				it0.dispose();
			}
		}
		return names.toString();
	}
}
