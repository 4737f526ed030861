/*
 * Collects definedName child elements into a list and writes them back, in order, inside one
 * wrapper element. parseContent reads the start tag and walks the child nodes until the matching
 * end tag. It builds a DefinedName for each definedName child and skips the whole subtree of any
 * other element. writeTo emits the wrapper, then each item with the "ssml" ns and the name
 * "definedName". The list comes from reset, so it must exist before parsing adds to it or writing
 * iterates over it.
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

public class DefinedNames extends XmlElementBase {

    private List<DefinedName> definedNameList;

    /**
     * Index 0, definedName, is the only name that produces an item.
     */
    private static final NameTable definedNameTag = new NameTable(
            "definedName");

    private DefinedName.AppendDelegate appendDelegate;

    private DefinedName.AddDelegate addDelegate;

    public DefinedNames() {
        initialize();
    }

    /**
     * The body is empty, so attributes on the wrapper are neither stored nor written back by
     * writeTo.
     */
    private void skipAttributes(XmlReader reader) {

    }

    @Override
    protected void reset() {
        // A new empty list; getDefinedNames returns its items as an array in the order they were
        // parsed.
        definedNameList = new List<DefinedName>();
    }

    public DefinedNames(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String startName;
        startName = reader.readName();
        skipAttributes(reader);

        if (reader.isEmptyElement()) {
            return;
        }

        // skip() already moves to the following node, so no read() is needed after it;
        // node type 15 is an end element, 1 an element
        boolean skipped = false;
        // Example: in <definedNames><x><y/></x><definedName .../></definedNames>, x is skipped
        // along with its child y. The loop then tests isEof instead of reading again, and the
        // definedName element that follows is parsed.
        while ((skipped && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 ||
                    !StringHelper.equals(reader.readName(), startName))) {
            skipped = false;
            if (reader.getNodeType() != 1) {
                continue;
            }

            switch (definedNameTag.indexOf(reader.readName())) {
                case 0: {
                    // The DefinedName constructor reads this child from the shared reader; the
                    // item is then appended, so list order matches document order.
                    DefinedName definedNameItem = new DefinedName(reader);
                    definedNameList.addItem(definedNameItem);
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

    public final DefinedName[] getDefinedNames() {
        return definedNameList.toArray(new DefinedName[0]);
    }

    @Override
    public void writeTo(String ns, XmlWriter writer, String name) {
        writer.writeStartElement(ns, name, null);

        List.Enumerator<DefinedName> enumerator = definedNameList.iterator();
        try {
            while (enumerator.hasNext()) {
                DefinedName item = enumerator.next();
                item.writeTo("ssml", writer, "definedName");
            }
        } finally {
            // The enumerator is disposed in the finally block, even if writing an item throws, but
            // only when it implements IDisposable.
            if (TypeUtil.is(enumerator, IDisposable.class)) {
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
        // Each delegate carries only the fixed identifier string returned by its getDelegateId.
        this.addDelegate = new DefinedName.AddDelegate() {
                    @Override
            public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_DefinedNamesElementData.AddDefinedNameInternal()";
                    }
                };
        this.appendDelegate = new DefinedName.AppendDelegate() {
                    @Override
            public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_DefinedNamesElementData.AppendDefinedNameInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_DefinedNameElementData)";
                    }
                };
    }

    /**
     * Unlike DefinedName.AppendDelegate, this type declares an apply method that takes the
     * DefinedNames instance to act on.
     */
    public static abstract class AppendDelegate extends Delegate {
    	public abstract void apply(DefinedNames thisRef);
    }

    public static abstract class AddDelegate extends Delegate {
    }

}
