/*
 * Reads an ICC profile from a stream. open parses the fixed header and the tag directory at once.
 * Each tag's data is parsed only when getTag first asks for it, and the result is cached in the
 * tag's holder. The stream must stay set until every needed tag has been read, because close only
 * drops the reference. Range checks on the tag count and on each tag's offset and size reject
 * directories that point outside the declared profile size.
 */
package com.aspose.slides.internal.color2;

import com.aspose.slides.Collections.ArrayList;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.util.TypeUtil;

import java.util.Iterator;

public class IccProfileReader
{
    private IccProfileHeader header;
    private IccDataReader stream;
    private ArrayList tags;

    /**
     * The scan returns the first tag with the given signature, so a later duplicate is never read,
     * and it returns null when nothing matches. The parsed element is cached, so later calls
     * return the same object.
     */
    public ColorElement getTag(int signature)
    {
        ColorSpaceHolder i = null;
        
        Iterator iterator = tags.iterator();
        while (iterator.hasNext())
        {
            ColorSpaceHolder candidate = (ColorSpaceHolder) iterator.next();
            if (candidate.getState().signature != signature)
                continue;
            i = candidate;
            break;
        }

        if (i == null) return null;

        if (i.getCurve() == null) readTagData(i);
        return i.getCurve();
    }

    public void close()
    {
        stream = null;
    }

    public void open(Stream stream)
    {
        this.stream = new IccDataReader(stream);
        readHeader();
    }

    /**
     * A tag is rejected when its offset lies inside the header and tag count or when it ends past
     * the declared size. The type signature at the tag's start picks the element class. The
     * position is then reset so the element reads from the tag's first byte, signature included.
     */
    private void readTagData(ColorSpaceHolder entry)
    {
        if (entry.getState().offset < 132L ||
            entry.getState().offset + entry.getState().size > header.size)
            throw new InvalidProfileException();
        stream.setPosition(TypeUtil.castToUInt64(entry.getState().offset, 10));
        ColorElement element = ColorElement.create(TypeUtil.castToInt32(stream.readUInt32(), 10));
        stream.setPosition(TypeUtil.castToUInt64(entry.getState().offset, 10));
        element.read(stream);
        // Device-to-connection tables get a range from the device space to the connection space,
        // and tables for the other direction get the reverse. Other tags and non-table elements
        // get no range.
        switch (entry.getState().signature)
        {
            // 'A2B2', 'A2B1', 'A2B0'
            case 1093812786:
            case 1093812785:
            case 1093812784:
                if (TypeUtil.isInstanceOf(element, ClutElement.class))
                {
                    ((ClutElement)element).setRange(
                            getHeader().colorSpace,
                            getHeader().pcs
                    );
                }
                break;

            // 'B2A2', 'B2A1', 'B2A0'
            case 1110589746:
            case 1110589745:
            case 1110589744:
                if (TypeUtil.isInstanceOf(element, ClutElement.class))
                {
                    ((ClutElement)element).setRange(
                            getHeader().pcs,
                            getHeader().colorSpace
                    );
                }
                break;
        }

        entry.setCurve(element);
    }

    public IccProfileReader()
    {
        this.header = new IccProfileHeader();
        this.tags = new ArrayList();
    }

    /**
     * The fields add up to exactly 128 bytes, so the tag count that follows starts at byte 128.
     * The illuminant values are 16.16 fixed point, so a raw 65536 reads as 1.0.
     */
    private void readHeader()
    {
        header.size = stream.readUInt32();
        header.cmmId = stream.readUInt32();
        header.version = stream.readUInt32();
        header.deviceClass = TypeUtil.castToInt32(stream.readUInt32(), 10);
        header.colorSpace = TypeUtil.castToInt32(stream.readUInt32(), 10);
        header.pcs = TypeUtil.castToInt32(stream.readUInt32(), 10);
        header.date.year = stream.readUInt16();
        header.date.month = stream.readUInt16();
        header.date.day = stream.readUInt16();
        header.date.hours = stream.readUInt16();
        header.date.minutes = stream.readUInt16();
        header.date.seconds = stream.readUInt16();
        header.magic = stream.readUInt32();
        header.platform = TypeUtil.castToInt64(stream.readUInt32(), 10);
        header.flags = TypeUtil.castToInt64(stream.readUInt32(), 10);
        header.manufacturer = stream.readUInt32();
        header.model = stream.readUInt32();
        header.attributes = stream.readInt64();
        header.renderingIntent = TypeUtil.castToInt32(stream.readUInt32(), 10);
        header.illuminant.x = TypeUtil.castToFloat(stream.readUInt32(), 10) / 65536.0f;
        header.illuminant.y = TypeUtil.castToFloat(stream.readUInt32(), 10) / 65536.0f;
        header.illuminant.z = TypeUtil.castToFloat(stream.readUInt32(), 10) / 65536.0f;
        header.creator = stream.readUInt32();
        header.profileId = stream.readBytes(16);
        header.reserved = stream.readBytes(28);
        // the profile file signature must be 'acsp'
        if (TypeUtil.castToInt64(Long.valueOf(header.magic), 10) != TypeUtil.castToInt64(Long.valueOf(1633907568L), 10)) throw new InvalidProfileException();

        // Clearing the list lets open run again on the same reader without keeping the old
        // directory.
        tags.clear();
        IccTagEntry tag = new IccTagEntry();
        // A worked example of the limit below: a declared size of 156 allows (156 - 132) / 12 = 2
        // entries, so a count of 3 throws InvalidProfileException.
        long count = stream.readUInt32();
        // the 128-byte header, the 4-byte tag count and 12 bytes per tag entry must fit in the profile
        if (count > (header.size - 132L) / 12L) throw new InvalidProfileException();

        for (int i = 0; i < TypeUtil.castToInt64(count, 10); i++)
        {
            tag.signature = TypeUtil.castToInt32(stream.readUInt32(), 10);
            tag.offset = stream.readUInt32();
            tag.size = stream.readUInt32();
            tags.addItem(new ColorSpaceHolder(tag.copy()));
        }
    }

    public IccProfileHeader getHeader()
    {
        return header;
    }
}
