package com.aspose.slides;

import com.aspose.slides.ms.System.Guid;

import java.util.UUID;

/**
 * Presents a control shape, including OLE Object Control and ActiveX Control Shape.
 */
public class Control implements IControl, ParentObject {
    private final ControlFrame controlData;

    /**
     * Returns internal control data
     *
     * @return {@link ControlFrame}
     */
    final ControlFrame getControlData() {
        return controlData;
    }

    private final ControlInfo controlAttributes;

    /**
     * Returns internal control's general attributes
     *
     * @return {@link ControlInfo}
     */
    final ControlInfo getControlAttributes() {
        return controlAttributes;
    }

    private boolean initialized;

    /**
     * Returns true if control is initialized and prepared for serialization. False otherwise
     *
     * @return bool
     */
    final boolean isInitialized() {
        return initialized;
    }

    /**
     * Sets initialization property for current instance
     *
     * @param value true in case control is ready for serialization, false otherwise
     */
    final void setInitialized(boolean value) {
        initialized = value;
    }

    private final ControlPropertiesCollection properties;

    private byte[] activeXControlBinary;

    /**
     * Sets the OLE Object Control or ActiveX Control Shape binary data.
     *
     * @param value binary data
     */
    final void setActiveXControlBinary(byte[] value) {
        activeXControlBinary = value;
    }

    private int persistence;

    /**
     * Sets persistence of the control.
     *
     * @param value persistence value
     */
    final void setPersistence(int value) {
        persistence = value;
    }

    /**
     * Draws the control's substitute picture into its frame, unless a frame coordinate is NaN.
     */
    final void writeControl(ShapeRenderer2 slideContentWriter, BulletContext bulletContext) {

        // The frame must be set before rendering, because a null frame fails here.
        float x = frame.getX();
        float y = frame.getY();
        float width = frame.getWidth();
        float height = frame.getHeight();

        // A NaN in any coordinate skips drawing entirely, so no transform is set and nothing is
        // written.
        if (com.aspose.slides.ms.System.FloatHelper.isNaN(x) || com.aspose.slides.ms.System.FloatHelper.isNaN(y)
                || com.aspose.slides.ms.System.FloatHelper.isNaN(width) || com.aspose.slides.ms.System.FloatHelper.isNaN(height)) {
            return;
        }

        // The transform is set before drawing so the path is placed within the control's frame.
        slideContentWriter.setCurrentTransform(Shape.createTransform(frame));

        ShapeRenderContext context = new ShapeRenderContext(frame, new com.aspose.slides.internal.drawing3.PdfByteString(), null, getSlide(), bulletContext);

        // The frame must be a ShapeFrame, because other IShapeFrame types fail this cast. The path
        // is drawn filled with the substitute picture.
        slideContentWriter.drawPath(((ShapeFrame) frame).getOutline(), null,
                new ShapeFillState(context, getSubstitutePictureFormat()));
    }

    /**
     * Creates a new instance of {@link Control} class.
     *
     * @param parentControls
     */
    Control(ControlCollection parentControls) {
        this.parentCollection = parentControls;
        this.controlData = new ControlFrame();
        this.controlAttributes = new ControlInfo();
        this.substitutePictureFormat = new PictureFillFormat(this);
        substitutePictureFormat.setPictureFillMode(1);
        this.properties = new ControlPropertiesCollection();
        // A new control starts as not ready for serialization.
        setInitialized(false);
    }

    private Guid classIdHolder = Guid.EMPTY.copy();

    /**
     * Returns referenced control identifier
     *
     * @return GUID
     */
    Guid getClassIdHolder() {
        return classIdHolder;
    }

    /**
     * Set guid for special control type, that can be set once it is created
     *
     * @param value {@link Guid}
     */
    void setClassIdHolder(Guid value) {
        value.copyTo(classIdHolder);
    }

    /**
     * Gets the array of bytes containing the OLE Object Control binary data or ActiveX Control Shape binary data.
     */
    @Override
    public final byte[] getActiveXControlBinary() {
        return activeXControlBinary;
    }

    /**
     * Gets control's identifier, OLE Object Control programmatic identifier or ActiveX Control Shape program identifier.
     */
    @Override
    public final UUID getClassId() {
        return Guid.toUuid(getClassIdHolder());
    }

    private IShapeFrame frame;

    @Override
    public final IShapeFrame getFrame() {
        return frame;
    }

    private String name;

    /**
     * Returns shape's name, OLE Object Control name or ActiveX Control Shape name.
     */
    @Override
    public final String getName() {
        return name;
    }

    private final ControlCollection parentCollection;

    /**
     * Returns parent object of the shape.
     */
    @Override
    public final ParentObject getParent_Immediate() {
        return parentCollection;
    }

    /**
     * Gets the way a given OLE Object Control or ActiveX Control Shape is persisted within the file.
     */
    @Override
    public final int getPersistence() {
        return persistence;
    }

    /**
     * Gets the presentation instance to which the slide belongs.
     */
    @Override
    public final IPresentation getPresentation() {
        // This assumes the parent collection's parentSlide is set; getSlide reads the same field.
        return parentCollection.parentSlide.getPresentation();
    }

    @Override
    public final IControlPropertiesCollection getProperties() {
        // Properties are exposed only while persistence is 0. Any other persistence returns null,
        // so callers must check for it.
        if (getPersistence() == 0) {
            return properties;
        } else {
            return null;
        }
    }

    /**
     * Returns parent slide object.
     */
    @Override
    public final IBaseSlide getSlide() {
        return parentCollection.parentSlide;
    }

    /**
     * Gets picture format used in PowerPoint as substitute for control in case control is hidden or not present.
     */
    private final IPictureFillFormat substitutePictureFormat;

    @Override
    public final IPictureFillFormat getSubstitutePictureFormat() {
        return substitutePictureFormat;
    }

    public final void setClassId(UUID value) {
        setClassIdHolder(Guid.fromUuid(value));
    }

    @Override
    public final void setFrame(IShapeFrame value) {
        frame = value;
    }

    /**
     * Sets shape's name, OLE Object Control name or ActiveX Control Shape name.
     */
    @Override
    public final void setName(String value) {
        name = value;
    }
}
