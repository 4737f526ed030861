/*
 * Animation behavior backed by a FilterBehaviorData created in the constructor; getEffectData and
 * getFilterData both return it, cast from the base behavior data. Type, subtype and reveal are
 * plain fields here, and setting them does not touch that data object.
 */
package com.aspose.slides;

public class FilterEffect extends Behavior implements IFilterEffect
{
    public FilterEffect()
    {
        super(new FilterBehaviorData());
    }

    @Override
    public final int getReveal()
    {
        return reveal;
    }

    @Override
    public final void setReveal(int value)
    {
        reveal = value;
    }

    @Override
    public final int getSubtype()
    {
        return subtype;
    }

    @Override
    public final void setSubtype(int value)
    {
        subtype = value;
    }

    @Override
    public final int getType()
    {
        return type;
    }

    @Override
    public final void setType(int value)
    {
        type = value;
    }

    @Override
    public BehaviorData getEffectData()
    {
        return getFilterData();
    }

    final FilterBehaviorData getFilterData()
    {
        return (FilterBehaviorData)super.getBehaviorData();
    }

    int type;
    int subtype;
    /**
     * Starts at -1, while type and subtype start at 0.
     */
    int reveal = -1;
}
