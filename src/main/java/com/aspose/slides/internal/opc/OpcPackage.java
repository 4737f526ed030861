/*
 * Models an OPC zip package as parts kept in partsByName, sorted by name. A new package starts
 * from initialize, which creates only the root relationships part. loadParts instead fills the map
 * from archive entries, assigns content types and parses every relationships part. It then gives
 * each content part the collection from its own relationships part and lets the subclass sort and
 * classify the parts through sortParts and classifyPart. Parts added later go through createPart
 * and addPartEntry, which also call classifyPart. writePackage rebuilds the content-types part and
 * streams each part to an ArchiveWriter, and the streams it opens stay open until dispose.
 */
package com.aspose.slides.internal.opc;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.InvalidDataException;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.fileio.TextReader;
import com.aspose.slides.internal.loading.LoadOption;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.internal.xml.XmlReaderFactory;
import com.aspose.slides.internal.zip.ArchiveEntry;
import com.aspose.slides.internal.zip.ArchiveWriter;
import com.aspose.slides.ms.System.EqualityComparer2;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public abstract class OpcPackage extends PackageNode implements IDisposable
{
    /// <summary>
    ///     The root (collection) of package relationship (package level).
    /// </summary>
    private RelationshipCollection rootRelationships;
    /**
     * Every part, keyed by part name; lookups, content-type assignment and writing all go through
     * this map.
     */
    protected SortedList<String, OpcPart> partsByName;
    /**
     * Filled only by loadParts, with the relationships parts it parses; getPartsArray returns its
     * contents.
     */
    private List<OpcPart> partsList;
    /**
     * Names the counter loop in createPart must not produce; the list is created only in
     * initialize, so reserveName and counter-based createPart need an initialized package.
     */
    private List<String> reservedNames;
    /**
     * Streams opened by writePackage, kept so that dispose can close them.
     */
    private IGenericList<Stream> openStreams;

    /// <summary>
    ///     Adds a part(item) to package.
    /// </summary>
    /// <param name="depName">The part name, used as a format string when <paramref name="flags" /> is given.</param>
    /// <param name="flags">Supplies the values that make the part name unique.</param>
    /// <param name="type">The <see cref="T:PartType" /> specification for the part.</param>
    public final OpcPart addPart(String depName, PackageNode.NameCounter flags, PartType type)
    {
        // Passes null data; naming, the relationships-type check and registration happen in
        // createPart.
        return createPart(depName, flags, type, null);
    }

    /// <summary>
    ///     Reads relationships info from part stream.
    /// </summary>
    protected final RelationshipCollection loadRelationships(String sourcePartName)
    {
        // The name passed is the relationships part itself; the stream is fetched first and a
        // missing entry later yields null.
        Stream partStream = getPartStream(sourcePartName);

        // For "/ppt/_rels/presentation.xml.rels" the last slash is at 10, so 10 - 6 = 4 characters
        // are kept, giving "/ppt"; the root "/_rels/.rels" gives "".
        int sourcePartLength = StringHelper.lastIndexOf(sourcePartName, '/');
        String containerName = "";
        // strip the trailing "/_rels" folder
        if (sourcePartLength >= 0)
            containerName = StringHelper.substring(sourcePartName, 0, sourcePartLength - 6);
        // No archive entry for this name, so the caller gets null instead of a collection.
        if (partStream == null)
        {
            return null;
        }
        try
        {
            // The reader takes its schema, schema set, content type and options from the
            // registered relationships part type, reading the in-memory part stream as text.
            RelationshipsSchemaPart rels = (RelationshipsSchemaPart) PartTypeRegistry.getByContentType("application/vnd.openxmlformats-package.relationships+xml");
            XmlReader xtr = XmlReaderFactory.createReader(
                new TextReader(partStream, true),
                rels.getSchema(),
                rels.getSchemaSet(),
                rels.getContentType(),
                rels.getReaderOptions(), false);
            RelationshipCollection relationships = new RelationshipCollection(this);
            relationships.readRelationships(xtr, containerName);
            return relationships;
        }
        catch (RuntimeException e)
        {
            // Any runtime failure while building the reader or parsing is rethrown with the part
            // name, keeping the original exception as the cause.
            throw new MissingPresentationPartException(StringHelper.concat(
                "Error reading \"",
                sourcePartName,
                "\" relationships part"),
                e);
        }
    }

    /**
     * Takes a source part name, not a .rels name, and maps it through getRelsPartName; in
     * loadParts this relies on the first pass having already parsed those relationships parts.
     */
    protected final RelationshipCollection getRelationships(String containerName)
    {
        OpcPart part = findPart(getRelsPartName(containerName));
        if (part == null)
        {
            // no relationships part: use an empty collection
            return new RelationshipCollection(this);
        }

        // Returns whatever was attached to the part; loadParts sets it from loadRelationships,
        // which can return null.
        return part.getRelationships();
    }

    protected final Stream getPartStream(String partName)
    {
        // A leading slash is stripped before the archive lookup; an empty partName throws from
        // charAt(0).
        String correctedName;
        if (partName.charAt(0) == '/')
            correctedName = StringHelper.substringFrom(partName, 1);
        else
            correctedName = partName;
        ArchiveEntry entry = getArchive().getEntry(correctedName);
        if (entry != null)
        {

            // The entry is copied into memory and rewound to position 0, so the caller reads it
            // from the start.
            ByteBufferStream tempStream = new ByteBufferStream();
            entry.extractTo(tempStream);
            tempStream.seek(0L, 0);
            return tempStream;
        }

        // The archive has no entry with this name.
        return null;
    }

    public final OpcPart createPart(String nameStem, PackageNode.NameCounter flags, PartType type, byte[] data)
    {
        String result;
        // With a counter, nameStem is a format pattern such as "/ppt/slides/slide{0}.xml", and
        // values are drawn until the formatted name is not in reservedNames; only reserved names
        // are checked, not parts already in the package.
        if (flags != null)
        {
            do
            {
                result = StringHelper.format(nameStem, flags.nextValue());
            }
            while (reservedNames.containsItem(result));

            nameStem = result;
        }

        OpcPart entry = new OpcPart(this, nameStem, type, data);
        if (TypeHelper.isOfType(type, RelationshipsSchemaPart.class))
            throw new ArgumentException(
                StringHelper.concat(
                    "You can't directly add part of RelationshipsPartType content type. ",
                    "RelationshipsPartType-part is added automatically."));

        // Content part types get their initial content before the part is registered and
        // classified.
        if (TypeHelper.isOfType(type, ContentPart.class))
            entry.initContent();
        // Keys the part by name and lets the subclass classify it.
        addPartEntry(entry);
        return entry;
    }

    public final void saveRelationshipsPart(OpcPart relationshipsEntry)
    {
        // The part must exist and have the relationships part type; its bytes are then rebuilt
        // from its current relationship collection.
        if (relationshipsEntry == null)
            throw new ArgumentNullException("relationshipsEntry");
        if (!TypeHelper.isOfType(relationshipsEntry.getPartType(), RelationshipsSchemaPart.class))
            throw new InvalidDataException("The part content has not relationships content type.");

        // The relationships are serialized into a memory buffer, copied out as the part's data,
        // and the buffer is disposed even if writing fails.
        ByteBufferStream serializedRelationships = new ByteBufferStream();
        try
        {
            relationshipsEntry.getRelationships().writeRelationships(serializedRelationships, relationshipsEntry.getName());
            relationshipsEntry.setData(serializedRelationships.toArray());
        }
        finally
        {
            serializedRelationships.dispose();
        }
    }

    protected final void loadPackage(Stream packageStream, boolean leaveOpen, LoadOption type)
    {
        // The actual reading is done by loadPackageInternal, with leaveOpen passed through
        // unchanged.
        loadPackageInternal(packageStream, leaveOpen, type);
    }

    @Override
    protected void loadParts()
    {
        // Created here only if missing, because a package loaded from a stream may never have run
        // initialize.
        if (partsByName == null)
            partsByName = new SortedList<String, OpcPart>(EqualityComparer2.getDefault());
        if (partsList == null)
            partsList = new List<OpcPart>();
        if (openStreams == null)
            openStreams = new List<Stream>();

        IGenericEnumerator<ArchiveEntry> entryEnumerator = this.getArchive().iterator();

        try
        {
            while (entryEnumerator.hasNext())
            {
                ArchiveEntry archiveEntry = entryEnumerator.next();
                if (!archiveEntry.isDirectory())
                {
                    // Directory entries are skipped, and backslash separators become '/' before
                    // registering, so names match the forward-slash form used for lookups.
                    archiveEntry.setName(StringHelper.replace(archiveEntry.getName(), '\\', '/'));
                    this.registerPart(archiveEntry);
                }
            }
        }
        finally
        {
            if (TypeHelper.implementsType(entryEnumerator, IDisposable.class))
                entryEnumerator.dispose();
        }

        // Content types must be assigned before the passes below, because those passes choose
        // parts by their part type.
        ContentTypesHelper.assignContentTypes(partsByName);
        // First pass: relationships parts are parsed and marked referenced; this must finish
        // before the second pass reads them through getRelationships.
        IGenericEnumerator<OpcPart> partEnumerator = partsByName.getValues().iterator();

        OpcPart entry;
        try
        {
            while (partEnumerator.hasNext())
            {
                entry = partEnumerator.next();
                // notifyProgress runs once for each part in this pass, whether or not it is a
                // relationships part.
                notifyProgress();
                if (TypeHelper.isOfType(entry.getPartType(), RelationshipsSchemaPart.class))
                {
                    entry.setRelationships(this.loadRelationships(entry.getName()));
                    entry.setReferenced(true);
                    partsList.addItem(entry);
                }
            }
        }
        finally
        {
            if (TypeHelper.implementsType(partEnumerator, IDisposable.class))
                partEnumerator.dispose();
        }

        // Second pass: each content part gets the collection of its own relationships part, or an
        // empty one if it has none.
        partEnumerator = partsByName.getValues().iterator();

        try
        {
            while (partEnumerator.hasNext())
            {
                entry = partEnumerator.next();
                if (TypeHelper.isOfType(entry.getPartType(), ContentPart.class))
                {
                    RelationshipCollection relationshipsPart = this.getRelationships(entry.getName());
                    entry.setRelationships(relationshipsPart);
                }
            }
        }
        finally
        {
            if (TypeHelper.implementsType(partEnumerator, IDisposable.class))
                partEnumerator.dispose();
        }

        // For "/" getRelsPartName yields "/_rels/.rels", the package-level relationships.
        rootRelationships = this.getRelationships("/");
        if (rootRelationships != null)
        {
            // Subclass sorting and classification run only after the root relationships are known.
            sortParts(partsByName.getValues());

            Relationship[] thumbnailRelationships = rootRelationships.getRelationshipsFor(ThumbnailPartBase.THUMBNAIL_TYPE);
            // The targets of all root thumbnail relationships are marked referenced as well.
            for (Relationship rel : thumbnailRelationships)
            {
                OpcPart thumbnailEntry = rel.resolvePart();
                thumbnailEntry.setReferenced(true);
            }
        }
        else
        {
            // A package without "/_rels/.rels" gets an empty collection, not this error; the error
            // comes only when that part exists with a null collection.
            throw new MissingPresentationPartException(
                StringHelper.format(
                    "Error reading pptx presentation: can't find \"{0}\" entry.",
                    OpcPackage.getRelsPartName("/")));
        }
    }

    protected final void registerPart(ArchiveEntry entry)
    {
        // Unlike addPartEntry, this does not call classifyPart; for loaded parts, classification
        // is left to sortParts.
        OpcPart part = new OpcPart(this, entry);
        partsByName.addItem(part.getName(), part);
    }

    /**
     * Called by loadParts with all parts in name order, after their relationships are attached.
     */
    public abstract void sortParts(IGenericList<OpcPart> parts);

    /**
     * Called by addPartEntry for each part added after loading or initialization; the
     * implementation decides which list or field the part goes into.
     */
    public abstract void classifyPart(OpcPart part);

    public final void addPartEntry(OpcPart part)
    {
        // Attaches the part to this package before it is keyed, then lets the subclass classify
        // it.
        part.setPackage(this);
        partsByName.addItem(part.getName(), part);
        classifyPart(part);
    }

    public final void writePackage(ArchiveWriter outputStream)
    {
        // The content-types part is rebuilt first so that it is written out with the current
        // parts.
        removeContentTypesPart();
        IGenericEnumerator<OpcPart> partEnumerator = partsByName.getValues().iterator();

        try
        {
            while (partEnumerator.hasNext())
            {
                OpcPart part = partEnumerator.next();
                if (TypeHelper.isOfType(part.getPartType(), RelationshipsSchemaPart.class))
                {
                    // Relationships parts with no relationships are left out of the archive; the
                    // others are reserialized so their bytes match the collection.
                    if (part.getRelationships().getCount() == 0)
                    {
                        continue;
                    }

                    saveRelationshipsPart(part);
                }

                // External part types are stored uncompressed and all others compressed; the
                // setting is made before each entry is added.
                boolean compressionOption = !part.getPartType().isExternal();
                outputStream.setCompressed(compressionOption);
                Stream partContentStream = part.openStream();
                // The stream is not closed here; it stays in openStreams until dispose.
                openStreams.addItem(partContentStream);

                outputStream.addEntry(part.getEntryName(), null, partContentStream);
            }
        }
        finally
        {
            if (TypeHelper.implementsType(partEnumerator, IDisposable.class))
                partEnumerator.dispose();
        }
    }

    protected final void loadPackageReadOnly(Stream packageStream, LoadOption locationMode)
    {
        // Same load path, with leaveOpen forced to true.
        loadPackageInternal(packageStream, true, locationMode);
    }

    public static String getRelsPartName(String path)
    {
        // For "/ppt/presentation.xml" the last slash is at 4, so the container is "/ppt/", the
        // name is "presentation.xml" and the result is "/ppt/_rels/presentation.xml.rels";
        // "a.xml", which has no slash, yields "_rels/a.xml.rels".
        int relsPartLength = StringHelper.lastIndexOf(path, '/');
        String containerName = "";
        String relsPartName = path;

        if (relsPartLength >= 0)
        {
            containerName = StringHelper.substring(path, 0, relsPartLength + 1);
            relsPartName = StringHelper.substringFrom(path, relsPartLength + 1);
        }

        relsPartName = StringHelper.concat(containerName, "_rels/", relsPartName, ".rels");
        return relsPartName;
    }

    public final void reserveName(String name)
    {
        // Reserved names are avoided only by the counter loop in createPart.
        reservedNames.addItem(name);
    }

    public final RelationshipCollection getRootRelationships()
    {
        return rootRelationships;
    }

    public final OpcPart[] getAllParts()
    {
        // Fills a new array with every part in key order, so changing the array does not change
        // the package.
        OpcPart[] parts = new OpcPart[partsByName.getValues().size()];
        partsByName.getValues().copyToTArray(parts, 0);
        return parts;
    }

    protected final void initialize()
    {
        // Builds an empty package whose only part is the root relationships part "/_rels/.rels".
        initializeNode();

        if (partsByName == null)
            partsByName = new SortedList<String, OpcPart>(EqualityComparer2.getDefault());
        if (partsList == null)
            partsList = new List<OpcPart>();
        if (openStreams == null)
            openStreams = new List<Stream>();

        String rootRelationshipsName = getRelsPartName("/");
        // This part is keyed directly rather than through addPartEntry, so classifyPart is not
        // called and the relationships check in createPart does not apply.
        OpcPart entry = new OpcPart(this, rootRelationshipsName, new RelationshipsSchemaPart(), null);
        RelationshipCollection relationships = new RelationshipCollection(this);
        entry.setRelationships(relationships);
        partsByName.addItem(entry.getName(), entry);
        // rootRelationships is the same collection that is stored on the part, so relationships
        // added through it end up in that part when it is written.
        rootRelationships = entry.getRelationships();
        // A fresh list replaces any earlier one, so earlier reservations are dropped.
        reservedNames = new List<String>();
    }

    public final void removeContentTypesPart()
    {
        // Any existing content-types part is removed before ContentTypesHelper adds a new one.
        OpcPart part = this.findPart("/[Content_Types].xml");
        if (part != null)
            partsByName.removeItemByKey("/[Content_Types].xml");
        ContentTypesHelper.addContentTypesPart(this);
    }

    public final OpcPart findPart(String name)
    {
        // tryGetValue writes the found part into slot 0; a missing name leaves null there.
        OpcPart[] partRef = new OpcPart[]{null};
        partsByName.tryGetValue(name, partRef);
        return partRef[0];
    }

    public final OpcPart[] getPartsArray()
    {
        // Holds only the relationships parts gathered by loadParts, not every part; getAllParts
        // returns all of them.
        return partsList.toArray(new OpcPart[0]);
    }

    @Override
    public final void dispose()
    {
        // The list is copied and cleared before any stream is disposed, so a second dispose finds
        // nothing to close.
        int count = this.openStreams.size();
        Stream[] streams = new Stream[count];
        this.openStreams.copyToTArray(streams, 0);
        this.openStreams.clear();


        for(int i = 0; i < count; ++i)
        {
            Stream stream = streams[i];
            stream.dispose();
        }
    }

}
