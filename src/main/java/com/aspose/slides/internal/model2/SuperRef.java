/*
 * Record holding one clip region reference, null until set, beside the header copied from the
 * source node.
 */
package com.aspose.slides.internal.model2;

import com.aspose.slides.internal.graphics2.ClipRegion;

public class SuperRef extends ValueNode
{
    private ClipRegion target;

    public final ClipRegion getTarget()
    {
        return target;
    }

    public final void setTarget(ClipRegion value)
    {
        target = value;
    }

    public SuperRef(ValueNode source)
    {
        super(source);
    }
}
