/*
 * Keeps a worksheet element as read through AnyElementData and exposes its children by name. Each
 * getter returns the child of one name as a given type through typedChild or typedChildren. Each
 * property method builds a ChildProperty over this element with an empty first argument and that
 * child name. The two appenders add cols or conditionalFormatting children, which getColumns and
 * getCatchEntries then read back.
 */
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

    public ChildProperty<BreakRuleElement> breakRuleProperty() {
        return new ChildProperty<BreakRuleElement>(this, "", "breakRule", BreakRuleElement.class);
    }

    public ChildProperty<ByteDataElement> byteDataProperty() {
        return new ChildProperty<ByteDataElement>(this, "", "byteData", ByteDataElement.class);
    }

    public ChildProperty<CaseRuleElement> caseRuleProperty() {
        return new ChildProperty<CaseRuleElement>(this, "", "caseRule", CaseRuleElement.class);
    }

    public ChildProperty<CharDataElement> charDataProperty() {
        return new ChildProperty<CharDataElement>(this, "", "charData", CharDataElement.class);
    }

    public ChildProperty<ClassInfoElement> classInfoProperty() {
        return new ChildProperty<ClassInfoElement>(this, "", "classInfo", ClassInfoElement.class);
    }

    public ChildProperty<Hyperlinks> constantsProperty() {
        return new ChildProperty<Hyperlinks>(this, "", "constants", Hyperlinks.class);
    }

    public ChildProperty<ControlsElement> defaultsProperty() {
        return new ChildProperty<ControlsElement>(this, "", "defaults", ControlsElement.class);
    }

    public ChildProperty<DoDataElement> doDataProperty() {
        return new ChildProperty<DoDataElement>(this, "", "doData", DoDataElement.class);
    }

    public ChildProperty<CustomProperties> doubleDataProperty() {
        return new ChildProperty<CustomProperties>(this, "", "doubleData", CustomProperties.class);
    }

    public ChildProperty<ElseDataElement> elseDataProperty() {
        return new ChildProperty<ElseDataElement>(this, "", "elseData", ElseDataElement.class);
    }

    public ChildProperty<ExtendsInfoElement> extendsInfoProperty() {
        return new ChildProperty<ExtendsInfoElement>(this, "", "extendsInfo", ExtendsInfoElement.class);
    }

    public ChildProperty<FinalDataElement> finalDataProperty() {
        return new ChildProperty<FinalDataElement>(this, "", "finalData", FinalDataElement.class);
    }

    public ChildProperty<ExtensionList> finallyInfoProperty() {
        return new ChildProperty<ExtensionList>(this, "", "finallyInfo", ExtensionList.class);
    }

    public ChildProperty<OleObjects> flagsProperty() {
        return new ChildProperty<OleObjects>(this, "", "flags", OleObjects.class);
    }

    public ChildProperty<FloatDataElement> floatDataProperty() {
        return new ChildProperty<FloatDataElement>(this, "", "floatData", FloatDataElement.class);
    }

    public ChildProperty<ForDataElement> forDataProperty() {
        return new ChildProperty<ForDataElement>(this, "", "forData", ForDataElement.class);
    }

    public ChildProperty<SortState> gotoInfoProperty() {
        return new ChildProperty<SortState>(this, "", "gotoInfo", SortState.class);
    }

    public ChildProperty<ReferenceElement2> ifDataProperty() {
        return new ChildProperty<ReferenceElement2>(this, "", "ifData", ReferenceElement2.class);
    }

    public ChildProperty<CellWatches> importInfoProperty() {
        return new ChildProperty<CellWatches>(this, "", "importInfo", CellWatches.class);
    }

    public ChildProperty<SheetFormat> intDataProperty() {
        return new ChildProperty<SheetFormat>(this, "", "intData", SheetFormat.class);
    }

    public ChildProperty<DataConsolidate> longDataProperty() {
        return new ChildProperty<DataConsolidate>(this, "", "longData", DataConsolidate.class);
    }

    public ChildProperty<IgnoredErrors> nativeDataProperty() {
        return new ChildProperty<IgnoredErrors>(this, "", "nativeData", IgnoredErrors.class);
    }

    public ChildProperty<CellSmartTags> publicDataProperty() {
        return new ChildProperty<CellSmartTags>(this, "", "publicData", CellSmartTags.class);
    }

    public ChildProperty<RelationshipId> returnDataProperty() {
        return new ChildProperty<RelationshipId>(this, "", "returnData", RelationshipId.class);
    }

    public ChildProperty<ShortDataElement> shortDataProperty() {
        return new ChildProperty<ShortDataElement>(this, "", "shortData", ShortDataElement.class);
    }

    public ChildProperty<RelationshipIdRef> staticDataProperty() {
        return new ChildProperty<RelationshipIdRef>(this, "", "staticData", RelationshipIdRef.class);
    }

    public ChildProperty<HeaderFooter2> superDataProperty() {
        return new ChildProperty<HeaderFooter2>(this, "", "superData", HeaderFooter2.class);
    }

    public ChildProperty<RelationshipIdRef> switchDataProperty() {
        return new ChildProperty<RelationshipIdRef>(this, "", "switchData", RelationshipIdRef.class);
    }

    public ChildProperty<ThisDataElement> thisDataProperty() {
        return new ChildProperty<ThisDataElement>(this, "", "thisData", ThisDataElement.class);
    }

    public ChildProperty<PageBreak> throwDataProperty() {
        return new ChildProperty<PageBreak>(this, "", "throwData", PageBreak.class);
    }

    public ChildProperty<ThrowsDataElement> throwsDataProperty() {
        return new ChildProperty<ThrowsDataElement>(this, "", "throwsData", ThrowsDataElement.class);
    }

    public ChildProperty<TryDataElement> tryDataProperty() {
        return new ChildProperty<TryDataElement>(this, "", "tryData", TryDataElement.class);
    }

    public ChildProperty<MergeCells> voidDataProperty() {
        return new ChildProperty<MergeCells>(this, "", "voidData", MergeCells.class);
    }

    public ChildProperty<PageBreak> whileDataProperty() {
        return new ChildProperty<PageBreak>(this, "", "whileData", PageBreak.class);
    }

    /** The sheetData child. */ public SheetData getSheetData() { return typedChild("sheetData", SheetData.class); }

    /** The tableParts child. */ public TableParts getTableParts() { return typedChild("tableParts", TableParts.class); }

    /** The cols children. */ public Cols[] getColumns() { return typedChildren("cols", Cols.class); }

    /** The tableParts child, as the other child properties give theirs. */
    public ChildProperty<TableParts> tablePartsProperty() {
        return new ChildProperty<TableParts>(this, "", "tableParts", TableParts.class);
    }

    /** Appends cols children (what getColumns reads back). */
    public ChildAppender<Cols> newEntriesList() {
        return new ChildAppender<Cols>("cols");
    }

    /** Appends conditionalFormatting children (what getCatchEntries reads back). */
    public ChildAppender<ConditionalFormatting> catchEntriesList() {
        return new ChildAppender<ConditionalFormatting>("conditionalFormatting");
    }

    /** Adds children of one name after the others. */
    public final class ChildAppender<T> {
        private final String name;

        ChildAppender(String name) {
            this.name = name;
        }

        public void add(T value) {
            // appendChild is called on the enclosing WorksheetElement, because ChildAppender is an
            // inner class. Each add wraps the value in a NamedValue under the appender's name and
            // appends it with an empty first argument.
            appendChild("", new NamedValue(name, value));
        }
    }

    /** The conditionalFormatting children (ChartWorksheetSerializer keeps them as the worksheet's catch entries). */
    public ConditionalFormatting[] getCatchEntries() { return typedChildren("conditionalFormatting", ConditionalFormatting.class); }
}
