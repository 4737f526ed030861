/*
 * Models a math paragraph: optional paragraph properties plus an ordered list of OMath equations.
 * Parsing from an XmlReader turns an oMathParaPr child into a MathParaProperties, appends each
 * oMath child to maths in document order, and skips unknown children. writeTo emits the properties
 * first and then every equation in list order. Delegates built in initDelegates expose the same
 * state to other code: paraPrSetter replaces paraPr, and mathAdder appends a new empty OMath
 * through addMath.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class MathParagraph extends XmlElementBase {
    public MathParagraph() {
        initialize();
    }

    private static final NameTable childNames;

    private List<OMath> maths;

    @Override
    protected void reset() {
        // maths is created here rather than at its declaration. parseContent, addMath and writeTo
        // all dereference it, so they depend on reset having run first. Calling reset discards any
        // equations already held.
        this.maths = new List<OMath>();
    }

    private MathParaProperties paraPr;

    public MathParagraph(XmlReader xmlReader) {
        parseElement(xmlReader);
    }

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
                    // childNames index 0 is oMathParaPr and index 1 is oMath. A repeated
                    // oMathParaPr replaces the earlier one, while repeated oMath children all
                    // accumulate in order.
                    switch (childNames.indexOf(xmlReader.getName())) {
                        case 0:
                            this.paraPr = new MathParaProperties(xmlReader);
                            break;
                        case 1:
                            OMath _oMath = new OMath(xmlReader);
                            maths.addItem(_oMath);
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

        if (paraPr != null) {
            // Properties are written before the equations even when the source listed them later,
            // so the output order is always oMathParaPr first, then each oMath.
            paraPr.writeTo("m", xmlWriter, "oMathParaPr");
        }

        List.Enumerator<OMath> en = maths.iterator();
        //noinspection TryFinallyCanBeTryWithResources
        try {
            while (en.hasNext()) {
                OMath _oMath = en.next();
                _oMath.writeTo("m", xmlWriter, "oMath");
            }
        } finally {
            // The finally block disposes the enumerator only when it implements IDisposable, and
            // it does so even if writing an equation throws.
            if (TypeUtil.isInstance(en, IDisposable.class)) {
                en.dispose();
            }
        }
        xmlWriter.writeEndElement();
    }

    private MathParaProperties.ParaPrAdder paraPrAdder;

    /**
     * Backs mathAdder. The new OMath is empty and already in maths, so the caller fills it in
     * place, and writeTo emits it after the equations added before it.
     */
    private OMath addMath() {
        OMath math = new OMath();
        maths.addItem(math);
        return math;
    }

    private MathParaProperties.ParaPrSetter paraPrSetter;

    /**
     * Returns the held equations as an array in the same order they were parsed or added.
     */
    public final OMath[] getMaths() {
        return maths.toArray(new OMath[0]);
    }

    static {
        childNames = new NameTable("oMathParaPr", "oMath");
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        this.paraPrAdder = new MathParaProperties.ParaPrAdder() {
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OMathParaElementData.AddOMathParaPrInternal()";
            }
        };

        this.paraPrSetter = new MathParaProperties.ParaPrSetter() {
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OMathParaElementData.SetOMathParaPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OMathParaPrElementData)";
            }

            public void apply(MathParaProperties p) {
                // Routes a MathParaProperties given to paraPrSetter into paraPr, replacing any
                // parsed one.
                MathParagraph.this.setParaPr(p);
            }
        };

        this.mathAdder = new OMath.MathAdder() {
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OMathParaElementData.AddOMathInternal()";
            }

            public OMath add() {
                return MathParagraph.this.addMath();
            }
        };

        this.mathAppender = new OMath.MathAppender() {
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OMathParaElementData.AppendOMathInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OMathElementData)";
            }
        };

    }

    private OMath.MathAdder mathAdder;

    private OMath.MathAppender mathAppender;

    private void setParaPr(MathParaProperties paraPr) {
        this.paraPr = paraPr;
    }

    public final MathParaProperties.ParaPrSetter getParaPrSetter() {
        return paraPrSetter;
    }

    public final OMath.MathAdder getMathAdder() {
        return mathAdder;
    }

    public final MathParaProperties getParaPr() {
        return paraPr;
    }
}
