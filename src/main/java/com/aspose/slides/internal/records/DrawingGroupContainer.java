package com.aspose.slides.internal.records;

/**
 * Represents a drawing group container. The drawing group container is a 
 * container for drawing group records. This Container has an instance of 0.<br> 
 * 
 */
public class DrawingGroupContainer extends EscherContainer
{
	/** 
	 Blip store container. 
	 
	*/
	private BlipStoreContainer blipStore = null;
	/** 
	 Drawing group block. 
	 
	*/
	private DrawingGroupBlock fileDggBlock = null;
	
	/** 
	 Creates new instance of DrawingGroupContainer. 
	 
	*/
	public DrawingGroupContainer()
	{
		// Type 61440 identifies this container, and its header instance is always set to 0.
		super(61440);
		getHeader().setInstance((short)0);
	}
	
	public final SolverContainer getSolverContainer()
	{
		return (SolverContainer)com.aspose.slides.internal.util.TypeUtil.tryCast(findChild(61722), SolverContainer.class);
	}
	
	public final OfficeArtSplitMenuColors getSplitMenuColors()
	{
		return (OfficeArtSplitMenuColors)com.aspose.slides.internal.util.TypeUtil.tryCast(findChild(61726), OfficeArtSplitMenuColors.class);
	}
	
	/** 
	 Gets the dgg record. A new one is inserted as the first child when it is 
	 missing and the container is completed. 
	 
	*/
	public final DrawingGroupBlock getFileDggBlock()
	{
		if (fileDggBlock != null)
			return fileDggBlock;

		// The result is cached in the field, so later calls skip the child search. A missing block
		// is created only once the container is completed; before that, null is returned and
		// nothing is cached.
		if ((fileDggBlock = (DrawingGroupBlock)com.aspose.slides.internal.util.TypeUtil.tryCast(findChild(61446), DrawingGroupBlock.class)) == null && isCompleted())
		{
			fileDggBlock = new DrawingGroupBlock();
			// Index 0 keeps the dgg block ahead of every other child.
			getChildren().insertItem(0, fileDggBlock);
		}

		return fileDggBlock;
	}
	
	/** 
	 Gets the Blip store. A new one is added as the second child when it is missing. 
	 
	*/
	public final BlipStoreContainer getBlipStore()
	{
		if (blipStore != null)
			return blipStore;

		if ((blipStore = (BlipStoreContainer)com.aspose.slides.internal.util.TypeUtil.tryCast(findChild(61441), BlipStoreContainer.class)) == null)
		{
			blipStore = new BlipStoreContainer();
			blipStore.getHeader().setInstance((short)0);

			// The store goes right after the first child. With zero or one child it is appended
			// instead; with one child this is the same position.
			if (getChildren().size() > 1)
			{
				getChildren().insertItem(1, blipStore);
			}
			else
			{
				getChildren().addItem(blipStore);
			}
		}

		return blipStore;
	}
	
	/** 
	 Returns the options record among the children records. If the record was not found then null 
	 is returned.<br>
	 This record is of type 61451.<br> 
	 
	*/
	public final OptionsRecord getOptions()
	{
		return (OptionsRecord)com.aspose.slides.internal.util.TypeUtil.tryCast(findChild(61451), OptionsRecord.class);
	}
	
	public final OfficeArtFopt getTertiaryOptions()
	{
		return (OfficeArtFopt)com.aspose.slides.internal.util.TypeUtil.tryCast(findChild(61730), OfficeArtFopt.class);
	}
}
