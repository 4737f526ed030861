/*
 * Holds the ordered rule children of one diagram rules element, each parsed as a
 * NumericRuleElementData. parseContent builds one rule per rule child in document order and skips
 * every other child. writeTo writes them back in that order as dgm:rule elements inside a start
 * tag with the given prefix and name. getRules exposes the stored rules as an array.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class RulesElementData extends XmlElementBase {

    /**
     * Index 0 is the one recognized child name; anything else is skipped.
     */
    private static final NameTable attributeNames = new NameTable(new String[]{"rule"});
    private List<NumericRuleElementData> rules;
    private NumericRuleElementData.SetDelegateBase ruleAppender;
    private NumericRuleElementData.AddDelegateBase ruleAdder;

    public RulesElementData() {
        initialize();
    }

    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void reset() {
        // A fresh empty list, so a rules element with no rule children writes back as an empty
        // element.
        rules = new List<NumericRuleElementData>();
    }

    public RulesElementData(XmlReader reader) {
        this.parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String name = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) return;

        // node type 1 is an element, 15 an end element
        for (boolean read = false; (read && !reader.isEOF() || reader.readNext()) && !(reader.getNodeType() == 15 && StringHelper.isEqual(reader.getLocalName(), name)); ) {
            read = false;
            if (reader.getNodeType() != 1) continue;

            switch (attributeNames.indexOf(reader.getLocalName())) {
                case 0: {
                    // Each rule parses itself from the current reader position, and the loop
                    // continues with readNext after it.
                    NumericRuleElementData rule = new NumericRuleElementData(reader);
                    rules.addItem(rule);
                    continue;
                }
            }
            // Children other than rule are skipped with their subtrees, and read stops the next
            // pass from reading past the node skip landed on.
            reader.skip();
            read = true;
        }
    }

    public final NumericRuleElementData[] getRules() {
        return rules.toArray(new NumericRuleElementData[0]);
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);

        // Each rule is written under the dgm prefix, and the enumerator is disposed in finally so
        // it is released even if a rule's writeTo throws.
        List.Enumerator<NumericRuleElementData> enumerator = rules.iterator();
        try {
            while (enumerator.hasNext()) {
                enumerator.next().writeTo("dgm", writer, "rule");
            }
        } finally {
            if (TypeHelper.isInstanceOf(enumerator, IDisposable.class)) {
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
        // Both delegates here supply only their identifier strings.
        ruleAdder = new NumericRuleElementData.AddDelegateBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_RulesElementData.AddRuleInternal()";
            }
        };
        ruleAppender = new NumericRuleElementData.SetDelegateBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_RulesElementData.AppendRuleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_NumericRuleElementData)";
            }
        };
    }
}
