package com.aspose.slides.internal.model;

/// <para>Descriptor contract.</para>
public interface Descriptor extends ModelElement
{
	///# <summary>
	///# Gets name.
    ///# </summary>
	String getName();
	
	///# <summary>
	///# Gets primary.
    ///# </summary>
	ShapePath getPrimary();
	
	///# <summary>
	///# Gets secondary.
    ///# </summary>
	ModelPart getSecondary();
	
}
