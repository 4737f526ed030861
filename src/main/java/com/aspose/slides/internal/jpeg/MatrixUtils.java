/*
 * Array helpers for JPEG tables: one reshapes a flat table into a square matrix, the other
 * allocates a grid of empty QuantizationTable slots.
 */
package com.aspose.slides.internal.jpeg;

import com.aspose.slides.ms.System.MathHelper;

public class MatrixUtils {
    /**
     * The side length is the truncated square root of the table length, and entry [x][y] takes
     * table[x + y*len]. For 64 entries, matrix[0][1] is table[8], and any entries past len*len are
     * ignored.
     */
    public static byte[][] toSquareMatrix(byte[] table) {
        int len = (int)MathHelper.sqrt(table.length);
        byte[][] matrix = new byte[len][];
        for (int x = 0; x < len; x++) {
            matrix[x] = new byte[len];
            for (int y = 0; y < len; y++) {
                matrix[x][y] = table[(x + y * len)];
            }
        }
        return matrix;
    }

    public static QuantizationTable[][] createDoubleMatrix(int rows, int cols) {
        QuantizationTable[][] matrix = new QuantizationTable[rows][];
        for (int i = 0; i < rows; i++) {
            matrix[i] = new QuantizationTable[cols];
        }
        return matrix;
    }
}
