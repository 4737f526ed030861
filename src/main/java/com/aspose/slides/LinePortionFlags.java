/*
 * Computes a fixed set of layout flags for one portion of a text line at construction, from the
 * paragraph's vertical-layout settings, an alignment code and the portion's text. The getters only
 * read the stored results or combine them. The flags are derived in order and build on one
 * another: leading drives the width test inside the break check, the break flag gates both last
 * and visible, and isPortionEnd and isWrappable combine stored flags on demand.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.util.CharClassifier;
import com.aspose.slides.ms.System.StringHelper;

final class LinePortionFlags
{
    private final ParagraphLayout textLayout;
    private final TextLineLayout line;
    private final ValidatedString linePortion;
    private final boolean leading;
    private final boolean spaceBreak;
    private final boolean last;
    private final boolean visible;

    public LinePortionFlags(final ParagraphLayout textLayout, final TextLineLayout line, final ValidatedString linePortion, final byte align, final boolean preserveBreaks)
    {
        // All three references are required because the flag steps below read the layout, the
        // line's source span and the portion's strings.
        if (textLayout == null)
        {
            throw new ArgumentNullException("textLayout");
        }
        if (line == null)
        {
            throw new ArgumentNullException("line");
        }
        if (linePortion == null)
        {
            throw new ArgumentNullException("linePortion");
        }
        this.textLayout = textLayout;
        this.line = line;
        this.linePortion = linePortion;
        // Leading requires align 1 together with either vertical layout or vertical type 1.
        this.leading = ((align == 1 && (textLayout.needsVerticalLayout() || textLayout.getVerticalType() == 1)));
        // False for a single, non-blank, non-breakable character of the matching width.
        final boolean breakAllowed = !(linePortion.getOriginalString().length() == 1 && !StringHelper.isNullOrWhiteSpace(linePortion.getValidatedString()) && (this.leading ? CharClassifier.isFullWidth(linePortion.getOriginalString().charAt(0)) : CharClassifier.isHalfWidth(linePortion.getOriginalString().charAt(0))) && !CharClassifier.isBreakableChar(linePortion.getValidatedString().charAt(0))) && preserveBreaks;
        // A break after the portion is possible only in vertical text, or under align 1 with
        // vertical layout, and only when breakAllowed holds. breakAllowed is false whenever
        // preserveBreaks is false.
        this.spaceBreak = ((align == 1 && textLayout.needsVerticalLayout()) || textLayout.isVerticalText()) && breakAllowed;
        // The short-circuit means charAt(0) is read only when spaceBreak is true, so a breaking
        // portion must have at least one validated character.
        this.last = (this.spaceBreak && CharClassifier.isBreakableChar(linePortion.getValidatedString().charAt(0)));
        // Visible comes either from the break flag or from vertical layout combined with flag 1 on
        // the line's source span.
        this.visible = (this.spaceBreak || (textLayout.needsVerticalLayout() && line.getSource().getSpan().hasFlag((byte)1)));
    }

    public final boolean isLeading()
    {
        return this.leading;
    }

    public final boolean isLast()
    {
        return this.last;
    }

    public final boolean isBreakAfter()
    {
        return this.spaceBreak;
    }

    public final boolean isVisible()
    {
        return this.visible;
    }

    /**
     * For example, spaceBreak true with a non-breakable first character gives a portion end, while
     * a breakable first character makes the portion last instead.
     */
    public final boolean isPortionEnd()
    {
        return this.isBreakAfter() && !this.isLast();
    }

    /**
     * Depends only on vertical text and the last flag, not on alignment.
     */
    public final boolean isWrappable()
    {
        return this.textLayout.isVerticalText() && !this.isLast();
    }
}
