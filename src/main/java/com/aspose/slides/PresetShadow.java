package com.aspose.slides;

import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.util.Lazy;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.TypeHelper;

public class PresetShadow implements IPresetShadow, ParentObject, EffectWrapper, Cloneable
{
	private long version;
	private float direction;
	private double distance;
	private int preset = 0;
	private ParentObject parent;
	private ColorFormat shadowColor;

	final PresetShadow cloneShadow()
	{
		// The shallow copy still points at this shadow's ColorFormat, so give it its own copy of
		// the color. Otherwise color edits on one shadow would change the other and notify the
		// wrong owner.
		final PresetShadow copy = (PresetShadow)memberwiseClone();
		(copy.shadowColor = new ColorFormat(null)).copyFromInternal(shadowColor);

		// The listener must call notifyChanged on the copy, not on this shadow. That is why it is
		// registered again here rather than inherited from the constructor.
		copy.shadowColor.lazyNotifier.addListener(new ChangeListener()
		{
			@Override
			public void execute()
			{
				copy.notifyChanged();
			}

			@Override
			public String getDelegateId()
			{
				// This id includes the copy's identity hash, so each copy's listener id differs
				// from the others and from the fixed id used in the constructor.
				return System.identityHashCode(copy) + "Aspose.Slides.Effects.PresetShadow.OnEffectChanged()";
			}
		});
		return copy;
	}

	final void attachToParent(ParentObject parent)
	{
		this.parent = parent;

		// The color is rebound to this shadow after the parent changes. The version is then bumped
		// so cached effective data built under the old parent is seen as stale.
		shadowColor.updateFromParent(this);
		incrementVersion();
	}

	PresetShadow(ParentObject parent)
	{
		this.parent = parent;

		shadowColor = new ColorFormat(this, 7);
		shadowColor.lazyNotifier.addListener(new ChangeListener()
		{
			@Override
			public void execute()
			{
				notifyChanged();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.Effects.PresetShadow.OnEffectChanged()";
			}
		});
	}

	private void incrementVersion()
	{
		version++;
	}

	private static ChangeCallback changeListener;

	final static Lazy<ChangeCallback> listenerHolder = new Lazy<ChangeCallback>()
	{
		{
			changeListener = new ChangeCallback()
			{
				@Override
				public void invoke()
				{
					for (ChangeCallback k : changeHandler)
					{
						if (k != null)
						{
							k.invoke();
						}
					}
				}
			};
		}
	};

	private void notifyChanged()
	{
		ChangeCallback callback = changeListener;
		if (callback != null && !listenerHolder.isValueCreated())
		{
			callback.invoke();
		}
	}

	@Override
	public boolean equals(Object o)
	{
		PresetShadow p = TypeUtil.tryCast(o, PresetShadow.class);
		if (p == null)
		{
			return false;
		}
		else if (TypeHelper.areSameReference(this, o))
		{
			return true;
		}

		return ExceptionHandler.equalValues(direction, p.direction)
			&& ExceptionHandler.equalDoubles(distance, p.distance)
			&& ExceptionHandler.equalValues(preset, p.preset)
			&& ExceptionHandler.equalObjects(shadowColor, p.shadowColor);
	}

	/**
	 * Gets the direction of the shadow.
	 *
	 * @return the direction.
	 */
	@Override
	public final float getDirection()
	{
		return direction;
	}

	/**
	 * Gets the distance of the shadow.
	 *
	 * @return the distance.
	 */
	@Override
	public final double getDistance()
	{
		return distance;
	}

	@Override
	public final EffectEffectiveData getEffective()
	{
		return new PresetShadowEffectiveData(direction, distance, preset, shadowColor);
	}

	/**
	 * Returns the parent of this object.
	 *
	 * @return the parent of this object.
	 */
	@Override
	public final ParentObject getParent_Immediate()
	{
		return parent;
	}

	/**
	 * Gets the preset value.
	 *
	 * @return the preset.
	 */
	@Override
	public final int getPreset()
	{
		return preset;
	}

	/**
	 * Gets the color of the effect.
	 *
	 * @return the color of the effect.
	 */
	@Override
	public final IColorFormat getShadowColor()
	{
		return shadowColor;
	}

	/**
	 * Serves as a hash function for a particular type.
	 *
	 * @return A hash code for the current Object.
	 */
	@Override
	public int hashCode()
	{
		return java.util.Objects.hash(direction + 0.0f, distance + 0.0, preset, shadowColor);
	}

	final long getCombinedVersion()
	{
		// Both counters are added and masked to 32 bits, so the sum wraps. For example, 0xFFFFFFFF
		// plus a color version of 1 gives 0.
		return ((version & 0xFFFFFFFFL) + (shadowColor.getVersion() & 0xFFFFFFFFL)) & 0xFFFFFFFFL;
	}

	/**
	 * Creates a shallow copy of the current Object.
	 *
	 * @return Shallow copy of the current Object.
	 */
	protected Object memberwiseClone()
	{
		try
		{
			return this.clone();
		}
		catch (CloneNotSupportedException e)
		{
			// This cannot be reached while the class implements Cloneable.
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Sets the direction of the shadow.
	 *
	 * @param value The direction.
	 */
	@Override
	public final void setDirection(float value)
	{
		direction = value;
		// Each setter bumps the version so getCombinedVersion reports the change.
		incrementVersion();
	}

	/**
	 * Sets the distance of the shadow.
	 *
	 * @param value The distance to set.
	 */
	@Override
	public final void setDistance(double value)
	{
		distance = value;
		incrementVersion();
	}

	/**
	 * Sets the preset value.
	 *
	 * @param value The preset.
	 */
	@Override
	public final void setPreset(int value)
	{
		preset = value;
		incrementVersion();
	}
}
