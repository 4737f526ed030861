package com.aspose.slides;

/** Stand-in for the library's ImmediateParentProvider interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  its implementers (Theme, TextStyle) give getParent_Immediate and are used as the parent object of their parts. */
public interface ImmediateParentProvider extends ParentObject {
}
