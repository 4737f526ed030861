/*
 * Holds a text-properties element whose one child is either sp3d or flatTx, stored as a single
 * NamedValue that pairs the element name with its data. Parsing stores whichever of the two it
 * finds and skips other children. The factory delegate from initDelegates creates an empty child
 * through addText3d. writeTo uses the stored name to pick the concrete type and writes it with the
 * a prefix.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/// <summary>
/// CT_TextPropsElementData
/// </summary>
public class Text3dData extends XmlElementBase {

    /**
     * Index 0 is sp3d and index 1 is flatTx; addText3d, parseContent and writeTo all switch on
     * these indices.
     */
    private static final NameTable s_childNames = new NameTable(
            "sp3d",
            "flatTx"
    );
    private NamedValue.NamedValueFactory text3dFactory;

    private NamedValue text3d;

    @Override
    protected void reset() {
    }

    /**
     * Throws once text3d is set, whether by parsing or by an earlier call, and rejects any name
     * outside the table. For example, addText3d("flatTx") stores and returns a new empty
     * FlatTextData under that name, and any later call throws.
     */
    private NamedValue addText3d(String name) {
        if (text3d != null) {
            throw new com.aspose.slides.exceptions.Exception("Text3D already is initialized.");
        }
        NamedValue result;
        switch (s_childNames.indexOf(name)) {
            case 0:
                result = new NamedValue("sp3d", new Shape3DElementData());
                break;
            case 1:
                result = new NamedValue("flatTx", new FlatTextData());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
        }
        text3d = result;
        return text3d;
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        // Invoking create with a name runs addText3d on this instance, so its checks and
        // exceptions reach the caller.
        text3dFactory = new NamedValue.NamedValueFactory() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_TextPropsElementData.AddText3DInternal(System.String)";
            }

            @Override
            public NamedValue create(String name) {
                return Text3dData.this.addText3d(name);
            }
        };
    }

    public Text3dData() {
        initialize();
    }

    public Text3dData(XmlReader reader) {
        parseElement(reader);
    }

    private void readAttributes(XmlReader reader) 
    {
    }

    @Override
    protected void parseContent(XmlReader reader) {
        boolean skipped = false;
        String selfName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        while (skipped && !reader.isEOF() || reader.read()) {
            if (reader.getNodeType() == 15 && StringHelper.equals(reader.getLocalName(), selfName)) {
                break;
            }
            // skip() already moved the reader on, so read() is bypassed only right after a skip
            skipped = false;
            if (reader.getNodeType() != 1) {
                continue;
            }
            // Parsing assigns without the check that addText3d makes, so when both children appear
            // the later one wins; sp3d followed by flatTx leaves flatTx.
            switch (s_childNames.indexOf(reader.getLocalName())) {
                case 0:
                    text3d = new NamedValue("sp3d", new Shape3DElementData(reader));
                    continue;
                case 1:
                    text3d = new NamedValue("flatTx", new FlatTextData(reader));
                    continue;
            }
            reader.skip();
            skipped = true;
        }
    }

    @Override
    public void writeTo(String uriPrefix, XmlWriter writer, String elemName) {
        writer.writeStartElement(uriPrefix, elemName, (String) null);
        if (text3d != null) {
            // The stored name selects the cast, and it matches the value type whenever text3d was
            // built in this class. A name outside the table writes no child, only the empty
            // wrapper element.
            switch (s_childNames.indexOf(text3d.getName())) {
                case 0:
                    ((Shape3DElementData) text3d.getValue()).writeTo("a", writer, text3d.getName());
                    break;
                case 1:
                    ((FlatTextData) text3d.getValue()).writeTo("a", writer, text3d.getName());
                    break;
            }
        }
        writer.writeEndElement();
    }

    public static abstract class Text3dSetterBase extends Delegate {
    }

    public static abstract class Text3dFactoryBase extends Delegate {
    }
}
