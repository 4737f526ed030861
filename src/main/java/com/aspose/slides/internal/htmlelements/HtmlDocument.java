/*
 * Models an HTML document: it finds HEAD, TITLE, BODY and FRAMESET by name under the HTML element
 * and builds filtered element lists from tag and attribute rules. It also serves as the style
 * source for its elements. Style resolution asks each element for its cascaded style, has the CSS
 * engine cascade it on first need, and then resolves it. The style sheet list and element
 * collection are created on first request and cached. setCssEngine must run before getStyleSheets
 * or resolveStyle, because both go through the engine held in cssEngine.
 */
package com.aspose.slides.internal.htmlelements;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.computed.CascadedStyle;
import com.aspose.slides.internal.dom.DomDocument;
import com.aspose.slides.internal.dom.TreeNode;
import com.aspose.slides.internal.dom.XhtmlExporter;
import com.aspose.slides.internal.dom.XmlDocument2;
import com.aspose.slides.internal.domapi.IElement;
import com.aspose.slides.internal.domapi.INodeSource;
import com.aspose.slides.internal.html4.HtmlElement;
import com.aspose.slides.internal.htmldom.HtmlVisitor;
import com.aspose.slides.internal.model.DocumentStyle;
import com.aspose.slides.internal.model.ElementCollection;
import com.aspose.slides.internal.model.ProtectedSourceWrapper;
import com.aspose.slides.internal.model.StyleDeclaration;
import com.aspose.slides.internal.model.StyleSheetCollection;
import com.aspose.slides.internal.model.StyleableElement;
import com.aspose.slides.internal.style.CssEngine;
import com.aspose.slides.internal.style.StyleResolver;
import com.aspose.slides.internal.stylesheets.StyleSheetList;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.css.ArgumentChecks;
import com.aspose.slides.ms.System.StringHelper;

public class HtmlDocument extends XmlDocument2 implements DocumentStyle
{
	private static final NameTable HEAD_TAGS = new NameTable("HEAD", "BASE", "COMMAND", "LINK", "META", "STYLE", "TITLE");
	private StyleSheetCollection styleSheetList;
	private ElementCollection documentElements;
	private String title;
	private CssEngine cssEngine;
	/**
	 * Cascaded styles stored by case-folded marker. A null or empty marker is stored under
	 * defaultElementKey, so all such markers share one entry.
	 */
	private Dictionary<String, CascadedStyle> namedElements = new Dictionary<String, CascadedStyle>();
	private String defaultElementKey = "DEFAULT_ELEMENT";
	private StyleResolver resolver = new StyleResolver();

	@Override
	public final CssEngine getCssEngine()
	{
		return cssEngine;
	}

	/**
	 * The list is built once, on the first call. StyleSheetList reads the STYLE and LINK elements
	 * in its constructor, so elements added after that call are not in the cached list.
	 */
	@Override
	public final StyleSheetCollection getStyleSheets()
	{
		if(styleSheetList == null)
		{
			styleSheetList = new StyleSheetList(this);
		}

		return styleSheetList;
	}

	@Override
	public final StyleDeclaration getStyleOf(IElement element, String segment)
	{
		// The segment argument is not used here; the element's inline style is returned whatever
		// segment is passed.
		return ((StyleableElement)element).getInlineStyle();
	}

	@Override
	public final StyleDeclaration resolveStyle(IElement element, String segment)
	{
		CascadedStyle container;
		StyleableElement style = (StyleableElement)element;
		// The cascade runs only when the element has no cascaded style yet for this segment. Later
		// calls reuse the stored result instead of cascading again.
		container = style.getCascadedStyle(segment);
		if(container == null)
		{
			getCssEngine().cascade(style);
			container = style.getCascadedStyle(segment);
		}

		// If the cascade still leaves no style for the segment, null is passed on to the resolver.
		return resolver.resolve(container, cssEngine);
	}

	@Override
	public final CascadedStyle getNamedElement(String marker)
	{
		String key;

		// Markers "Hover" and "hover" fold to the same key, so setNamedElement with one is found
		// by getNamedElement with the other.
		if(StringHelper.isNullOrEmpty(marker))
		{
			key = defaultElementKey;
		}
		else
		{
			key = StringHelper.foldCase(marker);
		}

		// An unknown key returns null rather than throwing.
		if(namedElements.containsKey(key))
		{
			return namedElements.get_Item(key);
		}

		return null;
	}

	public final void accept(HtmlVisitor __visitor)
	{
		// If the document element is missing or is not an HtmlElement, the visitor is never
		// called.
		HtmlElement docEl = TypeUtil.tryCast(getDocumentElement(), HtmlElement.class);
		if(docEl != null)
		{
			docEl.accept(__visitor);
		}
	}

	public final void appendChild(BodyElement node)
	{
		// Requires an HTML element to be present. A BODY that already exists is replaced in place,
		// keeping its position; otherwise the new body is added as a child of HTML.
		ArgumentChecks.checkNotNull(node, "value");
		TreeNode html = (HtmlRootElement)findElementByName("HTML");
		BodyElement body = getBody();
		if(body != null)
		{
			html.replaceChild(body, node);
		}
		else
		{
			html.addChild(node);
		}
	}

	public final void setCssEngine(CssEngine value)
	{
		cssEngine = value;
	}

	@Override
	public final void setNamedElement(String s, CascadedStyle Key)
	{
		String key;
		if(StringHelper.isNullOrEmpty(s))
		{
			key = defaultElementKey;
		}
		else
		{
			key = StringHelper.foldCase(s);
		}

		// A second call with the same key overwrites the earlier style instead of adding a
		// duplicate.
		if(namedElements.containsKey(key))
		{
			namedElements.set_Item(key, Key);
		}
		else
		{
			namedElements.addItem(key, Key);
		}
	}


	public HtmlDocument(XhtmlExporter context)
	{
		super(context);
	}

	private HtmlElement getTitleElement()
	{
		// TITLE is looked for only under HEAD of the HTML element. Without HTML or HEAD the
		// result is null.
		DomDocument html = findElementByName("HTML");
		if(html == null)
		{
			return null;
		}

		DomDocument head = html.getNamedItem("HEAD");
		if(head == null)
		{
			return null;
		}

		return TypeUtil.tryCast(head.getNamedItem("TITLE"), HtmlElement.class);
	}

	public final BodyElement getBody()
	{
		// Only a BODY found as a named item of HTML counts. The result is null when there is no
		// HTML element or when that item is not a BodyElement.
		DomDocument html = findElementByName("HTML");
		if(html == null)
		{
			return null;
		}

		return TypeUtil.tryCast(html.getNamedItem("BODY"), BodyElement.class);
	}

	public final FramesetElement getFrameset()
	{
		DomDocument html = findElementByName("HTML");
		if(html == null)
		{
			return null;
		}

		return TypeUtil.tryCast(html.getNamedItem("FRAMESET"), FramesetElement.class);
	}

	public final ElementList getImages()
	{
		return new NodeListView(selectByTagName("IMG"));
	}

	public final ElementList getObjects()
	{
		// Maps each tag name to a list of attribute name and value pairs for selectNodes. APPLET
		// has null in place of a list, while OBJECT and EMBED each carry their own classid or type
		// pairs.
		Dictionary<String, List<KeyValuePair<String, String>>> rules = new Dictionary<String, List<KeyValuePair<String, String>>>(2);
		rules.addItem("APPLET", null);

		List<KeyValuePair<String, String>> first = new List<KeyValuePair<String, String>>(2);
		first.addItem(new KeyValuePair<String, String>("classid", "clsid:CAFEEFAC-00"));
		first.addItem(new KeyValuePair<String, String>("classid", "clsid:8AD9C840-044E-11D1-B3E9-00805F499D93"));
		rules.addItem("OBJECT", first);

		List<KeyValuePair<String, String>> second = new List<KeyValuePair<String, String>>(3);
		second.addItem(new KeyValuePair<String, String>("type", "application/x-java-applet"));
		second.addItem(new KeyValuePair<String, String>("type", "application/x-java-bean"));
		second.addItem(new KeyValuePair<String, String>("type", "application/x-java-vm"));
		rules.addItem("EMBED", second);

		return new NodeListView(selectNodes(rules));
	}

	public final ElementList getLinks()
	{
		Dictionary<String, List<KeyValuePair<String, String>>> rules = new Dictionary<String, List<KeyValuePair<String, String>>>(2);

		List<KeyValuePair<String, String>> aRule = new List<KeyValuePair<String, String>>();
		// The pair holds a null value, unlike the concrete values used in getObjects. AREA gets no
		// pair list at all, and this set goes through selectNodesOrdered rather than selectNodes.
		aRule.addItem(new KeyValuePair<String, String>("href", null));
		rules.addItem("A", aRule);
		rules.addItem("AREA", null);

		return new NodeListView(selectNodesOrdered(rules));
	}

	public final ElementList getForms()
	{
		return new NodeListView(selectByTagName("FORM"));
	}

	public final void setTitleText(String value)
	{
		TreeNode titlePrm = getTitleElement();
		// With no TITLE under HEAD, the call does nothing; no TITLE element is created.
		if(titlePrm == null)
		{
			return;
		}

		titlePrm.setTextContent(value);
	}

	public final ElementList getAnchors()
	{
		Dictionary<String, List<KeyValuePair<String, String>>> rules = new Dictionary<String, List<KeyValuePair<String, String>>>(1);
		KeyValuePair<String, String> item = new KeyValuePair<String, String>("name", null);
		List<KeyValuePair<String, String>> aRule = new List<KeyValuePair<String, String>>();
		aRule.addItem(item);
		rules.addItem("A", aRule);
		return new NodeListView(selectNodesOrdered(rules));
	}

	/**
	 * Returns the value stored by setDocumentTitle, which is separate from the TITLE element's
	 * text handled by getTitleText and setTitleText.
	 */
	public final String getTitle()
	{
		return title;
	}

	/**
	 * Created on first use and reused after that, so repeated calls return the same collection
	 * object.
	 */
	public final ElementCollection getElements()
	{
		if(documentElements == null)
		{
			documentElements = new ProtectedSourceWrapper(this);
		}

		return documentElements;
	}

	/**
	 * Always returns null; getReferrer and getDomain below do the same.
	 */
	public final String getBaseHref()
	{
		return null;
	}

	public final String getReferrer()
	{
		return null;
	}

	public final void setDocumentTitle(String value)
	{
		title = value;
	}

	public final INodeSource getElementsByTagName(String name)
	{
		return selectByTagName(name);
	}

	public final String getDomain()
	{
		return null;
	}

	public final String getTitleText()
	{
		// Returns null when there is no TITLE element, which is different from an existing but
		// empty title.
		TreeNode tryTitlePrm = getTitleElement();
		return tryTitlePrm == null ? null : tryTitlePrm.getTextContent();
	}
}
