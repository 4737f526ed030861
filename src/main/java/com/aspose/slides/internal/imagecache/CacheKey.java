package com.aspose.slides.internal.imagecache;

import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.runtime.Operators;

/**
 * Base immutable key class for uniquely and linearly identifying cache entry in resource chain.
*/
public abstract class CacheKey
{
	/**
	 * The parent links form an immutable chain from the root operation to this one.
	 */
	private final CacheKey parent;

	protected CacheKey()
	{
		this.parent = null;
	}

	protected CacheKey(CacheKey _parent)
	{
		this.parent = _parent;
	}

	private void appendKeyChain(CacheKey key, CharBuilder sb)
	{
		if (key.parent != null)
		{
			// The recursion reaches the root first, so the chain prints oldest first, with " :: "
			// after each key.
			appendKeyChain(key.parent, sb);
		}
		sb.appendObject(key).appendString(" :: ");
	}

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

		CacheKey that = Operators.as(obj, CacheKey.class);
		if (that == null)
		{
			return false;
		}

		// Only the parent chains are compared here. Subclasses check their own type and fields.
		if (this.parent == null && that.parent == null)
		{
			return true;
		}
		else if (!(this.parent == null | that.parent == null))
		{
			return this.parent.equals(that.parent);
		}

		return false;
	}

	///Serves as a hash function for a particular type.
	@Override
	public int hashCode()
	{
		if (parent == null)
		{
			// A root key hashes to 0.
			return 0;
		}
		return parent.hashCode() - 324743029;
	}

	///Returns a <see langword="String"/> that represents the current object.
	///A <see langword="String"/> that represents the current object.
	@Override
	public String toString()
	{
		// This prints only the ancestors; subclasses append their own description after it.
		if (parent == null)
		{
			return "";
		}
		else
		{
			CharBuilder sb = new CharBuilder();
			appendKeyChain(this.parent, sb);
			return sb.toString();
		}
	}
    public static CacheKey fromBytes(byte[] arg0) { throw new UnsupportedOperationException("CacheKey.fromBytes is not available here"); }
    public static CacheKey fromBytes(Object arg0) { throw new UnsupportedOperationException("CacheKey.fromBytes is not available here"); }
    public static Object append(CacheKey arg0, StringKeyPart arg1) { throw new UnsupportedOperationException("CacheKey.append is not available here"); }
    public static Object append(CacheKey arg0, RectKeyPart arg1) { throw new UnsupportedOperationException("CacheKey.append is not available here"); }
    public static Object append(CacheKey arg0, SizeKeyPart arg1) { throw new UnsupportedOperationException("CacheKey.append is not available here"); }
}
