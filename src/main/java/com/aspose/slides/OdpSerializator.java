/*
 * Writes a presentation as an OpenDocument presentation, either as a zip package or as one flat
 * XML document, through a PackageArchive that collects entries before saving. The XML writers run
 * first and, through the shared OdpSerializationContext, register every picture, replacement
 * picture and OLE object they reference. The picture and OLE steps then write parts from those
 * registries. The manifest comes last because it lists the FileEntry records gathered by the
 * earlier steps. For an encrypted presentation, each listed part is deflated and encrypted in
 * place, and its manifest entry receives the matching parameters; an instance serves a single
 * save.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.arrays.StreamUtils;
import com.aspose.slides.internal.odf.EncryptionData;
import com.aspose.slides.internal.odf.FileEntry;
import com.aspose.slides.internal.odf.StartKeyGeneration;
import com.aspose.slides.internal.opc.ImageSource;
import com.aspose.slides.internal.packaging.PackageArchive;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.streams.DeflateStream;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.ValueConverter;

class OdpSerializator
{
    private OdpSerializationContext context;

    /**
     * Created only for encrypted presentations on the zip path; encryptEntry relies on it.
     */
    private OdfEncryptor encryptor;

    /**
     * Collects one entry per written part, in writing order, for the manifest produced at the end.
     */
    private IGenericList<FileEntry> manifestEntries;

    /**
     * Shared by both entry points, so after either save any further save call on this instance
     * throws.
     */
    private boolean written = false;

    public final void writePresentationToZipFile(IPresentation presentation, Stream stream, boolean template, InterruptionToken interruptionToken)
    {
        if (written)
        {
            throw new InvalidOperationException("OdpSerializator instance can call WritePresentationToZipFile() method only once.");
        }

        written = true;

        PackageArchive archive = new PackageArchive();
        context = new OdpSerializationContext(archive, presentation, interruptionToken);
        manifestEntries = new List<FileEntry>();

        // The password is read once here, so every part of this save is encrypted by the same
        // encryptor.
        if (presentation.getProtectionManager().isEncrypted())
        {
            encryptor = new OdfEncryptor(presentation.getProtectionManager().getEncryptionPassword());
        }

        // Order matters: styles and content must precede pictures and OLE objects, because writing
        // them fills the context tables those steps iterate, and the manifest must follow every
        // step that adds an entry.
        writeMetaXml(archive, presentation);
        writeSettings(archive, presentation);
        writeStylesAndContent(archive, presentation);
        writePictures(archive, presentation);
        writeOleObjects(archive, presentation);
        // The mimetype part is neither added to manifestEntries nor passed to encryptEntry.
        writeMimetype(archive, template);
        writeManifest(archive, presentation, template);
        archive.saveAsZip(stream);
    }

    public final void writePresentationToFlatXml(IPresentation presentation, Stream stream, InterruptionToken interruptionToken)
    {
        if (written)
        {
            throw new InvalidOperationException("OdpSerializator instance can call WritePresentationToFlatXml() method only once.");
        }

        written = true;

        final PackageArchive archive = new PackageArchive();

        context = new OdpSerializationContext(archive, presentation, interruptionToken);
        context.setFlatXmlMode(true);

        manifestEntries = new List<FileEntry>();

        // Only the meta, settings and styles/content steps run here; no picture, OLE, mimetype or
        // manifest parts are produced.
        writeMetaXml(archive, presentation);
        writeSettings(archive, presentation);
        writeStylesAndContent(archive, presentation);

        archive.saveAsFlatXml(stream);
    }

    private void writeMetaXml(PackageArchive archive, IPresentation presentation)
    {
        // The entry is created empty and filled by OdpDocumentMeta; encryption must wait until the
        // build finishes, because it reads the finished bytes.
        final ImageSource metaImage = archive.createEntry(StringHelper.format("/{0}", "meta.xml"), "text/xml");
        final OdpDocumentMeta meta = new OdpDocumentMeta(metaImage, context);
        meta.buildMetaXml(presentation.getDocumentProperties());
        final FileEntry metaEntry = new FileEntry();
        metaEntry.setFullPath("meta.xml");
        metaEntry.setMediaType("text/xml");
        if (presentation.getProtectionManager().isEncrypted())
        {
            encryptEntry(metaImage, metaEntry);
        }
        manifestEntries.addItem(metaEntry);
    }

    private void writeManifest(PackageArchive archive, IPresentation presentation, boolean template)
    {
        final ImageSource manifestImage = archive.createEntry("/META-INF/manifest.xml", "text/xml");
        final OdpManifest manifest = new OdpManifest(manifestImage, context, manifestEntries);
        // Receives every FileEntry gathered so far, so it must run after all part-writing steps.
        manifest.writeManifest((Presentation)presentation, template);
    }

    private void writeMimetype(PackageArchive archive, boolean template)
    {
        // A template save changes only the declared media type.
        final String mimeType = template
            ? "application/vnd.oasis.opendocument.presentation-template"
            : "application/vnd.oasis.opendocument.presentation";
        final ImageSource metaImage = archive.createEntry("/mimetype", mimeType);

        final Encoding encoding = Encoding.getAscii();
        // Stores the ASCII bytes of the media type string, with nothing else appended.
        metaImage.setData(encoding.encode(mimeType));
    }

    // Deflates the entry, encrypts it and records the encryption parameters in its manifest entry.
    private void encryptEntry(ImageSource entryImage, FileEntry metaEntry)
    {
        // Records the uncompressed length before the data is replaced; the mask widens the int to
        // an unsigned long value.
        metaEntry.setSize(entryImage.getData().length & 0xFFFFFFFFL);

        byte[] checksum;
        byte[] initCector;
        byte[] salt;

        final ByteBufferStream buf = new ByteBufferStream();
        try
        {
            // Compresses into buf; the deflate stream is disposed before the buffer is rewound, so
            // its output is complete when the checksum reads it.
            final DeflateStream zipBuilder = new DeflateStream(buf, 0, true);
            try
            {
                zipBuilder.write(entryImage.getData(), 0, entryImage.getData().length);
            }
            finally
            {
                zipBuilder.dispose();
            }

            buf.seek(0, 0);
            // The checksum covers the compressed, not yet encrypted bytes, and its type names the
            // SHA-256 variant taken over the first 1024 bytes.
            checksum = encryptor.computeChecksum(buf,
                "urn:oasis:names:tc:opendocument:xmlns:manifest:1.0#sha256-1k");

            // Salt and vector are fetched once and passed both to encrypt and to the manifest data
            // below, so the recorded values match those actually used.
            salt = encryptor.getSalt();
            initCector = encryptor.getInitializationVector();

            encryptor.setChecksumType("http://www.w3.org/2000/09/xmldsig#sha256");

            entryImage.setData(StreamUtils.readAllBytes(encryptor.encrypt(buf.toArray(), salt, initCector)));
        }
        finally
        {
            buf.dispose();
        }

        // Fills the manifest's encryption record: the checksum, AES-256-CBC with its vector,
        // PBKDF2 with the encryptor's iteration count, key size and salt, and a SHA-256 start key
        // with the derived key length; binary values are stored as Base64.
        final EncryptionData data = metaEntry.getEncryptionDataFactory().createEncryptionData();
        data.setChecksumType("urn:oasis:names:tc:opendocument:xmlns:manifest:1.0#sha256-1k");
        data.setChecksum(ValueConverter.toBase64String(checksum));
        data.getAlgorithm().setAlgorithmName("http://www.w3.org/2001/04/xmlenc#aes256-cbc");
        data.getAlgorithm().setInitialisationVector(ValueConverter.toBase64String(initCector));
        data.getKeyDerivation().setKeyDerivationName("PBKDF2");
        data.getKeyDerivation().setIterationCount(encryptor.getIterationCount() & 0xFFFFFFFFL);
        data.getKeyDerivation().setKeySize(encryptor.getDerivedKeySize() & 0xFFFFFFFFL);
        data.getKeyDerivation().setSalt(ValueConverter.toBase64String(salt));
        StartKeyGeneration key = data.getStartKeyGenerationFactory().create();
        key.setStartKeyGenerationName("http://www.w3.org/2000/09/xmldsig#sha256");
        key.setKeySize(encryptor.getDerivedKeyLength() & 0xFFFFFFFFL);

        // Marks the archive entry as encrypted once its data holds ciphertext.
        entryImage.setEncrypted(true);
    }

    private void writeStylesAndContent(PackageArchive archive, IPresentation presentation)
    {
        final ImageSource stylesImage = archive.createEntry(StringHelper.format("/{0}", "styles.xml"), "text/xml");
        // Both entries are created before the import so that one pass can fill styles through the
        // importer and content through the content writer.
        final OdpMasterSlideImporter importer = new OdpMasterSlideImporter(stylesImage, context);

        final ImageSource contentImage = archive.createEntry(StringHelper.format("/{0}", "content.xml"), "text/xml");
        final PresentationContentWriter contentWriter = new PresentationContentWriter(contentImage, context);

        // This pass is what registers pictures and OLE data in the context for the later steps.
        importer.importMasterPages((Presentation)presentation, contentWriter);

        // Styles and content are encrypted only after the import, when both hold their final
        // bytes; styles is listed before content.
        final FileEntry stylesEntry = new FileEntry();
        stylesEntry.setFullPath("styles.xml");
        stylesEntry.setMediaType("text/xml");
        if (presentation.getProtectionManager().isEncrypted())
        {
            encryptEntry(stylesImage, stylesEntry);
        }
        manifestEntries.addItem(stylesEntry);

        final FileEntry contentEntry = new FileEntry();
        contentEntry.setFullPath("content.xml");
        contentEntry.setMediaType("text/xml");
        if (presentation.getProtectionManager().isEncrypted())
        {
            encryptEntry(contentImage, contentEntry);
        }
        manifestEntries.addItem(contentEntry);
    }

    private void writeSettings(PackageArchive archive, IPresentation presentation)
    {
        final ImageSource settingsImage = archive.createEntry(StringHelper.format("/{0}", "settings.xml"), "text/xml");
        final DocumentSettingsReader reader = new DocumentSettingsReader(settingsImage, context);
        reader.writeDocumentSettings((Presentation)presentation);

        final FileEntry settingsEntry = new FileEntry();
        settingsEntry.setFullPath("settings.xml");
        settingsEntry.setMediaType("text/xml");
        if (presentation.getProtectionManager().isEncrypted())
        {
            encryptEntry(settingsImage, settingsEntry);
        }
        manifestEntries.addItem(settingsEntry);
    }

    private void writePictures(PackageArchive archive, IPresentation presentation)
    {
        // Iterates the ordinary pictures registered through getPictureUri, each written at the
        // same path the XML references.
        IGenericEnumerator<KeyValuePair<IPPImage, Integer>> enumerator = context.getPictureIds().iterator();
        try
        {
            while (enumerator.hasNext())
            {
                KeyValuePair<IPPImage, Integer> imagePair = enumerator.next();
                // Checked once per picture, so a long save can be stopped between parts.
                context.getInterruptionToken().throwIfInterruptionRequested();

                final String pictureUri = context.getPicturePath(imagePair.getValue(), imagePair.getKey());
                final ImageSource pictureImage = archive.createEntry(StringHelper.format("/{0}", pictureUri), imagePair.getKey().getContentType());
                pictureImage.setData(imagePair.getKey().getBinaryData());

                final FileEntry pictureEntry = new FileEntry();
                pictureEntry.setFullPath(pictureUri);
                pictureEntry.setMediaType(imagePair.getKey().getContentType());
                if (presentation.getProtectionManager().isEncrypted())
                {
                    encryptEntry(pictureImage, pictureEntry);
                }
                manifestEntries.addItem(pictureEntry);
            }
        }
        finally
        {
            if (TypeUtil.is(enumerator, IDisposable.class))
                enumerator.dispose();
        }

        // Next come the replacement pictures, in ascending id order from the sorted table, each
        // written under its ObjectReplacements path.
        IGenericEnumerator<KeyValuePair<Integer, IPPImage>> replacementEnumerator = context.getPictureById().iterator();
        try
        {
            while (replacementEnumerator.hasNext())
            {
                KeyValuePair<Integer, IPPImage> imagePair = replacementEnumerator.next();
                context.getInterruptionToken().throwIfInterruptionRequested();

                final String pictureUri = context.getObjectReplacementPath(imagePair.getKey());
                final ImageSource pictureImage = archive.createEntry(StringHelper.format("/{0}", pictureUri), imagePair.getValue().getContentType());
                pictureImage.setData(imagePair.getValue().getBinaryData());

                final FileEntry pictureEntry = new FileEntry();
                pictureEntry.setFullPath(pictureUri);
                pictureEntry.setMediaType(StringHelper.EMPTY);
                if (presentation.getProtectionManager().isEncrypted())
                {
                    encryptEntry(pictureImage, pictureEntry);
                }
                manifestEntries.addItem(pictureEntry);
            }
        }
        finally
        {
            if (TypeUtil.is(replacementEnumerator, IDisposable.class))
                replacementEnumerator.dispose();
        }
    }

    private void writeOleObjects(PackageArchive archive, IPresentation presentation)
    {
        // Each data array registered by getOleObjectUri becomes one part named by its object id
        // and holds that array's bytes as given.
        IGenericEnumerator<KeyValuePair<byte[], Integer>> enumerator = context.getOleObjectIds().iterator();
        try
        {
            while (enumerator.hasNext())
            {
                KeyValuePair<byte[], Integer> oleObjectPair = enumerator.next();
                context.getInterruptionToken().throwIfInterruptionRequested();

                final String oleObjectUri = context.getObjectPath(oleObjectPair.getValue());
                final ImageSource oleObjectImage = archive.createEntry(StringHelper.format("/{0}", oleObjectUri), "application/vnd.sun.star.oleobject");
                oleObjectImage.setData(oleObjectPair.getKey());

                final FileEntry oleObjectEntry = new FileEntry();
                oleObjectEntry.setFullPath(oleObjectUri);
                oleObjectEntry.setMediaType("application/vnd.sun.star.oleobject");
                if (presentation.getProtectionManager().isEncrypted())
                {
                    encryptEntry(oleObjectImage, oleObjectEntry);
                }
                manifestEntries.addItem(oleObjectEntry);
            }
        }
        finally
        {
            if (TypeUtil.is(enumerator, IDisposable.class))
                enumerator.dispose();
        }
    }
}
