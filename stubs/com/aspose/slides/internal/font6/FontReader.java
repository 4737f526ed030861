/*
 * Only the table slots work in this stub: each getter returns what its setter stored, or null
 * before that, while create, getTable, getFontInfo, getControlValueTable and both
 * global-subroutine getters throw UnsupportedOperationException.
 */
package com.aspose.slides.internal.font6;

/** Stand-in for the library's FontReader (internal.font6, not in the tree): written from its callers under com/aspose. */
public class FontReader {
    public static FontReader create() {
        throw new UnsupportedOperationException("FontReader.create is not available here");
    }

    private com.aspose.slides.internal.font6.HeadTable2 headTable;

    public void setHeadTable(com.aspose.slides.internal.font6.HeadTable2 arg0) {
        headTable = arg0;
    }

    public com.aspose.slides.internal.font6.HeadTable2 getHeadTable() {
        return headTable;
    }

    private com.aspose.slides.internal.font6.HheaTable2 hheaTable;

    public void setHheaTable(com.aspose.slides.internal.font6.HheaTable2 arg0) {
        hheaTable = arg0;
    }

    private com.aspose.slides.internal.font6.OS2Table oS2Table;

    public void setOS2Table(com.aspose.slides.internal.font6.OS2Table arg0) {
        oS2Table = arg0;
    }

    private com.aspose.slides.internal.font6.NameTable nameTable;

    public void setNameTable(com.aspose.slides.internal.font6.NameTable arg0) {
        nameTable = arg0;
    }

    public com.aspose.slides.internal.font6.NameTable getNameTable() {
        return nameTable;
    }

    private com.aspose.slides.internal.font6.CmapTable cmapTable;

    public void setCmapTable(com.aspose.slides.internal.font6.CmapTable arg0) {
        cmapTable = arg0;
    }

    public com.aspose.slides.internal.font6.CmapTable getCmapTable() {
        return cmapTable;
    }

    public com.aspose.slides.internal.font6.GlyfTable getGlyphTable() {
        return glyphTable;
    }

    public com.aspose.slides.internal.font6.MaxpTable getMaxpTable() {
        return maxpTable;
    }

    public com.aspose.slides.internal.font6.LocaTable getLocaTable() {
        return locaTable;
    }

    public com.aspose.slides.internal.font6.HheaTable2 getHheaTable() {
        return hheaTable;
    }

    public com.aspose.slides.internal.font6.ClassDefTable2 getHmtxTable() {
        return hmtxTable;
    }

    public com.aspose.slides.internal.font6.PostTable getPostTable() {
        return postTable;
    }

    public com.aspose.slides.internal.font6.CffTable getCffTable() {
        return cffTable;
    }

    public com.aspose.slides.internal.font6.GdefTable getGdefTable() {
        return gdefTable;
    }

    public com.aspose.slides.internal.font6.GsubTable getGsubTable() {
        return gsubTable;
    }

    /**
     * The cvt table stored here is separate from getControlValueTable, which throws in this stub.
     */
    public com.aspose.slides.internal.font6.ShortValueTable getCvtTable() {
        return cvtTable;
    }

    public com.aspose.slides.internal.font6.PrepTable getPrepTable() {
        return prepTable;
    }

    public com.aspose.slides.internal.font6.FontProgramTable getFontProgramTable() {
        return fontProgramTable;
    }

    public com.aspose.slides.internal.font6.OS2Table getOS2Table() {
        return oS2Table;
    }

    public com.aspose.slides.internal.font6.GposTable getGposTable() {
        return gposTable;
    }

    private com.aspose.slides.internal.font6.KernTable kernTable;

    public void setKernTable(com.aspose.slides.internal.font6.KernTable arg0) {
        kernTable = arg0;
    }

    public Object getTable() {
        throw new UnsupportedOperationException("FontReader.getTable is not available here");
    }

    public Object getFontInfo() {
        throw new UnsupportedOperationException("FontReader.getFontInfo is not available here");
    }

    public Object getControlValueTable() {
        throw new UnsupportedOperationException("FontReader.getControlValueTable is not available here");
    }

    private com.aspose.slides.internal.font6.ClassDefTable2 hmtxTable;

    public void setHmtxTable(com.aspose.slides.internal.font6.ClassDefTable2 arg0) {
        hmtxTable = arg0;
    }

    private com.aspose.slides.internal.font6.MaxpTable maxpTable;

    public void setMaxpTable(com.aspose.slides.internal.font6.MaxpTable arg0) {
        maxpTable = arg0;
    }

    private com.aspose.slides.internal.font6.PostTable postTable;

    public void setPostTable(com.aspose.slides.internal.font6.PostTable arg0) {
        postTable = arg0;
    }

    private com.aspose.slides.internal.font6.LocaTable locaTable;

    public void setLocaTable(com.aspose.slides.internal.font6.LocaTable arg0) {
        locaTable = arg0;
    }

    private com.aspose.slides.internal.font6.GlyfTable glyphTable;

    public void setGlyphTable(com.aspose.slides.internal.font6.GlyfTable arg0) {
        glyphTable = arg0;
    }

    private com.aspose.slides.internal.font6.ShortValueTable cvtTable;

    public void setCvtTable(com.aspose.slides.internal.font6.ShortValueTable arg0) {
        cvtTable = arg0;
    }

    private com.aspose.slides.internal.font6.PrepTable prepTable;

    public void setPrepTable(com.aspose.slides.internal.font6.PrepTable arg0) {
        prepTable = arg0;
    }

    private com.aspose.slides.internal.font6.FontProgramTable fontProgramTable;

    public void setFontProgramTable(com.aspose.slides.internal.font6.FontProgramTable arg0) {
        fontProgramTable = arg0;
    }

    private com.aspose.slides.internal.font6.CffTable cffTable;

    public void setCffTable(com.aspose.slides.internal.font6.CffTable arg0) {
        cffTable = arg0;
    }

    private com.aspose.slides.internal.font6.GdefTable gdefTable;

    public void setGdefTable(com.aspose.slides.internal.font6.GdefTable arg0) {
        gdefTable = arg0;
    }

    private com.aspose.slides.internal.font6.GposTable gposTable;

    public void setGposTable(com.aspose.slides.internal.font6.GposTable arg0) {
        gposTable = arg0;
    }

    private com.aspose.slides.internal.font6.GsubTable gsubTable;

    public void setGsubTable(com.aspose.slides.internal.font6.GsubTable arg0) {
        gsubTable = arg0;
    }

    /** The hmtx table (getHmtxTable under the name that the hhea table uses). */
    public com.aspose.slides.internal.font6.ClassDefTable2 getHmtx() {
        return getHmtxTable();
    }

    public com.aspose.slides.internal.font6.HheaTable2 getHhea() {
        return getHheaTable();
    }

    public com.aspose.slides.internal.font6.MaxpTable getMaxp() {
        return getMaxpTable();
    }

    public Object getGlobalSubrBias() {
        throw new UnsupportedOperationException("FontReader.getGlobalSubrBias is not available here");
    }

    public Object getGlobalSubrs() {
        throw new UnsupportedOperationException("FontReader.getGlobalSubrs is not available here");
    }
}
