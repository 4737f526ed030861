package com.aspose.slides.internal.brushes;

import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.enums.FontStyle;
import com.aspose.slides.internal.enums.GraphicsUnit;
import com.aspose.slides.internal.fonts.FontFactory;
import com.aspose.slides.ms.System.EnumNames;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

/**
 * Font description with em size, unit, style flags and a family name whose length is stored
 * separately.
 */
public class FontData extends VersionedObject
{
	private float emSize;
	private int sizeUnit;
	private int fontStyleFlags;
	private long reserved;
	private long length;
	private String familyName;

	/// <summary>
	/// Gets the font family name.
	/// </summary>
	/// <value>
	/// The font family name.
	/// </value>
	public final String getFamilyName()
	{
		return this.familyName;
	}

	/// <summary>
	/// Gets the length of the font family name.
	/// </summary>
	/// <value>
	/// The length of the font family name.
	/// </value>
	public final long getLength()
	{
		return this.length;
	}

	/**
	 Sets the em size.
	 
	 @param value Font em size.
	*/
	public final void setEmSize(float value)
	{
		this.emSize = value;
	}

	/**
	 Sets the size unit.
	 
	 @param value The size unit.
	*/
	public final void setSizeUnit(int value)
	{
		this.sizeUnit = value;
	}

	/**
	 Sets the font style flags.
	 
	 @param value The font style flags.
	*/
	public final void setFontStyleFlags(int value)
	{
		this.fontStyleFlags = value;
	}

	/**
	 Sets the reserved.
	 
	 @param value Reserved.
	*/
	public final void setReserved(long value)
	{
		this.reserved = value;
	}

	/**
	 Sets the length of the font family name.
	 
	 @param value The length.
	*/
	public final void setLength(long value)
	{
		this.length = value;
	}

	/**
	 Sets the font family name.
	 
	 @param value The font family name.
	*/
	public final void setFamilyName(String value)
	{
		this.familyName = value;
	}

	/** 
	 Checks if the object is logically equivalent to the current instance.
	 
	 @param obj Another object.
	 @return True if the supplied object is logically equivalent to the current instance.
	*/
	protected final boolean matches(FontData obj)
	{
		// emSize is compared through FloatHelper. length is compared as stored, not derived from
		// familyName.
		return FloatHelper.equals(this.emSize, obj.emSize)
				   && this.sizeUnit == obj.sizeUnit
				   && this.fontStyleFlags == obj.fontStyleFlags
				   && this.reserved == obj.reserved
				   && this.length == obj.length && StringHelper.equals(this.familyName, obj.familyName);
	}

	/** 
	 Converts this instance to a Font instance.
	 
	 @return A Font object which has similar parameters to this instance.
	*/
	public final Font toBytes()
	{
		// Size unit and style flags are passed on as raw ints.
		return FontFactory.create(this.getFamilyName(), this.getEmSize(), this.getFontStyleFlags(), this.getSizeUnit());
	}

	/** 
	 Indicates whether this instance and a specified object are equal.
	 
	 @param obj Another object to compare to.
	 @return true if obj and this instance are the same type and represent the same value; otherwise, false.
	*/
	@Override
	public boolean equals(Object obj)
	{
		if (TypeHelper.refEquals(null, obj))
		{
			return false;
		}

		if (TypeHelper.refEquals(this, obj))
		{
			return true;
		}

		if (TypeHelper.typeOf(obj) != TypeHelper.typeOf(this))
		{
			return false;
		}

		return matches((FontData) obj);
	}

	/// <summary>
	/// Gets the font style flags.
	/// </summary>
	/// <value>
	/// The font style flags.
	/// </value>
	public final int getFontStyleFlags()
	{
		return this.fontStyleFlags;
	}

	/// <summary>
	/// Serves as a hash function for a particular type. <see cref="M:System.Object.GetHashCode"/> is suitable for use in hashing algorithms and data structures like a hash table.
	/// </summary>
	/// <returns>
	/// A hash code for the current <see cref="T:System.Object"/>.
	/// </returns>
	@Override
	public int hashCode()
	{
		// The long fields are truncated to their low 32 bits before mixing.
		int result = FloatHelper.hashCode(this.emSize);
		result = (result * 397) ^ this.sizeUnit;
		result = (result * 397) ^ this.fontStyleFlags;
		result = (result * 397) ^ (int) this.reserved;
		result = (result * 397) ^ (int) this.length;
		result = (result * 397) ^ (this.familyName != null ? this.familyName.hashCode() : 0);
		return result;
	}

	/// <summary>
	/// Gets the size unit.
	/// </summary>
	/// <value>
	/// The size unit.
	/// </value>
	public final int getSizeUnit()
	{
		return this.sizeUnit;
	}

	/// <summary>
	/// Gets the em size.
	/// </summary>
	/// <value>
	/// The font em size.
	/// </value>
	public final float getEmSize()
	{
		return this.emSize;
	}

	/// <summary>
	/// Returns a <see cref="T:System.String"/> that represents the current <see cref="T:System.Object"/>.
	/// </summary>
	/// <returns>
	/// A <see cref="T:System.String"/> that represents the current <see cref="T:System.Object"/>.
	/// </returns>
	@Override
	public String toString()
	{
		return StringHelper.format(
			"{0}, EmSize: {1}, SizeUnit: {2}, FontStyleFlags: {3}, Reserved: {4}, Length: {5}, FamilyName: {6}",
			super.toString(), this.emSize, EnumNames.nameOf(GraphicsUnit.class, this.sizeUnit),
			EnumNames.nameOf(FontStyle.class, this.fontStyleFlags), this.reserved, this.length, this.familyName);
	}

	/// <summary>
  /// Returns size of current record.
  /// </summary>
	@Override
	public int getSize()
	{
		// A fixed 24 bytes plus two bytes per unit counted by the stored length, not by
		// familyName; length 5 gives 34.
		return (int) (this.length * 2) + 24;
	}
}
