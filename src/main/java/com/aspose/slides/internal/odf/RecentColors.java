/*
 * Holds an ordered list of color child elements, each parsed into a Color2, and writes them back
 * inside one wrapper element. parseContent walks the children until the matching end tag, keeping
 * color elements and skipping any other subtree. Wrapper attributes are neither read nor written.
 * The list comes from reset, so it must exist before parsing adds to it or writeTo iterates over
 * it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class RecentColors extends XmlElementBase {

    /**
     * Index 0, color, is the only name that produces an item.
     */
    private static final NameTable colorTag = new NameTable("color");

    private List<Color2> colors;

    public RecentColors() {
        initialize();
    }

    @Override
    protected void reset() {
        // A new empty list; items are appended in document order.
        colors = new List<Color2>();
    }

    public RecentColors(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        final String elementName = reader.readName();
        skipAttributes(reader);

        if (reader.isEmptyElement())
            return;

        // skip() already moves to the following node, so no read() is needed after it;
        // node type 15 is an end element, 1 an element
        boolean skipped = false;
        // Example: <w><color .../><x/><color .../></w> yields two Color2 items, and the x subtree
        // is skipped without a second read.
        while ((skipped && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15
                    || !StringHelper.equals(reader.readName(), elementName))) {
            skipped = false;
            if (reader.getNodeType() != 1)
                continue;

            switch (colorTag.indexOf(reader.readName())) {
                case 0: {
                    // The Color2 constructor reads this color element from the shared reader.
                    Color2 color = new Color2(reader);
                    colors.addItem(color);
                   break; 
                }
                default: {
                    reader.skip();
                    skipped = true;
                   break; 
                }
            }
        }
    }

    @Override
    public void writeTo(String ns, XmlWriter writer, String elementName) {
        writer.writeStartElement(ns, elementName, null);

        // The enumerator is disposed in finally, even if an item write throws, but only when it
        // implements IDisposable.
        List.Enumerator<Color2> enumerator = colors.iterator();
        try {
            while (enumerator.hasNext()) {
                Color2 item = enumerator.next();
                // Each item is written with the "ssml" ns and the name color, regardless of the ns
                // passed in.
                item.writeTo("ssml", writer, "color");
            }
        } finally {
            if (TypeUtil.is(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        writer.writeEndElement();
    }

    /**
     * The body is empty, so the reader stays on the element and its attributes are left unread.
     */
    private void skipAttributes(XmlReader reader) {
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        // The delegates carry only fixed identifier strings and are stored in the Color2 delegate
        // fields at the end of the class.
        addDelegate = new Color2.AddDelegate() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_MRUColorsElementData.AddColorInternal()";
            }
        };

        appendDelegate = new Color2.AppendDelegate() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_MRUColorsElementData.AppendColorInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ColorElementData)";
            }

        };
    }

    public static abstract class AppendDelegate extends Delegate {
    }

    public static abstract class AddDelegate extends Delegate {
    }

    private Color2.AppendDelegate appendDelegate;
    private Color2.AddDelegate addDelegate;

}
