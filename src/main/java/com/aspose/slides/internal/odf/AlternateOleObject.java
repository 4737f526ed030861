/*
 * Holds an embedded OLE object in up to two variants, a VML-dependent choice and a fallback, and
 * writes them back as markup-compatibility alternate content. Reading goes through parseContent,
 * which sorts each incoming element into one of the two slots by its prefix. Other code can create
 * each variant through the factory delegates built in initDelegates, and each slot accepts only
 * one created object. On output, both variants are wrapped in mc:AlternateContent when a choice
 * exists; otherwise the fallback is written alone.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.xml.NamespaceRegistry;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 Embedded OLE object.
 
*/
public class AlternateOleObject extends XmlElementBase {

	/**
	 Fall back object data.
	 
	*/
	private OleObject fallbackData;
	
	/**
	 Choice object data.
	 
	*/	
	private OleObject choiceData;

	/**
	 * Delegate type whose implementations produce a whole AlternateOleObject, unlike the OleObject
	 * factories below, which produce one variant.
	 */
	public abstract static class FallbackFactory extends com.aspose.slides.ms.System.Delegate
	{
		public abstract AlternateOleObject create();
	}

	/**
	 * Assigned in initDelegates; the two factories route to addFallback and addChoice, so calling
	 * create on either one fills that slot.
	 */
	public OleObject.Factory fallbackFactory;
	public OleObject.Factory choiceFactory;
	public OleObject.Setter fallbackSetter;
	public OleObject.Setter choiceSetter;
	
	/**
	 * Only this constructor calls initialize directly; the reader constructor relies on
	 * parseElement instead.
	 */
	AlternateOleObject() {
		super();
		this.initialize();
	}

	AlternateOleObject(XmlReader reader) {
		this.parseElement(reader);
	}

	@Override
	protected void initDelegates() {
		fallbackFactory = new OleObject.Factory()
		{
			@Override public OleObject create()
			{
				return addFallback();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_OleObjectElementData.AddFallbackInternal()";
			}
		};

		// This setter overrides only getDelegateId, which returns a fixed identifier string; it
		// assigns nothing here.
		fallbackSetter = new OleObject.Setter()
		{

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_OleObjectElementData.SetFallbackInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_OleObjectElementData)";
			}
		};

		choiceFactory = new OleObject.Factory()
		{
			@Override public OleObject create()
			{
				return addChoice();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_OleObjectElementData.AddChoice_vInternal()";
			}
		};

		choiceSetter = new OleObject.Setter()
		{

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_OleObjectElementData.SetChoice_vInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_OleObjectElementData)";
			}
		};
	}

	@Override
	protected void onInitialized() {
	}

	@Override
	protected void reset() {
	}

	@Override
	protected void parseContent(XmlReader reader) {
		// The choice slot is used only when the VML namespace is registered as known and the
		// element's prefix is "v", so a v-prefixed element becomes the choice and a p:oleObj
		// element becomes the fallback. Each call replaces whatever that slot held before, with no
		// duplicate check, unlike the add methods.
		if (NamespaceRegistry.known.contains("urn:schemas-microsoft-com:vml") 
			&& "v".equals(reader.getPrefix()))
		{
			choiceData = new OleObject(reader);
		}
		else
			fallbackData = new OleObject(reader);
	}

	@Override
	public void writeTo(String ctx, XmlWriter xtw, String name) {
		// Without a choice, the fallback is written bare as oleObj, and nothing at all is written
		// when both slots are null.
		if (choiceData != null)
		{
			xtw.writeStartElement("mc", "AlternateContent", "http://schemas.openxmlformats.org/markup-compatibility/2006");
			{
				if (choiceData != null)
				{
					xtw.writeStartElement("mc", "Choice", null);
					{
						// The xmlns:v declaration puts the prefix named by Requires="v" in scope,
						// so readers can evaluate the requirement.
						xtw.writeAttributeString("xmlns", "v", null,
							"urn:schemas-microsoft-com:vml");
						xtw.writeAttributeString("Requires", "v");

						choiceData.writeTo(
							"p", xtw, "oleObj");
					}
					xtw.writeEndElement();
				}

				if (fallbackData != null)
				{
					xtw.writeStartElement("mc", "Fallback", null);
					{
						// The fallback takes the caller's prefix, while the choice is always
						// written with prefix "p".
						fallbackData.writeTo(ctx, xtw, "oleObj");
					}
					xtw.writeEndElement();
				}
			}
			xtw.writeEndElement();
		}
		else if (fallbackData != null)
			fallbackData.writeTo(ctx, xtw, "oleObj");
	}

	/**
	 Fall back object data.
	 
	*/
	public final OleObject getFallbackData() {
		return fallbackData;
	}
	
	/**
	 Choice object data.
	 
	*/
	public final OleObject getChoiceData() {
		return choiceData;
	}
	
	/**
		Add new Choice element of type p_CT_OleObjectElementData.
	
		@return created p_CT_OleObjectElementData element.
	*/
	private OleObject addChoice()
	{
		// A second call throws instead of replacing, so the choice created through choiceFactory
		// stays the only one.
		if (choiceData != null)
			throw new Exception("Only one <oleObj> element can be added.");

		choiceData = new OleObject();
		return choiceData;
	}

	/**
		Add new Fallback element of type p_CT_OleObjectElementData.
	
		@return created p_CT_OleObjectElementData element.
	*/
	private OleObject addFallback()
	{
		// Same single-instance rule as addChoice, applied to the fallback slot.
		if (fallbackData != null)
			throw new Exception("Only one <oleObj> element can be added.");

		fallbackData = new OleObject();
		return fallbackData;
	}

}
