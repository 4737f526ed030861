package com.aspose.slides;

/** Stand-in for the library's CharacterRun class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class CharacterRun {
    public CharacterRun(ParagraphLine p0) {
    }
    public ParagraphLine getParagraphLine() {
        throw new UnsupportedOperationException("CharacterRun.getParagraphLine is not available here");
    }
    public RunSpan getSpan() {
        throw new UnsupportedOperationException("CharacterRun.getSpan is not available here");
    }
}
