/*
 * Resolves child containers named "___PPT9", "___PPT10" and "___PPT12" to the records they carry,
 * cast to PaletteRecord, TextPropsRecord and MasterRecord. A name with no container gives null.
 * getOrAddRecord9 creates the "___PPT9" entry on demand.
 */
package com.aspose.slides.internal.records;

public class RecordGroupExt extends RecordGroup2 {
    public PaletteRecord getRecord9() {
        AbstractContainer container = findContainerByName("___PPT9");
        return container == null ? null : (PaletteRecord)container.getByteRecord();
    }

    public TextPropsRecord getRecord10() {
        AbstractContainer container = findContainerByName("___PPT10");
        return container == null ? null : (TextPropsRecord)container.getByteRecord();
    }

    public MasterRecord getRecord12() {
        AbstractContainer container = findContainerByName("___PPT12");
        return container == null ? null : (MasterRecord)container.getByteRecord();
    }

    public PaletteRecord getOrAddRecord9() {
        AbstractContainer container = findContainerByName("___PPT9");
        if (container == null) {
            // The new container holds the name atom at instance 0 followed by a fresh
            // PaletteRecord. Parent links are set on both children and on the container before the
            // container is appended to this group's children.
            EmbeddedTextContainer embedded = new EmbeddedTextContainer();
            Utf16StringRecord rec = new Utf16StringRecord("___PPT9", (short)0);
            rec.setParent(embedded);
            embedded.getChildren().addItem(rec);
            PaletteRecord atom = new PaletteRecord();
            atom.setParent(embedded);
            embedded.getChildren().addItem(atom);
            embedded.setParent(this);
            getChildren().addItem(embedded);
            return atom;
        } else {
            return (PaletteRecord)container.getByteRecord();
        }
    }
}
