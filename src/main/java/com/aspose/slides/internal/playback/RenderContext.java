/*
 * Holds the playback state that record handlers share. This includes a table of created objects
 * keyed by id, the currently selected brush, pen, path, region, font, string format, image
 * attributes and image, a stack and keyed slots of saved RecordState snapshots, and the world and
 * page transforms. Handlers register objects with setObject, make one current with a select
 * method, and read it back with the matching getter, which throws if nothing was ever selected.
 * Transform and render-scale setters set the public dirty flag, and surface, device matrix and
 * some region values are delegated to the GraphicsState and ObjectSlot given to the constructor.
 */
package com.aspose.slides.internal.playback;

import com.aspose.slides.internal.color.SolidBrush;
import com.aspose.slides.internal.emfdata.ArgbColor;
import com.aspose.slides.internal.emfdata.BrushObject;
import com.aspose.slides.internal.emfdata.ExtraAttribute;
import com.aspose.slides.internal.emfdata.FontObject;
import com.aspose.slides.internal.emfdata.ImageObject;
import com.aspose.slides.internal.emfdata.PathData;
import com.aspose.slides.internal.emfdata.PenBrushRecord;
import com.aspose.slides.internal.emfplus.RegionObject;
import com.aspose.slides.internal.emfdata.SolidColorData;
import com.aspose.slides.internal.emfdata.StringFormatInfo;
import com.aspose.slides.internal.emfdata.VersionedRecord;
import com.aspose.slides.internal.metafile4.ImageAttributes;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.internal.objecttable.ObjectSlot;
import com.aspose.slides.ms.System.IntFormatter2;
import com.aspose.slides.ms.System.StringHelper;

public class RenderContext {
    /**
     * Each entry pairs a playback object with the record it came from, and the select methods read
     * both halves, so an id must be registered with setObject before it can be selected.
     */
    private com.aspose.slides.Collections.Generic.Dictionary<Integer, ObjectEntry> objects = new com.aspose.slides.Collections.Generic.Dictionary<Integer, ObjectEntry>();

    /**
     * Each current object below is paired with a binding field that holds its source record, and
     * the matching select method replaces both together.
     */
    private com.aspose.slides.internal.color.Blend brush = null;

    private BrushObject brushBinding = null;

    private com.aspose.slides.internal.color.Pen pen = null;

    private PenBrushRecord penBinding = null;

    private com.aspose.slides.internal.brush.GraphicsPath path = null;

    private PathData pathBinding = null;

    private com.aspose.slides.internal.color.Region region = null;

    private RegionObject regionBinding = null;

    private com.aspose.slides.internal.color.Font font = null;

    private FontObject fontBinding = null;

    private com.aspose.slides.internal.color.StringFormat stringFormat = null;

    private StringFormatInfo stringFormatBinding = null;

    private ImageAttributes imageAttributes = null;

    private ExtraAttribute imageAttributesBinding = null;

    private com.aspose.slides.internal.drawing2.ImageBase image = null;

    private ImageObject imageBinding = null;

    /**
     * Entries may be null padding inserted by setStateAt; when restoreState pops one of these, it
     * restores nothing.
     */
    private com.aspose.slides.Collections.Generic.Stack<RecordState> stateStack = new com.aspose.slides.Collections.Generic.Stack<RecordState>();

    private com.aspose.slides.Collections.Generic.Dictionary<Integer, RecordState> stateSlots = new com.aspose.slides.Collections.Generic.Dictionary<Integer, RecordState>();

    private com.aspose.slides.internal.brush.Matrix2 worldTransform = new com.aspose.slides.internal.brush.Matrix2();

    private float unitScale = 1.0F;

    private int pageUnit = 1;

    private com.aspose.slides.internal.brush.Matrix2 pageTransform = new com.aspose.slides.internal.brush.Matrix2();

    /**
     * Set to true by setWorldTransform, setPageTransform and setRenderScale, and therefore also by
     * restoreState and restoreStateSlot; nothing in this class resets it.
     */
    public boolean dirty;

    private final GraphicsState target;

    private ObjectSlot resources;

    private com.aspose.slides.internal.color.Bitmap2 nativeContext;

    /**
     * Throws until selectBrush has succeeded at least once; later lookups of unknown ids keep the
     * earlier brush.
     */
    public final com.aspose.slides.internal.color.Blend getBrush() {
        if (brush == null) {
            throw new com.aspose.slides.exceptions.InvalidOperationException("Brush is not initialized");
        }
        return brush;
    }

    public final com.aspose.slides.internal.color.Pen getPen() {
        if (pen == null) {
            throw new com.aspose.slides.exceptions.InvalidOperationException("Pen is not initialized");
        }
        return pen;
    }

    /**
     * The type parameter is not checked here; the caller chooses the type the surface is read as.
     */
    public final <TSurface> TSurface getSurface() {
        return target.getSurface();
    }

    /**
     * Reads the same ObjectSlot value that setRenderScale writes, which is where restoreState puts
     * the RecordState opacity.
     */
    public final com.aspose.slides.internal.color.Region getOpacity() {
        return resources.getFloatSlot();
    }

    public final com.aspose.slides.internal.render3.RenderSettings getClipRegion() {
        return resources.getSourceValue();
    }

    public final com.aspose.slides.internal.brush.Matrix2 getDeviceMatrix() {
        return target.getTransform();
    }

    public final com.aspose.slides.internal.brush.Matrix2 getPageTransform() {
        return pageTransform;
    }

    public final com.aspose.slides.internal.color.Region getRenderScale() {
        return resources.getFloatValue();
    }

    /**
     * An unknown id is ignored and keeps the previous image. An id whose object is not an
     * ImageBase throws ArgumentException; otherwise the record is cast to ImageObject. The other
     * select methods follow the same pattern with their own types.
     */
    public final void selectImage(int value) {
        if (objects.containsKey(value)) {
            com.aspose.slides.internal.drawing2.ImageBase recordObject = com.aspose.slides.internal.util.TypeUtil
                    .tryCast(objects.get_Item(value).getObject(),
                            com.aspose.slides.internal.drawing2.ImageBase.class);
            if (recordObject == null) {
                throw new com.aspose.slides.exceptions.ArgumentException(StringHelper.concat(
                        "Unable to select Image for imageId=", IntFormatter2.format(value)));
            }

            image = recordObject;
            imageBinding = (ImageObject) objects.get_Item(value).getRecord();
        }
    }

    public final void setPageUnit(int value) {
        pageUnit = value;
    }

    public final void setUnitScale(float value) {
        unitScale = value;
    }

    public final void selectRegion(int value) {
        if (objects.containsKey(value)) {
            com.aspose.slides.internal.color.Region recordObject = com.aspose.slides.internal.util.TypeUtil
                    .tryCast(objects.get_Item(value).getObject(),
                            com.aspose.slides.internal.color.Region.class);
            if (recordObject == null) {
                throw new com.aspose.slides.exceptions.ArgumentException(StringHelper.concat(
                        "Unable to select Region for regionId=", IntFormatter2.format(value)));
            }

            region = recordObject;
            regionBinding = (RegionObject) objects.get_Item(value).getRecord();
        }
    }

    public final void selectPath(int value) {
        if (objects.containsKey(value)) {
            com.aspose.slides.internal.brush.GraphicsPath recordObject = com.aspose.slides.internal.util.TypeUtil
                    .tryCast(objects.get_Item(value).getObject(),
                            com.aspose.slides.internal.brush.GraphicsPath.class);
            if (recordObject == null) {
                throw new com.aspose.slides.exceptions.ArgumentException(StringHelper.concat(
                        "Unable to select GraphicsPath for pathId=", IntFormatter2.format(value)));
            }

            path = recordObject;
            pathBinding = (PathData) objects.get_Item(value).getRecord();
        }
    }

    public final void selectFont(int value) {
        if (objects.containsKey(value)) {
            com.aspose.slides.internal.color.Font recordObject = com.aspose.slides.internal.util.TypeUtil
                    .tryCast(objects.get_Item(value).getObject(), com.aspose.slides.internal.color.Font.class);
            if (recordObject == null) {
                throw new com.aspose.slides.exceptions.ArgumentException(StringHelper.concat(
                        "Unable to select Font for fontId=", IntFormatter2.format(value)));
            }

            font = recordObject;
            fontBinding = (FontObject) objects.get_Item(value).getRecord();
        }
    }

    // Converts the scale to 96-dpi device units for point, inch, document and millimeter page units.
    public final void setScaleForUnit(int pageUnit, float scale) {
        // The pageUnit parameter shadows the field and only picks the factor; the field is left
        // unchanged. Unit 3 with scale 1.5 gives 1.5 * 96 / 72 = 2.0, unit 6 with scale 1 gives
        // about 3.78, and unit 5 with scale 3 gives 0.96. Units 0 and 2 use the scale unchanged,
        // and any other value, including 1, leaves the new Matrix2 unscaled.
        com.aspose.slides.internal.brush.Matrix2 matrix = new com.aspose.slides.internal.brush.Matrix2();

        if (pageUnit == 0) {
            matrix.scale(scale, scale);
        } else if (pageUnit == 2) {
            matrix.scale(scale, scale);
        } else if (pageUnit == 3) {
            scale = scale * 96 / 72;
            matrix.scale(scale, scale);
        } else if (pageUnit == 4) {
            scale = scale * 96;
            matrix.scale(scale, scale);
        } else if (pageUnit == 6) {
            scale = scale * 96 / 25.4f;
            matrix.scale(scale, scale);
        } else if (pageUnit == 5) {
            scale = scale * 96 / 300;
            matrix.scale(scale, scale);
        }

        // Replaces the page transform outright and sets dirty, rather than combining with the
        // earlier page transform.
        setPageTransform(matrix);
    }

    public final void selectStringFormat(int value) {
        if (objects.containsKey(value)) {
            com.aspose.slides.internal.color.StringFormat recordObject = com.aspose.slides.internal.util.TypeUtil
                    .tryCast(objects.get_Item(value).getObject(),
                            com.aspose.slides.internal.color.StringFormat.class);
            if (recordObject == null) {
                throw new com.aspose.slides.exceptions.ArgumentException(StringHelper.concat(
                        "Unable to select StringFormat for formatId=", IntFormatter2.format(value)));
            }

            stringFormat = recordObject;
            stringFormatBinding = (StringFormatInfo) objects.get_Item(value).getRecord();
        }
    }

    public final void selectImageAttributes(int value) {
        if (objects.containsKey(value)) {
            ImageAttributes recordObject = com.aspose.slides.internal.util.TypeUtil
                    .tryCast(objects.get_Item(value).getObject(), ImageAttributes.class);
            if (recordObject == null) {
                throw new com.aspose.slides.exceptions.ArgumentException(StringHelper.concat(
                        "Unable to select ImageAttributes for attributesId=", IntFormatter2.format(value)));
            }

            imageAttributes = recordObject;
            imageAttributesBinding = (ExtraAttribute) objects.get_Item(value).getRecord();
        }
    }

    public final void selectPen(int value) {
        if (objects.containsKey(value)) {
            com.aspose.slides.internal.color.Pen recordObject = com.aspose.slides.internal.util.TypeUtil
                    .tryCast(objects.get_Item(value).getObject(), com.aspose.slides.internal.color.Pen.class);
            if (recordObject == null) {
                throw new com.aspose.slides.exceptions.ArgumentException(StringHelper.concat(
                        "Unable to select Pen for penId=", IntFormatter2.format(value)));
            }

            pen = recordObject;
            penBinding = (PenBrushRecord) objects.get_Item(value).getRecord();
        }
    }

    /**
     * Leaves state at zero-based position index, with exactly index entries below it: the stack is
     * padded with nulls or popped down to index entries, then state is pushed. For example, size 1
     * and index 3 push two nulls and then state (size 4); size 5 and index 2 pop three entries and
     * then push (size 3).
     */
    public final void setStateAt(int index, RecordState state) {
        if (stateStack.size() < index) {
            while (stateStack.size() < index) {
                stateStack.push(null);
            }
        }

        if (stateStack.size() > index) {
            while (stateStack.size() > index) {
                stateStack.pop();
            }
        }

        // After the two loops the size always equals index, so this push always happens.
        if (stateStack.size() == index) {
            stateStack.push(state);
        }
    }

    /**
     * Pops until the stack holds value entries and restores from the last entry popped, which is
     * the one setStateAt(value, ...) stored. For example, size 4 and value 1 pops three entries
     * and restores from the one that sat at position 1. If the stack already holds value entries
     * or fewer, nothing is popped or restored.
     */
    public final void restoreState(int value, com.aspose.slides.internal.color.Graphics graphics) {
        int depth = stateStack.size();
        RecordState state = null;
        if (depth > value) {
            do {
                state = stateStack.pop();
            }
            while (stateStack.size() > value);
        }

        // A null padding entry leaves every setting unchanged, though the stack is still trimmed.
        if (state != null) {
            // Graphics may be null here; only the brush step is then skipped.
            if (graphics != null) {
                graphics.setBrushObject(state.getFormat());
            }

            // Stores copies so the live values never share objects with the popped snapshot;
            // opacity goes to the render scale and stateId to the page unit.
            setRenderScale(state.getOpacity().copy());
            setPageTransform(state.getTransform().copy());
            setWorldTransform(state.getMatrix().copy());
            setUnitScale(state.getScale());
            setPageUnit(state.getStateId());
        }
    }

    /**
     * Adds or overwrites the snapshot for slot; unlike stack entries, slots are keyed and
     * independent of each other.
     */
    public final void setStateSlot(int slot, RecordState state) {
        if (stateSlots.containsKey(slot)) {
            stateSlots.set_Item(slot, state);
        } else {
            stateSlots.addItem(slot, state);
        }
    }

    public final void setWorldTransform(com.aspose.slides.internal.brush.Matrix2 value) {
        worldTransform = value;
        dirty = true;
    }

    /**
     * Restores one keyed snapshot and then clears the slot to null, so a second call with the same
     * slot changes nothing, and an unknown slot is ignored. Unlike restoreState, it restores the
     * font rather than the brush, and graphics must be non-null whenever the slot holds a
     * snapshot.
     */
    public final void restoreStateSlot(int slot, com.aspose.slides.internal.color.Graphics graphics) {
        if (stateSlots.containsKey(slot)) {
            RecordState state = stateSlots.get_Item(slot);
            if (state != null) {
                setWorldTransform(state.getMatrix().copy());
                setPageTransform(state.getTransform().copy());
                setRenderScale(state.getOpacity().copy());
                setUnitScale(state.getScale());
                setPageUnit(state.getStateId());
                graphics.setFontObject(state.getFont());
            }

            stateSlots.set_Item(slot, null);
        }
    }

    /**
     * Replacing an id drops the old entry, but any object already selected from it stays current
     * until another select call.
     */
    public final void setObject(int key, Object objVal, VersionedRecord recordVal) {
        if (objects.containsKey(key)) {
            objects.set_Item(key, new ObjectEntry(objVal, recordVal));
        } else {
            objects.addItem(key, new ObjectEntry(objVal, recordVal));
        }
    }

    /**
     * With argbEffect set, value is an ARGB colour rather than an id: a new SolidBrush and a
     * matching BrushObject with SolidColorData are built without touching the object table.
     * Otherwise the id lookup follows the other select methods.
     */
    public final void selectBrush(int value, boolean argbEffect) {
        if (argbEffect) {
            // Each use below takes its own copy, so the brush and the binding record do not share
            // one colour object.
            com.aspose.slides.internal.color.Color2 effectColor = com.aspose.slides.internal.color.Color2
                    .fromArgb(value).copy();

            brush = new SolidBrush(effectColor.copy());

            brushBinding = new BrushObject();

            SolidColorData brushData = new SolidColorData();
            brushData.setColor(new ArgbColor(effectColor.copy()));
            brushBinding.setData(brushData);
        } else if (objects.containsKey(value)) {
            com.aspose.slides.internal.color.Blend recordObject = com.aspose.slides.internal.util.TypeUtil
                    .tryCast(objects.get_Item(value).getObject(), com.aspose.slides.internal.color.Blend.class);
            if (recordObject == null) {
                throw new com.aspose.slides.exceptions.ArgumentException(StringHelper.concat(
                        "Unable to select Brush for brushId=", IntFormatter2.format(value)));
            }

            brush = recordObject;
            brushBinding = (BrushObject) objects.get_Item(value).getRecord();
        }
    }

    public final void setNativeContext(com.aspose.slides.internal.color.Bitmap2 value) {
        nativeContext = value;
    }

    /**
     * Stores through setFloatSlot, the value getOpacity returns; getRenderScale reads
     * getFloatValue instead.
     */
    public final void setRenderScale(com.aspose.slides.internal.color.Region value) {
        resources.setFloatSlot(value);
        dirty = true;
    }

    public final void setPageTransform(com.aspose.slides.internal.brush.Matrix2 value) {
        pageTransform = value;
        dirty = true;
    }

    /**
     * Replaces the GraphicsState surface that getSurface returns.
     */
    public final void addResource(Object value) {
        target.setSurface(value);
    }

    /**
     * target and resources back getSurface, getDeviceMatrix, addResource and every ObjectSlot
     * accessor; the last two assignments repeat the field initializers.
     */
    public RenderContext(GraphicsState target, ObjectSlot resources) {
        this.target = target;
        this.resources = resources;
        unitScale = 1f;
        pageUnit = 1;
    }

    public final BrushObject getBrushBinding() {
        return brushBinding;
    }

    /**
     * Builds a fresh matrix on each call, multiplying in the page transform and then the world
     * transform, both with order argument 1. Swapping the two calls can change the product, and
     * callers may modify the result without touching either stored transform.
     */
    public final com.aspose.slides.internal.brush.Matrix2 getCombinedTransform() {
        com.aspose.slides.internal.brush.Matrix2 combinedTransform = new com.aspose.slides.internal.brush.Matrix2();
        combinedTransform.multiplyWithOrder(getPageTransform(), 1);
        combinedTransform.multiplyWithOrder(getWorldTransform(), 1);
        return combinedTransform;
    }

    /**
     * Throws until selectFont has succeeded; restoreStateSlot sets a font on the Graphics, not on
     * this field.
     */
    public final com.aspose.slides.internal.color.Font getFont() {
        if (font == null) {
            throw new com.aspose.slides.exceptions.InvalidOperationException("Font is not initialized");
        }

        return font;
    }

    public final com.aspose.slides.internal.brush.Matrix2 getWorldTransform() {
        return worldTransform;
    }

    public final float getUnitScale() {
        return unitScale;
    }

    public final com.aspose.slides.internal.brush.GraphicsPath getPath() {
        if (path == null) {
            throw new com.aspose.slides.exceptions.InvalidOperationException("Path is not initialized");
        }
        return path;
    }

    public final int getPageUnit() {
        return pageUnit;
    }

    public final com.aspose.slides.internal.color.Bitmap2 getNativeContext() {
        return nativeContext;
    }

    /**
     * Throws until selectRegion has found a Region; this field is separate from the ObjectSlot
     * regions returned by getOpacity and getRenderScale.
     */
    public final com.aspose.slides.internal.color.Region getRegion() {
        if (region == null) {
            throw new com.aspose.slides.exceptions.InvalidOperationException("Region is not initialized");
        }
        return region;
    }

    public final com.aspose.slides.internal.color.StringFormat getStringFormat() {
        if (stringFormat == null) {
            throw new com.aspose.slides.exceptions.InvalidOperationException("StringFormat is not initialized");
        }
        return stringFormat;
    }

    public final ImageAttributes getImageAttributes() {
        if (imageAttributes == null) {
            throw new com.aspose.slides.exceptions.InvalidOperationException("ImageAttributes is not initialized");
        }
        return imageAttributes;
    }

    /**
     * Throws until selectImage has found an ImageBase.
     */
    public final com.aspose.slides.internal.drawing2.ImageBase getImage() {
        if (image == null) {
            throw new com.aspose.slides.exceptions.InvalidOperationException("Image is not initialized");
        }
        return image;
    }
}
