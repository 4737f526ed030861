package com.aspose.slides.internal.imaging_text;

import com.aspose.slides.Collections.Generic.Stack;
import com.aspose.slides.internal.handling.ErrorHandler;
import com.aspose.slides.internal.ordering.IntervalList;
import com.aspose.slides.internal.xmlwriter2.CharIterator;

/** Stand-in for the library's image/codec helper CharSource (not in the tree): written from its callers under com/aspose. */
public interface CharSource
{
    void applyProperties(GuideValue actionContext);
    Object getStyleContext();
    FoNode cloneNode(FoNode master, boolean spacingMode);
    boolean hasOption(int mask);
    void appendText(char[] text, int start, int length, GuideValue mode, com.aspose.slides.internal.sax.Locator brick);
    Stack<IntervalList> processIntervals(Stack<IntervalList> lastAction, IntervalList current);
    Object getDocumentContext();
    void finish();
    Object getRoot();
    String getName();
    void process();
    String getValue();
    int length();
    char charAt(int index);
    void setErrorHandler(ErrorHandler errorHandler);
    CharIterator createCursor();
}
