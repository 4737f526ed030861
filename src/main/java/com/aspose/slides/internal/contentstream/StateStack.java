package com.aspose.slides.internal.contentstream;

import com.aspose.slides.Collections.Generic.Stack;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.brush.Matrix2D;

/**
 * Holds the current graphics state and a stack of saved states; the stack starts empty.
 */
public class StateStack implements GraphicsStateHolder
{
    /**
     * Returns a copy of the current state.
     */
    @Override
    public final GraphicsState getState()
    {
        return current.duplicate();
    }

    @Override
    public final void setState(GraphicsState state)
    {
        // Stores the given object itself, not a copy, so later changes by the caller show through.
        current = state;
    }

    private GraphicsState current;
    private Stack<GraphicsState> stack = new Stack<GraphicsState>();

    public StateStack()
    {
        init();
    }

    private void init()
    {
        TextState textState = new TextState();
        // A fresh state always starts with text leading 1.
        textState.setLeading(1);
        GraphicsState state = new GraphicsState();
        state.setMatrix(new Matrix2D());
        state.setClipMatrix(Color2.knownColor35().copy());
        state.setSoftClipMatrix(Color2.knownColor35().copy());
        state.setTextState(textState);
        setState(state);
    }

    /**
     * Pushes a copy of the current state onto the stack.
     */
    @Override
    public final void saveState()
    {
        stack.push(getState());
    }

    /**
     * Replaces the current state with the one on top of the stack.
     */
    @Override
    public final void restoreState()
    {
        setState(stack.pop());
    }

    /**
     * Clears the stack and restores the initial state.
     */
    @Override
    public final void resetState()
    {
        // The stack is emptied before init, so no state saved before the reset can be popped
        // afterwards.
        stack.clear();
        init();
    }
}
