/*
 * Holds one name/value string pair, with a default flag, a FontSource2 and an OS2Table attached
 * afterwards through setters.
 */
package com.aspose.slides.internal.font7;

public class NameRecord {
    private String name;
    private String value;
    private boolean isDefault;
    private FontSource2 data;
    private OS2Table table;

    public final String getName() {
        return name;
    }

    public final void setTable(OS2Table value) {
        table = value;
    }

    public final void setData(FontSource2 value) {
        data = value;
    }

    public final void setDefault(boolean value) {
        isDefault = value;
    }

    /**
     * Only name and value come from the arguments; data, table and the default flag stay null,
     * null and false until their setters are called.
     */
    public NameRecord(String name, String value) {
        this.name = name;
        this.value = value;
        table = table;
    }

    public final FontSource2 getData() {
        return data;
    }

    public final String getValue() {
        return value;
    }

    public final boolean isDefaultRecord() {
        return isDefault;
    }

    public final OS2Table getTable() {
        return table;
    }
}
