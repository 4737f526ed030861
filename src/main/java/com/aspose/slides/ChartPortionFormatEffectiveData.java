/*
 * Computes the effective text formatting of chart text portions. forFormat returns null for
 * chart-title formats and otherwise asks the shared factory instance for cached effective data,
 * building empty entries through createDefault. resolveEffective picks the base a portion
 * inherits: a colorizer element format, the legend or chart-wide text format, a data label
 * default, or the shared template with font height 10. applyTo then overlays values read from the
 * first paragraph and first portion of an overriding text frame, and applyToSlide turns theme font
 * references into concrete Latin fonts. The titleFontOverridden flag is set by applyFormat and
 * applyTo, carried by copyFields and cleared by flush.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.FloatExtensions;
import com.aspose.slides.ms.System.ObjectExtensions;
import com.aspose.slides.ms.System.StringExtensions;

class ChartPortionFormatEffectiveData extends EffectivePortionFormat implements IBasePortionFormatEffectiveData {
    /**
     * Marks a title whose height was scaled or explicitly given, so applyTo does not multiply it
     * by 1.2 a second time; copied by copyFields and cleared by initialize and flush.
     */
    boolean titleFontOverridden;

    /**
     * Title portions get no cached data here and receive null. Every other format goes through the
     * static factory's cache lookup; the callback builds an empty object with a null format, and
     * the final argument 1 is passed to the cache as is.
     */
    static ChartPortionFormatEffectiveData forFormat(ChartPortionFormat format) {
        if (format.getComponent() != null && TypeUtil.is(format.getComponent(), ChartTitle.class)) {
            return null;
        }

        return (ChartPortionFormatEffectiveData) factory.getOrCreateEffective(format, new EffectiveDataCache.CreateEmptyEffective() {
            public ChartPortionFormatEffectiveData createEmpty() {
                return ChartPortionFormatEffectiveData.createDefault();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.ChartPortionFormatEffectiveData.CreateEmpty()";
            }

            @Override
            public Object invoke() {
                return createEmpty();
            }
        }, 1);
    }

    @Override
    SlideEffectiveData createEffectiveFrom(Object o) {
        return resolveEffective((ChartPortionFormat) o);
    }

    /**
     * Layers a local format over the inherited values. The shared default instance adds nothing
     * and is skipped; a title format with a set font height marks the title as overridden, which
     * later stops applyTo from scaling that height by 1.2.
     */
    void applyFormat(ChartPortionFormat format) {
        if (format.equals(PortionDefaults.defaultInstance)) {
            return;
        }

        super.loadFormat(format);

        if (TypeUtil.is(format.getComponent(), ChartTitle.class) && !FloatExtensions.isUnset(format.getFontHeight()))
            titleFontOverridden = true;
    }

    /**
     * With no parent the shared template is the base. For a chart whose first series type is
     * supported and whose colorizer is ready, the holder matching the component gives the base;
     * otherwise the component type selects the chart-wide, legend or data-label text format. A
     * parent that is not a chart component, or a component no branch matches, raises
     * NotImplementedException.
     */
    ChartPortionFormatEffectiveData resolveEffective(ChartPortionFormat format) {
        IPresentationComponent parentComponent = format.getParent_IPresentationComponent();

        if (parentComponent == null) {
            return hasFontSchemeChanged();
        }

        if (!TypeUtil.is(parentComponent, IChartComponent.class)) {
            throw new NotImplementedException();
        }

        IChartComponent component = TypeUtil.as(parentComponent, IChartComponent.class);

        // supported charts with element formats take the text format of the matching element
        elementFormatting:
        if (((Chart) component.getChart()).getChartData().getSeries().size() > 0
                && ChartTypeCharacterizer.isSupportedType(((Chart) component.getChart()).getChartData().getSeries().get_Item(0).getType())
                && ((Chart) component.getChart()).getColorizer().isReady()) {
            Chart chart = (Chart) component.getChart();

            // Any branch that breaks out of elementFormatting falls through to the chart-wide
            // lookup below instead of using element formats.
            // The tree does not show which colorizer holders keep the axis-title, category-axis and
            // value-axis styles; the text, axis and scale holders are used for them.
            ChartElementFormats elementFormats;
            if (TypeUtil.is(component, ChartTitle.class)) {
                // Only the chart's own title takes the title holder; any other ChartTitle instance
                // uses the text holder.
                elementFormats = component.getChart().getChartTitle() == component ? chart.getColorizer().getTitleFormat() : chart.getColorizer().getTextFormat();
            } else if (TypeUtil.is(parentComponent, LegendEntryProperties.class))
                return ((ChartPortionFormat) ((Legend) component.getChart().getLegend()).getTextFormat().getPortionFormat()).getEffectiveFormat();
            else if (TypeUtil.is(component, Legend.class)) {
                // Legend entries have already returned with the legend's own text format, so only
                // the legend itself reaches this holder.
                elementFormats = chart.getColorizer().getLegendFormat();
            } else if (TypeUtil.is(component, DataTable.class)) {
                elementFormats = chart.getColorizer().getDataTableFormat();
            } else if (TypeUtil.is(component, Trendline.class)) {
                elementFormats = chart.getColorizer().getTrendlineFormat();
            } else if (TypeUtil.is(parentComponent, DataLabel.class) || TypeUtil.is(parentComponent, DataLabelFormat.class)) {
                // A DataLabel and a DataLabelFormat parent share the same label holder.
                elementFormats = chart.getColorizer().getLabelFormat();
            } else if (TypeUtil.is(component, Axis.class)) {
                // Axes are mapped by the kind of the first series' chart type. For kinds 2, 7 and
                // 8 the primary and secondary horizontal axes take the axis holder and every other
                // axis the scale holder; kind 4 swaps the two, so its vertical axis takes the axis
                // holder.
                switch (ChartTypeCharacterizer.getKind(component.getChart().getChartData().getSeries().get_Item(0).getType())) {
                    case 1:
                        elementFormats = chart.getColorizer().getAxisFormat();
                        break;
                    case 3:
                    case 5:
                        elementFormats = chart.getColorizer().getScaleFormat();
                        break;
                    case 2:
                    case 7:
                    case 8:
                        if (component == component.getChart().getAxes().getHorizontalAxis() || component == component.getChart().getAxes().getSecondaryHorizontalAxis()) {
                            elementFormats = chart.getColorizer().getAxisFormat(); 
                        }
                        else {
                            elementFormats = chart.getColorizer().getScaleFormat(); 
                        }

                        break;
                    case 4:					
                        if (component == component.getChart().getAxes().getHorizontalAxis() || component == component.getChart().getAxes().getSecondaryHorizontalAxis()) {
                            elementFormats = chart.getColorizer().getScaleFormat();
                        }
                        else {
                            elementFormats = chart.getColorizer().getAxisFormat();
                        }
                        break;
                    default:
                        // An unlisted kind leaves elementFormats unassigned, so control must leave
                        // the block here before the return below reads it.
                        break elementFormatting;
                }
            } else {
                // Components with no holder, such as the chart itself, leave the block and are
                // resolved by the type checks below.
                break elementFormatting;
            }

            // The holder's text format supplies the portion format whose effective data becomes
            // this portion's base.
            return ((ChartPortionFormat) elementFormats.getTextFormat().getPortionFormat()).getEffectiveFormat();
        }

        // Without element formats, these component types all inherit from the chart-wide text
        // format.
        if (TypeUtil.is(component, Legend.class) || TypeUtil.is(component, DataTable.class) || TypeUtil.is(component, Axis.class)
                || TypeUtil.is(component, ChartTitle.class) || TypeUtil.is(component, Trendline.class)) {
            return ((ChartPortionFormat) ((Chart) component.getChart()).getTextFormat().getPortionFormat()).getEffectiveFormat();
        }

        // Reached for legend entries only when element formatting was not used; they still inherit
        // from the legend.
        if (TypeUtil.is(parentComponent, LegendEntryProperties.class)) {
            return ((ChartPortionFormat) ((Legend) component.getChart().getLegend()).getTextFormat().getPortionFormat()).getEffectiveFormat();
        } else if (TypeUtil.is(component, DataLabel.class)) {
            return ((ChartPortionFormat) ((DataLabel) component).getDataLabelFormat().getTextFormat().getPortionFormat()).getEffectiveFormat();
        } else if (TypeUtil.is(component, DataLabelFormat.class)) {
            DataLabelFormat labelFormat = TypeUtil.as(component, DataLabelFormat.class);

            // A label format owned by a collection inherits the chart text format; one owned by a
            // single DataLabel inherits its collection's default label format; any other owner is
            // unsupported.
            if (TypeUtil.is(labelFormat.getParent_Immediate(), DataLabelCollection.class)) {
                return ((ChartPortionFormat) ((Chart) labelFormat.getParent_Immediate().getChart()).getTextFormat().getPortionFormat()).getEffectiveFormat();
            } else if (TypeUtil.is(labelFormat.getParent_Immediate(), DataLabel.class)) {
                return ((ChartPortionFormat) ((DataLabelFormat) ((DataLabel) labelFormat.getParent_Immediate()).getLabelCollection().getLabels().getDefaultDataLabelFormat()).getTextFormat().getPortionFormat()).getEffectiveFormat();
            } else {
                throw new NotImplementedException();
            }
        } else if (TypeUtil.is(component, Chart.class)) {
            // The chart itself inherits the shared template, the top of this chain.
            return hasFontSchemeChanged();
        } else {
            throw new NotImplementedException();
        }
    }

    @Override
    boolean equalsEffective(EffectivePortionFormat a) {
        // Equality goes through isEquivalent, which first short-circuits on the same instance.
        return isEquivalent((ChartPortionFormatEffectiveData) a);
    }

    @Override
    void mergeEffective(AbstractEffect a) {
        // Merging and copying both go through copyFields, so the title flag travels with the
        // inherited fields.
        copyFields((ChartPortionFormatEffectiveData) a);
    }

    @Override
    void loadFormat(AbstractPortionFormat format) {
        applyFormat((ChartPortionFormat) format);
    }

    @Override
    void copyFrom(EffectivePortionFormat a) {
        copyFields((ChartPortionFormatEffectiveData) a);
    }

    /**
     * With no slide the font passed on is null. Otherwise the owning chart is found from the
     * component and kept in chart; with no Latin font set, the chart theme's minor font is used; a
     * set name starting with '+' is looked up in the slide theme's font scheme, and any other name
     * keeps the stored font data.
     */
    @Override
    void applyToSlide(IBaseSlide slide) {
        IFontData f;
        if (slide != null) {
            ParentObject parent = effectiveParent = (ParentObject) getComponent();
            // The one-element array lets resolve hand back the chart it finds; the current chart
            // field is its starting value.
            Chart[] charts = {chart};
            // resolves the owning chart into charts[0]
            ComponentResolver.resolve(Chart.class, parent, charts);
            IFontSchemeEffectiveData fontSch = (chart = charts[0]).createThemeEffective().getFontScheme();
            f = (IFontData) latinFontHolder.getValue();
            if (noLatinFont) {
                f = fontSch.getMinor().getLatinFont();
            } else {
                // Theme references in an explicit font are resolved against the slide's theme, not
                // the chart's.
                fontSch = slide.createThemeEffective().getFontScheme();
                String latinFont = ((FontData) latinFontHolder.getValue()).getFontName();

                // theme font references: minor ("+mn") and major ("+mj")
                if (latinFont.charAt(0) == '+') {
                    if (latinFont.startsWith("+mn"))
                        f = fontSch.getMinor().getLatinFont();
                    if (latinFont.startsWith("+mj"))
                        f = fontSch.getMajor().getLatinFont();
                }
            }

        } else {
            f = null;
        }

        // Hands the chosen font, possibly null, to the inherited slide font resolution.
        resolveSlideFonts(slide, f);
    }

    boolean isEquivalent(ChartPortionFormatEffectiveData e) {
        // Same instance is equal at once; otherwise the result rests on the inherited field
        // comparison alone.
        if (ObjectExtensions.referenceEquals(this, e))
            return true;
        return super.equalsEffective(e);
    }

    void copyFields(ChartPortionFormatEffectiveData e) {
        // Inherited fields are copied first, then the title flag.
        super.copyFrom(e);
        titleFontOverridden = e.titleFontOverridden;
    }

    @Override
    boolean canApply(AbstractPortionFormat format, boolean force) {
        return applyTo((ChartPortionFormat) format, force);
    }

    /**
     * For a chart title directly under a chart, a default height becomes 18, an overridden one is
     * kept, and any other height is scaled once by 1.2. Titles, trendlines and labels of a single
     * DataLabel then take height, Latin font, bold and fill from the first paragraph's default
     * portion format, each replaced by the first portion's value when set. Returns whether
     * anything changed, and resets the local format on a change.
     */
    boolean applyTo(ChartPortionFormat format, boolean force) {
        IChartComponent cp = format.getComponent();
        boolean hasChanges = false;

        if (cp != null) {
            ITextFrame textFrame = null;

            if (TypeUtil.is(format.getComponent(), ChartTitle.class)) {
                super.resetLocal(format);

                // A ready colorizer marks the title as overridden, which skips the 1.2 scaling
                // below.
                if (TypeUtil.as(TypeUtil.as(format.getComponent(), ChartTitle.class).getChart(), Chart.class).getColorizer().isReady())
                    titleFontOverridden = true;

                if (TypeUtil.is(TypeUtil.as(format.getComponent(), ParentObject.class).getParent_Immediate(), Chart.class)) {
                    if (defaultFontHeight) {
                        // A title still on the default height gets a fixed height of 18.
                        fontHeightValues.setValue(18f);
                        hasChanges = true;
                    } else if (titleFontOverridden) {
                        hasChanges = false;
                    } else {
                        // Example: an inherited height of 10 becomes 12; the flag set next keeps a
                        // later call from turning it into 14.4.
                        fontHeightValues.setIfModified((ChartTitle) format.getComponent(),
                                (Float) fontHeightValues.getValue() * 1.2f);
                        titleFontOverridden = true;
                        defaultFontHeight = false;
                        hasChanges = true;
                    }
                } else {
                    hasChanges = false;
                }

                // The first series' type is read, so the chart is expected to have at least one
                // series; supported types turn off default bold.
                if (ChartTypeCharacterizer
                        .isSupportedType(TypeUtil.as(format.getComponent(), ChartTitle.class).getChart().getChartData().getSeries().get_Item(0).getType())) {
                    defaultBold = false;
                }

                // Only when default bold survives is bold value 1 forced onto the title.
                if (defaultBold) {
                    boldValues.setIfModified((ChartTitle) format.getComponent(), (byte) 1);
                    hasChanges = true;
                }

                textFrame = TypeUtil.as(format.getComponent(), ChartTitle.class)
                        .getTextFrameForOverriding();
            } else if (TypeUtil.is(format.getComponent(), Trendline.class)) {
                super.resetLocal(format);
                textFrame = TypeUtil.as(format.getComponent(), Trendline.class)
                        .getTextFrameForOverriding();
            } else if (TypeUtil.is(format.getComponent(), DataLabelFormat.class)
                    && TypeUtil.is(((DataLabelFormat) format.getComponent()).getParent_Immediate(),
                    DataLabel.class)) {
                super.resetLocal(format);
                textFrame = TypeUtil.as(((DataLabelFormat) format.getComponent()).getParent_Immediate(), DataLabel.class).getTextFrameForOverriding();
            }

            // Only the first paragraph is read; its default portion format supplies the fallback
            // values.
            if (textFrame != null && textFrame.getParagraphs().getCount() > 0) {
                super.resetLocal(format);
                float fh = textFrame.getParagraphs().get_Item(0).getParagraphFormat()
                        .getDefaultPortionFormat().getFontHeight();

                IFontData f = textFrame.getParagraphs().get_Item(0).getParagraphFormat()
                        .getDefaultPortionFormat().getLatinFont();

                byte bold = textFrame.getParagraphs().get_Item(0).getParagraphFormat()
                        .getDefaultPortionFormat().getFontBold();

                IFillFormat fill = textFrame.getParagraphs().get_Item(0).getParagraphFormat()
                        .getDefaultPortionFormat().getFillFormat();

                // A set value on the first portion wins over the paragraph default; an unset
                // height, bold -1 and fill type -1 count as not set.
                if (textFrame.getParagraphs().get_Item(0).getPortions().getCount() > 0) {
                    if (!FloatExtensions.isUnset(textFrame.getParagraphs().get_Item(0).getPortions()
                            .get_Item(0).getPortionFormat().getFontHeight()))
                        fh = textFrame.getParagraphs().get_Item(0).getPortions().get_Item(0)
                                .getPortionFormat().getFontHeight();

                    if (textFrame.getParagraphs().get_Item(0).getPortions().get_Item(0)
                            .getPortionFormat().getLatinFont() != null)
                        f = textFrame.getParagraphs().get_Item(0).getPortions().get_Item(0)
                                .getPortionFormat().getLatinFont();

                    if (textFrame.getParagraphs().get_Item(0).getPortions().get_Item(0)
                            .getPortionFormat().getFontBold() != (byte) -1)
                        bold = textFrame.getParagraphs().get_Item(0).getPortions().get_Item(0)
                                .getPortionFormat().getFontBold();

                    if (textFrame.getParagraphs().get_Item(0).getPortions().get_Item(0)
                            .getPortionFormat().getFillFormat().getFillType() != -1)
                        fill = textFrame.getParagraphs().get_Item(0).getPortions().get_Item(0)
                                .getPortionFormat().getFillFormat();
                }

                // Each value that ended up set is stored and its default flag cleared, so later
                // calls treat it as explicit.
                if (!FloatExtensions.isUnset(fh)) {
                    fontHeightValues.setIfModified((TextFrame) textFrame, fh);
                    defaultFontHeight = false;
                    hasChanges = true;
                }

                if (f != null) {
                    latinFontHolder.setIfModified((TextFrame) textFrame, (FontData) f);
                    noLatinFont = false;
                    hasChanges = true;
                }

                if (bold != (byte) -1) {
                    boldValues.setIfModified((TextFrame) textFrame, bold);
                    defaultBold = false;
                    hasChanges = true;
                }

                if (fill.getFillType() != -1) {
                    // The fill is merged into the effective fill, with force passed through.
                    fillFormat.applyFormat((FillFormat) fill, force);
                    hasChanges = true;
                }
            }
        }
        if (hasChanges) {
            // Any change resets the local format, so the new values are not layered twice.
            resetLocal(format);
        }
        return hasChanges;
    }

    @Override
    boolean matchesEffective(AbstractEffect a) {
        return isEquivalent((ChartPortionFormatEffectiveData) a);
    }

    @Override
    boolean canApply(Object o, boolean noFill) {
        // Object overload of canApply; the format is cast and applied like the typed one.
        return applyTo((ChartPortionFormat) o, noFill);
    }

    /**
     * Returns the shared template from createTemplate, the same instance for every caller.
     */
    ChartPortionFormatEffectiveData hasFontSchemeChanged() {
        return defaultValue;
    }

    @Override
    SlideEffectiveData createEffective() {
        return hasFontSchemeChanged();
    }

    /**
     * A null format is used for the template, the factory and empty cache entries.
     */
    ChartPortionFormatEffectiveData(ChartPortionFormat format) {
        super(format);
        initialize();
    }

    private static ChartPortionFormatEffectiveData createDefault() {
        return new ChartPortionFormatEffectiveData(null);
    }

    private void initialize() {
        titleFontOverridden = false;
    }

    /**
     * Builds the base of every inheritance chain: standard defaults, colored fill and underline
     * fill, font height 10 and kerning minimum 8.
     */
    private static ChartPortionFormatEffectiveData createTemplate() {
        ChartPortionFormatEffectiveData e = new ChartPortionFormatEffectiveData(null);
        EffectivePortionFormat.setDefaults(e);
        e.fillFormat = EffectiveFillFormat.createWithColor();
        e.underlineFillFormat = EffectiveFillFormat.createWithColor();
        e.fontHeightValues.setValue(10f);
        e.kerningMinimalSizeValues.setValue(8f);
        return e;
    }

    @Override
    void flush() {
        // Clearing the title flag with the inherited state lets a reused instance scale a title
        // again.
        super.flush();
        titleFontOverridden = false;
    }

    @Override
    void applyLocalData(Object o) {
        applyFormat((ChartPortionFormat) o);
    }

    /**
     * chart holds the chart found by applyToSlide and seeds the next lookup; effectiveParent keeps
     * the component used for that lookup.
     */
    private Chart chart;
    private ParentObject effectiveParent;

    /**
     * Shared base returned by hasFontSchemeChanged and createEffective.
     */
    private final static ChartPortionFormatEffectiveData defaultValue = createTemplate();
    /**
     * Used only as the cache lookup in forFormat.
     */
    private final static ChartPortionFormatEffectiveData factory = new ChartPortionFormatEffectiveData(null);
}
