/*
 * Reads and writes the presentation's viewPr element. Its parsed data and per-slide outline
 * collapse flags are kept in a ViewStateHolder on the presentation's animation context. Reading
 * replaces that holder, and writing rebuilds the outline slide list from the holder before
 * serializing.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.internal.opc.OpcPart;

class ViewPropertiesSerializer extends ChartPartBase
{
	public ViewPropertiesSerializer(OpcPart part, ResourceRegistry pptxResources) {
		super(part, pptxResources);
	}
	public ViewPropertiesSerializer(OpcPart part, SerializationContext ctx) {
		super(part, ctx);
	}
	
	/**
	 * Runs between beginRead and finishRead, and examines only element nodes in the PresentationML
	 * namespace.
	 */
	void readViewProperties(IPresentation pres) {
		beginRead();

		while (getReader().read()) {
			if (getReader().getNodeType() != 1)
				continue;
			
			String ns = getReader().getNamespaceURI();
			if (!"http://schemas.openxmlformats.org/presentationml/2006/main".equals(ns))
				continue;
			String name = getReader().getLocalName();
			if (name.equals("viewPr")) {
				com.aspose.slides.internal.odf.ViewPropertiesElementData viewProps = new com.aspose.slides.internal.odf.ViewPropertiesElementData(getReader());

				Presentation pf = (Presentation)pres;
				// A fresh holder is stored for each viewPr, so any earlier view state is dropped.
				pf.getAnimationContext().setPrintOptions(new ViewStateHolder());
				ViewStateHolder viewState = pf.getAnimationContext().getPrintOptions();
				if (viewProps.getOutlineViewPr() != null && viewProps.getOutlineViewPr().getSlideList() != null && viewProps.getOutlineViewPr().getSlideList().getSlides().length > 0) {
					viewState.setSlideVisibility(new Dictionary<IBaseSlide, Boolean>());
					for (com.aspose.slides.internal.odf.OutlineViewSlideEntry slideEntry : viewProps.getOutlineViewPr().getSlideList().getSlides()){
						// Each outline entry's relationship id leads to a part name, which the
						// registry maps to a slide. The entry's collapsed flag is stored under
						// that slide.
						viewState.getSlideVisibility().addItem(getRegistry().getSlidesByName().get_Item(getPartContext().getRelationships().getRelationshipById(slideEntry.getRelationId()).getTargetPart().getPartName()), slideEntry.isCollapsed());
				}
			}
			viewState.setViewProperties(viewProps);
		}
	}

	finishRead();
}

	void writeViewProperties(IPresentation pres) {
		beginWrite();

		ViewStateHolder viewState = ((Presentation)pres).getAnimationContext().getPrintOptions();
		com.aspose.slides.internal.odf.ViewPropertiesElementData viewProps = viewState.getViewProperties();
		if (viewProps.getOutlineViewPr() != null) {
			// The old slide list is cleared first, so the written list reflects only the current
			// visibility map.
			viewProps.getOutlineViewPr().setSlideListDelegate.set(null);
			Dictionary visInfo = viewState.getSlideVisibility();
			if (visInfo != null) {
				// Entries follow the order of the part map. A slide gets an entry only if it is in
				// the visibility map, and the list itself is created at the first such slide.
				for (KeyValuePair slideEntry : getSerializationContext().getPartMap()) {
					if (visInfo.containsKey(slideEntry.getKey())) {
						if (viewProps.getOutlineViewPr().getSlideList() == null)
							viewProps.getOutlineViewPr().setSlideListDelegate.set(new com.aspose.slides.internal.odf.OutlineViewSlideList());
						com.aspose.slides.internal.odf.OutlineViewSlideEntry ent = viewProps.getOutlineViewPr().getSlideList().getAddSldDelegate().create();
						ent.setRelationId(getSerializationContext().getRelationships().addPartRelationship((OpcPart) slideEntry.getValue()).getId());
						ent.setCollapsed(((Boolean) visInfo.get_Item(slideEntry.getKey())).booleanValue());
					}
				}
			}
		}
		viewProps.writeTo(null, getWriter(), "viewPr");
		finishWrite();
}
}
