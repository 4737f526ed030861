package com.aspose.slides.internal.imagecache;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.StringHelper;

// <summary>
// Key identifying the shrinked image manipulation operation.
// </summary>
public class DerivedShrinkedKey extends CacheKey
{
	/**
	 * This creates a root key with no parent operation.
	 */
	public DerivedShrinkedKey(double widthDivider, double heightDivider)
	{
		super();
		this.widthDivider = widthDivider;
		this.heightDivider = heightDivider;
	}

	/**
	 * This chains the shrink after the parent operation. Its string then begins with the parent's
	 * description and " :: ".
	 */
	public DerivedShrinkedKey(CacheKey parent, double widthDivider, double heightDivider)
	{
		super(parent);

		this.widthDivider = widthDivider;
		this.heightDivider = heightDivider;
	}

	private final double widthDivider;
	private final double heightDivider;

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

		DerivedShrinkedKey that = TypeUtil.as(obj, DerivedShrinkedKey.class);
		if (that == null)
		{
			return false;
		}

		// The dividers are compared with DoubleUtils.doubleEquals, and only after the parent
		// chains match.
		return super.equals(obj) && DoubleUtils.doubleEquals(this.widthDivider, that.widthDivider) && DoubleUtils.doubleEquals(this.heightDivider, that.heightDivider);
	}

	///Serves as a hash function for a particular type.
	@Override
	public int hashCode()
	{
		// The width divider is mixed first, so swapped dividers usually hash differently.
		int baseKey = (DoubleUtils.hashDouble(this.widthDivider) - 324743029) * 486187739 + DoubleUtils.hashDouble(this.heightDivider);
		return baseKey * 486187739 + super.hashCode();
	}

	///Returns a <see langword="String"/> that represents the current object.
	///A <see langword="String"/> that represents the current object.
	@Override
	public String toString()
	{
		return StringHelper.format("{0}ImageCacheDerivedShrinkedKey, widthDivider: {1}, heightDivider: {2}", super.toString(), widthDivider, heightDivider);
	}
}
