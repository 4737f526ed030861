/*
 * Keeps sketch settings (a sketch type, an effect value and geometry properties) in a state object
 * held by a PVI container. Reads fall back to the shared empty state when the container has no
 * local state. Setters pass the empty-state default and the new value to prepareSetValue, then
 * write only if a local state exists. Changes to the type, the effect value or the effective data
 * call notifyChildren, which runs the handlers registered on updater.
 */
package com.aspose.slides;

/** Provides access to the sketch format. */
public class SketchFormat extends PVIObject implements ISketchFormat
{
	final SketchFormatState getSketchState()
		{
			// The cast assumes a local state; callers check hasLocalState or call ensureLocalState
			// first.
			return (SketchFormatState)getPVIContainer().getState();
		}

	@Override
	public final int getSketchType()
	{
		return (getPVIContainer().hasLocalState() ? getSketchState() : SketchFormatState.EMPTY).getSketchType();
	}

	final void setSketchValue(long value)
	{	
		// The value is stored, and children notified, only when a local state exists after
		// prepareSetValue; unlike setSketchType, this notifies even if the value is unchanged.
		getPVIContainer().prepareSetValue(SketchFormatState.EMPTY.getEffectValue(), value);
		if (getPVIContainer().hasLocalState())
		{
			getSketchState().setEffectValue(value);
			notifyChildren();
		}
	}
   
		final long getSketchKey()
		{
			return (getPVIContainer().hasLocalState() ? getSketchState() : SketchFormatState.EMPTY).getEffectValue();
		}
		static long defaultKey = 1219033472L;
		
		@Override
		Object createState()
		{
			return new SketchFormatState(getParent_Immediate(), data);
		}
		
		@Override
		void onChange()
		{
		}

		final void copyFrom(ISketchFormat other)
		{
			// Unlike the setters, this forces a local state to exist before assigning, so the copy
			// is never dropped.
			getPVIContainer().ensureLocalState();
			getSketchState().assign(other);
		}

		final void applyEffectiveData(ISketchFormatEffectiveData effectiveData)
		{
			getPVIContainer().ensureLocalState();
			getSketchState().assignEffective(effectiveData);
			notifyChildren();
		}
private VoidAction childUpdater;
	final com.aspose.slides.ms.System.MulticastDelegate<VoidAction> updater = new com.aspose.slides.ms.System.MulticastDelegate<VoidAction>() {{childUpdater = new VoidAction() {
		
		@Override
		public void invoke ()
		{
			// Handlers run in registration order and null entries are skipped.
			for (VoidAction action : handlers)
			{
				if (action != null)
				{
					action.invoke();
				}
			}
		}
	};}};
	final void notifyChildren() 
	{
		// childUpdater is assigned in updater's initializer; nothing runs while no handler is
		// registered.
		if (childUpdater != null && !updater.isEmpty())
			childUpdater.invoke();
	}
	
	final Geometry2DPPTXUnsupportedProps getSketchData()
		{
			return (getPVIContainer().hasLocalState() ? getSketchState() : SketchFormatState.EMPTY).getStyleProps();
		}

	final void setSketchData(Geometry2DPPTXUnsupportedProps value)
		{
			getPVIContainer().prepareSetValue(SketchFormatState.EMPTY.getStyleProps(), value);
			// Geometry changes are stored without notifying children.
			if (getPVIContainer().hasLocalState())
				getSketchState().setStyleProps(value);
		}
	private Geometry2DPPTXUnsupportedProps data = new Geometry2DPPTXUnsupportedProps();

	final Geometry2DPPTXUnsupportedProps getSketchGeometry() { return getSketchData(); }

	final void setSketchGeometry(Geometry2DPPTXUnsupportedProps value) { setSketchData(value); }

	@Override
	public final void setSketchType(int value)
	{
		getPVIContainer().prepareSetValue(SketchFormatState.EMPTY.getSketchType(), value);
		// An unchanged type is neither stored again nor announced to children.
		if (getPVIContainer().hasLocalState() && getSketchState().getSketchType() != value)
        {
			getSketchState().setSketchType(value);
            notifyChildren();
        }
	}
	

	SketchFormat(ParentObject shapeStyle) { super(shapeStyle);}

}
