/*
 * Holds the data-labels part of a chart as one object per child element, reads it from an
 * XmlReader and writes it back with an XmlWriter. parseContent walks the child nodes and matches
 * each local name against childElementNames. It stores each parsed child in its own field, except
 * repeated dLbl entries, which go into the dLbls list. writeTo emits the stored children in that
 * same table order under the "c" prefix. Code that builds the data by hand uses the delegates made
 * in initDelegates, whose add targets create a child once and whose set targets replace it. The
 * dLbls list only exists once reset() has run, so that must come before parsing, adding labels or
 * writing.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Each single child sits in one field that stays null until it is read, added or set. When
 * parsing, a repeated single element replaces the earlier one, because parseContent assigns
 * without the duplicate checks the add methods make; only dLbl entries accumulate.
 */
public class DataLabelsElementData extends XmlElementBase  {
    /**
     * The position of each name is what parseContent's switch cases and the delete checks in
     * addDelete and writeTo (index 1) compare against, so reordering the names changes which
     * branch handles which element. The order also matches the order writeTo emits the children.
     */
    private static final NameTable childElementNames = new NameTable("dLbl", "delete", "numFmt", "spPr", "txPr", "dLblPos", "showLegendKey", "showVal", "showCatName", "showSerName", "showPercent", "showBubbleSize", "separator", "showLeaderLines", "leaderLines", "extLst");
    /**
     * Adder fields hand out new children through the private add methods, and setter fields
     * replace children through the private set methods. All of them are assigned in initDelegates
     * and hold null before that runs.
     */
    private BooleanElementParser.AddValueDelegate showLeaderLinesAdder;
    private BooleanElementParser.AddValueDelegate showSerNameAdder;
    /**
     * The delete child keeps its element name beside its BooleanElementParser value, so writeTo
     * can check the name before writing it.
     */
    private NamedValue deleteElement;
    private BooleanElementParser showValElement;
    private BooleanElementParser showCatNameElement;
    private ExtensionListElement2 extLst;
    private BooleanElementParser showSerNameElement;
    private DataLabelElement.DataLabelGetter dLblAdder;
    private DataLabelElement.DataLabelSetter dLblAppender;
    private BooleanElementParser.SetValueDelegate showLeaderLinesSetter;
    private BooleanElementParser.SetValueDelegate showSerNameSetter;
    /**
     * Every dLbl child in document or insertion order; the list is created only by reset().
     */
    private List<DataLabelElement> dLbls;
    private DLblPosElement.DLblPosElementGetter dLblPosAdder;
    private BooleanElementParser showPercentElement;
    private BooleanElementParser.AddValueDelegate showPercentAdder;
    private NumFormat.NumFormatFactory numFmtAdder;
    private BooleanElementParser.SetValueDelegate showPercentSetter;
    private NumFormat.FormatApplier numFmtSetter;
    private ShapeProperties spPrElement;
    private BooleanElementParser showBubbleSizeElement;
    private NumFormat numFmtElement;
    private DLblPosElement.DLblPosElementSetter dLblPosSetter;
    private TextBodyElementData txPrElement;
    private NamedValue.NamedValueFactory deleteAdder;
    /**
     * Text gathered from the separator element; writeTo writes the element only when this is not
     * null.
     */
    private String separator;
    private BooleanElementParser.AddValueDelegate showLegendKeyAdder;
    private DLblPosElement dLblPosElement;
    private BooleanElementParser.AddValueDelegate showBubbleSizeAdder;
    private BooleanElementParser.SetValueDelegate showBubbleSizeSetter;
    private ExtensibleElementData.ExtensionListFactory extLstAdder;
    private BooleanElementParser.SetValueDelegate showLegendKeySetter;
    private BooleanElementParser.AddValueDelegate showValAdder;
    private ShapeProperties.Getter spPrAdder;
    private BooleanElementParser.SetValueDelegate showValSetter;
    private ChartLinesElementDataParser.SpPrAdder leaderLinesAdder;
    private ShapeProperties.Setter spPrSetter;
    private BooleanElementParser.AddValueDelegate showCatNameAdder;
    private BooleanElementParser showLeaderLinesElement;
    private TextBodyElementData.TextBodyFactory txPrAdder;
    private BooleanElementParser.SetValueDelegate showCatNameSetter;
    private ExtensibleElementData.ExtensionListSetter extLstSetter;
    private BooleanElementParser showLegendKeyElement;
    private ChartLinesElementDataParser leaderLinesElement;
    private ChartLinesElementDataParser.SpPrAccessor leaderLinesSetter;
private TextBodyElementData.TextBodySetter txPrSetter;

    /**
     * Builds an instance through the base class's initialize(); no child exists until it is read,
     * added or set.
     */
    public DataLabelsElementData() {
        initialize();
    }

/**
 * Creates the delete child only when none exists and the requested name sits at index 1 of the
 * name table, which is "delete". For example, addDelete("showVal") finds index 7 and throws, and a
 * second addDelete("delete") throws because the field is already set.
 */
private NamedValue addDelete(String name)
{
    if (deleteElement != null)
    {
        throw new com.aspose.slides.exceptions.Exception("Delete already is initialized.");
    }

    if (childElementNames.indexOf(name) != 1)
    {
        throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
    }

    return deleteElement = new NamedValue("delete", new BooleanElementParser());
}

/**
 * The public getters ending in Adder or Setter return the delegate objects built in initDelegates;
 * they return null if that method has not run.
 */
public  final TextBodyElementData.TextBodyFactory getTxPrAdder()
{
    return txPrAdder;
}

public  final DLblPosElement.DLblPosElementGetter getDLblPosAdder()
{
    return dLblPosAdder;
}

public  final BooleanElementParser.AddValueDelegate getShowLegendKeyAdder()
{
    return showLegendKeyAdder;
}

public  final BooleanElementParser.SetValueDelegate getShowLegendKeySetter()
{
    return showLegendKeySetter;
}

public  final BooleanElementParser.AddValueDelegate getShowValAdder()
{
    return showValAdder;
}

public  final BooleanElementParser.SetValueDelegate getShowValSetter()
{
    return showValSetter;
}

public  final ShapeProperties.Getter getSpPrAdder()
{
    return spPrAdder;
}

/**
 * Builds an instance straight from a reader standing on the data-labels start element, handing it
 * to the base class's parseElement.
 */
public DataLabelsElementData(XmlReader r)
{
    parseElement(r);
}

/**
 * This override adds no step after initialization.
 */
@Override
protected void onInitialized()
{
    return;
}

public  final DataLabelElement.DataLabelGetter getDLblAdder()
{
    return dLblAdder;
}

public  final NumFormat.NumFormatFactory getNumFmtAdder()
{
    return numFmtAdder;
}

public  final BooleanElementParser.AddValueDelegate getShowCatNameAdder()
{
    return showCatNameAdder;
}

public  final BooleanElementParser.SetValueDelegate getShowCatNameSetter()
{
    return showCatNameSetter;
}

/**
 * Swaps in a new empty dLbl list, dropping labels held before, while every single-child field
 * keeps its value.
 */
@Override
protected void reset()
{
    dLbls = new List<DataLabelElement>();
}

@Override
protected void initDelegates()
{
    this.dLblAdder = new DataLabelElement.DataLabelGetter()
    {

@Override
public  DataLabelElement get()
{
    return addDLbl();
}

@Override
public  String getDelegateId()
{
    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblsElementData.AddDLblInternal()";
}
}
;
    this.dLblAppender = new DataLabelElement.DataLabelSetter()
    {

@Override
public  String getDelegateId()
{
    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblsElementData.AppendDLblInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblElementData)";
}
}
;
    this.numFmtAdder = new NumFormat.NumFormatFactory()
    {

@Override
public  NumFormat create()
{
    return addNumFmt();
}

@Override
public  String getDelegateId()
{
    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblsElementData.AddNumFmtInternal()";
}
}
;
    this.numFmtSetter = new NumFormat.FormatApplier()
    {

@Override
public  void apply(NumFormat t)
{
    setNumFmt(t);
}

@Override
public  String getDelegateId()
{
    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblsElementData.SetNumFmtInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_NumFmtElementData)";
}
}
;
    this.spPrAdder = new ShapeProperties.Getter()
    {

@Override
public  ShapeProperties get()
{
    return addSpPr();
}

@Override
public  String getDelegateId()
{
    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblsElementData.AddSpPrInternal()";
}
}
;
    this.spPrSetter = new ShapeProperties.Setter()
    {

@Override
public  void set(ShapeProperties newReference)
{
    setSpPr(newReference);
}

@Override
public  String getDelegateId()
{
    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblsElementData.SetSpPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData)";
}
}
;
    this.txPrAdder = new TextBodyElementData.TextBodyFactory()
    {

@Override
public  TextBodyElementData create()
{
    return addTxPr();
}

@Override
public  String getDelegateId()
{
    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblsElementData.AddTxPrInternal()";
}
}
;
    this.txPrSetter = new TextBodyElementData.TextBodySetter()
    {

@Override
public  void set(TextBodyElementData newReference)
{
    setTxPr(newReference);
}

@Override
public  String getDelegateId()
{
    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblsElementData.SetTxPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyElementData)";
}
}
;
    this.dLblPosAdder = new DLblPosElement.DLblPosElementGetter()
    {

@Override
public  DLblPosElement get()
{
    return addDLblPos();
}

@Override
public  String getDelegateId()
{
    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblsElementData.AddDLblPosInternal()";
}
}
;
    this.dLblPosSetter = new DLblPosElement.DLblPosElementSetter()
    {

@Override
public  String getDelegateId()
{
    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblsElementData.SetDLblPosInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblPosElementData)";
}
}
;
    this.showLegendKeyAdder = new BooleanElementParser.AddValueDelegate()
    {

@Override
public  BooleanElementParser create()
{
    return addShowLegendKey();
}

@Override
public  String getDelegateId()
{
    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblsElementData.AddShowLegendKeyInternal()";
}
}
;
    this.showLegendKeySetter = new BooleanElementParser.SetValueDelegate()
    {

@Override
public  void accept(BooleanElementParser value)
{
    setShowLegendKey(value);
}

@Override
public  String getDelegateId()
{
    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblsElementData.SetShowLegendKeyInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
}
}
;
    this.showValAdder = new BooleanElementParser.AddValueDelegate()
    {

@Override
public  BooleanElementParser create()
{
    return addShowVal();
}

@Override
public  String getDelegateId()
{
    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblsElementData.AddShowValInternal()";
}
}
;
    this.showValSetter = new BooleanElementParser.SetValueDelegate()
    {

@Override
public  void accept(BooleanElementParser value)
{
    setShowVal(value);
}

@Override
public  String getDelegateId()
{
    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblsElementData.SetShowValInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
}
}
;
    this.showCatNameAdder = new BooleanElementParser.AddValueDelegate()
    {

@Override
public  BooleanElementParser create()
{
    return addShowCatName();
}

@Override
public  String getDelegateId()
{
    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblsElementData.AddShowCatNameInternal()";
}
}
;
    this.showCatNameSetter = new BooleanElementParser.SetValueDelegate()
    {

@Override
public  void accept(BooleanElementParser value)
{
    setShowCatName(value);
}

@Override
public  String getDelegateId()
{
    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblsElementData.SetShowCatNameInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
}
}
;
    this.showSerNameAdder = new BooleanElementParser.AddValueDelegate()
    {

@Override
public  BooleanElementParser create()
{
    return addShowSerName();
}

@Override
public  String getDelegateId()
{
    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblsElementData.AddShowSerNameInternal()";
}
}
;
    this.showSerNameSetter = new BooleanElementParser.SetValueDelegate()
    {

@Override
public  void accept(BooleanElementParser value)
{
    setShowSerName(value);
}

@Override
public  String getDelegateId()
{
    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblsElementData.SetShowSerNameInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
}
}
;
    this.showPercentAdder = new BooleanElementParser.AddValueDelegate()
    {

@Override
public  BooleanElementParser create()
{
    return addShowPercent();
}

@Override
public  String getDelegateId()
{
    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblsElementData.AddShowPercentInternal()";
}
}
;
    this.showPercentSetter = new BooleanElementParser.SetValueDelegate()
    {

@Override
public  void accept(BooleanElementParser value)
{
    setShowPercent(value);
}

@Override
public  String getDelegateId()
{
    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblsElementData.SetShowPercentInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
}
}
;
    this.showBubbleSizeAdder = new BooleanElementParser.AddValueDelegate()
    {

@Override
public  BooleanElementParser create()
{
    return addShowBubbleSize();
}

@Override
public  String getDelegateId()
{
    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblsElementData.AddShowBubbleSizeInternal()";
}
}
;
    this.showBubbleSizeSetter = new BooleanElementParser.SetValueDelegate()
    {

@Override
public  void accept(BooleanElementParser value)
{
    setShowBubbleSize(value);
}

@Override
public  String getDelegateId()
{
    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblsElementData.SetShowBubbleSizeInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
}
}
;
    this.showLeaderLinesAdder = new BooleanElementParser.AddValueDelegate()
    {

@Override
public  BooleanElementParser create()
{
    return addShowLeaderLines();
}

@Override
public  String getDelegateId()
{
    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblsElementData.AddShowLeaderLinesInternal()";
}
}
;
    this.showLeaderLinesSetter = new BooleanElementParser.SetValueDelegate()
    {

@Override
public  void accept(BooleanElementParser value)
{
    setShowLeaderLines(value);
}

@Override
public  String getDelegateId()
{
    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblsElementData.SetShowLeaderLinesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
}
}
;
    this.leaderLinesAdder = new ChartLinesElementDataParser.SpPrAdder()
    {

@Override
public  ChartLinesElementDataParser create()
{
    return addLeaderLines();
}

@Override
public  String getDelegateId()
{
    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblsElementData.AddLeaderLinesInternal()";
}
}
;
    this.leaderLinesSetter = new ChartLinesElementDataParser.SpPrAccessor()
    {

@Override
public  String getDelegateId()
{
    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblsElementData.SetLeaderLinesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ChartLinesElementData)";
}
}
;
    this.deleteAdder = new NamedValue.NamedValueFactory()
    {

@Override
public  NamedValue create(String name)
{
    return addDelete(name);
}

@Override
public  String getDelegateId()
{
    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblsElementData.AddDeleteInternal(System.String)";
}
}
;
    this.extLstAdder = new ExtensibleElementData.ExtensionListFactory()
    {

@Override
public  ExtensibleElementData create()
{
    return addExtLst();
}

@Override
public  String getDelegateId()
{
    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblsElementData.AddExtLstInternal()";
}
}
;
    this.extLstSetter = new ExtensibleElementData.ExtensionListSetter()
    {

@Override
public  void set(ExtensibleElementData newExtData)
{
    setExtLst(newExtData);
}

@Override
public  String getDelegateId()
{
    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblsElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
}
}
;
}
/**
 * The set methods replace a child without the duplicate check the add methods make. Passing null
 * drops that child from what writeTo emits.
 */
private void setShowLeaderLines(BooleanElementParser value)
{
    this.showLeaderLinesElement = value;
}

private void setSpPr(ShapeProperties value)
{
    this.spPrElement = value;
}

private void setShowCatName(BooleanElementParser value)
{
    this.showCatNameElement = value;
}

private void setShowSerName(BooleanElementParser value)
{
    this.showSerNameElement = value;
}

private void setShowPercent(BooleanElementParser value)
{
    this.showPercentElement = value;
}

private void setShowBubbleSize(BooleanElementParser value)
{
    this.showBubbleSizeElement = value;
}

/**
 * The cast means any ExtensibleElementData that is not an ExtensionListElement2 fails here with a
 * ClassCastException; null passes through.
 */
private void setExtLst(ExtensibleElementData value)
{
    this.extLst = (ExtensionListElement2) value;
}

private void setShowVal(BooleanElementParser value)
{
    this.showValElement = value;
}

/**
 * Reads nothing, so parseContent goes on to the children right after taking the element's name.
 */
private void readHeader(XmlReader r)
{
}

private void setTxPr(TextBodyElementData value)
{
    this.txPrElement = value;
}

private void setShowLegendKey(BooleanElementParser value)
{
    this.showLegendKeyElement = value;
}

private void setNumFmt(NumFormat value)
{
    this.numFmtElement = value;
}

/**
 * Reads children until the end tag whose local name matches the opening one. For example,
 * <c:dLbls><c:showVal/><c:foo/></c:dLbls> stores showVal at case 7, skips foo in the default
 * branch, and stops at </c:dLbls>.
 */
@Override
protected void parseContent(XmlReader r)
{
    // The name is captured while the reader still stands on the start element, because the loop
    // needs it to recognise the matching end tag.
    String elementName = r.getLocalName();
    readHeader(r);
    // A self-closing element has no children and no end tag to wait for, so every field keeps its
    // current value.
    if (r.isEmptyElement())
    {
        return;
    }

    // after skip() the reader already stands on the next node, so it is not read again
    boolean doNotReadNextNode = false;

    // 15 is the end element node, 1 an element node
    while ((doNotReadNextNode && !r.isEof() || r.read())
            && (r.getNodeType() != 15 || !StringHelper.equals(r.getLocalName(), elementName)))
    {
        // Cleared at the top of each pass so that only a skip in the branch just taken suppresses
        // the next read.
        doNotReadNextNode = false;

        // Text, whitespace and other non-element nodes are passed over, and the loop condition
        // reads the next node.
        if (r.getNodeType() != 1)
        {
            continue;
        }

        // The index of the local name in childElementNames selects the branch; a name outside the
        // table falls to default.
        switch (childElementNames.indexOf(r.getLocalName()))
        {
        case 0: // dLbl
            // Each dLbl is appended, so any number of them are kept in the order they appear.
            DataLabelElement dLblElement = new DataLabelElement(r);
            dLbls.addItem(dLblElement);
            break;

        case 1: // delete
            // Wrapping the value under the name "delete" is what lets writeTo's index-1 check
            // write it back.
            deleteElement = new NamedValue("delete", new BooleanElementParser(r));
            break;

        case 2: // numFmt
            // From here on each single child is parsed by its own class from the same reader and
            // replaces whatever the field held.
            numFmtElement = new NumFormat(r);
            break;

        case 3: // spPr
            spPrElement = new ShapeProperties(r);
            break;

        case 4: // txPr
            this.txPrElement = new TextBodyElementData(r);
            break;

        case 5: // dLblPos
            dLblPosElement = new DLblPosElement(r);
            break;

        case 6: // showLegendKey
            showLegendKeyElement = new BooleanElementParser(r);
            break;

        case 7: // showVal
            showValElement = new BooleanElementParser(r);
            break;

        case 8: // showCatName
            showCatNameElement = new BooleanElementParser(r);
            break;

        case 9: // showSerName
            showSerNameElement = new BooleanElementParser(r);
            break;

        case 10: // showPercent
            showPercentElement = new BooleanElementParser(r);
            break;

        case 11: // showBubbleSize
            showBubbleSizeElement = new BooleanElementParser(r);
            break;

        case 12: // separator
            // Takes the element's text content as the starting separator value.
            this.separator = r.readString();

            if (r.isEmptyElement())
            {
                break;
            }

            // Until the reader stands on an end element, each further node is read and its text
            // content is appended to the separator collected so far.
            while (r.getNodeType() != 15)
            {
                r.read();
                this.separator = StringHelper.append(separator, r.readString());
            }

            break;

        case 13: // showLeaderLines
            this.showLeaderLinesElement = new BooleanElementParser(r);
            break;

        case 14: // leaderLines
            leaderLinesElement = new ChartLinesElementDataParser(r);
            break;

        case 15: // extLst
            extLst = new ExtensionListElement2(r);
            break;

        default:
            // Unknown children are skipped whole. The flag then stops the loop condition from
            // calling read() again, since the reader already stands on the following node; isEof
            // ends the loop if the input is used up.
            r.skip();
            doNotReadNextNode = true;
            break;
        }
    }
}

/**
 * Setting null makes writeTo leave the separator element out.
 */
public final void setSeparator(String value)
{
    this.separator = value;
}

/**
 * Writes the element with the caller's prefix and name, then its children in name-table order,
 * each only when present. This order is fixed by the sequence of the statements below, not by the
 * order the children were read or added.
 */
@Override
public void writeTo(String nsPrefix, XmlWriter writer, String elementName)
{
    // Only the outer element uses nsPrefix; every child is written with the "c" prefix and its
    // fixed element name.
    writer.writeStartElement(nsPrefix, elementName, null);

    // Every label in dLbls is written first, in list order, each as a dLbl element.
    List.Enumerator<DataLabelElement> dLblEnumerator = dLbls.iterator();
    try
    {
        while (dLblEnumerator.hasNext())
        {
            DataLabelElement item = dLblEnumerator.next();
            item.writeTo("c", writer, "dLbl");
        }
    }
    finally
    {
        // The enumerator is disposed in the finally block when it implements IDisposable, even if
        // writing a label throws.
        if (TypeUtil.isInstanceOf(dLblEnumerator, IDisposable.class))
        {
            dLblEnumerator.dispose();
        }
    }

    // The delete child is written only when its stored name still maps to index 1 in the name
    // table; its value is cast to BooleanElementParser before writing.
    if (deleteElement != null && childElementNames.indexOf(deleteElement.getName()) == 1)
    {
        BooleanElementParser dBool = (BooleanElementParser) deleteElement.getValue();
        dBool.writeTo("c", writer, deleteElement.getName());
    }

    if (numFmtElement != null)
    {
        numFmtElement.writeTo("c", writer, "numFmt");
    }

    if (spPrElement != null)
    {
        spPrElement.writeTo("c", writer, "spPr");
    }

    if (txPrElement != null)
    {
        txPrElement.writeTo("c", writer, "txPr");
    }

    if (dLblPosElement != null)
    {
        dLblPosElement.writeTo("c", writer, "dLblPos");
    }

    if (showLegendKeyElement != null)
    {
        showLegendKeyElement.writeTo("c", writer, "showLegendKey");
    }

    if (showValElement != null)
    {
        showValElement.writeTo("c", writer, "showVal");
    }

    if (showCatNameElement != null)
    {
        showCatNameElement.writeTo("c", writer, "showCatName");
    }

    if (showSerNameElement != null)
    {
        showSerNameElement.writeTo("c", writer, "showSerName");
    }

    if (showPercentElement != null)
    {
        showPercentElement.writeTo("c", writer, "showPercent");
    }

    if (showBubbleSizeElement != null)
    {
        showBubbleSizeElement.writeTo("c", writer, "showBubbleSize");
    }

    // The separator is written as a text element through the base class's writeText.
    if (separator != null)
    {
        writeText("c", writer, "separator", separator, false);
    }

    if (showLeaderLinesElement != null)
    {
        showLeaderLinesElement.writeTo("c", writer, "showLeaderLines");
    }

    if (leaderLinesElement != null)
    {
        leaderLinesElement.writeTo("c", writer, "leaderLines");
    }

    if (extLst != null)
    {
        extLst.writeTo("c", writer, "extLst");
    }

    // Closes the element opened at the start, after the last optional child.
    writer.writeEndElement();
}

/**
 * Each add method follows one pattern: it throws when the child already exists, otherwise it
 * stores a new empty child in the field and returns it for the caller to fill. A second
 * addShowCatName call therefore fails until setShowCatName(null) clears the field.
 */
private BooleanElementParser addShowCatName()
{
    BooleanElementParser result;
    if (showCatNameElement != null)
    {
        throw new com.aspose.slides.exceptions.Exception("Only one <showCatName> element can be added.");
    }

    showCatNameElement = result = new BooleanElementParser();
    return result;
}

private BooleanElementParser addShowSerName()
{
    BooleanElementParser result;
    if (showSerNameElement != null)
    {
        throw new com.aspose.slides.exceptions.Exception("Only one <showSerName> element can be added.");
    }

    showSerNameElement = result = new BooleanElementParser();
    return result;
}

private BooleanElementParser addShowPercent()
{
    BooleanElementParser result;
    if (showPercentElement != null)
    {
        throw new com.aspose.slides.exceptions.Exception("Only one <showPercent> element can be added.");
    }

    showPercentElement = result = new BooleanElementParser();
    return result;
}

private BooleanElementParser addShowBubbleSize()
{
    BooleanElementParser result;
    if (showBubbleSizeElement != null)
    {
        throw new com.aspose.slides.exceptions.Exception("Only one <showBubbleSize> element can be added.");
    }

    showBubbleSizeElement = result = new BooleanElementParser();
    return result;
}

private BooleanElementParser addShowLeaderLines()
{
    BooleanElementParser result;
    if (showLeaderLinesElement != null)
    {
        throw new com.aspose.slides.exceptions.Exception("Only one <showLeaderLines> element can be added.");
    }

    showLeaderLinesElement = result = new BooleanElementParser();
    return result;
}

private ChartLinesElementDataParser addLeaderLines()
{
    ChartLinesElementDataParser result;
    if (leaderLinesElement != null)
    {
        throw new com.aspose.slides.exceptions.Exception("Only one <leaderLines> element can be added.");
    }

    leaderLinesElement = result = new ChartLinesElementDataParser();
    return result;
}

private ExtensibleElementData addExtLst()
{
    ExtensionListElement2 result;
    if (extLst != null)
    {
        throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
    }

    extLst = result = new ExtensionListElement2();
    return result;
}

private DLblPosElement addDLblPos()
{
    DLblPosElement result;
    if (dLblPosElement != null)
    {
        throw new com.aspose.slides.exceptions.Exception("Only one <dLblPos> element can be added.");
    }

    dLblPosElement = result = new DLblPosElement();
    return result;
}

private BooleanElementParser addShowLegendKey()
{
    BooleanElementParser result;
    if (showLegendKeyElement != null)
    {
        throw new com.aspose.slides.exceptions.Exception("Only one <showLegendKey> element can be added.");
    }

    showLegendKeyElement = result = new BooleanElementParser();
    return result;
}

private NumFormat addNumFmt()
{
    NumFormat result;
    if (numFmtElement != null)
    {
        throw new com.aspose.slides.exceptions.Exception("Only one <numFmt> element can be added.");
    }

    numFmtElement = result = new NumFormat();
    return result;
}

private ShapeProperties addSpPr()
{
    ShapeProperties result;
    if (spPrElement != null)
    {
        throw new com.aspose.slides.exceptions.Exception("Only one <spPr> element can be added.");
    }

    spPrElement = result = new ShapeProperties();
    return result;
}

private BooleanElementParser addShowVal()
{
    BooleanElementParser result;
    if (showValElement != null)
    {
        throw new com.aspose.slides.exceptions.Exception("Only one <showVal> element can be added.");
    }

    showValElement = result = new BooleanElementParser();
    return result;
}

/**
 * Same rule as the other add methods: one txPr at most, returned empty for the caller to fill.
 */
private TextBodyElementData addTxPr()
{

    if (txPrElement != null)
    {
        throw new com.aspose.slides.exceptions.Exception("Only one <txPr> element can be added.");
    }

    return txPrElement = new TextBodyElementData();
}

/**
 * dLbl has no limit. Each call appends a new empty label to dLbls and returns it, so reset() must
 * have created the list first.
 */
private DataLabelElement addDLbl()
{
    DataLabelElement result = new DataLabelElement();
    dLbls.addItem(result);
    return result;
}

/**
 * The child getters return the stored object or null when that child was never read, added or set.
 */
public  final ChartLinesElementDataParser getLeaderLines()
{
    return leaderLinesElement;
}

public  final BooleanElementParser getShowCatName()
{
    return showCatNameElement;
}

public  final BooleanElementParser.AddValueDelegate getShowSerNameAdder()
{
    return showSerNameAdder;
}

public  final BooleanElementParser.SetValueDelegate getShowSerNameSetter()
{
    return showSerNameSetter;
}

public  final BooleanElementParser.AddValueDelegate getShowPercentAdder()
{
    return showPercentAdder;
}

public  final BooleanElementParser.SetValueDelegate getShowPercentSetter()
{
    return showPercentSetter;
}

public  final NamedValue getDelete()
{
    return deleteElement;
}

public  final BooleanElementParser getShowSerName()
{
    return showSerNameElement;
}

public  final NamedValue.NamedValueFactory getDeleteAdder()
{
    return deleteAdder;
}

public  final BooleanElementParser getShowPercent()
{
    return showPercentElement;
}

public  final BooleanElementParser.AddValueDelegate getShowBubbleSizeAdder()
{
    return showBubbleSizeAdder;
}

public  final BooleanElementParser getShowBubbleSize()
{
    return showBubbleSizeElement;
}

public  final BooleanElementParser.SetValueDelegate getShowBubbleSizeSetter()
{
    return showBubbleSizeSetter;
}

/**
 * Returns the labels as an array in list order.
 */
public  final DataLabelElement[] getDLbls()
{
    return dLbls.toArray(new DataLabelElement[0]);
}

public  final NumFormat getNumFmt()
{
    return numFmtElement;
}

public  final String getSeparator()
{
    return separator;
}

public  final BooleanElementParser getShowLeaderLines()
{
    return showLeaderLinesElement;
}

public  final ShapeProperties getSpPr()
{
    return spPrElement;
}

public  final TextBodyElementData getTxPr()
{
    return txPrElement;
}

public  final BooleanElementParser.AddValueDelegate getShowLeaderLinesAdder()
{
    return showLeaderLinesAdder;
}

public  final DLblPosElement getDLblPos()
{
    return dLblPosElement;
}

/**
 * Returns the extension list typed as its base class.
 */
public  final ExtensibleElementData getExtLst()
{
    return extLst;
}

public  final BooleanElementParser.SetValueDelegate getShowLeaderLinesSetter()
{
    return showLeaderLinesSetter;
}

public  final BooleanElementParser getShowLegendKey()
{
    return showLegendKeyElement;
}

public  final ChartLinesElementDataParser.SpPrAdder getLeaderLinesAdder()
{
    return leaderLinesAdder;
}

public  final BooleanElementParser getShowVal()
{
    return showValElement;
}

public  final ExtensibleElementData.ExtensionListFactory getExtLstAdder()
{
    return extLstAdder;
}

/**
 * Abstract delegate type declared with no members of its own.
 */
public abstract static class DataLabelsSetter extends Delegate
{
}

/**
 * Delegate type whose get() supplies a DataLabelsElementData instance.
 */
public abstract static class DataLabelsGetter extends Delegate
{
    public abstract DataLabelsElementData get();
}

    /**
     * create() and get() each delegate to the other, so a subclass must override at least one of
     * them for either to return.
     */
    public abstract static class ElementGetter extends Delegate {
        public DataLabelsElementData create() {
            return get();
        }
        public DataLabelsElementData get() {
            return create();
        }
    }

    /**
     * Abstract delegate type declared with no members of its own.
     */
    public abstract static class ElementSetter extends Delegate {
    }
}
