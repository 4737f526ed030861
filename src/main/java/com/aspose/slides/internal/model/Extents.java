package com.aspose.slides.internal.model;

/// <para>Extents contract.</para>
public interface Extents
{
	///# <summary>
	///# Gets Width.
    ///# </summary>
	Quantity getWidth();
	
	///# <summary>
	///# Gets Height.
    ///# </summary>
	Quantity getHeight();
	
	///# <summary>
	///# Gets Depth.
    ///# </summary>
	Quantity getDepth();
	
}
