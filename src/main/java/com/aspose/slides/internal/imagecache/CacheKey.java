package com.aspose.slides.internal.imagecache;

import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.util.TypeUtil;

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

		CacheKey that = TypeUtil.as(obj, CacheKey.class);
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
    /** The root key of an image: its bytes, compared by content. */
    public static CacheKey fromBytes(byte[] data) { return new BytesKey(data); }
    public static CacheKey fromBytes(Object data) { return fromBytes((byte[]) data); }
    /** key followed by part (a key part such as StringKeyPart): equal when the chains and the parts are equal. */
    public static CacheKey append(CacheKey key, CacheKey part) { return new Linked(key, part); }
    public static CacheKey combine(CacheKey key, CacheKey part) { return append(key, part); }

    private static final class BytesKey extends CacheKey
    {
        private final byte[] data;
        BytesKey(byte[] data) { this.data = data; }
        @Override public boolean equals(Object obj) { return obj instanceof BytesKey && java.util.Arrays.equals(data, ((BytesKey) obj).data); }
        @Override public int hashCode() { return java.util.Arrays.hashCode(data); }
        @Override public String toString() { return "bytes[" + (data == null ? 0 : data.length) + "]"; }
    }

    private static final class Linked extends CacheKey
    {
        private final CacheKey part;
        Linked(CacheKey parent, CacheKey part) { super(parent); this.part = part; }
        @Override public boolean equals(Object obj) { return obj instanceof Linked && super.equals(obj) && part.equals(((Linked) obj).part); }
        @Override public int hashCode() { return super.hashCode() * 31 + part.hashCode(); }
        @Override public String toString() { return super.toString() + part; }
    }
}
