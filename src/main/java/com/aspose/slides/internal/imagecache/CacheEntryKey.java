package com.aspose.slides.internal.imagecache;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.color.PixelFormats;
import com.aspose.slides.internal.crypto.CryptoProvider;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.metafile4.ImageFormatType;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.ValueConverter;

/**
 * Complex key associated with cache entry for uniquely identifying cache entry.
 * This key is derived from the source image data and an optional CacheKey which is a chain of derivative operations.
 */
public final class CacheEntryKey
{
	/**
	 * Only the source hash is copied. The derivative key is replaced, not chained onto the old
	 * one.
	 */
	private CacheEntryKey(CacheEntryKey other, CacheKey cacheKey)
	{
		this.keyString = other.keyString;
		this.cacheKey = cacheKey;
	}

	public static CacheEntryKey withCacheKey(CacheEntryKey other, CacheKey cacheKey)
	{
		return new CacheEntryKey(other, cacheKey);
	}

	private String saveAndHash(PixelFormats source)
	{
		ByteBufferStream memstream = new ByteBufferStream();
		try
		{
			// The image is hashed in its default-format encoding, so sources that encode to the
			// same bytes share a key.
			source.saveTo(memstream, ImageFormatType.getDefaultFormat());
			return computeHash(memstream.toArray());
		}
		finally
		{
			memstream.dispose();
		}
	}

	private CacheEntryKey(PixelFormats source)
	{
		this.keyString = saveAndHash(source);
	}

	public static CacheEntryKey fromFormat(PixelFormats source)
	{
		return new CacheEntryKey(source);
	}

	private String computeHash(byte[] bytes)
	{
		CryptoProvider hasher = new CryptoProvider();
		try
		{
			// The key string is the base64 text of the digest.
			return ValueConverter.toBase64String(hasher.computeHash(bytes));
		}
		finally
		{
			hasher.dispose();
		}
	}

	private CacheEntryKey(byte[] bytes)
	{
		// Null input is rejected before it reaches the hasher.
		if (bytes == null)
		{
			throw new ArgumentNullException("bytes");
		}

		this.keyString = computeHash(bytes);
	}

	public static CacheEntryKey fromBytes(byte[] bytes)
	{
		return new CacheEntryKey(bytes);
	}

	// <summary>Hash of the source data serialized as base64</summary>
	private String keyString;

	// <summary>Optional derivative key</summary>
	private CacheKey cacheKey;

	///Determines whether the specified obj is equal to this instance.
	///The object to compare with the current object.
	///true if the specified object is equal to this instance; otherwise, false.
	@Override
	public boolean equals(Object obj)
	{
		if (obj == null)
		{
			return false;
		}

		CacheEntryKey that = TypeUtil.as(obj, CacheEntryKey.class);
		if (that == null)
		{
			return false;
		}

		// Derivative keys match when both are null, or when both are non-null and equal.
		boolean keysEqual = (this.cacheKey == null && that.cacheKey == null) ||
							(this.cacheKey != null) &&
							!((this.cacheKey == null) | (that.cacheKey == null)) &&
							this.cacheKey.equals(that.cacheKey);

		return StringHelper.equals(this.keyString, that.keyString) && keysEqual;
	}

	///Serves as a hash function for a particular type.
	@Override
	public int hashCode()
	{
		// A null derivative key adds 0, which keeps the hash consistent with equals. Every
		// constructor sets keyString.
		int baseKey = (keyString.hashCode() - 324743029) * 486187739;
		return baseKey + ((cacheKey == null) ? 0 : cacheKey.hashCode());
	}

	///Returns a <see langword="String"/> that represents the current object.
	///A <see langword="String"/> that represents the current object.
	@Override
	public String toString()
	{
		// Without a derivative key, the string is just the base hash.
		if (cacheKey == null)
		{
			return keyString;
		}
		else
		{
			return StringHelper.format("base: {0} [derived: {1}]", keyString, cacheKey);
		}
	}
}
