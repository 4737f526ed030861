/*
 * Pairs an array of Color2 values with a parallel byte array of flags. Instances come from the
 * constructors or from two factories: one reads a GlyphIndexTable's entries and one reads a
 * Block's RgbQuad items. count and getItems read the color array, and getFlags reads the flag
 * array. The one-array constructor, which fromDescriptors also uses, gives a flag array of all
 * zeros with the same length as the colors.
 */
package com.aspose.slides.internal.metafile5;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.emf.GlyphIndexTable;
import com.aspose.slides.internal.geometry.Block;
import com.aspose.slides.internal.geometry.RgbQuad;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.SystemArray;

public class ItemArray
{
    public ItemArray(Color2[] items)
    {
            this.items = items;
            flags = new byte[items.length];
    }

    private Color2[] items;

    public static ItemArray fromDescriptors(GlyphIndexTable palette)
    {
        if (palette == null) return null;
        Color2[] tcolors = (Color2[])SystemArray.getStorage(SystemArray.newArray(TypeUtil.typeOf(Color2.class), palette.getFlags()));
        byte[] tflags = new byte[palette.getFlags()];
        // The loop bound treats palette.getFlags() as an unsigned 16-bit count. Each entry's ARGB
        // value is turned into a color and copied into slot i.
        for (int i = 0; i < (palette.getFlags() & 0xffff); ++i)
        {
            Color2.fromArgb(palette.getEntries()[i].getArgb()).copyTo(tcolors[i]);
        }
        return new ItemArray(tcolors);
    }

    public static ItemArray fromBreaks(Block gamut)
    {
        if (gamut == null) return null;
        Color2[] tcolors = (Color2[])SystemArray.getStorage(SystemArray.newArray(TypeUtil.typeOf(Color2.class), gamut.getLevel()));
        byte[] tflags = new byte[gamut.getLevel()];
        for (int i = 0; i < (gamut.getLevel() & 0xffff); ++i)
        {
            RgbQuad item = gamut.getItems()[i];
            item.toColor().copyTo(tcolors[i]);
            // Each entry's flag is its RgbQuad red byte.
            tflags[i] = item.getRed();
        }
        return new ItemArray(tcolors, tflags);
    }

    public ItemArray(Color2[] items, byte[] flags)
    {
        this.items = items;
        this.flags = flags;
    }

    /**
     * When n is at least items.length, the given arrays are kept as they are and not trimmed.
     * Otherwise the first n colors and flags are copied, so 5 items with n = 3 leave 3. In that
     * case flags must hold at least n bytes.
     */
    public ItemArray(Color2[] items, byte[] flags, int n)
    {
        if (n >= items.length)
        {
            this.items = items;
            this.flags = flags;
        }
        else
        {
            Color2[] tcolors = (Color2[])SystemArray.getStorage(SystemArray.newArray(TypeUtil.typeOf(Color2.class), n));
            byte[] tflags = new byte[n];
            for (int i = 0; i < n; ++i)
            {
                items[i].copyTo(tcolors[i]);
                tflags[i] = flags[i];
            }
            this.items = tcolors;
            this.flags = tflags;
        }
    }

    private byte[] flags;

    public final byte[] getFlags()
    {
        return flags;
    }

    /**
     * The count comes from the color array and not from flags.
     */
    public final int count()
    {
        return items.length;
    }

    public final Color2[] getItems()
    {
        return items;
    }
}
