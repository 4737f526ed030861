/*
 * Holds a drawing object's line properties and at most one effect container, either effectLst or
 * effectDag, reading them from XML and writing them back. The static effectNames table gives the
 * indices that drive the switches in parsing, adding and writing. The delegates built in
 * initDelegates let other code add the line properties or the effect container once each; a second
 * add throws. writeTo emits ln before the effect container, inside a wrapper element whose prefix
 * and name the caller supplies.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 Whole effects for drawing object.

*/
public class EffectFormatting extends XmlElementBase {

	/**
	 Referenced line properties.
	 
	*/
	private LineProperties lineProperties;
	
	/**
	 Effect properties.
	 
	*/
	private NamedValue effectProperties;
	
	/**
	 * Index order is load-bearing: 0 is ln, 1 is effectLst and 2 is effectDag, and every switch in
	 * this class relies on those numbers.
	 */
	private static final NameTable effectNames = new NameTable("ln", "effectLst", "effectDag");
	
	public abstract static class SetterBase extends com.aspose.slides.ms.System.Delegate
	{
	}
	
	public abstract static class FactoryBase extends com.aspose.slides.ms.System.Delegate
	{
		public abstract EffectFormatting create();
	}

	/**
	 * Only lineFactory has a public getter; lineSetter and effectFactory are kept private here.
	 */
	private LineProperties.Setter lineSetter;
	private NamedValue.NamedValueFactory effectFactory;
	
	public final LineProperties.Factory getLineFactory() {
		return lineFactory;
	}

	private LineProperties.Factory lineFactory;
	
	public EffectFormatting() {
		super();
		initialize();
	}

	public EffectFormatting(XmlReader reader) {
		parseElement(reader);
	}
	
	/**
	 * Any name that does not resolve to index 1 or 2, including "ln", falls to the default case
	 * and throws "Wrong element: " followed by the name.
	 */
	private NamedValue addEffectProperties(String name) {
		if (effectProperties != null)
			throw new Exception("EffectProperties already is initialized.");
			
		NamedValue ret;

		switch (effectNames.indexOf(name))
		{
			case 1: // effectLst
				{
					ret = new NamedValue("effectLst", new EffectList());
				}
				break;
			case 2: // effectDag
				{
					ret = new NamedValue("effectDag", new EffectDagElement());
				}
				break;
			default:
			{
				throw new Exception(StringExtensions.concat("Wrong element: ", name));
			}
		}

		// Assigned only after a container was built, so a call that throws leaves effectProperties
		// null.
		effectProperties = ret;
		return effectProperties;
	}
	
	@Override
	protected void initDelegates() {
		lineFactory = new LineProperties.Factory() {

			@Override
			public LineProperties create() {
				return addLineProperties();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_WholeE2oFormattingElementData.AddLnInternal()";
			}
		};
 
		// Unlike lineFactory, this setter replaces any existing line properties without a check.
		lineSetter = new LineProperties.Setter() {

			@Override
			public void set(LineProperties value) {
				setLineProperties(value);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_WholeE2oFormattingElementData.SetLnInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_LinePropertiesElementData)"; 
			}
		};
		
		// Passes the element name through, so the caller chooses between effectLst and effectDag;
		// for example, create("effectDag") stores an EffectDagElement.
		effectFactory = new NamedValue.NamedValueFactory() {

			@Override
			public NamedValue create(String name) {
				return addEffectProperties(name);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_WholeE2oFormattingElementData.AddEffectPropertiesInternal(System.String)";
			}
		};
	}

	@Override
	protected void reset() {	
	}
	
	/**
		Referenced line properties.
	
	*/
	public final LineProperties getLineProperties()
	{
		return lineProperties;
	}

	private void setLineProperties(LineProperties value)
	{
		this.lineProperties = value;
	}

	/**
		Line properties, which are defined here.
	
		@return {a_CT_LineProperties}
	*/
	private LineProperties addLineProperties()
	{
		if (lineProperties != null)
			throw new Exception("Only one <ln> element can be added.");

		lineProperties = new LineProperties();
		return lineProperties;
	}

	/** {@inheritDoc} */
	@Override 
	protected void  parseContent(XmlReader reader)
	{
		// The start element's name is captured first because the loop below stops at the matching
		// end tag.
		final String baseName = reader.getName();
		parseAttributes(reader);

		// A self-closing element has no children and no end tag, so reading on would run past it.
		if (reader.isEmptyElement())
			return;

		// After a skip the reader already stands on the next node.
		boolean skipped = false;
		// After reader.skip() the reader already sits on the next node, so the loop reads again
		// only if no skip happened, and stops at EOF or at the end tag named baseName.
		while ((skipped && !reader.isEof() || reader.read())
			&& (reader.getNodeType() != 15 /* end element */ ||
				!StringExtensions.equals(reader.getName(), baseName)))
		{
			skipped = false;
			if (reader.getNodeType() != 1 /* element */)
				continue;
			
			NamedValue temp;

			// Parsing assigns fields directly and bypasses the add methods, so repeated children
			// do not throw; a later effectLst or effectDag replaces an earlier one.
			switch (effectNames.indexOf(reader.getName()))
			{
				case 0: // ln
					{
						lineProperties = new LineProperties(reader);
					}
					// continue is used because ln leaves temp unset, which keeps the assignment
					// after the switch from running.
					continue;
				case 1: // effectLst
					{
						temp = new NamedValue("effectLst", new EffectList(reader));
					}
					break;
				case 2: // effectDag
					{
						temp = new NamedValue("effectDag", new EffectDagElement(reader));
					}
					break;
				// Unrecognised children are skipped whole, subtree included.
				default:
				{
					reader.skip();
					skipped = true;
				}
				continue;
			}
	
			// Reached only through the break in the effectLst and effectDag cases, so temp is
			// always assigned here.
			effectProperties = temp;
		}
	}

	@Override
	protected void onInitialized() {		
	}
	
	private void parseAttributes(XmlReader reader)
	{
		// Nothing to do.
	}

	/**
		Write a_CT_WholeE2oFormattingElementData to stream.
	
		@param ns Prefix of element.
		@param xtw Writer for serialization.
		@param name Name of element.
	*/
	@Override 
	public void  writeTo(String ns, XmlWriter xtw, String name)
	{
		xtw.writeStartElement(ns, name, null);

		if (lineProperties != null)
			lineProperties.writeTo("a", xtw, "ln");
		
		// The stored name picks the cast; name and value are paired when the container is created,
		// so effectLst always holds an EffectList.
		if (effectProperties != null)
		switch (effectNames.indexOf(effectProperties.getName()))
		{
			case 1: // effectLst
				{
					((EffectList)effectProperties.getValue())
						.writeTo("a", xtw, effectProperties.getName());
				}
				break;
			case 2: // effectDag
				{
					((EffectDagElement)effectProperties.getValue())
						.writeTo("a", xtw, effectProperties.getName());
				}
				break;				
			// Names other than effectLst or effectDag write nothing, leaving the wrapper holding
			// only ln, if present.
			default:
				break;
		}
		
		xtw.writeEndElement();
	}

}
