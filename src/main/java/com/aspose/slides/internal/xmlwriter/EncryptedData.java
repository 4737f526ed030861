/*
 * Holds the cipher data of an XML Encryption structure, either as raw cipher bytes or as a
 * CipherReference. toXml builds a CipherData element in the XML Encryption namespace from
 * whichever one is set. loadXml reads the data from an existing element and requires exactly one
 * of the CipherValue and CipherReference children.
 */
package com.aspose.slides.internal.xmlwriter;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.CryptographicException;
import com.aspose.slides.ms.System.ValueConverter;
import com.aspose.slides.ms.System.Xml.XmlDocument;
import com.aspose.slides.ms.System.Xml.XmlElement;
import com.aspose.slides.ms.System.Xml.XmlNamespaceManager;
import com.aspose.slides.ms.System.Xml.XmlNode;

public final class EncryptedData
{
    private XmlElement cipherReferenceElement = null;
    private CipherReference cipherReference = null;
    /**
     * Set by loadXml from the decoded CipherValue text; toXml checks it before cipherReference, so
     * it wins when both are non-null.
     */
    private byte[] cipherValue = null;

    public final CipherReference getCipherReference()
    {
        return cipherReference;
    }

    public final XmlElement toXml(XmlDocument xmlDocument)
    {
        XmlElement cipherData = xmlDocument.createElement("CipherData", "http://www.w3.org/2001/04/xmlenc#");
        // Cipher bytes are written as base64 text inside a CipherValue child.
        if (getCipherValue() != null)
        {
            XmlNode cipherValue = xmlDocument.createElement("CipherValue", "http://www.w3.org/2001/04/xmlenc#");
            cipherValue.appendChild(xmlDocument.createTextNode(ValueConverter.toBase64String(getCipherValue())));
            cipherData.appendChild(cipherValue);
        }
        else
        {
            if (getCipherReference() != null)
            {
                cipherData.appendChild(getCipherReference().getXml(xmlDocument));
            }
            else
            {
                // With neither field set there is nothing to serialize, so the call throws.
                throw new CryptographicException("A Cipher Data element should have either a CipherValue or a CipherReference element.");
            }
        }

        return cipherData;
    }

    public final void loadXml(XmlElement value)
    {
        if (value == null)
        {
            throw new ArgumentNullException("value");
        }

        // The enc prefix is mapped using the element's own document name table, so the queries
        // below match children in the XML Encryption namespace whatever prefix the source used.
        XmlNamespaceManager namespaceManager = new XmlNamespaceManager(value.getOwnerDocument().getNameTable());
		namespaceManager.addNamespace("enc",
			"http://www.w3.org/2001/04/xmlenc#");

        XmlNode cipherValueNode = value.selectSingleNode("enc:CipherValue", namespaceManager);
        XmlNode cipherReferenceNode = value.selectSingleNode("enc:CipherReference", namespaceManager);
        // Having both children, or neither, throws CryptographicException with the same message.
        if (cipherValueNode != null)
        {
        	if (cipherReferenceNode != null)
            {
                throw new CryptographicException("A Cipher Data element should have either a CipherValue or a CipherReference element.");
            }

            // Whitespace is removed before base64 decoding, so line-wrapped text such as "QUJD\n
            // RA==" is decoded as "QUJDRA==".
            cipherValue = ValueConverter.decodeBase64(XmlUtil.discardWhitespace(cipherValueNode.getInnerText()));
        }
        else
        {
        	if (cipherReferenceNode == null)
            {
                throw new CryptographicException("A Cipher Data element should have either a CipherValue or a CipherReference element.");
            }

            cipherReference = new CipherReference();
            cipherReference.loadXml((XmlElement)cipherReferenceNode);
        }

        // The loaded element is kept whichever branch ran.
        cipherReferenceElement = value;
    }

    public final byte[] getCipherValue()
    {
        return cipherValue;
    }
}
