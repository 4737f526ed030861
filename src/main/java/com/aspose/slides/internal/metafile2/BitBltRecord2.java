/*
 * Holds the decoded fields of a bit-block transfer record: a bounds rectangle, destination
 * coordinates, a raster operation, source coordinates, a source transform and background color, a
 * usage value, offsets and sizes for the source bitmap header and bits, and the decoded DibImage.
 * The no-argument constructor tags the record with type 76, while the other constructor passes a
 * source RecordHeader to the base class. Fields start at Java defaults (zero or null) and change
 * only through their setters. isEqualTo, hashCode and toString each cover the same sixteen fields
 * plus base state, so a new field must be added to all three.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.geometry.DibImage;
import com.aspose.slides.internal.geometry.Rectangle;
import com.aspose.slides.internal.geometry.RgbaColor;
import com.aspose.slides.internal.emf.Matrix2;
import com.aspose.slides.internal.emfenums.UsageSource;
import com.aspose.slides.internal.gdi.RasterOperation;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class BitBltRecord2 extends RecordBase
{
	/**
	 * Builds an empty record whose fields stay zero or null until their setters run.
	 */
	public BitBltRecord2()
	{
		// record type identifier of this record
		setType(76);
	}

	public final Rectangle getBounds()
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

	private Rectangle bounds;
	private int xDest;
	private int yDest;
	private int cxDest;
	private int cyDest;
	/**
	 * Kept as a long and printed in toString through EnumHelper.toName with RasterOperation, so
	 * the text shows a raster-operation name rather than the raw number.
	 */
	private long bitBltRasterOperation;
	private int xSrc;
	private int ySrc;
	private Matrix2 xformSrc;
	private RgbaColor bkColorSrc;
	/**
	 * Printed in toString through EnumHelper.toName with UsageSource, in the same way as the
	 * raster operation.
	 */
	private long usageSrc;
	/**
	 * These four offset and size values are stored independently of sourceBitmap; setting the
	 * bitmap does not update them, nor do they update the bitmap.
	 */
	private long offBmiSrc;
	private long cbBmiSrc;
	private long offBitsSrc;
	private long cbBitsSrc;
	private DibImage sourceBitmap;

	public final void setXSrc(int value)
	{
		xSrc = value;
	}

	public final int getCyDest()
	{
		return cyDest;
	}

	/**
	 * Unlike the no-argument constructor it does not call setType, so the type is whatever the
	 * base constructor derives from source.
	 */
	public BitBltRecord2(final RecordHeader source)
	{
		super(source);
	}

	public final void setXDest(int value)
	{
		xDest = value;
	}

	public final void setCxDest(int value)
	{
		cxDest = value;
	}

	public final void setYDest(int value)
	{
		yDest = value;
	}

	public final void setCyDest(int value)
	{
		cyDest = value;
	}

	public final void setOffBitsSrc(long value)
	{
		offBitsSrc = value;
	}

	public final void setYSrc(int value)
	{
		ySrc = value;
	}

	public final void setBitBltRasterOperation(long value)
	{
		bitBltRasterOperation = value;
	}

	public final void setOffBmiSrc(long value)
	{
		offBmiSrc = value;
	}

	public final void setUsageSrc(long value)
	{
		usageSrc = value;
	}

	public final void setCbBmiSrc(long value)
	{
		cbBmiSrc = value;
	}

	public final void setCbBitsSrc(long value)
	{
		cbBitsSrc = value;
	}

	public final void setXformSrc(Matrix2 value)
	{
		xformSrc = value;
	}

	public final void setBkColorSrc(RgbaColor value)
	{
		bkColorSrc = value;
	}

	public final void setSourceBitmap(DibImage value)
	{
		sourceBitmap = value;
	}

	public final void setBounds(Rectangle value)
	{
		bounds = value;
	}

	/**
	 * Base state is compared first through equalsFields, and the && chain stops at the first field
	 * that differs. Object fields go through TypeHelper.areEqual and primitive fields through ==.
	 */
	protected final boolean isEqualTo(BitBltRecord2 other)
	{
		return super.equalsFields(other)
			&& TypeHelper.areEqual(bounds, other.bounds)
			&& xDest == other.xDest
			&& yDest == other.yDest
			&& cxDest == other.cxDest
			&& cyDest == other.cyDest
			&& bitBltRasterOperation == other.bitBltRasterOperation
			&& xSrc == other.xSrc
			&& ySrc == other.ySrc
			&& TypeHelper.areEqual(xformSrc, other.xformSrc)
			&& TypeHelper.areEqual(bkColorSrc, other.bkColorSrc)
			&& usageSrc == other.usageSrc
			&& offBmiSrc == other.offBmiSrc
			&& cbBmiSrc == other.cbBmiSrc
			&& offBitsSrc == other.offBitsSrc
			&& cbBitsSrc == other.cbBitsSrc
			&& TypeHelper.areEqual(sourceBitmap, other.sourceBitmap);
	}

	public final long getOffBitsSrc()
	{
		return offBitsSrc;
	}

	public final long getBitBltRasterOperation()
	{
		return bitBltRasterOperation;
	}

	public final int getXSrc()
	{
		return xSrc;
	}

	public final long getCbBitsSrc()
	{
		return cbBitsSrc;
	}

	public final int getYSrc()
	{
		return ySrc;
	}

	public final Matrix2 getXformSrc()
	{
		return xformSrc;
	}

	public final RgbaColor getBkColorSrc()
	{
		return bkColorSrc;
	}

	public final long getUsageSrc()
	{
		return usageSrc;
	}

	public final long getOffBmiSrc()
	{
		return offBmiSrc;
	}

	public final long getCbBmiSrc()
	{
		return cbBmiSrc;
	}

	public final DibImage getSourceBitmap()
	{
		return sourceBitmap;
	}

	@Override
	public boolean equals(final Object obj)
	{
		// A null argument never equals a record.
		if (TypeHelper.referenceEquals(null, obj))
		{
			return false;
		}
		if (TypeHelper.referenceEquals(this, obj))
		{
			return true;
		}
		// When TypeHelper.getType reports different types, the result is false before any cast, so
		// only same-typed objects reach isEqualTo.
		if (TypeHelper.getType(obj) != TypeHelper.getType(this))
		{
			return false;
		}
		return isEqualTo((BitBltRecord2)obj);
	}

	@Override
	public int hashCode()
	{
		// Each field is folded in as multiply by 397, then XOR, in the same order as isEqualTo, so
		// equal records give equal hashes. For example, a base hash of 1 with null bounds gives
		// 1*397 ^ 0 = 397. Then an xDest of 10 gives 397*397 ^ 10 = 157609 ^ 10 = 157603. int
		// overflow wraps silently.
		int hashCode = super.hashCode();
		hashCode = (hashCode * 397) ^ (bounds != null ? bounds.hashCode() : 0);
		hashCode = (hashCode * 397) ^ xDest;
		hashCode = (hashCode * 397) ^ yDest;
		hashCode = (hashCode * 397) ^ cxDest;
		hashCode = (hashCode * 397) ^ cyDest;
		// The (int) cast keeps only the low 32 bits. So 0x100000005L and 5L both contribute 5, and
		// equality still tells them apart.
		hashCode = (hashCode * 397) ^ (int)bitBltRasterOperation;
		hashCode = (hashCode * 397) ^ xSrc;
		hashCode = (hashCode * 397) ^ ySrc;
		hashCode = (hashCode * 397) ^ (xformSrc != null ? xformSrc.hashCode() : 0);
		hashCode = (hashCode * 397) ^ (bkColorSrc != null ? bkColorSrc.hashCode() : 0);
		hashCode = (hashCode * 397) ^ (int)usageSrc;
		hashCode = (hashCode * 397) ^ (int)offBmiSrc;
		hashCode = (hashCode * 397) ^ (int)cbBmiSrc;
		hashCode = (hashCode * 397) ^ (int)offBitsSrc;
		hashCode = (hashCode * 397) ^ (int)cbBitsSrc;
		hashCode = (hashCode * 397) ^ (sourceBitmap != null ? sourceBitmap.hashCode() : 0);
		return hashCode;
	}

	@Override
	public String toString()
	{
		// Fields are placed by index into the {n} slots. Index 0 is the base class text, so field
		// order here must match the placeholder numbers.
		return StringHelper.format("{0}, Bounds: {1}, XDest: {2}, YDest: {3}, CxDest: {4}, CyDest: {5}, BitBltRasterOperation: {6}, XSrc: {7}, YSrc: {8}, XformSrc: {9}, BkColorSrc: {10}, UsageSrc: {11}, OffBmiSrc: {12}, CbBmiSrc: {13}, OffBitsSrc: {14}, CbBitsSrc: {15}, SourceBitmap: {16}", super.toString(), bounds, xDest, yDest, cxDest, cyDest, EnumHelper.toName(RasterOperation.class, bitBltRasterOperation), xSrc, ySrc, xformSrc, bkColorSrc, EnumHelper.toName(UsageSource.class, usageSrc), offBmiSrc, cbBmiSrc, offBitsSrc, cbBitsSrc, sourceBitmap);
	}
}
