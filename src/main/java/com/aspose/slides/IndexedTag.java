/*
 * Pairs an immutable integer key with a mutable integer tag; the tag is zero unless set.
 */
package com.aspose.slides;

class IndexedTag
{
	private final int key;

	public final void setTag(int value)
	{
		this.tag = value;
	}

	public final int getKey()
	{
		return this.key;
	}

	public IndexedTag(int key)
	{
		this.key = key;
	}

	public IndexedTag(int key, int tag)
	{
		this.key = key;
		this.tag = tag;
	}

	private int tag;
}
