/*
 * Stores a shape bevel as plain width, height and type fields plus an effective flag, with a
 * version counter that each setter increments. DEFAULT holds NaN sizes and type -1, and the public
 * constructor starts from those values. The parent component is resolved lazily from the immediate
 * parent.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.NotImplementedException;

class ShapeBevelImpl implements IShapeBevel, VersionedComponent
{
    /**
     * Built in the static block before any other instance exists, so the public constructor can
     * read its values.
     */
    static final ShapeBevelImpl DEFAULT;
    private IPresentationComponent parentComponent;
    private long version;
    private ParentObject parentImmediate;
    private double width;
    private double height;
    private int bevelType;
    private boolean effective;

    static
    {
        DEFAULT = new ShapeBevelImpl();
    }

    private ShapeBevelImpl()
    {
        width = Double.NaN;
        height = Double.NaN;
        bevelType = ((int)-1);
        effective = false;
    }

    /**
     * Copies without touching version, unlike the setters. The flag comes from isEnabled for a
     * ShapeBevel and from isEffective otherwise, so obj must be one of those two classes or the
     * cast fails.
     */
    final void copyFrom(IShapeBevel obj)
    {
        width = obj.getWidth();
        height = obj.getHeight();
        bevelType = obj.getBevelType();
        boolean objEffective;

        if (com.aspose.slides.internal.util.TypeUtil.isInstance(obj, ShapeBevel.class))
        {
            objEffective = ((ShapeBevel)obj).isEnabled();
        }
        else
        {
            objEffective = ((ShapeBevelImpl)obj).isEffective();
        }
        effective = objEffective;
    }

    ShapeBevelImpl(boolean effective)
    {
        this.effective = effective;
        IShapeBevel preset = ShapeBevelImpl.DEFAULT;
        width = preset.getWidth();
        height = preset.getHeight();
        bevelType = preset.getBevelType();
    }

    final void copyFromEffective(IShapeBevelEffectiveData obj)
    {
        width = obj.getWidth();
        height = obj.getHeight();
        bevelType = obj.getBevelType();
        // The three values are assigned before this check, so a rejected obj still leaves them
        // changed while effective keeps its old value.
        if (!com.aspose.slides.internal.util.TypeUtil.isInstance(obj, ShapeBevelEffective.class))
        {
            throw new NotImplementedException();
        }
        effective = ((ShapeBevelEffective)obj).enabled;
    }

    final boolean isEffective()
    {
        return effective;
    }

    private void incrementVersion()
    {
        version += 1;
    }

    @Override
    public boolean equals(Object obj)
    {
        // Anything that is not an IShapeBevel falls back to Object's identity comparison.
        IShapeBevel comparer = com.aspose.slides.internal.util.TypeUtil.asType(obj, IShapeBevel.class);
        if (comparer == null)
        {
            return super.equals(obj);
        }

        boolean objEffective;
        if (com.aspose.slides.internal.util.TypeUtil.isInstance(obj, ShapeBevel.class))
        {
            objEffective = ((ShapeBevel)obj).isEnabled();
        }
        else
        {
            objEffective = ((ShapeBevelImpl)obj).isEffective();
        }

        // Fields are compared with ==, and the effective flag must match as well, whereas
        // ShapeBevelEqualityComparer compares only the three values.
        return width == comparer.getWidth()
                && height == comparer.getHeight()
                && bevelType == comparer.getBevelType()
                && effective == objEffective;
    }

    @Override
    public final int getBevelType()
    {
        return bevelType;
    }

    @Override
    public final double getHeight()
    {
        return height;
    }

    @Override
    public final IPresentationComponent getParent_IPresentationComponent()
    {
        // The result is cached once it is non-null; a null resolution is retried on the next call.
        if (parentComponent == null)
        {
            IPresentationComponent[] out = new IPresentationComponent[] {parentComponent};
            ComponentResolver.resolveParent(IPresentationComponent.class, parentImmediate, out);
            parentComponent = out[0];
        }
        return parentComponent;
    }

    @Override
    public final ParentObject getParent_Immediate()
    {
        return parentImmediate;
    }

    @Override
    public final long getVersion()
    {
        return version;
    }

    @Override
    public final double getWidth()
    {
        return width;
    }

    @Override
    public int hashCode()
    {
        throw new com.aspose.slides.exceptions.NotImplementedException();
    }

    @Override
    public final void setBevelType(int value)
    {
        // Each setter adds one to version even when the value does not change, so getVersion
        // counts writes rather than real changes.
        bevelType = value;
        incrementVersion();
    }

    @Override
    public final void setHeight(double value)
    {
        height = value;
        incrementVersion();
    }

    @Override
    public final void setWidth(double value)
    {
        width = value;
        incrementVersion();
    }
}
