/*
 * Base for effects that pair a local-data type with an effective-data type of the subclass's own
 * kind. Both apply methods pass local data to applyLocalData only when the allow flag is set, and
 * equality is handed to matchesEffective.
 */
package com.aspose.slides;

import com.aspose.slides.internal.imageutil.ExceptionHandler;

abstract class AbstractEffect<TLocalData, TEffectiveData extends AbstractEffect<TLocalData, TEffectiveData>> implements ColorOwner
{

	final void applyWithParent(boolean allow, ParentObject parent, TLocalData localData)
	{
		if (allow)
		{
			applyLocalData(localData);
		}
	}

	final void applyLocal(boolean allow, TLocalData localData)
	{
		if (allow)
		{
			applyLocalData(localData);
		}
	}

	boolean canApply(TLocalData localData, boolean rendered)
	{
		return false;
	}

	abstract void flush();

	void applyLocalData(TLocalData localData)
	{
	}

	final void ignoreLocal(TLocalData localData)
	{
	}

	final void resetLocal(TLocalData localData)
	{
	}

	abstract void applyToSlide(IBaseSlide slide);

	abstract void applyToSlideWith(IBaseSlide slide, RenderContext context);

	abstract boolean matchesEffective(TEffectiveData effectiveData);

	@Override
	public final boolean equals(Object obj)
	{
		TEffectiveData that;
		try
		{
			// The cast checks only against AbstractEffect, so an object that is not an effect
			// lands in the catch and yields false.
			that = (TEffectiveData)obj;
		}
		catch(ClassCastException ex)
		{
			ExceptionHandler.handle(ex);
			that = null;
		}

		if(that == null)
			return false;

		try
		{
			return matchesEffective(that);
		}
		catch(ClassCastException ex)
		{
			// An effect of a different concrete type never matches.
			return false;
		}
	}

	@Override
	public final int hashCode()
	{
		// A constant hash stays consistent with equals, whatever matchesEffective compares.
		return 23454;
	}

	abstract void mergeEffective(TEffectiveData effectiveData);

	boolean hasLocalData(TLocalData effectiveData)
	{
		return false;
	}
}
