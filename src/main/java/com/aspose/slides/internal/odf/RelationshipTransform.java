/*
 * Models a transform element with an Algorithm attribute and a list of RelationshipReference
 * children, each held as a DigitalSignatureId. parseContent reads the attribute, then builds one
 * DigitalSignatureId per RelationshipReference child and skips all other children; writeTo writes
 * the attribute followed by every reference in list order. The list is created in reset and can
 * also grow through relationshipReferenceFactory, whose create() appends a new empty
 * DigitalSignatureId and returns it for the caller to fill.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class RelationshipTransform extends XmlElementBase
{
	public static abstract class TransformFactory extends Delegate
	{
		public abstract RelationshipTransform create();
	}
	public static abstract class TransformReferenceAppender extends Delegate
	{
	}
	private static final NameTable childElementNames;
	private String algorithm;
	private DigitalSignatureId.SignatureIdFactory relationshipReferenceFactory;
	private List<DigitalSignatureId> relationshipReferences;
	private DigitalSignatureId.SignatureIdBase relationshipReferenceAppender;
	static
	{
		// The table serves both child elements and attributes: position 0 is the
		// RelationshipReference child, position 1 the Algorithm attribute.
		childElementNames = new NameTable(new String[] { "RelationshipReference", "Algorithm" });
	}
	
	public RelationshipTransform()
	{
		initialize();
	}	
	
	public RelationshipTransform(XmlReader reader)
	{
		this.parseElement(reader);
	}
		
	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			// Attributes named exactly xmlns are namespace declarations and are passed over.
			if ("xmlns".equals(reader.getAttributeName()))
			{
				continue;
			}
			boolean found = false;
			// An attribute is matched first by its local name and, failing that, by the name
			// readQualifiedName returns, so either form sets algorithm.
			switch (RelationshipTransform.childElementNames.indexOf(reader.getAttributeLocalName()))
			{
				case 1:
				{
					this.algorithm = reader.readValue();
					found = true;
					break;
				}
			}
			if (!found && (RelationshipTransform.childElementNames.indexOf(this.readQualifiedName(reader)) == 1))
			{
				this.algorithm = reader.readValue();
			}
		}
		// Puts the reader back on the element node so parseContent continues from the element
		// rather than from its last attribute.
		reader.moveToElement();
	}
	
	@Override
	protected void reset()
	{
		// Only the reference list is recreated; algorithm keeps whatever value it had.
		this.relationshipReferences = new List<DigitalSignatureId>();
	}
	
	public final DigitalSignatureId.SignatureIdFactory getRelationshipReferenceFactory()
	{
		return this.relationshipReferenceFactory;
	}
	
	@Override
	protected void parseContent(XmlReader reader)
	{
		boolean skipped;
		String elementName = reader.getLocalName();
		this.readAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		skipped = false;
		// after a skipped element the reader already stands on the next node
		while ((skipped && !reader.isEof() || reader.read())
				&& (reader.getNodeType() != 15 || !StringExtensions.equals(reader.getLocalName(), elementName)))
		{
			skipped = false;
			if (reader.getNodeType() != 1)
			{
				continue;
			}
			// Each RelationshipReference child is parsed by the DigitalSignatureId reader
			// constructor and appended in document order; a child named Algorithm matches position
			// 1, which has no case, so it is skipped like any unknown element.
			switch (RelationshipTransform.childElementNames.indexOf(reader.getLocalName()))
			{
				case 0:
				{
					this.relationshipReferences.addItem(new DigitalSignatureId(reader));
					break;
				}
				default:
				{
					reader.skipElement();
					skipped = true;
					break;
				}
			}
		}
	}
	
	@Override
	protected void onInitialized()
	{
	}
	
	public final void setAlgorithm(String value)
	{
		this.algorithm = value;
	}
	
	@Override
	public void writeTo(String prefix, XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);
		writer.writeAttributeString("Algorithm", this.algorithm);
		{
			// References are written in list order as unprefixed RelationshipReference elements,
			// and the enumerator is disposed in finally when it is IDisposable.
			List.Enumerator<DigitalSignatureId> enumerator = this.relationshipReferences.iterator();
			try
			{
				while (enumerator.hasNext())
				{
					DigitalSignatureId relationshipReference = enumerator.next();
					relationshipReference.writeTo("", writer, "RelationshipReference");
				}
			}
			finally
			{
				if (TypeUtil.isInstance(enumerator, IDisposable.class))
					enumerator.dispose();
			}
		}
		writer.writeEndElement();
	}
	
	@Override
	protected void initDelegates()
	{
		// create() forwards to createRelationshipReference, so each call adds one new entry to
		// relationshipReferences.
		this.relationshipReferenceFactory = new DigitalSignatureId.SignatureIdFactory()
		{
			@Override
			public DigitalSignatureId create()
			{
				return createRelationshipReference();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_TransformElementData.AddRelationshipReferenceInternal()";
			}
		};
		this.relationshipReferenceAppender = new DigitalSignatureId.SignatureIdBase()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_TransformElementData.AppendRelationshipReferenceInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.mdssi_CT_RelationshipReferenceElementData)";
			}
		};
	}
	
	public final DigitalSignatureId[] getRelationshipReferences()
	{
		return this.relationshipReferences.toArray(new DigitalSignatureId[0]);
	}
	
	private DigitalSignatureId createRelationshipReference()
	{
		// The new reference is added before it is returned, so whatever the caller sets on it is
		// what writeTo later writes.
		DigitalSignatureId result = new DigitalSignatureId();
		this.relationshipReferences.addItem(result);
		return result;
	}
	
	public final String getAlgorithm()
	{
		return this.algorithm;
	}
}
