package com.aspose.slides.internal.matching;

/** Stand-in for the library's image/codec helper MatchContext (not in the tree): written from its callers under com/aspose; the filters hand it to counterstyles.ConstantPool.create as its ConstantSource. */
public class MatchContext extends com.aspose.slides.internal.sources.ConstantSource
{
}
