/*
 * Maps an integer data-type code to its size in bytes; for example, codes 2 and 3 give 2, and code
 * 13 gives 3.
 */
package com.aspose.slides.internal.opentype;

public class DataTypeSize {

    public static long getDataTypeSize(int type) {
        switch (type) {
            case 0:
            case 1:
            case 10:
                return 1;
            case 2:
            case 3:
                return 2;
            case 4:
            case 5:
            case 6:
                return 4;
            case 9:
                return 8;
            // Codes 11 and 12 have no fixed size and throw; codes 7 and 8, and anything else not
            // listed, throw as unknown.
            case 11:
            case 12:
                throw new com.aspose.slides.exceptions.Exception("Can't determine DataType size.");
            case 13:
                return 3;
            default:
                throw new com.aspose.slides.exceptions.Exception("Unknown DataType.");
        }
    }
}
