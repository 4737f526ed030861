/*
 * Models a math paragraph-properties element whose only recognised child is jc, held as a MathJc.
 * Reading walks the children of the current element: a child whose name matches the jc table entry
 * becomes a MathJc, and any other child is skipped. Writing re-emits the element and adds jc under
 * the m prefix when it is set. The JcSetter built in initDelegates routes a MathJc into the
 * private jc field, so callers can set it without a public setter.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class MathParaProperties extends XmlElementBase {
    public MathParaProperties() {
        initialize();
    }

    private static final NameTable jcName;

    @Override
    protected void reset() {
    }

    private MathJc jc;

    public final MathJc.JcSetter getJcSetter() {
        return jcSetter;
    }

    public MathParaProperties(XmlReader xmlReader) {
        parseElement(xmlReader);
    }

    private void setJc(MathJc jc) {
        this.jc = jc;
    }

    /**
     * The element has no attributes of its own, so nothing is read here; parseContent still calls
     * this before its empty-element check.
     */
    private void readAttributes(XmlReader xmlReader) {
    }

    @Override
    protected void parseContent(XmlReader xmlReader) {
        String tagName = xmlReader.getName();

        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }

        boolean tagCloseExpected = false;

        while (((tagCloseExpected && !xmlReader.isEof()) || xmlReader.isNew())
                && !(xmlReader.getNodeType() == 15 && StringHelper.equals(xmlReader.getName(), tagName))) {
            // true only right after an unrecognised element was skipped
            tagCloseExpected = false;
            switch (xmlReader.getNodeType()) {
                case 1:
                    // jcName holds only "jc", so index 0 is the one match and every other child
                    // name reaches the default branch. A second jc child replaces the first
                    // because the field is simply reassigned.
                    switch (jcName.indexOf(xmlReader.getName())) {
                        case 0:
                            this.jc = new MathJc(xmlReader);
                            break;

                        default:
                            xmlReader.skip();
                            tagCloseExpected = true;
                            break;
                    }
                    break;
            }
        }
    }

    @Override
    public void writeTo(String nsPrefix, XmlWriter xmlWriter, String tagName) {
        xmlWriter.writeStartElement(nsPrefix, tagName, null);

        if (jc != null) {
            // The child is always written as m:jc, whatever prefix it was read with. When jc is
            // null, an empty properties element is written.
            jc.writeTo("m", xmlWriter, "jc");
        }
        xmlWriter.writeEndElement();
    }

    private MathJc.JcAdder jcAdder;

    static {
        jcName = new NameTable("jc");
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        this.jcAdder = new MathJc.JcAdder() {
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OMathParaPrElementData.AddJcInternal()";
            }
        };

        this.jcSetter = new MathJc.JcSetter() {
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OMathParaPrElementData.SetJcInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OMathJcElementData)";
            }

            // apply stores the given MathJc through setJc, so a caller holding getJcSetter()
            // replaces the current jc, and passing null clears it.
            public void apply(MathJc j) {
                MathParaProperties.this.setJc(j);
            }
        };

    }

    private MathJc.JcSetter jcSetter;

    public final MathJc getJc() {
        return jc;
    }

    public static abstract class ParaPrSetter extends Delegate {
        public abstract void apply(MathParaProperties e);
        public final void set(MathParaProperties p) { apply(p); }
    }

    public static abstract class ParaPrAdder extends Delegate {
    }
}
