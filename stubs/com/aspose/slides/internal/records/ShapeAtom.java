package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's base of the atoms that are made for a parent container (FontRecord4, TextBoxAtom, ShapeMiscAtom, ShapeGeometryRecord) (not in the tree): written from its subclasses and callers in internal.records.
 */
public abstract class ShapeAtom extends Record
{
    ShapeAtom(EscherContainer parent)
    {
        setParent(parent);
    }
}
