/*
 * Fans formatting changes out to the portion formats of a fixed set of math elements, so one call
 * styles all of them. Each supported setter wraps its value in a small applier object and hands it
 * to applyToAll, which walks the element list and calls the matching setter on every element's
 * portion format. Getters that read a single property throw InvalidOperationException.
 * getEffective returns the effective data of the first element that has a portion format, or
 * default data when none does.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;

class PortionFormatComposite implements IPortionFormat {
    /**
     * Filled once by the constructor and never reassigned; applyToAll and getEffective both walk
     * it in list order, so the order of the elements decides which one getEffective reports.
     */
    private List<IMathElement> items;

    /**
     * Typed callback that carries one setter into applyToAll. Extending Delegate makes each
     * anonymous subclass below also supply getDelegateId, but applyToAll never reads that id; only
     * apply does the work.
     */
    private static abstract class PortionFormatApplier<T> extends Delegate {
        public abstract void apply(IPortionFormat pt, T v);
    }

    /**
     * Each static helper forwards exactly one value to one setter of a single format. The
     * anonymous appliers call these helpers, so the per-element work for each property lives in
     * one place.
     */
    private static void applyBold(IPortionFormat f, byte v) {
        f.setFontBold(v);
    }

    private static void applyItalic(IPortionFormat f, byte v) {
        f.setFontItalic(v);
    }

    private static void applyUnderline(IPortionFormat f, byte v) {
        f.setFontUnderline(v);
    }

    /**
     * Height and spacing reach these helpers as primitives only after the applier has unboxed its
     * Float argument with floatValue.
     */
    private static void applyFontHeight(IPortionFormat f, float v) {
        f.setFontHeight(v);
    }

    private static void applySpacing(IPortionFormat f, float v) {
        f.setSpacing(v);
    }

    private static void applyComplexScriptFont(IPortionFormat f, IFontData v) {
        f.setComplexScriptFont(v);
    }

    private static void applyEastAsianFont(IPortionFormat f, IFontData v) {
        f.setEastAsianFont(v);
    }

    private static void applyLatinFont(IPortionFormat f, IFontData v) {
        f.setLatinFont(v);
    }

    private static void applyAlternativeLanguageId(IPortionFormat f, String v) {
        f.setAlternativeLanguageId(v);
    }

    private static void applyLanguageId(IPortionFormat f, String v) {
        f.setLanguageId(v);
    }

    /**
     * Hands v, unchanged, to applier for each element's portion format, in list order. Elements
     * whose getPortionFormat returns null are passed over without error. Every item is cast to
     * MathElementBase, so each element must be of that type; otherwise the cast throws
     * ClassCastException and later elements are left unchanged. Example: with three elements where
     * the second has no portion format, only the first and third receive the value.
     */
    private <T> void applyToAll(PortionFormatApplier<T> applier, T v) {
        List.Enumerator<IMathElement> enumerator = items.iterator();
        try {
            while (enumerator.hasNext()) {
                MathElementBase myEl = (MathElementBase) enumerator.next();

                IPortionFormat format = myEl.getPortionFormat();
                if (format != null)
                    applier.apply(format, v);
            }
        } finally {
            // The finally block runs even when an applier throws partway through the list. dispose
            // is called only when the enumerator can be viewed as IDisposable.
            if (TypeUtil.canCastTo(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
    }


    /**
     * The list built here is the only set of targets, because the class offers no way to add or
     * remove elements afterwards. Every setter acts on exactly these elements.
     */
    public PortionFormatComposite(IGenericEnumerable<IMathElement> elements) {
        this.items = new List<IMathElement>(elements);
    }

    /**
     * Each getter that reads one property throws InvalidOperationException, here and below.
     * Callers can write through this object but must read values from the elements themselves or
     * through getEffective.
     */
    public final String getAlternativeLanguageId() {
        throw new InvalidOperationException("PortionFormatCompositeImpl is only for setting values");
    }

    public final String getBookmarkId() {
        throw new InvalidOperationException("PortionFormatCompositeImpl is only for setting values");
    }

    public final IFontData getComplexScriptFont() {
        throw new InvalidOperationException("PortionFormatCompositeImpl is only for setting values");
    }

    public final IFontData getEastAsianFont() {
        throw new InvalidOperationException("PortionFormatCompositeImpl is only for setting values");
    }

    public final IEffectFormat getEffectFormat() {
        throw new NotImplementedException();
    }

    /**
     * Looks only as far as the first element that is non-null and has a portion format, and
     * returns that format's effective data. Later elements are ignored. Example: for items [null,
     * e1 without a format, e2, e3] it returns e2's data. If no element qualifies, including when
     * items is empty, a new PortionFormat is built and its effective data returned.
     */
    public final IPortionFormatEffectiveData getEffective() {
        List.Enumerator<IMathElement> enumerator = items.iterator();
        try {
            while (enumerator.hasNext()) {
                IMathElement e = enumerator.next();
                if (e == null)
                    continue;
                IPortionFormat format = ((MathElementBase) e).getPortionFormat();
                if (format == null)
                    continue;

                // Returning from inside the try still runs the finally block, so the enumerator is
                // disposed on this early exit too.
                return format.getEffective();
            }
        } finally {
            if (TypeUtil.canCastTo(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        return new PortionFormat().getEffective();
    }

    public final float getEscapement() {
        throw new InvalidOperationException("PortionFormatCompositeImpl is only for setting values");
    }

    public final IFillFormat getFillFormat() {
        throw new NotImplementedException();
    }

    public final byte getFontBold() {
        throw new InvalidOperationException("PortionFormatCompositeImpl is only for setting values");
    }

    public final float getFontHeight() {
        throw new InvalidOperationException("PortionFormatCompositeImpl is only for setting values");
    }

    public final byte getFontItalic() {
        throw new InvalidOperationException("PortionFormatCompositeImpl is only for setting values");
    }

    public final byte getFontUnderline() {
        throw new InvalidOperationException("PortionFormatCompositeImpl is only for setting values");
    }

    public final IColorFormat getHighlightColor() {
        throw new NotImplementedException();
    }

    public final IHyperlink getHyperlinkClick() {
        throw new InvalidOperationException("PortionFormatCompositeImpl is only for setting values");
    }

    public final IHyperlinkManager getHyperlinkManager() {
        throw new NotImplementedException();
    }

    public final IHyperlink getHyperlinkMouseOver() {
        throw new InvalidOperationException("PortionFormatCompositeImpl is only for setting values");
    }

    public final float getKerningMinimalSize() {
        throw new InvalidOperationException("PortionFormatCompositeImpl is only for setting values");
    }

    public final byte getKumimoji() {
        throw new InvalidOperationException("PortionFormatCompositeImpl is only for setting values");
    }

    public final String getLanguageId() {
        throw new InvalidOperationException("PortionFormatCompositeImpl is only for setting values");
    }

    public final IFontData getLatinFont() {
        throw new InvalidOperationException("PortionFormatCompositeImpl is only for setting values");
    }

    public final ILineFormat getLineFormat() {
        throw new NotImplementedException();
    }

    public final byte getNormaliseHeight() {
        throw new InvalidOperationException("PortionFormatCompositeImpl is only for setting values");
    }

    public final byte getProofDisabled() {
        throw new InvalidOperationException("PortionFormatCompositeImpl is only for setting values");
    }

    public final boolean getSmartTagClean() {
        throw new InvalidOperationException("PortionFormatCompositeImpl is only for setting values");
    }

    public final float getSpacing() {
        throw new InvalidOperationException("PortionFormatCompositeImpl is only for setting values");
    }

    public final byte getStrikethroughType() {
        throw new InvalidOperationException("PortionFormatCompositeImpl is only for setting values");
    }

    public final IFontData getSymbolFont() {
        throw new InvalidOperationException("PortionFormatCompositeImpl is only for setting values");
    }

    public final byte getTextCapType() {
        throw new InvalidOperationException("PortionFormatCompositeImpl is only for setting values");
    }

    public final IFillFormat getUnderlineFillFormat() {
        throw new NotImplementedException();
    }

    public final ILineFormat getUnderlineLineFormat() {
        throw new NotImplementedException();
    }

    public final byte isHardUnderlineFill() {
        throw new InvalidOperationException("PortionFormatCompositeImpl is only for setting values");
    }

    public final byte isHardUnderlineLine() {
        throw new InvalidOperationException("PortionFormatCompositeImpl is only for setting values");
    }


    /**
     * Each supported setter builds a one-off applier and passes it to applyToAll together with the
     * argument. The anonymous class does not capture the parameter; it receives the value as
     * apply's second argument. A null id is forwarded like any other value.
     */
    public final void setAlternativeLanguageId(final String alternativeLanguageId) {
        applyToAll(new PortionFormatApplier<String>() {
            @Override
            public void apply(IPortionFormat f, String v) { applyAlternativeLanguageId(f, v); }

            public String getDelegateId() {
                return "Aspose.Slides.MathText.PortionFormatCompositeImpl.SetAlternativeLanguageId(Aspose.Slides.IPortionFormat,System.String)";
            }
        }, alternativeLanguageId);
    }

    public final void setBookmarkId(String bookmarkId) {
        throw new NotImplementedException();
    }

    /**
     * The single IFontData reference passed in is handed to every element's format in turn.
     * Nothing here checks it for null.
     */
    public final void setComplexScriptFont(final IFontData complexScriptFont) {
        applyToAll(new PortionFormatApplier<IFontData>() {
            @Override
            public void apply(IPortionFormat f, IFontData v) { applyComplexScriptFont(f, v); }

            public String getDelegateId() {
                return "Aspose.Slides.MathText.PortionFormatCompositeImpl.SetComplexScriptFont(Aspose.Slides.IPortionFormat,Aspose.Slides.IFontData)";
            }
        }, complexScriptFont);
    }

    /**
     * Follows the same path as setComplexScriptFont, ending in each format's setEastAsianFont.
     */
    public final void setEastAsianFont(final IFontData eastAsianFont) {
        applyToAll(new PortionFormatApplier<IFontData>() {
            @Override
            public void apply(IPortionFormat f, IFontData v) { applyEastAsianFont(f, v); }

            public String getDelegateId() {
                return "Aspose.Slides.MathText.PortionFormatCompositeImpl.SetEastAsianFont(Aspose.Slides.IPortionFormat,Aspose.Slides.IFontData)";
            }
        }, eastAsianFont);
    }

    public final void setEscapement(float escapement) {
        throw new NotImplementedException();
    }

    /**
     * The byte is autoboxed to Byte to fit the generic applier, then unboxed with byteValue before
     * setFontBold. Any byte value, for example -1 or 1, therefore arrives at every format
     * unchanged.
     */
    public final void setFontBold(final byte fontBold) {
        applyToAll(new PortionFormatApplier<Byte>() {
            @Override
            public void apply(IPortionFormat f, Byte v) { applyBold(f, v.byteValue()); }

            public String getDelegateId() {
                return "Aspose.Slides.MathText.PortionFormatCompositeImpl.SetFontBold(Aspose.Slides.IPortionFormat,Aspose.Slides.NullableBool)";
            }
        }, fontBold);
    }

    /**
     * fontHeight is boxed to Float and unboxed with floatValue. No range check happens here, so 0
     * or a negative height is passed on to each format as given.
     */
    public final void setFontHeight(final float fontHeight) {
        applyToAll(new PortionFormatApplier<Float>() {
            @Override
            public void apply(IPortionFormat f, Float v) { applyFontHeight(f, v.floatValue()); }

            public String getDelegateId() {
                return "Aspose.Slides.MathText.PortionFormatCompositeImpl.SetFontHeight(Aspose.Slides.IPortionFormat,float)";
            }
        }, fontHeight);
    }

    /**
     * Takes the same Byte boxing path as setFontBold and ends in each format's setFontItalic.
     */
    public final void setFontItalic(final byte fontItalic) {
        applyToAll(new PortionFormatApplier<Byte>() {
            @Override
            public void apply(IPortionFormat f, Byte v) { applyItalic(f, v.byteValue()); }

            public String getDelegateId() {
                return "Aspose.Slides.MathText.PortionFormatCompositeImpl.SetFontItalic(Aspose.Slides.IPortionFormat,Aspose.Slides.NullableBool)";
            }
        }, fontItalic);
    }

    /**
     * Underline also uses the byte path. The value is forwarded as is, and whether it is accepted
     * is left to each format's setFontUnderline.
     */
    public final void setFontUnderline(final byte fontUnderline) {
        applyToAll(new PortionFormatApplier<Byte>() {
            @Override
            public void apply(IPortionFormat f, Byte v) { applyUnderline(f, v.byteValue()); }

            public String getDelegateId() {
                return "Aspose.Slides.MathText.PortionFormatCompositeImpl.SetFontUnderline(Aspose.Slides.IPortionFormat,Aspose.Slides.TextUnderlineType)";
            }
        }, fontUnderline);
    }

    public final void setHardUnderlineFill(byte hardUnderlineFill) {
        throw new NotImplementedException();
    }

    public final void setHardUnderlineLine(byte hardUnderlineLine) {
        throw new NotImplementedException();
    }

    public final void setHyperlinkClick(IHyperlink hyperlinkClick) {
        throw new NotImplementedException();
    }

    public final void setHyperlinkMouseOver(IHyperlink hyperlinkMouseOver) {
        throw new NotImplementedException();
    }

    public final void setKerningMinimalSize(float kerningMinimalSize) {
        throw new NotImplementedException();
    }

    public final void setKumimoji(byte kumimoji) {
        throw new NotImplementedException();
    }

    /**
     * Like setAlternativeLanguageId, a null languageId is not filtered out and goes through
     * applyToAll unchanged.
     */
    public final void setLanguageId(final String languageId) {
        applyToAll(new PortionFormatApplier<String>() {
            @Override
            public void apply(IPortionFormat f, String v) { applyLanguageId(f, v); }

            public String getDelegateId() {
                return "Aspose.Slides.MathText.PortionFormatCompositeImpl.SetLanguageId(Aspose.Slides.IPortionFormat,System.String)";
            }
        }, languageId);
    }

    /**
     * The same IFontData reference is set as the Latin font on every element's portion format.
     */
    public final void setLatinFont(final IFontData latinFont) {
        applyToAll(new PortionFormatApplier<IFontData>() {
            @Override
            public void apply(IPortionFormat f, IFontData v) { applyLatinFont(f, v); }

            public String getDelegateId() {
                return "Aspose.Slides.MathText.PortionFormatCompositeImpl.SetLatinFont(Aspose.Slides.IPortionFormat,Aspose.Slides.IFontData)";
            }
        }, latinFont);
    }

    public final void setNormaliseHeight(byte normaliseHeight) {
        throw new NotImplementedException();
    }

    public final void setProofDisabled(byte proofDisabled) {
        throw new NotImplementedException();
    }

    public final void setSmartTagClean(boolean smartTagClean) {
        throw new NotImplementedException();
    }

    /**
     * As with setFontHeight, spacing is unboxed from Float and forwarded without any range check.
     */
    public final void setSpacing(final float spacing) {
        applyToAll(new PortionFormatApplier<Float>() {
            @Override
            public void apply(IPortionFormat f, Float v) { applySpacing(f, v.floatValue()); }

            public String getDelegateId() {
                return "Aspose.Slides.MathText.PortionFormatCompositeImpl.SetSpacing(Aspose.Slides.IPortionFormat,float)";
            }
        }, spacing);
    }

    public final void setStrikethroughType(byte strikethroughType) {
        throw new NotImplementedException();
    }

    public final void setSymbolFont(IFontData symbolFont) {
        throw new NotImplementedException();
    }

    public final void setTextCapType(byte textCapType) {
        throw new NotImplementedException();
    }

}
