package com.aspose.slides.internal.records;

/// <summary>
/// Abstract container of type 0x138A.
/// </summary>
public abstract class AbstractContainer extends EscherContainer {
    /// <summary>
    /// Gets the child record of type 0x138B.
    /// </summary>
    AbstractRecord getByteRecord() {
        // The cast throws if the 0x138B child is not an AbstractRecord.
        return (AbstractRecord) findChild(0x138B);
    }

    /// <summary>
    /// Initializes a new instance of the <see cref="AbstractContainer"/> class.
    /// </summary>
    protected AbstractContainer() {
        super();
        this.getHeader().setType(0x138A);
        this.getHeader().setInstance((short) 0);
    }

    /// <summary>
    /// Appends the name atom and a child record of the given kind.
    /// </summary>
    /// <param name="atomType">Kind of the child record.</param>
    void appendRecord(int atomType) {
        // The name atom is added first so that it sits at child index 0, where
        // RecordGroup2.findContainerByName looks for it.
        Record nameAtom = new Utf16StringRecord("___PPT10", (short) 0);
        nameAtom.getHeader().setVersion((byte) 0);
        this.getChildren().addItem(nameAtom);

        AbstractRecord textHolder = null;

        switch (atomType) {
            case 0:
                // Only atomType 0 marks this container completed.
                setCompleted(true);
                textHolder = new ExtendedRecord();
                break;

            case 1:
            case 2:
                textHolder = new TextPropsRecord();
                break;
        }

        // The same atomType is passed on to the holder's own child.
        textHolder.addChildRecord(atomType);
        textHolder.getHeader().setVersion((byte) 0);
        textHolder.getHeader().setInstance((short) 0);

        this.getChildren().addItem(textHolder);
    }

}
