package com.aspose.slides.internal.dom;

import com.aspose.slides.internal.nodes.IQualifiedName;
import com.aspose.slides.ms.System.StringHelper;

public class QualifiedName implements IQualifiedName {

	/// <summary>
	/// Gets the namespace of the entry.
	/// </summary>
	private String namespace;
	@Override
	public final String getNamespace() {
		return namespace;
	}

	/// <summary>
	/// Sets the local name of the entry.
	/// </summary>
	public final void setLocalName(String localName)
	{
		this.localName = localName;
	}


	/// <summary>
	/// Gets the local name of the entry (without prefix).
	/// </summary>
	private String localName;
	public final String getLocalName() {
		return localName;
	}

	/// <summary>
	/// Gets the fully qualified name (might include prefix).
	/// </summary>
	public final String getQualifiedName() {
		// Computed once and cached.
		if (qualifiedName == null)
		{
			String result;

			// Throws NullPointerException if localName is null.
			if (localName.length() > 0)
			{
				if (namespace.length() > 0)
				{
					// Local name "a" and namespace "b" give "a:b".
					String temp = StringHelper.concat(localName, ":", namespace);

					// Locking on the name table makes concurrent callers intern the joined name
					// only once.
					synchronized(owner.getNameTable())
					{
						if (qualifiedName == null)
						{
							qualifiedName = owner.getNameTable().intern(temp);
						}

						return qualifiedName;
					}
				}
				else
				{
					result = localName;
				}
			}
			else
			{
				// An empty local name yields the namespace alone.
				result = namespace;
			}

			qualifiedName = result;
		}

		return qualifiedName;
	}

	private String qualifiedName;

	/// <summary>
	/// Gets the namespace URI.
	/// </summary>
	public final String getUri() {
		// A null lookup result is not cached, so the lookup repeats on the next call.
		if (uri == null)
		{
			uri = getOwner().lookupUri(getLocalName());
		}
		return uri;
	}

	private String uri;

	/// <summary>
	/// Gets the owner document.
	/// </summary>
	public XmlDocument2 owner;
	public final XmlDocument2 getOwner() {
		return owner;
	}


	public QualifiedName(String localName, String qualifiedName, String namespaceUri, XmlDocument2 document)
	{
		this.localName = localName;
		this.namespace = qualifiedName;
		this.uri = namespaceUri;
		this.owner = document;
	}

	public final boolean tryResolve()
	{
		// Having no local name counts as resolved.
		if (StringHelper.isNullOrEmpty(getLocalName()))
		{
			return true;
		}

		String nsUri = getOwner().getNameCache().findNamespace(getLocalName());

		if (StringHelper.isNullOrEmpty(nsUri) || (!owner.getNamespaces().isMatch("xhtml", StringHelper.EMPTY) && !owner.isKnownUri(getUri())))
		{
			// Local name "x" and namespace "y" fold into "x:y", which also becomes the cached
			// qualified name.
			qualifiedName = StringHelper.format("{0}:{1}", localName, namespace);
			namespace = qualifiedName;
			localName = StringHelper.EMPTY;
			// The URI is cleared, so getUri looks it up again, now with an empty local name.
			uri = null;

			return false;
		}

		return true;
	}

}
