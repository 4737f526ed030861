/*
 * Reads and writes the document-content part of a presentation package through the reader and
 * writer of the base class. writeContent scans the reader for document-content elements and passes
 * each body to the slide reader. writeDocument builds a new content element, fills it slide by
 * slide through writeSlides and serializes it. Each side wraps its work in the matching start and
 * finish calls.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.lang.TypeCasts;
import com.aspose.slides.internal.odf.AutomaticStylesElement;
import com.aspose.slides.internal.odf.DocumentContentElement;
import com.aspose.slides.internal.odf.OfficePresentationElement;
import com.aspose.slides.internal.opc.ImageSource;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

class PresentationContentWriter extends ChartTextElement {

	public PresentationContentWriter(ImageSource packageSource, OdpSerializationContext context) {
		super(packageSource, context);
	}

	final void writeContent(Presentation presentation) {
		startReading();
		while (getReader().read()) {
			// Node type 1 is an element start, and every other node kind is passed over.
			if (getReader().getNodeType() == 1) {
				String name = getReader().getLocalName();
				if ("document-content".equals(name)) {
					DocumentContentElement contentElement = new DocumentContentElement(getReader());
					presentation.getShapeContext().initialize(contentElement);
					OdpSlideContext slideContext = new OdpSlideContext(getChart(), contentElement.getAutomaticStyles());
					OdpPresentationReader.read(presentation, contentElement.getBody(), slideContext);
				}
			}
		}
		finishReading();
	}

	public PresentationContentWriter(ImageSource packageSource, ImageCache2 imageCache) {
		super(packageSource, imageCache);
	}

	private void writeSlides(Presentation presentation, DocumentContentElement contentElement) {
		// One automatic-styles section and one style factory serve every slide, so the styles for
		// the whole presentation collect in the same section.
		AutomaticStylesElement stylesElement = contentElement.getAutomaticStylesAdder().createAutomaticStyles();
		OdpStyleFactory styleFactory = new OdpStyleFactory(stylesElement, getDataSeries(), StringHelper.EMPTY);
		OfficePresentationElement presentationElement = (OfficePresentationElement) contentElement.getBody().getChildAdder().add("presentation").getElement();
		IGenericEnumerator<ISlide> enumerator = presentation.getSlides().iterator();
		try {
			while (enumerator.hasNext()) {
				// The cast assumes every ISlide here is a Slide, and any other implementation
				// throws ClassCastException.
				Slide slide = (Slide) enumerator.next();
				// The current slide is set before each write, so the shared style context refers
				// to the slide being written.
				styleFactory.getContext().setCurrentSlide(slide);
				SlideOdpWriter.writeSlide(slide, presentationElement.getPageAdder().add(), styleFactory);
			}
		} finally {
			// release the enumerator when it holds resources
			if (TypeCasts.isInstance(enumerator, IDisposable.class)) {
				enumerator.dispose();
			}
		}
	}

	final void writeDocument(Presentation presentation) {
		startWriting();
		DocumentContentElement document = new DocumentContentElement();
		writeSlides(presentation, document);
		// Serialization happens only after all slides have been added, under the element name
		// document-content.
		document.writeTo(null, getWriter(), "document-content");
		finishWriting();
	}
}
