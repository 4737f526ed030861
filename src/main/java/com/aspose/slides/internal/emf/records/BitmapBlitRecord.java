/*
 * Holds the decoded fields of one bitmap transfer record: a bounds rectangle, destination and
 * source rectangles, a blend function, a transform, a background color, a usage value, offsets and
 * sizes for a bitmap header and its bits, and the source bitmap. A reader fills it through the
 * setters after construction, and nothing here checks or links the values, so offBmi, cbBmi,
 * offBits and cbBits are only stored numbers. Equality and hashing cover all 18 fields plus the
 * base record data, and toString prints them all.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.gdi.GdiObjectKind;
import com.aspose.slides.internal.emf2.TransformMatrix;
import com.aspose.slides.internal.graphics2.CharValue;
import com.aspose.slides.internal.graphics2.ColorValue;
import com.aspose.slides.internal.graphics2.ShortRectangle;
import com.aspose.slides.ms.System.ObjectConverter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.TypeHelper;

public class BitmapBlitRecord extends RecordBase2
{
	private ShortRectangle bounds;
	private int xDest;
	private int yDest;
	private int cxDest;
	private int cyDest;
	private BlendFunction blendFunction;
	private int xSrc;
	private int ySrc;
	private TransformMatrix xform;
	private ColorValue bkColor;
	/**
	 * Stored as a long; toString turns it into a GdiObjectKind constant through ObjectConverter.
	 */
	private long usage;
	private long offBmi;
	private long cbBmi;
	private long offBits;
	private long cbBits;
	private CharValue sourceBitmap;
	private int cySrc;
	private int cxSrc;

	public final BlendFunction getBlendFunction()
	{
		return blendFunction;
	}

	public final int getXSrc()
	{
		return xSrc;
	}

	public final ShortRectangle getBounds()
	{
		return bounds;
	}

	public final int getYDest()
	{
		return yDest;
	}

	public final int getXDest()
	{
		return xDest;
	}

	public final int getCxDest()
	{
		return cxDest;
	}

	public final void setXSrc(int value)
	{
		xSrc = value;
	}

	public final int getCyDest()
	{
		return cyDest;
	}

	public final void setCxSrc(int value)
	{
		cxSrc = value;
	}

	public final void setCySrc(int value)
	{
		cySrc = value;
	}

	public final void setXDest(int value)
	{
		xDest = value;
	}

	public final void setYDest(int value)
	{
		yDest = value;
	}

	public final void setCxDest(int value)
	{
		cxDest = value;
	}

	public final void setCyDest(int value)
	{
		cyDest = value;
	}

	public final void setCbBits(long value)
	{
		cbBits = value;
	}

	public final void setYSrc(int value)
	{
		ySrc = value;
	}

	public final void setUsage(long value)
	{
		usage = value;
	}

	public final void setCbBmi(long value)
	{
		cbBmi = value;
	}

	public final void setOffBmi(long value)
	{
		offBmi = value;
	}

	public final void setOffBits(long value)
	{
		offBits = value;
	}

	public final void setBlendFunction(BlendFunction value)
	{
		blendFunction = value;
	}

	public final void setXform(TransformMatrix value)
	{
		xform = value;
	}

	public final void setBkColor(ColorValue value)
	{
		bkColor = value;
	}

	public final void setSourceBitmap(CharValue value)
	{
		sourceBitmap = value;
	}

	public final void setBounds(ShortRectangle value)
	{
		bounds = value;
	}

	/**
	 * The base record data is compared first through equalsInfo, then every field. Reference-typed
	 * fields go through TypeHelper.valuesEqual, and primitive fields compare by value.
	 */
	protected final boolean equalsRecord(BitmapBlitRecord record)
	{
		return super.equalsInfo(record) && TypeHelper.valuesEqual(bounds, record.bounds)
			&& xDest == record.xDest && yDest == record.yDest && cxDest == record.cxDest && cyDest == record.cyDest
			&& TypeHelper.valuesEqual(blendFunction, record.blendFunction) && xSrc == record.xSrc
			&& ySrc == record.ySrc && TypeHelper.valuesEqual(xform, record.xform)
			&& TypeHelper.valuesEqual(bkColor, record.bkColor) && usage == record.usage && offBmi == record.offBmi
			&& cbBmi == record.cbBmi && offBits == record.offBits && TypeHelper.valuesEqual(sourceBitmap, record.sourceBitmap)
			&& cySrc == record.cySrc && cxSrc == record.cxSrc && cbBits == record.cbBits;
	}

	public BitmapBlitRecord(RecordInfo info)
	{
		super(info);
	}

	public final long getOffBits()
	{
		return offBits;
	}

	public final long getCbBits()
	{
		return cbBits;
	}

	public final int getYSrc()
	{
		return ySrc;
	}

	public final int getCxSrc()
	{
		return cxSrc;
	}

	public final int getCySrc()
	{
		return cySrc;
	}

	public final TransformMatrix getXform()
	{
		return xform;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (TypeHelper.referenceEquals(null, obj))
		{
			return false;
		}
		if (TypeHelper.referenceEquals(this, obj))
		{
			return true;
		}
		// The runtime types must match exactly, so a subclass instance never equals a
		// BitmapBlitRecord even with identical fields. This check is also what lets the cast below
		// succeed.
		if (TypeHelper.getType(obj) != TypeHelper.getType(this))
		{
			return false;
		}
		return equalsRecord((BitmapBlitRecord)obj);
	}

	public final CharValue getSourceBitmap()
	{
		return sourceBitmap;
	}

	public final ColorValue getBkColor()
	{
		return bkColor;
	}

	@Override
	public int hashCode()
	{
		// Starts from the base hash and folds in each field as hash*397 XOR field, over the same
		// fields equalsRecord compares, so equal records hash equally. For example, a base of 1
		// with null bounds gives 1*397^0 = 397, and xDest 5 then gives 397*397 = 157609, XOR 5 =
		// 157612.
		int hashCode = super.hashCode();
		hashCode = (hashCode * 397) ^ (bounds != null ? bounds.hashCode() : 0);
		hashCode = (hashCode * 397) ^ xDest;
		hashCode = (hashCode * 397) ^ yDest;
		hashCode = (hashCode * 397) ^ cxDest;
		hashCode = (hashCode * 397) ^ cyDest;
		hashCode = (hashCode * 397) ^ (blendFunction != null ? blendFunction.hashCode() : 0);
		hashCode = (hashCode * 397) ^ xSrc;
		hashCode = (hashCode * 397) ^ ySrc;
		hashCode = (hashCode * 397) ^ (xform != null ? xform.hashCode() : 0);
		hashCode = (hashCode * 397) ^ (bkColor != null ? bkColor.hashCode() : 0);
		// Long fields are narrowed to int and keep only their low 32 bits, so usage values
		// 0x100000002 and 2 contribute the same number while equalsRecord still tells them apart.
		hashCode = (hashCode * 397) ^ (int)usage;
		hashCode = (hashCode * 397) ^ (int)offBmi;
		hashCode = (hashCode * 397) ^ (int)cbBmi;
		hashCode = (hashCode * 397) ^ (int)offBits;
		hashCode = (hashCode * 397) ^ (sourceBitmap != null ? sourceBitmap.hashCode() : 0);
		hashCode = (hashCode * 397) ^ cySrc;
		hashCode = (hashCode * 397) ^ cxSrc;
		hashCode = (hashCode * 397) ^ (int)cbBits;
		return hashCode;
	}

	public final long getUsage()
	{
		return usage;
	}

	public final long getOffBmi()
	{
		return offBmi;
	}

	@Override
	public String toString()
	{
		// The placeholder indices are not in argument order: CxSrc prints {18}, which is getCxSrc,
		// and SourceBitmap prints {17}, which is getSourceBitmap. Reordering the argument list
		// without changing the indices would swap these two labels.
		return StringExtensions.format("{0}, Bounds: {1}, XDest: {2}, YDest: {3}, CxDest: {4}, CyDest: {5}, BlendFunction: {6}, XSrc: {7}, YSrc: {8}, XformSr: {9}, BkColorSrc: {10}, UsageSrc: {11}, OffBmiSrc: {12}, CbBmiSrc: {13}, OffBitsSrc: {14}, CbBitsSrc: {15}, CySrc: {16}, CxSrc: {18}, SourceBitmap: {17}",
			super.toString(), getBounds(), getXDest(), getYDest(), getCxDest(), getCyDest(), getBlendFunction(),
			getXSrc(), getYSrc(), getXform(), getBkColor(), ObjectConverter.toEnum(GdiObjectKind.class, getUsage()),
			getOffBmi(), getCbBmi(), getOffBits(), getCbBits(), getCySrc(), getSourceBitmap(), getCxSrc());
	}

	public final long getCbBmi()
	{
		return cbBmi;
	}
}
