/*
 * Keeps a part's relationships keyed by id, finds or creates them by type and target, and reads or
 * writes the relationships XML. getOrAddRelationshipWithMode reuses a matching entry or mints the
 * next free rId, caching the last hit in lastFound. readRelationships resolves relative internal
 * targets to absolute paths, and writeRelationships turns them back into paths relative to the
 * part being written. Entries whose type is in ignoredTypes are written and enumerated only while
 * enabled; setAllEnabled and resetEnabled drive that flag.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.SortedList;

class RelationshipCollection implements com.aspose.slides.Collections.Generic.IGenericEnumerable<Relationship>
{
	/**
	 * Shared by every collection as the default ignoredTypes; with it no type counts as ignored,
	 * so every entry passes the enabled-or-not-ignored filter.
	 */
	private static final com.aspose.slides.Collections.Generic.Dictionary<String, String> emptyStringMap = new com.aspose.slides.Collections.Generic.Dictionary<String, String>(0);

	private static final char[] separatorChars = new char[] {'/'};

	/**
	 * Attribute names in this order give the indexes 0 to 3 that readRelationships switches on.
	 */
	private static final com.aspose.slides.internal.util.NameTable xmlAttributeNames = new com.aspose.slides.internal.util.NameTable("TargetMode",
		"Target", "Type", "Id");
	/**
	 * Most recent match or new entry from getOrAddRelationshipWithMode, checked before the full
	 * scan.
	 */
	private Relationship lastFound;

	SortedList<String, Relationship> relationships = new SortedList<String, Relationship>();

	/**
	 * Next number tried by nextId; it only grows until the stale check resets it to 1.
	 */
	private int nextIdCounter = 1;
	private int staleCount = 0;


	private com.aspose.slides.Collections.Generic.Dictionary<String, String> ignoredTypes = emptyStringMap;
	/**
	 * A type with no '/' is matched against each entry's short type, so "image" finds
	 * ".../relationships/image"; otherwise the full type must match exactly. findByTypeArray
	 * already holds this lock, and Java locks are reentrant.
	 */
	private List<Relationship> findByType(String type)
	{
		synchronized (relationships)
		{
			List<Relationship> result = new List<Relationship>();
			if (com.aspose.slides.ms.System.StringHelper.indexOf(type, '/') < 0)
			{
				com.aspose.slides.Collections.Generic.IGenericEnumerator<Relationship> tempVar =relationships.getValues().iterator();
				try
				{
					while (tempVar.hasNext())
					{
						Relationship r = tempVar.next();
						if (com.aspose.slides.ms.System.StringHelper.areEqual(r.getShortType(), type))
						{
							result.addItem(r);
						}
					}
				}
				finally
				{
					if(com.aspose.slides.internal.util.TypeUtil.is(tempVar, com.aspose.slides.ms.System.IDisposable.class)) tempVar.dispose();
				}
			}
			else
			{
				com.aspose.slides.Collections.Generic.IGenericEnumerator<Relationship> tempVar2 = relationships.getValues().iterator();
                try
				{
					while (tempVar2.hasNext())
					{
						Relationship r = tempVar2.next();
						if (com.aspose.slides.ms.System.StringHelper.areEqual(r.getType(), type))
						{
							result.addItem(r);
						}
					}
				}
				finally
				{
					if(com.aspose.slides.internal.util.TypeUtil.is(tempVar2, com.aspose.slides.ms.System.IDisposable.class)) tempVar2.dispose();
				}
			}
			return result;
		}
	}

	/**
	 * Stops at the first enabled entry; returns false for an empty collection.
	 */
	final boolean hasEnabledRelationship()
	{
		com.aspose.slides.Collections.Generic.IGenericEnumerator<Relationship> tempVar = relationships.getValues().iterator();
		try
		{
			while (tempVar.hasNext())
			{
				Relationship r = tempVar.next();
				if (r.isEnabled())
				{
					return true;
				}
			}
		}
		finally
		{
			if(com.aspose.slides.internal.util.TypeUtil.is(tempVar, com.aspose.slides.ms.System.IDisposable.class)) tempVar.dispose();
		}
		return false;
	}

	@Override
	public final com.aspose.slides.Collections.Generic.IGenericEnumerator<Relationship> iterator()
	{
		return new RelationshipIterator(this);
	}

	/**
	 * Skips entries failing the enabled-or-not-ignored rule. hasNext does the advancing and stores
	 * the entry it finds, so callers must call it once before each next; calling hasNext twice
	 * skips an entry, and next never moves on its own.
	 */
	static class RelationshipIterator implements com.aspose.slides.Collections.Generic.IGenericEnumerator
	{
		private RelationshipCollection owner;
		private com.aspose.slides.Collections.Generic.IGenericEnumerator<Relationship> source;
		// element found by the last hasNext call
		private Relationship current;

		public RelationshipIterator(RelationshipCollection owner)
		{
			this.owner = owner;
			this.source = owner.relationships.getValues().iterator();
		}

		@Override
		public final void dispose()
		{
		}

		@Override
		public final boolean hasNext()
		{
			while (source.hasNext())
			{
				Relationship r = source.next();
				if (r.isEnabled() || !owner.ignoredTypes.containsKey(r.getType()))
				{
					current = r;
					return true;
				}
			}
			return false;
		}

		public final Relationship nextRelationship() {
			return current;
		}

		@Override
		public Object next() {
			return nextRelationship();
		}

		@Override
		public void remove() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Rewinds the source but keeps current, so next before hasNext still returns the old
		 * entry.
		 */
		@Override
		public final void reset() {
			source.reset();
		}

	}

	/**
	 * Tries rId1, rId2 and so on from nextIdCounter, skipping ids already present; with rId1 and
	 * rId2 taken and the counter at 1, it returns rId3 and leaves the counter at 4.
	 */
	private String nextId()
    {
        String id;
        do
        {
            id = com.aspose.slides.ms.System.StringHelper.concat("rId", com.aspose.slides.ms.System.IntFormatter2.format(nextIdCounter++));
        } while (relationships.containsKey(id));
        return id;
	}

	public final Relationship getById(String id)
	{
		synchronized (relationships)
		{
			// tryGetValue writes its result into this one-element array.
			Relationship result[] = {null};
			relationships.tryGetValue(id, result);
			return result[0];
		}
	}

	public final Relationship[] findByTypeArray(String type)
	{
		synchronized (relationships)
		{
			return findByType(type).toArray(new Relationship[0]);
		}
	}

	public final Relationship getOrAddRelationship(String type, String target)
	{
		// A mode of -1 means no TargetMode attribute is written for a new entry.
		return getOrAddRelationshipWithMode(type, target, (byte)-1);
	}

	/**
	 * An entry matches only when target, type and mode all equal the arguments. The lastFound
	 * check spares a scan when the same relationship is requested repeatedly; a miss falls through
	 * to a linear scan, and a new entry is created only if nothing matches.
	 */
	public final Relationship getOrAddRelationshipWithMode(String type, String target, byte targetMode)
	{
		synchronized (relationships)
		{
			if (lastFound != null)
			{
				if (com.aspose.slides.ms.System.StringHelper.areEqual(lastFound.getTarget(), target))
				{
					if (com.aspose.slides.ms.System.StringHelper.areEqual(lastFound.getType(), type))
					{
						if (lastFound.getTargetMode() == targetMode)
						{
							return lastFound;
						}
					}
				}
			}

			com.aspose.slides.Collections.Generic.IGenericEnumerator<com.aspose.slides.Collections.Generic.KeyValuePair<String, Relationship>> tempVar = relationships.iterator();
			try
			{
				while (tempVar.hasNext())
				{
					com.aspose.slides.Collections.Generic.KeyValuePair<String, Relationship> kvp = tempVar.next();
					Relationship r = kvp.getValue();
					if (com.aspose.slides.ms.System.StringHelper.areEqual(r.getTarget(), target))
					{
						if (com.aspose.slides.ms.System.StringHelper.areEqual(r.getType(), type))
						{
							if (r.getTargetMode() == targetMode)
							{
								lastFound = r;
								return r;
							}
						}
					}
				}
			}
			finally
			{
				if(com.aspose.slides.internal.util.TypeUtil.is(tempVar, com.aspose.slides.ms.System.IDisposable.class)) tempVar.dispose();
			}

			// Integer division: with 10 entries, numbering restarts at rId1 once staleCount
			// exceeds 2; nextId then skips ids still in use.
			if (staleCount > relationships.size() / 5)
			{
				staleCount = 0;
				nextIdCounter = 1;
			}

			String id = nextId();
			Relationship r2 = new Relationship(id, type, target, targetMode);
			lastFound = r2;
			relationships.set_Item(id, r2);

			return r2;
		}
	}

	/**
	 * Disables the ignored types, hiding them from writing and iteration until they are enabled
	 * again.
	 */
	final void resetEnabled()
	{
		setAllEnabled(false);
	}

	/**
	 * Writes a standalone UTF-8 Relationships document. Entries failing the enabled-or-not-ignored
	 * filter, and internal entries whose target names.mapName maps to null, are left out.
	 */
	public final void writeRelationships(com.aspose.slides.ShapeNameMap names, com.aspose.slides.internal.fileio.Stream stream, String path)
	{
		com.aspose.slides.ms.System.Xml.XmlTextWriter writer = new com.aspose.slides.ms.System.Xml.XmlTextWriter(stream, com.aspose.slides.internal.encoding.Encoding.getUtf8());
		writer.setNamespaces(true);
		writer.setFormatting(names.isExporting ? 1 : 0);
		writer.writeStartDocument(true);

		writer.writeStartElement("Relationships");
		writer.writeAttributeString("xmlns",
			"http://schemas.openxmlformats.org/package/2006/relationships");

		Relationship relationship;
		String target;
		com.aspose.slides.Collections.Generic.IGenericEnumerator<com.aspose.slides.Collections.Generic.KeyValuePair<String, Relationship>> tempVar = relationships.iterator();
		try
		{
			while (tempVar.hasNext())
			{
				com.aspose.slides.Collections.Generic.KeyValuePair<String, Relationship> keyValuePair = tempVar.next();
				relationship = keyValuePair.getValue();
				if (relationship.isEnabled() || !ignoredTypes.containsKey(relationship.getType()))
				{
					target = relationship.getTarget();
					// External targets (mode 1) and any target containing "://" are written as
					// stored; the rest become paths relative to path.
					if (relationship.getTargetMode() != 1 && com.aspose.slides.ms.System.StringHelper.indexOfString(relationship.getTarget(), "://") < 0)
					{
						target = names.mapName(target);
						if (target == null)
						{
							continue;
						}

						// common ends as the index of the last '/' inside the shared prefix of
						// path and target, e.g. 4 for /ppt/slides/slide1.xml and
						// /ppt/media/image1.png.
						int common = 0;
						int len = com.aspose.slides.ms.System.MathHelper.min(path.length(),
							target.length());
						for (int i = 0; i < len; ++i)
						{
							if (path.charAt(i) != target.charAt(i))
							{
								break;
							}
							if (path.charAt(i) == '/')
							{
								common = i;
							}
						}

						int slashCount = 0;

						// Counts the '/' after common but leaves out the last character, so a
						// trailing slash is not a level; in the example only the slash at index 11
						// counts, giving one "../" and the target ../media/image1.png.
						for (int i = path.length() - 2; i > common; --i)
						{
							if (path.charAt(i) == '/')
							{
								slashCount++;
							}
						}
						com.aspose.slides.internal.encoding.CharBuilder mappedTarget = new com.aspose.slides.internal.encoding.CharBuilder();
						for (int i = 0; i < slashCount; ++i)
						{
							mappedTarget.appendString("../");
						}
						mappedTarget.appendSubstring(target, common + 1, target.length() - common - 1);
						target = mappedTarget.toString();
					}

					writer.writeStartElement("Relationship");
					writer.writeAttributeString("Id", relationship.getId());
					writer.writeAttributeString("Type", relationship.getType());
					writer.writeAttributeString("Target", target);
					// -1 omits the attribute; 1 is written as External and any other mode as
					// Internal.
					if (relationship.getTargetMode() != -1)
					{
						writer.writeAttributeString("TargetMode", relationship.getTargetMode() == 1 ? "External" : "Internal");
					}
					writer.writeEndElement();
				}
			}
		}
		finally
		{
			if(com.aspose.slides.internal.util.TypeUtil.is(tempVar, com.aspose.slides.ms.System.IDisposable.class)) tempVar.dispose();
		}
		writer.writeEndElement();
		writer.writeEndDocument();
		writer.flush();
	}


	/**
	 * Reads each Relationship element in the relationships namespace and passes over other
	 * elements. An element missing Id, Type or Target is dropped, and an unrecognised TargetMode
	 * value leaves the mode at -1.
	 */
	final void readRelationships(com.aspose.slides.ms.System.Xml.XmlReader reader, String sourcePath)
	{
		synchronized (relationships)
		{
			reader.moveToContent();

			while (reader.getReadState() != 3)
			{
				if (reader.getNodeType() == 1)
				{
					if ("http://schemas.openxmlformats.org/package/2006/relationships".equals(reader.getNamespaceURI()))
					{
						if ("Relationship".equals(reader.getLocalName()))
						{
							if (reader.moveToFirstAttribute())
							{

								String id = null;
								String type = null;
								String target = null;
								int targetMode = -1;

								while (true)
								{
									switch (xmlAttributeNames.indexOf(reader.getLocalName()))
									{
										case 0:
											String targetModeText = reader.getValue();
											if ("External".equals(targetModeText))
											{
												targetMode = 1;
											}
											else if ("Internal".equals(targetModeText))
											{
												targetMode = 0;
											}
											break;
										case 1:
											target = reader.getValue();
											break;
										case 2:
											type = reader.getValue();
											break;
										case 3:
											id = reader.getValue();
											break;
									}
									if (!reader.moveToNextAttribute())
									{
										break;
									}
								}

								if (id != null && type != null && target != null)
								{
									// External targets and targets that are empty, already
									// absolute or contain "://" are kept as written; others are
									// resolved against sourcePath.
									if (targetMode != 1)
									{
										if (target.length() > 0 && target.charAt(0) != '/' && com.aspose.slides.ms.System.StringHelper.indexOfString(target, "://") < 0)
										{
											String fullTargetName = com.aspose.slides.ms.System.StringHelper.combine(sourcePath, '/', target);

											// Each ".." clears itself and the nearest earlier
											// segment still set, so segments ppt, slides, ..,
											// media, image1.png keep ppt, media and image1.png;
											// the backward search stops at index 0, so surplus
											// ".." segments keep clearing that first slot.
											String[] fullTargetNameArray = com.aspose.slides.ms.System.StringHelper.split(fullTargetName, separatorChars);
											{
												for (int j = 0; j < fullTargetNameArray.length; ++j)
												{
													if ("..".equals(fullTargetNameArray[j]))
													{
														int k = j;
														fullTargetNameArray[k--] = null;
														while (k > 0 && fullTargetNameArray[k] == null)
														{
															--k;
														}
														fullTargetNameArray[k] = null;
													}
												}
											}

											// Rebuilds the path with a '/' before each remaining
											// non-empty segment, which also drops the empty
											// segments left by doubled slashes.
											target = "";
											for (String elem : fullTargetNameArray)
											{
												if (elem != null && elem.length() > 0)
												{
													target = com.aspose.slides.ms.System.StringHelper.append(target, com.aspose.slides.ms.System.StringHelper.concat("/", elem));
												}
											}
										}
									}

									relationships.addItem(id, new Relationship(id, type, target, (byte)targetMode));
								}

								// Returns from the attributes to the element so the following read
								// moves past it.
								reader.moveToElement();
							}
						}
					}
				}
				reader.read();
			}
		}
	}

	/**
	 * Entries whose type is ignored take value; all others are forced to true, so this method
	 * disables only ignored types.
	 */
	final void setAllEnabled(boolean value)
	{
		com.aspose.slides.Collections.Generic.IGenericEnumerator<com.aspose.slides.Collections.Generic.KeyValuePair<String, Relationship>> tempVar = relationships.iterator();
		try
		{
			while (tempVar.hasNext())
			{
				com.aspose.slides.Collections.Generic.KeyValuePair<String, Relationship> keyValuePair = tempVar.next();
				Relationship relationship = keyValuePair.getValue();
				if (ignoredTypes.containsKey(relationship.getType()))
				{
					relationship.setEnabled(value);
				}
				else
				{
					relationship.setEnabled(true);
				}
			}
		}
		finally
		{
			if(com.aspose.slides.internal.util.TypeUtil.is(tempVar, com.aspose.slides.ms.System.IDisposable.class)) tempVar.dispose();
		}
	}

	public RelationshipCollection()
	{
	}
}
