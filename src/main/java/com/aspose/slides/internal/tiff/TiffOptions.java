/*
 * Keeps a set of TIFF directory tags keyed by numeric tag id, with typed getters and setters for
 * fields such as compression, photometric, bits per sample, strip layout and resolution. Tags are
 * held twice: a dictionary for lookup by id and a list that keeps insertion order for getTags;
 * addTag and removeTag keep the two in step. Typed setters go through resolveTag, which reuses an
 * existing tag of the same stored type or drops one of another type. setLongTag chooses the
 * narrowest integer storage that fits. Getters fall back to defaults when a tag is absent.
 * validate cross-checks photometric, sample count and compression, and createImageData turns the
 * color map into packed RGB entries.
 */
package com.aspose.slides.internal.tiff;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.errors.ImagingException;
import com.aspose.slides.internal.imagedata.ImageData;
import com.aspose.slides.internal.imaging.ColorPacker;
import com.aspose.slides.internal.imaging.ImageInfo;
import com.aspose.slides.internal.imaging.ImageOptionsBase;
import com.aspose.slides.internal.imaging.PixelArray;
import com.aspose.slides.internal.tiff2.Rational;
import com.aspose.slides.internal.tiff2.TiffDataType;
import com.aspose.slides.internal.tiff.constants.TiffCompression;
import com.aspose.slides.internal.tiffconstants.TiffExtraSample;
import com.aspose.slides.internal.tiff.constants.TiffPhotometric;
import com.aspose.slides.internal.tiffconstants.TiffPlanarConfiguration;
import com.aspose.slides.internal.tiffconstants.TiffPredictor;
import com.aspose.slides.internal.tiffconstants.TiffResolutionUnit;
import com.aspose.slides.internal.tifffactory.ByteValueFactory;
import com.aspose.slides.internal.tifffactory.LongValueFactory;
import com.aspose.slides.internal.tifffactory.RationalValueFactory;
import com.aspose.slides.internal.tifffactory.ShortValueFactory;
import com.aspose.slides.internal.tiffregistry.ValueCreator;
import com.aspose.slides.internal.tiffvalue.ByteArrayValue;
import com.aspose.slides.internal.tiffvalue.LongTagValue;
import com.aspose.slides.internal.tiffvalue.RationalArrayValue;
import com.aspose.slides.internal.tiffvalue.ShortTagValue;
import com.aspose.slides.internal.tiffvalue.StringValue;
import com.aspose.slides.internal.tiffvalue.UndefinedTagValue;
import com.aspose.slides.internal.tiffvalue.UnknownTagValue;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.ClrType;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.ValueConverter;

public class TiffOptions extends ImageOptionsBase {
    /**
     * Id-to-tag index; holds the same tag objects as tagList, so both must be changed together.
     */
    private final Dictionary<Integer, TiffDataType> tagsById = new Dictionary<Integer, TiffDataType>();
    /**
     * Insertion order of tags; an entry is appended only when its id is new to tagsById.
     */
    private final List<TiffDataType> tagList = new List<TiffDataType>();
    /**
     * Passed to the PixelArray built in buildPalette.
     */
    private boolean modified;

    /**
     * Returns the first short when the tag is a ShortTagValue with at least one entry. A missing
     * tag, an empty array or a tag stored under another type all give the default.
     */
    private int getIntOrDefault(int tagId, int defaultValue) {
        ShortTagValue shortTag = TypeUtil.typeAs(getTag(tagId), ShortTagValue.class);
        return shortTag != null && shortTag.getShorts() != null && shortTag.getShorts().length > 0 ? shortTag.getShorts()[0] : defaultValue;
    }

    /**
     * Accepts any tag whose value is a SystemArray, so it reads a value whether setLongTag stored
     * it as bytes, shorts or longs. The first element is converted with toUInt32.
     */
    private long getLongOrDefault(int tagId, long defaultValue) {
        TiffDataType tag = getTag(tagId);

        return tag != null && tag.getValue() != null && TypeUtil.isInstance(tag.getValue(), SystemArray.class) && TypeUtil.typeAs(tag.getValue(), SystemArray.class).getLength() > 0 ? ValueConverter.toUInt32(TypeUtil.typeAs(tag.getValue(), SystemArray.class).getValueAt(0)) : defaultValue;
    }

    public int getExtraSamples() {
        // When tag 338 is absent, the result is 0; the mask keeps the low 16 bits.
        return getIntOrDefault(338, 0) & 0xffff;
    }

    public int getFillOrder() {
        // When tag 266 is absent, the result is 1.
        return getIntOrDefault(266, 1) & 0xffff;
    }

    public TiffDataType getTag(int tagId) {
        // Returns null when the id is not present.
        return tagsById.containsKey(tagId) ? tagsById.get_Item(tagId) : null;
    }

    public int getPhotometric() {
        // When tag 262 is absent, the result is 0; unlike the compression getter, no mask is
        // applied.
        return getIntOrDefault(262, 0);
    }

    // 0x4949 ("II")
    private int byteOrder = 18761;

    public int getByteOrder() {
        return byteOrder;
    }

    public int getPlanarConfiguration() {
        // When tag 284 is absent, the result is 1.
        return TypeUtil.maskBits(getIntOrDefault(284, 1), 8);
    }

    public void setPhotometric(int value) {
        // setIntTag checks the value against TiffPhotometric and throws
        // ArgumentOutOfRangeException if the value is not defined there.
        setIntTag(262, TypeUtil.typeOf(TiffPhotometric.class), value);
    }

    public long getRowsPerStrip() {
        // When tag 278 is absent, the result is 4294967295, the largest unsigned 32-bit value.
        return getLongOrDefault(278, 4294967295L);
    }

    public int getCompression() {
        return getIntOrDefault(259, 1) & 0xffff;
    }

    public int getSamplesPerPixel() {
        // When tag 277 is absent, one sample per pixel is assumed.
        return getIntOrDefault(277, 1);
    }

    public void setResolutionUnit(int value) {
        setIntTag(296, TypeUtil.typeOf(TiffResolutionUnit.class), value);
    }

    public TiffOptions(int preset) {
        // Passes the same byte order value the field starts with.
        this(preset, 18761);
    }

    public TiffOptions(int preset, int byteOrder) {
        // Writing photometric 0 first means tag 262 exists for every preset; presets that need RGB
        // or YCbCr overwrite it below.
        setPhotometric(0);
        // A preset not listed here, such as 11, leaves photometric 0 as the only tag. For example,
        // preset 3 yields compression 5, photometric 2, bits {8,8,8,8} (which also sets samples
        // per pixel to 4) and extra samples 2.
        switch (preset) {
            case 1:
                setCompression(5);
                break;
            case 2:
                setCompression(5);
                setPhotometric(2);
                setBitsPerSample(new int[]{8, 8, 8});
                break;
            case 3:
                setCompression(5);
                setPhotometric(2);
                setBitsPerSample(new int[]{8, 8, 8, 8});
                setExtraSamples(2);
                break;
            case 4:
                setCompression(3);
                break;
            case 5:
                setCompression(4);
                break;
            case 6:
                setCompression(8);
                break;
            case 7:
                setCompression(8);
                setPhotometric(2);
                setBitsPerSample(new int[]{8, 8, 8});
                break;
            case 8:
                setCompression(2);
                break;
            case 9:
                setCompression(7);
                setPhotometric(2);
                setBitsPerSample(new int[]{8, 8, 8});
                break;
            case 10:
                setCompression(7);
                setPhotometric(6);
                setBitsPerSample(new int[]{8, 8, 8});
                break;
            case 12:
                setPhotometric(2);
                setBitsPerSample(new int[]{8, 8, 8});
                break;
            case 13:
                setPhotometric(2);
                setBitsPerSample(new int[]{8, 8, 8, 8});
                setExtraSamples(2);
                break;
        }
        // Assigned after the switch; none of the setters above read it.
        this.byteOrder = byteOrder;
    }

    /**
     * Counts tags that are non-null, not UnknownTagValue and report values. A null array gives 0.
     */
    public static int countPresentTags(TiffDataType[] tags) {
        int count = 0;
        if (tags != null) {
            for (TiffDataType tag : tags) {
                if (tag != null && !TypeUtil.isInstance(tag, UnknownTagValue.class) && tag.hasValues()) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Each element is converted with toUInt32, so a tag stored as bytes, shorts or longs reads the
     * same way. Returns null when the tag is absent or its value is not an array.
     */
    private long[] getLongArray(int tagId) {
        TiffDataType tag = getTag(tagId);
        long[] longs;

        if (tag != null && TypeUtil.isInstance(tag.getValue(), SystemArray.class)) {
            SystemArray array = TypeUtil.typeAs(tag.getValue(), SystemArray.class);
            longs = new long[array.getLength()];
            for (int i = 0; i < array.getLength(); i++) {
                longs[i] = ValueConverter.toUInt32(array.getValueAt(i));
            }
        } else {
            longs = null;
        }
        return longs;
    }

    private int[] getIntArray(int tagId) {
        // Returns whatever getShorts holds. Returns null when the tag is absent or is stored under
        // a non-short type.
        ShortTagValue shortTag = TypeUtil.typeAs(getTag(tagId), ShortTagValue.class);
        return shortTag != null ? shortTag.getShorts() : null;
    }

    private Rational getRationalValue(int tagId) {
        RationalArrayValue rationalTag = TypeUtil.typeAs(getTag(tagId), RationalArrayValue.class);
        // Returns only the first rational, or null when the tag is absent, is of another type or
        // has no values.
        return rationalTag != null && rationalTag.getValues() != null && rationalTag.getValues().length > 0 ? rationalTag.getValues()[0] : null;
    }

    private String getStringTag(int tagId) {
        StringValue stringTag = TypeUtil.typeAs(getTag(tagId), StringValue.class);
        return stringTag != null ? stringTag.getText() : null;
    }

    public void setPredictor(int value) {
        setIntTag(317, TypeUtil.typeOf(TiffPredictor.class), value);
    }

    /**
     * Returns false and changes nothing when the id is absent; otherwise the tag is removed from
     * both the index and the ordered list.
     */
    public boolean removeTag(int tagId) {
        boolean removed;
        if (removed = tagsById.containsKey(tagId)) {
            TiffDataType tag = tagsById.get_Item(tagId);
            tagsById.removeItemByKey(tagId);
            // The list removal is by object, which relies on the list and the dictionary holding
            // the same instance for this id.
            tagList.removeItem(tag);
        }
        return removed;
    }

    public String getInkNames() {
        return getStringTag(333);
    }

    public void setExtraSamples(int value) {
        // The value is checked against TiffExtraSample before it is stored.
        setIntTag(338, TypeUtil.typeOf(TiffExtraSample.class), value);
    }

    @Override
    public ImageInfo getImageInfo() {
        return super.getImageInfo();
    }

    /**
     * When tag 258 is absent, the result is a single 1-bit sample, so the result is never null.
     */
    public int[] getBitsPerSample() {
        int[] intsPerSample = getIntArray(258);
        if (intsPerSample == null) {
            intsPerSample = new int[]{1};
        } else if (intsPerSample.length < (getSamplesPerPixel() & 65535) && getPhotometric() == 2) {
            int[] array = new int[getSamplesPerPixel() & 65535];
            System.arraycopy(intsPerSample, 0, array, 0, intsPerSample.length);
            TiffDataType extraSamples = getTag(338);
            int length = 0;
            if (TypeUtil.isInstance(extraSamples, ShortTagValue.class)) {
                ShortTagValue shortTag = TypeUtil.typeAs(extraSamples, ShortTagValue.class);
                if (shortTag.getShorts() != null) {
                    length = shortTag.getShorts().length;
                }
            }
            // Writes 8 into the last slots, one for each extra-sample entry; any other padded
            // slots stay 0. For example, bits {8,8,8} with four samples and one extra-sample value
            // give {8,8,8,8}; with no tag 338 they give {8,8,8,0}.
            for (int i = length; i > 0; i--) {
                array[array.length - i] = 8;
            }
            intsPerSample = array;
        }
        return intsPerSample;
    }

    public void setPlanarConfiguration(int value) {
        setIntTag(284, TypeUtil.typeOf(TiffPlanarConfiguration.class), value);
    }

    public int[] getColorMap() {
        return getIntArray(320);
    }

    /**
     * Starts empty, with no photometric preset, and copies every tag of the source.
     */
    public TiffOptions(TiffOptions source) {
        if (source == null) {
            throw new ArgumentNullException("options");
        }
        List<TiffDataType> localTagList = source.tagList;
        if (localTagList != null) {
            // The list is snapshotted to an array, and addTags then copies each tag, so the new
            // options share no tag objects with the source.
            addTags(localTagList.toArray(new TiffDataType[0]));
        }
    }

    /**
     * Reads only a LongTagValue, so unlike getLongOrDefault, a value stored as shorts yields the
     * default.
     */
    private long getLongValue(int tagId, long defaultValue) {
        LongTagValue longTag = TypeUtil.typeAs(getTag(tagId), LongTagValue.class);
        return longTag != null && longTag.getLongs() != null && longTag.getLongs().length > 0 ? longTag.getLongs()[0] : defaultValue;
    }

    public void setImageWidth(long value) {
        // With compact storage off, setLongTag stores the width as a short when it is within the
        // 16-bit bound, and as a long otherwise.
        setLongTag(256, new long[]{value}, false);
    }

    public void setCompression(int compressionType) {
        setIntTag(259, TypeUtil.typeOf(TiffCompression.class), compressionType);
    }

    public TiffOptions(TiffDataType[] tags) {
        // A null array is rejected before any tag is added.
        if (tags == null) {
            throw new ArgumentNullException("tags");
        }
        addTags(tags);
    }

    @Override
    public ImageData createImageData() {
        // The result is null when there is no color map or it has fewer than three entries.
        return buildPalette();
    }

    public void setImageLength(long value) {
        setLongTag(257, new long[]{value}, false);
    }

    /**
     * Builds a fresh tag from the factory on every call. An existing tag of the same stored type
     * is returned instead, so the caller mutates it in place and its list position is kept. An
     * existing tag of another type is removed, so the new tag is appended at the end.
     */
    private TiffDataType resolveTag(int tagId, ValueCreator factory) {
        TiffDataType newTag = factory.create(tagId);
        TiffDataType existingTag = null;

        if (
            tagsById.containsKey(tagId)) {
            existingTag = tagsById.get_Item(tagId);
            if (existingTag.getType() != newTag.getType()) {
                removeTag(tagId);
                existingTag = null;
            }
        }
        return existingTag != null ? existingTag : newTag;
    }

    public void setXYResolutionY(Rational value) {
        // Writes tag 283, the same tag setYResolution writes.
        setCharTag(283, null, value);
    }

    /**
     * With authorizedType null, the enum check is skipped, as for samples per pixel; otherwise an
     * undefined value throws before anything is stored.
     */
    private void setIntTag(int tagId, ClrType authorizedType, int value) {
        if (authorizedType != null && !EnumHelper.isDefined(authorizedType, TypeUtil.box(value))) {
            throw new ArgumentOutOfRangeException("value", "The value is not defined.");
        }
        setIntArrayTag(tagId, new int[]{value});
    }

    public void setSampleFormat(int[] value) {
        // The array length must equal samples per pixel, so setBitsPerSample should run first. The
        // values are copied into a new array before storing, so later changes to the caller's
        // array do not reach the tag.
        checkArrayLength(SystemArray.wrapVector(value), TypeUtil.roundToBits(getSamplesPerPixel(), 8), "samples per pixel.");
        int[] samples = new int[value.length];
        for (int i = 0; i < value.length; i++) {
            samples[i] = value[i];
        }
        setIntArrayTag(339, samples);
    }

    private void setCharTag(int tagId, ClrType authorizedType, Rational value) {
        // Every caller in this class passes null, so no enum check runs and the single rational is
        // wrapped in a one-element array.
        if (authorizedType != null && !EnumHelper.isDefined(authorizedType, value)) {
            throw new ArgumentOutOfRangeException("value", "The value is not defined.");
        }
        setRationalArrayTag(tagId, new Rational[]{value});
    }

    public void setStripOffsets(long[] value) {
        setLongTag(273, value, false);
    }

    private void setByteTag(int tagId, byte[] values) {
        // The cast relies on resolveTag returning either the ByteValueFactory product or an
        // existing tag of the same stored type.
        ByteArrayValue tag = (ByteArrayValue) resolveTag(tagId, new ByteValueFactory());
        tag.setBytes(values);
        addTag(tag);
    }

    private void addTags(TiffDataType[] tags) {
        // Each tag is copied, so the options never hold the caller's tag instances.
        for (TiffDataType tag : tags) {
            addTag(tag.copy());
        }
    }

    private void setIntArrayTag(int tagId, int[] ints) {
        // As with the other typed setters, a tag of another type under this id is replaced, and a
        // same-type tag keeps its list position.
        ShortTagValue tag = (ShortTagValue) resolveTag(tagId, new ShortValueFactory());
        tag.setShorts(ints);
        addTag(tag);
    }

    private void setLongArrayTag(int tagId, long[] longs) {
        LongTagValue tag = (LongTagValue) resolveTag(tagId, new LongValueFactory());
        tag.setLongs(longs);
        addTag(tag);
    }

    /**
     * Picks storage by the largest value: bytes only when compact storage is requested and the
     * maximum is at most 255, shorts when it is within the 16-bit bound, and longs otherwise. For
     * example, {70000} becomes a long tag and {300} a short tag. Every call in this class passes
     * false, so only short or long storage arises here.
     */
    private void setLongTag(int tagId, long[] longs, boolean preferCompactType) {
        long maxValue = 0;
        for (int i = 0; i < longs.length; i++) {
            // Tracks the largest entry under the unsigned comparison; an empty array leaves the
            // maximum at 0 and selects shorts.
            if (TypeUtil.toUnsignedLong(longs[i], 10) > TypeUtil.toUnsignedLong(maxValue, 10))
                maxValue = longs[i];
        }

        boolean uint8 = preferCompactType && TypeUtil.toUnsignedLong(maxValue, 10) <= 255;
        if (uint8) {
            byte[] bytes = new byte[longs.length];
            for (int i = 0; i < longs.length; i++) {
                bytes[i] = TypeUtil.toUnsignedByte(longs[i], 10);
            }
            TiffDataType tag = getTag(tagId);
            // An existing tag under a different TIFF field type (1 is BYTE, 3 SHORT, 4 LONG) is
            // removed before the new array is written.
            if (tag != null && tag.getType() != 1) {
                removeTag(tagId);
            }
            setByteTag(tagId, bytes);
        }
        else {
            boolean uint16 = TypeUtil.toUnsignedLong(maxValue, 10) <= TypeUtil.maskBits(65535, 8);
            if (uint16) {
                int[] ints = new int[longs.length];
                for (int i = 0; i < longs.length; i++) {
                    ints[i] = TypeUtil.maskBits(longs[i], 10);
                }
                TiffDataType tag = getTag(tagId);
                if (tag != null && tag.getType() != 3) {
                    removeTag(tagId);
                }
                setIntArrayTag(tagId, ints);
            }
            else {
                TiffDataType tag = getTag(tagId);
                if (tag != null && tag.getType() != 4) {
                    removeTag(tagId);
                }
                setLongArrayTag(tagId, longs);
            }
        }
    }

    private void setRationalArrayTag(int tagId, Rational[] values) {
        // Same reuse-or-replace path as the integer setters, for rational values.
        RationalArrayValue tag = (RationalArrayValue) resolveTag(tagId, new RationalValueFactory());
        tag.setValues(values);
        addTag(tag);
    }

    public void setRowsPerStrip(long value) {
        setLongTag(278, new long[]{value}, false);
    }

    public void setXResolution(Rational value) {
        setCharTag(282, null, value);
    }

    /**
     * A null tag throws. For a new id, the tag is appended to the list and indexed. For an
     * existing id, only the dictionary entry is replaced, and the list keeps its current entry.
     */
    public void addTag(TiffDataType tagToAdd) {
        if (tagToAdd == null) {
            throw new ArgumentNullException("tagToAdd");
        }
        if (!tagsById.containsKey(tagToAdd.getTag()))
            tagList.addItem(tagToAdd);

        tagsById.set_Item(tagToAdd.getTag(), tagToAdd);
    }

    /**
     * Throws ArgumentNullException for a null array and ArgumentOutOfRangeException for a length
     * mismatch; msg completes the error text.
     */
    private void checkArrayLength(SystemArray array, int expectedlength, String msg) {
        if (array == null) {
            throw new ArgumentNullException("array");
        }

        if (array.getLength() != expectedlength) {
            throw new ArgumentOutOfRangeException("array", StringHelper.concat("The array length is not valid. Expected length equal to ", msg));
        }
    }

    /**
     * Null and empty arrays are rejected before anything is written.
     */
    public void setBitsPerSample(int[] value) {
        if (value == null) {
            throw new ArgumentNullException("value");
        }

        if (value.length == 0) {
            throw new ArgumentOutOfRangeException("value", "At least single array value must be specified.");
        }

        setIntArrayTag(258, value);
        // Keeps tag 277 equal to the array length; for example, {8,8,8} sets samples per pixel to
        // 3.
        setIntTag(277, null, value.length & 65535);
    }

    public void setStripByteCounts(long[] value) {
        setLongTag(279, value, false);
    }

    public boolean hasTag(int tagId) {
        return tagsById.containsKey(tagId);
    }

    /**
     * Validates the contents of this options for configuration compatibility.
     * @param ignoreErrors If set to true, an invalid configuration yields false instead of an exception.
     * @return True if configuration is valid and false otherwise.
     */
    private boolean validate(boolean ignoreErrors) {
        // Goes through getBitsPerSample, so a missing tag 258 counts as one 1-bit sample and RGB
        // arrays may already be padded.
        int[] bitsPerSample = getBitsPerSample();
        int photometric = getPhotometric();
        boolean valid = false;
        // Photometric is checked first; the compression checks below run only if it passed. With
        // ignoreErrors, each failed check breaks out with valid set to false.
        switch (photometric) {
            case 0:
            case 1:
                valid = bitsPerSample.length == 1;
                if (!valid) {
                    if (ignoreErrors) {
                        break;
                    }
                    throw new ImagingException("The MinIsWhite or MinIsBlack photometric for tiff images require samples per pixels to be equal 1. TiffOptionsError.PhotometricSppMismatch");
                }
                break;
            case 2:
                valid = bitsPerSample.length >= 3;
                if (!valid) {
                    if (ignoreErrors) {
                        break;
                    }
                    throw new ImagingException("The samples per pixel are invalid. Samples per pixels should be at least 3 for RGB images. TiffOptionsError.PhotometricSppMismatch");
                }
                break;
            case 3:
                valid = bitsPerSample.length == 1;
                if (!valid) {
                    if (ignoreErrors) {
                        break;
                    }
                    throw new ImagingException("The palette tiff images require samples per pixels to be equal 1.TiffOptionsError.PhotometricSppMismatch");
                }
                int[] colorMap = getColorMap();
                valid = colorMap != null;
                if (!valid) {
                    if (ignoreErrors) {
                        break;
                    }
                    throw new ImagingException("The palette tiff images require ColorMap to be defined. Use ColorMap or Palette property to specify the ColorMap. TiffOptionsError.NoColorMap");
                }
                // Expected size is 3 * 2^bitsPerSample; 8 bits need 768 entries, and 4 bits need
                // 48.
                int tableSize = TypeUtil.roundToBits(MathHelper.pow(2.0, TypeUtil.truncateBits(bitsPerSample[0], 8)) * 3.0, 14);
                valid = colorMap.length == tableSize;
                if (!valid) {
                    if (ignoreErrors) {
                        break;
                    }
                    throw new ImagingException("The palette tiff images require ColorMap length corresponding to the followign formula: 3 * (2**BitsPerSample). TiffOptionsError.ColorMapLengthInvalid");
                }
                break;
            case 6:
                valid = bitsPerSample.length == 3;
                if (!valid) {
                    if (ignoreErrors) {
                        break;
                    }
                    throw new ImagingException("The samples per pixel are invalid. Samples per pixels should be at least 3 for YCbCr images. TiffOptionsError.PhotometricSppMismatch");
                }
                // YCbCr is accepted only with compression 7 or 6, the TIFF JPEG codes.
                valid = getCompression() == 7 || getCompression() == 6;
                if (!valid) {
                    if (ignoreErrors) {
                        break;
                    }
                    throw new ImagingException(StringHelper.concat("For  photometric ", EnumHelper.getName(TiffPhotometric.class, photometric), " compression must be Jpeg only. TiffOptionsError.PhotometricCompressionMismatch"));
                }
                break;
            default:
                // Any other photometric value, such as 4 or 5, is reported as unsupported.
                valid = false;
                if (!valid) {

                    if (ignoreErrors) {
                        break;
                    }
                    throw new ImagingException(StringHelper.format("The Photometric={0} format is not supported at the moment.", EnumHelper.getName(TiffPhotometric.class, photometric)));
                }
                break;
        }

        if (valid) {
            int compressionType = getCompression();
            // Codes 2, 3, 4 and 32771 are bilevel schemes, so they need one 1-bit sample with
            // photometric 0 or 1.
            switch (compressionType) {
                case 2:
                case 3:
                case 4:
                case 32771:
                    valid = bitsPerSample.length == 1;
                    if (!valid) {
                        if (ignoreErrors) {
                            break;
                        }
                        throw new ImagingException(StringHelper.concat("For compression ", EnumHelper.getName(TiffCompression.class, compressionType), " expected 1 sample per pixel. TiffOptionsError.CompressionSppMismatch"));
                    }
                    valid = photometric == 1 || photometric == 0;
                    if (!valid) {
                        if (ignoreErrors) {
                            break;
                        }
                        throw new ImagingException(StringHelper.concat("For compression ", EnumHelper.getName(TiffCompression.class, compressionType), " the photometric should be MinIsWhite or MinIsBlack only. TiffOptionsError.PhotometricCompressionMismatch"));
                    }
                    valid = TypeUtil.maskBits(Integer.valueOf(bitsPerSample[0]), 8) == 1;
                    if (!valid) {
                        if (ignoreErrors) {
                            break;
                        }
                        throw new ImagingException(StringHelper.concat("For compression ", EnumHelper.getName(TiffCompression.class, compressionType), " expected 1 bit per sample. TiffOptionsError.CompressionSppMismatch"));
                    }
                    break;
                // These codes put no constraint on sample layout.
                case 5:
                case 8:
                case 32773:
                case 32946:
                    //Ignore compression
                    break;
                case 7:
                    // Compression 7 accepts only photometric 1, 2 or 6.
                    valid = photometric == 1 || photometric == 2 || photometric == 6;
                    if (!valid) {
                        if (ignoreErrors) {
                            break;
                        }
                        throw new ImagingException(StringHelper.concat("For compression ", EnumHelper.getName(TiffCompression.class, compressionType), " the photometric should be MinIsBlack or RGB or YCbCr only. TiffOptionsError.PhotometricCompressionMismatch"));
                    }
                    break;
                case 1:
                    break;
                default:
                    // An unknown compression code fails, or gives false when errors are ignored.
                    if (ignoreErrors) {
                        valid = false;
                        break;
                    }
                    throw new ImagingException(StringHelper.format("The compression {0} is not supported at the moment.", TypeUtil.box(compressionType)));
            }
        }
        return valid;
    }

    /**
     * The map holds all reds, then all greens, then all blues, each a third of the array. Color i
     * uses entries i, i + n and i + 2n.
     */
    private ImageData buildPalette() {
        int[] colorMap = getColorMap();
        PixelArray ic = null;
        if (colorMap != null) {
            boolean colorConversionRequire = false;
            for (int i = 0; i < colorMap.length; i++) {
                // One entry above 255 marks the whole map as 16-bit. Each entry then keeps only
                // its high byte; for example, 65535 becomes 255 and 4096 becomes 16.
                if (TypeUtil.maskBits(colorMap[i], 8) > 255) {
                    colorConversionRequire = true;
                    break;
                }
            }
            if (colorConversionRequire) {
                int[] a = new int[colorMap.length];
                for (int i = 0; i < a.length; i++) {
                    a[i] = TypeUtil.maskBits((TypeUtil.maskBits(colorMap[i], 8) >> 8) & 255, 9);
                }
                colorMap = a;
            }
            // Integer division, so one or two leftover entries are ignored; fewer than three
            // entries produce no palette.
            int pixelCount = colorMap.length / 3;
            if (pixelCount > 0) {
                int[] pixels = new int[pixelCount];
                for (int i = 0; i < pixelCount; i++) {
                    pixels[i] = ColorPacker.packRgb(TypeUtil.roundToBits(colorMap[i], 8), TypeUtil.roundToBits(colorMap[i + pixelCount], 8), TypeUtil.roundToBits(colorMap[(pixelCount * 2) + i], 8));
                }
                ic = new PixelArray(pixels, modified);
            }
        }
        return ic;
    }

    public long[] getStripOffsets() {
        return getLongArray(273);
    }

    public Rational getXResolution() {
        return getRationalValue(282);
    }

    public Rational getYResolution() {
        return getRationalValue(283);
    }

    public long getT4Options() {
        // Tag 292 is read only when stored as LongTagValue; otherwise the result is 0.
        return TypeUtil.toUnsignedLong(getLongValue(292, 0), 10);
    }

    /**
     * Validates the contents of this options for configuration compatibility.
     * Throws if the configuration is invalid.
     */
    public void validate() {
        // Throws ImagingException on the first failed check instead of returning false.
        validate(false);
    }

    public int getPredictor() {
        // When tag 317 is absent, the result is 1.
        return TypeUtil.maskBits(getIntOrDefault(317, 1), 8);
    }

    public long getImageLength() {
        // Reading through getLongOrDefault works whether setImageLength stored the value as a
        // short or a long; an absent tag gives 0.
        return getLongOrDefault(257, 0L);
    }

    public long getImageWidth() {
        return getLongOrDefault(256, 0L);
    }

    public byte[] getIccProfile() {
        // Tag 34675 yields bytes only when stored as UndefinedTagValue; otherwise the result is
        // null.
        TiffDataType tag = getTag(34675);
        return tag != null && tag instanceof UndefinedTagValue ? ((UndefinedTagValue) tag).getBytes() : null;
    }

    public TiffDataType[] getTags() {
        // Returns a new array in list order, so adding or removing entries in it does not change
        // these options.
        return tagList.toArray(new TiffDataType[0]);
    }

    public long[] getStripByteCounts() {
        return getLongArray(279);
    }

    public int getTotalBitsPerPixel() {
        // Sums every sample's bit count; for example, {8,8,8,8} gives 32, and a missing tag gives
        // 1.
        int[] bitsPerSample = getBitsPerSample();
        int total = 0;
        if (bitsPerSample != null) {
            for (int i = 0; i < bitsPerSample.length; i++) {
                total += TypeUtil.roundToBits(bitsPerSample[i], 8);
            }
        }
        return total;
    }
    private Rational yResolution;
    /**
     * Writes tag 283 via setCharTag, the same path as setXYResolutionY.
     */
    public void setYResolution(Rational value) { setCharTag(283, null, value); }
}
