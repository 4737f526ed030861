/*
 * Writes a MasterHandoutSlide into ODF master styles. It creates a handout-master child and copies
 * the page name and page layout from the export context. It then normalizes the handout page and
 * applies it to the slide, and finally adds the slide's shapes to the new element's shape
 * container.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.HandoutMasterData;
import com.aspose.slides.internal.odf.HandoutPage;
import com.aspose.slides.internal.odf.MasterStylesElement;

class HandoutMasterExporter
{

	public static void exportHandoutMaster(MasterHandoutSlide sourceSlide, MasterStylesElement masterStyles, MasterPageExportContext pageSource, OdpStyleFactory styleFactory)
	{
		HandoutMasterData handoutMasterData = (HandoutMasterData)masterStyles.getChildFactory().createChild("handout-master").getValue();

		handoutMasterData.setName(pageSource.getPageName());

		HandoutPage handoutPage = pageSource.getPage();

		handoutMasterData.setPageLayout(handoutPage.getPageLayout());

		// normalizePage runs before applyPage, so the slide receives the page in its normalized
		// form.
		PageLayoutUtil.normalizePage(handoutPage);
		PageLayoutUtil.applyPage(sourceSlide, handoutPage, styleFactory.getContext());

		SlideOdpWriter.addShapes(sourceSlide.getShapes(), handoutMasterData.getShapeContainer(), styleFactory);
	}
}
