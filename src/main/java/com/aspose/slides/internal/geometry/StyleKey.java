/*
 * Holds a set of integer metrics, a ColorTriple style and a family string, and compares and hashes
 * instances by their content. setSignature and setVersion reject any value whose low 32 bits
 * differ from one fixed constant each, while the other setters store whatever they get. equals
 * hands off to sameFields after null, identity and type checks, and hashCode mixes the same ten
 * fields. A field added to one of the two must be added to the other, or equal keys could hash
 * differently.
 */
package com.aspose.slides.internal.geometry;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

/**
 Provides hashing and equality for instances of this class.
*/
public class StyleKey extends com.aspose.slides.internal.metafile5.ImageRecord
{

	public final long getSignature()
	{
		return signature;
	}
	private long signature;

	public final int getWidth()
	{
		return width;
	}
	private int width;

	public final long getVersion()
	{
		return version;
	}
	private long version;

	private long flags;

	public final int getHeight()
	{
		return height;
	}
	private int height;

	public final void setWidth(int value)
	{
		width = value;
	}

	public final void setAscent(int value)
	{
		ascent = value;
	}

	public final void setHeight(int value)
	{
		height = value;
	}

	public final void setDescent(int value)
	{
		descent = value;
	}

	public final void setSignature(long value)
	{
		// Only the low 32 bits are checked, yet the full long, upper bits included, is stored. A
		// value that fails the check throws before the field changes, so a rejected call leaves
		// the old signature in place.
		if ((value & 0xFFFFFFFFL) != 0x50534F43L)
		{
			throw new ArgumentOutOfRangeException("value");
		}
		signature = value;
	}

	public final void setVersion(long value)
	{
		// As with the signature, the check covers only the low 32 bits, and a failing value throws
		// before the version is overwritten.
		if ((value & 0xFFFFFFFFL) != 0x0400L)
		{
			throw new ArgumentOutOfRangeException("value");
		}
		version = value;
	}

	private ColorTriple style;
	public final void setStyle(ColorTriple value)
	{
		style = value;
	}

	private String family;
	public final void setFamily(String value)
	{
		family = value;
	}

	protected final boolean sameFields(StyleKey other)
	{
		// Numeric fields compare with ==. The style is compared through TypeHelper.areEqual and
		// the family through StringHelper.areEqual rather than by reference. The order of the
		// checks only decides how soon a mismatch stops the chain.
		return signature == other.signature
			&& version == other.version
			&& flags == other.flags
			&& width == other.width
			&& height == other.height
			&& TypeHelper.areEqual(style, other.style)
			&& ascent == other.ascent
			&& descent == other.descent
			&& leading == other.leading
			&& StringHelper.areEqual(family, other.family);
	}

	public final int getAscent()
	{
		return ascent;
	}
	private int ascent;

	public final int getDescent()
	{
		return descent;
	}
	private int descent;

	public final int getLeading()
	{
		return leading;
	}
	private int leading;

	/**
	 Returns a value indicating whether the specified Object is equal to the current Object.
	 
	 @param obj The Object to compare with the current Object.
	 @return true if the specified Object is equal to the current Object; otherwise, false.
	*/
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
		// The two runtime types must match as TypeHelper.getType reports them, so the cast in the
		// next step runs only on an object of this same type.
		if (TypeHelper.getType(obj) != TypeHelper.getType(this))
		{
			return false;
		}
		return this.sameFields((StyleKey)obj);
	}

	/** 
	 Returns a hash code for the current Object.
	 
	 @return A 32-bit signed integer hash code.
	*/
	@Override
	public int hashCode()
	{
		final int hashPrime = 397;
		// The (int) casts keep only the low 32 bits of signature, version and flags. Each step
		// computes 397 times the running result, then XORs in the next field, because
		// multiplication binds tighter than ^; overflow wraps silently. With width 2, height 3 and
		// the earlier fields at zero, the steps give 2, then 794 ^ 3 = 793.
		int result = (int) signature;
		result = hashPrime * result ^ (int) version;
		result = hashPrime * result ^ (int) flags;
		result = hashPrime * result ^ width;
		result = hashPrime * result ^ height;
		// A null style or family contributes 0, so an unset reference still yields a hash instead
		// of throwing.
		result = hashPrime * result ^ (style != null ? style.hashCode() : 0);
		result = hashPrime * result ^ ascent;
		result = hashPrime * result ^ descent;
		result = hashPrime * result ^ leading;
		result = hashPrime * result ^ (family != null ? family.hashCode() : 0);
		return result;
	}

	public final void setLeading(int value)
	{
		leading = value;
	}

	public final ColorTriple getStyle()
	{
		return style;
	}

	public final String getFamily()
	{
		return family;
	}
}
