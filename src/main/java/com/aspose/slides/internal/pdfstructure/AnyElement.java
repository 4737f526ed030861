/*
 * Builds the role-map dictionary and writes it as a single PDF object. The constructor fills four
 * fixed pairs, and write emits each pair as a name entry between the object header and end.
 */
package com.aspose.slides.internal.pdfstructure;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.pdfwriter.PdfContext;
import com.aspose.slides.internal.pdfwriter.PdfStream;
import com.aspose.slides.internal.pdfwriter.PdfWriter;
import com.aspose.slides.ms.System.IDisposable;

// Role map: maps the custom structure types to standard PDF structure types.
public class AnyElement extends PdfStream
{
    /**
     * Keys and values include their leading slash and are passed to the writer exactly as stored.
     */
    private Dictionary<String, String> entries = new Dictionary<String, String>();

    @Override
    public void write(PdfWriter w)
    {
        w.writeObjectHeader(this);
        w.beginDict();

        Dictionary.Enumerator enumerator = entries.iterator();
        try
        {
            while (enumerator.hasNext())
            {
                KeyValuePair pair = (KeyValuePair) enumerator.next();
                w.writeNameValue((String) pair.getKey(), (String) pair.getValue());
            }
        }
        finally
        {
            // The enumerator is disposed even when writing an entry throws.
            if (TypeUtil.is(enumerator, IDisposable.class))
            {
                enumerator.dispose();
            }
        }

        w.endDict();
        w.writeEndObject();
    }

    private void addEntry(String key, String value)
    {
        entries.addItem(key, value);
    }

    public AnyElement(PdfContext context)
    {
        super(context);
        // Each custom type is paired with a standard one; for example, /Slide elements are read as
        // /Part and /Presentation as /Document.
        addEntry("/Header", "/Sect");
        addEntry("/Footer", "/Sect");
        addEntry("/Slide", "/Part");
        addEntry("/Presentation", "/Document");
    }

}
