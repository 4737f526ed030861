/*
 * Turns each XSL-FO validation callback into a readable message and passes it to the MessageSink
 * given at construction. Each callback formats its own text with StringHelper.format and calls
 * report, which writes the text to the sink or drops it when the sink is null, as it is for
 * reporters built by EventProducerFactory's default. Most messages end with the Locator's line and
 * column, so those callbacks need a non-null location. The sender argument is never read.
 */
package com.aspose.slides.internal.events;

import com.aspose.slides.internal.resources.PositionedException;
import com.aspose.slides.internal.location.Locator;
import com.aspose.slides.internal.properties.PropertyException;
import com.aspose.slides.internal.xml.QualifiedName;
import com.aspose.slides.internal.xmlwriter2.ValidationEventProducer;
import com.aspose.slides.ms.System.StringHelper;

public class ValidationErrorReporter implements ValidationEventProducer
{
	@Override
	public final void emptyDocument(Object sender)
	{
		// This is the only callback whose text has no placeholders, and it reads none of its
		// arguments.
		report("Document is empty (something might be wrong with your XSLT stylesheet).");
	}

	@Override
	public final void invalidRootElement(Object sender, String localName, Locator location)
	{
		// The location is not read here, so a null Locator is accepted; only the element name is
		// inserted.
		report(StringHelper.format("First element must be the fo:root formatting object. Found {0} instead. Please make sure you're producing a valid XSL-FO document.", localName));
	}

	@Override
	public final void unknownFormattingObject(Object sender, String parrentName, QualifiedName fo, Locator location)
	{
		report(StringHelper.format("Unknown formatting object \"{0}\" encountered (a child of {1}. Line({2})\\Col({3})", fo, parrentName, location.getLine(), location.getColumn()));
	}

	@Override
	public final void missingAlternateText(Object sender, String localName, Locator location)
	{
		report(StringHelper.format("Alternate text is missing on {0}. Line({1})\\Col({2})", localName, location.getLine(), location.getColumn()));
	}

	@Override
	public final void markersNotAllowedInAbsoluteContainer(Object sender, Locator location)
	{
		report(StringHelper.format("Only an fo:block-container that does not generate absolutely positioned areas may have one or more fo:markers as its initial children. Line({0})\\Col({1})", location.getLine(), location.getColumn()));
	}

	@Override
	public final void duplicatePageMasterName(Object sender, String parrentName, String localName, Locator location)
	{
		// parrentName is accepted but not placed in the message; only the duplicated name and the
		// position appear.
		report(StringHelper.format("The page master name (\"{0}\") must be unique across page-masters and page-sequence-masters. Line({1})\\Col({2})", localName, location.getLine(), location.getColumn()));
	}

	@Override
	public final void columnCountWithScrollOverflow(Object sender, String localName, Locator location)
	{
		report(StringHelper.format("If overflow property is set to \"scroll\" on {0}, a column-count other than \"1\" may not be specified. Line({1})\\Col({2})", localName, location.getLine(), location.getColumn()));
	}

	@Override
	public final void markerNotInitialChild(Object sender, String parentLocalName, String localName, Locator location)
	{
		// parentLocalName is not used; the message names only the marker's own element.
		report(StringHelper.format("fo:marker must be an initial child: {0} Line({1})\\Col({2})", localName, location.getLine(), location.getColumn()));
	}

	@Override
	public final void tooManyChildren(Object sender, String parrentName, QualifiedName childName, Locator location)
	{
		// childName contributes getName(), not its full string form.
		report(StringHelper.format("For \"{0}\", only one \"{1}\" may be declared. Line({2})\\Col({3})", parrentName, childName.getName(), location.getLine(), location.getColumn()));
	}

	@Override
	public final void nonZeroBorderPadding(Object sender, String localName, String propVal, boolean tag, Locator location)
	{
		// The tag flag is not read, and propVal is quoted exactly as received.
		report(StringHelper.format("Border and padding for {0} \"{1}\" should be \'0\' (See 6.4.14 in XSL 1.1); non-standard values are allowed if relaxed validation is enabled.Line({2})\\Col({3})", localName, propVal, location.getLine(), location.getColumn()));
	}

	@Override
	public final void duplicateColorProfileName(Object sender, String localName, String val, Locator location)
	{
		// The message reports val, the repeated profile name; localName is unused.
		report(StringHelper.format("Duplicate color profile profile name: {0} Line({1})\\Col({2})", val, location.getLine(), location.getColumn()));
	}

	@Override
	public final void invalidChild(Object sender, String localName, QualifiedName fo, String msg, Locator location)
	{
		report(StringHelper.format("\"{0}\" is not a valid child of \"{1}\"![ {2}] Line({3})\\Col({4})", fo.getName(), localName, msg, location.getLine(), location.getColumn()));
	}

	@Override
	public final void duplicateId(Object sender, String parentLocalname, String idval, boolean tag, Locator location)
	{
		// idval and the element it was found on both go into the text; the tag flag is ignored.
		report(StringHelper.format("Property ID \"{0}\" (found on \"{1}\") previously used; ID values must be unique within a document! Any reference to it will be considered a reference to the first occurrence in the document. Line({2})\\Col({3})", idval, parentLocalname, location.getLine(), location.getColumn()));
	}

	@Override
	public final void invalidProperty(Object sender, String parrentName, QualifiedName fo, boolean tag, Locator location)
	{
		// The tag flag is ignored, and fo is inserted through its string form.
		report(StringHelper.format("Invalid property encountered on \"{0}\": {1} Line({2})\\Col({3})", parrentName, fo, location.getLine(), location.getColumn()));
	}

	@Override
	public final void missingLinkDestination(Object sender, String message, Locator location)
	{
		// message fills the element-name slot of the "Missing attribute on" text.
		report(StringHelper.format("Missing attribute on {0}: Either external-destination or internal-destination must be specified.Line({1})\\Col({2})", message, location.getLine(), location.getColumn()));
	}

	@Override
	public final void markerCloningFailed(Object sender, String parrentName, PositionedException ex, Locator location)
	{
		// ex does not appear in the text; parrentName fills the marker-class-name slot.
		report(StringHelper.format("Unable to clone subtree of fo:marker (marker-class-name=\"{0}\") for fo:retrieve-marker. Line({1})\\Col({2})", parrentName, location.getLine(), location.getColumn()));
	}

	@Override
	public final void missingRequiredProperty(Object sender, String parrentName, String propName, Locator location)
	{
		report(StringHelper.format("Element \"{0}\" is missing required property \"{1}\"! Line({2})\\Col({3})", parrentName, propName, location.getLine(), location.getColumn()));
	}

	@Override
	public final void regionNameMappedToMultipleClasses(Object sender, String attributeValue, String msg1, String msg2, Locator location)
	{
		// msg1 and msg2 are the two region-classes named in the text.
		report(StringHelper.format("Region-name (\"{0}\") is being mapped to multiple region-classes ({1} and {2}). Line({3})\\Col({4})", attributeValue, msg1, msg2, location.getLine(), location.getColumn()));
	}

	@Override
	public final void invalidPropertyValue(Object sender, String parrentName, String propName, String propVal, PropertyException thr, Locator location)
	{
		// parrentName is unused; thr is inserted through its string form into the bracketed part.
		report(StringHelper.format("Invalid property value encountered in {0}=\"{1}\"[: {2}] Line({3})\\Col({4})", propName, propVal, thr, location.getLine(), location.getColumn()));
	}

	@Override
	public final void childOutOfOrder(Object sender, String parentName, String leftName, String rightName, boolean tag, Locator location)
	{
		// leftName is the one that must come before rightName; the tag flag is ignored.
		report(StringHelper.format("For \"{0}\", \"{1}\" must be declared before \"{2}\"! Line({3})\\Col({4})", parentName, leftName, rightName, location.getLine(), location.getColumn()));
	}

	@Override
	public final void missingChildElements(Object sender, String localName, String message, boolean tag, Locator location)
	{
		// message fills the content-model part of the text; the tag flag is ignored.
		report(StringHelper.format("\"{0}\" is missing) child elements.[ Required content model: {1}] Line({2})\\Col({3})", localName, message, location.getLine(), location.getColumn()));
	}

	@Override
	public final void duplicateFlowName(Object sender, String parentName, String attributeVal, Locator location)
	{
		// attributeVal is placed before parentName in the text, the reverse of the parameter
		// order.
		report(StringHelper.format("Duplicate flow-name \"{0}\" found within {1}. Line({2})\\Col({3})", attributeVal, parentName, location.getLine(), location.getColumn()));
	}

	@Override
	public final void unmappedFlowName(Object sender, String parentName, String attributeWalue, Locator location)
	{
		report(StringHelper.format("The flow-name \"{0}\" on {1} could not be mapped to a region-name in the layout-master-set. Line({2})\\Col({3})", attributeWalue, parentName, location.getLine(), location.getColumn()));
	}

	@Override
	public final void masterReferenceNotFound(Object sender, String parrentName, String matString, Locator location)
	{
		// matString is the unmatched reference, and it is moved ahead of parrentName in the text.
		report(StringHelper.format("The master-reference \"{0}\" on {1} matches no simple-page-master or page-sequence-master. Line({2})\\Col({3})", matString, parrentName, location.getLine(), location.getColumn()));
	}

	@Override
	public final void illegalRegionName(Object sender, String parrentName, String attributeVal, Locator location)
	{
		report(StringHelper.format("The region-name \"{0}\" for {1} is not permitted. Line({2})\\Col({3})", attributeVal, parrentName, location.getLine(), location.getColumn()));
	}

	@Override
	public final void duplicateMarkerClassName(Object sender, String parrentName, String attributeval, Locator location)
	{
		// parrentName is unused; only the repeated class name and the position appear.
		report(StringHelper.format("fo:marker \"marker-class-name\" must be unique for same parent: {0} Line({1})\\Col({2})", attributeval, location.getLine(), location.getColumn()));
	}

	@Override
	public final void featureNotImplemented(Object sender, String parrentName, String localnameDirection, Locator location)
	{
		// localnameDirection names the feature, and parrentName names the element it was found on.
		report(StringHelper.format("The following feature isn't implemented yet: {0} (on {1}) Line({2})\\Col({3})", localnameDirection, parrentName, location.getLine(), location.getColumn()));
	}

	/**
	 * The field is copied to a local before the null check, and the message is written unchanged;
	 * with no sink the call does nothing, so callbacks never check for a sink themselves.
	 */
	private void report(String msg)
	{
		MessageSink mman;
		mman = handler;
		if (mman != null)
		{
			mman.write(msg);
		}
	}

	/**
	 * This field is assigned only in the constructor; a null value turns every report into a
	 * no-op.
	 */
	private MessageSink handler;

	public ValidationErrorReporter(MessageSink mman)
	{
		this.handler = mman;
	}
}
