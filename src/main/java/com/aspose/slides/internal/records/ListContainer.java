package com.aspose.slides.internal.records;

/// <summary>
/// Container holding two Unicode string atoms.
/// </summary>
public class ListContainer extends EscherContainer {
    /// <summary>
    /// Expected child record types
    /// </summary>
    private static final int[] typeCodes = new int[]{0xFBA, 0x0, 0xFBA, 0x1};

    /// <summary>
    ///            Initializes a new instance of the <see cref="ListContainer"/> class.
    ///            </summary>
    public ListContainer() {
        // Header type 0x1389 identifies this container.
        super();
        this.getHeader().setType(0x1389);
    }

    /// <summary>
    ///            Returns array of type codes for record type control.
    ///            </summary>
    @Override
    protected int[] getTypeTable() {
        // The shared table names two 0xFBA string atoms with instances 0 and 1. The returned array
        // must not be modified.
        return typeCodes;
    }

    /// <summary>
    ///            Gets the string atom with instance 0 inside the current container.
    ///            </summary>
    public final Utf16StringRecord getFirstChild() {
        // The cast throws if the instance 0 atom is not a Utf16StringRecord.
        return (Utf16StringRecord) this.findAtom((short) 0);
    }

    /// <summary>
    ///            Gets the string atom with instance 1 inside the current container.
    ///            </summary>
    public final Utf16StringRecord getSecondChild() {
        return (Utf16StringRecord) this.findAtom((short) 1);
    }
}
