package com.aspose.slides.internal.regex;

/** Stand-in for the library's match evaluator (not in the tree): gives the replacement text of a match. */
public interface MatchEvaluator {
    String evaluate(Match match);
}
