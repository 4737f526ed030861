/*
 * Opens a spreadsheet ZIP package, indexes its entries as PackagePartInfo by path, and loads the
 * parts that chart data needs into XML document objects. The constructor buffers the input when
 * needed, opens the archive and runs loadPackage. loadPackage applies the [Content_Types].xml
 * defaults and overrides to each part, parses relationship parts, loads worksheet, shared-string,
 * table and styles parts by content type, and finally loads the workbook named by the root
 * relationships. loadPartInternal is the shared loader: it reads the XML in two passes, first
 * building a segment table and then reading through a SegmentedReader. Schema sets and an
 * empty-sheet template are built once in the static initializer and shared by all instances.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.fileio.Reader;
import com.aspose.slides.internal.fileio.TextReader;
import com.aspose.slides.internal.fk.ResourceLoader;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.zip.EntryInputStream;
import com.aspose.slides.internal.zip.ZipArchive;
import com.aspose.slides.internal.zip.ZipEntry;
import com.aspose.slides.internal.zip.ZipFormatException;
import com.aspose.slides.ms.System.EqualityComparer2;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Strings;
import com.aspose.slides.ms.System.Xml.ValidationEventArgs;
import com.aspose.slides.ms.System.Xml.ValidationEventHandler;
import com.aspose.slides.ms.System.Xml.XmlDocument;
import com.aspose.slides.ms.System.Xml.XmlNode;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.Xml.XmlReaderSettings;
import com.aspose.slides.ms.System.Xml.XmlResolver;
import com.aspose.slides.ms.System.Xml.XmlSchema;
import com.aspose.slides.ms.System.Xml.XmlSchemaInput;
import com.aspose.slides.ms.System.Xml.XmlSchemaSet;

import static com.aspose.slides.ms.System.Strings.concat;
import static com.aspose.slides.ms.System.Strings.format;
import static com.aspose.slides.ms.System.Strings.indexOf;
import static com.aspose.slides.ms.System.Strings.lastIndexOf;
import static com.aspose.slides.ms.System.Strings.startsWith;
import static com.aspose.slides.ms.System.Strings.substring;

class XlsxPackageReader
{

    private static XmlSchemaSet worksheetSchema;
    private static XmlSchemaSet workbookSchema;
    private static XmlSchemaSet sharedStringsSchema;
    private static XmlSchemaSet tableSchema;
    private static XmlSchemaSet stylesSchema;
    /**
     * Static and overwritten by loadSchemas with the name of each schema document as it is read.
     */
    private static String currentPartName = "";

    private static XmlSchemaSet contentTypesSchema;

    private static XmlSchemaSet relationshipsSchema;

    /**
     * Raw bytes of emptySheet.xml from templates.zip, filled once by the static initializer and
     * parsed by loadEmptySheet.
     */
    static byte[] emptySheetData;

    /**
     * The position of each string is the case number in loadPackage's switch: 0 worksheet, 1
     * shared strings, 2 table, 3 styles, so reordering them changes which part class loads which
     * part.
     */
    private static final NameTable sheetContentTypes =
        new NameTable("application/vnd.openxmlformats-officedocument.spreadsheetml.worksheet+xml",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sharedStrings+xml",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.table+xml",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.styles+xml");

    /**
     * Read and advanced only under the instance lock in nextId.
     */
    private int idCounter = 0;

    ZipArchive zipArchive = null;

    ContentTypesDocument contentTypesDocument;

    List<ChartWorksheetPart> worksheets;
    WorkbookPart workbookPart;
    SharedStringsPart sharedStringsPart;

    /**
     * Maps each part path to its PackagePartInfo; built in loadPackage and later extended through
     * addPart.
     */
    SortedList<String, PackagePartInfo> partsByName;

    /**
     * Parallel to defaultContentTypes: the extension at index i, with its leading dot, maps to the
     * content type at index i.
     */
    String[] defaultExtensions;

    StylesPart stylesPart;
    RelationshipCollection rootRelationships;
    String[] defaultContentTypes;

    static
    {
        // Keys are the URLs that schemas are later looked up by, values are the full bytes of each
        // schema entry.
        final SortedList<String, byte[]> schemaEntries = new SortedList<String, byte[]>();
        Stream stream = ResourceLoader.loadResource("schemas.zip");
        try
        {
            ZipArchive zipFile = ZipArchive.open(stream);
            try
            {
                IGenericEnumerator<ZipEntry> zipEntries = zipFile.iterator();
                try
                {
                    while (zipEntries.hasNext())
                    {
                        ZipEntry zipEntry = zipEntries.next();
                        if (zipEntry.isDirectory()) continue;

                        byte[] buffer;
                        EntryInputStream inputStream = zipEntry.getInputStream();
                        try
                        {
                            // The buffer is sized from the entry's declared size, and the loop
                            // stops once that many bytes are read or a read returns 0. A short
                            // read therefore leaves zero bytes at the end of the buffer.
                            int entryLength = (int)zipEntry.getSize();
                            buffer = new byte[entryLength];
                            int offset = 0;
                            int readed = 0;
                            while (offset < entryLength && (readed = inputStream.read(buffer, offset, entryLength - offset)) != 0)
                                offset += readed;
                        }
                        finally
                        {
                            if (inputStream != null) inputStream.dispose();
                        }
                        // entries named "http..." become absolute URLs, all others live under http://zip/
                        String url = startsWith(zipEntry.getName(), "http") ? concat("http://", substring(zipEntry.getName(), 5)) : concat("http://zip/", zipEntry.getName());
                        schemaEntries.addItem(url, buffer);
                    }
                }
                finally
                {
                    if (TypeUtil.implementsType(zipEntries, IDisposable.class)) zipEntries.dispose();
                }
            }
            finally
            {
                if (zipFile != null) zipFile.dispose();
            }
        }
        finally
        {
            if (stream != null) stream.dispose();
        }
        // Every schema read goes through this handler, which only forwards to onSchemaValidation.
        ValidationEventHandler eventHandler = new ValidationEventHandler()
        {
            @Override
            public void invoke(Object sender, ValidationEventArgs e)
            {
                onSchemaValidation(sender, e);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.Xlsx.WorkbookML.XlsxFile.schemaEventHandler(System.Object,System.Xml.Schema.ValidationEventArgs)";
            }
        };

        // Built over the same in-memory map and installed as each schema set's resolver.
        com.aspose.slides.internal.opc.ZipEntryResolver schemasResolver = new com.aspose.slides.internal.opc.ZipEntryResolver(schemaEntries);
        contentTypesSchema = loadSchema("opc-contentTypes.xsd", schemaEntries, schemasResolver, eventHandler);
        relationshipsSchema = loadSchema("opc-relationships.xsd", schemaEntries, schemasResolver, eventHandler);
        ZipArchive templateZipArchive = ZipArchive.open(ResourceLoader.loadResource("templates.zip"));
        try
        {
            emptySheetData = PackagePartInfo.readEntryBytes(templateZipArchive, templateZipArchive.getEntry("emptySheet.xml"));
        }
        finally
        {
            if (templateZipArchive != null) templateZipArchive.dispose();
        }
    }

    /**
     * Splits off the last path segment and places it under a sibling _rels folder. For example,
     * "/xl/workbook.xml" gives prefix "/xl/" and name "workbook.xml", so the result is
     * "/xl/_rels/workbook.xml.rels". The root "/" gives "/_rels/.rels", and a name with no slash,
     * such as "a.xml", gives "_rels/a.xml.rels".
     */
    static String getRelsPartName(String partName)
    {
        String prefix = "";
        int index = lastIndexOf(partName, (char)47);
        if (index >= 0)
        {
            prefix = substring(partName, 0, index + 1);
            partName = substring(partName, index + 1);
        }

        return concat(prefix, "_rels/", partName, ".rels");
    }

    /**
     * Returns the current value and then increments it, so the first id is 0, and the lock keeps
     * concurrent callers from getting the same id.
     */
    final int nextId()
    {
        synchronized(this)
        {
            return idCounter++;
        }
    }

    /**
     * Must run after zipArchive is open. Steps run in order: index every entry, apply content
     * types, parse relationships, load content parts, load the workbook, and then drop queued
     * parts.
     */
    private void loadPackage()
    {
        // partsToRemove exists only while loadPackage runs and is set to null at its end.
        partsByName = new SortedList<String, PackagePartInfo>(EqualityComparer2.getDefault());
        partsToRemove = new List<String>();

        IGenericEnumerator<ZipEntry> entries = zipArchive.iterator();
        try
        {
            while (entries.hasNext())
            {
                ZipEntry entry = entries.next();
                if (entry.isDirectory()) continue;

                PackagePartInfo part = new PackagePartInfo(entry);
                partsByName.addItem(part.path, part);
            }
        }
        finally
        {
            if (TypeUtil.implementsType(entries, IDisposable.class)) entries.dispose();
        }

        // Loaded and validated first because every later step depends on each part's displayName,
        // which this document supplies.
        loadPart(contentTypesDocument = new ContentTypesDocument(), "/[Content_Types].xml", contentTypesSchema);
        Iterable<XmlNode> types = contentTypesDocument.getTypes();
        List<String> extensions = new List<String>();
        List<String> contentTypes = new List<String>();

        // Defaults are applied to every part before any override, so an Override entry always wins
        // over an extension default. When two defaults match the same part, the later one in the
        // document wins.
        for (XmlNode e : types)
        {
            DefaultContentTypeElement defaultContentType = TypeUtil.asType(e, DefaultContentTypeElement.class);
            if (defaultContentType != null)
            {
                String extension = concat(".", defaultContentType.getExtension());
                extensions.addItem(extension);
                String contentType = defaultContentType.getContentType();
                contentTypes.addItem(contentType);

                IGenericEnumerator<PackagePartInfo> parts = partsByName.getValues().iterator();
                try
                {
                    while (parts.hasNext())
                    {
                        PackagePartInfo part = parts.next();
                        // A part whose path ends with the extension string, such as
                        // ".xml", receives the default type here.
                        if (part.path.regionMatches(true, part.path.length() - extension.length(), extension, 0, extension.length())) part.displayName = contentType;
                    }
                }
                finally
                {
                    if (TypeUtil.implementsType(parts, IDisposable.class)) parts.dispose();
                }
            }
        }

        defaultExtensions = extensions.toArray(new String[0]);
        defaultContentTypes = contentTypes.toArray(new String[0]);

        // get_Item looks up the exact part name given in the Override element.
        for (XmlNode e : types)
        {
            OverrideContentTypeElement overrideContentType = TypeUtil.asType(e, OverrideContentTypeElement.class);
            if (overrideContentType != null) partsByName.get_Item(overrideContentType.getPartName()).displayName = overrideContentType.getContentType();
        }

        // Removals are only queued here and applied after the last enumeration of partsByName has
        // finished.
        partsToRemove.addItem("/[Content_Types].xml");
        IGenericEnumerator<PackagePartInfo> relationshipParts = partsByName.getValues().iterator();
        try
        {
            while (relationshipParts.hasNext())
            {
                PackagePartInfo part = relationshipParts.next();
                // The parsed RelationshipCollection is stored in the part's contentType field,
                // which getRelationships later returns.
                if ("application/vnd.openxmlformats-package.relationships+xml".equals(part.displayName))
                    part.contentType = loadPartRelationships(part.path);
            }
        }
        finally
        {
            if (TypeUtil.implementsType(relationshipParts, IDisposable.class)) relationshipParts.dispose();
        }

        worksheets = new List<ChartWorksheetPart>();

        IGenericEnumerator<PackagePartInfo> contentParts = partsByName.getValues().iterator();
        try
        {
            while (contentParts.hasNext())
            {
                PackagePartInfo part = contentParts.next();
                DrawingXmlDocument xmlDocument = null;
                // A displayName missing from sheetContentTypes gives -1 and falls to the default
                // case.
                int index = sheetContentTypes.indexOf(part.displayName);
                switch (index)
                {
                    case 0:
                    {
                        // Worksheets are collected in the order the part map enumerates them. For
                        // shared strings and styles, only the last matching part stays in the
                        // field.
                        ChartWorksheetPart chartSheet = new ChartWorksheetPart(this);
                        xmlDocument = chartSheet;
                        loadPart(chartSheet, part.path, worksheetSchema);
                        worksheets.addItem(chartSheet);
                    }
                    break;
                    case 1:
                    {
                        SharedStringsPart sharedStrings = new SharedStringsPart(this);
                        this.sharedStringsPart = sharedStrings;
                        xmlDocument = sharedStrings;
                        loadPart(sharedStrings, part.path, sharedStringsSchema);
                    }
                    break;
                    case 2:
                    {
                        TableXmlPart table = new TableXmlPart(this);
                        xmlDocument = table;
                        loadPart(table, part.path, tableSchema);
                    }
                    break;
                    case 3:
                    {
                        StylesPart styles = new StylesPart();
                        this.stylesPart = styles;
                        xmlDocument = styles;
                        loadPart(styles, part.path, stylesSchema);
                    }
                    break;
                    default:
                    {
                        // continue skips the relationship assignment below, so parts of other
                        // types get no loaded document.
                        if (part.displayName == null) part.displayName = "unknown";
                    }
                    continue;
                }

                part.relationship = xmlDocument;
            }
        }
        finally
        {
            if (TypeUtil.implementsType(contentParts, IDisposable.class)) contentParts.dispose();
        }

        // getRelsPartName("/") resolves to "/_rels/.rels". A null result leads to a
        // PptxReadException that names that entry.
        RelationshipCollection rootRelationships = getRelationships("/");
        this.rootRelationships = rootRelationships;
        if (rootRelationships == null)
            throw new PptxReadException(format("Error reading pptx presentation: can't find \"{0}\" entry.", getRelsPartName("/")));

        // Takes the target of the first relationship of type "officeDocument" and loads that part
        // as the workbook, after all sheet and shared-string parts are loaded.
        String workbookXmlName = rootRelationships.findByTypeArray("officeDocument")[0].getTarget();
        loadPart(workbookPart = new WorkbookPart(this), workbookXmlName, workbookSchema);

        List.Enumerator<String> removed = partsToRemove.iterator();
        try
        {
            while (removed.hasNext())
            {
                String ptr = removed.next();
                partsByName.removeItemByKey(ptr);
            }
        }
        finally
        {
            if (TypeUtil.implementsType(removed, IDisposable.class)) removed.dispose();
        }
        partsToRemove = null;
    }

    /**
     * Returns null, not an exception, when no part has that name.
     */
    final PackagePartInfo getPart(String partName)
    {
        PackagePartInfo[] part = {null};
        partsByName.tryGetValue(partName, part);
        return part[0];
    }

    /**
     * Without a schema set, the reader is created with default settings and no validation.
     */
    private static XmlReader createXmlReader(Reader reader, XmlSchemaSet schemaSet)
    {
        XmlReaderSettings settings = new XmlReaderSettings();
        if (schemaSet != null)
        {
            settings.setValidationFlags(4);
            settings.getSchemas().add(schemaSet);
        }

        return XmlReader.create(reader, settings);
    }

    private static void onSchemaValidation(Object sender, ValidationEventArgs e)
    {
        // validation events are ignored
    }

    /**
     * Wraps a single schema name so it can go through loadSchemas.
     */
    private static XmlSchemaSet loadSchema(String schemaDocName, SortedList<String, byte[]> schemaEntries, XmlResolver schemaResolver, ValidationEventHandler eventHandler)
    {
        return loadSchemas(new String[] { schemaDocName }, schemaEntries, schemaResolver, eventHandler);
    }

    /**
     * Builds one compiled schema set from the named schema documents. A runtime failure is passed
     * to ExceptionHandler.handle, and if that returns, null is returned, which leaves later
     * readers without validation.
     */
    private static XmlSchemaSet loadSchemas(String[] schemas, SortedList<String, byte[]> schemaEntries, XmlResolver schemaResolver, ValidationEventHandler eventHandler)
    {
        XmlSchemaSet schemaSet = new XmlSchemaSet();
        schemaSet.setResolver(schemaResolver);
        try
        {
            for (String schemaDocName : schemas)
            {
                currentPartName = schemaDocName;
                String uriString = indexOf(schemaDocName, (char)58) < 0 ? concat("http://zip/", schemaDocName) : schemaDocName;
                byte[] bytes = (byte[])schemaEntries.get_Item(uriString);

                XmlSchemaInput input = new XmlSchemaInput(uriString, new ByteBufferStream(bytes, false));
                try
                {
                    input.setCloseInput(true);
                    XmlSchema schema;
                    schema = XmlSchema.read(input, eventHandler);
                    schemaSet.add(schema);
                }
                finally
                {
                    if (input != null) input.dispose();
                }
            }
            // Compiled only after every schema has been added, so references between them can be
            // resolved.
            schemaSet.compile();
            return schemaSet;
        }
        catch (RuntimeException e)
        {
            ExceptionHandler.handle(e);
            return null;
        }
    }

    final void addPart(PackagePartInfo part)
    {
        partsByName.addItem(part.path, part);
    }

    static void loadEmptySheet(DrawingXmlDocument sheet)
    {
        loadXmlFromBytes(sheet, emptySheetData);
    }

    /**
     * Parses against worksheetSchema; the reader is closed after load returns.
     */
    static void loadXmlFromBytes(DrawingXmlDocument sheet, byte[] bytes)
    {
        Stream stream = new ByteBufferStream(bytes, false);
        XmlReader xmlReader = createXmlReader(new TextReader(stream, true), worksheetSchema);
        sheet.load(xmlReader);
        xmlReader.close();
    }

    final void loadPart(XmlDocument document, String partName, XmlSchemaSet schemaSet)
    {
        loadPartInternal(document, partName, schemaSet, false, false);
    }

    /**
     * Whitespace stripping is hinted to the segment builder only when no schema set is given and
     * stripWhitespace is true.
     */
    final void loadPartInternal(XmlDocument document, String partName, XmlSchemaSet schemaSet, boolean stripWhitespace, boolean isDrawingML)
    {
        boolean stripWhitespaceHint = schemaSet == null && stripWhitespace;
        // This setup runs before the try, so a failure here, such as an unknown partName, is not
        // wrapped in PptxReadException. It also wires relationships and part info before load, so
        // they are set before endLoad runs.
        if (TypeUtil.isInstance(document, DrawingXmlDocument.class))
        {
            DrawingXmlDocument sheet = (DrawingXmlDocument)document;
            sheet.setRelationships(getRelationships(partName));
            sheet.partInfo = partsByName.get_Item(partName);
            sheet.partInfo.relationship = sheet;
            sheet.schema = schemaSet;
            sheet.stripWhitespace = stripWhitespace;
        }
        try
        {
            PackagePartInfo part = partsByName.get_Item(partName);

            Stream stream;
            int streamKind = 0;

            // Content already held in memory takes priority over the archive entry. streamKind
            // records the source: 0 for memory, 1 for the archive.
            if (part.content != null)
            {
                streamKind = 0;
                stream = new ByteBufferStream(part.content, false);
            }
            else
            {
                streamKind = 1;
                stream = openPartStream(part.path);
            }

            // Only the archive path can give null, when the entry is missing.
            if (stream == null)
            {
                throw new PptxReadException(format("Error reading pptx presentation: can't find \"{0}\" entry.", partName));
            }

            if (isDrawingML)
            {
                stream = DrawingXmlDocument.wrapStream(stream);
                if (TypeUtil.isInstance(document, DrawingXmlDocument.class)) ((DrawingXmlDocument)document).decompressed = true;
            }

            // buildSegments consumes the stream, so the content must be read again. A seekable
            // stream is rewound to its saved position. A non-seekable archive stream is reopened.
            // A non-seekable in-memory stream cannot be recovered and is an internal error.
            SegmentedReader.SegmentTable segmentTable;
            if (stream.canSeek())
            {
                long pos = stream.getPosition();
                segmentTable = DrawingXmlDocument.buildSegments(stream, stripWhitespaceHint);
                stream.seek(pos, 0);
            }
            else if (streamKind == 0) throw new PptxException("Internal exception: unknown stream.");
            else
            {
                segmentTable = DrawingXmlDocument.buildSegments(stream, stripWhitespaceHint);
                stream = openPartStream(part.path);
            }

            document.load(createXmlReader(new SegmentedReader(stream, segmentTable), schemaSet));
            // After a stripped load, xml:space and xmlns:xml are removed from the root element.
            if (stripWhitespaceHint && document.getDocumentElement() != null)
            {
                document.getDocumentElement().removeAttribute("xml:space");
                document.getDocumentElement().removeAttribute("xmlns:xml");
            }

            if (TypeUtil.isInstance(document, DrawingXmlDocument.class)) ((DrawingXmlDocument)document).endLoad();
        }
        catch (RuntimeException e)
        {
            // The cause is kept and the message names the part that failed.
            throw new PptxReadException(concat("Error reading \"", partName, "\" xml part"), e);
        }
    }

    /**
     * When seekSupport is false, the whole remaining input is copied into a seekable in-memory
     * stream before the archive is opened.
     */
    XlsxPackageReader(Stream stream, boolean seekSupport)
    {
        if (!seekSupport)
        {
            byte[] buffer = new byte[4096];
            long streamLen = 0;
            if (stream.canSeek())
            {
                streamLen = (stream.getLength() - stream.getPosition());
            }

            // The preallocation is kept only up to Integer.MAX_VALUE / 65536, which is 32767
            // bytes. A 32767-byte remainder is preallocated, while 32768 bytes, or an unknown or
            // negative length, starts at capacity 0 and grows as chunks are written.
            if (streamLen > Integer.MAX_VALUE / 65536 || streamLen < 0) streamLen = 0;

            ByteBufferStream innerStream = new ByteBufferStream((int)streamLen);
            while (true)
            {
                int readed = stream.read(buffer, 0, 4096);
                if (readed == 0) break;
                innerStream.write(buffer, 0, readed);
            }
            // Rewound so ZipArchive.open reads from the first copied byte.
            innerStream.seek(0, 0);
            stream = innerStream;
        }

        try
        {
            zipArchive = ZipArchive.open(stream);
            loadPackage();
        }
        catch (ZipFormatException e)
        {
            throw new PptxUnsupportedFormatException("Unknown file format.", e);
        }
        catch (RuntimeException e)
        {
            throw new PptxUnsupportedFormatException("Not a Microsoft Excel 2007 workbook.", e);
        }
    }

    /**
     * partName must be non-empty. A leading '/' is dropped to match the archive's entry names, so
     * "/xl/workbook.xml" looks up "xl/workbook.xml". The entry is copied into memory and rewound,
     * and null means no such entry.
     */
    private Stream openPartStream(String partName)
    {
        String path = partName.charAt(0) == 47 ? substring(partName, 1) : partName;
        ZipEntry entry = zipArchive.getEntry(path);
        if (entry != null)
        {
            Stream stream = new ByteBufferStream();
            entry.readInto(stream);
            stream.seek(0, 0);
            return stream;
        }
        return null;
    }

    /**
     * A part without a .rels part gets a new empty collection. If the .rels part exists, its
     * stored collection is returned, which can be null.
     */
    private RelationshipCollection getRelationships(String partName)
    {
        PackagePartInfo relPart = getPart(getRelsPartName(partName));
        if (relPart == null) return new RelationshipCollection();
        return relPart.contentType;
    }

    private RelationshipCollection loadPartRelationships(String partName)
    {
        String partFolder = "";
        Stream relStream = openPartStream(partName);
        // Cuts the trailing "_rels/" folder and the slash before it. For
        // "/xl/_rels/workbook.xml.rels" the last '/' is at 9, so substring(0, 3) gives "/xl". For
        // "/_rels/.rels" it is at 6, giving "".
        int index = lastIndexOf(partName, (char)47);
        if (index >= 0)
        {
            partFolder = substring(partName, 0, index - 6);
        }

        // A missing entry returns null rather than throwing; loadPackage then stores null for that
        // part.
        if (relStream == null)
            return null;

        try
        {
            XmlReader reader = createXmlReader(new TextReader(relStream, true), relationshipsSchema);
            RelationshipCollection relContent = new RelationshipCollection();
            relContent.readRelationships(reader, partFolder);
            return relContent;
        }
        catch (RuntimeException e)
        {
            throw new PptxReadException(concat("Error reading \"", partName, "\" relationships part"), e);
        }
    }

    /**
     * Collects part names to drop from partsByName at the end of loadPackage; null outside that
     * call.
     */
    private List<String> partsToRemove;

}
