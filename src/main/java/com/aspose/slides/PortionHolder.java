/*
 * Pairs a Portion with package-private text (empty at start) and an effective format that stays
 * null until package code assigns it.
 */
package com.aspose.slides;

final class PortionHolder
{
    private final Portion portion;
    String text = "";
    PortionFormatEffectiveImpl format;

    PortionHolder(Portion portion)
    {
        this.portion = portion;
    }

    public final PortionFormatEffectiveImpl getFormat() {
        return format;
    }

    public final Portion getPortion() {
        return portion;
    }

    final String getText(){
        return text;
    }
}
