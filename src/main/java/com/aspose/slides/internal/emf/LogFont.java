/*
 * Stores a logical font description as plain values. These are height, weight, escapement and
 * orientation; italic, underline and strike-out bytes; precision, quality, pitch and character-set
 * bytes; twelve face-name bytes lettered A to L; and two ints lettered M and N. Each field has a
 * setter and a getter that copy the value without checks, except setWeight, which rejects anything
 * but 1. The getters for M and N carry other names. equals and hashCode both walk all 26 fields in
 * the same order, so records built from identical values compare equal and hash alike.
 */
package com.aspose.slides.internal.emf;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.ms.System.ByteFormatter2;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.ShortFormatter;

public class LogFont extends FontRecord
{
    /**
     * Holds 0 until setWeight stores 1, the only value that setter accepts, so it is only ever 0
     * or 1.
     */
    private short weight;
    private int escapement;
    private int orientation;
    private byte quality;
    private byte clipPrecision;
    /**
     * First of the twelve face-name bytes lettered A to L. Each one is stored, compared and hashed
     * on its own, and nothing here joins them into a string.
     */
    private byte faceNameA;
    private byte faceNameB;
    private byte faceNameC;
    /**
     * Read back through getImportValue, not through a getter named after the field.
     */
    private int faceNameN;
    private short height;
    private byte faceNameF;
    private byte outPrecision;
    private byte faceNameG;
    private byte faceNameI;
    private byte faceNameJ;
    private byte underline;
    private byte faceNameH;
    private byte italic;
    private byte faceNameD;
    private byte faceNameE;
    private byte strikeOut;
    /**
     * Read back through getOutPrecisionValue. It is separate from the byte outPrecision, which has
     * its own getter and setter.
     */
    private int faceNameM;
    private byte pitchAndFamily;
    private byte charSet;
    private byte faceNameL;
    private byte faceNameK;

    public final byte getFaceNameC()
    {
        return faceNameC;
    }

    public final byte getUnderline()
    {
        return underline;
    }

    public final byte getStrikeOut()
    {
        return strikeOut;
    }

    public final byte getFaceNameD()
    {
        return faceNameD;
    }

    public final byte getOutPrecision()
    {
        return outPrecision;
    }

    public final byte getFaceNameE()
    {
        return faceNameE;
    }

    public final byte getFaceNameF()
    {
        return faceNameF;
    }

    public final short getHeight()
    {
        return height;
    }

    public final byte getClipPrecision()
    {
        return clipPrecision;
    }

    public final byte getFaceNameG()
    {
        return faceNameG;
    }

    public final byte getFaceNameH()
    {
        return faceNameH;
    }

    public final int getEscapement()
    {
        return escapement;
    }

    public final byte getQuality()
    {
        return quality;
    }

    public final short getWeight()
    {
        return weight;
    }

    public final byte getCharSet()
    {
        return charSet;
    }

    public final byte getPitchAndFamily()
    {
        return pitchAndFamily;
    }

    public final byte getFaceNameA()
    {
        return faceNameA;
    }

    public final byte getItalic()
    {
        return italic;
    }

    public final byte getFaceNameB()
    {
        return faceNameB;
    }

    public final int getOrientation()
    {
        return orientation;
    }

    /**
     * Returns faceNameM as stored by setFaceNameM, not the outPrecision byte.
     */
    public final int getOutPrecisionValue()
    {
        return faceNameM;
    }

    /**
     * Returns faceNameN as stored by setFaceNameN.
     */
    public final int getImportValue()
    {
        return faceNameN;
    }

    public final byte getFaceNameI()
    {
        return faceNameI;
    }

    public final byte getFaceNameJ()
    {
        return faceNameJ;
    }

    public final byte getFaceNameK()
    {
        return faceNameK;
    }

    public final byte getFaceNameL()
    {
        return faceNameL;
    }

    public final void setFaceNameG(byte value)
    {
        faceNameG = value;
    }

    public final void setQuality(byte value)
    {
        quality = value;
    }

    public final void setPitchAndFamily(byte value)
    {
        pitchAndFamily = value;
    }

    public final void setFaceNameH(byte value)
    {
        faceNameH = value;
    }

    public final void setFaceNameA(byte value)
    {
        faceNameA = value;
    }

    public final void setFaceNameI(byte value)
    {
        faceNameI = value;
    }

    public final void setFaceNameJ(byte value)
    {
        faceNameJ = value;
    }

    public final void setCharSet(byte value)
    {
        charSet = value;
    }

    public final void setFaceNameB(byte value)
    {
        faceNameB = value;
    }

    public final void setFaceNameK(byte value)
    {
        faceNameK = value;
    }

    public final void setFaceNameL(byte value)
    {
        faceNameL = value;
    }

    public final void setUnderline(byte value)
    {
        underline = value;
    }

    public final void setFaceNameC(byte value)
    {
        faceNameC = value;
    }

    public final void setItalic(byte value)
    {
        italic = value;
    }

    public final void setStrikeOut(byte value)
    {
        strikeOut = value;
    }

    public final void setFaceNameD(byte value)
    {
        faceNameD = value;
    }

    public final void setFaceNameE(byte value)
    {
        faceNameE = value;
    }

    public final void setClipPrecision(byte value)
    {
        clipPrecision = value;
    }

    public final void setFaceNameF(byte value)
    {
        faceNameF = value;
    }

    public final void setEscapement(int value)
    {
        escapement = value;
    }

    public final void setFaceNameM(int value)
    {
        faceNameM = value;
    }

    public final void setOrientation(int value)
    {
        orientation = value;
    }

    public final void setFaceNameN(int value)
    {
        faceNameN = value;
    }

    public final void setHeight(short value)
    {
        height = value;
    }

    /**
     * Any other value, such as 400, throws ArgumentOutOfRangeException before the assignment, so
     * the previous weight is kept.
     */
    public final void setWeight(short value)
    {
        // Only a value of 1 is accepted
        if (value != 0x0001)
            throw new ArgumentOutOfRangeException("value");

        weight = value;
    }

    public final void setOutPrecision(byte value)
    {
        outPrecision = value;
    }

    /**
     * Compares all 26 fields with ==, so every short, int and byte must match exactly. rhs must be
     * non-null, which equals checks first.
     */
    protected final boolean equalsLogFont(LogFont rhs)
    {
        return height == rhs.height
                && weight == rhs.weight
                && escapement == rhs.escapement
                && charSet == rhs.charSet
                && italic == rhs.italic
                && underline == rhs.underline
                && strikeOut == rhs.strikeOut
                && outPrecision == rhs.outPrecision
                && clipPrecision == rhs.clipPrecision
                && quality == rhs.quality
                && pitchAndFamily == rhs.pitchAndFamily
                && faceNameA == rhs.faceNameA
                && faceNameB == rhs.faceNameB
                && faceNameC == rhs.faceNameC
                && faceNameD == rhs.faceNameD
                && faceNameE == rhs.faceNameE
                && faceNameF == rhs.faceNameF
                && faceNameG == rhs.faceNameG
                && faceNameH == rhs.faceNameH
                && faceNameI == rhs.faceNameI
                && faceNameJ == rhs.faceNameJ
                && faceNameK == rhs.faceNameK
                && faceNameL == rhs.faceNameL
                && orientation == rhs.orientation
                && faceNameM == rhs.faceNameM
                && faceNameN == rhs.faceNameN;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (ObjectHelper.referenceEquals(null, obj))
        {
            return false;
        }

        if (ObjectHelper.referenceEquals(this, obj))
        {
            return true;
        }

        // Runtime types must match exactly, so a LogFont subclass never equals a plain LogFont
        // with the same fields. Brush, Matrix2 and Pen follow the same rule.
        if (ObjectHelper.getType(obj) != ObjectHelper.getType(this))
        {
            return false;
        }

        return equalsLogFont((LogFont) obj);
    }

    @Override
    public int hashCode()
    {
        // Starts from height and folds in each later field as result*397 xor value, in the same
        // order that equalsLogFont compares them; int overflow simply wraps. Short and byte fields
        // go through the helpers' hash functions, while the int fields are xored in as they are.
        // Because the last step xors in faceNameN directly, a change in faceNameN alone always
        // changes the result.
        int result = ShortFormatter.getHashCode(height);
        result = (result * 397) ^ ShortFormatter.getHashCode(weight);
        result = (result * 397) ^ escapement;
        result = (result * 397) ^ ByteFormatter2.getHashCode(charSet);
        result = (result * 397) ^ ByteFormatter2.getHashCode(italic);
        result = (result * 397) ^ ByteFormatter2.getHashCode(underline);
        result = (result * 397) ^ ByteFormatter2.getHashCode(strikeOut);
        result = (result * 397) ^ ByteFormatter2.getHashCode(outPrecision);
        result = (result * 397) ^ ByteFormatter2.getHashCode(clipPrecision);
        result = (result * 397) ^ ByteFormatter2.getHashCode(quality);
        result = (result * 397) ^ ByteFormatter2.getHashCode(pitchAndFamily);
        result = (result * 397) ^ ByteFormatter2.getHashCode(faceNameA);
        result = (result * 397) ^ ByteFormatter2.getHashCode(faceNameB);
        result = (result * 397) ^ ByteFormatter2.getHashCode(faceNameC);
        result = (result * 397) ^ ByteFormatter2.getHashCode(faceNameD);
        result = (result * 397) ^ ByteFormatter2.getHashCode(faceNameE);
        result = (result * 397) ^ ByteFormatter2.getHashCode(faceNameF);
        result = (result * 397) ^ ByteFormatter2.getHashCode(faceNameG);
        result = (result * 397) ^ ByteFormatter2.getHashCode(faceNameH);
        result = (result * 397) ^ ByteFormatter2.getHashCode(faceNameI);
        result = (result * 397) ^ ByteFormatter2.getHashCode(faceNameJ);
        result = (result * 397) ^ ByteFormatter2.getHashCode(faceNameK);
        result = (result * 397) ^ ByteFormatter2.getHashCode(faceNameL);
        result = (result * 397) ^ orientation;
        result = (result * 397) ^ faceNameM;
        result = (result * 397) ^ faceNameN;
        return result;
    }
}
