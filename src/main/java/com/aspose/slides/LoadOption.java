/*
 * Plain holder that LoadOptionsKey.equals fills and hands to a presentation or load options.
 */
package com.aspose.slides;

class LoadOption
{	
	LoadOption()
	{		
	}

	long hash;
	Object mode;
	Object value;
}
