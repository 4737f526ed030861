/*
 * Caches the resources an export writes out as parts: images keyed by a codec hash, embedded fonts
 * keyed by a derived part path, and bookmark ids keyed by name. Image bytes first pass through a
 * normalization cache keyed by the array's hash, then get a sequential image{n} name under the
 * base path. Fonts are read once from their resource stream and matched within a collection by
 * full name. buildText records each glyph it uses in that font's used-glyph set. Bookmark names
 * map to sequential ids, and addLink queues link records.
 */
package com.aspose.slides.internal.parts;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.binary.BinaryUtils;
import com.aspose.slides.internal.util.FontMap;
import com.aspose.slides.internal.compression.RasterImage;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.font6.ByteArrayStream;
import com.aspose.slides.internal.font6.EmbeddedFont;
import com.aspose.slides.internal.font6.FontBase;
import com.aspose.slides.internal.font6.FontCollectionParser;
import com.aspose.slides.internal.font6.FontEntry;
import com.aspose.slides.internal.font6.FontProvider;
import com.aspose.slides.internal.font6.GlyphKey;
import com.aspose.slides.internal.font7.FontInfo;
import com.aspose.slides.internal.font7.FontSource;
import com.aspose.slides.internal.imaging5.ImageFormatDetector;
import com.aspose.slides.internal.imaging.ImageCodec;
import com.aspose.slides.internal.parts.BookmarkLink;
import com.aspose.slides.internal.parts.ExportContext;
import com.aspose.slides.internal.parts.PathUtils;
import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;

public abstract class ResourceCache
{
	/**
	 Get hash code
	*/
    private static int computeHash(String value)
    {
        // Both accumulators start from 5381 placed in both the high and low halves. Each step
        // multiplies by 33 through shift-and-add, adds the value shifted right by 27, then XORs in
        // a packed character pair.
        int d = (5381 << 16) + 5381;
        int p1 = d;
        int p2 = d;
        int len = value.length();
        int i = 0;
        while (len > 0)
        {
            char v1 = value.charAt(i);
            // Characters past the end read as 0, so a length that is not a multiple of four is
            // padded with zeros.
            char v2 = len > 1 ? value.charAt(i + 1) : 0;
            char v3 = len > 2 ? value.charAt(i + 2) : 0;
            char v4 = len > 3 ? value.charAt(i + 3) : 0;
            // Two characters are packed into each 32-bit value; the pairs feed two separate accumulators
            int vd1 = v1 | (v2 << 16);
            int vd2 = v3 | (v4 << 16);
            p1 = ((p1 << 5) + p1 + (p1 >> 27)) ^ vd1;
            // With two or fewer characters left, p2 is not updated. For example, a 6-character
            // string updates p1 twice and p2 once: len goes 6, then 2, then stops.
            if (len <= 2)
                break;
            p2 = ((p2 << 5) + p2 + (p2 >> 27)) ^ vd2;
            len -= 4;
            i += 4;
        }
        // Arithmetic wraps on int overflow. For an empty string the loop never runs, and both
        // accumulators still hold the seed.
        return p1 + (p2 * 1566083941);
    }

    /**
     * Shared scratch buffer, reset to length zero at the start of each buildText call.
     */
    private final CharBuilder builder = new CharBuilder();
    /**
     * Filled by getOrCreateEntry and exposed to subclasses through getEntries.
     */
    private final Dictionary<Integer, ImageResource> entries = new Dictionary<Integer, ImageResource>();
    /**
     * Maps the hash of an incoming byte array to its normalized bytes. Keys are hashes only, so
     * inputs with equal hashes share one stored result.
     */
    private final Dictionary<Integer, byte[]> dataByHash = new Dictionary<Integer, byte[]>();
    private final FontMap<EmbeddedFont> fonts = new FontMap<EmbeddedFont>();
    /**
     * Part name for each font resource, so each path is generated once per resource.
     */
    private final Dictionary<FontSource, String> partNamesByKey = new Dictionary<FontSource, String>();
    private final Dictionary<String, String> bookmarks = new Dictionary<String, String>();
    private ExportContext context = new ExportContext();
    private List<BookmarkLink> pendingLinks = new List<BookmarkLink>();
    private int imageCounter;
    private int bookmarkCounter;
    private final String basePath;

    /**
     Get or create image entry
     @param data The image data
     @param codec The image codec
     @return 
    */
    public ImageResource getOrCreateEntry(byte[] data, ImageCodec codec)
	{

        // Normalizes first, so repeated inputs reuse the stored normalized array before the codec
        // key is computed.
        data = getCachedData(data);
        int hash = ImageCodec.computeKey(data, codec);
        ImageResource[] entryOut = { null };
        boolean missing = !entries.tryGetValue(hash, entryOut);
        ImageResource entry = entryOut[0];
        if (missing)
        {
			// Re-encode the image when the codec requires it

            if(codec != null && codec.requiresConversion())
			{
                RasterImage image = codec.decode(data);
				try
				{
					data = ImageFormatHelper.saveToBytes(image);
				}
				finally
				{
					if (image != null)
					{
						image.dispose();
					}
				}
			}

            // The name and the stored bytes come from the converted data, so the extension follows
            // the saved format. The map key stays the hash of the data before conversion.
            entry = new ImageResource(makeImageName(data), ImageFormatDetector.loadImage(data), data);
            entries.set_Item(hash, entry);
        }

        return entry;
    }

    private int nextImageId()
    {
        // Pre-increment, so the first image is numbered 1.
        return ++imageCounter;
    }

    private String resolvePartPath(FontInfo info)
    {

        String[] partNameOut = { null };
        boolean missing = !partNamesByKey.tryGetValue(info.getResource(), partNameOut);
        String partName = partNameOut[0];
        if (missing)
        {
            // Bytes 0 to 3 hold the family-name hash and bytes 4 to 7 the line gap. The remaining
            // eight bytes stay zero, and the result is written as a hyphenated GUID with an odttf
            // extension.
            byte[] bytes = new byte[16];
            BinaryUtils.writeInt32LE(computeHash(info.getFamilyName()), bytes, 0);
            BinaryUtils.writeInt32LE(info.getLineGap(), bytes, 4);
            partName = resolveRelative(StringHelper.format("{0}.{1}", new Guid(bytes).formatAs("D"), "odttf"));
            // Keyed by the resource rather than by the name and gap it was derived from, so later
            // calls return this path unchanged.
            partNamesByKey.addItem(info.getResource(), partName);
        }

        return partName;
    }

    private EmbeddedFont getFont(FontInfo info)
    {

        // Fonts are cached by part path, so resources that map to the same path share one parsed
        // font.
        String path = resolvePartPath(info);
        EmbeddedFont[] tempVar = new EmbeddedFont[1];
        tempVar[0] = null;
        boolean missing = !fonts.tryGetValue(path, tempVar);
        EmbeddedFont font = tempVar[0];
        if (missing)
        {
            // The whole stream is read into memory. Each FontEntry built below gets its own stream
            // over that same buffer.
            Stream stream = info.getResource().openStream();
			try
			{
				byte[] buffer = BinaryUtils.readAllBytes(stream);
				FontProvider parser = new FontCollectionParser(new ByteArrayStream(buffer));

                FontEntry entry;
				try
				{
					entry = null;
					// Trying to find exactly the required font in collection (comparison by name)
					for (FontEntry e : parser.getEntries())
					{
						// The loop never breaks, so when several entries match, the last one wins.
						if (StringHelper.areEqual(info.getFullName(), e.getName()))
						{
							entry = e;
						}
					}
				}
				catch (RuntimeException ex)
				{
					// If failed to parse collection, assume that passed font is single.
					entry = new FontEntry(0, new ByteArrayStream(buffer));
				}
				if (entry == null)
				{
					// No entry matched by name, so the first face is used.
					entry = new FontEntry(0, new ByteArrayStream(buffer));
				}
				// A font is cached only when opening succeeds. The finally block disposes the
				// stream in either case.
				font = FontBase.open(entry).getFont();
				fonts.set_Item(path, font);
			}
			finally
			{
				if (stream != null)
				{
					stream.dispose();
				}
			}
        }

        return font;
    }

    /**
     Get font part path
     @param info Font description.
    */
    public String getPartPath(FontInfo info)
    {
        return resolvePartPath(info);
    }

    private String resolveRelative(String name)
    {
        return PathUtils.combine(basePath, name);
    }

    /**
     Get ready to draw text
     @param font Font description.
     @param text Text to draw
     @param glyphs Receives the glyphs used by the text
     @return The text without directional formatting characters
    */
    public final String buildText(FontInfo font, String text, GlyphKey[][] glyphs)
    {

        // Loading the font may parse and cache it. Each glyph is then added to the font's
        // used-glyph set once, because of the contains check.
        EmbeddedFont instance = getFont(font);
        builder.setLength(0);
        GlyphKey[] chars = instance.getGlyphs(text);
        for (int i = 0; i < chars.length; ++i)
        {
            if (!instance.getUsedGlyphs().contains(chars[i]))
            {
                instance.getUsedGlyphs().add(chars[i]);
            }
        }

        for (int i = 0; i < text.length(); i++)
        {
			// 8234	LEFT-TO-RIGHT EMBEDDING.
			// 8235	RIGHT-TO-LEFT EMBEDDING.
			// 8236	POP DIRECTIONAL FORMATTING.
			// Skip all directional formatting characters (8234 to 8238).
            if ((text.charAt(i)) < 8234 || (text.charAt(i)) > 8238)
            {
                builder.append((text.charAt(i)));
            }
        }

        // Glyphs cover the whole text, including directional characters, while the returned string
        // is filtered, so their lengths can differ.
        glyphs[0] = chars;
        return builder.toString();
    }

    private String makeImageName(byte[] data)
    {
        // The extension comes from the detected image type, and the sequence number from
        // nextImageId.
        int imageType = ImageFormatDetector.detectImageType(data);
        return resolveRelative(StringHelper.format("image{0}.{1}",
                                                             nextImageId(),
                                                             ImageFormatDetector.getExtension(imageType)));
    }

    /**
     Get bookmark Id
     @param name Name of the bookmark
     @return 
    */
    public final String getBookmarkId(String name)
    {
        String[] result = { null };
        if (!bookmarks.tryGetValue(name, result))
        {
            // Post-increment, so ids start at bookmark_0, and a repeated name returns its first
            // id.
            result[0] = StringHelper.format("bookmark_{0}", bookmarkCounter++);
            bookmarks.set_Item(name, result[0]);
        }

        return result[0];
    }

    /**
     * Does nothing here; subclasses can override it.
     */
    public void flush()
    {
    }

    /**
     Link to bookmarks
     @param indexLink Link index
     @param name Name of the bookmark
    */
    public final void addLink(int indexLink, String name)
    {
        // Stores the link index with the bookmark name to be resolved later.
        pendingLinks.addItem(new BookmarkLink(indexLink, name));
    }

    public final ExportContext getContext()
    {
        return context;
    }

    public final void setContext(ExportContext value)
    {
        context = value;
    }

    private byte[] getCachedData(byte[] data)
    {
        int hash = SystemArray.wrapVector(data).hashCode();
        byte[][] outputOut = { null };
        boolean missing = !dataByHash.tryGetValue(hash, outputOut);
        byte[] output = outputOut[0];
        if (missing)
        {
            output = ImageFormatHelper.normalizeImage(data);
            dataByHash.set_Item(hash, output);
        }

        return output;
    }

	/**
	 Create ResourceCache Instance
	
	 @param basePath Base path of the parts
	*/
    protected ResourceCache(String basePath)
    {
        // Prefixed to every image and font part name through resolveRelative.
        this.basePath = basePath;
    }

    public final FontMap<EmbeddedFont> getFonts()
    {
        return fonts;
    }

    protected final Dictionary<Integer, ImageResource> getEntries()
    {
        return entries;
    }
}
