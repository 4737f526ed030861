/*
 * Holds a line cap type code and its data, and turns them into a drawable PathStyle. The type code
 * decides how the data is read: toCustomLineCap casts the data to LegacyCustomLineCap when the
 * code is 1 and to ExtendedCustomLineCap for any other code, so the data object must match the
 * code before conversion. Equality and hashing use both fields, and getSize adds 8 bytes to the
 * data's own size.
 */
package com.aspose.slides.internal.emfdata;

import com.aspose.slides.internal.brush.ArrowPath;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.brush.PathStyle;
import com.aspose.slides.internal.enums.CustomLineCapType;
import com.aspose.slides.ms.System.EnumExtensions;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.TypeHelper;

/** 
 Represents graphics custom line cap settings.
*/
public class CustomLineCapRecord extends VersionedRecord
{
	private int customLineCapType;
	private CustomLineCapData customLineCapData;

	public final int getCustomLineCapType()
	{
		return customLineCapType;
	}
	public final void setCustomLineCapType(int value)
	{
		customLineCapType = value;
	}

	public final void setCustomLineCapData(CustomLineCapData value)
	{
		customLineCapData = value;
	}

	protected final boolean equalsFields(CustomLineCapRecord other)
	{
		return customLineCapType == other.customLineCapType && TypeHelper.equalsObjects(customLineCapData,other.customLineCapData);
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
		if (TypeHelper.getClass(obj) != TypeHelper.getClass(this))
		{
			return false;
		}
		return equalsFields((CustomLineCapRecord)obj);
	}

	/**
	 Converts instance to PathStyle object.
	 @return
	*/
	public final PathStyle toCustomLineCap()
	{
		// Type 1 builds an ArrowPath from the legacy fields; the offsets are cast to int, which
		// drops the fraction, so an offset of 2.7 becomes 2.
		if (getCustomLineCapType() == 1) // legacy
		{
			LegacyCustomLineCap legacy = (LegacyCustomLineCap)getCustomLineCapData();

			ArrowPath path = new ArrowPath(legacy.getWidth(), legacy.getHeight(), legacy.getArrowType());
			path.setSweep(legacy.getSweep());
			path.setOffset((int)legacy.getOffsetX(), (int)legacy.getOffsetY());
			path.setFilled(legacy.isFilled());
			path.setLineWidth(legacy.getLineWidth());

			return path;
		}
		else
		{
			ExtendedCustomLineCap extended = (ExtendedCustomLineCap)getCustomLineCapData();

			// Flag bit 0x01 supplies the outline path and bit 0x02 the fill path; a clear bit
			// leaves that path null, so flags 0x02 give a fill with no outline.
			GraphicsPath outline = (extended.getFlags() & 0x01) > 0
				? extended.getCapData().getCustomCap().getCustomCap().toGraphicsPath()
				: null;

			GraphicsPath fill = (extended.getFlags() & 0x02) > 0
				? extended.getCapData().getStream().getStream().toGraphicsPath()
				: null;

			PathStyle pathStyle = new PathStyle(outline, fill);
			pathStyle.setFillMode((int)extended.getFillMode());
			pathStyle.setDashOffset(extended.getDashOffset());
			pathStyle.setOffset((int)extended.getPointX(), (int)extended.getPointY());
			pathStyle.setSegmentCount(extended.getSegmentCount());
			pathStyle.setMiterLimit(extended.getMiterLimit());

			return pathStyle;
		}
	}

	@Override
	public int hashCode()
	{
		// The type code times 397 is XOR-ed with the data hash; null data contributes 0.
		int hashCode = customLineCapType * 397;
		hashCode = hashCode ^ (customLineCapData != null ? customLineCapData.hashCode() : 0);
		return hashCode;
	}

	/**
	 Gets the custom line cap data.
	*/
	public final CustomLineCapData getCustomLineCapData()
	{
		return customLineCapData;
	}

	/**
	 Represents human readable description of the instance.
	 @return The string.
	*/
	@Override
	public String toString()
	{
		return StringExtensions.format("{0}, Type: {1}, CustomLineCapData: {2}", super.toString(), EnumExtensions.getName(CustomLineCapType.class, customLineCapType), customLineCapData);
	}

	/**
	 Creates size of the current record in bytes.
	*/
	@Override
	public int getSize()
	{
		// The data must be set before this is called, because its getSize is called on it
		// directly; 20 bytes of data give 28.
		return customLineCapData.getSize() + 8;
	}
}
