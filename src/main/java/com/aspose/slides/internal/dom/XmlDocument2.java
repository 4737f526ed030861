/*
 * Serves as the root of the node tree and its factory. It owns the name table, the namespace
 * manager, the node-type set, the exporter settings and the DomImplementation taken from them.
 * Factory methods build elements, doctype, declaration, text, attribute and fragment nodes bound
 * to this document. When a sheet factory is present, elements and final nodes are shaped by it.
 * The XML declaration is read from the first child and the doctype is found by kind among the
 * direct children. Queries are handed to NodeList3, NodeCollection and NodeWalker.
 */
package com.aspose.slides.internal.dom;

import com.aspose.slides.Collections.Generic.IGenericDictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.domapi.IDoctypeNode;
import com.aspose.slides.internal.domapi.IDocument;
import com.aspose.slides.internal.domapi.IDomDocument;
import com.aspose.slides.internal.domapi.IElementNode;
import com.aspose.slides.internal.domapi.INamedNode;
import com.aspose.slides.internal.domapi.INode;
import com.aspose.slides.internal.domapi.INodeAttributeValue;
import com.aspose.slides.internal.domapi.INodeBinding;
import com.aspose.slides.internal.domapi.INodeItem;
import com.aspose.slides.internal.domapi.INodeSource;
import com.aspose.slides.internal.domapi.INodeSourceList;
import com.aspose.slides.internal.domapi.INodeTypeSet;
import com.aspose.slides.internal.domapi.IRootNode;
import com.aspose.slides.internal.domapi.IShortNode;
import com.aspose.slides.internal.domapi.NodeTypeSet;
import com.aspose.slides.internal.navigation.KeyFilter;
import com.aspose.slides.internal.navigation.NameFilter;
import com.aspose.slides.internal.navigation.NodeCollection;
import com.aspose.slides.internal.navigation.NodeWalker;
import com.aspose.slides.internal.traversal.INodeCollection;
import com.aspose.slides.internal.traversal.INodeIterator;
import com.aspose.slides.internal.traversal.INodeOptions;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Xml.XmlNameTable;
import com.aspose.slides.ms.System.Xml.XmlNamespaceManager;

public class XmlDocument2 extends TreeNode implements IDocument
{
	private boolean dirty;
	private String baseUri;
	/**
	 * Holds the child last reported through onChildChanged; getLastChild returns it.
	 */
	private TreeNode parent3;
	private byte state = 0;
	private XhtmlExporter settings;
	private DomImplementation documentNode;
	private INodeTypeSet nodeTypes;
	private XmlNameTable nameTable;
	private XmlNamespaceManager nameCache;

	@Override
	public byte getNodeKind()
	{
		return 9;
	}

	public final INodeBinding createBinding(String name)
	{
		return new BindingNode(name, this);
	}

	protected TreeNode findNodeByType(byte type)
	{
		// Scans only direct children, in sibling order, and returns the first match or null.
		// Deeper descendants are never examined.
		for (TreeNode child = getChildHead(); child != null; child = child.getNextSibling())
		{
			if (child.getNodeKind() == type)
			{
				return child;
			}
		}
		return null;
	}

	public final XmlDeclaration createDefaultNode(String encoding, String version, String standalone)
	{
		return new XmlDeclaration(encoding, version, standalone, this);
	}

	public final ElementNode createElementByQName(String namespace, String qname)
	{
		String[] name = new String[1];
		String[] localName = new String[1];
		// Both slots are preset so that any part splitQualifiedName does not fill stays empty
		// rather than null.
		localName[0] = name[0] = StringHelper.empty;
		TreeNode.splitQualifiedName(qname, name, localName);
		return createElement(name[0], localName[0], namespace);
	}

	protected final DomDocument findElementByName(String name)
	{
		// The search starts at the first child, restricted to kind 1 and to nodes matching the
		// name. The first hit is cast to DomDocument.
		return TypeUtil.cast(createNodeCollection(getChildHead(), 1,
				new NameFilter(name), false).getFirst(), DomDocument.class);
	}

	@Override
	public final IDoctypeNode getDoctype()
	{
		return TypeUtil.cast(findNodeByType((byte) 10), DoctypeNode.class);
	}

	public XmlDocument2(XhtmlExporter settings)
	{
		this.settings = settings;
		// The cast requires the settings to supply a DomImplementation; any other implementation
		// type throws ClassCastException.
		this.documentNode = (DomImplementation)settings.getCoreImplementation();
		nodeTypes = new NodeTypeSet();
		nameTable = new NameTable();
		// The namespace manager is built over the same name table, so prefixes and URIs share the
		// interned strings added below. The table must therefore exist before any name is added.
		nameCache = new XmlNamespaceManager(nameTable);
		documentName = nameTable.add("#document");
		fragmentName = nameTable.add("#document-fragment");
		commentName = nameTable.add("#comment");
		textName = nameTable.add("#text");
		cdataName = nameTable.add("#cdata-section");
		entityName = nameTable.add("#entity");
		xmlnsName = nameTable.add("xmlns");
		xmlName = nameTable.add("xml");
		xmlnsUri = nameTable.add("http://www.w3.org/2000/xmlns/");
		xmlUri = nameTable.add("http://www.w3.org/XML/1998/namespace");
		xhtmlUri = nameTable.add("http://www.w3.org/1999/xhtml");
		// The empty prefix maps to the XHTML namespace.
		nameCache.addNamespace(StringHelper.empty, xhtmlUri);
	}

	@Override
	public XmlDocument2 getDocument()
	{
		return this;
	}

	@Override
	public final INodeItem getImplementation()
	{
		return documentNode;
	}

	public final IRootNode createClassNode()
	{
		return new RootNodeWrapper(this);
	}

	/**
	 * These are interned in the constructor. getName returns documentName, and RootNodeWrapper
	 * names itself with fragmentName.
	 */
	public final String documentName;
	public final String fragmentName;
	public final String commentName;
	public final String textName;
	public final String cdataName;
	public final String entityName;

	@Override
	public String getName()
	{
		return documentName;
	}

	protected final NodeSource selectNodes(
			IGenericDictionary<String, IGenericEnumerable<KeyValuePair<String, String>>> definitions)
	{
		// selectNodes and selectNodesOrdered differ only in the final argument passed to
		// NodeList3.ofDictionary.
		return NodeList3.ofDictionary(this, definitions, 0);
	}

	public final INamedNode createNamespaceNode(String pi)
	{
		return new ElementNode2(pi, this);
	}

	public final INodeSourceList createScopeNode(String name)
	{
		return new ScopeNode(name, this);
	}

	@Override
	public final IDomDocument createQualifiedNode(String uri, String qname)
	{
		String[] name = new String[1];
		String[] localName = new String[1];
		splitQualifiedName(qname, name, localName);
		String prefix = name[0];
		String lname = localName[0];
		// The prefix-to-URI binding is pushed into a new scope only for the duration of
		// createFinalNode. The scope is then popped, so the binding does not affect later lookups.
		getNameCache().pushScope();
		getNameCache().addNamespace(prefix, uri);
		IDomDocument doc = createFinalNode(prefix, lname, uri);
		getNameCache().popScope();
		return doc;
	}

	public final ElementNode createElement(String prefix, String lname, String uri)
	{
		QualifiedName name;
		ElementNode result;

		name = new QualifiedName(prefix, lname, uri, this);
		result = new ElementNode(name, this);
		// Without a sheet factory, the whitespace flag keeps its default of false.
		if (documentNode.getSheetFactory() != null)
		{
			result.setPreserveWhitespace(documentNode.getSheetFactory().preservesWhitespace(name));
		}
		return result;
	}

	public final IElementNode createAttribute(String uri, String lname)
	{
		String[] name = new String[1];
		String[] localName = new String[1];
		// Despite its name, this method returns an ElementNode built from the split name, with uri
		// as its namespace.
		splitQualifiedName(lname, name, localName);
		return createElement(name[0], localName[0], uri);
	}

	public final IDomDocument findElementByKey(String key)
	{
		// The walk is rooted at this document, restricted to kind 1 and to nodes matching the key,
		// and takes only the first hit. The finally block disposes the iterator even when the cast
		// throws.
		INodeIterator iterator = getDocument().createNodeIterator(this, 1, new KeyFilter(key), false);
		try
		{
			return TypeUtil.cast(iterator.nextNode(), DomDocument.class);
		}
		finally
		{
			if (iterator != null)
			{
				iterator.dispose();
			}
		}
	}

	public final NodeSource selectByNames(IGenericEnumerable<String> names)
	{
		return NodeList3.ofEnumerable(this, names);
	}

	protected final NodeSource selectNodesOrdered(
			IGenericDictionary<String, IGenericEnumerable<KeyValuePair<String, String>>> definitions)
	{
		return NodeList3.ofDictionary(this, definitions, 1);
	}

	public final XmlNameTable getNameTable()
	{
		return this.nameTable;
	}

	public final XmlNamespaceManager getNameCache()
	{
		return this.nameCache;
	}

	public final INodeSource selectXPath(String namespaceUri, String path)
	{
		return NodeList3.ofRange(this, namespaceUri, path);
	}

	public final INodeSource selectByPattern(String name)
	{
		return NodeList3.ofPattern(this, name);
	}

	public final void registerNames(String... prefixes)
	{
		// Forwards to the settings' addStyles; addNames below forwards to applyStyles instead.
		settings.addStyles(prefixes);
	}

	public final INode cloneNode(INode node)
	{
		throw new NotImplementedException();
	}

	public final INode createNodeWithPrefix(INode node, String namespaceUri, String prefix)
	{
		throw new NotImplementedException();
	}

	public final INode appendChild(INode arg, boolean deep)
	{
		// The node that createNode returns is not used. The caller's own node is reparented to
		// this document and returned.
		arg.createNode(deep);
		((TreeNode)arg).setParent(this);
		return arg;
	}

	@Override
	public final INodeCollection createNodeCollection(INode root, int based, INodeOptions options, boolean mutable)
	{
		return new NodeCollection(root, based, options, mutable);
	}

	public final IDoctypeNode createDoctypeNode(String name, String id, String uri, String subId)
	{
		return new DoctypeNode(name, id, uri, subId, this);
	}

	public final void addNames(String... prefixes)
	{
		settings.applyStyles(prefixes);
	}

	@Override
	public void onChildChanged(TreeNode child)
	{
		TreeNode current = child;
		this.parent3 = current;
	}

	public final boolean isDirty()
	{
		return this.dirty;
	}

	public final void setDirty(boolean dirty)
	{
		this.dirty = dirty;
	}

	public final IShortNode createShortNode(String data)
	{
		return new TextNode2(data, this);
	}

	public final INodeAttributeValue createAttributeNode(String name, String value)
	{
		return new AttributeNode(name, value, this);
	}

	public final boolean isStandalone()
	{
		// This returns true only when the first child is a declaration whose standalone value is
		// exactly "yes". A missing declaration or an empty value gives false.
		XmlDeclaration item = findDefaultNode();
		if (item != null)
		{
			return "yes".equals(item.getStandalone());
		}
		return false;
	}

	public final void setStandalone(boolean value)
	{
		XmlDeclaration saveStandalone = findDefaultNode();
		if (saveStandalone != null)
		{
			// Without a declaration this method does nothing. Both mapped values pass
			// XmlDeclaration's standalone check.
			saveStandalone.setStandalone(value ? "yes" : "no");
		}
	}

	@Override
	public final INodeTypeSet getNodeTypes()
	{
		return this.nodeTypes;
	}

	public final String getDefaultDoctypeName()
	{
		XmlDeclaration item = findDefaultNode();
		if (item != null)
		{
			// Returns the declaration's version, not a doctype value, and null when there is no
			// declaration.
			return item.getVersion();
		}
		return null;
	}

	public final String getDefaultSystemId()
	{
		XmlDeclaration item = findDefaultNode();
		if (item != null)
		{
			// Returns the declaration's encoding, and null when there is no declaration.
			return item.getEncoding();
		}
		return null;
	}

	public final void setDeclarationEncoding(String encoding)
	{
		XmlDeclaration item = findDefaultNode();
		if (item != null)
		{
			item.setEncoding(encoding);
		}
	}

	public final XmlDeclaration findDefaultNode()
	{
		// Only the first child is inspected; the callers above treat a null result as meaning
		// there is no declaration.
		return TypeUtil.cast(getChildHead(), XmlDeclaration.class);
	}

	@Override
	public final IDomDocument createFinalNodeByName(String localName)
	{
		String[] name = new String[1];
		String[] theLocalName = new String[1];
		splitQualifiedName(localName, name, theLocalName);
		// The namespace URI is passed as null here, unlike createElementByName, which passes the
		// empty string.
		return createFinalNode(name[0], theLocalName[0], null);
	}

	public IDomDocument createFinalNode(String prefix, String localName, String namespaceUri)
	{
		// Each branch builds its own new QualifiedName. The sheet factory, when present, decides
		// the concrete node type.
		return documentNode.getSheetFactory() != null
				? documentNode.getSheetFactory().createDocumentNode(
						new QualifiedName(prefix, localName, namespaceUri, this), this)
				: new DomDocument(new QualifiedName(prefix, localName, namespaceUri, this), this);
	}

	@Override
	public final INodeIterator createNodeIterator(INode root, int based, INodeOptions options, boolean mutable)
	{
		return new NodeWalker(root, based, options, mutable);
	}

	@Override
	public INode createNode(boolean deep)
	{
		// The deep flag is ignored. The new document gets this document's local name, name and
		// doctype plus its base URI, but none of its children.
		IDocument result = getImplementation()
				.createDocument(getLocalName(), getName(), getDoctype());
		result.setBaseUri(getBaseUri2());
		return result;
	}

	@Override
	public final IElementNode createElementByName(String theName)
	{
		String[] name = new String[1];
		String[] localName = new String[1];
		String theNamespace = StringHelper.empty;
		localName[0] = name[0] = theNamespace;
		splitQualifiedName(theName, name, localName);
		return createElement(name[0], localName[0], theNamespace);
	}

	@Override
	public final IDomDocument getDocumentElement()
	{
		// An element named "HTML" takes precedence. Otherwise the first direct child of kind 1 is
		// returned.
		IDomDocument theDocument = findElementByName("HTML");
		if (theDocument != null)
		{
			return theDocument;
		}
		return TypeUtil.cast(findNodeByType((byte) 1), DomDocument.class);
	}

	public final XhtmlExporter getSettings()
	{
		return this.settings;
	}

	@Override
	public IDocument getOwnerDocument()
	{
		return getDocument();
	}

	public final String getBaseUri2()
	{
		return baseUri;
	}

	@Override
	public final void setBaseUri(String baseUri)
	{
		this.baseUri = baseUri;
	}

	@Override
	public String getDocumentName()
	{
		// Returns the same field as getBaseUri2.
		return baseUri;
	}

	public final String getDefaultBaseUri()
	{
		// Read from the settings' current style, independent of the baseUri field.
		return settings.getCurrentStyle().getBaseUri();
	}

	/**
	 * Interned in the constructor alongside the names above; unlike those names, these fields are
	 * not final.
	 */
	public String xmlnsName;
	public String xmlName;
	public String xmlnsUri;
	public String xmlUri;
	public String xhtmlUri;

	@Override
	public TreeNode getLastChild()
	{
		return parent3;
	}
}
