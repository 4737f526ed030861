/*
 * Holds a transition value plus a direction, and compares two instances by both the inherited
 * value and the direction. valueEquals checks the runtime type first, so the cast in
 * isSameTransition only sees this class.
 */
package com.aspose.slides;

import com.aspose.slides.internal.util.TypeUtil;

/**
* Transition value that has a left or right direction.
* 
*/
public class LeftRightDirectionTransition extends TransitionValueBase implements ILeftRightDirectionTransition
{
    final boolean isSameTransition(ILeftRightDirectionTransition other)
    {
        if (other == null)
            return false;

        // The precondition is that other is a LeftRightDirectionTransition; valueEquals ensures it
        // before calling.
        LeftRightDirectionTransition obj = (LeftRightDirectionTransition) other;

        return this.value == obj.value && this.direction == obj.direction;
    }

    @Override
    boolean valueEquals(ITransitionValueBase other)
    {
        if (TypeUtil.isInstanceOf(other, LeftRightDirectionTransition.class))
        {
            return isSameTransition((ILeftRightDirectionTransition) other);
        }
        return false;
    }

    LeftRightDirectionTransition(int value)
    {
        super(value);
    }

    private int direction;

    /**
* Represents the direction of transition. Read/write.
* 
*/
    @Override
    public final int getDirection()
	{
		return direction;
	}
	@Override
	public final void setDirection(int value)
	{
		direction = value;
	}

}
