/*
 * Converts an HTML source into slides inserted at a given position. The slide size becomes the
 * page size with 12-unit margins, an exporter lays the source out into pages, and one shared
 * SlideBuilder visits each page on a new blank-layout slide. After each visit the builder's output
 * items are positioned and finished, then its per-page collections are cleared. The new slides are
 * returned in page order.
 */
package com.aspose.slides;

import com.aspose.slides.internal.pagesetup.PageDimensions;
import com.aspose.slides.internal.pagesetup.PageExporter;
import com.aspose.slides.internal.pagesetup.PageResult;
import com.aspose.slides.internal.pagesetup.PageSetup;
import com.aspose.slides.internal.pagesetup.Measure;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.resources.ResourceLoader;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.geometry4.SlideNode;

class SlideImporter {
	public static ISlide[] buildSlides(Presentation presentation, int index, ResourceResolver resourceResolver,
			String sourceUri, String basePath) {
		PageSetup pageSetup = new PageSetup();
		float width = ((SlideSize) presentation.getSlideSize()).getSizeInternal().getWidth();
		float height = ((SlideSize) presentation.getSlideSize()).getSizeInternal().getHeight();
		pageSetup.getPageSettings().getPageLayout()
				.setPageSize(new PageDimensions(new Measure(width, 4), new Measure(height, 4)));

		float margin = 12;

		Measure measure = new Measure(margin, 4);
		pageSetup.getPageSettings().getPageLayout().getMargins().setLeft(measure);
		pageSetup.getPageSettings().getPageLayout().getMargins().setTop(measure);
		pageSetup.getPageSettings().getPageLayout().getMargins().setRight(measure);
		pageSetup.getPageSettings().getPageLayout().getMargins().setBottom(measure);

		ResourceLoader loader = new ResourceLoader();
		loader.setBasePath(basePath);

		PageExporter exporter = new PageExporter(loader,
				new ResourceResolverAdapter(resourceResolver));

		PageResult pages = exporter.exportNamed(sourceUri, pageSetup);

		// The builder gets no resolver or source URI here, only the presentation and the exported
		// document tree.
		SlideBuilder slideBuilder = new SlideBuilder(presentation, null, null, pages.getSource());

		for (int i = 0; i < pages.getPages().length; i++) {
			SlideNode pageNode = pages.getPages()[i];
			// Each page inserts a slide at index and then advances it, so the pages land one after
			// another starting at the requested position.
			presentation.getSlides().insertEmptySlide(index, slideBuilder.getBlankLayoutSlide());
			slideBuilder.setCurrentSlide((Slide) presentation.getSlides().get_Item(index++));
			slideBuilder.setSlideIndex(i);
			slideBuilder.setHandler(pageNode);
			pageNode.accept(slideBuilder);
			slideBuilder.getGeneratedSlides().addItem(slideBuilder.getCurrentSlide());

			// Runs still buffered at the end of a page are flushed before layout, so they belong
			// to this page's items.
			if (slideBuilder.hasPendingElements()) {
				slideBuilder.flushPendingElements(ElementContext.forBuilder(slideBuilder));
			}
			PointF2 previousOrigin = PointF2.empty.copy();

			// Items start a new row below the previous one whenever the row index changes.
			for (int c = 0; c < slideBuilder.getOutputItems().size(); ++c) {
				OutputItem item = (OutputItem) slideBuilder.getOutputItems().get_Item(c);

				if (c != 0) {
					OutputItem outputItem2 = (OutputItem) slideBuilder.getOutputItems().get_Item(c - 1);

					// Only the height of the item just before advances y. With rows 0, 0 and 1 and
					// a second item 40 high, the origins are (12,12), (12,12) and (12,52).
					if (outputItem2.getRowIndex() != item.getRowIndex()) {
						previousOrigin = new PointF2(12, previousOrigin.getY() + outputItem2.getHeight());
					}
				} else {
					previousOrigin = new PointF2(12, 12);
				}

				// Only AutoShapeHolder items receive the computed origin, but every item is
				// finished.
				if (TypeUtil.isInstance(item, AutoShapeHolder.class)) {
					item.setOrigin(previousOrigin.copy());
				}

				item.finish();
			}
			slideBuilder.getOutputItems().clear();
			slideBuilder.getTextStates().clear();
			slideBuilder.getPortionStates().clear();
		}
		Slide[] newSlides = new Slide[slideBuilder.getGeneratedSlides().size()];
		slideBuilder.getGeneratedSlides().copyTo(newSlides);
		return newSlides;
	}
}
