package com.aspose.slides;

/** 
 Represents the properties for view settings.
*/
public class ViewProperties implements IViewProperties, ParentObject
{
	private ParentObject parent;
	private int lastView;
	private byte showComments;
	/**
	 * The three view objects are final and built in the constructor, so the getters never return
	 * null and always hand out the same instances, which callers change in place.
	 */
	private final INormalViewProperties normalViewProperties;
	private final CommonSlideViewProperties slideViewProperties;
	private final CommonSlideViewProperties notesViewProperties;

	/** Creates the instance of ViewProperties.
         
         @param presentation The parent presentation.
        */
	ViewProperties(Presentation presentation)
	{
		this.parent = presentation;
		// lastView starts at 0, and setLastView stores any int without a range check.
		this.lastView = 0;
		// showComments starts at -1 rather than 0 or 1, and setShowComments stores any byte
		// unchecked.
		this.showComments = -1;
		this.normalViewProperties = new NormalViewProperties();
		this.slideViewProperties = new CommonSlideViewProperties();
		// The slide view starts at scale 73 and the notes view at scale 1; both can be changed
		// through the getters.
		this.slideViewProperties.setScale(73);
		(this.notesViewProperties = new CommonSlideViewProperties())
			.setScale(1);
	}

	/**
	 Gets the type of view to open in when opening the document in presentation mode.

	 @return The type of view to open in when opening the document in presentation mode.
	*/
	@Override
	public final int getLastView()
	{
		return this.lastView;
	}

	/**
	 Gets an instance of the <see cref="T:Aspose.Slides.NormalViewProperties"/> class that contains properties
	 that describe the Normal View settings.

	 @return An instance  of the <see cref="T:Aspose.Slides.NormalViewProperties"/> class that contains properties
	 that describe the Normal View settings.
	*/
	@Override
	public final INormalViewProperties getNormalViewProperties()
	{
		return this.normalViewProperties;
	}

	/**
	 Gets an instance of the <see cref="T:Aspose.Slides.ICommonSlideViewProperties"/> class that contains properties
	 that describe the Notes View common view settings.

	 @return An instance of the <see cref="T:Aspose.Slides.ICommonSlideViewProperties"/> class that contains properties
	 that describe the Notes View common view settings.
	*/
	@Override
	public final ICommonSlideViewProperties getNotesViewProperties()
	{
		return this.notesViewProperties;
	}

	@Override
	public final ParentObject getParent_Immediate()
	{
		return this.parent;
	}

	/**
	 Gets a value indicating whether to show comments when opening the document in presentation mode.

	 @return A value indicating whether to show comments when opening the document in presentation mode.
	*/
	@Override
	public final byte getShowComments()
	{
		return this.showComments;
	}

	/**
	 Gets an instance of the <see cref="T:Aspose.Slides.ICommonSlideViewProperties"/> class that contains properties
	 that describe the Slide View common view settings.

	 @return An instance of the <see cref="T:Aspose.Slides.ICommonSlideViewProperties"/> class that contains properties
	 that describe the Slide View common view settings.
	*/
	@Override
	public final ICommonSlideViewProperties getSlideViewProperties()
	{
		return this.slideViewProperties;
	}

	/**
	 Sets the type of view to open in when opening the document in presentation mode.

	 @param value The type of view to open in when opening the document in presentation mode.
	
	*/
	@Override
	public final void setLastView(int value)
	{
		this.lastView = value;
	}

	/**
	 Sets a value indicating whether to show comments when opening the document in presentation mode.

	 @param value A value indicating whether to show comments when opening the document in presentation mode.
	
	*/
	@Override
	public final void setShowComments(byte value)
	{
		this.showComments = value;
	}
}
