package com.aspose.slides.internal.imagecache;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringHelper;

// <summary>
// Key identifying the transformations image manipulation operation.
// </summary>
public class DerivedTransformationsKey extends CacheKey
{
	public DerivedTransformationsKey(String tag)
	{
		// The parameterless base constructor runs, so this key never has a parent.
		this.tag = tag;
	}

	private final String tag;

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

		DerivedTransformationsKey that = TypeUtil.as(obj, DerivedTransformationsKey.class);
		if (that == null)
		{
			return false;
		}

		// StringHelper.equals compares the tags.
		return super.equals(obj) && StringHelper.equals(this.tag, that.tag);
	}

	///Serves as a hash function for a particular type.
	@Override
	public int hashCode()
	{
		// This requires a non-null tag, because tag.hashCode() is called directly.
		return (tag.hashCode() - 324743029) * 486187739 + super.hashCode();
	}

	///Returns a <see langword="String"/> that represents the current object.
	///A <see langword="String"/> that represents the current object.
	@Override
	public String toString()
	{
		return StringHelper.format("{0}ImageCacheDerivedTransformationsKey, tag: {1}", super.toString(), this.tag);
	}
}
