/*
 * Holds a list of category entries read from XML and writes them back. parseContent builds a
 * CategoryData for each child named cat, in document order, and skips any other child element.
 * writeTo emits the start tag under the caller's prefix and element name, then each stored
 * category as a dgm:cat child, then the end tag. The cats list, created in reset, is the state
 * that the parse and write paths share.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

public class CategoriesData extends XmlElementBase {
    public static abstract class AddCatDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public static abstract class AppendCatDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public CategoriesData() {
        initialize();
    }

    /**
     * Child-name lookup in which index 0 is cat; any other name misses case 0 and is skipped.
     */
    private static final NameTable catNames = new NameTable("cat");
    private CategoryData.CategoryAppendDelegate catAppender;
    private CategoryData.CategoryAddDelegate catAdder;
    private List<CategoryData> cats;

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
    }

    @Override
    protected void reset() {
        // A new empty list, so that parsing or writing after reset starts with no categories.
        cats = new List<CategoryData>();
    }

    public CategoriesData(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // set after skip(), which already moved the reader to the next node
        int selfClosed = 0;
        String elementName = reader.getLocalName();

        readAttributes(reader);

        // A self-closing tag has no content and no end-element node, so returning here keeps the
        // loop from reading past this element.
        if (reader.isEmptyElement())
            return;

        // After skip() the reader already stands on the following node, so that node is examined
        // without calling read(); otherwise read() advances, and the loop stops when read()
        // returns false.
        while ((selfClosed != 0 && !reader.isEof()) || reader.read())
        {
            selfClosed = 0;

            // 15: end element
            if (reader.getNodeType() == 15 && com.aspose.slides.ms.System.StringHelper.equals(reader.getLocalName(), elementName))
                break;

            // 1: element
            if (reader.getNodeType() != 1)
                continue;

            switch (catNames.indexOf(reader.getLocalName()))
            {
                case 0:
                    CategoryData catTmp = new CategoryData(reader);
                    // Categories are appended in document order, which getCats and writeTo both
                    // keep.
                    cats.addItem(catTmp);
                    break;
                default:
                    // An unknown child is skipped along with its subtree, and selfClosed tells the
                    // loop head not to read again.
                    reader.skip();
                    selfClosed = 1;
                    break;
            }
        }
    }

    public final CategoryData[] getCats()
    {
        return cats.toArray(new CategoryData[] {});
    }

    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String elementName) {
        writer.writeStartElement(prefix, elementName, null);

        List.Enumerator<CategoryData> enumerator = cats.iterator();
        try {
            while (enumerator.hasNext()) {
                // Children are always written with the dgm prefix and the name cat, whatever
                // prefix this element was given.
                enumerator.next().writeTo("dgm", writer, "cat");
            }
        } finally {
            // The enumerator is disposed in finally, even if a child write throws, but only when
            // it implements IDisposable.
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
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
        // Each delegate built here only supplies an identifier through getDelegateId.
        catAdder = new CategoryData.CategoryAddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_CategoriesElementData.AddCatInternal()";
            }
        };

        catAppender = new CategoryData.CategoryAppendDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_CategoriesElementData.AppendCatInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_CategoryElementData)";
            }
        };
    }
}
