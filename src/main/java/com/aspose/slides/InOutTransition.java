/*
 * A transition value that stores a direction alongside the inherited value; two values are equal
 * only when both are InOutTransition with the same value and the same direction.
 */
package com.aspose.slides;

import com.aspose.slides.internal.util.TypeUtil;

public class InOutTransition extends TransitionValueBase implements IInOutTransition {

    //region Constructors

    InOutTransition(int transitionType) {
        super(transitionType);
    }

    //endregion Constructors

    //region methods

    @Override
    boolean valueEquals(ITransitionValueBase value)
    {
        // Values of any other transition class compare as unequal.
        if (TypeUtil.isInstanceOf(value, InOutTransition.class))
            return equalsTransition((IInOutTransition) value);
        return false;
    }

    final boolean equalsTransition(IInOutTransition o)
    {
        // A null argument gives false. A non-null argument must be an InOutTransition, because the
        // next line casts it.
        if (o == null)
            return false;

        InOutTransition d = ((InOutTransition)o);
        return this.value == d.value && this.direction == d.direction;
    }

    //endregion methods

    //region properties

    public final int getDirection() {
        return direction;
    }

    public final void setDirection(int value) {
        this.direction = value;
    }
    private int direction;

    //endregion properties
}
