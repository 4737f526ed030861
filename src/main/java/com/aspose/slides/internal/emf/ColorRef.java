/*
 * Holds a colour packed as a 32-bit value, with red in the low byte, green in the next and blue in
 * the third, alongside the three channels as separate bytes. The constructor unpacks the packed
 * value, and each channel setter rewrites both its byte and the matching byte of the packed value
 * so the two stay in step. Equality and hashing cover the reserved byte, the channels and the
 * packed value.
 */
package com.aspose.slides.internal.emf;

import com.aspose.slides.ms.System.ByteFormatter2;
import com.aspose.slides.ms.System.TypeHelper;

public class ColorRef extends com.aspose.slides.internal.emf.FontRecord 
{
    private byte reserved;
    private byte red;
    private byte green;
    private byte blue ;
    private int colorRef;

    /**
     * Example: 0x00336699 gives red 0x99, green 0x66 and blue 0x33. The top byte is kept only in
     * colorRef, and reserved stays 0.
     */
    public ColorRef(int colorRef) 
    {
        this.colorRef = colorRef;
        this.red = (byte)(colorRef & 0xff);
        this.green = (byte)((colorRef>> 8) & 0xff);
        this.blue = (byte)((colorRef >> 16) & 0xff );
    }

	public final byte getReserved()
    {
        return reserved;
    }
	public final byte getGreen()
	{
		return green ;
	}
    public final byte getRed()
    {
        return red ;
    }
    public final byte getBlue()
    {
        return blue;
    }

	public final void setReserved(byte value)
    {
        reserved = value;
    }
    public final void setGreen(byte value)
    {
        green = value ;
        // The mask clears only bits 8 to 15, so red, blue and the top byte survive, and value &
        // 0xFF stops a negative byte from sign-extending over them.
        colorRef = ((value & 0xFF) << 8) | (colorRef & ~0xFF00);
    }
    public final void setRed(byte value)
    {
        red = value ;
        colorRef = value & 0xFF | colorRef & ~0xFF;
    }
    public final void setBlue(byte value) 
    {
        blue = value;
        colorRef = ((value & 0xFF) << 16) | (colorRef & ~0xFF0000);
    }

	protected final boolean equalsColor(ColorRef other)
    {
        return this.reserved == other.reserved &&
               this.red == other.red &&
               this.green == other.green &&
               this.blue == other.blue &&
               this.colorRef == other.colorRef;
    }


    /**
     * Leaves every field at zero, so the colour is black with a packed value of 0.
     */
    public ColorRef() {
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) return false;
        if (TypeHelper.referenceEquals(this, obj)) return true;

        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
            return false;

        return equalsColor((ColorRef) (obj));
    }

    @Override
	public int hashCode()
    {
        int hashCode = ByteFormatter2.getHashCode(this.reserved);
        hashCode = (hashCode * 397) ^ ByteFormatter2.getHashCode(this.red);
        hashCode = (hashCode * 397) ^ ByteFormatter2.getHashCode(this.green);
        hashCode = (hashCode * 397) ^ ByteFormatter2.getHashCode(this.blue);
        hashCode = (hashCode * 397) ^ colorRef;
        return hashCode;
    }
    
    public final int getColorRef() {
    	return colorRef;
    }

    /** The colour as opaque ARGB (a COLORREF has no alpha): 0xFF, then red, green and blue. */
    public final int getArgb() {
        return 0xFF000000 | ((red & 0xFF) << 16) | ((green & 0xFF) << 8) | (blue & 0xFF);
    }
}
