package com.aspose.slides;

/** Stand-in for the library's ISmartArtShape interface (not in the tree): the type its callers give SmartArt's shapes. */
public interface ISmartArtShape extends IShape {
}
