package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

/**
 * Stand-in for the library's view info atom (record type 1021, not in the tree): written from its callers
 * DefaultChildSet, ListContainerD and ViewScaleSync. Body: the current scale (x and y ratios, each a 32-bit numerator
 * and denominator), then 32 more bytes (previous scale, view size, origin) that are kept as read, the variable-scale
 * flag byte and three more bytes kept as read. The index that DefaultChildSet and ListContainerD set is kept on the
 * object only (its place in the bytes is not named by the callers).
 */
public class ImageAtom extends Record
{
    private final Scaling scale = new Scaling();
    private final byte[] rest = new byte[32];
    private boolean variableScale;
    private final byte[] tail = new byte[3];
    private int index;

    public ImageAtom()
    {
        getHeader().setRecordType(1021);
    }

    public final Scaling getScale()
    {
        return scale;
    }

    public final boolean getVariableScale()
    {
        return variableScale;
    }

    public final void setVariableScale(boolean value)
    {
        variableScale = value;
    }

    public final void setImageIndex(int value)
    {
        index = value;
    }

    public final void setBlipId(int value)
    {
        index = value;
    }

    @Override
    public int getSize()
    {
        return 52;
    }

    @Override
    protected void readFields(BinaryReader reader)
    {
        scale.getX().read(reader);
        scale.getY().read(reader);
        reader.read(rest, 0, rest.length);
        variableScale = reader.readByte() != 0;
        reader.read(tail, 0, tail.length);
    }

    @Override
    public void writeFields(BinaryWriter writer)
    {
        scale.getX().write(writer);
        scale.getY().write(writer);
        writer.writeBytes(rest);
        writer.writeByte((byte) (variableScale ? 1 : 0));
        writer.writeBytes(tail);
    }

    /** The x and y ratios of a scale. */
    public static final class Scaling
    {
        private final Ratio x = new Ratio();
        private final Ratio y = new Ratio();

        public Ratio getX()
        {
            return x;
        }

        public Ratio getY()
        {
            return y;
        }
    }

    /** A ratio of two 32-bit values. */
    public static final class Ratio
    {
        private int numerator = 1;
        private int denominator = 1;

        public int getNumerator()
        {
            return numerator;
        }

        public void setNumerator(int value)
        {
            numerator = value;
        }

        public int getDenominator()
        {
            return denominator;
        }

        public void setDenominator(int value)
        {
            denominator = value;
        }

        void read(BinaryReader reader)
        {
            numerator = reader.readInt32();
            denominator = reader.readInt32();
        }

        void write(BinaryWriter writer)
        {
            writer.writeInt32(numerator);
            writer.writeInt32(denominator);
        }
    }
}
