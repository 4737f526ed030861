package com.aspose.slides.internal.imagecache;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IntFormatter2;
import com.aspose.slides.ms.System.StringHelper;

// <summary>
// Key identifying the darken/lighten image manipulation operation.
// </summary>
public class DerivedDarkerLighterKey extends CacheKey
{
	public DerivedDarkerLighterKey(int multiplier)
	{
		// The parameterless base constructor runs, so this key never has a parent.
		this.multiplier = multiplier;
	}

	private final int multiplier;

	///Determines whether the specified object is equal to the current object.
	///The object to compare with the current object.
	///true if the specified object is equal to the current object; otherwise, false.
	@Override
	public boolean equals(Object obj)
	{
		if (obj == null)
		{
			return false;
		}

		DerivedDarkerLighterKey that = TypeUtil.as(obj, DerivedDarkerLighterKey.class);
		if (that == null)
		{
			return false;
		}

		// Keys are equal only when the parent chains and the multiplier both match.
		return super.equals(obj) && IntFormatter2.intEquals(this.multiplier, that.multiplier);
	}

	///Serves as a hash function for a particular type.
	@Override
	public int hashCode()
	{
		// The parent hash is added last, so equal multipliers under different parents usually hash
		// differently.
		return (IntFormatter2.hashInt(multiplier) - 324743029) * 486187739 + super.hashCode();
	}

	///Returns a <see langword="String"/> that represents the current object.
	///A <see langword="String"/> that represents the current object.
	@Override
	public String toString()
	{
		return StringHelper.format("{0}ImageCacheDerivedDarkerLighterKey, multiplier: {1}", super.toString(), multiplier);
	}
}
