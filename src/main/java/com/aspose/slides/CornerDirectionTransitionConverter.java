/*
 * Copies the corner direction between a transition object and its ViewDirection counterpart, with
 * one method for loading and one for saving.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.ViewDirection;

class CornerDirectionTransitionConverter
{
    public static void loadDirection(ICornerDirectionTransition transition, ViewDirection direction)
    {
        // A missing direction on load leaves the transition's current direction in place; save has
        // no such check and needs a non-null direction.
        if (direction == null)
        { return; }
        transition.setDirection(direction.getDir());
    }

    public static void saveDirection(ICornerDirectionTransition transition, ViewDirection direction)
    {
        direction.setDir(transition.getDirection());
    }
}
