/*
 * Holds the mutable tiling and stretch state of a picture fill: two transform matrices, offsets,
 * scales, an alignment and a mode. Each setter compares the new value with the current one and,
 * only on a change, stores it and calls notifyChanged. notifyChanged bumps a revision counter,
 * refreshes the owner's layout state when the owner is a PVIObject, and may run a shared change
 * handler. computeRevision adds the matrices' own change counts, so edits made directly on the
 * matrices returned by the getters still change the revision, even though they bypass
 * notifyChanged.
 */
package com.aspose.slides;

import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.util.Lazy;
import com.aspose.slides.internal.util.TypeUtil;

class PictureFillState extends ComponentBase
{
	/**
	 * Shared by all instances; it is assigned in the instance initializer that runs when
	 * changeNotifier is constructed.
	 */
	private static EffectOperation changeHandler;
	static final Lazy<EffectOperation> changeNotifier = new Lazy<EffectOperation>()
	{
		{
			PictureFillState.changeHandler = new EffectOperation()
			{
				@Override
				public void execute()
				{
					for (EffectOperation operation : changeHandler)
					{
						if (operation != null)
						{
							operation.execute();
						}
					}
				}
			};
		}
	};

	/**
	 * Incremented once per effective change and read only through computeRevision.
	 */
	private long revision;
	private Matrix2 primaryTransforms = new Matrix2();
	private Matrix2 secondaryTransforms = new Matrix2();
	private double offsetX;
	private double offsetY;
	/**
	 * Scales default to 1, the same value readPictureFill uses when a tile scale is NaN.
	 */
	private float scaleX = 1f;
	private float scaleY = 1f;
	private int alignment = 0;
	private byte mode = 0;
	private IPictureFillFormat fillFormat;

	public final Matrix2 getPrimaryTransforms()
	{
		return primaryTransforms;
	}

	public final Matrix2 getSecondaryTransforms()
	{
		return secondaryTransforms;
	}

	public final void setOffsetY(double value)
	{
		if (!ExceptionHandler.isEqualDouble(offsetY, value))
		{
			offsetY = value;
			notifyChanged();
		}
	}

	public final void setMode(byte value)
	{
		if (!ExceptionHandler.isEqualValue(mode, value))
		{
			mode = value;
			notifyChanged();
		}
	}

	public final void setScaleY(float value)
	{
		if (!ExceptionHandler.isEqualValue(scaleY, value))
		{
			scaleY = value;
			notifyChanged();
		}
	}

	public final void setOffsetX(double value)
	{
		if (!ExceptionHandler.isEqualDouble(offsetX, value))
		{
			offsetX = value;
			notifyChanged();
		}
	}

	public final void setScaleX(float value)
	{
		if (!ExceptionHandler.isEqualValue(scaleX, value))
		{
			scaleX = value;
			notifyChanged();
		}
	}

	public final void setAlignment(int value)
	{
		if (!ExceptionHandler.isEqualValue(alignment, value))
		{
			alignment = value;
			notifyChanged();
		}
	}

	/**
	 * Copies every field only when at least one differs, so copying an equal state raises no
	 * notification. Any difference causes a single notifyChanged for the whole copy.
	 */
	public final void copyFrom(PictureFillState other)
	{
		if (!ExceptionHandler.areEqual(secondaryTransforms, other.secondaryTransforms) ||
			!ExceptionHandler.areEqual(primaryTransforms, other.primaryTransforms) ||
			!ExceptionHandler.isEqualDouble(offsetX, other.offsetX) ||
			!ExceptionHandler.isEqualDouble(offsetY, other.offsetY) ||
			!ExceptionHandler.isEqualValue(scaleX, other.scaleX) ||
			!ExceptionHandler.isEqualValue(scaleY, other.scaleY) ||
			!ExceptionHandler.isEqualValue(alignment, other.alignment) ||
			!ExceptionHandler.isEqualValue(mode, other.mode))
		{
			secondaryTransforms.assign(other.secondaryTransforms);
			primaryTransforms.assign(other.primaryTransforms);
			offsetX = other.offsetX;
			offsetY = other.offsetY;
			scaleX = other.scaleX;
			scaleY = other.scaleY;
			alignment = other.alignment;
			mode = other.mode;
			notifyChanged();
		}
	}

	/**
	 * The format is kept so notifyChanged can refresh its layout state, which happens only when it
	 * is a PVIObject.
	 */
	public PictureFillState(IPictureFillFormat pictureFormat)
	{
		fillFormat = pictureFormat;
	}

	private void notifyChanged()
	{
		revision++;

		if (TypeUtil.isInstance(fillFormat, PVIObject.class))
		{
			((PVIObject)fillFormat).getLayoutState().refresh();
		}

		// The static handler is read into a local once, so the null check and the call use the
		// same reference.
		EffectOperation handler = changeHandler;
		if (handler != null && !changeNotifier.isCreated())
		{
			handler.execute();
		}
	}


	public final double getOffsetX()
	{
		return offsetX;
	}

	public final double getOffsetY()
	{
		return offsetY;
	}

	public final float getScaleX()
	{
		return scaleX;
	}

	public final float getScaleY()
	{
		return scaleY;
	}

	public final int getAlignment()
	{
		return alignment;
	}

	public final byte getMode()
	{
		return mode;
	}

	// Sums the own and both transforms' change counters as unsigned 32-bit values.
	final long computeRevision()
	{
		// Each term and each partial sum is masked to 32 bits, so the result wraps like unsigned
		// int addition. For example, a revision of 0xFFFFFFFF, a primary count of 2 and a
		// secondary count of 0 give 1.
		return ((revision & 0xFFFFFFFFL) + (primaryTransforms.getChangeCount() & 0xFFFFFFFFL) & 0xFFFFFFFFL)
			+ (secondaryTransforms.getChangeCount() & 0xFFFFFFFFL) & 0xFFFFFFFFL;
	}
}
