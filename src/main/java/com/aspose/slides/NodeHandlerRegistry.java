/*
 * Maps string keys to element factories and uses them to create XML elements, falling back to a
 * DrawingXmlElement when no factory matches. registerForPath builds keys as path#namespace, or
 * uses the path alone when the namespace is null or empty.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlDocument;
import com.aspose.slides.ms.System.Xml.XmlElement;

class NodeHandlerRegistry {
    private SortedList<String, ElementFactory> handlers = new SortedList<String, ElementFactory>();
    private String prefix;

    public NodeHandlerRegistry(String prefix) {
        this.prefix = prefix;
    }

    /**
     * The fallback factory is stored under the empty key, which resolve tries last.
     */
    public NodeHandlerRegistry(String prefix, ElementFactory fallback) {
        this.prefix = prefix;

        String empty = StringHelper.empty;
        registerForPath(empty, empty, fallback);
    }

    public final XmlElement resolve(String prefix, String localName, String namespaceURI,
            XmlDocument ownerDocument) {
        // Lookup tries the key namespaceURI#localName, then namespaceURI alone, then the empty
        // key; the first key present picks the factory.
        if (handlers.size() > 0) {
            String searchName = StringHelper.concat(namespaceURI, '#', localName);
            int index = handlers.indexOfKey(searchName);
            if (index < 0) {
                index = handlers.indexOfKey(namespaceURI);
            }
            if (index < 0) {
                index = handlers.indexOfKey(StringHelper.empty);
            }
            if (index >= 0) {
                return handlers.getValues().get_Item(index).create(prefix, localName, namespaceURI, ownerDocument);
            }
        }

        return new DrawingXmlElement(prefix, localName, namespaceURI, ownerDocument);
    }

    /**
     * Uses the prefix given at construction as the path part of the key.
     */
    public final void register(String namespaceURI, ElementFactory factory) {
        registerForPath(this.prefix, namespaceURI, factory);
    }

    public final void registerForPath(String path, String namespaceURI, ElementFactory factory) {
        String key = !StringHelper.isNullOrEmpty(namespaceURI) ? StringHelper.concatStrings(path,
                StringHelper.concat(Character.valueOf('#'), namespaceURI)) : path;
        // Registering the same key again replaces the earlier factory.
        handlers.set_Item(key, factory);
    }
}
