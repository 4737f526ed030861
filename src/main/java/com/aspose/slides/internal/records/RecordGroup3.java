/*
 * Looks up child containers by the names "___PPT9", "___PPT10" and "___PPT11" and returns the
 * record each holds, cast to the expected type. Each lookup returns null when no container has
 * that name. getOrAddRecord9 builds the "___PPT9" container when it is missing.
 */
package com.aspose.slides.internal.records;

public class RecordGroup3 extends RecordGroup2 {
    public TextStyleRecord getRecord9() {
        AbstractContainer container = findContainerByName("___PPT9");
        return container == null ? null : (TextStyleRecord)container.getByteRecord();
    }

    public FontRecord3 getRecord10() {
        AbstractContainer container = findContainerByName("___PPT10");
        return container == null ? null : (FontRecord3)container.getByteRecord();
    }

    public ColorRecord getRecord11() {
        AbstractContainer container = findContainerByName("___PPT11");
        return container == null ? null : (ColorRecord)container.getByteRecord();
    }

    public TextStyleRecord getOrAddRecord9() {
        AbstractContainer container = findContainerByName("___PPT9");
        if (container == null) {
            // The name atom is added first, then the record. Both children and the new container
            // get their parent set before being appended.
            EmbeddedContainer embedded = new EmbeddedContainer();
            Utf16StringRecord rec = new Utf16StringRecord("___PPT9", (short)0);
            rec.setParent(embedded);
            embedded.getChildren().addItem(rec);
            TextStyleRecord atom = new TextStyleRecord();
            atom.setParent(embedded);
            embedded.getChildren().addItem(atom);
            embedded.setParent(this);
            getChildren().addItem(embedded);
            return atom;
        } else {
            // A container with this name that holds a different record type makes this cast throw
            // ClassCastException.
            return (TextStyleRecord)container.getByteRecord();
        }
    }
}
