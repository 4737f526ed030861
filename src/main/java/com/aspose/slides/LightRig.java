/*
 * Keeps light-rig settings (direction, light type, rotation, enabled flag) in a LightRigProperties
 * held by the inherited data holder. While the holder is empty, every getter reads
 * LightRigProperties.defaultProperties. Setters pass the default and the new value to
 * ensureDataIfChanged, and only write when data then exists. Each write that reaches the data runs
 * notifyChanged, which fires the static handler chain shared by all instances.
 */
package com.aspose.slides;

import com.aspose.slides.internal.runtime.HandlerChain;

public class LightRig extends PVIObject implements ILightRig
{
    private static ActionBase2 changeHandler;
    /**
     * The instance initializer of this anonymous chain assigns the static changeHandler, which
     * runs each non-null handler in the chain's order; changeHandler stays null until handlerLazy
     * is created.
     */
    final static HandlerChain<ActionBase2> handlerLazy = new HandlerChain<ActionBase2>() {
        {
            LightRig.changeHandler = new ActionBase2() {
                @Override
                public void run() {
                    for (ActionBase2 handler : order) {
                        if (handler != null) {
                            handler.run();
                        }
                    }
                }
            };
        }
    };

    LightRig()
    {
		// The parameterless constructor creates data at once, while the parent constructor leaves
		// the holder empty so the defaults apply.
		super(null);
        getDataHolder().initialize();
        getDataHolder().setData(new LightRigProperties());
    }

    LightRig(ParentObject parent)
	{
		super(parent);
	}

	@Override
	public void onUpdate()
	{
	}

	
	final void mergeFrom(ILightRig obj)
	{
        // When neither this rig nor the source holds data, nothing is created or notified. obj
        // must be a PVIObject or the cast fails.
        if (!getDataHolder().hasData() && !((PVIObject)obj).getDataHolder().hasData())
			return;
		
		getDataHolder().ensureData();
        this.getData().assignFrom(obj);
		notifyChanged();
	}

	final void applyEffectiveData(ILightRigEffectiveData data)
	{
        getDataHolder().ensureData();
        this.getData().applyEffectiveData(data);
		notifyChanged();
	}

	final void setFlagged(boolean initialized)
	{
        // Passing the default enabled flag to an empty holder can leave it empty, and then the
        // hasData check below skips the write and the notification.
        getDataHolder().ensureDataIfChanged(LightRigProperties.defaultProperties.isEnabled(),
                initialized);

        if (getDataHolder().hasData())
		{
			this.getData().setEnabled(initialized);
			notifyChanged();
		}
	}

	private void notifyChanged()
	{
        ActionBase2 handler = LightRig.changeHandler;
        // The handler runs only once the chain has at least one registered entry.
        if (handler != null && !LightRig.handlerLazy.isEmpty()) {
			handler.run();
		}
	}


    final LightRigProperties getData()
    {
        return (LightRigProperties) getDataHolder().getData();
    }
    
    public final int getDirection()
    {
        LightRigProperties data
                = (getDataHolder().hasData()) ? getData()
                : LightRigProperties.defaultProperties;
        return data.getDirection();
    }
        
    public final int getLightType()
    {
        LightRigProperties data
                = (getDataHolder().hasData()) ? getData()
                : LightRigProperties.defaultProperties;
        return data.getLightType();
    }
        
    public final float[] getRotation()
    {
        LightRigProperties data
                = (!getDataHolder().hasData()) ? LightRigProperties.defaultProperties
                : getData();
        return data.getRotation();
    }

    /**
     * Returns a new LightRigProperties built from this rig's immediate parent.
     */
    @Override
    public Object deepCopy()
	{
		return new LightRigProperties(this.getParent_Immediate());		
	}

    final boolean isEnabled()
    {
        LightRigProperties data
                = (getDataHolder().hasData()) ? getData()
                : LightRigProperties.defaultProperties;
        return data.isEnabled();
    }

    final float[] getEffectiveRotation()
    {
        LightRigProperties data
                = (!getDataHolder().hasData()) ? LightRigProperties.defaultProperties
                : getData();
        return data.getEffectiveRotation();
    }
        
    public final void setDirection(int value)
    {
        getDataHolder().ensureDataIfChanged(LightRigProperties.defaultProperties.getDirection(),
                value);

        if (LightRig.this.getDataHolder().hasData()) {
            LightRig.this.getData().setDirection(value);
            notifyChanged();
        }
    }

    public final void setLightType(int value)
    {
        getDataHolder().ensureDataIfChanged(LightRigProperties.defaultProperties.getLightType(),
                value);

        if (LightRig.this.getDataHolder().hasData()) {
            LightRig.this.getData().setLightType(value);
            notifyChanged();
        }
    }

    public final void setRotation(float x, float y, float z)
    {
        // An all-zero rotation on an empty holder returns without creating data or notifying. Any
        // other triple, or any triple once data exists, is stored and notified.
        if (!getDataHolder().hasData()
                && x == 0
                && y == 0
                && z == 0) {
            return;
        }

        getDataHolder().ensureData();
        getData().setRotation(x, y, z);
        notifyChanged();
    }
}
