/*
 * Container of record type 2022 made of string atoms told apart by instance (0, 1 and 2) plus a
 * binary data record. The no-argument constructor creates all four children, with ".WAV" at
 * instance 1 and "0" at instance 2. The int constructor only sets the record type and adds none.
 * The type code is kept as decimal text in the instance-2 atom and is converted by getTypeCode and
 * setTypeCode.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.ms.System.IntFormatter2;

public class ExternalObjectContainer extends EscherContainer {
    private static final int[] TYPE_IDS = {4026, 0, 4026, 1, 4026, 2, 4026, 3, 2023, 0x7FFFFFFF};

    public ExternalObjectContainer() {
        getHeader().setRecordType(2022);
        getChildren().addItem(new Utf16StringRecord("", (short)0));
        getChildren().addItem(new Utf16StringRecord(".WAV", (short)1));
        getChildren().addItem(new Utf16StringRecord("0", (short)2));
        getChildren().addItem(new BinaryDataRecord());
    }

    public final int getTypeCode() {
        Utf16StringRecord atom = getIndexAtom();
        if (atom != null) {
            try {
                return IntFormatter2.parseInt(atom.getText());
            } catch (RuntimeException e) {
                ExceptionHandler.handleException(e);
            }
        }

        return 0;
    }

    public final void setTypeCode(int value) {
        Utf16StringRecord atom = getIndexAtom();
        if (atom != null) {
            // Formats with the invariant culture so the text uses the same digit form that
            // getTypeCode parses; does nothing when the atom is absent.
            atom.setText(IntFormatter2.formatInt(value, CultureInfo.getInvariantCulture()));
        }
    }

    @Override
    protected int[] getTypeTable() {
        return TYPE_IDS;
    }

    public final Utf16StringRecord getNameAtom() {
        return findAtom((short)0);
    }

    public final Utf16StringRecord getExtensionAtom() {
        return findAtom((short)1);
    }

    public final Utf16StringRecord getIndexAtom() {
        return findAtom((short)2);
    }

    public final BinaryDataRecord getOleData() {
        return (BinaryDataRecord)findChild(2023);
    }

    public ExternalObjectContainer(int marker) {
        getHeader().setRecordType(2022);
    }
}
