package com.aspose.slides;

/** Represents Shred Transition. */
public class ShredTransition extends TransitionValueBase implements IShredTransition
{
	/** Gets the direction of the shred transition. */
	@Override
	public final int getDirection()
	{
		return _direction;
	}
	
	/** Gets the pattern of the shred transition. */
	@Override
	public final int getPattern()
	{
		return _pattern;
	}
	
	
	/** Sets the direction of the shred transition. */
	@Override
	public final void setDirection(int value)
	{
		_direction = value;
	}

	/** Sets the pattern of the shred transition. */
	@Override
	public final void setPattern(int value)
	{
		_pattern = value;
	}

	private int _pattern;
        private int _direction;
	 final boolean isEqualTo(IShredTransition other)
        {
              if (other == null)
                return false;
              // Other IShredTransition implementations fail this cast. valueEquals does a type
              // check before calling this.
              ShredTransition explicitOther = (ShredTransition)other;
              // Equality needs the base value, the direction and the pattern to match.
              return value == explicitOther.value && 
                      _direction == explicitOther._direction && 
                      _pattern == explicitOther._pattern; 
        }
	@Override
	boolean valueEquals(ITransitionValueBase other)
        {
          // A non-ShredTransition, including null, is unequal instead of causing a
          // ClassCastException in isEqualTo.
          if (com.aspose.slides.internal.util.TypeUtil.isInstanceOf(other, ShredTransition.class))
            return isEqualTo((IShredTransition)other);
          return false;
        }
	ShredTransition(int value0) 
         { 
           super(value0);
         }
}
