/*
 * Only some members of this stub hold state: the anchoring, autofit, centering, column, font
 * scale, margin, rotation, spacing reduction, vertical type, overflow and wrapping accessors store
 * and return a private field. The preset warp, spacing flag and column setting setters also keep
 * what they are given. Most other reads and actions throw UnsupportedOperationException, so
 * effective, layout and style data are not available here.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.odf.ExtensibleElementData;
import com.aspose.slides.internal.odf.NamedValue;

/** Stand-in for the library's TextFrameFormat class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class TextFrameFormat implements ITextFrameFormat, ParentObject {
    /**
     * The TextFrame argument is dropped and nothing is stored, so the format knows no owner, and
     * getParent_Immediate and getParent_IPresentationComponent throw instead of returning one.
     */
    public TextFrameFormat(TextFrame p0) {
    }
    /**
     * Each stored field starts at the Java default of zero. An anchoring type that was never set
     * therefore reads 0, which the stub TextAnchorType names Bottom, and margins that were never
     * set read 0.0.
     */
    private byte anchoringType;
    private byte autofitType;
    private byte centerText;
    private int columnCount;
    private double columnSpacing;
    private float fontScale;
    private double marginBottom;
    private double marginLeft;
    private double marginRight;
    private double marginTop;
    private float rotationAngle;
    private float spacingReduction;
    private byte spcFirstLastPara;
    private byte textVerticalType;
    private byte verticalOverflow;
    private byte wrapText;
    private byte wrapMode;
    public void applyAutofitType(byte p0) {
        throw new UnsupportedOperationException("TextFrameFormat.applyAutofitType is not available here");
    }
    public void applyFormat(ITextFrameFormat p0) {
        throw new UnsupportedOperationException("TextFrameFormat.applyFormat is not available here");
    }
    public void clearCache() {
        throw new UnsupportedOperationException("TextFrameFormat.clearCache is not available here");
    }
    public void copyFrom(TextFrameFormat p0) {
        throw new UnsupportedOperationException("TextFrameFormat.copyFrom is not available here");
    }
    public Byte getAlignment() {
        throw new UnsupportedOperationException("TextFrameFormat.getAlignment is not available here");
    }
    public byte getAnchorMode() {
        throw new UnsupportedOperationException("TextFrameFormat.getAnchorMode is not available here");
    }
    public byte getAnchoringType() {
        return this.anchoringType;
    }
    public Byte getAutoKerning() {
        throw new UnsupportedOperationException("TextFrameFormat.getAutoKerning is not available here");
    }
    public AutofitFormat getAutofitFormat() {
        throw new UnsupportedOperationException("TextFrameFormat.getAutofitFormat is not available here");
    }
    public byte getAutofitType() {
        return this.autofitType;
    }
    public ObservedLinkHolder getAutofitter() {
        throw new UnsupportedOperationException("TextFrameFormat.getAutofitter is not available here");
    }
    public Byte getBaseline() {
        throw new UnsupportedOperationException("TextFrameFormat.getBaseline is not available here");
    }
    public byte getBottomAlignment() {
        throw new UnsupportedOperationException("TextFrameFormat.getBottomAlignment is not available here");
    }
    public BulletFormatData getBulletFormat() {
        throw new UnsupportedOperationException("TextFrameFormat.getBulletFormat is not available here");
    }
    public byte getCenterText() {
        return this.centerText;
    }
    public int getColumnCount() {
        return this.columnCount;
    }
    public double getColumnSpacing() {
        return this.columnSpacing;
    }
    public byte getCompatLnSpc() {
        throw new UnsupportedOperationException("TextFrameFormat.getCompatLnSpc is not available here");
    }
    public TextStyle getCustomTextStyle() {
        throw new UnsupportedOperationException("TextFrameFormat.getCustomTextStyle is not available here");
    }
    /**
     * This throws here, whereas in Aspose.Slides getEffective returns the text frame formatting
     * with inheritance applied.
     */
    public ITextFrameFormatEffectiveData getEffective() {
        throw new UnsupportedOperationException("TextFrameFormat.getEffective is not available here");
    }
    public TextFrameFormatEffective getEffectiveData() {
        throw new UnsupportedOperationException("TextFrameFormat.getEffectiveData is not available here");
    }
    public TextFrameFormatEffective getEffectiveFormat() {
        throw new UnsupportedOperationException("TextFrameFormat.getEffectiveFormat is not available here");
    }
    public TextFrameFormatEffective getEffectiveInternal() {
        throw new UnsupportedOperationException("TextFrameFormat.getEffectiveInternal is not available here");
    }
    public byte getEffectiveVerticalType() {
        throw new UnsupportedOperationException("TextFrameFormat.getEffectiveVerticalType is not available here");
    }
    public float getFontScale() {
        return this.fontScale;
    }
    public byte getForceAntiAlias() {
        throw new UnsupportedOperationException("TextFrameFormat.getForceAntiAlias is not available here");
    }
    public byte getFromWordArt() {
        throw new UnsupportedOperationException("TextFrameFormat.getFromWordArt is not available here");
    }
    public byte getHorizontalAlignment() {
        throw new UnsupportedOperationException("TextFrameFormat.getHorizontalAlignment is not available here");
    }
    public byte getHorizontalOverflow() {
        throw new UnsupportedOperationException("TextFrameFormat.getHorizontalOverflow is not available here");
    }
    public boolean getKeepTextFlat() {
        throw new UnsupportedOperationException("TextFrameFormat.getKeepTextFlat is not available here");
    }
    public boolean getKeepTextFlatRaw() {
        throw new UnsupportedOperationException("TextFrameFormat.getKeepTextFlatRaw is not available here");
    }
    public Byte getKerningEnabled() {
        throw new UnsupportedOperationException("TextFrameFormat.getKerningEnabled is not available here");
    }
    public long getLayoutKey() {
        throw new UnsupportedOperationException("TextFrameFormat.getLayoutKey is not available here");
    }
    public float getLeftInset() {
        throw new UnsupportedOperationException("TextFrameFormat.getLeftInset is not available here");
    }
    public Float getLineSpacing() {
        throw new UnsupportedOperationException("TextFrameFormat.getLineSpacing is not available here");
    }
    public int getLineSpacingScale() {
        throw new UnsupportedOperationException("TextFrameFormat.getLineSpacingScale is not available here");
    }
    public ObservedLinkHolder getLinkHolder() {
        throw new UnsupportedOperationException("TextFrameFormat.getLinkHolder is not available here");
    }
    public int getLnSpcReduction() {
        throw new UnsupportedOperationException("TextFrameFormat.getLnSpcReduction is not available here");
    }
    public double getMarginBottom() {
        return this.marginBottom;
    }
    public double getMarginLeft() {
        return this.marginLeft;
    }
    public double getMarginRight() {
        return this.marginRight;
    }
    public double getMarginTop() {
        return this.marginTop;
    }
    public Byte getOverflowType() {
        throw new UnsupportedOperationException("TextFrameFormat.getOverflowType is not available here");
    }
    public Paragraph.State getParagraphState() {
        throw new UnsupportedOperationException("TextFrameFormat.getParagraphState is not available here");
    }
    public IPresentationComponent getParent_IPresentationComponent() {
        throw new UnsupportedOperationException("TextFrameFormat.getParent_IPresentationComponent is not available here");
    }
    public ParentObject getParent_Immediate() {
        throw new UnsupportedOperationException("TextFrameFormat.getParent_Immediate is not available here");
    }
    public ShapeData getPresetTextShape() {
        throw new UnsupportedOperationException("TextFrameFormat.getPresetTextShape is not available here");
    }
    public Object getRevision() {
        throw new UnsupportedOperationException("TextFrameFormat.getRevision is not available here");
    }
    public Byte getRightToLeft() {
        throw new UnsupportedOperationException("TextFrameFormat.getRightToLeft is not available here");
    }
    public float getRotationAngle() {
        return this.rotationAngle;
    }
    public Float getSpacingAfter() {
        throw new UnsupportedOperationException("TextFrameFormat.getSpacingAfter is not available here");
    }
    public Byte getSpacingBefore() {
        throw new UnsupportedOperationException("TextFrameFormat.getSpacingBefore is not available here");
    }
    public float getSpacingReduction() {
        return this.spacingReduction;
    }
    public byte getSpcFirstLastPara() {
        return this.spcFirstLastPara;
    }
    public TabStopsHolder getTabStops() {
        throw new UnsupportedOperationException("TextFrameFormat.getTabStops is not available here");
    }
    public byte getTextAnchor() {
        throw new UnsupportedOperationException("TextFrameFormat.getTextAnchor is not available here");
    }
    public ShapeData getTextBodyStyle() {
        throw new UnsupportedOperationException("TextFrameFormat.getTextBodyStyle is not available here");
    }
    public byte getTextDirection() {
        throw new UnsupportedOperationException("TextFrameFormat.getTextDirection is not available here");
    }
    public TextStyleImpl getTextStyleImpl() {
        throw new UnsupportedOperationException("TextFrameFormat.getTextStyleImpl is not available here");
    }
    public TextStyle getTextStyleInternal() {
        throw new UnsupportedOperationException("TextFrameFormat.getTextStyleInternal is not available here");
    }
    public byte getTextVerticalType() {
        return this.textVerticalType;
    }
    /**
     * This throws here, whereas in Aspose.Slides getThreeDFormat returns the text frame's 3-D
     * format object.
     */
    public IThreeDFormat getThreeDFormat() {
        throw new UnsupportedOperationException("TextFrameFormat.getThreeDFormat is not available here");
    }
    public float getTopInset() {
        throw new UnsupportedOperationException("TextFrameFormat.getTopInset is not available here");
    }
    public ShapeData getTransformHolder() {
        throw new UnsupportedOperationException("TextFrameFormat.getTransformHolder is not available here");
    }
    public byte getTransformType() {
        throw new UnsupportedOperationException("TextFrameFormat.getTransformType is not available here");
    }
    public boolean getUpright() {
        throw new UnsupportedOperationException("TextFrameFormat.getUpright is not available here");
    }
    public long getVersion() {
        throw new UnsupportedOperationException("TextFrameFormat.getVersion is not available here");
    }
    public byte getVerticalAlignment() {
        throw new UnsupportedOperationException("TextFrameFormat.getVerticalAlignment is not available here");
    }
    public byte getVerticalOverflow() {
        return this.verticalOverflow;
    }
    public byte getWrapMode() {
        return this.wrapMode;
    }
    public byte getWrapText() {
        return this.wrapText;
    }
    public IPPImage get_Item(int p0) {
        throw new UnsupportedOperationException("TextFrameFormat.get_Item is not available here");
    }
    public void invalidate() {
        throw new UnsupportedOperationException("TextFrameFormat.invalidate is not available here");
    }
    public void invalidateLayout() {
        throw new UnsupportedOperationException("TextFrameFormat.invalidateLayout is not available here");
    }
    public boolean isAutoResizeDisabled() {
        throw new UnsupportedOperationException("TextFrameFormat.isAutoResizeDisabled is not available here");
    }
    public boolean isDefault() {
        throw new UnsupportedOperationException("TextFrameFormat.isDefault is not available here");
    }
    public boolean isRotatedWithShape() {
        throw new UnsupportedOperationException("TextFrameFormat.isRotatedWithShape is not available here");
    }
    public boolean matchesAll(ITextFrameFormat[] p0) {
        throw new UnsupportedOperationException("TextFrameFormat.matchesAll is not available here");
    }
    public void scaleSpacing(float p0) {
        throw new UnsupportedOperationException("TextFrameFormat.scaleSpacing is not available here");
    }
    public void setAnchoringType(byte p0) {
        this.anchoringType = p0;
    }
    public void setAutofitType(byte p0) {
        this.autofitType = p0;
    }
    public void setCenterText(byte p0) {
        this.centerText = p0;
    }
    public void setColumnCount(int p0) {
        this.columnCount = p0;
    }
    public void setColumnSpacing(double p0) {
        this.columnSpacing = p0;
    }
    public void setExtLst(ExtensibleElementData p0) {
        throw new UnsupportedOperationException("TextFrameFormat.setExtLst is not available here");
    }
    public void setFontScale(float p0) {
        this.fontScale = p0;
    }
    public void setHorizontalOverflow(NamedValue p0) {
        throw new UnsupportedOperationException("TextFrameFormat.setHorizontalOverflow is not available here");
    }
    public void setLnSpcReduction(float p0) {
        throw new UnsupportedOperationException("TextFrameFormat.setLnSpcReduction is not available here");
    }
    public void setMarginBottom(double p0) {
        this.marginBottom = p0;
    }
    public void setMarginLeft(double p0) {
        this.marginLeft = p0;
    }
    public void setMarginRight(double p0) {
        this.marginRight = p0;
    }
    public void setMarginTop(double p0) {
        this.marginTop = p0;
    }
    public void setRightToLeftColumns(int p0) {
        throw new UnsupportedOperationException("TextFrameFormat.setRightToLeftColumns is not available here");
    }
    public void setRotationAngle(float p0) {
        this.rotationAngle = p0;
    }
    public void setSpacingReduction(float p0) {
        this.spacingReduction = p0;
    }
    public void setSpcFirstLastPara(byte p0) {
        this.spcFirstLastPara = p0;
    }
    public void setTextMode(byte p0) {
        throw new UnsupportedOperationException("TextFrameFormat.setTextMode is not available here");
    }
    public void setTextVerticalType(byte p0) {
        this.textVerticalType = p0;
    }
    public void setVerticalOverflow(byte p0) {
        this.verticalOverflow = p0;
    }
    public void setWrapMode(byte p0) {
        this.wrapMode = p0;
    }
    public void setWrapText(byte p0) {
        this.wrapText = p0;
    }
    // Body-property values the PPTX reader (TextFrameSerializer) hands over; kept as given.
    private com.aspose.slides.internal.odf.PresetTextShapeElementData presetTextWarp;
    private com.aspose.slides.internal.odf.PresetTextShapeElementData.AvLstFactory spacingFlag;
    private NamedValue columnSetting;
    public void setPresetTextWarp(com.aspose.slides.internal.odf.PresetTextShapeElementData value) {
        presetTextWarp = value;
    }
    public void setSpacingFlag(com.aspose.slides.internal.odf.PresetTextShapeElementData.AvLstFactory value) {
        spacingFlag = value;
    }
    public void setColumnSetting(NamedValue value) {
        columnSetting = value;
    }
}
