package com.aspose.slides.internal.matching;

/** Stand-in for the library's image/codec helper MatchContext (not in the tree): written from its callers under com/aspose. */
public class MatchContext
{
}
