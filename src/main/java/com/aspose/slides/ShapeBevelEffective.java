/*
 * Holds the effective bevel of a shape as tracked width, height and type values plus an enabled
 * flag. Defaults are 6.0, 6.0 and 2. loadFrom takes values from a ShapeBevel node, while
 * copyValues, equalsBevel and flush handle the merge, compare and reset steps.
 */
package com.aspose.slides;

import com.aspose.slides.internal.imageutil.ExceptionHandler;

class ShapeBevelEffective extends AbstractEffect implements IShapeBevelEffectiveData
{
    private void initDefaults()
    {
        // Replaces the references created by the field initializers, which run before the
        // constructor body calls this method.
        width = new TrackedReference<Double>(Double.NaN);
        width.setValue(6.0);
        height = new TrackedReference<Double>(Double.NaN);
        height.setValue(6.0);
        bevelType = new TrackedReference<Integer>(-1);
        bevelType.setValue(2);
    }

    TrackedReference<Double> width = new TrackedReference<Double>();
    TrackedReference<Double> height = new TrackedReference<Double>();
    TrackedReference<Integer> bevelType = new TrackedReference<Integer>();
    boolean enabled;

    @Override
    void applyToSlide(IBaseSlide out)
    {
    }

    @Override
    void applyToSlideWith(IBaseSlide out, RenderContext ctx)
    {
    }

    @Override
    public void mergeEffective(AbstractEffect origin)
    {
        copyValues((ShapeBevelEffective)origin);
    }

    void loadFrom(ShapeBevel node)
    {
        super.applyLocalData(node);
        // A node with bevel type -1 leaves every value and the enabled flag untouched; only the
        // local data is applied.
        if (node.getBevelType() != -1)
        {
            width.setIfModified(node, node.getWidth());
            height.setIfModified(node, node.getHeight());
            bevelType.setIfModified(node, node.getBevelType());
            enabled = node.isEnabled();
        }
    }

    boolean equalsBevel(ShapeBevelEffective other)
    {
        // The enabled flag takes no part in the comparison, so two bevels that differ only in it
        // are equal.
        return other != null
                && (ExceptionHandler.equalsNullable(width.copy(), other.width.copy()))
                && (ExceptionHandler.equalsNullable(height.copy(), other.height.copy()))
                && (TrackedReference.areEqual(bevelType, other.bevelType));
    }

    void copyValues(ShapeBevelEffective origin)
    {
        width.assignFrom(origin.width.copy());
        height.assignFrom(origin.height.copy());
        bevelType.assignFrom(origin.bevelType.copy());
        enabled = origin.enabled;
    }

    @Override
    public boolean matchesEffective(AbstractEffect other)
    {
        // Casts its argument, so passing an effect of any other class throws ClassCastException.
        return equalsBevel((ShapeBevelEffective)other);
    }

    ShapeBevelEffective(boolean enabled)
    {
        initDefaults();
        this.enabled = enabled;
    }

    @Override
    void flush()
    {
        // Resets only the three values to their defaults; enabled keeps its current value.
        width.setValue(6.0);
        height.setValue(6.0);
        bevelType.setValue(2);
    }

    @Override
    public void applyLocalData(Object node)
    {
        loadFrom((ShapeBevel)node);
    }

    @Override
    public final int getBevelType()
    {
        return bevelType.getValue();
    }

    @Override
    public final double getHeight()
    {
        return height.getValue();
    }

    @Override
    public final double getWidth()
    {
        return width.getValue();
    }
}
