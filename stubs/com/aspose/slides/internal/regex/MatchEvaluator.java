package com.aspose.slides.internal.regex;

/** Stand-in for the library's match evaluator (not in the tree): written from its callers under com/aspose. */
public class MatchEvaluator {
}
