package com.aspose.slides.internal.imaging_text;

import com.aspose.slides.Collections.Generic.Stack;
import com.aspose.slides.internal.handling.ErrorHandler;
import com.aspose.slides.internal.ordering.IntervalList;
import com.aspose.slides.internal.xmlwriter2.CharIterator;

/** Stand-in for the library's image/codec helper CharSource (not in the tree): written from its callers under com/aspose. */
public interface CharSource
{
    default void applyProperties(GuideValue actionContext) { throw new UnsupportedOperationException("CharSource.applyProperties is not available here"); }
    default Object getStyleContext() { throw new UnsupportedOperationException("CharSource.getStyleContext is not available here"); }
    default FoNode cloneNode(FoNode master, boolean spacingMode) { throw new UnsupportedOperationException("CharSource.cloneNode is not available here"); }
    default boolean hasOption(int mask) { throw new UnsupportedOperationException("CharSource.hasOption is not available here"); }
    default void appendText(char[] text, int start, int length, GuideValue mode, com.aspose.slides.internal.sax.Locator brick) { throw new UnsupportedOperationException("CharSource.appendText is not available here"); }
    default Stack<IntervalList> processIntervals(Stack<IntervalList> lastAction, IntervalList current) { throw new UnsupportedOperationException("CharSource.processIntervals is not available here"); }
    default Object getDocumentContext() { throw new UnsupportedOperationException("CharSource.getDocumentContext is not available here"); }
    default void finish() { throw new UnsupportedOperationException("CharSource.finish is not available here"); }
    default Object getRoot() { throw new UnsupportedOperationException("CharSource.getRoot is not available here"); }
    default String getName() { throw new UnsupportedOperationException("CharSource.getName is not available here"); }
    default void process() { throw new UnsupportedOperationException("CharSource.process is not available here"); }
    default String getValue() { throw new UnsupportedOperationException("CharSource.getValue is not available here"); }
    int length();
    char charAt(int index);
    default void setErrorHandler(ErrorHandler errorHandler) { throw new UnsupportedOperationException("CharSource.setErrorHandler is not available here"); }
    default CharIterator createCursor() { throw new UnsupportedOperationException("CharSource.createCursor is not available here"); }
}
