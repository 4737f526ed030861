package com.aspose.slides.internal.records;

/** Stand-in for the library's property bag record of an ActiveX control (not in the tree): ControlInfo only keeps it,
 *  so it has no members. */
public class PropertyBagRecord {
}
