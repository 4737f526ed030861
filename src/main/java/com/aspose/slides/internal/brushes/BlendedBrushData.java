package com.aspose.slides.internal.brushes;

import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.textlayout4.TextMeasurer;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

/**
 * Blend pattern that adds one ARGB color per blend position.
 */
public final class BlendedBrushData extends BlendPattern
{
	private ArgbColor[] blendColors;

	public final void setBlendColors(ArgbColor[] value)
	{
		this.blendColors = value;
	}

	/** 
	 Checks if the object is logically equivalent to the current instance.
	 
	 @param obj Another object.
	 @return True if the supplied object is logically equivalent to the current instance.
	*/
	private boolean matches(BlendedBrushData obj)
	{
		// The colors are compared together with the base pattern fields.
		return super.isEqualTo(obj) && TextMeasurer.objectsEqual(this.blendColors, obj.blendColors);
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

		return TypeUtil.isInstance(obj, BlendedBrushData.class) && matches((BlendedBrushData) obj);
	}

	/// <summary>
	/// Array of color blend colors.
	/// </summary>
	public final ArgbColor[] getBlendColors()
	{
		return this.blendColors;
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
		return (super.hashCode() * 397) ^ (this.blendColors != null ? SystemArray.wrapVector(this.blendColors).hashCode() : 0);
	}

	@Override
	public String toString()
	{
		// blendColors must be set here. Every color, including the last, is followed by ", ".
		CharBuilder stringBuilder = new CharBuilder();
		for (ArgbColor color : this.blendColors)
		{
			stringBuilder.appendString(StringHelper.concat(color.toString(), ", "));
		}

		return StringHelper.format("{0}, BlendColors: [{1}]", super.toString(), stringBuilder);
	}

	/// <summary>
  /// Returns size of current record.
  /// </summary>
	@Override
	public int getSize()
	{
		// Adds 4 bytes per position to the base size, reading the count as unsigned; 3 positions
		// add 12 bytes.
		return (int)(super.getSize() + ((this.getPositionCount() & 0xFFFFFFFFL) * 4) & 0xFFFFFFFFL);
	}
}
