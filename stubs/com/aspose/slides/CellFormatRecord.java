/*
 * Holds the values of one cell format record as plain fields: each setter stores its argument and
 * the matching getter returns it unchanged, with no range check, and fields never set stay 0,
 * false or null. getFontFlag alone throws UnsupportedOperationException. The quote-prefix flag is
 * set through setQuotePrefixFlag and read through isQuotePrefix.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.CellAlignmentElementData;
import com.aspose.slides.internal.odf.CellProtection;
import com.aspose.slides.internal.odf.ExtensionList;

/** Stand-in for the library's CellFormatRecord class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class CellFormatRecord {
    private byte applyAlignment;
    private byte applyBorder;
    private byte applyFill;
    private byte applyFont;
    private byte applyNumberFormat;
    private byte applyProtection;
    private long borderId;
    private long fillId;
    private long fontId;
    private long numFmtId;
    private long xfId;
    private CellAlignmentElementData formatData;
    private CellProtection fill;
    private ExtensionList font;
    private boolean pivotButton;
    private boolean quotePrefix;
    public byte getApplyAlignment() {
        return this.applyAlignment;
    }
    public byte getApplyBorder() {
        return this.applyBorder;
    }
    public byte getApplyFill() {
        return this.applyFill;
    }
    public byte getApplyFont() {
        return this.applyFont;
    }
    public byte getApplyNumberFormat() {
        return this.applyNumberFormat;
    }
    public byte getApplyProtection() {
        return this.applyProtection;
    }
    public long getBorderId() {
        return this.borderId;
    }
    public CellProtection getFill() {
        return this.fill;
    }
    public long getFillId() {
        return this.fillId;
    }
    public ExtensionList getFont() {
        return this.font;
    }
    public Object getFontFlag() {
        throw new UnsupportedOperationException("CellFormatRecord.getFontFlag is not available here");
    }
    public long getFontId() {
        return this.fontId;
    }
    public CellAlignmentElementData getFormatData() {
        return this.formatData;
    }
    public long getNumFmtId() {
        return this.numFmtId;
    }
    public long getXfId() {
        return this.xfId;
    }
    public boolean isPivotButton() {
        return this.pivotButton;
    }
    public boolean isQuotePrefix() {
        return this.quotePrefix;
    }
    public void setApplyAlignment(byte p0) {
        this.applyAlignment = p0;
    }
    public void setApplyBorder(byte p0) {
        this.applyBorder = p0;
    }
    public void setApplyFill(byte p0) {
        this.applyFill = p0;
    }
    public void setApplyFont(byte p0) {
        this.applyFont = p0;
    }
    public void setApplyNumberFormat(byte p0) {
        this.applyNumberFormat = p0;
    }
    public void setApplyProtection(byte p0) {
        this.applyProtection = p0;
    }
    public void setBorderId(long p0) {
        this.borderId = p0;
    }
    public void setFill(CellProtection p0) {
        this.fill = p0;
    }
    public void setFillId(long p0) {
        this.fillId = p0;
    }
    public void setFont(ExtensionList p0) {
        this.font = p0;
    }
    public void setFontId(long p0) {
        this.fontId = p0;
    }
    public void setFormatData(CellAlignmentElementData p0) {
        this.formatData = p0;
    }
    public void setNumFmtId(long p0) {
        this.numFmtId = p0;
    }
    public void setPivotButton(boolean p0) {
        this.pivotButton = p0;
    }
    public void setQuotePrefixFlag(boolean p0) {
        this.quotePrefix = p0;
    }
    public void setXfId(long p0) {
        this.xfId = p0;
    }
}
