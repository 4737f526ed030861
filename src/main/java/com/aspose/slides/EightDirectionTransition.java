/*
 * A transition value that adds an int direction to the base value; two such transitions are equal
 * only when both value and direction match.
 */
package com.aspose.slides;

import com.aspose.slides.internal.util.TypeUtil;

//Defines all transitions that support 8 directions.
public class EightDirectionTransition extends TransitionValueBase
    implements IEightDirectionTransition
{
    final boolean isEqualTo(IEightDirectionTransition other)
    {
        if (other == null)
        {
            return false;
        }

        // The argument must be an EightDirectionTransition for this cast; valueEquals checks the
        // type before calling.
        EightDirectionTransition that = (EightDirectionTransition)other;
        return this.value == that.value && this.direction == that.direction;
    }

    @Override
    boolean valueEquals(ITransitionValueBase other)
    {
        // Any other transition type, or null, compares unequal.
        if (TypeUtil.isInstance(other, EightDirectionTransition.class)) return isEqualTo((IEightDirectionTransition)other);

        return false;
    }

    EightDirectionTransition(int value)
    {
        super(value);
    }
    
    /**
     * Zero until setDirection is called.
     */
    private int direction;

    /**
    Gets the direction value.
    */
    @Override
    public final int getDirection()
    {
        return direction;
    }
    /**
    Sets the direction value.
    */
    @Override
    public final void setDirection(int value)
    {
        direction = value;
    }

}
