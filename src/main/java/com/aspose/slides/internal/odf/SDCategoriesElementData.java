/*
 * Holds the ordered category children of one diagram categories element, each parsed as an
 * SDCategoryElementData. parseContent builds one entry per cat child in document order and skips
 * all other children. writeTo writes them back in that order as dgm:cat elements inside a start
 * tag with the given prefix and name. getCategories exposes the stored entries as an array.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SDCategoriesElementData extends XmlElementBase {

    /**
     * Delegate types with no members of their own.
     */
    public abstract static class CategoriesAdder extends Delegate {
    }

    public abstract static class CategoriesAppender extends Delegate {
    }

    /**
     * Index 0 is the only recognized child name, cat.
     */
    private static final NameTable attributeNames = new NameTable(new String[]{"cat"});
    private List<SDCategoryElementData> categories;
    private SDCategoryElementData.CategoryAppender categoryAppender;
    private SDCategoryElementData.CategoryAdder categoryAdder;

    public SDCategoriesElementData() {
        initialize();
    }

    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void reset() {
        // Starts empty, so an element without cat children writes back with no children.
        categories = new List<SDCategoryElementData>();
    }

    public SDCategoriesElementData(XmlReader reader) {
        this.parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String name = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) return;

        // node type 1 is an element, 15 an end element
        for (boolean read = false; (read && !reader.isEOF() || reader.readNext()) && !(reader.getNodeType() == 15 && StringHelper.isEqual(reader.getLocalName(), name)); ) {
            read = false;
            if (reader.getNodeType() != 1) continue;

            switch (attributeNames.indexOf(reader.getLocalName())) {
                case 0: {
                    // Each category reads its own attributes from the current reader position, and
                    // the loop then resumes with readNext.
                    SDCategoryElementData category = new SDCategoryElementData(reader);
                    categories.addItem(category);
                    continue;
                }
            }
            // Unrecognized children are skipped whole, and read prevents an extra readNext past
            // the node where skip stopped.
            reader.skip();
            read = true;
        }
    }

    public final SDCategoryElementData[] getCategories() {
        return categories.toArray(new SDCategoryElementData[0]);
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);

        // Each entry is written under the dgm prefix as cat. The enumerator is disposed in finally
        // even if an entry's writeTo throws.
        List.Enumerator<SDCategoryElementData> enumerator = categories.iterator();
        try {
            while (enumerator.hasNext()) {
                enumerator.next().writeTo("dgm", writer, "cat");
            }
        } finally {
            if (TypeHelper.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        writer.writeEndElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        // Both delegates here supply only identifier strings.
        categoryAdder = new SDCategoryElementData.CategoryAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_SDCategoriesElementData.AddCatInternal()";
            }
        };
        categoryAppender = new SDCategoryElementData.CategoryAppender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_SDCategoriesElementData.AppendCatInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_SDCategoryElementData)";
            }
        };
    }
}
