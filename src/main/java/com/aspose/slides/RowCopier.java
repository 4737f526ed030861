/*
 * Moves cell format records between a CellFormatCollection and a CellXfsElement. copyToList writes
 * the record count into the element and copies each record out to XML data. copyFromList creates
 * one new record for each XML entry and adds them in the element's order.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.odf.CellXfsElement;
import com.aspose.slides.internal.odf.XfElementData;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

class RowCopier {
    public static void copyToList(CellFormatCollection list, CellXfsElement row) {
        if (list == null) {
            return;
        }

        // The count is masked to an unsigned 32-bit value before it is stored.
        row.setCount(list.getCount() & 0xFFFFFFFFL);

        IGenericEnumerator<CellFormatRecord> enumerator = list.iterator();
        try {
            while (enumerator.hasNext()) {
                // Each record is copied into whatever element getCountHolder().getValue() returns
                // when it is called.
                CellCopier.copyCellTo(enumerator.next(), row.getCountHolder().getValue());
            }
        } finally {
            // The enumerator is disposed in the finally block, so this also happens when a copy
            // throws.
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
    }

    public static void copyFromList(CellFormatCollection list, CellXfsElement row) {
        if (row == null) {
            return;
        }

        for (XfElementData cell : row.getXfElements()) {
            // A new record is created for each entry, so records never share state with one
            // another.
            CellFormatRecord copy = new CellFormatRecord();
            CellCopier.copyCellFrom(copy, cell);
            list.addFormat(copy);
        }
    }
}
