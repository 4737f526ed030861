package com.aspose.slides;

/**
 * A piece of text with a level. The level defaults to 0 when none is given.
 */
class TextRun extends ContentItem implements ITextNode {
    public TextRun(String text)
    {
        this(text, 0);
    }

    private String text;
    public final String getText() {
        return text;
    }
    private int level;
    public TextRun(String text, int level)
    {
        setText(text);
        setLevel(level);
    }


    /**
     Accept a text provider
     @param provider The text provider.
     @return A <see cref="T:System.String" />
    */
    final String accept(TextProvider provider)
    {
        // Hands formatting to the provider, so each provider decides how a run becomes text.
        return provider.formatText(this);
    }

    /**
     Sets the level.
     @param value The level.
    */
    public final void setLevel(int value)
    {
        level = value;
    }


    /**
     Sets the text.
     @param value The value.
    */
    public final void setText(String value)
    {
        text = value;
    }


    /**
     Gets the level.
     @return The level.
    */
    public final int getLevel()
    {
        return level;
    }


}
