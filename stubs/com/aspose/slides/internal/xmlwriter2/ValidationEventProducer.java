package com.aspose.slides.internal.xmlwriter2;

import com.aspose.slides.internal.xml.QualifiedName;
import com.aspose.slides.internal.events.EventProducer;
import com.aspose.slides.internal.location.Locator;
import com.aspose.slides.internal.properties.PropertyException;
import com.aspose.slides.internal.resources.PositionedException;

/** Stand-in for the library's producer of document validation events (not in the tree): written from ValidationErrorReporter, its implementation, and EventProducerFactory, which hands it out. */
public interface ValidationEventProducer extends EventProducer {
    void emptyDocument(Object sender);

    void invalidRootElement(Object sender, String localName, Locator location);

    void unknownFormattingObject(Object sender, String parrentName, QualifiedName fo, Locator location);

    void missingAlternateText(Object sender, String localName, Locator location);

    void markersNotAllowedInAbsoluteContainer(Object sender, Locator location);

    void duplicatePageMasterName(Object sender, String parrentName, String localName, Locator location);

    void columnCountWithScrollOverflow(Object sender, String localName, Locator location);

    void markerNotInitialChild(Object sender, String parentLocalName, String localName, Locator location);

    void tooManyChildren(Object sender, String parrentName, QualifiedName childName, Locator location);

    void nonZeroBorderPadding(Object sender, String localName, String propVal, boolean tag, Locator location);

    void duplicateColorProfileName(Object sender, String localName, String val, Locator location);

    void invalidChild(Object sender, String localName, QualifiedName fo, String msg, Locator location);

    void duplicateId(Object sender, String parentLocalname, String idval, boolean tag, Locator location);

    void invalidProperty(Object sender, String parrentName, QualifiedName fo, boolean tag, Locator location);

    void missingLinkDestination(Object sender, String message, Locator location);

    void markerCloningFailed(Object sender, String parrentName, PositionedException ex, Locator location);

    void missingRequiredProperty(Object sender, String parrentName, String propName, Locator location);

    void regionNameMappedToMultipleClasses(Object sender, String attributeValue, String msg1, String msg2, Locator location);

    void invalidPropertyValue(Object sender, String parrentName, String propName, String propVal, PropertyException thr, Locator location);

    void childOutOfOrder(Object sender, String parentName, String leftName, String rightName, boolean tag, Locator location);

    void missingChildElements(Object sender, String localName, String message, boolean tag, Locator location);

    void duplicateFlowName(Object sender, String parentName, String attributeVal, Locator location);

    void unmappedFlowName(Object sender, String parentName, String attributeWalue, Locator location);

    void masterReferenceNotFound(Object sender, String parrentName, String matString, Locator location);

    void illegalRegionName(Object sender, String parrentName, String attributeVal, Locator location);

    void duplicateMarkerClassName(Object sender, String parrentName, String attributeval, Locator location);

    void featureNotImplemented(Object sender, String parrentName, String localnameDirection, Locator location);
}
