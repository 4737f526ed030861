/*
 * Holds the load options and a base PresentationBuilder, and clones a master slide from the base
 * builder's first master template. The cloned master is added to the source master's own
 * presentation. Slides that depend on the old master are relinked to layouts of the new one.
 * Hidden non-placeholder shapes are carried over from the old master and from its layouts.
 * createBuilder registers each new builder in the factory's list.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

class PresentationFactory
{
	private LoadOptions loadOptions;
	private List<PresentationBuilder> builders = new List<PresentationBuilder>();
	
	private PresentationBuilder baseBuilder;
	
	/**
	 * The options are set before the builder is created, so the factory already holds them when
	 * the builder receives it.
	 */
	public PresentationFactory()
	{
		setLoadOptions(new LoadOptions());
		baseBuilder = new PresentationBuilder(this);
	}

	/**
	 * Returns null when the base builder has no master templates; otherwise only the first
	 * template is cloned.
	 */
	public final IMasterSlide cloneMasterSlide(IMasterSlide master)
	{
		if (baseBuilder.getMasterTemplates().size() == 0)
		{
			return null;
		}
		
		IMasterSlide masterSlide = master.getPresentation().getMasters().addClone(baseBuilder.getMasterTemplates().get_Item(0));
		// Each depending slide moves to the new master's layout of the same type. If none exists,
		// its current layout is moved under the new master instead.
		for (ISlide slide : master.getDependingSlides())
		{
            byte lt = slide.getLayoutSlide().getLayoutType();
            ILayoutSlide lay = masterSlide.getLayoutSlides().getByType(lt);
            if (lay != null)
            {
                slide.setLayoutSlide(lay);
            }
            else
            {
                slide.getLayoutSlide().setMasterSlide(masterSlide);
            }
		}
		
        IGenericEnumerator<IShape> shapes = master.getShapes().iterator();
        try
        {
            while (shapes.hasNext())
            {
                // Every shape is cast to Shape, which throws if a different IShape implementation
                // is present.
                Shape topshape = (Shape)shapes.next();
                // Only hidden shapes without a placeholder are copied; placeholders and visible
                // shapes come from the template.
                if (topshape.getPlaceholder() == null && topshape.getFrameState().isHidden())
                {
                    masterSlide.getShapes().addClone(topshape);
                }
            }
        }
        finally
        {
            if (TypeUtil.isInstanceOf(shapes, IDisposable.class))
            {
                shapes.dispose();
            }
        }
		
        IGenericEnumerator<ILayoutSlide> layouts = masterSlide.getLayoutSlides().iterator();
        try
        {
            while (layouts.hasNext())
            {
                ILayoutSlide lay = layouts.next();
                byte lt = lay.getLayoutType();
                // Each new layout is matched to the old master's layout of the same type; layouts
                // with no match get no extra shapes.
                IBaseSlide srcLay = master.getLayoutSlides().getByType(lt);
                if (srcLay != null)
                {
                    IGenericEnumerator<IShape> srcShapes = srcLay.getShapes().iterator();
                    try
                    {
                        while (srcShapes.hasNext())
                        {
                            Shape topshape = (Shape)srcShapes.next();
                            if (topshape.getPlaceholder() == null && topshape.getFrameState().isHidden())
                            {
                                lay.getShapes().addClone(topshape);
                            }
                        }
                    }
                    finally
                    {
                        if (TypeUtil.isInstanceOf(srcShapes, IDisposable.class))
                        {
                            srcShapes.dispose();
                        }
                    }
                }
            }
        }
        finally
        {
            if (TypeUtil.isInstanceOf(layouts, IDisposable.class))
            {
                layouts.dispose();
            }
        }
		
		return masterSlide;
	}
	
	/**
	 * @param template
	 * @param options
	 */
	public PresentationFactory(String template, LoadOptions options)
	{
		// The options are stored first, and the same object is also passed to the builder that
		// loads the template.
		setLoadOptions(options);
		baseBuilder = new PresentationBuilder(template, options, this);
	}
	
	final LoadOptions getLoadOptions()
	{
		return loadOptions;
	}
	final void setLoadOptions(LoadOptions lo)
	{
		loadOptions = lo;
	}
	
	private List<PresentationBuilder> getBuilders()
	{
		return builders;
	}
	
	/**
	 * Creates a new builder and registers it in this factory.
	 * 
	 * @return the created builder
	 */
	public final PresentationBuilder createBuilder()
	{
		// Each builder gets this factory as its owner and is added to the builders list. The base
		// builder is kept separately and is not in that list.
		PresentationBuilder bld = new PresentationBuilder(this);
		getBuilders().addItem(bld);
		return bld;
	}
	
}
