package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.compoundfile.ByteBlockStream;
import com.aspose.slides.internal.compoundfile.CompoundFileWriter;
import com.aspose.slides.internal.compoundfile.DirectoryNode;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlDocument;
import com.aspose.slides.ms.System.Xml.XmlElement;
import com.aspose.slides.ms.System.Xml.XmlNode;

class OoxmlEncryption
{
    static ByteBufferStream decryptPackage(Stream stream, String password)
    {
        ByteBufferStream encryptionInfo;
        ByteBufferStream encryptedPackage;
        try
        {
            CompoundFileWriter file = new CompoundFileWriter(stream);
            if (!file.getRootEntry().hasChild("EncryptedPackage") || !file.getRootEntry().hasChild("EncryptionInfo"))
            {
                throw new PptxUnsupportedFormatException("Unknown file format.");
            }
            encryptionInfo = getStream(file.getRootEntry(), "EncryptionInfo");
            encryptedPackage = getStream(file.getRootEntry(), "EncryptedPackage");
        }
        catch (InvalidOperationException exception)
        {
            throw new OOXMLCorruptFileException("This file is not correctly encrypted or malformed");
        }
        return decryptWithPassword(encryptedPackage, encryptionInfo, password);
    }

    private static ByteBufferStream decryptWithPassword(ByteBufferStream encryptedPackage, ByteBufferStream encryptionInfo, String password)
    {
        XmlNode node;
        byte[] buffer = new byte[(int)encryptionInfo.getLength()];
        encryptionInfo.read(buffer, 0, buffer.length);
        if (((buffer[0] & 0xff) != 4) || ((buffer[2] & 0xff) != 4))
        {
            if (StringHelper.isNullOrEmpty(password))
            {
                password = "VelvetSweatshop";
            }
            Rc4Encryption decryptor2 = new Rc4Encryption(buffer, password);
            try
            {
                if (!decryptor2.checkPassword())
                {
                    throw new InvalidPasswordException("Invalid password.");
                }
                return decryptor2.decryptStream(encryptedPackage);
            }
            finally
            {

                decryptor2.dispose();
            }
        }
        XmlElement encInfo = parseEncryptionInfo(buffer);
        if (((node = encInfo.get_Item("keyData")) != null))
        {
            XmlNode algorithmNode = node.getAttributes().getNamedItem("hashAlgorithm");
            String algorithm = algorithmNode.getValue();
            if ("SHA512".equals(algorithm))
            {
                AgileEncryptionDecryptor decryptor3 = new AgileEncryptionDecryptor(algorithm, encInfo, Encoding.getUnicode().encode(password));
                if (!decryptor3.isVerifierValid())
                {
                    throw new InvalidPasswordException("Invalid password.");
                }
                return decryptor3.decryptStream(encryptedPackage);
            }
        }
        StandardEncryption decryptor4 = new StandardEncryption(encInfo, Encoding.getUnicode().encode(password));
        if (!decryptor4.checkPassword())
        {
            throw new InvalidPasswordException("Invalid password.");
        }
        return decryptor4.decryptStream(encryptedPackage);
    }

    private static XmlElement parseEncryptionInfo(byte[] content)
    {
        XmlDocument doc = new XmlDocument();
        doc.setXmlResolver(null);
        ByteBufferStream memoryStream = new ByteBufferStream(content);
        memoryStream.setPosition(8L);
        doc.load(memoryStream);
        return doc.getDocumentElement();
    }

    static void encryptPackage(Stream packageStream, String password, Stream outputStream, SummaryInformation properties)
    {
        CompoundFileWriter file = new CompoundFileWriter();
        DirectoryNode storage = file.getRootEntry();
        Rc4Encryption encryption = new Rc4Encryption(password, 0x80);
        try
        {
            addStream(storage, "EncryptionInfo", encryption.getEncryptionInfo());
            addStream(storage, "EncryptedPackage", encryption.encryptStream(packageStream));
        }
        finally
        {
            encryption.dispose();
        }
        if (properties != null)
        {
            addStream(storage, "\u0005SummaryInformation", new ByteBufferStream(properties.getSummaryStream().toBytes()));
            addStream(storage, "\u0005DocumentSummaryInformation", new ByteBufferStream(properties.getDocSummaryStream().toBytes()));
        }
        file.writeTo(outputStream);
    }

    /** Adds the stream's bytes under the storage as a stream entry of that name. */
    private static void addStream(DirectoryNode storage, String name, ByteBufferStream data)
    {
        ByteBlockStream entry = new ByteBlockStream(name);
        entry.write(data.toArray());
        storage.setStream(entry);
    }

    /** Reads the named stream entry of the storage into a memory stream. */
    private static ByteBufferStream getStream(DirectoryNode storage, String name)
    {
        return new ByteBufferStream(((ByteBlockStream)storage.findChild(name)).getBuffer());
    }

    static boolean verifyPassword(Stream packageStream, String password)
    {
        XmlNode namedItem;
        if (packageStream == null)
        {
            throw new ArgumentNullException("packageStream");
        }
        ByteBufferStream encryptionInfo;
        try
        {
            CompoundFileWriter file = new CompoundFileWriter(packageStream);
            if (!file.getRootEntry().hasChild("EncryptedPackage") || !file.getRootEntry().hasChild("EncryptionInfo"))
            {
                throw new PptxUnsupportedFormatException("An unknown file format is encountered.");
            }
            encryptionInfo = getStream(file.getRootEntry(), "EncryptionInfo");
        }
        catch (InvalidOperationException ex)
        {
            throw new OOXMLCorruptFileException("This file is not correctly encrypted or malformed.");
        }
        byte[] buffer = new byte[(int)encryptionInfo.getLength()];
        encryptionInfo.read(buffer, 0, buffer.length);
        if (((buffer[0] & 0xff) != 4) || ((buffer[2] & 0xff) != 4))
        {
            Rc4Encryption encryption = new Rc4Encryption(buffer, password);
            try
            {
                return encryption.checkPassword();
            }
            finally
            {
                encryption.dispose();
            }
        }
        XmlElement encInfo = parseEncryptionInfo(buffer);
        if (((namedItem = encInfo.get_Item("keyData")) != null))
        {
            XmlNode algorithmNode = namedItem.getAttributes().getNamedItem("hashAlgorithm");
            String algorithm = algorithmNode.getValue();
            if ("SHA512".equals(algorithm))
            {
                return new AgileEncryptionDecryptor(algorithm, encInfo, Encoding.getUnicode().encode(password)).isVerifierValid();
            }
        }
        return new StandardEncryption(encInfo, Encoding.getUnicode().encode(password)).checkPassword();
    }
}
