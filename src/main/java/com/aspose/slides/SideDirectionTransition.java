/*
 * Holds a single direction setting on top of the base transition value. valueEquals accepts only
 * instances of this class and hands them to isEqualTo, which compares the inherited value and the
 * direction.
 */
package com.aspose.slides;

/** Represents Side Direction Transition. */
public class SideDirectionTransition extends TransitionValueBase implements ISideDirectionTransition
{
	/** Gets the direction of the transition. */
	@Override
	public final int getDirection()
	{
		return _direction;
	}

	/** Sets the direction of the transition. */
	@Override
	public final void setDirection(int value)
	{
		_direction = value;
	}

	private int _direction;

        final boolean isEqualTo(ISideDirectionTransition other)
	{
            if (other == null)
	      return false;
            SideDirectionTransition explicitOther = (SideDirectionTransition)other;
            // Two transitions match only when both the inherited value and the direction are
            // equal; a null argument gives false.
            return value == explicitOther.value && 
                   _direction == explicitOther._direction; 
	}

        @Override
        boolean valueEquals(ITransitionValueBase other)
        {
          if (com.aspose.slides.internal.util.TypeUtil.isInstanceOf(other, SideDirectionTransition.class))
            return isEqualTo((ISideDirectionTransition)other);
          return false;
        }

        SideDirectionTransition(int value0) 
        { 
           super(value0); 
        }
}
