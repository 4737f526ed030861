package com.aspose.slides;

import com.aspose.slides.internal.odf.CellProtection;
import com.aspose.slides.internal.odf.ExtensionList;

/** Stand-in for the library's CellFormatRecord class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class CellFormatRecord {
    public Object getApplyAlignment() {
        throw new UnsupportedOperationException("CellFormatRecord.getApplyAlignment is not available here");
    }
    public Object getApplyBorder() {
        throw new UnsupportedOperationException("CellFormatRecord.getApplyBorder is not available here");
    }
    public Object getApplyFill() {
        throw new UnsupportedOperationException("CellFormatRecord.getApplyFill is not available here");
    }
    public Object getApplyFont() {
        throw new UnsupportedOperationException("CellFormatRecord.getApplyFont is not available here");
    }
    public Object getApplyNumberFormat() {
        throw new UnsupportedOperationException("CellFormatRecord.getApplyNumberFormat is not available here");
    }
    public Object getApplyProtection() {
        throw new UnsupportedOperationException("CellFormatRecord.getApplyProtection is not available here");
    }
    public Object getBorderId() {
        throw new UnsupportedOperationException("CellFormatRecord.getBorderId is not available here");
    }
    public Object getFill() {
        throw new UnsupportedOperationException("CellFormatRecord.getFill is not available here");
    }
    public Object getFillId() {
        throw new UnsupportedOperationException("CellFormatRecord.getFillId is not available here");
    }
    public Object getFont() {
        throw new UnsupportedOperationException("CellFormatRecord.getFont is not available here");
    }
    public Object getFontId() {
        throw new UnsupportedOperationException("CellFormatRecord.getFontId is not available here");
    }
    public FormatData getFormatData() {
        throw new UnsupportedOperationException("CellFormatRecord.getFormatData is not available here");
    }
    public Object getNumFmtId() {
        throw new UnsupportedOperationException("CellFormatRecord.getNumFmtId is not available here");
    }
    public Object getXfId() {
        throw new UnsupportedOperationException("CellFormatRecord.getXfId is not available here");
    }
    public boolean isPivotButton() {
        throw new UnsupportedOperationException("CellFormatRecord.isPivotButton is not available here");
    }
    public boolean isQuotePrefix() {
        throw new UnsupportedOperationException("CellFormatRecord.isQuotePrefix is not available here");
    }
    public void setApplyAlignment(byte p0) {
        throw new UnsupportedOperationException("CellFormatRecord.setApplyAlignment is not available here");
    }
    public void setApplyBorder(byte p0) {
        throw new UnsupportedOperationException("CellFormatRecord.setApplyBorder is not available here");
    }
    public void setApplyFill(byte p0) {
        throw new UnsupportedOperationException("CellFormatRecord.setApplyFill is not available here");
    }
    public void setApplyFont(byte p0) {
        throw new UnsupportedOperationException("CellFormatRecord.setApplyFont is not available here");
    }
    public void setApplyNumberFormat(byte p0) {
        throw new UnsupportedOperationException("CellFormatRecord.setApplyNumberFormat is not available here");
    }
    public void setApplyProtection(byte p0) {
        throw new UnsupportedOperationException("CellFormatRecord.setApplyProtection is not available here");
    }
    public void setBorderId(long p0) {
        throw new UnsupportedOperationException("CellFormatRecord.setBorderId is not available here");
    }
    public void setFill(CellProtection p0) {
        throw new UnsupportedOperationException("CellFormatRecord.setFill is not available here");
    }
    public void setFillId(long p0) {
        throw new UnsupportedOperationException("CellFormatRecord.setFillId is not available here");
    }
    public void setFont(ExtensionList p0) {
        throw new UnsupportedOperationException("CellFormatRecord.setFont is not available here");
    }
    public void setFontId(long p0) {
        throw new UnsupportedOperationException("CellFormatRecord.setFontId is not available here");
    }
    public void setNumFmtId(long p0) {
        throw new UnsupportedOperationException("CellFormatRecord.setNumFmtId is not available here");
    }
    public void setPivotButton(boolean p0) {
        throw new UnsupportedOperationException("CellFormatRecord.setPivotButton is not available here");
    }
    public void setQuotePrefixFlag(boolean p0) {
        throw new UnsupportedOperationException("CellFormatRecord.setQuotePrefixFlag is not available here");
    }
    public void setXfId(long p0) {
        throw new UnsupportedOperationException("CellFormatRecord.setXfId is not available here");
    }
}
