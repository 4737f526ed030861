/*
 * Collects a sequence of mc elements, each parsed into an McElementParser and kept in mcList in
 * document order. parseContent appends one entry per mc child and skips other elements. writeTo
 * writes every entry back as an m-prefixed mc inside the caller's element. mcList is created in
 * reset, which must have run before parsing, writing, getMcs or addMc. The adder from getMcAdder
 * creates an empty entry through addMc.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;

/**
 === CT_MCS ===

 */
public class McsParser extends XmlElementBase {
    //region Fields

    private static final com.aspose.slides.internal.util.NameTable mcsName =
            new com.aspose.slides.internal.util.NameTable("mc");

    //endregion

    //region Ctor

    public McsParser() {
        super();

        initialize();
    }

    public McsParser(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        load(reader);
    }

    //endregion

    //region Properties

    private List<McElementParser> mcList;

    private McElementParser.McPrAdder mcAdder;

    private McElementParser.McPrSetter mcAppender;

    /**
     * Returns the entries in list order; with no mc children the array is empty.
     */
    public final McElementParser[] getMcs() {
        return mcList.toArray(new McElementParser[0]);
    }

    public final McElementParser.McPrAdder getMcAdder() {
        return mcAdder;
    }

    //endregion

    //region Methods

    private void readHeader(com.aspose.slides.ms.System.Xml.XmlReader reader) {
    }

    @Override
    protected void reset() {
        // Starts a fresh list, dropping entries from any earlier parse.
        mcList = new List<McElementParser>();
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String elementName = reader.getLocalName();

        readHeader(reader);

        // A self-closing element contributes no entries, and it has no end tag for the loop to
        // find.
        if (reader.isEmptyElement()) return;

        // Set after reader.skip(), which leaves the reader on the next node already; the loop then
        // tests that node instead of reading past it.
        boolean elementSkipped = false;
        // node type 1 = Element, 15 = EndElement
        while ((elementSkipped && !reader.isEof() || reader.readNext()) &&
                !(reader.getNodeType() == 15 &&
                        com.aspose.slides.ms.System.StringHelper.isEqual(reader.getLocalName(), elementName))) {
            elementSkipped = false;

            if (reader.getNodeType() != 1) continue;

            switch (mcsName.indexOf(reader.getLocalName())) {
                case 0: // mc
                    McElementParser mc = new McElementParser(reader);
                    // Each mc child adds a new entry, so two mc children give getMcs a length of
                    // 2, in their input order.
                    mcList.addItem(mc);
                    break;
                default:
                    reader.skip();
                    elementSkipped = true;
                    break;
            }
        }
    }

    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter xw, String elementName) {
        xw.writeStartElement(prefix, elementName, null);

        // Entries are written in list order: parsed entries first, then any appended through
        // addMc.
        List.Enumerator<McElementParser> it = mcList.iterator();
        try {
            while (it.hasNext()) {
                McElementParser mc = it.next();
                mc.writeTo("m", xw, "mc");
            }
        } finally {
            // Disposal in finally releases the enumerator even if writing an entry throws.
            if (com.aspose.slides.internal.util.TypeUtil.is(it, IDisposable.class)) {
                it.dispose();
            }
        }

        xw.writeEndElement();
    }

    /**
     * No limit on count; each call appends a new empty McElementParser and returns it for the
     * caller to fill.
     */
    private McElementParser addMc() {
        McElementParser mc = new McElementParser();
        mcList.addItem(mc);

        return mc;
    }

    //endregion

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        mcAdder = new McElementParser.McPrAdder() {
            @Override
            public McElementParser create() {
                return addMc();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_MCSElementData.AddMcInternal()";
            }
        };

        mcAppender = new McElementParser.McPrSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_MCSElementData.AppendMcInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_MCElementData)";
            }
        };
    }

    abstract public static class McAdder extends com.aspose.slides.ms.System.Delegate {
    }

    /**
     * Delegate whose set forwards to append with the same argument.
     */
    abstract public static class McAppender extends com.aspose.slides.ms.System.Delegate {
        abstract public void append(McsParser pr);
        public final void set(McsParser p) { append(p); }
    }

}
