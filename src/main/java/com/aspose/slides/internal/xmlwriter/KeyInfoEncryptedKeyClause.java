/*
 * Key info clause that wraps an EncryptedKey. loadXml builds a new key from an element, replacing
 * any earlier one, and toXml and getXmlElement delegate to that key.
 */
package com.aspose.slides.internal.xmlwriter;

import com.aspose.slides.exceptions.CryptographicException;
import com.aspose.slides.ms.System.Xml.XmlDocument;
import com.aspose.slides.ms.System.Xml.XmlElement;

public class KeyInfoEncryptedKeyClause extends KeyInfoClause
{
    private EncryptedKey encryptedKey;

    public final EncryptedKey getEncryptedKey()
    {
        return encryptedKey;
    }

    @Override
    public XmlElement toXml(XmlDocument xmlDocument)
    {
        // Without a loaded key, both toXml and getXmlElement throw CryptographicException.
        if (encryptedKey == null)
        {
            throw new CryptographicException("Malformed element {0}.", "KeyInfoEncryptedKey");
        }

        return encryptedKey.getXml(xmlDocument);
    }

    @Override
    public void loadXml(XmlElement element)
    {
        encryptedKey = new EncryptedKey();
        encryptedKey.loadXml(element);
    }

    @Override
    public XmlElement getXmlElement()
    {
        if (encryptedKey == null)
        {
            throw new CryptographicException("Malformed element {0}.", "KeyInfoEncryptedKey");
        }

        return encryptedKey.getCachedXml();
    }
}
