package com.aspose.slides.internal.brushes;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.enums.ObjectClampMode;
import com.aspose.slides.internal.enums.WrapMode;
import com.aspose.slides.internal.metafile.MetafileBrushData;
import com.aspose.slides.ms.System.EnumNames;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

/**
 * Wrap mode, clamp color and image settings for a texture fill.
 */
public class TextureBrushData extends VersionedObject
{
	private long wrapMode;
	private ArgbColor clampColor;
	private int imageFlags;
	private int reserved;
	private int objectClamp;

	public final long getWrapMode()
	{
		return this.wrapMode;
	}

	public final MetafileBrushData createFill()
	{
		MetafileBrushData fill = new MetafileBrushData();
		// The clamp color must be set before this is called.
		fill.setWrapAndColor((int) getWrapMode(), getClampColor().toColor().copy());
		return fill;
	}

	public final ArgbColor getClampColor()
	{
		return this.clampColor;
	}

	public final void setWrapMode(long value)
	{
		this.wrapMode = value;
	}

	public final void setClampColor(ArgbColor value)
	{
		this.clampColor = value;
	}

	public final void setImageFlags(int value)
	{
		this.imageFlags = value;
	}

	public final void setReserved(int value)
	{
		// Only zero is accepted and the field starts at zero, so reserved is always zero.
		if ((long) value != (long) 0)
		{
			throw new ArgumentOutOfRangeException("value");
		}

		this.reserved = value;
	}

	public final void setObjectClamp(int value)
	{
		this.objectClamp = value;
	}

	/** 
	 Checks if the object is logically equivalent to the current instance.
	 
	 @param obj Another object.
	 @return True if the supplied object is logically equivalent to the current instance.
	*/
	protected final boolean matches(TextureBrushData obj)
	{
		// The base-class version is compared too, so equal fields with different versions do not
		// match.
		return super.equalsVersion(obj)
				   && this.imageFlags == obj.imageFlags && this.wrapMode == obj.wrapMode
				   && TypeHelper.objectEquals(this.clampColor, obj.clampColor) && this.objectClamp == obj.objectClamp
				   && this.reserved == obj.reserved;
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

		return matches((TextureBrushData) obj);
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
		int result = super.hashCode();
		result = (result * 397) ^ this.imageFlags;
		result = (result * 397) ^ ((int) this.wrapMode);
		result = (result * 397) ^ (this.clampColor != null ? this.clampColor.hashCode() : 0);
		result = (result * 397) ^ this.objectClamp;
		result = (result * 397) ^ this.reserved;
		return result;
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
		// imageFlags and reserved are left out of the text.
		return StringHelper.format("{0}, WrapMode: {1}, ClampColor: {2}, ObjectClamp: {3}", super.toString(),
			EnumNames.nameOf(WrapMode.class, this.wrapMode), this.clampColor,
			EnumNames.nameOf(ObjectClampMode.class, this.objectClamp));
	}

	/// <summary>
  /// Returns size of current record.
  /// </summary>
	@Override
	public int getSize()
	{
		// Fixed 24 bytes whatever the field values.
		return 6 * 4;
	}
}
