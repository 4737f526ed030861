package com.aspose.slides.internal.lists;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.pdfname.MapValue;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.PdfName;

/** Stand-in for the list that stands for one dictionary entry (not in the tree): written from its caller ContentStream2. */
public class DeferredList<T> extends List<T>
{
    private final Operand value;
    private final MapValue owner;
    private final PdfName key;

    /** A one-item list holding item; value is the entry's object, owner[key] the entry it stands for. */
    public DeferredList(T item, Operand value, MapValue owner, PdfName key)
    {
        this.value = value;
        this.owner = owner;
        this.key = key;
        addItem(item);
    }
}
