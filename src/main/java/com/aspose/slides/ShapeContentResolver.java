/*
 * Pulls text out of slide XML with regular expressions and routes resolved paragraphs into
 * per-index slots of a descriptor or a writer, chosen by content type. getContent collects text
 * from shape and graphic frame blocks. applyContentOrDefault either looks up a paragraph holder
 * keyed by the XML text or, for list content, stores an empty holder plus metrics parsed from the
 * XML. The regex matchers exist only when the settings ask for custom handling, and collectContent
 * depends on them.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.imageutil.LicenseManager;
import com.aspose.slides.internal.regex.MatchCursor;
import com.aspose.slides.internal.regex.RegexMatcher;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.ms.System.EnumHelper;

class ShapeContentResolver
{
	private final ParagraphCache resolver = new ParagraphCache();
	private final PresentationTextExtractor settings;
	private RegexMatcher graphicFrameMatcher;
	private RegexMatcher spMatcher;

	private ParagraphHolder resolveContent(byte contentType, String key, boolean mode)
	{
		// Type 0 is rejected outright; only types 3 and 4 with mode set create a missing holder,
		// and every other call only looks up an existing one.
		if (contentType == 0)
		{
			throw new InvalidOperationException();
		}

		if (mode && (contentType == 3 || contentType == 4))
		{
			return resolver.getOrCreateHolder(key, true);
		}

		return resolver.getHolder(key);
	}

	private CharBuilder resolveShapeContent(String xml)
	{
		return collectContent(RegexPatterns.chartValuePattern, xml);
	}

	private String extractMatchedText(RegexMatcher matcher, String xml)
	{
	// Concatenates group 1 of every match and passes the joined text through truncateText; null
	// means there was no match at all.
	MatchCursor matches = matcher.match(xml);
	if (!matches.isSuccess())
	{
	return null;
	}

	CharBuilder builder = new CharBuilder();
	while (matches.isSuccess())
	{
	builder.appendString(matches.getGroups().get(1).getValue());
	matches = matches.nextMatch();
	}
	String result = LicenseManager.truncateText(builder.toString());
	return result;
	}

	public final CharBuilder getContent(byte contentType, String xml)
	{
		switch (contentType)
		{
			case 0:
				throw new InvalidOperationException();

			case 1:
			case 3:
			case 4:
			case 5:
			case 2:
				// Types 1 to 5 collect text with the paragraph pattern, and type 6 uses the chart
				// value pattern.
				return resolveDefaultContent(xml);

			case 6:
				return resolveShapeContent(xml);

			default:
				throw new ArgumentOutOfRangeException("contentType", EnumHelper.getName(ContentType.class, contentType), null);
		}
	}


	private CharBuilder collectContent(RegexMatcher matcher, String xml)
	{
	CharBuilder builder = new CharBuilder();
	MatchCursor spMatches = spMatcher.match(xml);
	MatchCursor gfMatches = graphicFrameMatcher.match(xml);

	// Shape blocks are consumed first and graphic frame blocks only after they run out, so all
	// shape text comes before all frame text whatever their order in the XML.
	while (spMatches.isSuccess() || gfMatches.isSuccess())
	{
	if (spMatches.isSuccess())
	{
	String text = extractMatchedText(matcher, spMatches.getGroups().get(1).getValue());
	builder.appendString(text);
	spMatches = spMatches.nextMatch();
	}
	else if (gfMatches.isSuccess())
	{
	String text2 = extractMatchedText(matcher, gfMatches.getGroups().get(1).getValue());
	builder.appendString(text2);
	gfMatches = gfMatches.nextMatch();
	}
	else
	{
	throw new InvalidOperationException();
	}
	}

	// Returns null rather than an empty builder when nothing was collected.
	if (builder.getLength() == 0)
	{
	return null;
	}

	return builder;
	}


	private CharBuilder resolveDefaultContent(String xml)
	{
		return collectContent(RegexPatterns.paragraphPattern, xml);
	}

	public final void applyContentByType(byte contentType, ParagraphHolder paragraphs, ContentWriter writer, IndexedFontDescriptor slideDescriptor)
	{
		// Type 0 has no case here and throws ArgumentOutOfRangeException, unlike getContent, which
		// throws InvalidOperationException.
		switch (contentType)
		{
			case 1:
				writer.writeContent(slideDescriptor.getIndex(), contentType, paragraphs);
				break;

			case 6:
				slideDescriptor.getDescriptor().setChartContent(slideDescriptor.getIndex(), paragraphs.getContext());
				break;

			case 5:
				slideDescriptor.getDescriptor().setSecondaryContent(slideDescriptor.getIndex(), paragraphs.getContext());
				break;

			case 3:
				slideDescriptor.getDescriptor().setTextResult(slideDescriptor.getIndex(), new TextResultHolder(paragraphs));
				break;

			case 4:
				slideDescriptor.getDescriptor().setAlternateTextResult(slideDescriptor.getIndex(), new TextResultHolder(paragraphs));
				break;

			case 2:
				slideDescriptor.getDescriptor().setPlainContent(slideDescriptor.getIndex(), paragraphs.getContext());
				break;

			default:
				throw new ArgumentOutOfRangeException("type", EnumHelper.getName(ContentType.class, contentType));
		}
	}

	private void applyListContent(byte contentType, String xml, ContentWriter writer, IndexedFontDescriptor descriptor)
	{
		// The slot for the type first receives an empty holder; only types 1, 3 and 4 then also
		// get metrics parsed from the XML.
		applyContentByType(contentType, new ParagraphHolder(), writer, descriptor);
		if (contentType == 3 || contentType == 4 || contentType == 1)
		{
			List<TextLayoutMetrics> parsedContent = PathDataParser.parse(xml);
			switch (contentType)
			{
				case 1:
					writer.writeMetrics(descriptor.getIndex(), parsedContent);
					break;

				case 3:
					descriptor.getDescriptor().setTextMetrics(descriptor.getIndex(), parsedContent);
					break;
				case 4:
					descriptor.getDescriptor().setAlternateTextMetrics(descriptor.getIndex(), parsedContent);
					break;
			}
		}
	}

	public final void applyContentOrDefault(byte contentType, String xml, ContentWriter contentWriter, IndexedFontDescriptor slideDescriptor, boolean isList)
	{
		// The resolver is enabled only for non-list content, and this is set before any lookup.
		resolver.setEnabled(!isList);

		if (!isList)
		{
			// The XML text itself is the holder key, and nothing is applied when no holder is
			// found.
			ParagraphHolder paragraphs = resolveContent(contentType, xml, true);
			if (paragraphs != null)
			{
				applyContentByType(contentType, paragraphs, contentWriter, slideDescriptor);
			}
		}
		else
		{
			applyListContent(contentType, xml, contentWriter, slideDescriptor);
		}
	}

	public ShapeContentResolver(PresentationTextExtractor settings)
	{
		if (settings == null)
		{
			throw new ArgumentNullException();
		}
		this.settings = settings;

		if (settings.needsCustomHandling())
		{
			// The non-greedy group ends each match at the first closing tag after its opening tag.
			graphicFrameMatcher = new RegexMatcher(com.aspose.slides.ms.System.StringHelper.format("{0}(.*?){1}", "<p:graphicFrame>", "</p:graphicFrame>"));
			spMatcher = new RegexMatcher(com.aspose.slides.ms.System.StringHelper.format("{0}(.*?){1}", "<p:sp>", "</p:sp>"));
		}
	}
}
