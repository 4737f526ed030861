package com.aspose.slides.internal.imagecache;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.StringHelper;

// <summary>
// Key identifying the extended image manipulation operation.
// </summary>
public class DerivedExtendedKey extends CacheKey
{
	public DerivedExtendedKey(float width, float height)
	{
		// The parameterless base constructor runs, so an extended key never has a parent.
		this.width = width;
		this.height = height;
	}

	private final float width;
	private final float height;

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

		DerivedExtendedKey that = TypeUtil.as(obj, DerivedExtendedKey.class);
		if (that == null)
		{
			return false;
		}

		// Both sizes are compared with FloatHelper.floatEquals after the parent chains match.
		return super.equals(obj) && FloatHelper.floatEquals(this.width, that.width) && FloatHelper.floatEquals(this.height, that.height);
	}

	///Serves as a hash function for a particular type.
	@Override
	public int hashCode()
	{
		// Width and height are mixed in different positions, so a swapped pair usually hashes
		// differently.
		int baseKey = (FloatHelper.floatHash(this.width) - 324743029) * 486187739 + FloatHelper.floatHash(this.height);
		return baseKey * 486187739 + super.hashCode();
	}

	///Returns a <see langword="String"/> that represents the current object.
	///A <see langword="String"/> that represents the current object.
	@Override
	public String toString()
	{
		return StringHelper.format("{0}ImageCacheDerivedExtendedKey, width: {1}, height: {2}", super.toString(), width, height);
	}
}
