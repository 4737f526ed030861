package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;

/**
 * Wraps a 2D string array without copying it, so the caller's array and the rows passed to setRow
 * are shared. Cells pass through StringLookup only when read by getString or getChar.
 */
class CoordinateTable
{
    private final String[][] coordinates;


    /**  
     Initializes new instance of CoordinateTable class.
     
     @param coordinates Coordinates table.
    */
    public CoordinateTable(String[][] coordinates)
    {
        if (coordinates == null)
            throw new ArgumentNullException("coordinates");
        this.coordinates = coordinates;
    }

    /**  
     Returns char from coordinates table.
     
     @param row Row index.
     @param col Column index.
     @param ch Char index.
     @return Returns char from coordinates table.  
    */
    public final char getChar(int row, int col, int ch)
    {
        // ch must lie within the looked-up string, or charAt throws
        // StringIndexOutOfBoundsException.
        return getString(row, col).charAt(ch);
    }

    /**  
     Returns char sequence from coordinates table.
     
     @param row Row index.
     @param col Column index.
     @return Returns char sequence from coordinates table.  
    */
    public final String getString(int row, int col)
    {
        return StringLookup.lookup(coordinates[row][col]);
    }

    /**  
     Sets row in table.
     
     @param row Row index.
     @param value Row values.
    */
    public final void setRow(int row, String[] value)
    {
        coordinates[row] = value;
    }

    /**  
     Returns specific row from table.
     
     @param row Row index.
     @return Returns specific row from table.  
    */
    public final String[] getRow(int row)
    {
        // Returns the stored row itself, holding raw values that have not been through
        // StringLookup.
        return coordinates[row];
    }
}
