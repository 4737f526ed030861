/*
 * Holds the portion-level text properties on top of AbstractPortionFormat: bookmark id, click and
 * mouse-over hyperlinks, a smart-tag flag, a deferred flag and a link to the FontBinding that owns
 * it. Each copy, fill, inherit and apply method first runs the base version, then handles these
 * extra properties. defaultInstance supplies the starting scalar values and the baseline that
 * copyChangedFrom treats as unchanged. Setters call incrementVersion so that dependent state can
 * see the change.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.InvalidOperationException;

class PortionFormatImpl extends AbstractPortionFormat implements IPortionFormat {

    static final PortionFormatImpl defaultInstance;

    static {
        // Built with the no-argument constructor, so its bookmark and hyperlinks start out null.
        defaultInstance = new PortionFormatImpl();
    }

    @Override
    public void copyFrom(IBasePortionFormat from) {
        super.copyFrom(from);
        IPortionFormat from2;
        from2 = com.aspose.slides.internal.util.TypeUtil.asType(from, IPortionFormat.class);
        // Extra properties are copied only from an IPortionFormat; they go through the setters,
        // which attach the hyperlinks and bump the version.
        if( from2 != null ) {
            setHyperlinkClick( from2.getHyperlinkClick() );
            setHyperlinkMouseOver( from2.getHyperlinkMouseOver() );
            setBookmarkId( from2.getBookmarkId() );
        }
    }

    @Override
    public void copyChangedFrom(IBasePortionFormat from) {
        super.copyChangedFrom(from);
        // The cast requires the source to be an IPortionFormat.
        IPortionFormat iPortionFormat = (IPortionFormat)from;
        // Only values that differ from defaultInstance are copied, and they are written straight
        // to the fields, so no attachTo or version bump happens for them. Hyperlinks are compared
        // by reference.
        if (!com.aspose.slides.ms.System.StringHelper.equalStrings(iPortionFormat.getBookmarkId(), defaultInstance.getBookmarkId()))
            this.bookmarkId = iPortionFormat.getBookmarkId();
        if (iPortionFormat.getHyperlinkClick() != defaultInstance.getHyperlinkClick())
            this.hyperlinkClick = (Hyperlink)iPortionFormat.getHyperlinkClick();
        if (iPortionFormat.getHyperlinkMouseOver() != defaultInstance.getHyperlinkMouseOver())
            this.hyperlinkMouseOver = (Hyperlink)iPortionFormat.getHyperlinkMouseOver();
        // The smart-tag flag is always copied, whatever its value.
        this.setSmartTagClean(iPortionFormat.getSmartTagClean());
    }

     PortionFormatImpl(ParentObject parentObject, LineFormat lineFormat, FillFormat fillFormat, LineFormat
             underlineLineFormat, FillFormat underlineFillFormat, EffectFormat effectFormat, ColorFormat highlightColor, FontBinding owner, IChartRenderContext chartRenderContext) {
        super(parentObject, lineFormat, fillFormat, underlineLineFormat, underlineFillFormat, effectFormat,
                highlightColor, chartRenderContext);
        this.owner = owner;
        // Scalar properties start from defaultInstance's values rather than Java field defaults.
        PortionFormatImpl format = PortionFormatImpl.defaultInstance;
        this.fontHeight = format.getFontHeight();
        this.kerningMinimalSize = format.getKerningMinimalSize();
        this.escapement = format.getEscapement();
        this.spacing = format.getSpacing();
        this.languageId = format.getLanguageId();
        this.alternativeLanguageId = format.getAlternativeLanguageId();
        this.bookmarkId = format.getBookmarkId();
        this.deferred = false;
        this.hyperlinkManager = new HyperlinkManager(this);
        // A ParagraphFormat parent also becomes this portion's paragraph format.
        if (com.aspose.slides.internal.util.TypeUtil.isInstance(parentObject, ParagraphFormat.class)) {
            this.setParagraphFormat(com.aspose.slides.internal.util.TypeUtil.cast(parentObject, ParagraphFormat.class));
        }
    }

    private String bookmarkId;
    private Hyperlink hyperlinkClick;
    private Hyperlink hyperlinkMouseOver;
    private FontBinding owner;
    private final IHyperlinkManager hyperlinkManager;
    private boolean deferred;

    @Override
    public void fillMissingFrom(IBasePortionFormat from, IBasePortionFormat to) {
        super.fillMissingFrom(from, to);

        IPortionFormat from2;
        from2 = com.aspose.slides.internal.util.TypeUtil.asType(from, IPortionFormat.class);
        // Each value is filled only when this format's value is null and the source value is not,
        // so values already set are kept.
        if( from2 != null ) {
            if (this.getHyperlinkClick() == null && from2.getHyperlinkClick() != null) {
                this.setHyperlinkClick(from2.getHyperlinkClick());
            }
            if (this.getHyperlinkMouseOver() == null && from2.getHyperlinkMouseOver() != null) {
                this.setHyperlinkMouseOver(from2.getHyperlinkMouseOver());
            }
            if (this.getBookmarkId() == null && from2.getBookmarkId() != null) {
                this.setBookmarkId(from2.getBookmarkId());
            }
        }
    }

    /**
     * Used only to build defaultInstance; parent, formats and owner stay unset.
     */
    PortionFormatImpl() {
        bookmarkId = null;
        hyperlinkManager = new HyperlinkManager(this);

        this.deferred = false;
    }

    final void setDeferred(boolean value) {
        deferred = value;
        // Changing the deferred flag also counts as a change.
        incrementVersion();
    }

    @Override
    public void loadFromData(PortionFormatEffectiveImpl data) {
        super.loadFromData(data);

        // These are overwritten unconditionally, including with null values from the data.
        setBookmarkId(data.getBookmarkId());
        setHyperlinkClick(data.getHyperlinkClick());
        setHyperlinkMouseOver(data.getHyperlinkMouseOver());
    }

    @Override
    public boolean equals(Object obj) {
        IPortionFormat pf;
        pf = com.aspose.slides.internal.util.TypeUtil.asType(obj, IPortionFormat.class);
        // For another IPortionFormat, the base properties, bookmark and both hyperlinks must all
        // match, with null hyperlinks compared null-safely.
        if( pf != null ) {
            if( !super.equals(obj) ) {
                return false;
            }
            if( !com.aspose.slides.ms.System.StringHelper.equalStrings( getBookmarkId(), pf.getBookmarkId() ) ) {
                return false;
            }
            if(!com.aspose.slides.internal.imageutil.ExceptionHandler.equalsNullSafe(getHyperlinkClick(), pf.getHyperlinkClick()))
                return false;
            if(!com.aspose.slides.internal.imageutil.ExceptionHandler.equalsNullSafe(getHyperlinkMouseOver(), pf.getHyperlinkMouseOver()))
                return false;
        } else {
            IBasePortionFormat bpf;
            bpf = com.aspose.slides.internal.util.TypeUtil.asType(obj, IBasePortionFormat.class);
            // A plain IBasePortionFormat is compared on base properties only.
            if( bpf != null) {
                return super.equals(bpf);
            }
            return false;
        }
        return true;
    }

    @Override
    public void applyTo(IBasePortionFormat to) {
        super.applyTo(to);

        IPortionFormat to2;
        // The target must be an IPortionFormat. Only non-null values are pushed, so null here
        // never clears the target, while the smart-tag flag is always pushed.
        to2 = com.aspose.slides.internal.util.TypeUtil.cast(to, IPortionFormat.class);
        if( getHyperlinkClick() != null ) {
            to2.setHyperlinkClick( getHyperlinkClick() );
        }
        if( getHyperlinkMouseOver() != null ) {
            to2.setHyperlinkMouseOver( getHyperlinkMouseOver() );
        }
        if( getBookmarkId() != null ) {
            to2.setBookmarkId( getBookmarkId() );
        }
        to2.setSmartTagClean( this.getSmartTagClean() );
    }

    @Override
    public final String getBookmarkId() {
        return bookmarkId;
    }

    @Override
    public final IPortionFormatEffectiveData getEffective() {
        throw new InvalidOperationException("Impl classes don't need GetEffective() method.");
    }

    @Override
    public final IHyperlink getHyperlinkClick() {
        return hyperlinkClick;
    }

    @Override
    public final IHyperlinkManager getHyperlinkManager() {
        return hyperlinkManager;
    }

    @Override
    public final IHyperlink getHyperlinkMouseOver() {
        return hyperlinkMouseOver;
    }

    @Override
    public final boolean getSmartTagClean() {
        // The smart-tag flag is kept in bit 19 of the base bit set.
        return isBitSet(19);
    }

    final FontBinding getOwner()
    {
        return owner;
    }

    @Override
    public int hashCode()	{
        // Left to the base hash, so formats that equals treats as equal still share a hash, since
        // they also match on base properties.
        return super.hashCode();
    }

    @Override
    public void inheritFrom(IBasePortionFormat parentPortion) {
        super.inheritFrom(parentPortion);

        IPortionFormat pp;
        // The parent must be an IPortionFormat. Its smart-tag flag always overrides this one,
        // while hyperlinks, bookmark and the Latin, East Asian and complex-script fonts are taken
        // only where this format's value is null.
        pp = com.aspose.slides.internal.util.TypeUtil.cast(parentPortion, IPortionFormat.class);
        this.setSmartTagClean( pp.getSmartTagClean());
        if( getHyperlinkClick() == null ) {
            this.setHyperlinkClick( pp.getHyperlinkClick() );
        }
        if( getHyperlinkMouseOver() == null ) {
            this.setHyperlinkMouseOver( pp.getHyperlinkMouseOver() );
        }
        if( getBookmarkId() == null ) {
            this.setBookmarkId( pp.getBookmarkId() );
        }
        if( this.getLatinFont() == null ) {
            this.setLatinFont( pp.getLatinFont() );
        }
        if( this.getEastAsianFont() == null ) {
            this.setEastAsianFont( pp.getEastAsianFont() );
        }
        if( this.getComplexScriptFont() == null ) {
            this.setComplexScriptFont( pp.getComplexScriptFont() );
        }
    }

    final boolean isDeferred()
    {
        return deferred;
    }

    @Override
    public final void setBookmarkId(String value) {
        bookmarkId = value;
        // The version is bumped even when the value is unchanged.
        incrementVersion();
    }

    @Override
    public final void setHyperlinkClick(IHyperlink value) {
        // The value must be a Hyperlink. A non-null link is attached to this portion, and null
        // clears the link.
        this.hyperlinkClick = (Hyperlink)value;
        if (value != null)
            this.hyperlinkClick.attachTo(this);
        incrementVersion();
    }

    @Override
    public final void setHyperlinkMouseOver(IHyperlink value) {
        this.hyperlinkMouseOver = (Hyperlink)value;
        if (value != null)
            this.hyperlinkMouseOver.attachTo(this);
        incrementVersion();
    }

    @Override
    public final void setSmartTagClean(boolean value) {
        // Only an actual change flips the bit and bumps the version.
        if (isBitSet(19) != value) {
            setBit(19, value);
            incrementVersion();
        }
    }

}
