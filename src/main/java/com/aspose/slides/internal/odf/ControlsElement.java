/*
 * Reads and writes a container element whose control children become ControlElement2 objects, kept
 * in document order. parseContent hands the shared reader to a new ControlElement2 for each
 * control child and skips any other child. writeTo replays the list, writing each entry as
 * ssml:control between this element's own start and end tags. Parsing and writing both use the
 * list that reset creates. initDelegates fills the two delegate fields with objects that report
 * fixed identifier strings.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ControlsElement extends XmlElementBase {
    /**
     * Only index 0, control, is recognised. Any other child name falls to the default branch and
     * is skipped.
     */
    private static final NameTable elementNames = new NameTable("control");
    private List<ControlElement2> controls;
    private ControlElement2.AppendControlDelegate appendDelegate;
    private ControlElement2.AddControlDelegate addDelegate;

    public ControlsElement() {
        this.initialize();
    }

    @Override
    protected void reset() {
        // Starts empty. parseContent appends to this list and writeTo walks it, so both need it to
        // exist first.
        this.controls = new List<>();
    }

    public ControlsElement(XmlReader reader) {
        this.parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String elementStackName = reader.getName();
        this.readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        // Node type 1 is an element, 15 an end element.
        readNext:
        while (true) {
            for (boolean afterSkip = false; (afterSkip && !reader.isEof() || reader.read())
                    && (reader.getNodeType() != 15 || !StringHelper.equals(reader.getName(), elementStackName)); afterSkip = true) {
                if (reader.getNodeType() != 1) {
                    continue readNext;
                }

                String localName = reader.getName();
                switch (elementNames.indexOf(localName)) {
                    case 0:
                        ControlElement2 control;
                        // The child parses itself from the current reader position. The loop then
                        // restarts and reads the next node, so the child must leave the reader on
                        // its own last node.
                        control = new ControlElement2(reader);
                        this.controls.addItem(control);
                        continue readNext;
                    default:
                        // Unknown children are skipped whole, so a control nested inside one is
                        // never collected.
                        reader.skip();
                }
            }
            return;
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        List.Enumerator<ControlElement2> enumerator = this.controls.iterator();

        try {
            while (enumerator.hasNext()) {
                ControlElement2 x = enumerator.next();
                // Entries are always written with the ssml prefix and the name control, whatever
                // prefix and name this element was given.
                x.writeTo("ssml", writer, "control");
            }
        } finally {
            // Runs even when a write throws, and disposes the enumerator only if its type
            // implements IDisposable.
            if (TypeUtil.isInstance(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }

        }

        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        // Each delegate only returns a fixed identifier from getDelegateId and has no other
        // behaviour.
        this.addDelegate = new ControlElement2.AddControlDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ControlsElementData.AddControlInternal()";
            }
        };
        this.appendDelegate = new ControlElement2.AppendControlDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ControlsElementData.AppendControlInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ControlElementData)";
            }
        };
    }

    /**
     * Callback type that receives a ControlsElement through invoke; each subclass supplies the
     * body.
     */
    public abstract static class ControlsHandler extends Delegate {
        public abstract void invoke(ControlsElement controls);
    }

    public abstract static class AddControlsDelegate extends Delegate {
    }
}
