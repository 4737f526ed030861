/*
 * Copies number formats between the collection and the NumFmts model, keeping the code and the id
 * of each entry.
 */
package com.aspose.slides;

import com.aspose.slides.internal.util.TypeUtil;

class NumberFormatConverter {
    public static void importNumberFormats(NumberFormatCollection numberFormats, com.aspose.slides.internal.odf.NumFmts fnumberFormats)
    {
        // A null source leaves the collection unchanged; otherwise its entries are appended after
        // any existing ones.
        if (fnumberFormats == null)
            return;

        for (com.aspose.slides.internal.odf.NumFmt fnumFmt : fnumberFormats.getNumFmts())
        {
            NumberFormat numFmt = new NumberFormat();
            numFmt.setFormatCode(fnumFmt.getFormatCode());
            numFmt.setNumFmtId(fnumFmt.getNumFmtId());
            numberFormats.addFormat(numFmt);
        }
    }

    public static void exportNumberFormats(NumberFormatCollection numberFormats, com.aspose.slides.internal.odf.NumFmts fnumberFormats)
    {
        // A null collection exports nothing; otherwise the target must be non-null.
        if (numberFormats == null)
            return;

        // The count is set from the collection size before the entries are created.
        fnumberFormats.setCount(TypeUtil.convertTo(numberFormats.getCount(), 9));

        for (NumberFormat numberFormat : numberFormats)
        {
            // Each format gets a new entry from the delegate, filled with its code and id, in
            // collection order.
            com.aspose.slides.internal.odf.NumFmt fnumFmt = fnumberFormats.getAddNumFmtDelegate().create();
            fnumFmt.setFormatCode(numberFormat.getFormatCode());
            fnumFmt.setNumFmtId(numberFormat.getNumFmtId());
        }
    }
}
