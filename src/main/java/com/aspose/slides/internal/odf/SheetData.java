/*
 * Holds the ordered list of row elements of a sheet-data element and serialises them back.
 * parseContent turns each child element named "row" into a SheetRow in document order and skips
 * every other child. writeTo writes the rows in list order as "row" elements in the "ssml"
 * namespace. reset replaces the list with an empty one. initDelegates builds addRowDelegate, whose
 * create() appends a fresh empty row through addRow, so parsed rows and added rows end up in the
 * same list.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SheetData extends XmlElementBase
{
    private static final NameTable rowAttrName = new NameTable(new String[]{"row"});

    private List<SheetRow> rows;
    private SheetRow.ElementHandler appendRowDelegate;
    private SheetRow.RowFactory addRowDelegate;

    public final SheetRow[] getRowArray()
    {
        // Rows appear in the order they were parsed or added.
        return rows.toArray(new SheetRow[0]);
    }

    public SheetData()
    {
        initialize();
    }

    /**
     * Stays null until initDelegates has run.
     */
    public final SheetRow.RowFactory getAddRowDelegate()
    {
        return addRowDelegate; } 
    public SheetData(XmlReader xr)
    {
        parseElement(xr);
    }

    private void readAttributes(XmlReader xr)
    {
    }

    @Override
    protected void reset()
    {
        this.rows = new List<>();
    }

    @Override
    protected void parseContent(XmlReader xr)
    {
        String elName = xr.getName();

        readAttributes(xr);
        if (xr.isEmptyElement())
        {
            return;
        }
        // skip() already moves to the next node, so after it the reader is only read again at the end of input
        boolean skipped = false;
        while ((skipped && !xr.isEOF() || xr.read())
                && (xr.getNodeType() != 15 || !StringHelper.equals(xr.getName(), elName)))
        {
            skipped = false;
            if (xr.getNodeType() != 1)
            {
                continue;
            }
            // skipped is left false on this path, so the next loop test calls read() to advance
            // from wherever the SheetRow constructor left the reader.
            if (rowAttrName.indexOf(xr.getName()) == 0)
            {
                SheetRow _elem = new SheetRow(xr);
                this.rows.addItem(_elem);
                continue;
            }
            xr.skip();
            skipped = true;
        }
    }

    @Override
    public void writeTo(String ns, XmlWriter xw, String name)
    {
        xw.writeStartElement(ns, name, null);

        // The enumerator is disposed in finally when it is IDisposable, even if writing a row
        // throws.
        List.Enumerator<SheetRow> enumerator = this.rows.iterator(); try { while (enumerator.hasNext()) { SheetRow _elem = enumerator.next();
                _elem.writeTo("ssml", xw, "row"); } } finally { if (TypeUtil.isInstance(enumerator, IDisposable.class)) enumerator.dispose();  }

        xw.writeEndElement();
    }

    /**
     * Target of addRowDelegate. The new row is appended at the end of the list and returned for
     * the caller to fill.
     */
    private SheetRow addRow()
    {
        SheetRow _elem = new SheetRow();
        this.rows.addItem(_elem);
        return _elem;
    }

    @Override
    protected void onInitialized()
    {
    }

    @Override
    protected void initDelegates()
    {
        this.addRowDelegate = new SheetRow.RowFactory()
        {
            @Override
            public SheetRow create()
            {
                return addRow();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SheetDataElementData.AddRowInternal()";
            }
        };
        this.appendRowDelegate = new SheetRow.ElementHandler()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SheetDataElementData.AppendRowInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_RowElementData)";
            }
        };
    }
}
