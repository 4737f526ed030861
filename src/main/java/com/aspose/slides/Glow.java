/*
 * Holds a glow effect's radius and color and reports changes. setRadius and attachToParent bump a
 * version counter and notify, and edits to the owned ColorFormat notify through a listener.
 * Notifications go to one static action shared by every Glow, and getVersionStamp combines this
 * object's counter with the color's. copy gives the clone its own color, and getEffective
 * snapshots radius and color into a GlowEffectiveData.
 */
package com.aspose.slides;

/**
Represents a glow effect.
*/
public class Glow implements IGlow, ParentObject, EffectWrapper, Cloneable
{
	/**
	 * Raised by bumpVersion; only its low 32 bits enter getVersionStamp.
	 */
	private long version;
	private ParentObject parent;
	private double radius;
	private ColorFormat color;

	Glow copy()
	{
		// The clone shares every field, so a new ColorFormat is built and filled from this color;
		// without it, both glows would edit one color.
		final Glow copy = (Glow)this.memberwiseClone();
		copy.color = new ColorFormat(null);
		copy.color.copyFromInternal(color);
		// The listener notifies the copy, and its id includes the copy's identity hash, so it
		// differs from the constructor's fixed id.
		copy.color.lazyNotifier.addListener(new ChangeListener()
		{
			@Override
			public void execute()
			{
				copy.notifyChanged();
			}

			@Override
			public String getDelegateId()
			{
				return System.identityHashCode(copy) + "Aspose.Slides.Effects.Glow.OnEffectChanged()";
			}
		});
		return copy;
	}

	void attachToParent(ParentObject parent)
	{
		this.parent = parent;
		// The color refreshes against this glow before the version bump notifies.
		color.updateFromParent(this);
		bumpVersion();
	}

	Glow(ParentObject parent)
	{
		this.parent = parent;

		color = new ColorFormat(this, 4, true);
		color.lazyNotifier.addListener(new ChangeListener()
		{
			@Override
			public void execute()
			{
				notifyChanged();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.Effects.Glow.OnEffectChanged()";
			}
		});
	}

	private void bumpVersion()
	{
		version++;
		notifyChanged();
	}

	private void notifyChanged()
	{
		// Reads the static action shared by every Glow, and does nothing while that static setup
		// is still running.
		GlowChangedAction action = onChanged;
		if (action != null && !onChangedInitializer.isInitializing())
			action.onChange();
	}

	static final com.aspose.slides.internal.lang.StaticInitializer<GlowChangedAction> onChangedInitializer = new com.aspose.slides.internal.lang.StaticInitializer<GlowChangedAction>()
	{
		{
			Glow.onChanged = new GlowChangedAction()
			{
				@Override
				public void onChange()
				{
					// Calls each non-null action yielded by onChanged.
					for (GlowChangedAction k : onChanged)
						if (k != null)
							k.onChange();
				}
			};
		}
	};
	private static GlowChangedAction onChanged;

	/**
	Determines whether two Glow objects are equal.
	*/
	@Override
	public boolean equals(Object obj)
	{
		Glow f = com.aspose.slides.internal.lang.Operator.tryCast(obj, Glow.class);
		if (f == null) return false;
		if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(this, obj)) return true;
		return com.aspose.slides.internal.imageutil.ExceptionHandler.objectsEqual(color, f.color) && com.aspose.slides.internal.imageutil.ExceptionHandler.doublesEqual(radius, f.radius);
	}

	/**
	Serves as a hash function for this type.
	*/
	@Override
	public int hashCode()
	{
		// Adding 0.0 turns -0.0 into 0.0, so both zero radii hash alike.
		return java.util.Objects.hash(color, radius + 0.0);
	}

	/**
	Gets the color of this glow effect.
	*/
	@Override
	public final IColorFormat getColor()
	{
		return this.color;
	}

	/**
	Gets the effective data of the current effect.
	*/
	@Override
	public final EffectEffectiveData getEffective()
	{
		// A new snapshot is built on each call from the current radius and color.
		return new GlowEffectiveData(radius, color);
	}

	/**
	Gets the parent of this object.
	*/
	@Override
	public final ParentObject getParent_Immediate()
	{
		return parent;
	}

	/**
	Gets the radius of the Glow.
	*/
	@Override
	public final double getRadius()
	{
		return radius;
	}

	final long getVersionStamp()
	{
		// Sums the low 32 bits of both counters and keeps the low 32 bits, so 0xFFFFFFFF plus 1
		// wraps to 0.
		return (version & 0xFFFFFFFFL) + (color.getVersion() & 0xFFFFFFFFL) & 0xFFFFFFFFL;
	}

	protected Object memberwiseClone()
	{
		try
		{
			// Glow implements Cloneable, so clone does not throw here; the catch only covers the
			// checked exception.
			return this.clone();
		}
		catch (CloneNotSupportedException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/**
	Sets the radius of the Glow.
	*/
	@Override
	public final void setRadius(double value)
	{
		// There is no range check, and every assignment bumps the version and notifies, even when
		// the value is unchanged.
		radius = value;
		bumpVersion();
	}
}
