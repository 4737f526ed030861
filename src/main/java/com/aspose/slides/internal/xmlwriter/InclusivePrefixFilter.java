/*
 * CanonicalVisitor that renders a namespace declaration only where it is needed. Prefixes named in
 * an inclusive list are the exception: they are rendered wherever they are declared, unless
 * redundant. Declarations not rendered at once are parked in unuseddefns under their prefix.
 * handleElementNamespaces then calls processPrefix for the element's prefix and for each prefixed
 * attribute's prefix. That pulls in a parked declaration from this element or from an enclosing
 * scope when no rendered declaration already covers the prefix.
 */
package com.aspose.slides.internal.xmlwriter;

import com.aspose.slides.Collections.Hashtable;
import com.aspose.slides.Collections.SortedList;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Xml.XmlAttribute;
import com.aspose.slides.ms.System.Xml.XmlElement;

import java.util.Iterator;

public class InclusivePrefixFilter extends CanonicalVisitor
{
    /**
     * Prefix set parsed from the constructor string; only membership is checked.
     */
    private Hashtable inclusivePrefixes = null;

    @Override
    public void handleNamespace(XmlAttribute xmlns, SortedList localnss, Hashtable unuseddefns)
    {
        // Declarations of the xml prefix itself are dropped entirely, neither rendered nor parked.
        if (XmlUtil.isXmlPrefixDefinition(xmlns))
        {
            return;
        }

        if (isInclusiveNamespace(xmlns))
        {
        	localnss.addItem(xmlns, null);
        }
        else
        {
            // Parked under its prefix so processPrefix can find it by key.
            unuseddefns.addItem(XmlUtil.getNamespacePrefix(xmlns), xmlns);
        }
    }

    @Override
    public void handleXmlAttribute(XmlAttribute attr, SortedList localnss, SortedList attrs,
                                   Hashtable unuseddefns)
    {
        // xml-namespace attributes are always kept as ordinary attributes, without touching
        // namespace state.
        attrs.addItem(attr, null);
    }

    @Override
    public void handleElementNamespaces(XmlElement element, SortedList attrs, SortedList localnss, Hashtable unuseddefns)
    {
        // The element's prefix is processed even when it is empty, so a default namespace is
        // checked too; unprefixed attributes are skipped.
        processPrefix(element.getPrefix(), localnss, unuseddefns);
        Iterator iterator = attrs.getKeyList().iterator();
        try
        {
            while (iterator.hasNext())
            {
                String prefix = ((XmlAttribute) iterator.next()).getPrefix();
                if (prefix.length() > 0)
                {
                    processPrefix(prefix, localnss, unuseddefns);
                }
            }
        }
        finally
        {
            if (TypeHelper.isInstanceOf(iterator, IDisposable.class))
            {
                ((IDisposable) iterator).dispose();
            }
        }
    }

    /**
     * Returns early when localnss already declares key. Otherwise a declaration parked on this
     * element is moved from unuseddefns to localnss if it differs from the rendered one in scope.
     * If nothing is parked on this element, a parked declaration from an enclosing scope may be
     * rendered here instead.
     */
    private void processPrefix(String key, SortedList localnss, Hashtable unuseddefns)
    {
        Iterator iterator = localnss.getKeyList().iterator();
        try
        {
            while (iterator.hasNext())
            {
                if (XmlUtil.hasNamespacePrefix((XmlAttribute) iterator.next(), key))
                {
                    return;
                }
            }
        }
        finally
        {
            if (TypeHelper.isInstanceOf(iterator, IDisposable.class))
            {
                ((IDisposable) iterator).dispose();
            }
        }

        XmlAttribute patchns = (XmlAttribute)(unuseddefns.get_Item(key));

        // One-element arrays act as out-parameters carrying the scope depth back from each lookup.
        int[] renderedDepth = {0};
        XmlAttribute defn = getRenderedNamespace(key, renderedDepth);

        if (patchns != null)
        {
            if (XmlUtil.isNonRedundantNamespace(patchns, defn))
            {
                unuseddefns.removeItem(key);
                localnss.addItem(patchns, null);
            }
        }
        else
        {
            int[] unusedDepth = {0};
            XmlAttribute unusedcandidate = getUnrenderedNamespace(key, unusedDepth);
            // an unrendered declaration is only used when it comes from a deeper scope than the rendered one
            if (unusedcandidate != null && unusedDepth[0] > renderedDepth[0])
            {
                if (XmlUtil.isNonRedundantNamespace(unusedcandidate, defn))
                {
                    localnss.addItem(unusedcandidate, null);
                }
            }
        }
    }

    public InclusivePrefixFilter(String inclusivePrefixesStr)
    {
        inclusivePrefixes = XmlUtil.tokenizePrefixList(inclusivePrefixesStr);
    }

    /**
     * True only when the prefix is listed and the declaration is not redundant with the rendered
     * one; the depth is discarded.
     */
    private boolean isInclusiveNamespace(XmlAttribute xmlns)
    {
        String prefix = XmlUtil.getNamespacePrefix(xmlns);
        int[] depth = {0};

        return inclusivePrefixes.containsKey(prefix) && XmlUtil.isNonRedundantNamespace(xmlns, getRenderedNamespace(prefix, depth));
    }
}
