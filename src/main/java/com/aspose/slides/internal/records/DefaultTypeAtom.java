package com.aspose.slides.internal.records;

/// <summary>
/// Container with a fixed table of expected child record types.
/// </summary>
public class DefaultTypeAtom extends EscherContainer {
    /// <summary>
    /// Expected child record types
    /// </summary>
    private static final int[] typeCodes = new int[]{0xFBA, 0x0, 0xFBA, 0x0, 0x3715, 0x7FFFFFFF};

    /// <summary>
    /// Gets array of atom types for child records
    /// </summary>
    @Override
    protected int[] getTypeTable() {
        // Returns the shared static array, so any change to it affects every instance.
        return typeCodes;
    }

    /// <summary>
    /// Initializes a new instance of the <see cref="DefaultTypeAtom"/> class.
    /// </summary>
    DefaultTypeAtom() {
        super();
        this.getHeader().setType(0x3714);
    }
}
