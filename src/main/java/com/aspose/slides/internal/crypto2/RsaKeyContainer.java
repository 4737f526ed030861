/*
 * Stores one provider key value as a small XML document. The document goes either into one file
 * per container under a keypairs folder or into a process-wide map keyed by the same file name.
 * The file name combines the provider type, a derived container name and the key number, and is
 * cached per instance. exists reads a stored document and fills keyValue, save writes the toXml
 * output and delete removes the entry. The store path and its loaded flag are static, shared by
 * every instance and overwritten by each constructor.
 */
package com.aspose.slides.internal.crypto2;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.CryptographicException;
import com.aspose.slides.internal.cryptography.HashAlgorithms;
import com.aspose.slides.internal.cryptography.ProviderParameters;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.fileio.DirectoryHelper;
import com.aspose.slides.internal.fileio.FileOps;
import com.aspose.slides.internal.fileio.FileTransfer;
import com.aspose.slides.internal.fileio.PathHelper;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.fileio.TextReader;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.ms.System.Xml.XmlDocument;
import com.aspose.slides.internal.xml.XmlElement;
import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.SpecialFolder;
import com.aspose.slides.ms.System.StringHelper;

import java.util.TreeMap;

public class RsaKeyContainer
{
	/**
	 * Shared by all instances; when null, getKeyStorePath starts from the application data path,
	 * and it always appends keypairs.
	 */
	private static String keyStorePath;
    private static boolean keyStoreLoaded;

    private static boolean useFileStore = true;
    /**
     * Memory store keyed by file name and shared by all instances.
     */
    private static TreeMap<String, String> memoryStore = new TreeMap<String, String>();
    
    /**
     * Guards only the lazy setup in getKeyStorePath.
     */
    static final Object lock = new Object();

    private String fileName;
    private String containerName;
    private ProviderParameters parameters;
    private String keyValue;

    public RsaKeyContainer(ProviderParameters parameters)
    {
        this(parameters, null, null);
    }

    /**
     * Copies the caller's parameters, so later edits to them cannot change this container's file
     * name or XML.
     */
    private ProviderParameters cloneParameters(ProviderParameters p)
    {
        ProviderParameters pResult = new ProviderParameters(p.providerType, p.providerName,
                p.keyContainerName);
        pResult.keyNumber = p.keyNumber;
        pResult.setFlags(p.getFlags());

        return pResult;
    }

    public String getKeyValue()
    {
        return keyValue;
    }

    public RsaKeyContainer(ProviderParameters parameters, String keyValue, String keyStore)
    {
        if (parameters == null)
        {
            throw new ArgumentNullException("parameters");
        }

        this.parameters = cloneParameters(parameters);

        this.keyValue = keyValue;
        // Every construction resets the shared path and flag, so the next getKeyStorePath call
        // recomputes the folder.
        keyStorePath = keyStore;
        keyStoreLoaded = false;
    }

    private void loadFromXml(String xml)
    {
    	XmlDocument xmlDoc = new XmlDocument();
        xmlDoc.loadXml(xml);

        XmlElement root = xmlDoc.getDocumentElement();
        // Only a KeyPair root is read, and anything else leaves keyValue unchanged. The string
        // form of the first child of KeyValue becomes the key value, while an empty KeyValue also
        // leaves it unchanged.
        if ("KeyPair".equals(root.getTagName()))
        {
        	XmlElement keyValue = root.getChild("KeyValue");
            
            if (keyValue.getChildren().size() > 0) 
            {
            	this.keyValue = keyValue.getChildren().get_Item(0).toString();
            }
        }
    }

    public String getFileName()
    {
        if (fileName == null)
        {
            // Example: provider type 1, flag bit 2 set and key number 2 give [1][default][2].xml,
            // which is then placed in the key store folder when files are used.
            fileName = StringHelper.formatWithProvider(CultureInfo.getInvariantCulture(),
                "[{0}][{1}][{2}].xml", parameters.providerType,
                getContainerName(), parameters.keyNumber);

            if (useFileStore)
            {
                fileName = PathHelper.combine(getKeyStorePath(),
                        fileName);
            }
        }

        return fileName;
    }

    public void setKeyValue(String value)
    {
        // Only fills a missing key value; a value already loaded or supplied at construction is
        // kept.
        if (isKeyValueMissing())
        {
            keyValue = value;
        }
    }

    private boolean isKeyValueMissing()
    {
        return keyValue == null;
    }

    private boolean usesMachineScope()
    {
        // When flag bit 2 is set, every such container is named default.
        return ((parameters.getFlags() & 2) == 2);
    }

    private String getContainerName()
    {
        if (containerName == null)
        {
            if (usesMachineScope())
            {
                containerName = "default";
            }
            else
            {
                // An unnamed container gets a random GUID, so each new instance gets a different
                // file name.
                if ((parameters.keyContainerName == null) || (parameters.keyContainerName.length() == 0))
                {
                	containerName = Guid.newGuid().toString();
                }
                else
                {
                	// A named container maps to a GUID built from the hash of its UTF-8 name, so
                	// the same name always yields the same file name.
                	byte[] bytes = Encoding.getUtf8().encode(parameters.keyContainerName);
                	bytes = HashAlgorithms.createDefault().hashBytes(bytes);
                	containerName = new Guid(bytes).toString();
                }
            }
        }

        return containerName;
    }

    private String toXml()
    {
    	CharBuilder sb = new CharBuilder();
        // SpecialFolder.separator ends each line of the generated document.
        CharBuilder.format(sb,
            "<KeyPair>{0}\t<Properties>{0}\t\t<Provider ",
            SpecialFolder.separator);
        if ((parameters.providerName != null)
                && (parameters.providerName.length() != 0))
        {
            CharBuilder.format(sb, "Name=\"{0}\" ",
                    parameters.providerName);
        }
        CharBuilder.format(sb, "Type=\"{0}\" />{1}\t\t<Container ",
                parameters.providerType, SpecialFolder.separator);
        CharBuilder.format(sb,
            "Name=\"{0}\" />{1}\t</Properties>{1}\t<KeyValue",
            getContainerName(), SpecialFolder.separator);
        int keyNumber = parameters.keyNumber;
        // A key number of -1 omits the Id attribute.
        if (keyNumber != -1)
        {
            CharBuilder.format(sb, " Id=\"{0}\" ", keyNumber);
        }
        // The key value sits alone inside KeyValue, which loadFromXml reads back as that element's
        // first child.
        CharBuilder.format(sb, ">{1}\t\t{0}{1}\t</KeyValue>{1}</KeyPair>{1}",
                getKeyValue(), SpecialFolder.separator);
        return sb.toString();
    }

    
    private static String getKeyStorePath()
    {
        synchronized (lock)
        {
            if (useFileStore)
            {
                // The setup is redone only while the folder is not known to exist; after it
                // succeeds, later calls return the cached path until a constructor resets the
                // flag.
                if ((keyStorePath == null) || (keyStoreLoaded == false))
                {
                    if (keyStorePath == null)
                    {
                    	keyStorePath = PathHelper.getApplicationDataPath();
                    }

                    keyStorePath = PathHelper.combine(keyStorePath, "keypairs");
                    // An existing folder counts as loaded; otherwise the folder is created, and
                    // any failure is rethrown as a CryptographicException naming the path.
                    keyStoreLoaded = DirectoryHelper.exists(keyStorePath);
                    if (!keyStoreLoaded)
                    {
                        try
                        {
                        	DirectoryHelper.create(keyStorePath);
                            keyStoreLoaded = true;
                        }
                        catch (RuntimeException e)
                        {
                            String resourceString = ResourceStrings.getString(
                                "Could not create user key store '{0}'.");
                            String message = StringHelper.format(resourceString,
                                keyStorePath);
                            throw new CryptographicException(message, e);
                        }
                    }
                }
            }

        }

        return keyStorePath;
    }

    public boolean exists()
    {
        boolean flag = false;
        // File mode reads the XML from disk and memory mode reads the stored string; both load
        // keyValue from it as a side effect.
        if (useFileStore)
        {
            flag = FileOps.fileExists(getFileName());
            if (flag)
            {
            	TextReader reader = FileOps.openTextReader(getFileName());
                try 
                {
                	loadFromXml(reader.readToEnd());
                }
                finally
                {
                	if (reader != null)
                		reader.close();
                }
            }

            return flag;
        }

        flag = memoryStore.containsKey(getFileName());
        if (flag)
        {
            loadFromXml(memoryStore.get(getFileName()));
        }

        return flag;
    }
    
    public void save()
    {
        if (useFileStore)
        {
        	// On its first call, getFileName resolves the key store folder, creating it if needed,
        	// before the file is opened.
        	Stream stream = FileOps.open(getFileName(), 2);
            try
            {
            	FileTransfer writer = new FileTransfer(stream, Encoding.getUtf8());
                writer.write(toXml());
                writer.flush();
            }
            finally
            {
                if (stream != null)
                {
                    stream.close();
                }
            }

            return;
        }

        // Memory mode replaces any earlier XML stored under the same name.
        memoryStore.put(getFileName(), toXml());
    }

    public void delete()
    {
        if (useFileStore)
        {
        	FileOps.deleteFile(getFileName());
            return;
        }

        if (memoryStore.containsKey(getFileName()))
        {
            memoryStore.remove(getFileName());
        }
    }

}
