/*
 * Holds the worksheet-level elements that chart data carries between reading and writing a
 * worksheet part. readWorksheet fills every slot from the parsed worksheet element through the
 * setters, and writeWorksheet reads them back through the getters to rebuild the element, so each
 * slot must stay paired with a line on both sides. Setters store and getters return the given
 * references as they are. The package list is the only slot created up front and has no setter; it
 * is handed out by getPackageList to DrawingTreeBuilder.addChildren and filled in place.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.odf.BreakRuleElement;
import com.aspose.slides.internal.odf.ByteDataElement;
import com.aspose.slides.internal.odf.CaseRuleElement;
import com.aspose.slides.internal.odf.CellSmartTags;
import com.aspose.slides.internal.odf.CellWatches;
import com.aspose.slides.internal.odf.CharDataElement;
import com.aspose.slides.internal.odf.ClassInfoElement;
import com.aspose.slides.internal.odf.Cols;
import com.aspose.slides.internal.odf.ConditionalFormatting;
import com.aspose.slides.internal.odf.ControlsElement;
import com.aspose.slides.internal.odf.CustomProperties;
import com.aspose.slides.internal.odf.DataConsolidate;
import com.aspose.slides.internal.odf.DoDataElement;
import com.aspose.slides.internal.odf.ElseDataElement;
import com.aspose.slides.internal.odf.ExtendsInfoElement;
import com.aspose.slides.internal.odf.ExtensionList;
import com.aspose.slides.internal.odf.FinalDataElement;
import com.aspose.slides.internal.odf.FloatDataElement;
import com.aspose.slides.internal.odf.ForDataElement;
import com.aspose.slides.internal.odf.HeaderFooter2;
import com.aspose.slides.internal.odf.Hyperlinks;
import com.aspose.slides.internal.odf.IgnoredErrors;
import com.aspose.slides.internal.odf.MergeCells;
import com.aspose.slides.internal.odf.OleObjects;
import com.aspose.slides.internal.odf.PageBreak;
import com.aspose.slides.internal.odf.ReferenceElement2;
import com.aspose.slides.internal.odf.RelationshipId;
import com.aspose.slides.internal.odf.RelationshipIdRef;
import com.aspose.slides.internal.odf.SheetFormat;
import com.aspose.slides.internal.odf.ShortDataElement;
import com.aspose.slides.internal.odf.SortState;
import com.aspose.slides.internal.odf.ThisDataElement;
import com.aspose.slides.internal.odf.ThrowsDataElement;
import com.aspose.slides.internal.odf.TryDataElement;

class WorksheetProperties extends ElementBase {
    /**
     * Created with the instance and never replaced, so anyone holding the list sees every later
     * change.
     */
    private List<RelationshipData> packageList = new List<RelationshipData>();
    private OleObjects flags;
    private BreakRuleElement breakRule;
    private FinalDataElement finalData;
    private CaseRuleElement caseRule;
    private CharDataElement charData;
    private ThrowsDataElement throwsData;
    private TryDataElement tryData;
    /**
     * Filled from the worksheet element's columns on reading; may be null, which writeWorksheet
     * checks before appending each entry.
     */
    private Cols[] newEntries;

    /**
     * May be null like newEntries; each entry is appended separately on writing.
     */
    private ConditionalFormatting[] catchEntries;

    private DoDataElement doData;
    private ByteDataElement byteData;
    private ForDataElement forData;
    private FloatDataElement floatData;
    private ShortDataElement shortData;
    private ControlsElement defaults;
    private Hyperlinks constants;
    private CellSmartTags publicData;
    private SortState gotoInfo;
    private ElseDataElement elseData;
    private CellWatches importInfo;

    private CustomProperties doubleData;
    /**
     * switchData and staticData share this type, as do whileData and throwData below; each maps to
     * its own element slot, so the pairs must not be swapped.
     */
    private RelationshipIdRef switchData;
    private DataConsolidate longData;
    private ClassInfoElement classInfo;
    private ExtendsInfoElement extendsInfo;

    private ExtensionList finallyInfo;
    private ThisDataElement thisData;
    private ReferenceElement2 ifData;
    private HeaderFooter2 superData;
    private RelationshipId returnData;
    private PageBreak whileData;
    private PageBreak throwData;
    private MergeCells voidData;
    private RelationshipIdRef staticData;
    private IgnoredErrors nativeData;
    private SheetFormat intData;

    /**
     * Returns null until setDoData is called, as for every element slot here.
     */
    public final DoDataElement getDoData() {
        return doData;
    }

    public final ReferenceElement2 getIfData() {
        return ifData;
    }

    public final void setPublicData(CellSmartTags value) {
        publicData = value;
    }

    /**
     * Read back into whileDataProperty on writing; the other PageBreak slot is throwData.
     */
    public final void setWhileData(PageBreak value) {
        whileData = value;
    }

    public final void setGotoInfo(SortState value) {
        gotoInfo = value;
    }

    /**
     * Separate from setStaticData although both take a RelationshipIdRef.
     */
    public final void setSwitchData(RelationshipIdRef value) {
        switchData = value;
    }

    public final void setExtendsInfo(ExtendsInfoElement value) {
        extendsInfo = value;
    }

    public final void setImportInfo(CellWatches value) {
        importInfo = value;
    }

    public final void setElseData(ElseDataElement value) {
        elseData = value;
    }

    public final void setFinallyInfo(ExtensionList value) {
        // Stores the ExtensionList slot, copied to finallyInfoProperty on writing.
        finallyInfo = value;
    }

    public final void setDefaults(ControlsElement value) {
        defaults = value;
    }

    public final void setDoubleData(CustomProperties value) {
        doubleData = value;
    }

    public final void setThisData(ThisDataElement value) {
        thisData = value;
    }

    public final void setLongData(DataConsolidate value) {
        longData = value;
    }

    public final void setClassInfo(ClassInfoElement value) {
        classInfo = value;
    }

    public final void setReturnData(RelationshipId value) {
        returnData = value;
    }

    /**
     * Kept apart from setWhileData even though both take a PageBreak.
     */
    public final void setThrowData(PageBreak value) {
        throwData = value;
    }

    public final void setVoidData(MergeCells value) {
        voidData = value;
    }

    /**
     * Stores the OleObjects slot, read back through getFlags on writing.
     */
    public final void setFlags(OleObjects value) {
        flags = value;
    }

    public final void setSuperData(HeaderFooter2 value) {
        superData = value;
    }

    public final void setConstants(Hyperlinks value) {
        constants = value;
    }

    public final void setNativeData(IgnoredErrors value) {
        nativeData = value;
    }

    /**
     * Separate from setSwitchData even though both take a RelationshipIdRef.
     */
    public final void setStaticData(RelationshipIdRef value) {
        staticData = value;
    }

    public final void setIfData(ReferenceElement2 value) {
        ifData = value;
    }

    public final void setIntData(SheetFormat value) {
        intData = value;
    }

    public final void setDoData(DoDataElement value) {
        doData = value;
    }

    public final void setByteData(ByteDataElement value) {
        byteData = value;
    }

    public final void setForData(ForDataElement value) {
        forData = value;
    }

    public final void setFloatData(FloatDataElement value) {
        floatData = value;
    }

    public final void setShortData(ShortDataElement value) {
        shortData = value;
    }

    public final void setBreakRule(BreakRuleElement value) {
        breakRule = value;
    }

    public final void setFinalData(FinalDataElement value) {
        finalData = value;
    }

    public final void setCaseRule(CaseRuleElement value) {
        caseRule = value;
    }

    public final void setCharData(CharDataElement value) {
        charData = value;
    }

    public final void setThrowsData(ThrowsDataElement value) {
        throwsData = value;
    }

    public final void setTryData(TryDataElement value) {
        tryData = value;
    }

    /**
     * Keeps the caller's array itself, so later changes to that array show through getNewEntries.
     */
    public final void setNewEntries(Cols[] value) {
        newEntries = value;
    }

    /**
     * Like setNewEntries, keeps the array reference rather than a copy.
     */
    public final void setCatchEntries(ConditionalFormatting[] value) {
        catchEntries = value;
    }

    public final OleObjects getFlags() {
        return flags;
    }

    public final BreakRuleElement getBreakRule() {
        return breakRule;
    }

    public final ByteDataElement getByteData() {
        return byteData;
    }

    public final CaseRuleElement getCaseRule() {
        return caseRule;
    }

    /**
     * Returns the stored array, possibly null; writeWorksheet appends its items only when it is
     * set.
     */
    public final ConditionalFormatting[] getCatchEntries() {
        return catchEntries;
    }

    public final CharDataElement getCharData() {
        return charData;
    }

    public final ClassInfoElement getClassInfo() {
        return classInfo;
    }

    public final Hyperlinks getConstants() {
        return constants;
    }

    public final ControlsElement getDefaults() {
        return defaults;
    }

    public final CustomProperties getDoubleData() {
        return doubleData;
    }

    public final ElseDataElement getElseData() {
        return elseData;
    }

    public final ExtendsInfoElement getExtendsInfo() {
        return extendsInfo;
    }

    public final FinalDataElement getFinalData() {
        return finalData;
    }

    public final ExtensionList getFinallyInfo() {
        return finallyInfo;
    }

    public final FloatDataElement getFloatData() {
        return floatData;
    }

    public final ForDataElement getForData() {
        return forData;
    }

    public final SortState getGotoInfo() {
        return gotoInfo;
    }

    public final CellWatches getImportInfo() {
        return importInfo;
    }

    public final SheetFormat getIntData() {
        return intData;
    }

    public final DataConsolidate getLongData() {
        return longData;
    }

    public final IgnoredErrors getNativeData() {
        return nativeData;
    }

    /**
     * Returns the stored array or null; when null, writeWorksheet adds no column entries.
     */
    public final Cols[] getNewEntries() {
        return newEntries;
    }

    /**
     * Never null, since the list is created with the instance; its contents are changed in place
     * by its users.
     */
    public final List<RelationshipData> getPackageList() {
        return packageList;
    }

    public final CellSmartTags getPublicData() {
        return publicData;
    }

    public final RelationshipId getReturnData() {
        return returnData;
    }

    public final ShortDataElement getShortData() {
        return shortData;
    }

    public final RelationshipIdRef getStaticData() {
        return staticData;
    }

    public final HeaderFooter2 getSuperData() {
        return superData;
    }

    /**
     * Counterpart of getStaticData; both return a RelationshipIdRef but come from different slots.
     */
    public final RelationshipIdRef getSwitchData() {
        return switchData;
    }

    public final ThisDataElement getThisData() {
        return thisData;
    }

    public final PageBreak getThrowData() {
        return throwData;
    }

    public final ThrowsDataElement getThrowsData() {
        return throwsData;
    }

    public final TryDataElement getTryData() {
        return tryData;
    }

    public final MergeCells getVoidData() {
        return voidData;
    }

    /**
     * Counterpart of getThrowData; both return a PageBreak but come from different slots.
     */
    public final PageBreak getWhileData() {
        return whileData;
    }
}
