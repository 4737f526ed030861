/*
 * Chart portion format whose font height, kerning minimum, escapement, spacing and language ids
 * start from the shared defaults instance.
 */
package com.aspose.slides;

class DefaultChartPortionFormat extends AbstractPortionFormat implements IChartPortionFormat {
    DefaultChartPortionFormat(ParentObject parent, LineFormat lineFormat, FillFormat fillFormat,
                              LineFormat underlineLineFormat, FillFormat underlineFillFormat,
                              EffectFormat effectFormat, ColorFormat underlineColorFormat,
                              IChartRenderContext renderContext) {

        super(parent, lineFormat, fillFormat, underlineLineFormat, underlineFillFormat, effectFormat, underlineColorFormat, renderContext);
        // Values are copied once, at construction, from the static instance built by the private
        // constructor, which sets none of them itself.
        fontHeight = defaults.getFontHeight();
        kerningMinimalSize = defaults.getKerningMinimalSize();
        escapement = defaults.getEscapement();
        spacing = defaults.getSpacing();
        languageId = defaults.getLanguageId();
        alternativeLanguageId = defaults.getAlternativeLanguageId();
    }

    private DefaultChartPortionFormat() {
        super();
    }

    final static DefaultChartPortionFormat defaults = new DefaultChartPortionFormat();
}
