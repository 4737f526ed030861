/*
 * Collects two kinds of child elements into separate lists: highlighted-range children parsed by
 * CellValidationElement, and operation children parsed by OdfTableIndexElement. writeTo emits all
 * highlighted ranges first and then all operations, so interleaved input comes back grouped. No
 * attributes are read, and children with other names are skipped with their subtree. The four
 * delegates bound in initDelegates only report fixed identifier strings.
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

public class DetectiveElement extends XmlElementBase {
    /**
     * Highlighted-range children in document order.
     */
    private List<CellValidationElement> highlightedRanges;
    private CellValidationElement.WriterBase rangeFactory;
    private CellValidationElement.ReaderBase rangeAppender;
    /**
     * Operation children in document order, kept apart from the ranges.
     */
    private List<OdfTableIndexElement> operations;
    private OdfTableIndexElement.OdfTableIndexAddDelegate operationFactory;
    private OdfTableIndexElement.OdfTableIndexSetDelegate operationAppender;

    @Override
    protected void reset() {
        // Both lists start empty; parseContent appends to whichever list matches each child.
        highlightedRanges = new List<CellValidationElement>();
        operations = new List<OdfTableIndexElement>();
    }

    public DetectiveElement() {
        this.initialize();
    }

    public DetectiveElement(XmlReader cpReader) {
        this.load(cpReader);
    }

    /**
     * This element carries no attributes that are read.
     */
    private final void readAttributes(XmlReader cpReader) {
    }

    /**
     * Index 0 goes to highlightedRanges and index 1 to operations, both in parseContent.
     */
    private static final NameTable rangeKeys = new NameTable(new String[]{
        "highlighted-range",
        "operation"
    });

    @Override
    protected void parseContent(XmlReader cpReader) {
        CellValidationElement cellValidationElement = null;
        OdfTableIndexElement odfTableIndexElement = null;
        // Saved so the loop ends at this element's own end tag.
        String currentElementName = cpReader.getLocalName();
        readAttributes(cpReader);
        // A self-closing element has neither ranges nor operations.
        if (cpReader.isEmptyElement()) {
            return; // Element is closed.
        }
        // After skip() the reader already stands on the next node, so no read() is needed then.
        boolean contentRead = false;
        // The loop stops at the matching end tag, or when read() fails at the end of input.
        while ((contentRead && !cpReader.isEof() || cpReader.read())
                && (cpReader.getNodeType() != 15 // end element
                || !StringHelper.areEqual(cpReader.getLocalName(), currentElementName))) {
            contentRead = false;
            if (cpReader.getNodeType() != 1) { // element
                continue;
            }
            switch (rangeKeys.indexOf(cpReader.getLocalName())) {
                case 0: {
                    // The child parses its own subtree starting from the reader's position.
                    cellValidationElement = new CellValidationElement(cpReader);
                    highlightedRanges.addItem(cellValidationElement);
                    continue;
                }
                case 1: {
                    odfTableIndexElement = new OdfTableIndexElement(cpReader);
                    operations.addItem(odfTableIndexElement);
                    continue;
                }
                default: {
                    // Skips the unknown subtree; the reader already stands on the following node.
                    cpReader.skip();
                    contentRead = true;
                    continue;
                }
            }
        }
    }

    @Override
    public void writeTo(final String nsPrefix, final XmlWriter writer, final String localName) {
        writer.writeStartElement(nsPrefix, localName, null);

        // Ranges go out first. For example, input of range, operation, range is written as range,
        // range, operation.
        List.Enumerator<CellValidationElement> rangeEnumerator = highlightedRanges.iterator();
        try {
            while (rangeEnumerator.hasNext()) {
                rangeEnumerator.next().writeTo("table", writer, "highlighted-range");
            }
        } finally {
            // Disposed in finally even if a child write throws.
            if (TypeUtil.isInstanceOf(rangeEnumerator, IDisposable.class)) {
                rangeEnumerator.dispose();
            }
        }

        // Operations are written after every range, each with the "table" prefix and the name
        // "operation".
        List.Enumerator<OdfTableIndexElement> operationEnumerator = operations.iterator();
        try {
            while (operationEnumerator.hasNext()) {
                operationEnumerator.next().writeTo("table", writer, "operation");
            }
        } finally {
            if (TypeUtil.isInstanceOf(operationEnumerator, IDisposable.class)) {
                operationEnumerator.dispose();
            }
        }

        writer.writeEndElement();
    }

    @Override
    protected void onInitialized() {

    }

    @Override
    protected void initDelegates() {
        // These delegates override only getDelegateId.
        rangeFactory = new CellValidationElement.WriterBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DetectiveElementData.AddHighlightedRangeInternal()"; //$NON-NLS-1$
            }
        };
        rangeAppender = new CellValidationElement.ReaderBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DetectiveElementData.AppendHighlightedRangeInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_HighlightedRangeElementData)"; //$NON-NLS-1$
            }
        };
        operationFactory = new OdfTableIndexElement.OdfTableIndexAddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DetectiveElementData.AddOperationInternal()"; //$NON-NLS-1$
            }
        };
        operationAppender = new OdfTableIndexElement.OdfTableIndexSetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DetectiveElementData.AppendOperationInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_OperationElementData)"; //$NON-NLS-1$
            }
        };
    }

    public static abstract class Appender extends Delegate {
    }

    public static abstract class Factory extends Delegate {
    }
}
