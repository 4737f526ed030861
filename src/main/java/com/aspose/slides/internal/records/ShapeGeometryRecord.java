/*
 * ShapeAtom tied to the given parent, with its header type reset to 4089.
 */
package com.aspose.slides.internal.records;

public class ShapeGeometryRecord extends ShapeAtom
{
    public ShapeGeometryRecord(EscherContainer parent)
    {
    	super(parent);
    	getHeader().setRecordType(4089);
    }
}
