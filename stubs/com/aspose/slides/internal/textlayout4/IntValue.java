package com.aspose.slides.internal.textlayout4;

/**
 * Stand-in for the common base of the metafile objects and records (not in the tree): written
 * from its subclasses and users in graphics2, model2, emf2, metrics3, graphics and the metafile
 * renderers. It declares no members of its own.
 */
public class IntValue {
}
