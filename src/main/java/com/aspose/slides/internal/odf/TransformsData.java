/*
 * Holds an ordered list of Transform child elements, each kept as a RelationshipTransform. Parsing
 * appends one entry per Transform child and skips every other child element. Outside code can
 * append more entries through the factory from getTransformFactory, which calls addTransform.
 * writeTo writes the list in order, each entry under the name Transform with an empty prefix.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Xml.XmlReader;

/// <summary>
/// CT_TransformsElementData
/// </summary>
public class TransformsData extends XmlElementBase {
    private RelationshipTransform.TransformFactory transformFactory;

    /**
     * The returned factory appends to this instance's list each time it is invoked.
     */
    public RelationshipTransform.TransformFactory getTransformFactory() {
        return transformFactory;
    }

    public static abstract class TransformsAppenderBase extends Delegate {
    }

    public static abstract class TransformsFactoryBase extends Delegate {
        public TransformsData create() {
            return invoke();
        }

        public TransformsData invoke() {
            return create();
        }
    }

    private RelationshipTransform.TransformReferenceAppender transformAppender;

    private List<RelationshipTransform> transforms;

    @Override
    protected void reset() {
        // Replaces the list with an empty one, dropping any transforms held before.
        transforms = new List();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        transformFactory = new RelationshipTransform.TransformFactory() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_TransformsElementData.AddTransformInternal()";
            }

            @Override
            public RelationshipTransform create() {
                return TransformsData.this.addTransform();
            }
        };
        // Carries only a fixed identifier string; the shown path that appends from outside is
        // transformFactory.
        transformAppender = new RelationshipTransform.TransformReferenceAppender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_TransformsElementData.AppendTransformInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_TransformElementData)";
            }
        };
    }

    private static final NameTable s_transformNames = new NameTable(
            "Transform"
    );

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
            // Only the local name Transform matches, at index 0. Duplicates are all kept in order,
            // so three Transform children give three entries.
            switch (s_transformNames.indexOf(reader.getLocalName())) {
                case 0:
                    RelationshipTransform transform = new RelationshipTransform(reader);
                    transforms.addItem(transform);
                    continue;
            }
            // Any other child element is skipped with its whole subtree.
            reader.skip();
            skipped = true;
        }
    }

    @Override
    public void writeTo(String uriPrefix, XmlWriter writer, String elemName) {
        writer.writeStartElement(uriPrefix, elemName, (String) null);
        {
            List.Enumerator<RelationshipTransform> transform$enum = transforms.iterator();
            try {
                while (transform$enum.hasNext()) {
                    RelationshipTransform transform = transform$enum.next();
                    transform.writeTo("", writer, "Transform");
                }
            } finally {
                // The enumerator is disposed even when writing a transform throws.
                if (TypeUtil.is(transform$enum, IDisposable.class)) {
                    transform$enum.dispose();
                }
            }
        }
        writer.writeEndElement();
    }

    /**
     * Unlike the single-child add methods in StyleLabelData, this has no limit. Each call appends
     * a new empty transform at the end and returns it for the caller to fill.
     */
    private RelationshipTransform addTransform() {
        RelationshipTransform transform = new RelationshipTransform();
        transforms.addItem(transform);
        return transform;
    }

    public TransformsData() {
        initialize();
    }

    public TransformsData(XmlReader reader) {
        parseElement(reader);
    }

    /**
     * Returns the entries as an array in list order. It is empty when no Transform was parsed or
     * added.
     */
    public final RelationshipTransform[] getTransforms() {
        return transforms.toArray(new RelationshipTransform[0]);
    }
}
