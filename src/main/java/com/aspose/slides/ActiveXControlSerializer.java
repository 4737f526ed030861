/*
 * Writes an ActiveX control into an alternate-content element and reads it back from one. On save,
 * the control's binary data, properties and class id go into their own package part. The control
 * is then described twice: once by a choice element with sizes in EMUs, a relationship id and a
 * shape id, and once by a fallback element that carries a substitute picture shape. On load, one
 * of the two elements is picked, the package part is read into the control, and its frame, name
 * and size are set from the element.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.NullReferenceException;
import com.aspose.slides.exceptions.XmlException;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.xml.NamespaceSupport;
import com.aspose.slides.internal.odf.AlternateContent;
import com.aspose.slides.internal.odf.BlipFillProperties;
import com.aspose.slides.internal.odf.ControlElement;
import com.aspose.slides.internal.odf.PresetGeometry3;
import com.aspose.slides.internal.odf.ShapeElementBase2;
import com.aspose.slides.internal.odf.ShapeProperties;
import com.aspose.slides.internal.opc.OpcPart;
import com.aspose.slides.internal.opc.PackageNode;
import com.aspose.slides.internal.opc.PartSettings;
import com.aspose.slides.internal.opc.Relationship;
import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.IntFormatter2;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

class ActiveXControlSerializer {

    /**
     * The registry supplies the serialization context and the numeric shape ids; the context
     * supplies the package, the ActiveX file counter and the relationship list.
     */
    public static void serializeActiveX(final IControl control, AlternateContent xmlControl,
                                        SlideComponentRegistry registry) {
        Control xControl = (Control) control;
        ControlFrame frame = xControl.getControlData();
        final SerializationContext context = registry.getSettings();

        // Stays null unless a package part is written below, and both the choice and fallback
        // branches then dereference it.
        Relationship relationship = null;
        // A part is created only when the control has binary data, at least one property, or a
        // class id other than the empty GUID.
        if (xControl.getActiveXControlBinary() != null || ((control.getProperties() != null)
                && (control.getProperties().getCount() > 0))
                || Guid.notEquals(((Control) control).getClassIdHolder(), Guid.EMPTY)) {
            // The {0} placeholder is filled by the supplier, so each control gets the next value
            // of the context's ActiveX counter, such as activeX3.xml.
            OpcPart part = context.getPackage()
                    .addPart("/ppt/activeX/activeX{0}.xml", new PackageNode.NumberSupplier() {
                        @Override
                        public int nextNumber() {
                            return context.getNextActiveXFileNumber();
                        }

                        @Override
                        public String getDelegateId() {
                            // The id combines the context's identity hash with a fixed method
                            // name, so it differs between contexts.
                            return System.identityHashCode(context)
                                    + "Aspose.Slides.PptxSerialization.PptxSerializationContext.GetNextActiveXFileNumber()";
                        }
                    }, new PartSettings());
            ActiveXSerializer serializer = new ActiveXSerializer(part, context);
            // The part content is written before the relationship is added, so the relationship id
            // always points at a filled part.
            serializer.write(control);
            relationship = context.getRelationships().addPartRelationship(part);
        }

        // This helper returns a constant true, so the choice element is always built.
        if (isFallbackEnabled()) {
            ControlElement mcControl = xmlControl.choiceFactory.create();
            mcControl.setName(control.getName());
            // Size in points is converted to EMUs (12700 per point)
            mcControl.setImgH(TypeUtil.convert(
                    MathHelper.round(frame.getHeight() * 12700.0), 14));
            mcControl.setImgW(TypeUtil.convert(
                    MathHelper.round(frame.getWidth() * 12700.0), 14));
            // Reached when none of the three conditions above held, so a control with no binary
            // data, no properties and an empty class id cannot be written.
            if (relationship == null) {
                throw new NullReferenceException("ActiveX couldn't be empty.");
            }

            mcControl.setRelId(relationship.getId());
            // The registry's number is written as at least four digits, so 7 becomes "0007".
            mcControl.setSpid(IntFormatter2
                    .format(registry.registerComponent(control), "D4"));
        }

        // Unlike the choice element, the fallback receives the frame height and width as is,
        // without the 12700 factor.
        ControlElement mcControl = xmlControl.fallbackFactory.create();
        mcControl.setName(control.getName());
        mcControl.setImgH(frame.getHeight());
        mcControl.setImgW(frame.getWidth());
        mcControl.setRelId(relationship.getId());
        ShapeElementBase2
                shapeElementBase = mcControl.getPicCreator().create().picFactory.create();
        // The picture shape gets id 0 and the control's name, and its aspect ratio is locked.
        shapeElementBase.getNonVisualProperties().getDrawingProperties().setId(0L);
        shapeElementBase.getNonVisualProperties().getDrawingProperties().setName(control.getName());
        shapeElementBase.getNonVisualProperties().getPictureProperties().getPicLocksFactory().create()
                .setNoChangeAspect(true);
        shapeElementBase.getNonVisualProperties().getPictureProperties()
                .setPreferRelativeResize(true);

        // The control's substitute picture becomes the blip fill that hosts render in place of the
        // control.
        PictureFillFormatHelper.writePictureFill(control.getSubstitutePictureFormat(),
                shapeElementBase.getBlipFill(), context);

        ShapeProperties shapeProperties = shapeElementBase.getShapeProperties();
        // The transform comes from the control's shape frame, followed by a preset geometry of
        // value 5, no fill and an empty outline.
        Transform2DPPTXSerialization.writeFrameTransform(control.getFrame(),
                shapeProperties.getTransformFactory().create());
        ((PresetGeometry3) shapeProperties.getGeometryFactory().create("prstGeom").getValueElement())
                .setPreset(5);
        shapeProperties.getFillFactory().create("noFill");
        shapeProperties.getOutlineFactory().create();
    }

    /**
     * Mirrors serializeActiveX, reading from whichever of choice and fallback getControlElement
     * selects.
     */
    public static void deserializeActiveX(IControl control, AlternateContent controlCollection,
                                          SlideContext2 context) {
        ControlElement mcControl = getControlElement(controlCollection);
        ShapeElementBase2 picElementBase;
        BlipFillProperties blipFill;
        ControlFrame frame = ((Control) control).getControlData();

        ShapeProperties shapeProperties;

        ResourceRegistry mode = context.getMode();

        // A non-empty spid registers the control under that id in the slide context, so other
        // elements can resolve it.
        String spid = mcControl.getSpid();
        if (!StringHelper.isNullOrEmpty(spid)) {
            context.addComponent(spid, control);
        }

        String controlName = mcControl.getName();
        control.setName(controlName);
        // The frame's visibility is taken from the element's show-as-icon flag.
        frame.setVisible(mcControl.isShowAsIcon());

        String relId = mcControl.getRelId();
        // Without a relationship id, the control keeps its defaults apart from name, frame and
        // size.
        if (!StringHelper.isNullOrEmpty(relId)) {
            OpcPart part = mode.getRelationships().getRelationshipById(relId).getTargetPart();

            ActiveXSerializer serializer = new ActiveXSerializer(part, mode);
            // An XmlException from a malformed part becomes a warning with code 1, naming the
            // part, and loading continues with the remaining steps.
            try {
                serializer.read(control);
            } catch (XmlException ex) {
                context.getMode().warn(StringHelper.concat(new String[] {part.getPartName(),
                        " is not valid ActiveX control: ", ex.getMessage()}), 1);
            }
        }

        // The substitute picture and shape frame are read only when a picture shape is present;
        // otherwise the control's frame is not set here.
        if (mcControl.getPic() != null && mcControl.getPic().getPicture() != null) {
            picElementBase = mcControl.getPic().getPicture();

            blipFill = picElementBase.getBlipFill();

            PictureFillFormatHelper.readPictureFill(control.getSubstitutePictureFormat(),
                    blipFill, mode);

            shapeProperties = picElementBase.getShapeProperties();
            // The transform is applied to a temporary ShapeGeometry, and its position, size, flips
            // and rotation build the new ShapeFrame.
            if (shapeProperties != null) {
                ShapeGeometry shapeGeom = new ShapeGeometry();
                Transform2DPPTXSerialization
                        .applyTransformOf(shapeGeom, shapeProperties.getTransform());
                control.setFrame(new ShapeFrame(shapeGeom.getLeft(), shapeGeom.getTop(),
                        shapeGeom.getWidth(), shapeGeom.getHeight(),
                        shapeGeom.getFlipHorizontal(),
                        shapeGeom.getFlipVertical(), shapeGeom.getRotation()));
            }
        }

        // imgH and imgW are copied with no unit conversion.
        frame.setHeight(mcControl.getImgH());
        frame.setWidth(mcControl.getImgW());
    }

    // Uses the choice element when the VML namespace is supported and present
    private static ControlElement getControlElement(
            AlternateContent controlCollection) {
        if (NamespaceSupport.INSTANCE.isSupported(
                "urn:schemas-microsoft-com:vml") && controlCollection.getChoice() != null) {
            return controlCollection.getChoice();
        }

        return controlCollection.getFallback();
    }

    /**
     * Fixed to true, which makes the choice branch in serializeActiveX unconditional.
     */
    private static boolean isFallbackEnabled() {
        return true;
    }

}
