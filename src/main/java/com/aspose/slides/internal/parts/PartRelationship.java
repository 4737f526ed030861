/*
 * Exposes a sequence number, a target and a type through read-only getters, with no setters or
 * constructor that assigns them.
 */
package com.aspose.slides.internal.parts;

public class PartRelationship 
{
    private int sequence;
    private String target;
    private String type;

    public final int getSequence()
    {
        return sequence;
    }

    public final String getTarget()
    {
        return target;
    }

    public final String getType()
    {
        return type;
    }
}
