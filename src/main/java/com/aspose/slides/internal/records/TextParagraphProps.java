/*
 * Paragraph properties that record whether each field is present as a bit in the inherited flag
 * word. Each setter stores the value only when one is given, then sets or clears its bit; each
 * getter returns an empty Nullable, -1 or null when the bit is off. The bits used here are 0x1
 * font reference, 0x2 spacing, 0x4 alignment, 0x20 kinsoku, 0x40 RTL and 0x200 tab stops. Cloning
 * goes through clone(), and the checked exception is rethrown as an unchecked one.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.IGenericCloneable;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.ms.System.Nullable;

public class TextParagraphProps extends TextPropsBase implements IGenericCloneable, Cloneable
{
    public final Nullable<Integer> getSpacing()
    {
        if (hasFlag(0x00000002))
        {
            // Clearing the flag leaves the old number in the field, so the flag, not the field,
            // decides what is returned.
            return new Nullable<Integer>(spacing);
        }

        return new Nullable<Integer>();
    }

    public final Nullable<Integer> getAlignment()
    {
        if (hasFlag(0x00000004))
        {
            return new Nullable<Integer>(alignment);
        }

        return new Nullable<Integer>();
    }

    /**
     * -1 leaves the stored flag alone; 0 or 1 replace it. Bit 0x40 then records whether
     * a value (0 or 1) was given.
     */
    public final void setRtlFlag(byte value)
    {
        if (value != -1)
        {
            // Any value other than -1 and 1, such as 2, is stored as false with the flag set.
            rtlFlag = value == 1;
        }

        setFlag(0x00000040, value != -1);
    }

    public final void setAlignment(Nullable<Integer> value)
    {
        if (value.hasValue())
        {
            alignment = value.getValue();
        }

        setFlag(0x00000004, value.hasValue());
    }

    public final void setFontRef(VisibilityFlags value)
    {
        fontRef = value;
        // A null reference clears bit 0x1, but the field is still replaced.
        setFlag(0x00000001, value != null);
    }

    public final void setSpacing(Nullable<Integer> value)
    {
        if (value.hasValue())
        {
            spacing = value.getValue();
        }

        setFlag(0x00000002, value.hasValue());
    }

    protected Object cloneObject()
    {
        try
        {
            return clone();
        }
        catch (CloneNotSupportedException e)
        {
            // The checked exception is wrapped so that callers of cloneObject need no try block.
            throw new IllegalStateException(e);
        }
    }


    @Override
    public Object cloneT()
    {
        return cloneParagraphProps();
    }

    public final byte getRtlFlag()
    {
        // Returns 1 or 0 when the flag is present and -1 when it is absent, which mirrors the
        // input of setRtlFlag.
        return hasFlag(0x00000040) ? (byte)(rtlFlag ? 1 : 0) : -1;
    }

    public final byte getKinsokuFlag()
    {
        return hasFlag(0x00000020) ? (byte)(kinsokuFlag ? 1 : 0) : -1;
    }

    public final long[] getTabStops()
    {
        // Null means that no tab stops are recorded, which is distinct from an empty array.
        return hasFlag(0x00000200) ? tabStops : null;
    }


    @Override
    public String toString()
    {
        CharBuilder sb = new CharBuilder();
        // A heading line comes first, followed by the base class's text.
        sb.appendLine("TextSIException");
        sb.appendString(super.toString());
        return sb.toString();
    }


    public final TextParagraphProps cloneParagraphProps()
    {
        return (TextParagraphProps)cloneObject();
    }

}
