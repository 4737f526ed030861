package com.aspose.slides.internal.opc;

/**
 * Stand-in for the library's kinds of the parts that carry content and relationships of their own (OpcPackage gives each its relationships) (not in the tree): written from its subclasses and callers in internal.opc.
 */
public abstract class ContentPart extends XmlPartBase
{
}
