/*
 * Copies cell format fields between a CellFormatRecord and an XfElementData, one method for each
 * direction. Each method returns early when its source is null, but it does not check the
 * destination. Apart from the quote prefix, which the record takes through setQuotePrefixFlag, the
 * record's accessors are paired one-to-one with the element's, including the three nested format
 * values, so copying one way and then back puts each value into the same record field.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.XfElementData;

class CellCopier {
    /**
     * The record's format data goes to the alignment setter, its fill to the protection setter and
     * its font to the extension list setter.
     */
    public static void copyCellTo(CellFormatRecord record, XfElementData element) {
        if (record == null) {
            return;
        }

        element.setApplyAlignment(record.getApplyAlignment());
        element.setApplyBorder(record.getApplyBorder());
        element.setApplyFill(record.getApplyFill());
        element.setApplyFont(record.getApplyFont());
        element.setApplyNumberFormat(record.getApplyNumberFormat());
        element.setApplyProtection(record.getApplyProtection());
        element.setBorderId(record.getBorderId());
        element.setFillId(record.getFillId());
        element.setFontId(record.getFontId());
        element.setNumFmtId(record.getNumFmtId());
        element.setPivotButton(record.isPivotButton());
        element.setQuotePrefix(record.isQuotePrefix());
        element.setXfId(record.getXfId());
        element.getAlignmentSetter().setFormatData(record.getFormatData());
        element.getProtectionSetter().setFormatData(record.getFill());
        element.getExtLstSetter().setFormatData(record.getFont());
    }

    /**
     * Reverses copyCellTo: the element's alignment becomes format data, its protection becomes the
     * fill and its extension list becomes the font.
     */
    public static void copyCellFrom(CellFormatRecord record, XfElementData element) {
        if (element == null) {
            return;
        }

        record.setApplyAlignment(element.getApplyAlignment());
        record.setApplyBorder(element.getApplyBorder());
        record.setApplyFill(element.getApplyFill());
        record.setApplyFont(element.getApplyFont());
        record.setApplyNumberFormat(element.getApplyNumberFormat());
        record.setApplyProtection(element.getApplyProtection());
        record.setBorderId(element.getBorderId());
        record.setFillId(element.getFillId());
        record.setFontId(element.getFontId());
        record.setNumFmtId(element.getNumFmtId());
        record.setPivotButton(element.isPivotButton());
        record.setQuotePrefixFlag(element.isQuotePrefix());
        record.setXfId(element.getXfId());
        record.setFormatData(element.getAlignment());
        record.setFill(element.getProtection());
        record.setFont(element.getExtLst());
    }
}
