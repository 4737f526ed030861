/*
 * Contract for owning the current GraphicsState with save, restore and reset.
 */
package com.aspose.slides.internal.contentstream;

public interface GraphicsStateHolder
{
    GraphicsState getState();

    void setState(GraphicsState state);

    void saveState();

    void restoreState();

    void resetState();
}
