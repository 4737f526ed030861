package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's WorksheetElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class WorksheetElement extends AnyElementData {
    public WorksheetElement() {
    }

    public WorksheetElement(XmlReader reader) {
        super(reader);
    }

    public BreakRuleElement getBreakRule() {
        return typedChild("breakRule", BreakRuleElement.class);
    }

    public ByteDataElement getByteData() {
        return typedChild("byteData", ByteDataElement.class);
    }

    public CaseRuleElement getCaseRule() {
        return typedChild("caseRule", CaseRuleElement.class);
    }

    public CharDataElement getCharData() {
        return typedChild("charData", CharDataElement.class);
    }

    public ClassInfoElement getClassInfo() {
        return typedChild("classInfo", ClassInfoElement.class);
    }

    public Hyperlinks getConstants() {
        return typedChild("constants", Hyperlinks.class);
    }

    public ControlsElement getDefaults() {
        return typedChild("defaults", ControlsElement.class);
    }

    public DoDataElement getDoData() {
        return typedChild("doData", DoDataElement.class);
    }

    public CustomProperties getDoubleData() {
        return typedChild("doubleData", CustomProperties.class);
    }

    public ElseDataElement getElseData() {
        return typedChild("elseData", ElseDataElement.class);
    }

    public ExtendsInfoElement getExtendsInfo() {
        return typedChild("extendsInfo", ExtendsInfoElement.class);
    }

    public FinalDataElement getFinalData() {
        return typedChild("finalData", FinalDataElement.class);
    }

    public ExtensionList getFinallyInfo() {
        return typedChild("finallyInfo", ExtensionList.class);
    }

    public OleObjects getFlags() {
        return typedChild("flags", OleObjects.class);
    }

    public FloatDataElement getFloatData() {
        return typedChild("floatData", FloatDataElement.class);
    }

    public ForDataElement getForData() {
        return typedChild("forData", ForDataElement.class);
    }

    public SortState getGotoInfo() {
        return typedChild("gotoInfo", SortState.class);
    }

    public ReferenceElement2 getIfData() {
        return typedChild("ifData", ReferenceElement2.class);
    }

    public CellWatches getImportInfo() {
        return typedChild("importInfo", CellWatches.class);
    }

    public SheetFormat getIntData() {
        return typedChild("intData", SheetFormat.class);
    }

    public DataConsolidate getLongData() {
        return typedChild("longData", DataConsolidate.class);
    }

    public IgnoredErrors getNativeData() {
        return typedChild("nativeData", IgnoredErrors.class);
    }

    public CellSmartTags getPublicData() {
        return typedChild("publicData", CellSmartTags.class);
    }

    public RelationshipId getReturnData() {
        return typedChild("returnData", RelationshipId.class);
    }

    public ShortDataElement getShortData() {
        return typedChild("shortData", ShortDataElement.class);
    }

    public RelationshipIdRef getStaticData() {
        return typedChild("staticData", RelationshipIdRef.class);
    }

    public HeaderFooter2 getSuperData() {
        return typedChild("superData", HeaderFooter2.class);
    }

    public RelationshipIdRef getSwitchData() {
        return typedChild("switchData", RelationshipIdRef.class);
    }

    public ThisDataElement getThisData() {
        return typedChild("thisData", ThisDataElement.class);
    }

    public PageBreak getThrowData() {
        return typedChild("throwData", PageBreak.class);
    }

    public ThrowsDataElement getThrowsData() {
        return typedChild("throwsData", ThrowsDataElement.class);
    }

    public TryDataElement getTryData() {
        return typedChild("tryData", TryDataElement.class);
    }

    public MergeCells getVoidData() {
        return typedChild("voidData", MergeCells.class);
    }

    public PageBreak getWhileData() {
        return typedChild("whileData", PageBreak.class);
    }
}
