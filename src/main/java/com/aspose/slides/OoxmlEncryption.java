package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.storage.CompoundFile;
import com.aspose.slides.internal.storage.CompoundStorage;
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
            CompoundFile file = new CompoundFile(stream);
            if (!file.getStreams().containsKey("EncryptedPackage") || !file.getStreams().containsKey("EncryptionInfo"))
            {
                throw new PptxUnsupportedFormatException("Unknown file format.");
            }
            encryptionInfo = file.getStreams().getStream("EncryptionInfo");
            encryptedPackage = file.getStreams().getStream("EncryptedPackage");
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
        CompoundStorage storage = new CompoundStorage();
        Rc4Encryption encryption = new Rc4Encryption(password, 0x80);
        try
        {
            storage.addStream("EncryptionInfo", encryption.getEncryptionInfo());
            storage.addStream("EncryptedPackage", encryption.encryptStream(packageStream));
        }
        finally
        {
            encryption.dispose();
        }
        if (properties != null)
        {
            storage.addStream("\u0005SummaryInformation", new ByteBufferStream(properties.getSummaryStream().toBytes()));
            storage.addStream("\u0005DocumentSummaryInformation", new ByteBufferStream(properties.getDocSummaryStream().toBytes()));
        }
        CompoundFile file = new CompoundFile(storage);
        file.save(outputStream);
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
            CompoundFile file = new CompoundFile(packageStream);
            if (!file.getStreams().containsKey("EncryptedPackage") || !file.getStreams().containsKey("EncryptionInfo"))
            {
                throw new PptxUnsupportedFormatException("An unknown file format is encountered.");
            }
            encryptionInfo = file.getStreams().getStream("EncryptionInfo");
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
