/*
 * Reads the dependency children of an element into a list, each parsed by DependencyElement, and
 * writes them back inside a start and end tag pair. The element's own attributes are ignored, and
 * children with other names are skipped with their whole subtree. reset gives a fresh empty list
 * before content is gathered. The two delegates bound in initDelegates override only
 * getDelegateId, which returns a fixed identifier.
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

public class DependenciesElement extends XmlElementBase {
    /**
     * Kept in document order; writeTo emits them in the same order.
     */
    private List<DependencyElement> dependencies;
    private DependencyElement.Appender dependencyAppender;
    private DependencyElement.Factory dependencyFactory;

    @Override
    protected void reset() {
        // A new list is needed here because parseContent only appends to it.
        dependencies = new List<DependencyElement>();
    }

    public DependenciesElement() {
        this.initialize();
    }

    public DependenciesElement(XmlReader cpReader) {
        this.load(cpReader);
    }

    /**
     * No attributes are taken from this element.
     */
    private final void readAttributes(XmlReader cpReader) {
    }

    /**
     * Holds a single name, so index 0 is the only recognized child in parseContent.
     */
    private static final NameTable dependencyKey = new NameTable(new String[]{
        "dependency"
    });

    @Override
    protected void parseContent(XmlReader cpReader) {
        DependencyElement dependencyElement = null;
        // Saved so the loop ends at this element's own end tag rather than at a nested one.
        String currentElementName = cpReader.getLocalName();
        readAttributes(cpReader);
        // A self-closing element has no children to read.
        if (cpReader.isEmptyElement()) {
            return; // Element is closed.
        }
        // After skip() the reader already stands on the next node, so no read() is needed then.
        boolean contentRead = false;
        // Reads node after node until the end tag whose local name matches the saved one.
        while ((contentRead && !cpReader.isEof() || cpReader.read())
                && (cpReader.getNodeType() != 15 // end element
                || !StringHelper.areEqual(cpReader.getLocalName(), currentElementName))) {
            contentRead = false;
            if (cpReader.getNodeType() != 1) { // element
                continue;
            }
            switch (dependencyKey.indexOf(cpReader.getLocalName())) {
                case 0: {
                    // The DependencyElement constructor reads that child's attributes and content
                    // from the reader's current position.
                    dependencyElement = new DependencyElement(cpReader);
                    dependencies.addItem(dependencyElement);
                    continue;
                }
                default: {
                    // Skips the unknown subtree; the flag set next stops the loop from calling
                    // read() again.
                    cpReader.skip();
                    contentRead = true;
                    continue;
                }
            }
        }
    }

    @Override
    public void writeTo(final String nsPrefix, final XmlWriter writer, final String localName) {
        // Only the outer tag uses the arguments; each child is written as "dependency" with the
        // "table" prefix.
        writer.writeStartElement(nsPrefix, localName, null);
        List.Enumerator<DependencyElement> dependencyEnumerator = dependencies.iterator();
        try {
            while (dependencyEnumerator.hasNext()) {
                dependencyEnumerator.next().writeTo("table", writer, "dependency");
            }
        } finally {
            // Disposed in finally so that a failing child write still releases the enumerator.
            if (TypeUtil.isInstanceOf(dependencyEnumerator, IDisposable.class)) {
                dependencyEnumerator.dispose();
            }
        }
        writer.writeEndElement();
    }

    @Override
    protected void onInitialized() {

    }

    @Override
    protected void initDelegates() {
        // Both delegates only report fixed identifier strings.
        dependencyFactory = new DependencyElement.Factory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DependenciesElementData.AddDependencyInternal()"; //$NON-NLS-1$
            }
        };
        dependencyAppender = new DependencyElement.Appender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DependenciesElementData.AppendDependencyInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DependencyElementData)"; //$NON-NLS-1$
            }
        };
    }

    public static abstract class Factory extends Delegate {
    }

    public static abstract class Appender extends Delegate {
    }
}
