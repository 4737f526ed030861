/*
 * Keeps the relationships of a package part in a sorted map keyed by relationship id, and moves
 * them between memory and the relationships XML. readRelationships parses Relationship elements
 * and resolves relative internal targets into absolute part paths; writeRelationships turns
 * absolute targets back into paths relative to the given part name. getOrCreateRelationship reuses
 * a matching relationship or mints the next free "rIdN" id, and lookups select by id, by part, by
 * type or by target name. Many members synchronize on one private lock. lastRelationship caches
 * the last match, and removedCount decides when id numbering restarts.
 */
package com.aspose.slides.internal.opc;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.util.PackUriProvider;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.IntegerHelper;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.Xml.XmlTextWriter;

public class RelationshipCollection implements IGenericEnumerable<Relationship> {
	private static final char[] SEPARATOR_CHARS = new char[] { '/' };
	private static final NameTable ATTRIBUTE_NAMES = new NameTable(/* 0 */ "TargetMode",
			/* 1 */ "Target", /* 2 */ "Type", /* 3 */ "Id");

	private OpcPackage opcPackage;
	/**
	 * Last relationship found or created; getOrCreateRelationship checks it before scanning, and
	 * removeRelationshipsFor clears it.
	 */
	private Relationship lastRelationship;
	/**
	 * Counts removals since ids last restarted; once it exceeds a fifth of the remaining count,
	 * nextId goes back to 1 so freed numbers get reused.
	 */
	private int removedCount;
	/**
	 * Keyed by id, so iteration follows key order rather than insertion order.
	 */
	private SortedList<String, Relationship> relationshipsById = new SortedList<>();
	private int nextId = 1;
	private Object lock = new Object();

    public RelationshipCollection(OpcPackage pkg) {
        opcPackage = pkg;
    }

    public final int getCount() {
        return relationshipsById.size();
    }

    /**
     * Marks the part referenced, then gets or creates a relationship whose type is the content's
     * part name and whose target is the part's path. Target mode -1 means no TargetMode attribute
     * is written.
     */
    public final Relationship addPartRelationship(OpcPart part) {
        part.setReferenced(true);
        return getOrCreateRelationship(part.getContent().getPartName().getName(), part.getPath(), (byte)-1);
    }

    @Override
    public final IGenericEnumerator<Relationship> iterator() {
        return relationshipsById.getValues().iterator();
    }

    /**
     * Scans in key order and compares, by reference, the part each relationship resolves to;
     * returns null when none matches.
     */
    public final Relationship findRelationshipByPart(OpcPart part) {
    	IGenericEnumerator<Relationship> enumerator = relationshipsById.getValues().iterator();
    	try {
    		while (enumerator.hasNext()) {
    			Relationship rel = enumerator.next();
    			if (rel.resolvePart() == part)
    				return rel;
    		}
    	} finally {
    		if (TypeUtil.canCast(enumerator, IDisposable.class))
    			enumerator.dispose();
    	}
		return null;
	}

    public final OpcPackage getPackage() {
        return opcPackage;
    }

    /**
     * findRelationshipsFor returns a separate list, so entries can be removed from the map while
     * that list is iterated.
     */
    public final void removeRelationshipsFor(PackageUri partName) {
        synchronized (lock) {
            List<Relationship> relationships = findRelationshipsFor(partName);
            List.Enumerator<Relationship> enumerator = relationships.iterator();
            try {
                while (enumerator.hasNext())
                {
                    Relationship relationship = enumerator.next();
                    relationshipsById.removeItemByKey(relationship.getId());
                }
            } finally {
                if (TypeUtil.canCast(enumerator, IDisposable.class))
                    enumerator.dispose();
            }
            removedCount += relationships.size();
        }

        // The cached relationship may have been one of those removed, so the cache is dropped.
        lastRelationship = null;
    }

    public final Relationship getRelationshipById(String id) {
        synchronized (lock)
        {
            // The one-element array serves as the out parameter of tryGetValue; it stays null for
            // an unknown id.
            Relationship[] result = new Relationship[] {null};
            relationshipsById.tryGetValue(id, result);
            return result[0];
        }
    }

    /**
     * Collects, in key order, each relationship whose isUsed flag is false into a new array.
     */
    public final Relationship[] getInternalRelationships() {
        synchronized (lock)
        {
            List<Relationship> internalRelationships = new List<Relationship>();

            IGenericEnumerator<Relationship> enumerator = relationshipsById.getValues().iterator();
            try {
                while (enumerator.hasNext())
                {
                    Relationship relationship = enumerator.next();
                    if (!relationship.isUsed())
                    {
                        internalRelationships.addItem(relationship);
                    }
                }
            } finally {
                if (TypeUtil.canCast(enumerator, IDisposable.class))
                    enumerator.dispose();
            }

            return internalRelationships.toArray(new Relationship[0]);
        }
    }

    public final Relationship getOrCreateRelationship(String relationType, String target) {
    	return getOrCreateRelationship(relationType, target, (byte)-1);
    }

    public final Relationship getOrCreateRelationship(String relationType, String target, byte targetMode) {
        synchronized (lock)
        {
            // In strict packages the target is converted by PackUriProvider. It is kept unchanged
            // when it is null, empty or not convertible. The lookups below compare the converted
            // target, as it is stored.
            if (opcPackage.isStrict())
            {
            	String[] internalPath = new String[1];
            	if (!StringHelper.isNullOrEmpty(target) && PackUriProvider.tryConvert(target, internalPath))
                    target = internalPath[0];
            }

            // getTargetPath holds the relationship type, which is the value written as the Type
            // attribute, so a match needs equal type, target and target mode.
            if (lastRelationship != null &&
            		StringHelper.areEqual(lastRelationship.getTargetPath(), relationType) &&
            		StringHelper.areEqual(lastRelationship.getTarget(), target) &&
            		lastRelationship.getTargetMode() == targetMode)
                return lastRelationship;

            IGenericEnumerator<KeyValuePair<String, Relationship>> enumerator = relationshipsById.iterator();
            try {
                while (enumerator.hasNext())
                {
                    Relationship relationship = enumerator.next().getValue();
                    if (StringHelper.areEqual(relationship.getTargetPath(), relationType) &&
                    		StringHelper.areEqual(relationship.getTarget(), target) &&
                    		relationship.getTargetMode() == targetMode)
                    {
                    	lastRelationship = relationship;
                        return relationship;
                    }
                }
            } finally {
                if (TypeUtil.canCast(enumerator, IDisposable.class))
                    enumerator.dispose();
            }

            // Example: after 5 removals with 20 relationships left, 5 > 20 / 5 = 4, so numbering
            // restarts at rId1 and nextRelationshipId skips ids still taken.
            if (removedCount > relationshipsById.size() / 5)
            {
            	removedCount = 0;
            	nextId = 1;
            }

            String id = nextRelationshipId();
            Relationship result = new Relationship(getPackage(), id, relationType, target, targetMode);
            lastRelationship = result;
            relationshipsById.set_Item(id, result);

            return result;
        }
    }

    /**
     * Adds with a caller-given id, unlike getOrCreateRelationship, and throws when the id already
     * exists; it does not look for an equal existing relationship.
     */
    public final Relationship addRelationship(String id, String target, String relationType, byte targetMode) {
        synchronized (lock)
        {
            if (relationshipsById.containsKey(id))
            {
                throw new com.aspose.slides.exceptions.Exception();
            }

            Relationship relationship = new Relationship(getPackage(), id, relationType, target, targetMode);
            lastRelationship = relationship;
            relationshipsById.set_Item(id, relationship);

            return relationship;
        }
    }

	final void writeRelationships(Stream stream, String partNameString) {
		// The base folder of the part name, up to and including its last '/'; it is empty when the
		// name has no '/'.
		String xmlBasePath = StringHelper.substring(partNameString, 0,
				StringHelper.lastIndexOf(partNameString, "/") + 1);

		XmlTextWriter writer = new XmlTextWriter(stream, Encoding.getUtf8());
		writer.setNamespaces(true);
		writer.setIndentation(4);
		writer.setFormatting(opcPackage.isIndented() ? 1 : 0);
		writer.writeStartDocument(true);
		writer.writeStartElement("Relationships");
		writer.writeAttributeString("xmlns", "http://schemas.openxmlformats.org/package/2006/relationships");
		List.Enumerator<Relationship> enumerator = new List<Relationship>(relationshipsById.getValues()).iterator();
		try {
			while (enumerator.hasNext()) {
				Relationship relationship = enumerator.next();
				String targetPathString = relationship.getTarget();
				// External targets, "NULL" and targets containing "://" are written as stored;
				// only other targets are made relative to the base folder.
				if (relationship.getTargetMode() != 1
						&& !StringHelper.equalsWithComparison(relationship.getTarget(), "NULL", (short) 4)
							&& StringHelper.indexOfWithComparison(relationship.getTarget(), "://",
										(short) 4) < 0) {
					// A null internal target is skipped and writes no Relationship element at all.
					if (targetPathString == null)
						continue;
					// lastBackSlashIndex ends at the last '/' of the prefix shared by base and
					// target.
					int sameCharCount = MathHelper.min(xmlBasePath.length(), targetPathString.length());
					int lastBackSlashIndex = 0;
					for (int n = 0; n < sameCharCount && (xmlBasePath.charAt(n) == targetPathString.charAt(n)); n++) {
						if (xmlBasePath.charAt(n) == '/')
							lastBackSlashIndex = n;
					}
					CharBuilder path = new CharBuilder();
					// Adds one "../" for each '/' after that shared '/' and before the base's
					// trailing '/'. Example: base "/ppt/slides/_rels/" and target
					// "/ppt/media/image1.png" share "/ppt/", so the '/' at index 11 gives one
					// "../" and the result is "../media/image1.png".
					for (int n = xmlBasePath.length() - 2; n > lastBackSlashIndex; n--) {
						if (xmlBasePath.charAt(n) == '/')
							path.appendString("../");
					}
					path.appendSubstring(targetPathString, lastBackSlashIndex + 1,
							targetPathString.length() - lastBackSlashIndex - 1);
					targetPathString = path.toString();
				}
				writer.writeStartElement("Relationship");
				writer.writeAttributeString("Id", relationship.getId());
				writer.writeAttributeString("Type", relationship.getTargetPath());
				writer.writeAttributeString("Target", targetPathString);
				// Mode -1 omits TargetMode; 1 writes External, and any other value writes
				// Internal.
				if (relationship.getTargetMode() != -1) {
					writer.writeAttributeString("TargetMode",
							relationship.getTargetMode() == 1
									? "External"
									: "Internal");
				}
				writer.writeEndElement();
			}
		} finally {
			if (TypeUtil.canCast(enumerator, IDisposable.class))
				enumerator.dispose();
		}
		writer.writeEndElement();
		writer.writeEndDocument();
		writer.flush();
		writer.close();		
	}

	/**
	 * Reads until the reader's read state is 3 and turns each Relationship element of the
	 * relationships namespace into an entry; read passes over all other nodes.
	 */
	final void readRelationships(XmlReader reader, String partNameString) {
		synchronized (lock)
		{
			reader.moveToContent();
			while (reader.getReadState() != 3)
			{
				if (reader.getNodeType() == 1 &&
					"http://schemas.openxmlformats.org/package/2006/relationships".equals(reader.getNamespaceURI()) &&
					"Relationship".equals(reader.getLocalName()))
				{
					if (reader.moveToFirstAttribute())
					{
						String target = null;
						String targetPath = null;
						String id = null;
						// Stays -1 when TargetMode is absent or is neither External nor Internal,
						// the same value writeRelationships leaves unwritten.
						byte targetMode = -1;
						do
						{
							// Attributes not in ATTRIBUTE_NAMES fall through the switch and are
							// ignored.
							switch (ATTRIBUTE_NAMES.indexOf(reader.getLocalName()))
							{
								case 0:
									if ("External".equals(reader.getValue()))
										targetMode = 1;
									else if ("Internal".equals(reader.getValue()))
										targetMode = 0;
									break;
								case 1:
									target = reader.getValue();
									break;
								case 2:
									targetPath = reader.getValue();
									break;
								case 3:
									id = reader.getValue();
									break;
							}
						} while (reader.moveToNextAttribute());

						// An element lacking Id, Type or Target is dropped without error.
						if (id != null && targetPath != null && target != null)
						{
							// Only relative internal targets are resolved: not external,
							// non-empty, not "NULL", not starting with '/' and free of "://".
							if (targetMode != 1 &&
									target.length() > 0 &&
									!StringHelper.equalsWithComparison(target, "NULL", (short) 4) &&
									target.charAt(0) != '/' &&
									StringHelper.indexOfWithComparison(target, "://", (short) 4) < 0)
							{
								// Example: partNameString "/ppt/slides" with target
								// "../media/image1.png" splits into "", "ppt", "slides", "..",
								// "media", "image1.png"; the ".." clears itself and "slides",
								// which gives "/ppt/media/image1.png".
								String[] parts = StringHelper.split(
										StringHelper.concat(partNameString, "/", target),
										SEPARATOR_CHARS);

								// resolve ".." segments by clearing them and the preceding segment
								for (int tokenIndex = 0; tokenIndex < parts.length; ++tokenIndex)
								{
									if ("..".equals(parts[tokenIndex]))
									{
										parts[tokenIndex] = null;
										int lastIndex = tokenIndex - 1;
										// Steps back over segments already cleared, stopping at
										// index 0, so each ".." in a row removes a further
										// segment.
										while (lastIndex > 0)
										{
											if (parts[lastIndex] == null)
												lastIndex--;
											else
												break;
										}
										parts[lastIndex] = null;
									}
								}

								CharBuilder path = new CharBuilder();

								for (String item : parts)
								{
									if (!StringHelper.isNullOrEmpty(item))
									{
										path.append('/');
										path.appendString(item);
									}
								}

								// The resolved path replaces the target only when the package has
								// a part there; otherwise the relative target is kept.
								if (getPackage().findPart(path.toString()) != null)
									target = path.toString();
							}

							// The Type value is stored after convertRelationshipType; entries go
							// straight into the map, bypassing lastRelationship and nextId.
							relationshipsById.addItem(id, new Relationship(opcPackage, id, getPackage().convertRelationshipType(targetPath), target, targetMode));
						}

						reader.moveToElement();
					}
				}

				reader.read();
			}
		}		
	}

	/** The relationships of a relationship type. */
	public final Relationship[] getByType(PackageUri relationshipType) {
		// Type URIs contain '/', so findRelationshipsFor compares them against each relationship's
		// type.
		return getRelationshipsFor(relationshipType);
	}

	public final Relationship[] getRelationshipsFor(PackageUri partName) {
		synchronized (lock)
		{
			return findRelationshipsFor(partName).toArray(new Relationship[0]);
		}
	}

	/**
	 * A name without '/' is matched against each relationship's target name, any other name
	 * against its type; both branches return a new list, which is empty when nothing matches.
	 */
	private List<Relationship> findRelationshipsFor(PackageUri partName) {
		synchronized (lock) {
			List<Relationship> emptyResult = new List<>();
			IGenericEnumerator<Relationship> enumerator;
			if (StringHelper.indexOf(partName.getName(),
					'/') < 0) {
				enumerator = relationshipsById.getValues().iterator();
				try {
					while (enumerator.hasNext()) {
						Relationship relationship = enumerator.next();
						if (StringHelper.areEqual(relationship.getTargetName(), partName.getName()))
							emptyResult.addItem(relationship);
					}
				} finally {
					if (TypeUtil.canCast(enumerator, IDisposable.class))
						enumerator.dispose();
				}

				return emptyResult;
			} else {
				enumerator = relationshipsById.getValues().iterator();
				try {
					while (enumerator.hasNext()) {
						Relationship relationship = enumerator.next();
						if (StringHelper.areEqual(relationship.getTargetPath(), partName.getName()))
							emptyResult.addItem(relationship);
					}
				} finally {
					if (TypeUtil.canCast(enumerator, IDisposable.class))
						enumerator.dispose();
				}

				return emptyResult;
			}
		}
	}

	/**
	 * Example: with rId1 and rId2 taken and nextId at 1, it tries rId1 and rId2, returns rId3 and
	 * leaves nextId at 4.
	 */
	private String nextRelationshipId() {
    	String id;
    	do {
    		id = StringHelper.concat("rId", IntegerHelper.toString(nextId++));
    	} while (relationshipsById.containsKey(id));
    	return id;
    } 
}
