/*
 * Models an alternate-content wrapper that holds at most one c14 chart-style choice and one plain
 * fallback, both written as a "style" element. parseContent puts the element being read into the
 * choice when the c14 namespace is supported and the reader's prefix is c14, and into the fallback
 * otherwise. writeTo emits an mc:AlternateContent block when a choice exists and otherwise writes
 * the bare fallback. The public factory fields route to addChoice and addFallback, which each
 * refuse a second instance, so a caller building content can create each part only once.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.xml.NamespaceSupport;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AlternateContent2 extends XmlElementBase {
	private ByteValueElement2 fallback;

	public final ByteValueElement2 getFallback() {
		return fallback;
	}

	/**
	 * Set in initDelegates; get() builds the fallback through addFallback, so a second call
	 * throws.
	 */
	public ByteValueElement2.ByteValueGetter fallbackFactory;
	public ByteValueElement2.ByteValueSetter fallbackSetter;

	private ChartValueElement choice;

	public final ChartValueElement getChoice() {
		return choice;
	}

	/**
	 * Set in initDelegates; create() goes through addChoice, so it throws once a choice exists,
	 * whether that choice was parsed or added.
	 */
	public ChartValueElement.ValueFactory choiceFactory;
	public ChartValueElement.ValueSetterBase choiceSetter;

	AlternateContent2() {
		initialize();
	}

	AlternateContent2(XmlReader reader) {
		parseElement(reader);
	}

	@Override
	protected void onInitialized() {
	}

	@Override
	protected void initDelegates() {
		fallbackFactory = new ByteValueElement2.ByteValueGetter() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_cht_CT_StyleElementData.AddFallbackInternal()";
			}

			@Override
			public ByteValueElement2 get() {
				return addFallback();
			}

		};
		fallbackSetter = new ByteValueElement2.ByteValueSetter() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_cht_CT_StyleElementData.SetFallbackInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_StyleElementData)";
			}

		};
		choiceFactory = new ChartValueElement.ValueFactory() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_cht_CT_StyleElementData.AddChoice_c14Internal()";
			}

			@Override
			public ChartValueElement create() {
				return addChoice();
			}

		};
		choiceSetter = new ChartValueElement.ValueSetterBase() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_cht_CT_StyleElementData.SetChoice_c14Internal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht14_CT_StyleElementData)";
			}

		};
	}

	@Override
	protected void reset() {
	}

	@Override
	protected void parseContent(XmlReader reader) {
		// The c14 choice is read only when its namespace is supported.
		if (NamespaceSupport.instance.isSupported("http://schemas.microsoft.com/office/drawing/2007/8/2/chart")
				&& "c14".equals(reader.getPrefix()))
			choice = new ChartValueElement(reader);
		else
			fallback = new ByteValueElement2(reader);
	}

	@Override
	public void writeTo(String partPrefix, XmlWriter writer, String elementName) {
		// With a choice, the output is mc:AlternateContent containing an mc:Choice that declares
		// the c14 namespace and requires it, plus an mc:Fallback when one exists; without a
		// choice, only the fallback is written, unwrapped.
		if (choice != null) {
			writer.writeStartElement("mc", "AlternateContent", "http://schemas.openxmlformats.org/markup-compatibility/2006");

			if (choice != null) {
				writer.writeStartElement("mc", "Choice", null);
				writer.writeAttributeWithNs("xmlns", "c14", null, "http://schemas.microsoft.com/office/drawing/2007/8/2/chart");
				writer.writeAttributeString("Requires", "c14");

				// The choice is written with the "cht14" prefix, while the fallback keeps the
				// caller's partPrefix.
				choice.writeTo("cht14", writer, "style");
				writer.writeEndElement();
			}

			if (fallback != null) {
				writer.writeStartElement("mc", "Fallback", null);

				fallback.writeTo(partPrefix, writer, "style");
				writer.writeEndElement();
			}
			writer.writeEndElement();
		} else if (fallback != null)
			fallback.writeTo(partPrefix, writer, "style");
	}

	/**
	 * Creates an empty choice for building from code; it throws if a choice was already parsed or
	 * added, which keeps the slot to one element.
	 */
	private ChartValueElement addChoice() {
		if (choice != null) {
			throw new Exception("Only one <style> element can be added.");
		}

		choice = new ChartValueElement();

		return choice;
	}

	/**
	 * Follows the same one-instance rule as addChoice, applied to the fallback slot.
	 */
	private ByteValueElement2 addFallback() {
		if (fallback != null) {
			throw new Exception("Only one <style> element can be added.");
		}

		fallback = new ByteValueElement2();

		return fallback;
	}

	public static abstract class ElementDelegate extends Delegate {
	}

	public static abstract class ChildFactory extends Delegate {
		public abstract AlternateContent2 create();
	}

}
