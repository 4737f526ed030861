/*
 * Wraps a PDF stream as a Form XObject. The base constructor sets Type to XObject, and this
 * constructor then sets Subtype to the same "Form" name that ImageBase.create matches when it
 * chooses this class. getResources reads the Resources entry of that same dictionary.
 */
package com.aspose.slides.internal.image;

import com.aspose.slides.internal.page.ResourceDictionary;
import com.aspose.slides.internal.pdfname.FilterChain;
import com.aspose.slides.internal.pdfname.MapValue;
import com.aspose.slides.internal.pdfname.PdfName;

public class FormImage extends ImageBase
{
	public FormImage(FilterChain data)
	{
		super(data);
		getDocument().putString(PdfName.getSubtype(), getFormatName());
	}

	public static String getFormatName()
	{
		return "Form";
	}

	/**
	 * Returns a wrapper when Resources reads as a map. It returns an empty dictionary when the key
	 * exists but getMap yields nothing, and null when the key is absent, so callers can tell "no
	 * resources" apart from "resources present but unreadable".
	 */
	public final ResourceDictionary getResources()
	{
		MapValue image = getDocument();
		MapValue resources = image.getMap(PdfName.getResources());
		if (resources != null)
		{
			return new ResourceDictionary(resources);
		}
		if (image.containsKey2(PdfName.getResources()))
		{
			return new ResourceDictionary();
		}
		return null;
	}
    private FilterChain stream;
    public FilterChain getStream() { return this.stream; }
    private ResourceDictionary thumbnail;
    public ResourceDictionary getThumbnail() { return this.thumbnail; }
}
