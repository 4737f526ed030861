/*
 * Returns text unchanged when it already fits rect's width, and otherwise hands it to one of six
 * trimming strategies. The strategy table is static and shared. Each instance picks its strategy
 * once, in the constructor, keyed by the integer that its measurer's StringFormat returns from
 * getDigitSubstitution.
 */
package com.aspose.slides.internal.trimming;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericDictionary;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.measure.TextMeasurer;
import com.aspose.slides.internal.ms.FontInfo;
import com.aspose.slides.ms.System.StringHelper;

public class TextTrimmer {
    private static IGenericDictionary<Integer, Trimmer> trimmers = new Dictionary<Integer, Trimmer>();
    private static Trimmer defaultTrimmer;
    private Trimmer trimmer;
    private final TextMeasurer textMeasurer;

    static {
        defaultTrimmer = null;
        trimmers.addItem(0, new NoTrimmer());
        // CharacterTrimmer serves both as key 1 and as the default used for any key outside 0 to
        // 5.
        trimmers.addItem(1, defaultTrimmer = new CharacterTrimmer());
        trimmers.addItem(2, new WordTrimmer());
        trimmers.addItem(3, new EndEllipsisTrimmer());
        trimmers.addItem(4, new WordEllipsisTrimmer());
        trimmers.addItem(5, new MiddleEllipsisTrimmer());
    }

    public TextTrimmer(TextMeasurer textMeasurer) {
        if (textMeasurer == null)
            throw new ArgumentNullException("textMeasurer");

        this.trimmer = defaultTrimmer;
        if (trimmers.containsKey(textMeasurer.getMetrics().getDigitSubstitution()))
            this.trimmer = trimmers.get_Item(textMeasurer.getMetrics().getDigitSubstitution());

        this.textMeasurer = textMeasurer;
    }

    public final String trim(String text, FontInfo font, RectangleF rect) {
        if (StringHelper.isNullOrEmpty(text))
            return text;
        if (font == null)
            throw new ArgumentNullException("font");

        // The strategies' assertions rely on this return: they run only for text measured wider
        // than rect. A width equal to rect's counts as fitting here.
        if (textMeasurer.measure(text, font).getWidth() <= rect.getWidth())
            return text;

        return trimmer.trim(text, font, rect.cloneRect(), textMeasurer);
    }
}
