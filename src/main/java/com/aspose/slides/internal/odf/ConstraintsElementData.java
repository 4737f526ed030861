/*
 * Collects the "constr" children of an element as ConstraintElementData objects in document order
 * and writes them back as "dgm:constr" elements inside a new element. The element carries no
 * attributes, so the empty readAttributes only keeps parseContent in the same shape as its
 * siblings. reset() starts a new empty list, which parseContent fills and getConstraints and
 * writeTo read.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ConstraintsElementData extends XmlElementBase {
    /**
     * A table with one entry: "constr" is index 0 and every other name falls to the skip branch.
     */
    private final static NameTable constrElementName = new NameTable("constr");
    private List<ConstraintElementData> constraints;
    private ConstraintElementData.AppendConstrDelegate appendConstrDelegate;
    private ConstraintElementData.AddConstrDelegate addConstrDelegate;

    public ConstraintsElementData() {
        initialize();
    }

    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void reset() {
        constraints = new List<ConstraintElementData>();
    }

    public ConstraintsElementData(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String currNodeName = reader.getName();

        readAttributes(reader);
        // An empty container element has no children and no end tag.
        if (reader.isEmptyElement()) {
            return;
        }

        // after skip() the reader already stands on the next node, so it is not read again
        boolean skipped = false;
        while ((skipped && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getName(), currNodeName))) {
            skipped = false;
            if (reader.getNodeType() != 1) {
                continue;
            }
            switch (constrElementName.indexOf(reader.getName())) {
            case 0:
                // Each constraint parses its own subtree from the shared reader and its own
                // attributes, then is appended in document order.
                constraints.addItem(new ConstraintElementData(reader));
                break;
            default:
                // Unknown children are skipped with their subtrees.
                reader.skip();
                skipped = true;
                break;
            }
        }
    }

    /**
     * Returns an array copy of the list in document order, or an empty array when there are no
     * constraints.
     */
    public final ConstraintElementData[] getConstraints() {
        return constraints.toArray(new ConstraintElementData[0]);
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);

        List.Enumerator<ConstraintElementData> enumerator = constraints.iterator();
        try {
            while (enumerator.hasNext()) {
                ConstraintElementData obj = enumerator.next();
                // Every constraint is written with the fixed prefix "dgm" and the element name
                // "constr".
                obj.writeTo("dgm", writer, "constr");
            }
        } finally {
            // The enumerator is disposed only if it is IDisposable, and the finally block does
            // this even when a write throws.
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
        // These delegates override only getDelegateId and forward to no method of this class.
        addConstrDelegate = new ConstraintElementData.AddConstrDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_ConstraintsElementData.AddConstrInternal()";
            }
        };
        appendConstrDelegate = new ConstraintElementData.AppendConstrDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_ConstraintsElementData.AppendConstrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_ConstraintElementData)";
            }
        };
    }
}
