/*
 * Carries the window's x and y scale as numerator and denominator ints on an attribute header. Two
 * records match only with the same runtime type, the same header and all four ints equal. The hash
 * takes XNum, XDenom, YNum and YDenom in that order, multiplying the running value by 397 before
 * each XOR, and toString prints them in that order too.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringHelper;

public class WindowScaleRecord extends AttributeBase
{
	private int privateXNum;
	public final int getXNum()
	{
		return privateXNum;
	}
	/**
	 * Values are stored unchecked, so a zero denominator is kept as is; nothing here divides by
	 * it.
	 */
	public final void setXNum(int value)
	{
		privateXNum = value;
	}
	private int privateYNum;
	public final int getYNum()
	{
		return privateYNum;
	}
	public final void setYNum(int value)
	{
		privateYNum = value;
	}
	private int privateXDenom;
	public final int getXDenom()
	{
		return privateXDenom;
	}
	public final void setXDenom(int value)
	{
		privateXDenom = value;
	}
	private int privateYDenom;
	public final int getYDenom()
	{
		return privateYDenom;
	}
	public final void setYDenom(int value)
	{
		privateYDenom = value;
	}


	protected final boolean equalsRecord(WindowScaleRecord other)
	{
		return super.equalsInfo(other) && getXNum() == other.getXNum() && getXDenom() == other.getXDenom() && getYNum() == other.getYNum() 
		&& getYDenom() == other.getYDenom();
	}

	public WindowScaleRecord(RecordInfo info)
	{
		super(info);
	}

	public boolean equals(Object obj)
	{
		if (TypeUtil.referenceEquals(null, obj))
		{
			return false;
		}
		if (TypeUtil.referenceEquals(this, obj))
		{
			return true;
		}
		if (TypeUtil.getTypeIdentity(obj) != TypeUtil.getTypeIdentity(this))
		{
			return false;
		}
		return equalsRecord((WindowScaleRecord)obj);
	}

	public int hashCode()
	{
		int hashcode = super.hashCode();

		int modVar = hashcode;
		modVar *= 397;
		hashcode = modVar;
		// Swapping numerator and denominator values changes the hash, because each field enters
		// after a different number of 397 multiplications.
		hashcode ^= getXNum();
		int modVar2 = hashcode;
		modVar2 *= 397;
		hashcode = modVar2;
		hashcode ^= getXDenom();
		int modVar3 = hashcode;
		modVar3 *= 397;
		hashcode = modVar3;
		hashcode ^= getYNum();
		int modVar4 = hashcode;
		modVar4 *= 397;
		hashcode = modVar4;
		hashcode ^= getYDenom();
		return hashcode;
	}

	public String toString()
	{
		return StringHelper.format("{0}, XNum: {1}, XDenom: {2}, YNum: {3}, YDenom: {4}", super.toString(), getXNum(), getXDenom(), getYNum(), getYDenom());
	}
}
