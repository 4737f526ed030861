package com.aspose.slides.ms.System;

/**
 * Stand-in for the library's cloneable interface (.NET ICloneable; not in the tree): written from the classes under
 * com/aspose that implement it. deepClone() returns a copy of the object.
 */
public interface IExtraAttribute
{
    Object deepClone();
}
