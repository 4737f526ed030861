/*
 * Registers named Integer flag constants with switch_. None is 0 and the others up to JEmboss are
 * single bits from 1 to 512. Pp9rt spans bits 10 to 13 (15360 = 0x3C00) and KUnused4 spans bits 14
 * to 15 (49152 = 0xC000).
 */
package com.aspose.slides.internal.l4;

public final class break_ extends com.aspose.slides.ms.System.switch_
{
	static
	{
		com.aspose.slides.ms.System.switch_.register(new com.aspose.slides.ms.System.switch_.for_(break_.class,Integer.class)
		{
			{
				this.addConstant("None",0L);
				this.addConstant("ABold",1L);
				this.addConstant("BItalic",2L);
				this.addConstant("CUnderline",4L);
				this.addConstant("DUnused1",8L);
				this.addConstant("EShadow",16L);
				this.addConstant("FFehint",32L);
				this.addConstant("GUnused2",64L);
				this.addConstant("HKumi",128L);
				this.addConstant("IUnused3",256L);
				this.addConstant("JEmboss",512L);
				this.addConstant("Pp9rt",15360L);
				this.addConstant("KUnused4",49152L);
			}
		});
	}

	/**
	 * Private, so the class holds only the registered constants and is never instantiated.
	 */
	private break_()
	{
	}
}
