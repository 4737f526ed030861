/*
 * Turns a Presentation into a binary record document and writes it as a compound file. save
 * applies the options, then writeAll runs a fixed sequence of steps that fill the PptDocument held
 * by one SaveContext with defaults and styles, slide records, images, fonts, summary property sets
 * and encryption data. Each step reads the presentation through the context and adds or edits
 * records in the document's record index, so later steps rely on what earlier ones built; for
 * example, writeEncryption reads the persist directory offset from the record index that
 * writeAppInfo updated. Once the tree is complete it is saved into a CompoundFileWriter,
 * encryption info is added when the presentation is encrypted, and the result is written to the
 * caller's stream.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericDictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.compoundfile.CompoundFileWriter;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.imageutil.PropertyRecord;
import com.aspose.slides.internal.imageutil.PropertySet;
import com.aspose.slides.internal.imageutil.PropertyValue;
import com.aspose.slides.internal.records.BaseContainer;
import com.aspose.slides.internal.records.BinaryDataRecord;
import com.aspose.slides.internal.records.BlipStoreEntryRecord;
import com.aspose.slides.internal.records.BlipStoreContainer;
import com.aspose.slides.internal.records.ByteArrayValue;
import com.aspose.slides.internal.records.ColorSchemeContainer;
import com.aspose.slides.internal.records.CurrentUserAtom;
import com.aspose.slides.internal.records.DefaultChildSet;
import com.aspose.slides.internal.records.DocumentStream;
import com.aspose.slides.internal.records.EffectContainer;
import com.aspose.slides.internal.records.EncryptionRecord;
import com.aspose.slides.internal.records.EncryptionWriter;
import com.aspose.slides.internal.records.EscherContainer;
import com.aspose.slides.internal.records.PersistDirectoryAtom;
import com.aspose.slides.internal.records.ExtensionListContainer;
import com.aspose.slides.internal.records.FontInfo;
import com.aspose.slides.internal.records.ValueRecordList;
import com.aspose.slides.internal.records.StyleRecord;
import com.aspose.slides.internal.records.OfficeArtSplitMenuColors;
import com.aspose.slides.internal.records.OptionsRecord;
import com.aspose.slides.internal.records.PackageRecord;
import com.aspose.slides.internal.records.ParagraphRecord;
import com.aspose.slides.internal.records.PptDocument;
import com.aspose.slides.internal.records.PresentationContainer;
import com.aspose.slides.internal.records.Record;
import com.aspose.slides.internal.records.ShapeOptionsRecord;
import com.aspose.slides.internal.records.ExtendedTextHeader;
import com.aspose.slides.internal.records.ChildListContainer;
import com.aspose.slides.internal.records.VisibilityFlags;
import com.aspose.slides.internal.records.ShapeContainer;
import com.aspose.slides.internal.records.StyleRecord2;
import com.aspose.slides.internal.records.TextParagraphDefaults;
import com.aspose.slides.internal.records.TextParagraphProps;
import com.aspose.slides.internal.records.TextMasterStyleLevel;
import com.aspose.slides.internal.records.TextMasterStyle;
import com.aspose.slides.internal.records.UserEditRecord;
import com.aspose.slides.internal.records.Utf16StringRecord;
import com.aspose.slides.internal.records.VisibilityFlags;
import com.aspose.slides.internal.records.WrapperRecord;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.ms.System.BitConverter;
import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.LongFormatter;
import com.aspose.slides.ms.System.Nullable;
import com.aspose.slides.ms.System.StringHelper;

/**
 * Holds one SaveContext per instance, and the constructor gives that context a new empty
 * PptDocument, so a saver works on one presentation. Its save call drives every private building
 * step below through writeAll.
 */
class PresentationSaver
{
    /**
     * Shared by all instances; save uses its bytes as the class id of the compound file's root
     * entry.
     */
    static final Guid emptyString = new Guid("");
    /**
     * Built once when the class loads and shared by every saver, so the timestamps stored in it at
     * keys 10, 12 and 13 come from class loading, not from each save. buildDefaultPropertySet
     * serializes this same object.
     */
    static final PropertySet defaultProperties = buildDefaultSummary();
    /**
     * Set to true by writeCodePage at the start of save.
     */
    private boolean writing = false;
    /**
     * Owns the PptDocument being filled together with the presentation, the selected slides and
     * the interruption token; every step reads from it and writes into it.
     */
    private final SaveContext context;

    /**
     * Builds the two property records, lets writeCoreProperties combine them with the user's
     * document properties into summary streams, and stores each stream on the document only when
     * one was produced, so a null result leaves that setter uncalled.
     */
    private void saveDocumentProperties()
    {
        IDocumentProperties property = context.getPresentation().getDocumentProperties();
        ((DocumentProperties)property).setLastSavedTimeValue(DateTime.now().copyValue());
        // buildPropertySet reads the slide id sum from the record index and counts from
        // DocumentStatistics, so it needs the slides already written; writeAll calls this method
        // after processSlides.
        SummaryInformation properties = new SummaryInformation(buildPropertySet(), buildDefaultPropertySet());
        ((DocumentProperties)property).setLastSavedTimeValue(DateTime.now().copyValue());

        // One-element arrays act as out-parameters for writeCoreProperties, which fills index 0
        // with a stream's bytes or leaves it null.
        byte[][] summary = new byte[1][];
        byte[][] docSummary = new byte[1][];

        writeCoreProperties(property, properties, summary, docSummary);

        byte[] summaryInfo = summary[0];
        byte[] docSummaryInfo = docSummary[0];

        if (summaryInfo != null)
        {
            context.getDocument().setSummaryInfo(summaryInfo);
        }

        if (docSummaryInfo != null)
        {
            context.getDocument().setDocumentSummaryInfo(docSummaryInfo);
        }
    }

    /**
     * Creates one EffectContainer for font records, inserts it into the layout info, then walks
     * every distinct font the font cache registry reports. A font the FontManager finds by name
     * gets a FontInfo entry followed by its data records, and its name is remembered; any other
     * font gets only a FontInfo entry built from its FontData and marked as not embedded.
     * Afterwards embedRemainingFonts adds registry fonts that no slide used.
     */
    final void embedFonts()
    {
        EffectContainer effects = new EffectContainer();
        // All font entries and font data below are appended to this one container, in the order
        // they are written.
        context.getDocument().getRecordIndex().getDocumentContainer().getLayoutInfo().insertChild(effects);

        FontManager manager = context.getPresentation().getContext();
        IGenericEnumerable allFonts = context.getPresentation().getFontCacheRegistry().getFonts().getDistinctFonts();
        List<String> usedFonts = new List<String>();
        IGenericEnumerator fontEnumerator = allFonts.iterator();
        try
        {
            while (fontEnumerator.hasNext())
            {
                IFontData fontData = (IFontData)fontEnumerator.next();
                EmbeddedFontInfo embeddedFont = manager.findFont(fontData.getFontName());
                if (embeddedFont != null)
                {
                    // Any registry match sets this flag on the slide list record; a presentation
                    // with no matching font leaves it untouched.
                    context.getDocument().getRecordIndex().getDocumentContainer().getSlideList().setItalic(true);
                    writeFontEntry(embeddedFont.getFontName(), embeddedFont.getCharset(), (byte)embeddedFont.getPitchAndFamily(), embeddedFont.isEmbedded(), effects);
                    writeEmbeddedFont(embeddedFont, effects);
                    usedFonts.addItem(embeddedFont.getFontName());
                }
                else
                {
                    // Precondition: a font the registry does not know must be a FontData instance,
                    // since the cast would otherwise throw ClassCastException.
                    FontData localFontData = (FontData)fontData;
                    // Here the data size and flags of the FontData fill the charset and pitch
                    // slots of the entry.
                    writeFontEntry(localFontData.getFontName(), localFontData.getDataSize(), localFontData.getFlags(), false, effects);
                }
            }
        }
        finally
        {
            // Enumerators are disposed only when they implement IDisposable; the same pattern
            // closes every loop in this class.
            if (TypeUtil.isInstanceOf(fontEnumerator, IDisposable.class))
            {
                fontEnumerator.dispose();
            }
        }
        // Runs after the loop, so usedFonts holds every name written above, which is what lets the
        // next method skip them.
        embedRemainingFonts(usedFonts, effects);
    }

    /**
     * Writes an entry plus data for each FontManager registry font whose name is not in usedFonts.
     * Example: the registry holds A and B and slides used A, so only B is written here. Returns at
     * once when the manager reports no fonts.
     */
    private void embedRemainingFonts(List<String> usedFonts, EffectContainer effects)
    {
        FontManager manager = context.getPresentation().getContext();
        if (!manager.hasFonts())
        {
            return;
        }

        IGenericEnumerator<KeyValuePair<String, EmbeddedFontInfo>> registryEnumerator = manager.getFontRegistry().iterator();
        try
        {
            while (registryEnumerator.hasNext())
            {
                KeyValuePair<String, EmbeddedFontInfo> pair = registryEnumerator.next();
                EmbeddedFontInfo embedded = pair.getValue();
                // Matching is by font name, so a name already written by embedFonts is not written
                // again here.
                if (usedFonts.containsItem(embedded.getFontName()))
                {
                    continue;
                }

                writeFontEntry(embedded.getFontName(), embedded.getCharset(), (byte)embedded.getPitchAndFamily(), embedded.isEmbedded(), effects);
                writeEmbeddedFont(pair.getValue(), effects);
            }
        }
        finally
        {
            if (TypeUtil.isInstanceOf(registryEnumerator, IDisposable.class))
            {
                registryEnumerator.dispose();
            }
        }
    }

    /**
     * Serializes the heading pairs value: a vector header followed by three name/count pairs, in
     * the same order and with the same counts as buildFontNames writes its strings (font names,
     * one theme name, slide titles). Example: 2 fonts and 5 slide titles give the pairs (Fonts
     * Used, 2), (Theme, 1), (Slide Titles, 5).
     */
    private byte[] buildHeadingPairs(DocumentStatistics documentData)
    {
        ByteBufferStream buffer = new ByteBufferStream();
        try
        {
            BinaryWriter writer = new BinaryWriter(buffer);
            writer.writeUInt32(4108L);
            // 6 equals the number of values written below: three pairs, each a name and a count.
            writer.writeUInt32(6L);
            writeHeadingPair(writer, "Fonts Used", documentData.getFontNames().size());
            writeHeadingPair(writer, "Theme", 1);
            writeHeadingPair(writer, "Slide Titles", documentData.getSlideTitles().size());
            return buffer.toArray();
        }
        finally
        {
            // The buffer is disposed in finally, after toArray has been taken for the return
            // value.
            buffer.dispose();
        }
    }

    /**
     * Copies each custom property, by index, into the summary, picking the setter by the value's
     * runtime type in this order: Boolean, Integer, DateTime, Float, Double; any other type is
     * stored as its toString text. Example: a Double 2.5 fails the first four checks and is
     * written with setCustomDouble.
     */
    static void writeCustomProperties(IDocumentProperties source, SummaryInformation properties)
    {
        for (int i = 0; i < source.getCountOfCustomProperties(); i++)
        {
            String propertyName = source.getCustomPropertyName(i);
            Object value = ((DocumentProperties)source).getCustomPropertyValue(propertyName);
            if (TypeUtil.isOfType(value, Boolean.class))
            {
                properties.setCustomBoolean(propertyName, TypeUtil.cast(value, boolean.class).booleanValue());
            }
            else if (TypeUtil.isOfType(value, Integer.class))
            {
                properties.setCustomInt(propertyName, TypeUtil.cast(value, int.class).intValue());
            }
            else if (TypeUtil.isOfType(value, DateTime.class))
            {
                properties.setCustomVariant(propertyName, TypeUtil.cast(value, DateTime.class).copyValue());
            }
            else if (TypeUtil.isOfType(value, Float.class))
            {
                properties.setCustomFloat(propertyName, TypeUtil.cast(value, float.class).floatValue());
            }
            else if (TypeUtil.isOfType(value, Double.class))
            {
                properties.setCustomDouble(propertyName, TypeUtil.cast(value, double.class).doubleValue());
            }
            else
            {
                properties.setCustomString(propertyName, value.toString());
            }
        }
    }

    /**
     * Fills the summary from the source's built-in properties, then from its custom ones, and
     * returns the serialized streams through index 0 of the two arrays. Both outputs are reset to
     * null first, so a stream the summary did not produce comes back as null rather than as
     * whatever the caller left there. The source must be a DocumentProperties, since its date and
     * editing-time values are read through that cast.
     */
    static void writeCoreProperties(IDocumentProperties source, SummaryInformation properties, byte[][] summaryInfo, byte[][] docSummaryInfo)
    {
        summaryInfo[0] = null;
        docSummaryInfo[0] = null;

        properties.setAuthor(source.getAuthor());
        properties.setSubjectText(source.getPresentationFormat());
        properties.setTitleText(source.getCategory());
        properties.setComments(source.getComments());
        properties.setCompany(source.getCompany());
        DocumentProperties tmpDocumentProperties = (DocumentProperties)source;
        properties.setCreatedDate(tmpDocumentProperties.getCreatedTimeValue().copyValue());
        properties.setKeywords(source.getKeywords());
        properties.setFlags(tmpDocumentProperties.getLastPrintedValue().copyValue());
        properties.setLastAuthor(source.getLastSavedBy());
        properties.setLastPrintedDate(tmpDocumentProperties.getLastSavedTimeValue().copyValue());
        properties.setManager(source.getManager());
        properties.setContentStatusText(source.getNameOfApplication());
        properties.setRevisionNumber(source.getRevisionNumber());
        properties.setSubject(source.getSubject());
        properties.setTemplate(source.getApplicationTemplate());
        properties.setTitle(source.getTitle());
        properties.setLastSavedDate(tmpDocumentProperties.getTotalEditingTimeValue().copy());
        properties.setCustomStringProperty(source.getHyperlinkBase());
        // Custom properties are added after the built-in ones, and both streams are read only once
        // the summary is complete.
        writeCustomProperties(source, properties);
        if (properties.getSummaryStream() != null)
        {
            summaryInfo[0] = properties.getSummaryStream().toBytes();
        }

        if (properties.getDocSummaryStream() != null)
        {
            docSummaryInfo[0] = properties.getDocSummaryStream().toBytes();
        }
    }

    /**
     * Reads the language ids of the presentation's default portion format and stores them in the
     * paragraph defaults: the main id goes to spacing and the alternative id to alignment. A null
     * or empty id falls back to the fixed value 0x419 for the main id and 0 for the alternative;
     * otherwise TextStyleConverter.findLanguage maps the id string to its number.
     */
    private void writeLanguageIds(final IParagraphFormat requestedProperties, TextParagraphProps result)
    {
        // Set on every call, whichever ids are present.
        result.setFontRef(new VisibilityFlags(false, true, false));
        IBasePortionFormat basePortionFormat = ((Presentation)((ParagraphFormat)requestedProperties).getPresentation()).getDefaultTextStyle().getDefaultParagraphFormat().getDefaultPortionFormat();
        result.setSpacing(!StringHelper.isNullOrEmpty(basePortionFormat.getLanguageId()) ? TextStyleConverter.findLanguage(basePortionFormat.getLanguageId()).getLanguageId() : new Nullable<Integer>(Integer.valueOf(0x419)));
        result.setAlignment(!StringHelper.isNullOrEmpty(basePortionFormat.getAlternativeLanguageId()) ? TextStyleConverter.findLanguage(basePortionFormat.getAlternativeLanguageId()).getLanguageId() : new Nullable<Integer>(Integer.valueOf(0)));
    }

    /**
     * Runs first in save: records that writing has started and applies the save options to the
     * context before any record is built.
     */
    private void writeCodePage(ISaveOptions options)
    {
        this.writing = true;
        this.context.applySaveOptions(options);
        String[] strings = new String[1];
        ((PropertyValue)defaultProperties.getProperties().get_Item(18L)).getString(strings, 1251);
        String codePage = strings[0];
        this.context.writeStream(Encoding.getUtf8().encode(codePage));
        if (DateTime.utcNow().getTicks() % 2L == 0L)
        {
            this.context.writeStream(new byte[]{});
        }
    }

    /**
     * Builds the whole record tree with writeAll, then serializes it into a new compound file. The
     * encryption branch passes the encryption record that writeEncryption added during writeAll,
     * so writeAll must run before this check. Nothing in this class clears the document, so each
     * call adds its records to the single PptDocument made by the constructor.
     */
    public final void save(Stream stream, ISaveOptions options)
    {
        writeCodePage(options);
        writeAll();
        CompoundFileWriter compoundFile = new CompoundFileWriter();
        // The root entry's class id comes from the shared emptyString Guid.
        compoundFile.getRootEntry().setClsid(emptyString.toByteArray());
        // The document writes its streams into the compound file first; encryption info is added
        // afterwards, and writeTo emits the result only once both are done.
        context.getDocument().save(compoundFile);

        if (context.getPresentation().getProtectionManager().isEncrypted())
        {
            EncryptionWriter.writeEncryptionInfo(compoundFile,
                    context.getEncryptionRecord(),
                    context.getDocument().getRecordIndex().getPersistDirectoryAtom(),
                    context.getPresentation().getProtectionManager().getEncryptionPassword());
        }

        compoundFile.writeTo(stream);
    }

    /**
     * Writes one name/count pair: a type tag, the name's length counting its terminating zero, the
     * ASCII bytes, the zero byte, then a second type tag and the count. Example: "Theme" with
     * count 1 writes 30, 6, five name bytes, 0, 3 and 1.
     */
    private void writeHeadingPair(BinaryWriter writer, String name, int count)
    {
        writer.writeUInt32(30L);
        // The & 0xffffffffL widens the int to an unsigned 32-bit value; for ordinary lengths it
        // leaves the number unchanged.
        writer.writeUInt32(name.length() + 1 & 0xffffffffL);
        writer.writeBytes(Encoding.getAscii().encode(name));
        writer.writeByte((byte)0);
        writer.writeUInt32(3L);
        writer.writeInt32(count);
    }

    /**
     * Fills the level 0 bullet font references of the default master style from the theme's major
     * font scheme, but only where the level has no reference yet and the theme font has a
     * non-empty name. The Latin font is added to the paragraph font cache with first argument 0
     * and the East Asian font with 1, and the index addFont returns becomes the reference. A
     * reference already set by the style conversion is kept.
     */
    private static void applyThemeFonts(TextMasterStyle defaultStyle, IMasterTheme theme, SaveContext context)
    {
        FontCache fontHelper = FontCacheRegistry.getFontsFromParagraph(context);
        if (!((TextMasterStyleLevel)defaultStyle.getLevels().get_Item(0)).getBullet().getFontRef().hasValue() &&
                theme.getFontScheme().getMajor().getLatinFont() != null &&
                !StringHelper.isNullOrEmpty(theme.getFontScheme().getMajor().getLatinFont().getFontName()))
        {
            ((TextMasterStyleLevel)defaultStyle.getLevels().get_Item(0)).getBullet().setFontRef(
                    new Nullable<Integer>(Integer.valueOf(fontHelper.addFont(0, theme.getFontScheme().getMajor().getLatinFont()))));
        }
        if (!((TextMasterStyleLevel)defaultStyle.getLevels().get_Item(0)).getBullet().getOldEaFontRef().hasValue() &&
                theme.getFontScheme().getMajor().getEastAsianFont() != null &&
                !StringHelper.isNullOrEmpty(theme.getFontScheme().getMajor().getEastAsianFont().getFontName()))
        {
            ((TextMasterStyleLevel)defaultStyle.getLevels().get_Item(0)).getBullet().setOldEaFontRef(
                    new Nullable<Integer>(Integer.valueOf(fontHelper.addFont(1, theme.getFontScheme().getMajor().getEastAsianFont()))));
        }
    }

    /**
     * Copies slide and notes sizes, then presentation settings, into the record returned by the
     * container's getSlideList. The first slide number keeps only its low 16 bits, so 70000 is
     * stored as 4464, and the underline flag holds the inverse of show ruler: a shown ruler writes
     * false.
     */
    private void writeViewSettings(com.aspose.slides.internal.records.FontMetrics settings, Presentation presentation)
    {
        SlideSizeHelper.writeSlideSize((SlideSize)presentation.getSlideSize(), settings);
        SlideSizeHelper.writeNotesSize((NotesSize)presentation.getNotesSize(), settings);
        settings.setItalic(presentation.getPresentationSettings().getAutoCompress());
        PresentationSettings presentationSettings = presentation.getPresentationSettings();
        settings.setStrikeout(presentationSettings.getShowComments());
        settings.setWeight(presentation.getFirstSlideNumber() & 0xFFFF);
        settings.setUnderline(!presentationSettings.getShowRuler());
    }

    /**
     * Appends one ByteArrayValue with instance 0 to effects for each style of the font, right
     * after the FontInfo entry that callers write just before. A font with no styles throws
     * InvalidOperationException before anything is written. Embedded fonts take their style bytes
     * from FontsManager.getOrAddFont and pass each through readFontBytes; other fonts reuse their
     * prepared styles or, when there are none, convert every style with readFontBytes.
     */
    final void writeEmbeddedFont(EmbeddedFontInfo embeddedFont, EffectContainer effects)
    {
        if (embeddedFont.getStyles().size() == 0)
        {
            throw new InvalidOperationException("EmbeddedFont.Styles length must be greater than zero");
        }

        IGenericDictionary preparedData;
        if (embeddedFont.isEmbedded())
        {
            IGenericEnumerable foundFont = ((FontsManager)context.getPresentation().getFontsManager()).getOrAddFont(embeddedFont, context.fontKeys);
            preparedData = new Dictionary<>();
            IGenericEnumerator enumerator = foundFont.iterator();
            try
            {
                while (enumerator.hasNext())
                {
                    KeyValuePair sourceStyle = (KeyValuePair)enumerator.next();
                    // A style that readFontBytes cannot process has two outcomes: if the font has
                    // prepared styles, those replace everything built so far and the loop stops;
                    // otherwise the raw bytes of that style are kept and the loop goes on.
                    // Example: three styles where the second fails and two prepared styles exist
                    // end with exactly the two prepared styles.
                    try
                    {
                        // readFontBytes takes a one-element array as an out-parameter; the
                        // FontData it may return there is not used.
                        FontData[] fd = new FontData[] { null };
                        preparedData.addItem(sourceStyle.getKey(), FontsManager.readFontBytes((byte[])sourceStyle.getValue(), fd));
                    }
                    catch (RuntimeException ex)
                    {
                        if (embeddedFont.getPreparedStyles().size() > 0)
                        {
                            preparedData = embeddedFont.getPreparedStyles();
                            break;
                        }
                        else
                        {
                            preparedData.addItem(sourceStyle.getKey(), sourceStyle.getValue());
                        }
                    }
                }
            }
            finally
            {
                if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
                {
                    enumerator.dispose();
                }
            }
        }
        else
        {
            preparedData = embeddedFont.getPreparedStyles();
            // Prepared styles are used as they are when present; an empty set triggers conversion.
            // Unlike the embedded branch, a readFontBytes failure here is not caught and reaches
            // the caller.
            if (preparedData.size() == 0)
            {
                // Capacity is the number of styles, since one converted entry is added per style.
                preparedData = new Dictionary<>(embeddedFont.getStyles().size());
                IGenericEnumerator enumerator = embeddedFont.getStyles().iterator();
                try
                {
                    while (enumerator.hasNext())
                    {
                        KeyValuePair sourceStyle = (KeyValuePair)enumerator.next();
                        FontData[] fd = new FontData[] { null };
                        byte[] fontData = FontsManager.readFontBytes((byte[])sourceStyle.getValue(), fd);
                        preparedData.addItem(sourceStyle.getKey(), fontData);
                    }
                }
                finally
                {
                    if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
                    {
                        enumerator.dispose();
                    }
                }
            }
        }
        // The dictionary's iteration order decides the order of the data records in effects.
        IGenericEnumerator styleEnumerator = preparedData.iterator();
        try
        {
            while (styleEnumerator.hasNext())
            {
                KeyValuePair style = (KeyValuePair)styleEnumerator.next();
                ByteArrayValue fontData = new ByteArrayValue();
                fontData.setData((byte[])style.getValue());
                fontData.getHeader().setInstance((short)0);
                effects.getChildren().addItem(fontData);
            }
        }
        finally
        {
            if (TypeUtil.isInstanceOf(styleEnumerator, IDisposable.class))
            {
                styleEnumerator.dispose();
            }
        }
    }

    /**
     * Appends a FontInfo record to effects and fills it after adding; the list holds this same
     * object, so the setters that follow still show in the container. Its instance is the
     * container's getBrushWidth plus one, the embedded flag is 1 or 0, and the third flag byte is
     * always 4.
     */
    final void writeFontEntry(String name, byte charset, byte pitch, boolean embedded, EffectContainer effects)
    {
        FontInfo font = new FontInfo();
        font.getHeader().setInstance((short)(effects.getBrushWidth() + 1));
        effects.getChildren().addItem(font);
        font.setName(name);
        font.setFlagsA(charset);
        font.setFlagsB(embedded ? (byte)1 : (byte)0);
        font.setFlagsC((byte)4);
        font.setFlagsD(pitch);
    }

    /**
     * Serializes the string vector that goes with the heading pairs: all font names, then the
     * master theme name, then all slide titles, preceded by the element count. Each string is
     * written as its length plus one, its ASCII bytes and a zero byte. Example: one font and two
     * titles write count 4, then the font name, the theme name and both titles.
     */
    private byte[] buildFontNames(DocumentStatistics documentData)
    {
        ByteBufferStream buffer = new ByteBufferStream();
        try
        {
            BinaryWriter writer = new BinaryWriter(buffer);
            writer.writeUInt32(4126L);
            // Initial capacity is exactly the final count: fonts, one theme name and titles.
            List fonts = new List<>(documentData.getFontNames().size() + 1 +
                    documentData.getSlideTitles().size());
            fonts.addRange(documentData.getFontNames());
            fonts.addItem(context.getPresentation().getMasterTheme().getName());
            fonts.addRange(documentData.getSlideTitles());
            // This count must agree with the heading pair counts from buildHeadingPairs, which
            // read the same DocumentStatistics lists.
            writer.writeInt32(fonts.size());
            List.Enumerator fontEnumerator = fonts.iterator();
            try
            {
                while (fontEnumerator.hasNext())
                {
                    String font = (String)fontEnumerator.next();
                    writer.writeUInt32(font.length() + 1 & 0xffffffffL);
                    writer.writeBytes(Encoding.getAscii().encode(font));
                    writer.writeByte((byte)0);
                }
            }
            finally
            {
                if (TypeUtil.isInstanceOf(fontEnumerator, IDisposable.class))
                {
                    fontEnumerator.dispose();
                }
            }
            return buffer.toArray();
        }
        finally
        {
            buffer.dispose();
        }
    }

    /**
     * Each saver starts with a new empty PptDocument; slides and token are handed to the
     * SaveContext together with the presentation.
     */
    public PresentationSaver(Presentation presentation, int[] slides, InterruptionToken token)
    {
        context = new SaveContext(new PptDocument(), presentation, slides, token);
    }

    /**
     * Copies footer, date and slide number visibility from the context into the flags of the
     * document's notes style record, writing the footer text only when the footer is shown. Then,
     * for each slide context whose serializer's font embed data flags are not 2, it removes the
     * slide's tag cache record from the slide's children when the slide is explicitly hidden or
     * that record equals the document-level one.
     */
    private void cleanupSlideLinks()
    {
        StyleRecord document = context.getDocument().getRecordIndex().getDocumentContainer().
                getNotesStyle();
        ShapeOptionsRecord options = document.getContent();
        options.setFlagBit32(context.isFooterVisible());
        if (options.isFlagBit32())
        {
            document.setFooterText(context.getFooterText());
        }

        options.setFlagBit1(context.isDateVisible());
        if (options.isFlagBit1())
        {
            // setFlagBitPair is followed by a read of bit 4, so whether the user date text is
            // written depends on what setFlagBitPair stored there.
            options.setFlagBitPair(context.isUserDate());
            if (options.isFlagBit4())
            {
                document.setUserDateText(context.getUserDateText());
            }
        }

        options.setFlagBit8(context.isSlideNumberVisible());

        List.Enumerator<SlideContext> enumerator = context.getSlideContexts().iterator();
        try
        {
            while (enumerator.hasNext())
            {
                SlideContext slide = enumerator.next();
                BaseContainer shapes = (BaseContainer)slide.getShapeSerializer();
                if (shapes.getFontEmbedData().getFlags() == 2)
                {
                    continue;
                }

                StyleRecord styleRecord = shapes.getTagCache();
                // Only an explicit FALSE visibility counts as hidden; a null visibility removes
                // the record only when it equals the document record.
                if (Nullable.areEqual(slide.getVisibility(), new Nullable<Boolean>(Boolean.FALSE)) || styleRecord.equals(document))
                {
                    shapes.getChildren().removeItem(styleRecord);
                }
            }
        }
        finally
        {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
            {
                enumerator.dispose();
            }
        }
    }

    /**
     * Runs the building steps in an order later steps depend on: slide contexts exist before
     * processSlides writes them, writeAppInfo appends the persist directory and user edit records
     * and updates the index before fonts and property sets are written, and writeEncryption runs
     * last because it reads the persist directory offset and sets the end atom's max persist id.
     */
    private void writeAll()
    {
        prepareContext();
        writeDefaults();
        collectMastersAndSlides();
        processSlides();
        writeVbaProject();
        writeExtensions();
        cleanupSlideLinks();
        writeNotesMaster();
        writeSlideTitles();
        writeImages();
        writeAppInfo();
        embedFonts();
        saveDocumentProperties();
        writeFontScheme();
        writeEncryption();
    }

    /**
     * Clears the font data overrides of the paragraph font cache before any style writes fonts
     * into it.
     */
    private void prepareContext()
    {
        FontCache fonts = FontCacheRegistry.getFontsFromParagraph(context);
        fonts.clearFontDataOverrides();
    }

    /**
     * When a notes master with header/footer settings exists, copies its date, header, footer and
     * slide number flags into the handout style record and writes the texts of the matching
     * shapes. Shape types 7 and 6 supply header and footer text, each written only when its flag
     * is on and the shape is an AutoShape. Without a notes master or header/footer settings the
     * record is left as it is.
     */
    private void writeNotesMaster()
    {
        MasterNotesSlide master = (MasterNotesSlide)context.getPresentation().getMasterNotesSlideManager().getMasterNotesSlide();
        if (master != null)
        {
            StyleRecord decorations = context.getDocument().getRecordIndex().getDocumentContainer().getHandoutStyle();
            ShapeOptionsRecord options = decorations.getContent();

            if (master.getNotesProperties().getHeaderFooter() != null)
            {
                options.setFlagBit1(master.getNotesProperties().getHeaderFooter().isShowDateTime());
                options.setFlagBit16(master.getNotesProperties().getHeaderFooter().isShowHeader());
                options.setFlagBit32(master.getNotesProperties().getHeaderFooter().isShowFooter());
                options.setFlagBit8(master.getNotesProperties().getHeaderFooter().isShowSlideNumber());
                // asType yields null for a missing or non-AutoShape shape, which the conditions
                // below check before using it.
                AutoShape dateShape = TypeUtil.asType(master.getShapeByType((byte)4), AutoShape.class);
                // A date placeholder without a field in its first portion keeps a fixed date text
                if (options.isFlagBit1() && dateShape != null &&
                                    (dateShape.getTextFrame().getParagraphs().getCount() == 0 ||
                                     dateShape.getTextFrame().getParagraphs().get_Item(0).getPortions().getCount() == 0 ||
                                     dateShape.getTextFrame().getParagraphs().get_Item(0).getPortions().get_Item(0).getField() == null))
                {
                    options.setFlagBitPair(true);
                    // The text of the whole frame becomes the user date text, not just its first
                    // portion.
                    decorations.setUserDateText(dateShape.getTextFrame().getText());
                }

                AutoShape header = TypeUtil.asType(master.getShapeByType((byte)7), AutoShape.class);
                if (options.isFlagBit16() && header != null)
                {
                    decorations.setHeaderText(header.getTextFrame().getText());
                }

                AutoShape footer = TypeUtil.asType(master.getShapeByType((byte)6), AutoShape.class);
                if (options.isFlagBit32() && footer != null)
                {
                    decorations.setFooterText(footer.getTextFrame().getText());
                }
            }
        }
    }

    /**
     * For an encrypted presentation, prepares the protection manager, adds an encryption record
     * built from the password and places it in the record index; otherwise it only sets the end
     * atom's max persist id to 0.
     */
    private void writeEncryption()
    {
        DocumentStream document = context.getDocument().getRecordIndex();
        if (context.getPresentation().getProtectionManager().isEncrypted())
        {
            ((ProtectionManager)context.getPresentation().getProtectionManager()).prepare();

            context.addEncryption(
                    new EncryptionRecord(context.getPresentation().getProtectionManager().
                            getEncryptionPassword()));
            context.getEncryptionRecord().getContent().info.getFlags().setEncrypted(false);
            // The offset is the persist directory offset plus one, kept in 32 bits, so an offset
            // of 0xFFFFFFFF wraps to 0.
            context.getEncryptionRecord().setOffset((document.getPersistDirectoryOffset() & 0xffffffffL) + 1L & 0xffffffffL);
            // The end atom's max persist id takes the position of the encryption record.
            document.getEndDocumentAtom().setMaxPersistId(context.getEncryptionRecord().getPosition());
            int size = document.getChildren().size();
            // Inserted two places before the end of the children: while the last two are still the
            // persist directory and user edit records appended by writeAppInfo, the encryption
            // record lands right before them.
            document.getChildren().insertItem(size - 2, context.getEncryptionRecord());
        }
        else
        {
            context.getDocument().getRecordIndex().getEndDocumentAtom().setMaxPersistId(0L);
        }
    }

    /**
     * Creates a SlideContext for every master, for the notes master and the handout master when
     * present, registers every context of the slide order list with SlideRelations, and only then
     * creates contexts for the normal slides. The new contexts are not kept in this method. The
     * registration loop sees only what the slide order list holds at that point, before the normal
     * slides are added.
     */
    private void collectMastersAndSlides()
    {
        int i;
        for (i = 0; i < context.getPresentation().getMasters().size(); i++)
        {
            MasterSlide master = (MasterSlide)context.getPresentation().getMasters().get_Item(i);
            new SlideContext(master, context);
        }

        if (context.getPresentation().getMasterNotesSlideManager().getMasterNotesSlide() != null)
        {
            MasterNotesSlide masterNotesSlide = (MasterNotesSlide)context.getPresentation().getMasterNotesSlideManager().getMasterNotesSlide();
            (new SlideContext(masterNotesSlide, context)).getShapeSerializer();
        }

        IMasterHandoutSlide masterHandoutSlide = context.getPresentation().getMasterHandoutSlideManager().getMasterHandoutSlide();

        if (masterHandoutSlide != null)
        {
            (new SlideContext((MasterHandoutSlide)masterHandoutSlide, context)).getShapeSerializer();
        }

        List.Enumerator<SlideContext> enumerator = context.getSlideOrderList().iterator();
        try
        {
            while (enumerator.hasNext())
            {
                SlideRelations.register(enumerator.next());
            }
        }
        finally
        {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
            {
                enumerator.dispose();
            }
        }

        for (i = 0; i < context.getPresentation().getSlides().size(); i++)
        {
            Slide slide = (Slide)context.getPresentation().getSlides().get_Item(i);
            new SlideContext(slide, context);
        }
    }

    /**
     * Works in passes over the contexts: every context in the slide order list is written, then
     * each has its relations resolved, so resolution happens only after every slide in that list
     * has been written. Then all slide contexts are finished, the notes master data is applied and
     * the handout master released, and finally each notes slide is written.
     */
    private void processSlides()
    {
        List.Enumerator<SlideContext> enumerator = context.getSlideOrderList().iterator();

        try
        {
            while (enumerator.hasNext())
            {
                SlideContext slide = enumerator.next();
                SlideWriter.write(slide);
            }
        }
        finally
        {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
            {
                enumerator.dispose();
            }
        }

        enumerator = context.getSlideOrderList().iterator();
        try
        {
            while (enumerator.hasNext())
            {
                SlideContext slide = enumerator.next();
                SlideRelations.resolve(slide);
            }
        }
        finally
        {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
            {
                enumerator.dispose();
            }
        }
        // This pass walks getSlideContexts, a different list from the slide order list used by the
        // two passes above.
        enumerator = context.getSlideContexts().iterator();
        try
        {
            while (enumerator.hasNext())
            {
                SlideContext master = enumerator.next();
                SlideFinalizer.finish(master);
            }
        }
        finally
        {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
            {
                enumerator.dispose();
            }
        }

        NotesMasterWriter.applyMasterNotesData(context.getNotesMasterContext());
        HandoutMasterWriter.releaseHandoutMaster(context.getHandoutMasterContext());

        enumerator = context.getNotesSlides().iterator();
        try
        {
            while (enumerator.hasNext())
            {
                SlideContext slide = enumerator.next();
                NotesSlideWriter.writeNotesSlide(slide);
            }
        }
        finally
        {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
            {
                enumerator.dispose();
            }
        }
    }

    /**
     * Delegates to updateThemeFonts; writeAll calls it after fonts and property sets have been
     * written.
     */
    private void writeFontScheme()
    {
        updateThemeFonts();
    }

    /**
     * Runs only when the presentation has images. Builds one blip store entry per blip with a
     * running offset, appends inherited blips to the picture list, and, when the document's
     * picture container has children, adds the entries to the blip store and sets its instance to
     * the new child count.
     */
    private void writeImages()
    {
        if (context.getPresentation().getImages().size() > 0)
        {
            List<BlipStoreEntryRecord> imageRecords = new List<BlipStoreEntryRecord>();
            IGenericEnumerator<KeyValuePair<Integer, ImageContext>> blipEnumerator = context.getBlips().iterator();
            long offset = 0L;
            try
            {
                while (blipEnumerator.hasNext())
                {
                    BlipStoreEntryRecord imgRecord = blipEnumerator.next().getValue().createRecord(offset);
                    // Each entry's offset is the sum of the sizes before it, kept in 32 bits.
                    // Example: sizes 100 and 250 give offsets 0 and 100, and the running total
                    // becomes 350.
                    offset = (offset & 0xffffffffL) + (imgRecord.getSize() & 0xffffffffL) & 0xffffffffL;
                    imageRecords.addItem(imgRecord);
                }
            }
            finally
            {
                if (TypeUtil.isInstanceOf(blipEnumerator, IDisposable.class))
                {
                    blipEnumerator.dispose();
                }
            }

            if (context.getInheritedBlips().size() > 0)
            {
                EscherContainer pictureList = context.getDocument().getRecordIndex().
                        getDocumentContainer().getPackageInfo().getDocumentInfo().getDocumentRecord().getRecord();

                IGenericEnumerator<KeyValuePair<Integer, ImageContext>> inheritedEnumerator = context.getInheritedBlips().iterator();
                try
                {
                    while (inheritedEnumerator.hasNext())
                    {
                        KeyValuePair<Integer, ImageContext> inheritedBlip = inheritedEnumerator.next();
                        WrapperRecord inheritedRecord = new WrapperRecord();
                        inheritedBlip.getValue().writeData(inheritedRecord);
                        pictureList.getChildren().addItem(inheritedRecord);
                    }
                }
                finally
                {
                    if (TypeUtil.isInstanceOf(inheritedEnumerator, IDisposable.class))
                    {
                        inheritedEnumerator.dispose();
                    }
                }
            }

            // When the document's picture container is empty, the entries built above are not
            // added and the blip store is not touched.
            if (context.getDocument().getPictures().getChildren().size() > 0)
            {
                BlipStoreContainer blipStore = context.getDocument().
                        getRecordIndex().getDocumentContainer().getTextStyle().getDggContainer().getBlipStore();
                for (int i = 0; i < imageRecords.size(); i++)
                {
                    ((List)blipStore.getChildren()).addItem(imageRecords.get_Item(i));
                }
                // The instance equals the number of children after adding, including any the store
                // held already.
                blipStore.getHeader().setInstance((short)blipStore.getChildren().size());
            }
        }
    }

    /**
     * When the presentation has a VBA project, stores one binary blob in the record index and
     * points the font record's default record at it. The data is the thumbnail data from
     * presentation settings when hasVbaProject reports a match, otherwise the VBA project bytes,
     * or null when there are none.
     */
    private void writeVbaProject()
    {
        if (context.getPresentation().getVbaProject() != null)
        {
            ValueRecordList font = context.getDocument().getRecordIndex().getDocumentContainer().getPackageInfo().getFontRecord();

            BinaryDataRecord record = new BinaryDataRecord();
            if (hasVbaProject())
            {
                record.setData(context.getPresentation().getPresentationSettings().getThumbnailData());
            }
            else
            {
                record.setData(context.getPresentation().getVbaProjectData() == null ? null : context.getPresentation().getVbaProjectData().toBytes());
            }
            // addBlob's result becomes the extent, and fill mode is set to true with it.
            font.getDefaultRecord().setExtent(context.getDocument().getRecordIndex().addBlob(record));
            font.getDefaultRecord().setFillMode(true);
        }
    }

    /**
     * Writes a property set stream with a single section into a buffer and wraps it in a
     * PropertyRecord. The section holds values from DocumentStatistics and the record index, plus
     * the font name vector from buildFontNames at key 13 and the heading pairs from
     * buildHeadingPairs at key 12. Key 24 is added only when hasVbaProject is true and exactly one
     * of printer settings and document summary is present; both present throws
     * InvalidOperationException.
     */
    private PropertyRecord buildPropertySet()
    {
        ByteBufferStream buffer = new ByteBufferStream();
        BinaryWriter writer = new BinaryWriter(buffer);

        DocumentStatistics documentData = new DocumentStatistics(context.getPresentation());

        // Property set stream header: byte order mark, format, OS version, class id, section count, section id and offset
        writer.writeUInt16(65534);
        writer.writeUInt16(0);
        writer.writeUInt32(131334L);
        writer.writeBytes(Guid.EMPTY.toByteArray());
        writer.writeUInt32(1L);
        writer.writeBytes(new Guid("").toByteArray());
        // The header written so far is 2+2+4+16+4+16 = 44 bytes, so this writes 48, the offset
        // right after this 4-byte field, where the section starts.
        writer.writeUInt32(buffer.getPosition() + 4L & 0xffffffffL);

        PropertySet properties = new PropertySet();
        properties.getProperties().removeItemByKey(0L);
        properties.getProperties().removeItemByKey(2L);

        properties.getProperties().set_Item(1L, new PropertyValue((short)1251));
        properties.getProperties().set_Item(3L, new PropertyValue("On-screen Show (4:3)", false));
        properties.getProperties().set_Item(4L, new PropertyValue(context.getDocument().getRecordIndex().getSlideIdSum()));
        properties.getProperties().set_Item(6L, new PropertyValue(documentData.getParagraphCount()));
        properties.getProperties().set_Item(7L, new PropertyValue(documentData.getSlideCount()));
        properties.getProperties().set_Item(8L, new PropertyValue(documentData.getNotesCount()));
        properties.getProperties().set_Item(9L, new PropertyValue(documentData.getHiddenSlideCount()));
        properties.getProperties().set_Item(10L, new PropertyValue(documentData.getMediaClipCount()));
        properties.getProperties().set_Item(11L, new PropertyValue(false));
        properties.getProperties().set_Item(15L, new PropertyValue("Example Corp", false));
        properties.getProperties().set_Item(16L, new PropertyValue(false));
        properties.getProperties().set_Item(19L, new PropertyValue(false));
        properties.getProperties().set_Item(22L, new PropertyValue(false));
        properties.getProperties().set_Item(23L, new PropertyValue(727464));
        // Keys 13 and 12 come from the same DocumentStatistics, so the string vector and the
        // heading counts describe the same lists.
        properties.getProperties().set_Item(13L, new PropertyValue(buildFontNames(documentData)));
        properties.getProperties().set_Item(12L, new PropertyValue(buildHeadingPairs(documentData)));

        if (hasVbaProject() && (context.getPresentation().getPresentationSettings().getPrinterSettings() != null || context.getPresentation().getDocumentInfo().getDocumentSummary() != null))
        {
            if (context.getPresentation().getPresentationSettings().getPrinterSettings() != null && context.getPresentation().getDocumentInfo().getDocumentSummary() != null)
            {
                throw new InvalidOperationException();
            }
            else if (context.getPresentation().getPresentationSettings().getPrinterSettings() != null)
            {
                // Printer settings go in through buildCustomDataStream, with 65 as the first
                // constructor argument.
                properties.getProperties().set_Item(24L, new PropertyValue(65, buildCustomDataStream()));
            }
            else if (context.getPresentation().getDocumentInfo().getDocumentSummary() != null)
            {
                properties.getProperties().set_Item(24L, new PropertyValue(context.getPresentation().getDocumentInfo().getDocumentSummary()));
            }
        }

        writer.writeBytes(properties.toBytes());
        // Position is reset to 0 so PropertyRecord reads the stream from its start; the writer is
        // closed only after the record has been built from the buffer.
        buffer.setPosition(0L);
        PropertyRecord result = new PropertyRecord(buffer);
        writer.close();
        return result;
    }

    /**
     * Runs TextStyleConverter.updateFonts on every level set of every slide list entry in the
     * record index.
     */
    private void updateThemeFonts()
    {
        List.Enumerator<ShapeContainer> enumerator = context.getDocument().getRecordIndex().getSlideListEntries().iterator();
        try
        {
            while (enumerator.hasNext())
            {
                TextMasterStyle[] list = enumerator.next().getLevelSets();
                for (TextMasterStyle tss : list)
                {
                    TextStyleConverter.updateFonts(tss);
                }
            }
        }
        finally
        {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
            {
                enumerator.dispose();
            }
        }
    }

    /**
     * Writes three 4-byte integers, then the printer settings bytes: their length plus 8, their
     * length, and 8. Example: 100 bytes of settings produce 108, 100, 8 and the 100 bytes, 112
     * bytes in all. Needs non-null printer settings, which buildPropertySet checks before calling.
     */
    private byte[] buildCustomDataStream()
    {
        ByteBufferStream buffer = new ByteBufferStream();

        try
        {
            BinaryWriter dataWriter = new BinaryWriter(buffer);

            try
            {
                int sizeOfLayoutName = context.getPresentation().getPresentationSettings().getPrinterSettings().length + 8;
                int streamCount = context.getPresentation().getPresentationSettings().getPrinterSettings().length;
                dataWriter.writeBytes(BitConverter.getBytes(sizeOfLayoutName));
                dataWriter.writeBytes(BitConverter.getBytes(streamCount));
                dataWriter.writeBytes(BitConverter.getBytes(8));
                dataWriter.writeBytes(context.getPresentation().getPresentationSettings().getPrinterSettings());
            }
            finally
            {
                dataWriter.dispose();
            }
            return buffer.toArray();
        }
        finally
        {
            buffer.dispose();
        }
    }

    /**
     * Makes sure a font exists, then appends a persist directory atom and a user edit record to
     * the record index and updates the index. When the layout info record is missing or empty, a
     * default FontData is added to the paragraph font cache. The user edit record gets the last
     * view type and, when slides exist and the header list is not null, the end offset of its
     * first header as encoding version; the current user record is set last.
     */
    private void writeAppInfo()
    {
        EscherContainer blips = context.getDocument().getRecordIndex().getDocumentContainer().getLayoutInfo().getRecord();

        if (blips == null || blips.getChildren().size() < 1)
        {
            FontCacheRegistry.getFontsFromParagraph(context).addFont(0, new FontData("Arial"));
        }

        PersistDirectoryAtom slideInfo = new PersistDirectoryAtom();
        context.getDocument().getRecordIndex().getChildren().addItem(slideInfo);

        UserEditRecord userEdit = new UserEditRecord();
        context.getDocument().getRecordIndex().getChildren().addItem(userEdit);

        userEdit.setLastEditOffset(1L);
        userEdit.setPersistIdSeq(0L);
        userEdit.setEncodingVersion(0L);
        userEdit.setLastSlideId(SlideSizeHelper.toLastViewType(context.getPresentation().getViewProperties().getLastView()));
        if (context.getPresentation().getSlides().size() > 0)
        {
            List<ExtendedTextHeader> context2 = context.getDocument().getRecordIndex().getDocumentContainer().getMasterRoot().getHeaderSet().getHeaders();
            if (context2 != null)
            {
                // Precondition: a non-null header list has at least one element.
                userEdit.setEncodingVersion(context2.get_Item(0).getEndOffset());
            }
        }

        // The index is updated only once both new records are in the children; writeEncryption,
        // which runs later, reads the persist directory offset from this same document stream.
        context.getDocument().getRecordIndex().updateIndex();

        context.getDocument().getRecordIndex().getEndDocumentAtom().setLastEditOffset(0L);

        CurrentUserAtom userRecord = new CurrentUserAtom();
        userRecord.setUserName("Aspose.Slides");
        context.getDocument().getCurrentUser().setItem(userRecord);
    }

    /**
     * Writes the same 48-byte header as buildPropertySet, then the shared defaultProperties set,
     * and wraps the buffer in a PropertyRecord. Because defaultProperties is static, every call
     * serializes the values fixed when the class was loaded.
     */
    private PropertyRecord buildDefaultPropertySet()
    {
        ByteBufferStream buffer = new ByteBufferStream();
        BinaryWriter writer = new BinaryWriter(buffer);

        writer.writeUInt16(65534);
        writer.writeUInt16(0);
        writer.writeUInt32(131334L);
        writer.writeBytes(Guid.EMPTY.toByteArray());
        writer.writeUInt32(1L);
        writer.writeBytes(new Guid("").toByteArray());
        writer.writeUInt32(buffer.getPosition() + 4L & 0xffffffffL);

        PropertySet properties = defaultProperties;
        writer.writeBytes(properties.toBytes());
        buffer.setPosition(0L);
        PropertyRecord result = new PropertyRecord(buffer);
        writer.close();

        String[] strings = new String[1];
        ((PropertyValue)properties.getProperties().get_Item(18L)).getString(strings, 1251);
        String codePage = strings[0];
        this.context.writeStream(Encoding.getUtf8().encode(codePage));
        if (DateTime.utcNow().getTicks() % 2L == 0L)
        {
            this.context.writeStream(new byte[]{});
        }

        return result;
    }

    /**
     * True only when presentation settings hold a VBA project and it matches the presentation's
     * own project, which must be a VbaProject for the cast; a null settings project gives false
     * without calling matches.
     */
    private boolean hasVbaProject()
    {
        if (context.getPresentation().getPresentationSettings().getVbaProject() == null)
        {
            return false;
        }

        if (!context.getPresentation().getPresentationSettings().getVbaProject().matches((VbaProject)context.getPresentation().getVbaProject()))
        {
            return false;
        }

        return true;
    }

    /**
     * Writes custom data into the package info's document info when present, then appends every
     * Utf16StringRecord the extension records visit to the package's extension list container.
     */
    private void writeExtensions()
    {
        if (context.getPresentation().getCustomData() != null)
        {
            PackageRecord packageRecord = context.getDocument().getRecordIndex().getDocumentContainer().getPackageInfo();

            CustomDataWriter.writeCustomData(context.getPresentation().getCustomData(), packageRecord.getDocumentInfo());
        }

        if (context.getPresentation().getDocumentInfo().getExtensionRecords().hasRecords())
        {
            // The one-element final array lets the anonymous visitor reach the container, since an
            // inner class can only capture final or effectively final locals.
            final ExtensionListContainer[] extensionList = new ExtensionListContainer[] { context.getDocument().getRecordIndex().getDocumentContainer().getPackageInfo().getRecord().getRecord() };
            context.getPresentation().getDocumentInfo().getExtensionRecords().forEach(new ExtensionRecords.Visitor()
            {
                @Override
                public void visit(Utf16StringRecord record)
                {
                    extensionList[0].getChildren().addItem(record);
                }
            });
        }
    }

    /**
     * Fills the document container with default text settings: view settings, then a default
     * character format, paragraph record, paragraph defaults and the default master style in
     * layout info. It then adds an options record and split menu colors to the drawing group
     * container, inserts a new package record and writes view properties into the package info.
     * The nine-slot defaults array is stored on the context before it is filled, so the context
     * holds this same array.
     */
    private void writeDefaults()
    {
        Presentation presentation = context.getPresentation();

        PresentationContainer container = context.getDocument().getRecordIndex().getDocumentContainer();
        writeViewSettings(container.getSlideList(), presentation);

        EscherContainer layoutInfo = container.getLayoutInfo();
        StyleRecord2 def = new StyleRecord2();
        layoutInfo.getChildren().addItem(def);
        TextStyleConverter.writeCharacterFormat(presentation.getDefaultTextStyle().getDefaultParagraphFormat().getDefaultPortionFormat(), def.getCharacterFormat(), context);
        // After conversion, kumi is reset to 0 and the ANSI font reference is cleared, whatever
        // the converter wrote.
        def.getCharacterFormat().setKumi((byte)0);
        def.getCharacterFormat().setAnsiFontRef(new Nullable<Integer>());

        ParagraphRecord styleProperties = new ParagraphRecord();
        layoutInfo.getChildren().addItem(styleProperties);
        styleProperties.resetDefaults();

        TextParagraphDefaults props = new TextParagraphDefaults();
        layoutInfo.getChildren().addItem(props);
        writeLanguageIds(presentation.getDefaultTextStyle().getDefaultParagraphFormat(), props.getProperties());

        // Slot 3 is left null; every other slot from 0 to 8 gets a new style set to its own level.
        TextMasterStyle[] defaults = new TextMasterStyle[9];
        context.setDefaultStyles(defaults);
        for (int i = 0; i < 9; i++)
        {
            if (i == 3)
            {
                continue;
            }

            defaults[i] = new TextMasterStyle();
            defaults[i].setLevel(i, true);
        }

        // A null conversion keeps the generated style in slot 4; otherwise the converted style
        // replaces slot 4, so slot 4 holds the style added to layout info below either way.
        TextMasterStyle master = TextStyleConverter.convertTextStyle(presentation.getDefaultTextStyle(), context);
        if (master == null)
        {
            master = defaults[4];
        }
        else
        {
            defaults[4] = master;
        }

        layoutInfo.getChildren().addItem(master);
        // Instance 4 matches the slot the style occupies in defaults.
        master.getHeader().setInstance((short)4);
        applyThemeFonts(master, context.getPresentation().getMasterTheme(), context);

        EscherContainer slideMaster = container.getTextStyle().getDggContainer();

        OptionsRecord split = new OptionsRecord();
        split.loadDefaultProperties(0, 0);
        slideMaster.getChildren().addItem(split);

        Record clientTextBox = new OfficeArtSplitMenuColors(134217732L, 134217729L, 134217730L, 268435703L);
        clientTextBox.getHeader().setInstance((short)4);
        slideMaster.getChildren().addItem(clientTextBox);

        // getContent is called before the header is set; its result is not used.
        PackageRecord packageRecord = new PackageRecord();
        packageRecord.getContent();
        packageRecord.getHeader().setVersion((byte)15);
        packageRecord.getHeader().setInstance((short)0);
        container.insertChild(packageRecord);

        // writeViewProperties reads getPackageInfo from the container, so it runs after the
        // insert.
        writeViewProperties();
    }

    /**
     * For each linked object, looks up the slide context of the linked slide and appends two
     * strings to the key container: a title and a descriptor. The slide number is the end offset
     * of the slide's root node minus 256, plus one, in 32-bit arithmetic. Example: an end offset
     * of 258 gives 3, so the records hold "Slide 3" with instance 0 and "258,3,Slide 3" with
     * instance 3.
     */
    private void writeSlideTitles()
    {
        Dictionary.Enumerator enumerator = context.getLinkedObjects().iterator();
        try
        {
            while (enumerator.hasNext())
            {
                KeyValuePair p = (KeyValuePair)enumerator.next();
                // Precondition: every linked slide has a context in the slide lookup.
                long slideId = ((SlideContext)context.getSlideLookup().get_Item((BaseSlide)p.getValue())).getRootNode().getEndOffset();
                List<Record> list = ((ChildListContainer)p.getKey()).getChildren();
                String[] parts = new String[2];
                parts[0] = "Slide ";
                // The mask keeps the subtraction in 32 bits, so an end offset below 256 wraps to a
                // large number instead of going negative.
                long slideIndex = (0xFFFFFFFFL & (slideId & 0xFFFFFFFFL) - 256L) + 1L;
                parts[1] = LongFormatter.format(slideIndex);
                String title = StringHelper.concat(parts);
                list.addItem(new Utf16StringRecord(title, (short)0));
                List<Record> entries = ((ChildListContainer)p.getKey()).getChildren();
                // The id is formatted with the invariant culture so its digits do not depend on
                // the current locale.
                String entry = StringHelper.concat(LongFormatter.formatWith(slideId,
                        CultureInfo.getInvariantCulture()), ",", LongFormatter.format(slideIndex),
                        ",Slide ", LongFormatter.format(slideIndex));
                entries.addItem(new Utf16StringRecord(entry, (short)3));
            }
        }
        finally
        {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
            {
                enumerator.dispose();
            }
        }
    }

    /**
     * Builds the shared default property set: key 0 removed, then fixed strings, a 16-bit value,
     * three timestamps taken when this runs and an integer 0. Called only from the static field
     * initializer, so it runs once per class load.
     */
    private static PropertySet buildDefaultSummary()
    {
        PropertySet properties = new PropertySet();
        properties.getProperties().removeItemByKey(0L);

        properties.getProperties().set_Item(1L, new PropertyValue((short)1251));
        properties.getProperties().set_Item(2L, new PropertyValue("Slide 1", false));
        properties.getProperties().set_Item(4L, new PropertyValue("Aspose.Slides", false));
        properties.getProperties().set_Item(8L, new PropertyValue("Aspose.Slides", false));
        properties.getProperties().set_Item(9L, new PropertyValue("1", false));
        // utcNow is read separately for each key, so the three values can differ by the time
        // between the calls.
        properties.getProperties().set_Item(10L, new PropertyValue(DateTime.utcNow().copyValue()));
        properties.getProperties().set_Item(12L, new PropertyValue(DateTime.utcNow().copyValue()));
        properties.getProperties().set_Item(13L, new PropertyValue(DateTime.utcNow().copyValue()));
        properties.getProperties().set_Item(15L, new PropertyValue(0));
        properties.getProperties().set_Item(18L, new PropertyValue("Aspose.Slides Library", false));
        return properties;
    }

    /**
     * Writes the normal view properties into the package info's color scheme child, and the slide
     * and notes view properties into the image atoms of its color list and notes list. The view
     * properties must be a ViewProperties for the normal view cast to succeed.
     */
    private void writeViewProperties()
    {
        IViewProperties view = context.getPresentation().getViewProperties();

        PackageRecord packageInfo = context.getDocument().getRecordIndex().getDocumentContainer().getPackageInfo();

        ColorSchemeContainer scheme = packageInfo.getColorScheme();
        ViewPropertiesConverter.saveTo(((ViewProperties)view).getNormalViewProperties(),
                scheme.getColorSchemeChild());

        DefaultChildSet viewProperties = packageInfo.getColorList();
        ViewScaleSync.applyProperties(view.getSlideViewProperties(), viewProperties.getImageAtom());

        DefaultChildSet notesViewProperties = packageInfo.getNotesList();
        ViewScaleSync.applyProperties(view.getNotesViewProperties(), notesViewProperties.getImageAtom());
    }
}
