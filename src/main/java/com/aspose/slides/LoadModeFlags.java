/*
 * Mode codes; LoadOptionsKey boxes ENABLED or DISABLED into LoadOption.mode.
 */
package com.aspose.slides;

class LoadModeFlags
{
	static int NONE = 0;
	static int ENABLED = 2;
	static int DISABLED = 1;	
}
