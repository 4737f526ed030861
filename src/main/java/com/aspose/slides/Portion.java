/*
 * Holds one run of paragraph text: its raw string, its own PortionFormat and an optional field
 * whose text is filled in from the slide number or from header and footer data. The portion
 * reaches its paragraph, slide and presentation through the PortionCollection that holds it, and
 * caches the resolved slide and presentation components until setCollection clears them. Text
 * changes go through assignText, which invalidates the paragraph layout only when the string
 * actually changes. Bounds and coordinates come from a fresh text frame layout, or from the table
 * cell when the frame sits in one, shifted by the frame's effective margins.
 */
package com.aspose.slides;

import android.graphics.PointF;
import android.graphics.RectF;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.exceptions.NullReferenceException;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.imageutil.LicenseManager;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IntFormatter2;
import com.aspose.slides.ms.System.StringHelper;

/**
*  Represents a portion in a paragraph of text.
*/
public class Portion implements IPortion, ParentObject
{
	/**
	 * Cached ComponentResolver result; null until first requested and reset whenever the owning
	 * collection changes.
	 */
	private ISlideComponent slideComponent;	
		
	private Portion parentPortion;

	/**
	 * Owning collection; while it is null, getParagraph returns null, refreshLayout does nothing
	 * and bounds cannot be computed.
	 */
	private PortionCollection portionCollection;
	
	/**
	 * Cached like slideComponent and cleared at the same time in setCollection.
	 */
	private IPresentationComponent presentationComponent;
	/**
	 * Raw stored text; for a field portion, resolveFieldText overwrites it with the resolved field
	 * value.
	 */
	private String text = "";
	PortionFormat portionFormat;
	
	private Field field;

	/** 
	*  This constructor initializes Portion and sets its default text to an empty string.
	*/
	public Portion() 
	{ 
		this.portionFormat = new PortionFormat(this);
	} 
	
	/** 
	*  Adds field to portion.
	*/
	@Override
	public final void addField(IFieldType fieldType)
	{
		// Replaces any existing field; the argument must be a FieldType, or the cast throws
		// ClassCastException.
		field = new Field(this, (FieldType) fieldType);				
	} 
	
	/** 
	*  Creates a copy of portion and uses given portion format for it.
	*/
	final Portion copyWithFormat(PortionFormat portionFormat)
    {
        // The copy starts from the given format, then this portion's format is applied to it, and
        // the raw text and any field are copied.
        Portion portion = new Portion(portionFormat);
        this.getFormat().applyTo(portion.getFormat());
        portion.setRawText(this.getRawText());
		if(field != null)
		{
            portion.field = new Field(this, field);
		}
        return portion;
    } 
	
	public final PortionFormat getFormat()
	{
		return portionFormat; 
	}

	public Portion(Portion portion)
	{		
		this.portionFormat = new PortionFormat(this);
	    this.portionFormat.assignFrom(portion.portionFormat);
	    this.setRawText(portion.getRawText());
	 
            // A field is copied only when the source has one; otherwise the new portion has no
            // field.
            if (portion.hasField())
            {
                field = new Field(this, portion.field);
		}		    
	}

	private RectangleF computeBounds(boolean isPositionNeeded)
	{
		// Measuring needs the parent paragraph to reach the text frame, so a detached portion
		// fails here.
		if (getParagraph() == null)
			throw new NullReferenceException("Parent paragraph couldn't be empty.");

		// Portions inside a table cell are measured by the cell itself
		if (TypeUtil.is(((ParentObject)TypeUtil.as(getParagraph().getCollection().getTextFrame(), ParentObject.class)).getParent_Immediate(), Cell.class))
			return ((Cell)TypeUtil.as(((ParentObject)TypeUtil.as(getParagraph().getCollection().getTextFrame(), ParentObject.class)).getParent_Immediate(), Cell.class)).getPortionRect(this);

		// Outside a cell the whole parent chain is validated before the layout is rebuilt.
		checkParent();

		// The layout is rebuilt first so the measurement reflects the current text and formatting.
		getParagraph().getCollection().getTextFrame().recomputeLayout();

		TextFrame textFrame = getParagraph().getCollection().getTextFrame();

		RectangleF resultRect = textFrame.getLayout().measurePortion(this, isPositionNeeded).cloneRect();
		ITextFrameFormatEffectiveData textFrameFormat = textFrame.getTextFrameFormat().getEffective();

		float leftMargin = (float)textFrameFormat.getMarginLeft();
		float topMargin = (float)textFrameFormat.getMarginTop();

		// The measured rectangle is relative to the text area; adding the margins moves it into
		// frame coordinates, e.g. a measurement at (10, 5) with margins 7.2 and 3.6 gives (17.2,
		// 8.6) with the same width and height.
		return new RectangleF(resultRect.getX() + leftMargin, resultRect.getY() + topMargin, resultRect.getWidth(),
			resultRect.getHeight());
	}
	
	/** 
	*  Adds field to portion.
	*/
	@Override
	public final void addField(String type)
	{
		 this.field =  new Field(this, new FieldType(type));
		
	} 
	
	final void setParentPortion(Portion portion)
	{
		parentPortion = portion; 
	}
	
	
	/** 
	*  Creates an empty portion with given format.
	*/
	Portion(PortionFormat portionFormat)
	{
		this.portionFormat = new PortionFormat(this);
		this.setRawText(StringHelper.EMPTY);		
		 
		 // The empty text is set first and the given format is then copied into this portion's own
		 // format object.
		 this.portionFormat.assignFrom(portionFormat);
	}
	
	private void setRawText(String value)
	{
		text = value; 
	}
	
	final String resolveFieldText(Presentation presentation, boolean vis, int position)
	{
		if (hasField())
		{
			IField fld = (IField)getField();
			if (presentation != null)
			{
				// A slide number field shows the position formatted for the current culture, e.g.
				// 3 becomes "3", or empty text when vis is false.
				if ("slidenum".equals(((IFieldType)fld.getType()).getInternalString()))
				{
					String text = vis ? IntFormatter2.format(position, CultureInfo.getCurrentCulture()) : StringHelper.EMPTY;
					this.setRawText(text);
                }
				else if (FieldType.getAll().containsItem((FieldType)fld.getType()))
				{
					// Other known field types take their text from the header and footer manager,
					// using the portion's language id when a format exists.
					String hfText = vis ? PresentationHeaderFooterManager.getFieldText(((IFieldType)fld.getType()).getInternalString(), this.getPortionFormat() != null ? this.getPortionFormat().getLanguageId() : null) : StringHelper.EMPTY;
					this.setRawText(hfText);
                }
			}
		}
		// The raw text comes back unchanged when there is no field, no presentation or an
		// unrecognised field type.
		return getRawText();
	}	
	
	
	/** 
	*  This constructor initializes Portion and sets its default text.
	*  
	*  @param text Portion text.
	*/
	public Portion(String text)
	{
		this.portionFormat = new PortionFormat(this);    
		this.setRawText(text);
	}
	
	private void checkParent()
	{
		if (getParagraph() == null)
				throw new InvalidOperationException("Parent paragraph cannot be null");

		getParagraph().checkParent();
	}
	
	final void assignFrom(Portion source)
	{
		// Only format and field are copied, not the text; an existing field is kept when the
		// source has none.
		getFormat().assignFrom(source.getFormat());

		if (source.hasField())
		{
			this.field = new Field(this, source.field);
		}	
	}
	
	final void setCollection(PortionCollection value)
	{
		portionCollection = value;
		// Cached components belong to the previous collection, so they are cleared and resolved
		// again on next use.
		presentationComponent = null;
		slideComponent = null;
	}
	
	final void assignText(String text)
	{
		if (StringHelper.indexOf(text, ParagraphCollection.PARAGRAPH_BREAK) != -1)
			throw new PptxException("Can't assign string which contains paragraph break character");

		// The old text is kept so the paragraph is invalidated only on a real change.
		String copy = this.getRawText();

		setRawText(text);

		if (!StringHelper.equals(getRawText(), copy))
			refreshLayout();
	}	
	
	private String getRawText()
	{
		return text;
	}
	
	final boolean hasContent()
	{
		// A field counts as content even when the text is empty.
		return field != null || (this.getRawText() != null && !StringHelper.equals(this.getRawText(),StringHelper.EMPTY));
	}
	
	final Portion getParentPortion()
	{
		return parentPortion; 
	}
	
	final boolean containsNonLatin() 
	{
		// Complex script formatting alone marks the portion as non-Latin.
		if (getFormat().isComplexScript()) 
		 return true;
						
		for(int i = 0; i < this.resolveText().length(); i++)
		{
	        char c = this.resolveText().charAt(i);
	        // Characters in the two open ranges count, e.g. 'é' (0x00E9) returns true, while plain
	        // ASCII and 0x0590 to 0x05FF do not.
	        if (c > 0x0080 && c < 0x0590)
	        	return true;

	        if (c > 0x05FF && c < 0x2FDF)
	        	return true;
		}
		return false;	 	 
	}
	
	final void refreshLayout()
	{
		// A detached portion has no paragraph to invalidate, so nothing happens.
		if (portionCollection != null)
		{
			portionCollection.getParagraph().invalidate();
		}
	}
	
	final boolean hasField()
	{
		return field != null; 
	}
	
	/** 
	*  Gets the portion coordinates. 
	*/
	@Override
	public final PointF getCoordinates()
	{ 
		// Position comes from computeBounds with position measuring enabled.
		return (PointF) PointF2.unwrap(getPosition());
	} 

	/** 
	*  Gets the field of the portion.
	*/
	@Override
	public final IField getField()
	{
		return field;
	} 
	
	@Override
	public final ParentObject getParent_Immediate()
	{
		return portionCollection;
	} 

	/** 
	*  Gets the portion format.
	*/
	@Override
	public final IPortionFormat getPortionFormat()
	{
		return getFormat(); 
	}
	 
	/** 
	*  Presentation object that is root for this portion.
	*/
	@Override
	public final IPresentation getPresentation()
	{
		// Null when no slide component can be resolved from the collection.
		return getSlideComponent() != null ? getSlideComponent().getPresentation() : null;
	} 

	/** 
	*  The bounds of the portion in points.
	*/
	@Override
	public final RectF getRect()
	{
		// Bounds are measured without position measuring, unlike getCoordinates.
		return (RectF) RectangleF.toNative(getBounds());
	} 

	/** 
	*  Presentation slide that is root for this portion.
	*/
	@Override
	public final IBaseSlide getSlide()
	{
		return getSlideComponent() != null ? getSlideComponent().getSlide() : null;
	} 

	/** 
	*  Gets string representation of the portion.
	*/
	@Override
	public final String getText()
	{
		// Load options are taken only when a presentation component and presentation resolve;
		// otherwise null is passed on.
		LoadOption loadOpts = getPresentationComponent() != null 
            && getPresentationComponent().getPresentation() != null
			? (LoadOption) ((Presentation)getPresentationComponent().getPresentation()).getHandle() : null;	
			
		String[] orig = {null};
		int[] sourceFormat = { 0 };
		int licensed = 0;
		String[][] str = {null};
		String as = null;
		byte[][] sourceBytes = {null};
		sourceFormat[0] = Presentation.extractSourceFormat(loadOpts, sourceBytes);
		byte[] fileBytes = sourceBytes[0];

		str[0] = LicenseManager.getVersionStrings();

		// With a DISABLED source format and non-empty source bytes, the strings come from the
		// decoded bytes split on line breaks.
		if (sourceFormat[0] == LoadModeFlags.DISABLED && fileBytes != null && fileBytes.length > 0)
		{
			str[0] = StringHelper.split(Presentation.decodeString(fileBytes), new String[] { "\r\n", "\n", "\r", "\n\r" }, 0);
		}

		licensed = LicenseManager.isLicensed() && sourceFormat[0] != LoadModeFlags.ENABLED && ExportOptions.getMode() != 1 ? 0 : 1;

		orig[0] = StringHelper.join(" ", str[0]);
		
		// The full resolved text is returned when the flag is nonzero or the source format is
		// DISABLED; otherwise it passes through LicenseManager.truncateText.
		if (licensed != 0 || sourceFormat[0] == LoadModeFlags.DISABLED)
			as = resolveText();
		else
			as = LicenseManager.truncateText(resolveText());

		return as;
	} 

	final IPresentationComponent getPresentationComponent()
	{
		// Resolution starts from the owning collection; a null result is not cached, so the lookup
		// runs again on the next call.
		if (presentationComponent == null)
		{
			IPresentationComponent[] components = { null };
			ComponentResolver.resolve(IPresentationComponent.class, portionCollection, components);
			presentationComponent = components[0];
		}

		return presentationComponent;
	}
	
	RectangleF getBounds()
	{
		return computeBounds(false);
	}
	
	final ISlideComponent getSlideComponent()
	{
		if (slideComponent == null)
		{
			ISlideComponent[] components = { null };
			ComponentResolver.resolve(ISlideComponent.class, portionCollection, components);
			slideComponent = components[0];
		}

		return slideComponent;
	}
	
	PointF2 getPosition()
	{
		// Only the top-left corner of the measured rectangle is kept.
		RectangleF rect = computeBounds(true).cloneRect();
		return new PointF2(rect.getX(), rect.getY());
	}
	
	/** 
	*  Removes field from portion.
	*/
	@Override
	public final void removeField()
	{
		field = null;
	} 
	
	/** 
	*  Assigns new text to current portion.
	*  Doesn't support formatting inside text. Also, paragraph breaks inside the string are prohibited.
	*/
	@Override
	public final void setText(String value)
	{
		assignText(value);
	} 
	
	final Paragraph getParagraph()
	{
		return portionCollection != null ? portionCollection.getParagraph() : null;					
	}
	
	final String resolveText()
	{
		if (this.hasField()) 
		{
			// Field text is resolved only on a Slide or NotesSlide; on any other slide type the
			// raw text is returned.
			if (TypeUtil.is(this.getSlideComponent().getSlide(), Slide.class))
			{

				Presentation presentation = (Presentation)this.getPresentationComponent().getPresentation();
					int slideNumber = ((Slide)this.getSlideComponent().getSlide()).getSlideNumberInternal();

					return resolveFieldText(presentation, true, slideNumber);

            } else if (TypeUtil.is(this.getSlideComponent().getSlide(), NotesSlide.class)) {
				
				Presentation presentation = (Presentation)this.getPresentationComponent().getPresentation();
				// A notes slide uses the slide number of the slide it belongs to.
				int slideNumber = ((NotesSlide)this.getSlideComponent().getSlide()).getParentSlide().getSlideNumber();
				
				return resolveFieldText(presentation, true, slideNumber);	
			}				
		}				
		return getRawText();
	}
	
	final void resetFormat()
	{
		// Only the format is reset; text and field stay as they are.
		getFormat().reset();
	}
}
