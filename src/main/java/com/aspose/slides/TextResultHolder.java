/*
 * Pairs a ParagraphHolder fixed at construction with a replaceable list of TextLayoutMetrics. The
 * no-argument constructor supplies a new holder, and results stays null until setResults.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentNullException;

class TextResultHolder
{
    private ParagraphHolder textResult;

    public final ParagraphHolder getTextResult()
    {
        return textResult;
    }

    private List<TextLayoutMetrics> results;

    public final void setResults(List<TextLayoutMetrics> value)
    {
        results = value;
    }

    public final List<TextLayoutMetrics> getResults()
    {
        return results;
    }

    public TextResultHolder()
    {
        textResult = new ParagraphHolder();
    }

    public TextResultHolder(ParagraphHolder textResult)
    {
        // Rejecting null keeps getTextResult from ever returning null.
        if (textResult == null)
        {
            throw new ArgumentNullException("textResult");
        }

        this.textResult = textResult;
    }
}
