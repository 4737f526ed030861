/*
 * Moves VBA project bytes between a package part and a presentation: saving writes the stored
 * project data's bytes, and loading wraps the bytes in project data plus a VbaProject. Both
 * methods cast the interface to Presentation.
 */
package com.aspose.slides;

import com.aspose.slides.internal.vba.VbaProjectData;
import com.aspose.slides.internal.opc.OpcPart;

class VbaProjectHelper
{
	void saveVbaProject(OpcPart part, IPresentation presentation)
	{
		Presentation presentationImpl = (Presentation)presentation;
		// Nothing is written when the presentation holds no project data.
		if (presentationImpl.getVbaProjectData() == null)
			return;

		part.writeBytes(presentationImpl.getVbaProjectData().toBytes());
	}

	void loadVbaProject(byte[] vbaFileContent, IPresentation presentation)
	{
		if (vbaFileContent == null)
			return;

		Presentation presentationImpl = (Presentation)presentation;
		presentationImpl.setVbaProjectData(new VbaProjectData(vbaFileContent));
		presentationImpl.setVbaProject(new VbaProject(presentationImpl.getVbaProjectData()));
	}
}
