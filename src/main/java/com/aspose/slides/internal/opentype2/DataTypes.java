/*
 * Maps an integer type code to its size in bytes. Codes 11 and 12 are listed but have no fixed
 * size and throw, and any code outside the listed cases also throws, so callers never get zero
 * back.
 */
package com.aspose.slides.internal.opentype2;

public class DataTypes
{
    public static long sizeOf(int type)
    {
        switch (type)
        {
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

        case 13:
            return 3;

        case 11:
        case 12:
            throw new com.aspose.slides.exceptions.Exception("Can't determine DataType size.");

        default:
            throw new com.aspose.slides.exceptions.Exception("Unknown DataType.");
        }
    }
}
