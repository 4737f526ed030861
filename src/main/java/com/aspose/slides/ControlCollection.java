/*
 * Keeps one slide's controls in a list and passes enumeration, indexing, copying and removal
 * straight to it. Controls are created here with this collection as their parent, which is how a
 * control reaches its slide and presentation through parentSlide. addControl builds a preset
 * control from a fixed class id, name and default property strings, gives it a frame and appends
 * it, while addNewControl appends a blank control to be filled in later. getSyncRoot hands out the
 * collection itself and isSynchronized reports false, so callers that share it must lock on that
 * object themselves.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.SystemArray;

/**
 * Presents a collection of Controls.
 */
public class ControlCollection implements IControlCollection, ParentObject {
    /**
     * Returns enumerator for Controls collection
     *
     * @return {@link IGenericEnumerator}
     */
    @Override
    public final IGenericEnumerator<IControl> iterator() {
        return controls.iterator();
    }

    /**
     * Package-private because Control.getSlide and Control.getPresentation read it directly.
     */
    BaseSlide parentSlide;
    private final List<IControl> controls = new List<IControl>();

    /**
     * Creates instance of ControlCollection class
     *
     * @param owner parent {@link BaseSlide} instance
     */
    ControlCollection(BaseSlide owner) {
        this.parentSlide = owner;
    }

    /**
     * Every property can be added without a null check: getProperties returns the collection only
     * while persistence is 0, and a new Control never sets persistence, so it keeps the int
     * default of 0.
     */
    private Control createWindowsMediaPlayer() {
        Control control = new Control(this);
        control.setClassIdHolder(new Guid("6BF52A52-394A-11D3-B153-00C04F79FAA6"));
        control.setName("WindowsMediaPlayer");

        control.getProperties().add("URL", "");
        control.getProperties().add("rate", "1");
        control.getProperties().add("balance", "0");
        control.getProperties().add("currentPosition", "0");
        control.getProperties().add("defaultFrame", "");
        control.getProperties().add("playCount", "1");
        control.getProperties().add("autoStart", "-1");
        control.getProperties().add("currentMarker", "0");
        control.getProperties().add("invokeURLs", "-1");
        control.getProperties().add("baseURL", "");
        control.getProperties().add("volume", "50");
        control.getProperties().add("mute", "0");
        control.getProperties().add("uiMode", "full");
        control.getProperties().add("stretchToFit", "0");
        control.getProperties().add("windowlessVideo", "0");
        control.getProperties().add("enabled", "-1");
        control.getProperties().add("enableContextMenu", "-1");
        control.getProperties().add("fullScreen", "0");
        control.getProperties().add("SAMIStyle", "");
        control.getProperties().add("SAMILang", "");
        control.getProperties().add("SAMIFilename", "");
        control.getProperties().add("captioningID", "");
        control.getProperties().add("enableErrorDialogs", "0");
        control.getProperties().add("_cx", "15663");
        control.getProperties().add("_cy", "11642");

        return control;
    }

    /**
     * Adds a ActiveX Control Shape at the specified position.
     * Returns initialized control for further setup.
     */
    @Override
    public final IControl addControl(int type, float x, float y, float width, float height) {
        // Only type 0 is supported; any other value throws before anything is created or added.
        // For example, addControl(0, 10, 20, 300, 200) gives the preset control a frame at (10,
        // 20) sized 300 by 200.
        if (type == 0) {
            Control controlShape = createWindowsMediaPlayer();
            if (controlShape != null) {
                controlShape.setFrame(new ShapeFrame(x, y, width, height, (byte) 0, (byte) 0, 0f));
                controls.addItem(controlShape);
            }
            return controlShape;
        }
        throw new PptxException("Support of this control type is not implemented for PPTX yet.");
    }

    /**
     * Removes all the controls from the collection.
     */
    @Override
    public final void clear() {
        controls.clear();
    }

    /**
     * Copies the entire collection to a compatible one-dimensional array, starting at the specified index of the target array.
     */
    @Override
    public final void copyTo(SystemArray array, int arrayIndex) {
        controls.copyTo(array, arrayIndex);
    }

    /**
     * Create new control, add it to collection and returns it for further initialization.
     */
    final IControl addNewControl() {
        // The control comes back with the empty class id, no name, no frame and not initialized.
        // The caller must set a frame before the control is rendered, because writeControl reads
        // the frame's coordinates.
        Control control = new Control(this);
        controls.addItem(control);
        return control;
    }

    @Override
    public final ParentObject getParent_Immediate() {
        return parentSlide;
    }

    @Override
    public final Object getSyncRoot() {
        // The collection is its own lock object, matching the way Comment and CommentAuthor lock
        // on their collection's sync root.
        return this;
    }

    /**
     * Gets the control at the specified index.
     */
    @Override
    public final IControl get_Item(int index) {
        return controls.get_Item(index);
    }

    @Override
    public final boolean isSynchronized() {
        return false;
    }

    @Override
    public final IGenericEnumerator<IControl> iteratorJava() {
        return controls.iteratorJava();
    }

    @Override
    public final void remove(IControl item) {
        controls.removeItem(item);
    }

    @Override
    public final void removeAt(int index) {
        controls.removeAt(index);
    }

    @Override
    public final int size() {
        return controls.size();
    }
}
