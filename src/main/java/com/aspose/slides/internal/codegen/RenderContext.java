/*
 * Keeps the drawing state used while records are replayed onto a surface: a table of resources
 * keyed by integer id, the currently selected pen, brush, font, path, region, string format, image
 * attributes and image, two matrices, and saved states. setResource fills the table, and each
 * select method looks an id up, checks the stored object's type and makes it current together with
 * its entry data. Getters for selected objects throw until something has been selected. States are
 * saved and restored in two ways: by stack depth through pushState and restoreState, or by index
 * through storeState and restoreSlot. createTransform multiplies the two matrices into a new one.
 */
package com.aspose.slides.internal.codegen;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.Stack;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.brushes.ArgbColor;
import com.aspose.slides.internal.brushes.BrushData2;
import com.aspose.slides.internal.brushes.FontData;
import com.aspose.slides.internal.brushes.ImageObject;
import com.aspose.slides.internal.brushes.PathRecord;
import com.aspose.slides.internal.brushes.PenObject;
import com.aspose.slides.internal.brushes.RegionData;
import com.aspose.slides.internal.brushes.SolidColorData;
import com.aspose.slides.internal.brushes.TextFormatData;
import com.aspose.slides.internal.brushes.TextureBrushData;
import com.aspose.slides.internal.brushes.VersionedObject;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.Pen;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.color.SolidBrush;
import com.aspose.slides.internal.color.StringFormat;
import com.aspose.slides.internal.graphics.GraphicsState;
import com.aspose.slides.internal.graphics.SlotState;
import com.aspose.slides.internal.imaging.IMetafileRecord;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.metafile4.ImageAttributes;
import com.aspose.slides.internal.metafile.render.RenderSettings;
import com.aspose.slides.ms.System.IntFormatter2;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;

public class RenderContext {
    /**
     * Kept untyped; getSurface casts it to whatever type the caller asks for, so a wrong type only
     * fails where the caller uses the result.
     */
    private Object surface;
    private Bitmap2 nativeHandle;

    //storing resource
    private Dictionary<Integer, ResourceEntry> resources = new Dictionary<Integer, ResourceEntry>();
    /**
     * Each current object below is paired with the entry data stored beside it, and the select
     * methods always set both fields of a pair together.
     */
    private Blend brush = null;
    private BrushData2 brushBinding = null;
    private Pen pen = null;
    private PenObject penBinding = null;
    private GraphicsPath path = null;
    private PathRecord pathBinding = null;
    private Region region = null;
    private RegionData regionBinding = null;
    private Font font = null;
    private FontData fontBinding = null;
    private StringFormat stringFormat = null;
    private TextFormatData stringFormatBinding = null;
    private ImageAttributes imageAttributes = null;
    private TextureBrushData imageAttributesBinding = null;
    private IMetafileRecord image = null;
    private ImageObject imageBinding = null;

    //saved states: as a stack and as indexed slots
    private Stack<GenerationState> stateStack = new Stack<GenerationState>();
    /**
     * Starts with 10 slots; storeState enlarges the array when an index falls beyond its end.
     */
    private GenerationState[] stateSlots = new GenerationState[10];

    //current transform
    private Matrix2 transform = new Matrix2();
    //current scale value
    private float scale = 1;
    //current interpolation mode
    private int interpolationMode = 1;

    //current world transform
    private Matrix2 worldTransform = new Matrix2();


    /**
     * Throws until selectPen has found a Pen for some id; a select call with an unknown id leaves
     * this unset.
     */
    public final Pen getPen() {

        if (pen == null) {
            throw new InvalidOperationException("Pen is not initialized");
        }

        return pen;
    }

    public final Font getFont() {

        if (font == null) {
            throw new InvalidOperationException("Font is not initialized");
        }

        return font;
    }

    /**
     * Throws until setSurface has been called; the cast is unchecked, so a wrong TSurface gives a
     * ClassCastException in the caller.
     */
    public final <TSurface> TSurface getSurface() {

        if (surface == null) {
            throw new InvalidOperationException();
        }

        return (TSurface)surface;
    }


    private final GraphicsState rasterizer;
    private SlotState factory;

    /**
     * Returns the same value as getRenderSettings, namely the value last written by setOpacity
     * through the shared factory.
     */
    public final Region getScaleFactor() {
        return factory.getValue();
    }

    public final RenderSettings getDimensions() {
        return factory.getTarget();
    }

    public final Matrix2 getWorldTransform() {
        return worldTransform;
    }

    public final Region getRenderSettings() {
        return factory.getValue();
    }

    public final Blend getBrush() {

        if (brush == null) {
            throw new InvalidOperationException("Brush is not initialized");
        }

        return brush;
    }

    /**
     * An id with no table entry is ignored and the previous image stays current; an entry holding
     * another type throws ArgumentException. The entry data must be an ImageObject, or the cast
     * throws ClassCastException.
     */
    public final void selectImage(int imageId) {
        if (resources.containsKey(imageId)) {
            IMetafileRecord ri = TypeUtil.cast(resources.get_Item(imageId).getResource(), IMetafileRecord.class);
            if (ri == null) {
                throw new ArgumentException(StringHelper.concat("Unable to select Image for imageId=", IntFormatter2.format(imageId)));
            }

            this.image = ri;
            imageBinding = (ImageObject)resources.get_Item(imageId).getEntryData();
        }
    }

    public final void setInterpolationMode(int mode) {
        interpolationMode = mode;
    }

    public final void setScale(float scaleValue) {
        scale = scaleValue;
    }

    /**
     * Same lookup rule as selectImage: a missing id is ignored, a wrong resource type throws, and
     * the entry data must be RegionData.
     */
    public final void selectRegion(int regionId) {
        if (resources.containsKey(regionId)) {
            Region gpp = TypeUtil.cast(resources.get_Item(regionId).getResource(), Region.class);
            if (gpp == null) {
                throw new ArgumentException(StringHelper.concat("Unable to select Region for regionId=", IntFormatter2.format(regionId)));
            }

            region = gpp;
            regionBinding = (RegionData)resources.get_Item(regionId).getEntryData();
        }
    }

    /**
     * A missing id is ignored; a resource that is not a GraphicsPath throws ArgumentException.
     */
    public final void selectPath(int pathId) {
        if (resources.containsKey(pathId)) {
            GraphicsPath gpp = TypeUtil.cast(resources.get_Item(pathId).getResource(), GraphicsPath.class);
            if (gpp == null) {
                throw new ArgumentException(StringHelper.concat("Unable to select GraphicsPath for pathId=", IntFormatter2.format(pathId)));
            }

            path = gpp;
            pathBinding = (PathRecord)resources.get_Item(pathId).getEntryData();
        }
    }

    public final void selectFont(int fontId) {

        if (resources.containsKey(fontId)) {
            Font fp = TypeUtil.cast(resources.get_Item(fontId).getResource(), Font.class);
            if (fp == null) {
                throw new ArgumentException(StringHelper.concat("Unable to select Font for fontId=", IntFormatter2.format(fontId)));
            }

            font = fp;
            fontBinding = (FontData)resources.get_Item(fontId).getEntryData();
        }
    }

    public final void selectStringFormat(int formatId) {

        if (resources.containsKey(formatId)) {
            StringFormat sp = TypeUtil.cast(resources.get_Item(formatId).getResource(), StringFormat.class);
            if (sp == null) {
                throw new ArgumentException(StringHelper.concat("Unable to select StringFormat for formatId=", IntFormatter2.format(formatId)));
            }

            stringFormat = sp;
            stringFormatBinding = (TextFormatData)resources.get_Item(formatId).getEntryData();
        }
    }

    public final void selectImageAttributes(int imageAttrId) {
        if (resources.containsKey(imageAttrId)) {
            ImageAttributes ppp = TypeUtil.cast(resources.get_Item(imageAttrId).getResource(), ImageAttributes.class);
            if (ppp == null) {
                throw new ArgumentException(StringHelper.concat("Unable to select ImageAttributes for attributesId=", IntFormatter2.format(imageAttrId)));
            }

            imageAttributes = ppp;
            imageAttributesBinding = (TextureBrushData)resources.get_Item(imageAttrId).getEntryData();
        }
    }

    /**
     * A missing id keeps the previous pen; a wrong type throws before either field changes, so pen
     * and penBinding stay consistent.
     */
    public final void selectPen(int penId) {
        if (resources.containsKey(penId)) {
            Pen ppp = TypeUtil.cast(resources.get_Item(penId).getResource(), Pen.class);
            if (ppp == null) {
                throw new ArgumentException(StringHelper.concat("Unable to select Pen for penId=", IntFormatter2.format(penId)));
            }

            pen = ppp;
            penBinding = (PenObject)resources.get_Item(penId).getEntryData();
        }
    }

    /**
     * Pops entries until the stack depth equals value, and lastState ends as the deepest popped
     * entry. Example: depth 5, value 2 pops the entries at depths 4, 3 and 2, and restores the one
     * pushed when the depth was 2. If value is not below the depth, nothing changes.
     */
    public final void restoreState(int value, Graphics g) {

        int popCount = stateStack.size() - value;
        GenerationState lastState = null;
        if (popCount > 0) {
            while (stateStack.size() > value) {
                lastState = stateStack.pop();
            }
        }

        // A null here means nothing was popped, or that the entry was a null filler added by
        // pushState; in either case the current state stays as it is.
        if (lastState != null) {
            // Unlike restoreSlot, this accepts a null Graphics and then skips only the brush
            // object.
            if (g != null) {
                g.setBrushObject(lastState.getChars());
            }

            setOpacity(lastState.getFloatValue().copy());
            setClip(lastState.getPrimary().cloneMatrix());
            setTransform(lastState.getSecondary().cloneMatrix());
            setScale(lastState.getRatio());
            setInterpolationMode(lastState.getCount());
        }
    }

    /**
     * Builds a fresh scale matrix that converts the unit into pixels at 96 per inch and replaces
     * the current transform. Any matrix set earlier through setTransform is discarded.
     */
    public final void setPageUnit(int unitType, float unitScale) {
        float val = 1;
        float s = 1;

        Matrix2 m = new Matrix2();
        switch (unitType) {
            case 0: //UnitType.World:
            case 2: //UnitType.Pixel:
                val = unitScale;
                m.scale(val, val);
                break;

            case 3: //UnitType.Point:
                s = unitScale;
                // Example: unitScale 1 gives 96/72 ≈ 1.333 pixels per point; for millimetres, case
                // 6 gives 96/25.4 ≈ 3.78.
                val = s * 96f / 72f;
                m.scale(val, val);
                break;

            case 4: //UnitType.Inch:

                s = unitScale * 96f;
                m.scale(s, s);
                break;

            case 5: //UnitType.Document:
                s = unitScale * 96f / 300f;
                m.scale(s, s);
                break;

            case 6: //UnitType.Millimeter:
                s = unitScale * 96f / 25.4f;
                m.scale(s, s);
                break;

            // An unknown unit type leaves m as a new, unscaled Matrix2.
            default: //unknown
        }

        transform = m;
    }

    /**
     * Forces the new state to sit at depth value. A shorter stack is padded with nulls and a
     * deeper one is trimmed. Example: depth 1, value 3 pushes two nulls and then the state,
     * leaving depth 4.
     */
    public final void pushState(int value, GenerationState state) {
        if (stateStack.size() < value) {
            //fill stack if there are "undefined saves"
            while (stateStack.size() < value) {
                stateStack.push(null);
            }
        }

        if (stateStack.size() > value) {
            while (stateStack.size() > value) {
                stateStack.pop();
            }
        }

        if (stateStack.size() == value) {
            stateStack.push(state);
        }
    }

    /**
     * An index beyond the array is ignored. The slot is cleared after use, so a stored state can
     * be restored only once. g must be non-null whenever the slot holds a state.
     */
    public final void restoreSlot(int saveIndex, Graphics g) {

        if (saveIndex < stateSlots.length) {
            GenerationState restore = stateSlots[saveIndex];
            if (restore != null) {
                setTransform(restore.getSecondary().cloneMatrix());
                setClip(restore.getPrimary().cloneMatrix());
                setOpacity(restore.getFloatValue().copy());
                setScale(restore.getRatio());
                setInterpolationMode(restore.getCount());
                g.setFontObject(restore.getBuffer());
            }

            stateSlots[saveIndex] = null;
        }
    }

    public final void setTransform(Matrix2 value) {
        transform = value;
    }

    /**
     * Example: index 12 with 10 slots resizes the array to 13. The one-element wrapper array lets
     * SystemArray.resize hand back the new array. A negative index throws
     * ArrayIndexOutOfBoundsException.
     */
    public final void storeState(int index, GenerationState state) {
        if (index >= stateSlots.length) {
            GenerationState[][] tmpResult = new GenerationState[][] {stateSlots};
            SystemArray.resize(tmpResult, index + 1);
            stateSlots = tmpResult[0];
        }

        stateSlots[index] = state;
    }

    /**
     * Replaces any entry with the same id. Objects already selected from the old entry stay
     * current until their select method is called again.
     */
    public final void setResource(int resourceId, Object resource, VersionedObject objectData) {
        if (resources.containsKey(resourceId)) {
            resources.set_Item(resourceId, new ResourceEntry(resource, objectData));
        } else {
            resources.addItem(resourceId, new ResourceEntry(resource, objectData));
        }
    }

    /**
     * When isSolidColor is set, brushId is itself an ARGB colour value and the table is not
     * consulted. A new SolidBrush and matching SolidColorData are built from it on each call.
     * Otherwise the usual lookup applies.
     */
    public final void selectBrush(int brushId, boolean isSolidColor) {
        if (isSolidColor) {
            Color2 color = Color2.fromArgb(brushId).copy();
            brush = new SolidBrush(color.copy());

            BrushData2 muls = new BrushData2();
            SolidColorData sc = new SolidColorData();
            sc.setColor(new ArgbColor(color.copy()));
            muls.setBrush(sc);
            brushBinding = muls;
        } else {
            if (resources.containsKey(brushId)) {
                Blend bp = TypeUtil.cast(resources.get_Item(brushId).getResource(), Blend.class);
                if (bp == null) {
                    throw new ArgumentException(StringHelper.concat("Unable to select Brush for brushId=", IntFormatter2.format(brushId)));
                }

                brush = bp;
                brushBinding = (BrushData2)resources.get_Item(brushId).getEntryData();
            }
        }
    }

    public final void setNativeHandle(Bitmap2 value) {
        nativeHandle = value;
    }

    /**
     * Writes the shared factory value that getScaleFactor and getRenderSettings read back.
     */
    public final void setOpacity(Region value) {
        factory.setValue(value);
    }

    /**
     * Replaces the matrix returned by getWorldTransform, which createTransform multiplies in
     * first.
     */
    public final void setClip(Matrix2 value) {
        worldTransform = value;
    }

    /**
     * Also hands the surface to the rasterizer, so getSurface and the rasterizer always see the
     * same object.
     */
    public final <TSurface> void setSurface(TSurface value) {
        if (value == null) {
            throw new ArgumentNullException("surface");
        }

        surface = value;
        rasterizer.setSurface(surface);
    }

    /**
     * The rasterizer is fixed for the life of the context and is used by setSurface. The factory
     * backs setOpacity and the Region and RenderSettings getters.
     */
    public RenderContext(GraphicsState rasterizer, SlotState factory) {
        this.rasterizer = rasterizer;
        this.factory = factory;

        scale = 1;
        interpolationMode = 1;
    }

    public final Matrix2 getTransform() {
        return transform;
    }

    public final float getScale() {
        return scale;
    }

    public final GraphicsPath getPath() {

        if (path == null) {
            throw new InvalidOperationException("Path is not initialized");
        }

        return path;
    }

    public final int getInterpolationMode() {
        return interpolationMode;
    }

    public final Bitmap2 getNativeHandle() {
        return nativeHandle;
    }

    public final Region getRegion() {

        if (region == null) {
            throw new InvalidOperationException("Region is not initialized");
        }

        return region;
    }

    public final StringFormat getStringFormat() {

        if (stringFormat == null) {
            throw new InvalidOperationException("StringFormat is not initialized");
        }

        return stringFormat;
    }

    public final ImageAttributes getImageAttributes() {

        if (imageAttributes == null) {
            throw new InvalidOperationException("ImageAttributes is not initialized");
        }

        return imageAttributes;
    }

    public final IMetafileRecord getImage() {

        if (image == null) {
            throw new InvalidOperationException("Image is not initialized");
        }

        return image;
    }

    /**
     * Starts from a new identity matrix and multiplies in getWorldTransform and then getTransform,
     * so the caller receives a separate matrix rather than either stored one.
     */
    public final Matrix2 createTransform() {
        Matrix2 mtx = new Matrix2();

        mtx.multiplyWith(getWorldTransform(), 1);
        mtx.multiplyWith(getTransform(), 1);

        return mtx;
    }
}
