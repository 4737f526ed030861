/*
 * Reads and writes a math element made of an optional mPr properties child followed by any number
 * of mr run children. parseContent fills mathPr and appends each mr to the runs list in document
 * order, skipping other elements. writeTo writes mPr first and then every run, all under the m
 * prefix, inside the caller's element. The runs list is created only in reset, so parseContent,
 * writeTo, getRuns and addRun depend on reset having run first. The delegates from initDelegates
 * route external creation and setting to addRun and setMathPr.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;

/**
 === CT_M ===

 */
public class MathParser extends XmlElementBase {
    //region Fields

    private static final com.aspose.slides.internal.util.NameTable mathNames =
            new com.aspose.slides.internal.util.NameTable("mPr", "mr");

    //endregion

    //region Ctor

    public MathParser() {
        super();

        initialize();
    }

    public MathParser(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        load(reader);
    }

    //endregion

    //region Properties

    private MPrElementData mathPr;

    private MPrElementData.ValueSetter mathPrSetter;

    private MPrElementData.ValueAdder mathPrAdder;

    public final MPrElementData getMathPr() {
        return mathPr;
    }
    private void setMathPr(MPrElementData value) {
        mathPr = value;
    }


    private List<MrElementData> runs;

    private MrElementData.ElementCreator runAdder;

    private MrElementData.ElementSetter runAppender;

    /**
     * Returns the runs as an array in list order; an element without mr children yields an empty
     * array.
     */
    public final MrElementData[] getRuns() {
        return runs.toArray(new MrElementData[0]);
    }

    //endregion

    //region Methods

    @Override
    protected void reset() {
        // Each reset discards any previously collected runs.
        runs = new List<MrElementData>();
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String elementName = reader.getLocalName();

        readHeader(reader);

        // Self-closing elements carry no children, so the loop must not read past them into the
        // parent's content.
        if (reader.isEmptyElement()) return;

        // Set after reader.skip(), which already leaves the reader on the following node; the loop
        // then checks only for end of file instead of reading again and losing that node.
        boolean elementSkipped = false;
        // node type 1 = Element, 15 = EndElement
        while ((elementSkipped && !reader.isEof() || reader.readNext()) &&
                !(reader.getNodeType() == 15 &&
                        com.aspose.slides.ms.System.StringHelper.isEqual(reader.getLocalName(), elementName))) {
            elementSkipped = false;

            if (reader.getNodeType() != 1) continue;

            int state = mathNames.indexOf(reader.getLocalName());
            switch (state) {
                case 0: // mPr
                    // A later mPr replaces an earlier one, so only the last is written back.
                    mathPr = new MPrElementData(reader);
                    break;
                case 1: // mr
                    MrElementData run = new MrElementData(reader);
                    // Runs are appended rather than replaced, so three mr children give getRuns a
                    // length of 3, in their input order.
                    runs.addItem(run);
                    break;
                default:
                    reader.skip();
                    elementSkipped = true;
                    break;
            }
        }
    }

    private void readHeader(com.aspose.slides.ms.System.Xml.XmlReader reader) {
    }

    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter xw, String elementName) {
        xw.writeStartElement(prefix, elementName, null);

        if (mathPr != null) {
            mathPr.writeTo("m", xw, "mPr");
        }
        // Runs are written in list order, which is parse order followed by any runs appended
        // through addRun.
        List.Enumerator<MrElementData> it = runs.iterator();
        try {
            while (it.hasNext()) {
                MrElementData run = it.next();
                run.writeTo("m", xw, "mr");
            }
        } finally {
            // The enumerator is disposed in finally, so it is released even when writing a run
            // throws.
            if (com.aspose.slides.internal.util.TypeUtil.is(it, IDisposable.class)) {
                it.dispose();
            }
        }

        xw.writeEndElement();
    }

    /**
     * Unlike addCtrlPr and addMcPr, this adder has no limit; each call appends a new empty run at
     * the end of the list.
     */
    private MrElementData addRun() {
        MrElementData run = new MrElementData();
        runs.addItem(run);

        return run;
    }

    //endregion

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        mathPrAdder = new MPrElementData.ValueAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_MElementData.AddMPrInternal()";
            }
        };

        mathPrSetter = new MPrElementData.ValueSetter() {
            @Override
            public void accept(MPrElementData value) {
                // Setting through the delegate replaces mathPr with no check for an existing
                // value.
                setMathPr(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_MElementData.SetMPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_MPrElementData)";
            }
        };

        runAdder = new MrElementData.ElementCreator() {
            @Override
            public MrElementData create() {
                return addRun();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_MElementData.AddMrInternal()";
            }
        };

        runAppender = new MrElementData.ElementSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_MElementData.AppendMrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_MRElementData)";
            }
        };
    }

    public final MPrElementData.ValueSetter getMathPrSetter() {
        return mathPrSetter;
    }

    public final MrElementData.ElementCreator getRunAdder() {
        return runAdder;
    }

}
