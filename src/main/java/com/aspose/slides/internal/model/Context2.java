package com.aspose.slides.internal.model;

/// <para>Context contract.</para>
public interface Context2 extends ModelElement
{
	///# <summary>
	///# Adjust.
    ///# </summary>
    long adjust(String member, long value);

	///# <summary>
	///# Sets limit.
    ///# </summary>
    void setLimit(long limit);


	///# <summary>
	///# Gets primary.
    ///# </summary>
	ModelPart getPrimary();
	

	///# <summary>
	///# Gets final.
    ///# </summary>
	FinalPart getFinal();
	
}
