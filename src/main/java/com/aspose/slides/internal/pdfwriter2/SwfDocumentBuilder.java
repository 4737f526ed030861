/*
 * Holds the shared state of one output document and passes it to the writers. That state is the
 * bit writer over the target stream, the options, the pages, the font tables and the id counter.
 * startPage and then addItem fill the page list, font lookups allocate ids and glyph maps on first
 * use, and finish writes the trailing font file, descriptor and pages. Every id for fonts and font
 * keys comes from nextId.
 */
package com.aspose.slides.internal.pdfwriter2;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.crypto.SecureBytes;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.font7.FontInfo;
import com.aspose.slides.internal.font7.FontLocator;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.IDisposable;

public class SwfDocumentBuilder
{
    private DocumentWriter currentPage;
    private int itemCount;
    private FontInfo currentFont;
    private Dictionary<Short, GlyphMap> fontEntries = new Dictionary<Short, GlyphMap>();
    private List<DocumentWriter> pages = new List<DocumentWriter>();
    /**
     * nextId pre-increments, so the first id handed out is 301 and 300 itself is never returned.
     */
    private short idCounter = 300;
    private Dictionary<FontInfo, Short> fontIds = new Dictionary<FontInfo, Short>();
    private Dictionary<Guid, Short> fontKeyIds = new Dictionary<Guid, Short>();
    private Dictionary<String, String> localizedStrings = new Dictionary<String, String>();
    private BitWriter writer;
    private WriterOptions options;
    private OutlineWriter fontTable;

    public final void initFonts()
    {
        // The default font is resolved with Arial as the fallback. The values of the name, value
        // and key maps are then added to its glyph map, so their characters are registered for
        // that font.
        currentFont = FontLocator.getInstance().lookupFontWithFallback(options.getDefaultFont(), 0, "Arial");
        GlyphMap mapEntry = getFontEntry(currentFont);
        addStrings(options.getNameMap(), mapEntry);
        addStrings(options.getValueMap(), mapEntry);
        addStrings(options.getKeyMap(), mapEntry);
    }

    public final WriterOptions getOptions()
    {
        return options;
    }

    public final short nextId()
    {
        return ++idCounter;
    }

    /**
     * Adds each dictionary value, not the key, to the glyph map; the enumerator is disposed in
     * finally even if adding throws.
     */
    private static void addStrings(Dictionary<String, String> names, GlyphMap mapEntry)
    {
        Dictionary.Enumerator enumerator = names.iterator();
        try
        {
            while (enumerator.hasNext())
            {
                KeyValuePair pair = (KeyValuePair) enumerator.next();
                mapEntry.addText((String) pair.getValue());
            }
        }
        finally
        {
        	if(TypeUtil.isInstanceOf(enumerator, IDisposable.class))
        	{
        		enumerator.dispose();
        	}
        }
    }

    /**
     * Resolves the font's id first, which allocates one for a new font. On the first request it
     * creates a glyph map seeded with a space and caches it under that id, so later calls return
     * the same map.
     */
    public final GlyphMap getFontEntry(FontInfo font)
    {
        short fontId = getFontId(font);

        GlyphMap[] entryRef = { null };
        boolean found = fontEntries.tryGetValue(fontId, entryRef);
        GlyphMap glyphMap = entryRef[0];

        if (!found)
        {
            glyphMap = new GlyphMap(font);
            glyphMap.addText(" ");
            fontEntries.set_Item(fontId, glyphMap);
        }

        return glyphMap;
    }

    public final short getFontId(FontInfo font)
    {
        // tryGetValue reports its result through a one-element array. The id is used only when
        // found; otherwise a fresh id is allocated and stored.
        Short[] idRef = { (short) 0 };
        boolean found = fontIds.tryGetValue(font, idRef);
        short id = idRef[0];

        if (!found)
        {
            id = nextId();
            fontIds.set_Item(font, id);
        }

        return id;
    }

    public final short getFontKeyId(byte[] fontBinary)
    {
        // Font binaries are keyed by a Guid derived from their bytes through SecureBytes.wrap, and
        // hasFontKey derives its key the same way.
        Guid keyGuid = SecureBytes.wrap(fontBinary).copy();
        Short[] idRef = { (short) 0 };
        boolean found = fontKeyIds.tryGetValue(keyGuid.copy(), idRef);
        short id = idRef[0];

        if (!found)
        {
            id = nextId();
            fontKeyIds.set_Item(keyGuid.copy(), id);
        }

        return id;
    }

    /**
     * startPage must run first, because the item goes to currentPage. Each call appends the
     * current page to pages and counts one item.
     */
    public final void addItem(EntryListWriter drawEntry)
    {
        currentPage.addPage(drawEntry);
        pages.addItem(currentPage);
        itemCount++;
    }

    public final void startPage(short pageId, SizeF size)
    {
        currentPage = new DocumentWriter(this, pageId, size.copy());
    }

    /**
     * On the last call the font file, the descriptor and a reference are written before the pages.
     * The descriptor reads pages and localized strings, so every page must be added before this
     * call. Each page is then written with its index and the last flag.
     */
    public final void finish(boolean last)
    {
        if (last)
        {
            (new FontFileWriter(this)).writeFontFile(currentFont);
            (new DocumentDescriptorWriter(this)).writeDescriptor();
            getWriter().writeReference(1, 0);
        }

        for (int i = 0; i < (pages.size()); i++)
        {
            pages.get_Item(i).writePages(i, last);
        }
    }

    public final boolean hasFont(FontInfo font)
    {
        return fontIds.containsKey(font);
    }

    public final boolean hasFontKey(byte[] fontBinary) {Guid keyGuid = SecureBytes.wrap(fontBinary).copy();

        return fontKeyIds.containsKey(keyGuid);
    }

    public SwfDocumentBuilder(Stream stream, WriterOptions options)
    {
        writer = new BitWriter(stream);
        this.options = options;

        fontTable = new OutlineWriter(options.getDepth());
    }

    public final FontInfo getCurrentFont()
    {
        return currentFont;
    }

    public final Dictionary<String, String> getLocalizedStrings()
    {
        return localizedStrings;
    }

    public final OutlineWriter getFontTable()
    {
        return fontTable;
    }

    public final BitWriter getWriter()
    {
        return writer;
    }

    public final IGenericList<DocumentWriter> getPages()
    {
        return pages;
    }

    public final DocumentWriter getCurrentPage()
    {
        return currentPage;
    }

}
