/*
 * A number format code and its id, copied to and from a NumberFormatElement.
 */
package com.aspose.slides;

class NumberFormat
{
    /**
     * The format code starts empty and the id starts at zero until they are set or read.
     */
    private String formatCode = "";

    String getFormatCode()
    {
        return formatCode;
    }

    private long numFmtId;

    long getNumFmtId()
    {
        return numFmtId;
    }

    void setNumFmtId(long value)
    {
        numFmtId = value;
    }

    void writeTo(NumberFormatElement numberFormatElement)
    {
        numberFormatElement.setFormatCode(formatCode);
        // The setter narrows the id to int, and getNumFmtId restores values above
        // Integer.MAX_VALUE when reading back.
        numberFormatElement.setNumFmtId(numFmtId);
    }

    void readFrom(NumberFormatElement numberFormatElement)
    {
        formatCode = numberFormatElement.getFormatCode();
        numFmtId = (long)numberFormatElement.getNumFmtId();
    }

    void setFormatCode(String value)
    {
        formatCode = value;
    }
}
