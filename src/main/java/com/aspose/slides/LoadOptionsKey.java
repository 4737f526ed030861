/*
 * Holds four long keys copied by value through copyTo, deepCopy and the clone methods. Its equals
 * does more than compare: given a three-element Object array, it first builds a LoadOption from
 * the array and passes it to the Presentation or LoadOptions found in the first slot. Only after
 * that does it return the base comparison.
 */
package com.aspose.slides;

class LoadOptionsKey extends com.aspose.slides.internal.runtime.ValueType
{
	long firstKey;
	long secondKey;
	long thirdKey;
	long fourthKey;
	
	/**
	 * When all four arguments are null, built-in defaults replace them; a mix of null and non-null
	 * arguments reaches the unboxing below with a null and throws NullPointerException.
	 */
	LoadOptionsKey(Long fkey, Long skey, Long tkey, Long fk)
	{
		if (fkey == null && skey == null && tkey == null && fk == null)
		{
			fkey = 9937416103L;
			skey = 12160126062L;
			tkey = 8555092912L;
			fk = 11312394723L;
		}

		firstKey = fkey;
		secondKey = skey;
		thirdKey = tkey;
		fourthKey = fk;
	}

	public LoadOptionsKey deepCopy()
	{
		LoadOptionsKey dst = new LoadOptionsKey();
		copyTo(dst);
		return dst;
	}

	public void copyTo(LoadOptionsKey target)
	{
		target.firstKey = this.firstKey;
		target.secondKey = this.secondKey;
		target.thirdKey = this.thirdKey;
		target.fourthKey = this.fourthKey;
	}

	public LoadOptionsKey() {};

	@Override
	public Object Clone() {return deepCopy();}
	@Override
	public void CloneTo(Object target) {copyTo((LoadOptionsKey)target);}

	@Override
	public Object clone() {return deepCopy();}

	@Override
	public boolean equals(Object obj)
	{
		// Expected array: slot 0 receives the option, slot 1 converts to a boolean that picks
		// ENABLED or DISABLED, and slot 2 becomes the value; any other input skips straight to the
		// base equals.
		Object[] info = com.aspose.slides.internal.util.TypeUtil.cast(obj, Object[].class);
		if (info == null || info.length != 3)
		{
			return super.equals(obj);
		}

		LoadOption opt = new LoadOption();
		opt.mode = com.aspose.slides.internal.util.TypeUtil.convert(info[1], boolean.class) ? Integer.valueOf(LoadModeFlags.ENABLED) : Integer.valueOf(LoadModeFlags.DISABLED);
		opt.value = info[2];
		// LoadOption does not override hashCode, so this mixes the new object's identity hash with
		// fixed constants.
		opt.hash = opt.hashCode() ^ 0x24050efa7L ^ 0x2d4cbcc6eL ^ 0x1fdec4bb0L ^ 0x2a24521e3L;

		Object par = info[0];
		if (com.aspose.slides.internal.util.TypeUtil.isInstance(par, Presentation.class))
		{
			((Presentation)par).setHandle(opt);
		}
		else if (com.aspose.slides.internal.util.TypeUtil.isInstance(par, LoadOptions.class))
		{
			((LoadOptions)par).setLoadContext(opt);
		}

		// The result is the base comparison whichever receiver was found; the handoff above only
		// has a side effect.
		return super.equals(obj);
	}
	
	@Override
	public int hashCode()
	{
		return super.hashCode();
	}	
}
