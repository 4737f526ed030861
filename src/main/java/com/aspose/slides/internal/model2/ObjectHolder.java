/*
 * Wraps a ValueNode with one DrawCommand reference that callers set and read back unchanged; it
 * stays null until setTarget is called.
 */
package com.aspose.slides.internal.model2;

import com.aspose.slides.internal.graphics2.DrawCommand;

public class ObjectHolder extends ValueNode {
    private DrawCommand target;

    public final DrawCommand getTarget() {
        return this.target;
    }

    public final void setTarget(DrawCommand target) {
        this.target = target;
    }


    public ObjectHolder(ValueNode toCopy) {
        super(toCopy);
    }
    
}
