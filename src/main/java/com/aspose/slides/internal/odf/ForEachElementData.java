/*
 * Holds a diagram "forEach" element: eight string attributes plus an ordered list of child
 * elements, each kept as a NamedValue that pairs the element name with its typed object.
 * parseContent reads the attributes through readAttributes and then builds one typed child per
 * recognised element, recursing for a nested forEach. writeTo writes only the attributes that
 * differ from the reset defaults, then every child under the "dgm" prefix. reset must run before
 * parsing or adding so that children exists and the attributes hold their defaults, and
 * childFactory wraps addChildNode so a child can be created by element name and appended to the
 * same list.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;

public class ForEachElementData extends XmlElementBase {
    /**
     * One table serves both children and attributes: indices 0–8 are child element names and 9–16
     * are attribute names. The switches in parseContent, addChildNode and writeTo use 0–8, while
     * readAttributes uses 9–16. A child element literally named "name" maps to 9, so parseContent
     * skips it and addChildNode throws for it.
     */
    private static final com.aspose.slides.internal.util.NameTable elementNames = new com.aspose.slides.internal.util.NameTable(
            new String[]{"alg", "shape", "presOf", "constrLst", "ruleLst", "forEach", "layoutNode", "choose",
                    "extLst", "name", "ref", "axis", "ptType", "hideLastTrans", "st", "cnt", "step"});
    private String name;
    private String ref;
    private String axis;
    private String ptType;
    private String hideLastTrans;
    private String st;
    private String cnt;
    private String step;
    /**
     * Children keep document order, and each entry's name selects the cast used in writeTo.
     */
    private List<NamedValue> children;

    public final String getName() {
        return name;
    }

    public final String getRef() {
        return ref;
    }

    public final String getAxis() {
        return axis;
    }

    public final String getPtType() {
        return ptType;
    }

    public final String getHideLastTrans() {
        return hideLastTrans;
    }

    public final String getSt() {
        return st;
    }

    public final String getCnt() {
        return cnt;
    }

    public final String getStep() {
        return step;
    }


    private NamedValue.NamedValueFactory childFactory;

    public final NamedValue[] getChildren() {
        return children.toArray(new NamedValue[0]);
    }


    public ForEachElementData() {
        initialize();
    }

    public ForEachElementData(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseElement(reader);
    }

    /**
     * Creates an empty typed object for childName, wraps it with that name and appends it; for
     * example, "ruleLst" gives index 4 and a new RulesElementData. Names outside indices 0–8,
     * including attribute names such as "step", throw an exception and add nothing.
     */
    private NamedValue addChildNode(String childName) {
        NamedValue newChild = null;
        switch (elementNames.indexOf(childName)) {
            case 0:
                newChild = new NamedValue("alg", new AlgorithmElementData());
                break;
            case 1:
                newChild = new NamedValue("shape", new ShapeElement());
                break;
            case 2:
                newChild = new NamedValue("presOf", new PresentationOfElementData());
                break;
            case 3:
                newChild = new NamedValue("constrLst", new ConstraintsElementData());
                break;
            case 4:
                newChild = new NamedValue("ruleLst", new RulesElementData());
                break;
            case 5:
                newChild = new NamedValue("forEach", new ForEachElementData());
                break;
            case 6:
                newChild = new NamedValue("layoutNode", new LayoutNodeElement());
                break;
            case 7:
                newChild = new NamedValue("choose", new ChooseElementData());
                break;
            case 8:
                newChild = new NamedValue("extLst", new ExtensionList2());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(com.aspose.slides.ms.System.StringHelper.concat("Wrong element: ",
                        childName));
        }
        children.addItem(newChild);
        return newChild;
    }

    /**
     * Attributes with the prefix "xmlns" are namespace declarations and are passed over. Each
     * remaining attribute is matched first by its raw name, and only on a miss is the name from
     * readQualifiedName tried against the same table. Names matching neither are ignored, leaving
     * the reset default in place.
     */
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            boolean done = true;
            com.aspose.slides.internal.util.NameTable names = elementNames;
            switch (names.indexOf(reader.getName())) {
                case 9:
                    name = reader.getValue();
                    break;
                case 10:
                    ref = reader.getValue();
                    break;
                case 11:
                    axis = reader.getValue();
                    break;
                case 12:
                    ptType = reader.getValue();
                    break;
                case 13:
                    hideLastTrans = reader.getValue();
                    break;
                case 14:
                    st = reader.getValue();
                    break;
                case 15:
                    cnt = reader.getValue();
                    break;
                case 16:
                    step = reader.getValue();
                    break;
                default:
                    done = false;
                    break;
            }


            if (done) {
                continue;
            }
            String qName = readQualifiedName(reader);
            switch (names.indexOf(qName)) {
                case 9:
                    name = reader.getValue();
                    break;
                case 10:
                    ref = reader.getValue();
                    break;
                case 11:
                    axis = reader.getValue();
                    break;
                case 12:
                    ptType = reader.getValue();
                    break;
                case 13:
                    hideLastTrans = reader.getValue();
                    break;
                case 14:
                    st = reader.getValue();
                    break;
                case 15:
                    cnt = reader.getValue();
                    break;
                case 16:
                    step = reader.getValue();
                    break;
            }
        }
        // Moves the reader from the last attribute back to the element node, so parseContent's
        // isEmptyElement check applies to the element itself.
        reader.moveToElement();
    }

    @Override
    protected void reset() {
        // These defaults are the same strings writeTo compares against, so a value equal to its
        // default is never written: axis "none" is omitted, while axis "ch" is written as
        // axis="ch". All values stay strings, and nothing here checks that st, cnt or step hold
        // numbers.
        name = "";
        ref = "";
        axis = "none";
        ptType = "all";
        hideLastTrans = "true";
        st = "1";
        cnt = "0";
        step = "1";
        children = new List<NamedValue>();
    }

    @Override
    protected void initDelegates() {
        // create(elementName) forwards to addChildNode, so children made through childFactory land
        // in this element's list and throw on an unknown name.
        class NamedValueFactoryImplementation extends NamedValue.NamedValueFactory {
            @Override
            public NamedValue create(String elementName) {
                return addChildNode(elementName);
            }
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_ForEachElementData.AddChildNodeInternal(System.String)";
            }
        }
        childFactory = new NamedValueFactoryImplementation();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String baseName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // after a skip the reader already stands on the next node
        boolean skipped = false;
        // The skipped flag makes the loop examine the node skip() already moved to instead of
        // reading past it, so a recognised child right after an unknown element is kept. The loop
        // stops when read() fails or at a node of type 15 whose local name equals baseName; nodes
        // not of type 1 are passed over.
        while (((skipped && !reader.isEOF()) || reader.read())
                && (reader.getNodeType() != 15 || !com.aspose.slides.ms.System.StringHelper.equals(reader.getLocalName(), baseName))) {
            skipped = false;
            if (reader.getNodeType() != 1) {
                continue;
            }
            String name = reader.getLocalName();
            // Each recognised child is built by its own reader constructor, which consumes that
            // child's subtree, and a nested forEach recurses into this same method. Unrecognised
            // names are skipped whole, including the attribute names at 9–16.
            switch (elementNames.indexOf(name)) {
                case 0:
                    children.addItem(new NamedValue("alg", new AlgorithmElementData(reader)));
                    break;
                case 1:
                    children.addItem(new NamedValue("shape", new ShapeElement(reader)));
                    break;
                case 2:
                    children.addItem(new NamedValue("presOf", new PresentationOfElementData(reader)));
                    break;
                case 3:
                    children.addItem(new NamedValue("constrLst", new ConstraintsElementData(reader)));
                    break;
                case 4:
                    children.addItem(new NamedValue("ruleLst", new RulesElementData(reader)));
                    break;
                case 5:
                    children.addItem(new NamedValue("forEach", new ForEachElementData(reader)));
                    break;
                case 6:
                    children.addItem(new NamedValue("layoutNode", new LayoutNodeElement(reader)));
                    break;
                case 7:
                    children.addItem(new NamedValue("choose", new ChooseElementData(reader)));
                    break;
                case 8:
                    children.addItem(new NamedValue("extLst", new ExtensionList2(reader)));
                    break;
                default:
                    reader.skip();
                    skipped = true;
                    break;
            }
        }
    }

    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String localName) {
        // The prefix argument names this element only; the children below are always written with
        // the "dgm" prefix under their stored names.
        writer.writeStartElement(prefix, localName, null);
        // Each attribute is written only when it differs from its reset default: cnt "0" is
        // dropped, while cnt "3" becomes cnt="3". An empty name or ref is likewise omitted.
        if (!"".equals(name)) {
            writer.writeAttributeString("name", name);
        }
        if (!"".equals(ref)) {
            writer.writeAttributeString("ref", ref);
        }
        if (!"none".equals(axis)) {
            writer.writeAttributeString("axis", axis);
        }
        if (!"all".equals(ptType)) {
            writer.writeAttributeString("ptType", ptType);
        }
        if (!"true".equals(hideLastTrans)) {
            writer.writeAttributeString("hideLastTrans", hideLastTrans);
        }
        if (!"1".equals(st)) {
            writer.writeAttributeString("st", st);
        }
        if (!"0".equals(cnt)) {
            writer.writeAttributeString("cnt", cnt);
        }
        if (!"1".equals(step)) {
            writer.writeAttributeString("step", step);
        }
        List.Enumerator<NamedValue> enumerator = children.iterator();
        try {
            while (enumerator.hasNext()) {
                NamedValue node = enumerator.next();
                // A child whose stored name does not map to 0–8 matches no case and is left out of
                // the output without an error.
                switch (elementNames.indexOf(node.getName())) {
                    case 0:
                        AlgorithmElementData algData = (AlgorithmElementData) node.getValue();
                        algData.writeTo("dgm", writer, node.getName());
                        break;
                    case 1:
                        ShapeElement shapeData = (ShapeElement) node.getValue();
                        shapeData.writeTo("dgm", writer, node.getName());
                        break;
                    case 2:
                        PresentationOfElementData presOfData = (PresentationOfElementData) node.getValue();
                        presOfData.writeTo("dgm", writer, node.getName());
                        break;
                    case 3:
                        ConstraintsElementData constraintsData = (ConstraintsElementData) node.getValue();
                        constraintsData.writeTo("dgm", writer, node.getName());
                        break;
                    case 4:
                        RulesElementData rulesData = (RulesElementData) node.getValue();
                        rulesData.writeTo("dgm", writer, node.getName());
                        break;
                    case 5:
                        ForEachElementData forEachData = (ForEachElementData) node.getValue();
                        forEachData.writeTo("dgm", writer, node.getName());
                        break;
                    case 6:
                        LayoutNodeElement layoutNodeData = (LayoutNodeElement) node.getValue();
                        layoutNodeData.writeTo("dgm", writer, node.getName());
                        break;
                    case 7:
                        ChooseElementData chooseData = (ChooseElementData) node.getValue();
                        chooseData.writeTo("dgm", writer, node.getName());
                        break;
                    case 8:
                        ExtensionList2 extensionList2Data = (ExtensionList2) node.getValue();
                        extensionList2Data.writeTo("dgm", writer, node.getName());
                        break;
                }
            }
        } finally {
            // Disposal sits in finally so the enumerator is released even if a child's writeTo
            // throws.
            if (com.aspose.slides.internal.util.TypeUtil.is(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        writer.writeEndElement();
    }
}
