/*
 * Tracks the PDF resources that content refers to (fonts, patterns, transparency states and
 * images) in maps keyed by resource name or key. Each resource is created on its first request,
 * and later requests return the stored object. writeResources emits each resource's own object,
 * and writeResourceDictionary emits the name-to-reference entries that point at them. Images are
 * also shared through the document-level manager that the context exposes.
 */
package com.aspose.slides.internal.pdfwriter;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.pdf.font.FontBase;
import com.aspose.slides.internal.ms.FontInfo;
import com.aspose.slides.internal.codecs.ImageInfo;
import com.aspose.slides.internal.codecs.ImageResource;
import com.aspose.slides.internal.images.PdfImage;
import com.aspose.slides.internal.drawing3.Paint2;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.pattern.Pattern2;
import com.aspose.slides.internal.pattern.PatternCache;
import com.aspose.slides.internal.pattern.TransparencyState;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.util.FontMap;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

public class ResourceManager
{
	/**
	 * Maps resource types 1 to 4 to the dictionary key written for the group and to a short
	 * prefix; getResourceTypeName and getResourceTypeKey read from it.
	 */
	private static final Dictionary<Integer, ResourceType> resourceTypes = new Dictionary<Integer, ResourceType>();
	static
	{
		resourceTypes.addItem(1, new ResourceType("Font", "F"));
		resourceTypes.addItem(2, new ResourceType("Pattern", "P"));
		resourceTypes.addItem(3, new ResourceType("ExtGState", "GS"));
		resourceTypes.addItem(4, new ResourceType("XObject", "X"));
	}

	/**
	 * Counts through a fresh copy of the group's values, so an unknown type throws from
	 * getResourceList.
	 */
	public final int countResources(int type)
	{
        return getResourceList(type).size();
	}

	/**
	 * The object is registered under its own resource name, and set_Item replaces any earlier
	 * entry with that name. These objects are listed in group 3, under ExtGState.
	 */
	public final TransparencyState createXObject()
	{
		TransparencyState obj = new TransparencyState(this.context);
		this.xObjects.set_Item(obj.getResourceName(), obj);
		return obj;
	}

    /**
     * Copies the values into a new list typed as PdfObject, so all four groups are handled alike
     * and callers never hold the live map.
     */
    private <TValue extends PdfObject>IGenericList<PdfObject> copyToList(IGenericList<TValue> collection)
    {
    	IGenericList<PdfObject> list = new List<PdfObject>(collection.size());
    	
		IGenericEnumerator<TValue> e = collection.iterator();
		try
		{
			while (e.hasNext())
			{
				TValue item = e.next();
				list.addItem(item);
			}
		}
		finally
        {
			// The enumerator is disposed only when it implements IDisposable, and this happens
			// even if the loop throws.
			if (TypeUtil.isInstance(e, IDisposable.class))
				e.dispose();
        }

        return list;
    }

    public static String getResourceTypeName(int type)
    {
        return resourceTypes.get_Item(type).typeName;
    }


	/**
	 * Fonts whose FontInfo.isItalic() flag is set (the flag that names the font file .otf in
	 * FontInfo.buildFileName) get type 0 or 1, which FontDescriptor embeds as CFF; FontInfo.isBold()
	 * picks 0. Other fonts get 2 when embedding is required, else 3. mustEmbedFonts has no effect
	 * on types 0 and 1. One FontBase is kept per key, so objectNumber is used only on the first
	 * request.
	 */
	public final FontBase getFontResource(FontInfo fontInfo, boolean mustEmbedFonts, int objectNumber)
	{
		int type;
		if (fontInfo.getFont().isItalic())
		{
			if (fontInfo.getFont().isBold())
			{
				type = 0;
			}
			else
			{
				type = 1;
			}
		}
		else
		{
			if (mustEmbedFonts)
			{
				type = 2;
			}
			else
			{
				type = 3;
			}
		}

		// With name Body, flags 32 and type 2 the key is Body-32-2. The same name and flags with
		// another type get a separate FontBase.
		String key = formatResourceKey(fontInfo.getFontName(), fontInfo.getFlags(), type);
		FontBase[] value = new FontBase[1];
		if (!this.fonts.tryGetValue(key, value))
		{
			value[0] = FontBase.create(this.context, fontInfo.getFlags(), fontInfo.getFont(), type, objectNumber);
			this.fonts.set_Item(key, value[0]);
		}
		return value[0];
	}

    /**
     * Writes the body of each stored object, group by group: fonts, patterns, transparency states,
     * then images. An empty group writes nothing.
     */
    public final void writeResources(PdfWriter writer)
    {
    	writeItems(this.fonts.getValues(), writer);
        writeItems(this.patterns.getValues(), writer);
        writeItems(this.xObjects.getValues(), writer);
        writeItems(this.images.getValues(), writer);
    }

	/**
	 * Supported paints are deduplicated by the tracker on the pair of paint and patternKey. An
	 * unsupported paint gets a new Pattern2 on every call, each stored under its own resource
	 * name.
	 */
	public final Pattern2 getPatternResource(Paint2 pattern, PdfByteString patternKey)
	{
		Pattern2 result;

		if (PatternCache.isSupported(pattern))
		{
            if (!this.resourceTracker.containsEntry(pattern, patternKey))
            {
                result = Pattern2.createPattern(pattern, this.context);
                this.patterns.set_Item(result.getResourceName(), result);
                this.resourceTracker.addEntry(pattern, result, patternKey);
            }
            else
            {
                result = this.resourceTracker.findPattern(pattern, patternKey);
            }
		}
		else
		{
            result = Pattern2.createPattern(pattern, this.context);
            this.patterns.set_Item(result.getResourceName(), result);
		}

        return result;
	}

    /**
     * Images are deduplicated in the document's resource manager, reached through
     * context.getZoom(), by a key computed from the bytes, the resource and the info. The image
     * found or created is then also recorded in this manager, so it is written and listed here.
     * When this instance is that manager, both steps touch the same map.
     */
    public final PdfImage getImageResource(byte[] content, ImageResource imageResource, ImageInfo imageInfo)
    {
        PdfImage[] objValue = new PdfImage[1];
        int imageKey = ImageResource.computeKey(content, imageResource, imageInfo);
        if (!this.context.getZoom().images.tryGetValue(imageKey, objValue))
        {
            objValue[0] = new PdfImage(this.context, content, imageResource, imageInfo);
            this.context.getZoom().images.set_Item(imageKey, objValue[0]);
        }

        this.images.set_Item(imageKey, objValue[0]);
        return objValue[0];
    }

	private static String formatResourceKey(String name, int flags, int type)
	{
        return StringHelper.format("{0}-{1}-{2}", name, flags, type);
	}

	/**
	 * Only the pattern tracker is reset; the stored resources stay, and a later request for a
	 * paint already seen creates a new Pattern2.
	 */
	public final void clear()
	{
		this.resourceTracker.clear();
	}

    /**
     * Writes one group as a name followed by a dictionary that maps /resourceName to each object's
     * reference. An empty group writes neither the name nor the dictionary.
     */
    private void writeResourceGroup(int type, PdfWriter writer)
    {
        IGenericList<PdfObject> resourceList = getResourceList(type);
        if (resourceList.size() == 0)
            return;

        writer.writeNameAndValue("/{0}", getResourceTypeName(type));
        writer.beginDict();

		IGenericEnumerator<PdfObject> e = resourceList.iterator();
		try
		{
			while (e.hasNext())
			{
				PdfObject item = e.next();
				writer.writeNameValue(StringHelper.format("/{0}", item.getResourceName()), item.getReference());
			}
		}
		finally
        {
			if (TypeUtil.isInstance(e, IDisposable.class))
				e.dispose();
        }

        writer.endDict();
    }

    private static <TValue extends PdfObject> void writeItems(IGenericList<TValue> collection, PdfWriter writer)
    {
        if (collection.size() == 0)
            return;
        
		IGenericEnumerator<TValue> e = collection.iterator();
		try
		{
			while (e.hasNext())
			{
				TValue item = e.next();
				item.write(writer);
			}
		}
		finally
        {
			if (TypeUtil.isInstance(e, IDisposable.class))
				e.dispose();
        }
    }

	/**
	 * Writes the group entries only; no enclosing dictionary is opened here, so the caller must
	 * already have begun one.
	 */
	public final void writeResourceDictionary(PdfWriter writer)
	{
		writeResourceGroup(1, writer);  // font -> F
        writeResourceGroup(2, writer);  // pattern -> P
        writeResourceGroup(3, writer);  // ExtGState -> GS
        writeResourceGroup(4, writer);  // XObject -> X
	}

	public ResourceManager(PdfContext context)
	{
		this.patterns = new FontMap<Pattern2>();
		this.xObjects = new FontMap<TransparencyState>(); 
		this.images = new SortedList<Integer, PdfImage>();
		this.resourceTracker = new PatternCache();
		this.context = context;
	}

	public static String getResourceTypeKey(int type)
	{
        return resourceTypes.get_Item(type).prefix;
	}

	private final SortedList<String, FontBase> fonts = new FontMap<FontBase>();
	private final SortedList<String, Pattern2> patterns;
	private final SortedList<String, TransparencyState> xObjects; 
	private final SortedList<Integer, PdfImage> images;
	private final PatternCache resourceTracker;
	private final PdfContext context;
	
	/**
	 * Picks the map for the given type and returns a copy of its values; group 3 holds the
	 * transparency states and group 4 the images.
	 */
	private IGenericList<PdfObject> getResourceList(int type)
	{
		SortedList<?, ? extends PdfObject> list;
		switch (type)
		{
			case 1 /* font */:
				list = this.fonts;
				break;

        	case 2 /* pattern */:
        		list = this.patterns;
				break;

        	case 3 /* ExtGState */:
        		list = this.xObjects;
				break;

        	case 4 /* XObject */:
        		list = this.images;
				break;

        	// Any type outside 1 to 4 fails here.
        	default:
        		throw new InvalidOperationException("Unknown resource type.");
		}
		return copyToList(list.getValues());
	}
}
