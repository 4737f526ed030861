/*
 * Holds four strings as given: the slide's own text and the text taken from its master, its layout
 * and its notes. Any of them may be null, and each getter returns its field unchanged.
 */
package com.aspose.slides;

class SlideTextData implements ISlideText {
    private final String text;
    private final String masterText;
    private final String layoutText;
    private final String notesText;

    SlideTextData(String text, String masterText, String layoutText, String notesText) {
        this.text = text;
        this.masterText = masterText;
        this.layoutText = layoutText;
        this.notesText = notesText;
    }

    @Override
    public final String getLayoutText() {
        return layoutText;
    }

    @Override
    public final String getMasterText() {
        return masterText;
    }

    @Override
    public final String getNotesText() {
        return notesText;
    }

    @Override
    public final String getText() {
        return text;
    }
}
