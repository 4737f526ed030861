/*
 * Container element whose builder, SegmentGroup, combines a list of ReaderBase parts. getIndex
 * totals their indexes and getSpan writes them one after another into the target. createSegment
 * builds a segment over the container's inner data.
 */
package com.aspose.slides.internal.segments;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.fontdata.ReadableData;
import com.aspose.slides.internal.fontdata.WritableData;
import com.aspose.slides.internal.tables.CellAddress;
import com.aspose.slides.internal.elements.Container;
import com.aspose.slides.internal.tables.Element2;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;

public class SegmentSource extends Container
{
	public static class SegmentGroup extends Container.Builder
	{
		public static SegmentGroup create(CellAddress address, WritableData data)
		{
				return new SegmentGroup(address, data);
		}

		private List<ReaderBase> segments;

		protected SegmentGroup(CellAddress address, WritableData data) 
		{
			super(address, data);
		}

		@Override
		public boolean isAvailable()
		{
			return segments != null;
		}

		/**
		 * Sums the absolute values of the parts' indexes and negates the total if any part is zero
		 * or negative; for example, 4, -3 and 5 give -12. Returns 0 when there are no parts.
		 */
		@Override
		public int getIndex()
		{
			if (segments == null || segments.size() == 0)
			{
				return 0;
			}

			int result = 0;
			boolean flag = false;
			List.Enumerator<ReaderBase> _enum0 = segments.iterator(); 
			try
			{
				while (_enum0.hasNext())
				{
					int len = _enum0.next().getIndex();
					result += MathHelper.abs ( len );
					if ( len <= 0 )
						flag = true;
				}	
			}
			finally
			{
				// Releases the enumerator in finally, so it is freed even when a part throws.
				if (TypeUtil.isInstanceOf(_enum0, IDisposable.class))
				{
					_enum0.dispose();
				}
			}

			// A non-positive part marks the whole total as negative.
			if (flag)
			{
				return -result;
			}
			else
			{
				return result;
			}
		}

		/**
		 * Each part writes at data skipped by the bytes already written, so spans of 6 and 10
		 * place the second part at 6 and return 16.
		 */
		@Override
		public int getSpan(WritableData data)
		{
			int result = 0;
			List.Enumerator<ReaderBase> _enum0 = segments.iterator(); 
			try
			{
				while (_enum0.hasNext())
				{
					ReaderBase reader = _enum0.next(); 
					result += reader.getSpan((WritableData)(data.skip(result)));
				}	
			}
			finally
			{
				if (TypeUtil.isInstanceOf(_enum0, IDisposable.class))
				{
					_enum0.dispose();
				}
			}
			return result;
		}

		@Override
		protected void reset()
		{
			// Clearing the parts makes isAvailable false, and the builder is marked as not loaded.
			segments = null;
			super.setLoaded(false);
		}

		@Override
		protected Element2 createElement(ReadableData stream)
		{
			return new SegmentSource(getKey(), stream);
		}
	}

	public SegmentBase createSegment(int index, int length)
	{
		// Passes the container's inner data, so position and length are relative to it.
		return SegmentBase.create(this, inner, index, length);
	}

	private  SegmentSource(CellAddress address, ReadableData stream)
	{
		super(address, stream);
	}
}
