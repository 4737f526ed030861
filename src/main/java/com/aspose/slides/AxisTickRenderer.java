/*
 * Lays out an axis element's tick marks as child TickLayout nodes and draws the axis line through
 * a one-unit-thick strip. onLayoutTarget clears the previous ticks and sizes the strip: for a
 * special axis it is 1 wide and as tall as the parent box, otherwise it is as wide as the parent
 * and 1 high. layoutContent then builds major ticks followed by minor ticks. Each tick gets its
 * place along the axis from the tick value and its shift across the line from getTickOffset. That
 * shift depends on computeCrossFlags, which reads the tick mark value and the parent axis's plot
 * order and cross type.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.PointF2;

class AxisTickRenderer extends LayoutNode2
{
    /**
     * Axis element being rendered; its owner supplies the axis settings and draws the axis line.
     */
    protected AxisElementBase axisElement;


    /**  
     Initializes new instance of AxisTickRenderer class.
     
     @param axisElement Axis element to render ticks for.
    */
    AxisTickRenderer(AxisElementBase axisElement)
    {
        this.axisElement = axisElement;
        // Visibility is checked only here, so a hidden axis makes the renderer invisible for the
        // life of this instance.
        if (!axisElement.getOwner().getAxis().isVisible())
            setVisible(false);
    }

    public final AxisElementBase getAxisElement()
    {
        return axisElement;
    }


    /**
     * Shift across the axis line at which a tick starts, as a negative length or 0. For example, a
     * tick of length 6 gives -3 for tick mark value 0. An inside tick gives -6 on a special axis
     * and 0 on any other axis; an outside tick gives the reverse. A tick with neither flag gives
     * 0.
     */
    protected final float getTickOffset(TickLayout tick)
    {
        boolean isOutside = false;
        boolean isInside = false;
        int type;
        float tickLengh;

        type = tick.isMajor()?axisElement.getOwner().getAxis().getMajorTickMark():axisElement.getOwner().getAxis().getMinorTickMark();

        // One-element arrays serve as out parameters, so computeCrossFlags can set both flags.
        boolean[] tempRef_isOutside = new boolean[] { isOutside };
        boolean[] tempRef_isInside = new boolean[] { isInside };
        computeCrossFlags(type, tempRef_isOutside, tempRef_isInside);
        isOutside = tempRef_isOutside[0];
        isInside = tempRef_isInside[0];

        // A special axis measures ticks by their outer length and any other axis by their inner
        // length.
        tickLengh = axisElement.isSpecialAxis()?tick.getOuterLength():tick.getInnerLength();
        // Value 0 centres the tick on the line, with half its length on each side.
        if (type == 0)
            return -tickLengh / 2;
        else if (isInside)
        {
            if (axisElement.isSpecialAxis())
                return -tickLengh;
            else
                return 0;
        }
        else if (isOutside)
        {
            if (axisElement.isSpecialAxis())
                return 0;
            else
                return -tickLengh;
        }
        else
            return 0;
    }

    @Override
    protected void onLayout()
    {
        // The line runs down the strip's height on a special axis and across its width otherwise,
        // matching the sizes set in onLayoutTarget.
        if (axisElement.isSpecialAxis())
            axisElement.getOwner().drawAxisLine(getAbsoluteX(), getAbsoluteY(), getAbsoluteX(), getAbsoluteY() + getHeight());
        else
            axisElement.getOwner().drawAxisLine(getAbsoluteX(), getAbsoluteY(), getAbsoluteX() + getWidth(), getAbsoluteY());
    }


    /**
     * Sets flags only for values 1 and 3, which start as outside and inside respectively; any
     * other value leaves both false. A reversed parent axis swaps the flags, and a parent cross
     * type of 1 swaps them again. When both hold, the tick ends up on its default side.
     */
    private void computeCrossFlags(int type, boolean[] isOutside, boolean[] isInside)
    {
        // With no parent element, there is neither reversal nor a cross-type swap.
        boolean isReversed = getAxisElement().getParentElement() != null && getAxisElement().getParentElement().getOwner().getAxis().isPlotOrderReversed();
        switch (type)
        {
            case 1:
                isOutside[0] = true;
                if (isReversed)
                {
                    isOutside[0] = false;
                    isInside[0] = true;
                }
                if (getAxisElement().getParentElement() != null && getAxisElement().getParentElement().getOwner().getAxis().getCrossType() == 1)
                {
                    if (isReversed)
                    {
                        isOutside[0] = true;
                        isInside[0] = false;
                    }
                    else
                    {
                        isOutside[0] = false;
                        isInside[0] = true;
                    }
                }
                break;
            case 3:
                isInside[0] = true;
                if (isReversed)
                {
                    isInside[0] = false;
                    isOutside[0] = true;
                }
                if (getAxisElement().getParentElement() != null && getAxisElement().getParentElement().getOwner().getAxis().getCrossType() == 1)
                {
                    if (isReversed)
                    {
                        isOutside[0] = false;
                        isInside[0] = true;
                    }
                    else
                    {
                        isOutside[0] = true;
                        isInside[0] = false;
                    }
                }
                break;
        }

    }

    @Override
    protected void layoutContent(PointF2 parentBox)
    {
        // A major tick mark value of 2 skips major ticks altogether.
        if (getAxisElement().getOwner().getAxis().getMajorTickMark() != 2)
        {
            List<Float> ticks = axisElement.getMajorTicks();
            for (int i = 0; i < ticks.size(); i++)
            {
                TickLayout tickLayout = new TickLayout(getAxisElement(), true);
                // The tick is laid out before getTickOffset reads its inner and outer lengths.
                tickLayout.layout(parentBox);
                // Offset and position swap roles between the vertical strip of a special axis and
                // a horizontal one.
                if (axisElement.isSpecialAxis())
                {
                    tickLayout.setOffset(getTickOffset(tickLayout));
                    tickLayout.setPosition(ticks.get_Item(i));
                }
                else
                {
                    tickLayout.setOffset(ticks.get_Item(i));
                    tickLayout.setPosition(getTickOffset(tickLayout));
                }
                addChild(tickLayout);
            }
        }

        // Minor ticks follow the same steps and are added after all major ticks, so children are
        // ordered majors first.
        if (getAxisElement().getOwner().getAxis().getMinorTickMark() != 2)
        {
            List<Float> ticks = axisElement.getMinorTicks();
            for (int i = 0; i < ticks.size(); i++)
            {
                TickLayout tickLayout = new TickLayout(getAxisElement(), false);
                tickLayout.layout(parentBox);
                if (axisElement.isSpecialAxis())
                {
                    tickLayout.setOffset(getTickOffset(tickLayout));
                    tickLayout.setPosition(ticks.get_Item(i));
                }
                else
                {
                    tickLayout.setOffset(ticks.get_Item(i));
                    tickLayout.setPosition(getTickOffset(tickLayout));
                }
                addChild(tickLayout);
            }
        }
        // Every child, both major and minor, is invalidated after it is added.
        for (LayoutNode2 child: getChildrenArray())
        {
            child.invalidate();
        }
    }

    @Override
    protected void onLayoutTarget(PointF2 parentBox)
    {
        // Drops ticks from any earlier pass, so repeated layouts don't pile up children.
        clearChildren();
        setWidth(axisElement.isSpecialAxis() ? 1 : parentBox.getWidth());
        setHeight(axisElement.isSpecialAxis() ? parentBox.getHeight() : 1);
    }

    /**
     * Left empty, so the sizes set in onLayoutTarget are not adjusted further.
     */
    @Override
    protected void applyBounds(PointF2 parentBox)
    {
    }

    @Override
    public int getPriority()
    {
        return 3;
    }
}
