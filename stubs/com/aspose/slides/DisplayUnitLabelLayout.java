package com.aspose.slides;

/**
 * Stand-in for the chart layout node of an axis' display-unit label (not in the tree), written from its one caller,
 * AxisLayout2: one is made for each axis whose unit label is visible, added as a child, and placed beside its axis
 * by offsets and size.
 */
class DisplayUnitLabelLayout extends LayoutNode2
{
    private final AxisLayout owner;

    DisplayUnitLabelLayout(AxisLayout owner)
    {
        this.owner = owner;
    }

    final AxisLayout getOwner()
    {
        return owner;
    }

    /** The side the label lies on, compared with a plot side: its axis' position. */
    final int collectSorted()
    {
        return owner.getAxis().getPosition();
    }
}
