package com.aspose.slides;

import com.aspose.slides.internal.odf.ExtensibleElementData;
import com.aspose.slides.internal.odf.ExternalDataElement;
import com.aspose.slides.internal.odf.PivotFmtsElement;
import com.aspose.slides.internal.odf.PivotSourceElement;
import com.aspose.slides.internal.odf.PrintSettingsElement;
import com.aspose.slides.internal.odf.ProtectionElement;

/** Stand-in for the library's ChartOptions class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ChartOptions {
    private boolean date1904;
    private String language;
    private PivotSourceElement pivotSource;
    private ProtectionElement protection;
    private PrintSettingsElement printSettings;
    private PivotFmtsElement pivotFormats;
    private ExtensibleElementData extLst;
    private ExtensibleElementData chartExtLst;
    private ExternalDataElement externalData;
    private String relId;
    private byte targetMode;
    private String targetPath;

    public boolean isDate1904() { return date1904; }
    public void setDate1904(boolean value) { date1904 = value; }
    public String getLanguage() { return language; }
    public void setLanguage(String value) { language = value; }
    /** The c:pivotSource element as read, written back unchanged. */
    public PivotSourceElement getPivotSource() { return pivotSource; }
    public void setPivotSource(PivotSourceElement value) { pivotSource = value; }
    /** The c:protection element as read, written back unchanged. */
    public ProtectionElement getProtection() { return protection; }
    public void setProtection(ProtectionElement value) { protection = value; }
    /** The c:printSettings element as read, written back unchanged. */
    public PrintSettingsElement getPrintSettings() { return printSettings; }
    public void setPrintSettings(PrintSettingsElement value) { printSettings = value; }
    public PivotFmtsElement getPivotFormats() { return pivotFormats; }
    public void setPivotFormats(PivotFmtsElement value) { pivotFormats = value; }
    /** The extension list of the chart space. */
    public ExtensibleElementData getExtLst() { return extLst; }
    public void setExtLst(ExtensibleElementData value) { extLst = value; }
    /** The extension list of the c:chart element. */
    public ExtensibleElementData getChartExtLst() { return chartExtLst; }
    public void setChartExtLst(ExtensibleElementData value) { chartExtLst = value; }
    /** The c:externalData element as read (r:id and the c:autoUpdate child). */
    public ExternalDataElement getExternalData() { return externalData; }
    public void setExternalData(ExternalDataElement value) { externalData = value; }
    public String getRelId() { return relId; }
    public void setRelId(String p0) { relId = p0; }
    public byte getTargetMode() { return targetMode; }
    public void setTargetMode(byte p0) { targetMode = p0; }
    public String getTargetPath() { return targetPath; }
    public void setTargetPath(String p0) { targetPath = p0; }
    public boolean isExtended() {
        throw new UnsupportedOperationException("ChartOptions.isExtended is not available here");
    }
    public ChartFormatFactory getFormatFactory() {
        throw new UnsupportedOperationException("ChartOptions.getFormatFactory is not available here");
    }
}
