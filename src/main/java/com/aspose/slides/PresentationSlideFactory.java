/*
 * Converts a paged document into slides. It sizes the presentation from the first page, then for
 * each page adds a blank slide and replays the page's processed output onto it. Strokes and fills
 * are drawn interleaved in their recorded order, and each text run is then added as a text box.
 * The created slides are returned in page order.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.contentstream.ContentStreamProcessor;
import com.aspose.slides.internal.contentstream.OperatorOutput;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.page.DocumentWrapper;
import com.aspose.slides.internal.page.Page;
import com.aspose.slides.internal.paint.Paint2;
import com.aspose.slides.internal.paint.PathCollection;
import com.aspose.slides.internal.paint.StyledShape;
import com.aspose.slides.ms.System.IDisposable;

class PresentationSlideFactory
{
	private static ISlide addBlankSlide(IPresentation presentation)
	{
		ILayoutSlide blankLayout = presentation.getLayoutSlides().getByType((byte)11);
		return presentation.getSlides().addEmptySlide(blankLayout);
	}

	public static ISlide[] addSlidesFrom(IPresentation p, DocumentWrapper pdf)
	{
		List<ISlide> slides = new List<ISlide>();

		int pages = pdf.getPageCount();

		// Slide size comes from the first page only, and only when it is a Page.
		if (pages > 0 && TypeUtil.isInstanceOf(pdf.getPageResources().getAnnotations().get_Item(0), Page.class))
		{
			Page firsPage = (Page)pdf.getPageResources().getAnnotations().get_Item(0);

			p.getSlideSize().setSize(firsPage.getSize().getWidth(), firsPage.getSize().getHeight(), 0);
		}

		ContentStreamProcessor proc = new ContentStreamProcessor();

		for (int idx = 0; idx < pages; idx++)
		{
			Page page = (Page)pdf.getPageResources().getAnnotations().get_Item(idx);
			OperatorOutput slide = proc.processPage(page);

			ISlide s = addBlankSlide(p);

			int stroke = 0;
			int fill = 0;
			// Merges the two lists by position. At each q the next stroke is taken if its getKind
			// equals q, otherwise the next fill if its getIndex equals q, so both lists must be in
			// ascending position order. For example, fill indices [0, 2] and stroke kind [1] add
			// fill, stroke, fill.
			for (int q = 0; q < slide.getFills().size() + slide.getStrokes().size(); q++)
			{
				if (stroke < slide.getStrokes().size() && ((Paint2)slide.getStrokes().get_Item(stroke)).getKind() == q)
				{
					ShapeRenderer.addPictureToSlide(s, (Paint2)slide.getStrokes().get_Item(stroke));

					stroke++;
				}
				else if (fill < slide.getFills().size() && ((StyledShape)slide.getFills().get_Item(fill)).getIndex() == q)
				{
					ShapeRenderer.addRenderedShape(s, (StyledShape)slide.getFills().get_Item(fill));

					fill++;
				}
			}

			List.Enumerator<PathCollection> en = slide.getTextRuns().iterator();
			try
			{
				while (en.hasNext())
				{
					ShapeRenderer.addTextBox(s, en.next());
				}
			}
            finally
			{
				// The enumerator is disposed even if adding a text box throws.
				if (TypeUtil.implementsInterface(en, IDisposable.class))
					((IDisposable)en).dispose();
			}

			slides.addItem(s);
		}

		ISlide[] arr = (ISlide[])(slides.toArray(new ISlide[0]));
		return arr;
	}
}
