/*
 * Wraps one int value; two instances are equal when both are TransitionValueBase with the same
 * value, and hashCode returns one constant, so it agrees with equals whatever the value.
 */
package com.aspose.slides;

import com.aspose.slides.internal.util.TypeUtil;

public class TransitionValueBase implements ITransitionValueBase {
	int value;
	TransitionValueBase(int value)
	{
		this.value = value;
	}

	boolean valueEquals(ITransitionValueBase other)
	{
		if (other == null)
			return false;
		TransitionValueBase o = (TransitionValueBase)other;
		return value == o.value;
	}

	@Override
	public boolean equals(Object obj)
	{
		ITransitionValueBase val;
		if (TypeUtil.isInstanceOf(obj, TransitionValueBase.class))
			val = (ITransitionValueBase)obj;
		else
			return false;

		return valueEquals(val);
	}

	@Override
	public int hashCode() {
		return 23454;
	}
}
