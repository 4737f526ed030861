package com.aspose.slides.internal.brushes;

import com.aspose.slides.internal.enums.BrushDataFlag;
import com.aspose.slides.internal.enums.WrapMode;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

/** 
 * Brush data holding flags, a wrap mode and optional image data.
*/
public final class BrushData3 extends Brush
{
	/** 
	 * This field MUST be a BrushDataFlag flag enumeration.
	*/
	private long brushDataFlags;

	/** 
	 * This field MUST be a WrapMode enumeration that specifies the wrapping mode. 
	*/
	private long wrapMode;

	/** 
	 * This field MUST be an ImageTransform object.
	*/
	private ImageTransform optionalData;
	
	public final long getBrushDataFlags()
	{
		return this.brushDataFlags;
	}
	
	public final long getWrapMode()
	{
		return this.wrapMode;
	}
	
	public final void setBrushDataFlags(long value)
	{
		this.brushDataFlags = value;
	}
	
	public final void setWrapMode(long value)
	{
		this.wrapMode = value;
	}
	
	public final void setOptionalData(ImageTransform value)
	{
		this.optionalData = value;
	}
	
	/**
	 * Flags and wrap mode must match exactly, and the image data is compared through
	 * TypeHelper.areEqual.
	 */
	private boolean sameFields(BrushData3 other)
	{
		return brushDataFlags == other.brushDataFlags && wrapMode == other.wrapMode && 
			   TypeHelper.areEqual(optionalData, other.optionalData);
	}
	
	/**
	 * Determines whether the specified objects are equal.
	 * @return <b>true</b> if the specified object is equal to the current object; otherwise, <b>false</b>.
	 */
	@Override
	public boolean equals(Object obj)
	{
		// Null is rejected first. The class is final, so the later instance check amounts to an
		// exact type match.
		if (null == obj)
		{
			return false;
		}
		 
		if ((Object)this == obj)
		{
			return true;
		}
		 
		return TypeUtil.isInstanceOf(obj,BrushData3.class) && sameFields((BrushData3)obj);
	}
	
	public final ImageTransform getOptionalData()
	{
		return this.optionalData;
	}
	
	@Override
	public int hashCode()
	{
		// The long fields are cast to int, so only their low 32 bits feed the hash. Null optional
		// data contributes 0.
		int hashCode = (int)brushDataFlags;
		hashCode = hashCode * 397 ^ (int)wrapMode;
		hashCode = hashCode * 397 ^ (optionalData != null ? optionalData.hashCode() : 0);
		return hashCode;
	}
	
	@Override
	public String toString()
	{
		// Flags and wrap mode print by enum name through EnumHelper.
		return StringHelper.format("BrushDataFlags: {0}, WrapMode: {1}, OptionalData: [{2}]", EnumHelper.getName(BrushDataFlag.class, this.brushDataFlags), EnumHelper.getName(WrapMode.class, this.wrapMode), this.optionalData);
	}
	
	@Override
	public int getSize()
	{
		// 8 fixed bytes plus the size reported by the image data.
		return 8 + this.optionalData.getSize();
	}
}
