/*
 * Holds no fields of its own, only the header copied from the source node.
 */
package com.aspose.slides.internal.model2;

public class EmptyRecord extends ValueNode
{
    public EmptyRecord(ValueNode source)
    {
        super(source);
    }
}
