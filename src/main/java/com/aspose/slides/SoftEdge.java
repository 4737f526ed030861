/*
 * Holds a soft edge effect's radius, a revision counter and a parent link. Changing the radius or
 * attaching a parent raises the revision and fires a change callback shared by every instance.
 * getEffective hands out an immutable snapshot of the radius, and equality and hashing look only
 * at the radius.
 */
package com.aspose.slides;

import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.ms.System.TypeHelper;

public class SoftEdge implements ISoftEdge, ParentObject, EffectWrapper, Cloneable
{
	private static ChangeCallback changeHandler;
	/**
	 * Static and shared by all instances: the handler invokes each non-null callback in the
	 * holder's invocation list.
	 */
	static final com.aspose.slides.internal.util.EventHolder<ChangeCallback> changeHandlerHolder = new com.aspose.slides.internal.util.EventHolder<ChangeCallback>()
    {
        {
            changeHandler = new ChangeCallback() {
                @Override
                public void invoke() {
                    for (ChangeCallback callback : invocationList) {
                        if (callback != null)
                            callback.invoke();
                    }
                }

            };
        }
    };

	private long revision;
	/**
	 * Starts at 1 until setRadius is called.
	 */
	private double radius = 1;

	private ParentObject parent;

	/**
	 * Shallow copy via Object.clone: the copy shares the parent and keeps the revision.
	 */
	final SoftEdge copy()
	{
		return (SoftEdge)memberwiseClone();
	}

	final void attachToParent(ParentObject iparent)
	{
		parent = iparent;
		bumpRevision();
	}

	SoftEdge(ParentObject iparent)
	{
		parent = iparent;
	}

	private void bumpRevision()
	{
		++revision;
		notifyChange();
	}

	private void notifyChange()
	{
		ChangeCallback change = changeHandler;

		// Fires only when at least one callback has been registered.
		if (change != null && !changeHandlerHolder.isEmpty())
			change.invoke();
	}

	@Override
	public boolean equals(Object obj)
	{
		SoftEdge other = com.aspose.slides.internal.util.TypeUtil.tryCast(obj, SoftEdge.class);
		if (other == null)
		{
			return false;
		}

		if (TypeHelper.referenceEquals(this, obj))
		{
			return true;
		}

		// Parent and revision are ignored, so edges with equal radius compare equal.
		return ExceptionHandler.equalsDouble(radius, other.radius);
	}
	@Override
	public final EffectEffectiveData getEffective()
	{
		return new SoftEdgeEffectiveData(radius);
	}
	@Override
	public final ParentObject getParent_Immediate()
	{
		return parent;
	}
	@Override
	public final double getRadius()
	{
		return radius;
	}
	@Override
	public int hashCode()
	{
		// Adding 0.0 turns -0.0 into 0.0, so both zero radii hash alike.
		return Double.valueOf(radius + 0.0).hashCode();
	}

	final long getRevision()
	{
		return revision;
	}

	/**
	 * The class implements Cloneable, so clone does not throw here.
	 */
	protected Object memberwiseClone()
	{
		try {
			return clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}
	@Override
	public final void setRadius(double value)
	{
		radius = value;
		bumpRevision();
	}
}
