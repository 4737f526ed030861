/*
 * Moves a picture's image references between blip XML data and the package relationships, in both
 * directions. readPictureData resolves the blip's embed and link ids to an image and link path and
 * reads transforms. readBlipReferences then pulls SVG, image-layer and source-URL data from the
 * blip's extension list into the picture's save state. writePictureData reverses this, and
 * writeBlipReferences reuses or adds package parts for the saved bytes and rewrites the ids in the
 * same extension elements before the list is put back on the blip. The save state links a read to
 * a later write, and the picture must be a Picture for the casts to succeed.
 */
package com.aspose.slides;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.odf.BlipElementData;
import com.aspose.slides.internal.odf.ExtensibleElementData;
import com.aspose.slides.internal.odf.ExtensionLookup;
import com.aspose.slides.internal.opc.PackageNode;
import com.aspose.slides.internal.opc.OpcPart;
import com.aspose.slides.internal.opc.OpcPart;
import com.aspose.slides.internal.opc.Relationship;
import com.aspose.slides.internal.opc.RelationshipCollection;
import com.aspose.slides.internal.opc.RelationshipTypes;
import com.aspose.slides.internal.opc.SvgImageSource;
import com.aspose.slides.internal.opc.WdpImageSource;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlDocument;
import com.aspose.slides.ms.System.Xml.XmlElement;

// This is an internal helper class for ppt image shapes
class PictureXmlHelper {

	/**
	 * Finds the imgProps element in the extension with this header and returns its imgLayer child,
	 * or null when either one is absent.
	 */
	private static XmlElement findImgLayerElement(ExtensibleElementData data){
		XmlElement imgProps = findXmlElement(data, "imgProps", "{BEBA8EAE-BF5A-486C-A8C5-ECC9F3942E4B}", "http://schemas.microsoft.com/office/drawing/2010/main");
		if (imgProps == null)
			return null;
		return (XmlElement) XmlElementHelper.findChild(imgProps, "imgLayer", "http://schemas.microsoft.com/office/drawing/2010/main");
	}
	private static XmlElement findXmlElement(ExtensibleElementData data, String localName, String header, String namespaceURI){
		// An absent extension list, or one with no children, gives null before any document
		// lookup.
		if (data == null || data.getChildren().length == 0)
			return null;
		XmlDocument doc = ExtensionLookup.findDocument(data, header);
		if (doc == null || doc.getDocumentElement() == null)
			return null;
		return (XmlElement) XmlElementHelper.findChild(doc.getDocumentElement(), localName, namespaceURI);
	}

	/**
	 * The factory supplies a fresh blip for writePictureData; a null picture writes nothing.
	 */
	static void savePicture(ISlidesPicture picture, BlipElementData.EffectFactoryBase data, SerializationContext context){
		if (picture == null)
			return;

		writePictureData(picture, data.create(), context);
	}

    static void readPictureData(ISlidesPicture picture, BlipElementData pic, ResourceRegistry context) {
    	if (pic == null)
    		return;
		RelationshipCollection rels = context.getRelationships();

		// An embed id that resolves loads the target part as the picture's image and sets the
		// save-state flag that the link branch below and writePictureData both check.
		if (pic.getEmbed() != null && pic.getEmbed().length() > 0) {
			Relationship rel = rels.getRelationshipById(pic.getEmbed());
			if (rel != null) {
				picture.setImage(context.getOrLoadImage(rel.getTargetPart()));
				((Picture) picture).getSaveState().setSvgEmbedded(true);
			}
		}

		// The raw link string is assigned first because getLinkPathLong is then used as the
		// relationship id to look up the link's target.
		if (!StringHelper.isNullOrEmpty(pic.getLink())) {
			((Picture) picture).assignLinkPath(pic.getLink());

			try {
				// An absolute target URI is stored as its local path and a relative one keeps its
				// original text; if parsing throws, the raw target is stored and the exception
				// goes to the handler.
				com.aspose.slides.ms.System.Uri uri = new com.aspose.slides.ms.System.Uri(rels.getRelationshipById(picture.getLinkPathLong()).getTarget());
				((Picture) picture).assignLinkPath(uri.isAbsoluteUri() ? uri.getLocalPath() : uri.getOriginalString());
			} catch (RuntimeException ex) {
				((Picture) picture).assignLinkPath(rels.getRelationshipById(picture.getLinkPathLong()).getTarget());
				ExceptionHandler.handle(ex);
			}

			// When an embedded image was also read, an image registered under the link path
			// replaces it, unless the lookup returns null or the collection's no-image
			// placeholder.
			if (((Picture) picture).getSaveState().getSvgEmbedded() == true) {
				IPPImage image = context.getImageByName(picture.getLinkPathLong());
				if (image != null && image != ((ImageCollection) picture.getPresentation().getImages()).getNoImage()) {
					picture.setImage(image);
				}
			}
		}
		
		ImageTransformSerializer.read(picture.getImageTransform(), pic.getEffects(), context);

		((Picture) picture).getSaveState().setBlipSource(pic.getExtLst());
		// The extension list is kept on the save state so that writeBlipReferences can later find
		// and update these same elements.
		readBlipReferences(picture, pic.getExtLst(), context);
    }

	static void writePictureData(ISlidesPicture picture, BlipElementData blip, SerializationContext context){
    	if (picture == null)
    		return;

    	Relationship rel = null;

    	// A linked picture gets an external image relationship (the byte 1 argument) to the
    	// formatted link path. Its image part is embedded as well only when an embed was read
    	// earlier and an image is present.
    	if (!StringHelper.isNullOrEmpty(picture.getLinkPathLong())) {
    		blip.setLink(context.getRelationships().
        			getOrCreateRelationship(RelationshipTypes.IMAGE.getName(),
        					ExceptionHandler.formatLinkTarget(picture.getLinkPathLong()),
        					(byte) 1).getId());
        	if (((Picture)picture).getSaveState().getSvgEmbedded() == true && picture.getImage() != null) {
        		OpcPart part = context.getImagePart(picture.getImage());
				rel = context.getRelationships().addPartRelationship(part);
				blip.setEmbed(rel.getId());
        	}
        } else {
        	// Without a link the blip always gets an embed; a picture with no image embeds the
        	// presentation's no-image placeholder, adding its part to the package if needed.
        	if (picture.getImage() == null) {
        		IPPImage noImage = ((ImageCollection) picture.getPresentation().getImages()).getNoImage(); 
        		OpcPart part = context.getOrAddImagePart(noImage);
        		rel = context.getRelationships().addPartRelationship(part);
        	} else {
	        	OpcPart part = context.getImagePart(picture.getImage());
	        	rel = context.getRelationships().addPartRelationship(part);
        	}

        	blip.setEmbed(rel.getId());
        }

		ImageTransformSerializer.write(picture.getImageTransform(), blip.getEffectFactory(), context);

		Picture pic = (Picture) picture;
		// References inside the stored extension list are rewritten before the list is attached to
		// the blip, so the written XML carries ids from this package's relationships.
		writeBlipReferences(picture, pic.getSaveState().getBlipSource(), context);

		blip.getExtLstSetter().set(pic.getSaveState().getBlipSource());
    }
    /**
     * Reads three optional extension elements independently; a missing element, empty id or
     * unresolved relationship only skips that one step.
     */
    static void readBlipReferences(ISlidesPicture picture, ExtensibleElementData blips, ResourceRegistry context) {
		XmlElement svgBlipElement = findSvgBlip(blips);
		if(svgBlipElement != null && svgBlipElement.hasAttribute("embed", "http://schemas.openxmlformats.org/officeDocument/2006/relationships")){
			String id = svgBlipElement.getAttribute("embed", "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
			if(id != null && id.length() > 0) {
				Relationship rel = context.getRelationships().getRelationshipById(id);
				// The SVG bytes are kept for the next save and also set on the picture's image,
				// and the target part is flagged as processed.
				if( rel != null && rel.getTargetPart() != null) {
					((Picture) picture).getSaveState().setSvgData(rel.getTargetPart().getData());
					picture.getImage().setSvgImage(new SvgImage(rel.getTargetPart().getData()));
					rel.getTargetPart().setProcessed( true );
				}
			}
		}

		XmlElement imgLayerElement = findImgLayerElement(blips);
		if(imgLayerElement != null && imgLayerElement.hasAttribute("embed", "http://schemas.openxmlformats.org/officeDocument/2006/relationships")){
			String id = imgLayerElement.getAttribute("embed", "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
			if(!StringHelper.isNullOrEmpty(id)) {
				Relationship rel = context.getRelationships().getRelationshipById(id);
				// Image-layer bytes go only to the save state; the picture's image is left
				// unchanged.
				if( rel != null && rel.getTargetPart() != null) {
					((Picture) picture).getSaveState().setImageData(rel.getTargetPart().getData());
					rel.getTargetPart().setProcessed( true );
				}
			}
		}

		XmlElement picAttrSrcUrlElement = findPicAttrSrcUrl(blips);
		if (picAttrSrcUrlElement != null && picAttrSrcUrlElement.hasAttribute("id", "http://schemas.openxmlformats.org/officeDocument/2006/relationships")){
			String id = picAttrSrcUrlElement.getAttribute("id", "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
			if (!StringHelper.isNullOrEmpty(id)){
				Relationship rel = context.getRelationships().getRelationshipById(id);
				// The relationship target is kept rather than its id, because writeBlipReferences
				// creates a new hyperlink relationship from that target.
				if (rel != null && !StringHelper.isNullOrEmpty(rel.getTarget())){
					((Picture) picture).getSaveState().setRelId(rel.getTarget());
				}
			}
		}
	}
	/**
	 * Writes ids back into the same three extension elements; when an element exists but nothing
	 * was saved for it, its id attribute is written as an empty string.
	 */
	static void writeBlipReferences(ISlidesPicture picture, ExtensibleElementData blips, final SerializationContext context) {

		final XmlElement svgBlipElement = findSvgBlip(blips);
		if (svgBlipElement != null) {
			String id = "";

			byte[] svg = ((Picture) picture).getSaveState().getSvgData();
			if (svg != null) {
				// trying to find existing svg image
				String svgPath = null;
				// A part is reused only if its source is an SVG source and it holds the very same
				// array instance, compared by reference, so equal bytes in another array still get
				// a new part.
				for (OpcPart part : context.getPackage().getAllParts()) {
					if (TypeUtil.isInstanceOf(part.getSource(), SvgImageSource.class)
							&& part.getData() == svg) {
						svgPath = part.getPath();
						break;
					}
				}

				// The new part's path is built from the template and the supplier, whose numbers
				// come from the context's shared image file counter.
				if (svgPath == null) {
					// no matching svg found => prepare new location
					final OpcPart imageSourceBase = context
							.getPackage().addPart("/ppt/media/image{0}.svg",
									new PackageNode.NumberSupplier() {
										@Override
										public final int nextNumber() {
											return context.getNextImageFileNumber();
										}

										@Override
										public final String getDelegateId() {
											return System
													.identityHashCode(context)
													+ "Aspose.Slides.PptxSerialization.PptxSerializationContext.GetNextImageFileNumber()";
										}
									}, new SvgImageSource());
					imageSourceBase.setData(svg);

					svgPath = imageSourceBase.getPath();
				}

				// SVG uses the standard image relationship type, while the wdp branch takes its
				// type from the WdpImageSource.
				id = context.getRelationships().getOrCreateRelationship(RelationshipTypes.IMAGE.getName(), svgPath).getId();
			}

			svgBlipElement.setAttribute("embed", "http://schemas.openxmlformats.org/officeDocument/2006/relationships", id);
		}
		XmlElement imgLayerElement = findImgLayerElement(blips);
		if(imgLayerElement != null){
			String id = "";

			byte[] wdp = ((Picture) picture).getSaveState().getImageData();
			if (wdp != null) {
				// trying to find existing wdp image
				WdpImageSource img = new WdpImageSource();
				String wdpPath = null;
				for (OpcPart part : context.getPackage().getAllParts()){
					if (TypeUtil.isInstanceOf(part.getSource(), WdpImageSource.class)
						&& part.getData() == wdp) {
						wdpPath = part.getPath();
						break;
					}
				}
				if(wdpPath == null){
					// no matching wdp found => prepare new location
					final OpcPart imageSourceBase = context
						.getPackage().addPart("/ppt/media/image{0}.wdp",
							new PackageNode.NumberSupplier() {
								@Override
								public final int nextNumber() {
									return context.getNextImageFileNumber();
								}

								@Override
								public final String getDelegateId() {
									return System
											.identityHashCode(context)
										+ "Aspose.Slides.PptxSerialization.PptxSerializationContext.GetNextImageFileNumber()";
								}
							}, img);
					imageSourceBase.setData(wdp);
					wdpPath = imageSourceBase.getPath();
				}
				id = context.getRelationships().getOrCreateRelationship(img.getRelationshipType().getName(), wdpPath).getId();
			}

			imgLayerElement.setAttribute("embed", "http://schemas.openxmlformats.org/officeDocument/2006/relationships", id);
		}

		Picture pic = (Picture) picture;
		final XmlElement picAttrSrcUrlElement = findPicAttrSrcUrl(blips);
		if (picAttrSrcUrlElement != null) {
			// The saved target becomes an external hyperlink relationship; with no saved target,
			// the attribute is written empty.
			String id = pic.getSaveState().getRelId();

			picAttrSrcUrlElement.setAttribute(
					"id",
					"http://schemas.openxmlformats.org/officeDocument/2006/relationships",
					StringHelper.isNullOrEmpty(id) ? ""
							: context
									.getRelationships()
									.getOrCreateRelationship(
											"http://schemas.openxmlformats.org/officeDocument/2006/relationships/hyperlink",
											id, (byte) 1).getId());
		}
	}
	/**
	 * Each finder passes its own extension header and namespace to findXmlElement; null means the
	 * blip lacks that extension.
	 */
	private static XmlElement findPicAttrSrcUrl(ExtensibleElementData data){
		return findXmlElement(data, "picAttrSrcUrl", "{837473B0-CC2E-450A-ABE3-18F120FF3D39}", "http://schemas.microsoft.com/office/drawing/2016/11/main");
	}
	private static XmlElement findSvgBlip(ExtensibleElementData data){
		return findXmlElement(data, "svgBlip", "{96DAC541-7B7A-43D3-8B79-37D633B846F1}", "http://schemas.microsoft.com/office/drawing/2016/SVG/main");
	}
}
