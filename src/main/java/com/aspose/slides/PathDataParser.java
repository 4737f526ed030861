/*
 * Scans path-data text with regular expressions and returns one TextLayoutMetrics for each subpath
 * that yields lines. parse starts parseSubpaths at a scale of 1 by 1. parseSubpaths walks the
 * outer matches, recursing into nested groups with new scale factors and passing each plain
 * subpath's text to parseSubpath. parseSubpath fills one metrics object from the inner matches and
 * appends it to the shared result list.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.regex.Group;
import com.aspose.slides.internal.regex.Match;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;

class PathDataParser
{

	public static List<TextLayoutMetrics> parse(String pathData)
	{

		List<TextLayoutMetrics> result = new List<TextLayoutMetrics>();
		parseSubpaths(pathData, result, 1, 1);
		return result;
	}

	private static void parseSubpaths(String pathData, List<TextLayoutMetrics> result, long __x, long __y)
	{

		Match shapeMatch = RegexPatterns.groupShapePattern.match(pathData);
		while (shapeMatch.isSuccess()) {
			// Each outer match starts again from the inherited scale, so a nested group's factors
			// never carry over to its siblings.
			long x = __x;
			long y = __y;

			if (shapeMatch.getGroups().get(2).isSuccess() && shapeMatch.getGroups().get(3).isSuccess()) {
				Match groupMatch = RegexPatterns.groupOffsetPattern.match(shapeMatch.getGroups().get(3).getValue());

				if (groupMatch.isSuccess() && groupMatch.getGroups().get(0).isSuccess()) {
					long rawX = XmlIntegerConverter.toInt64(groupMatch.getGroups().get(2).getValue());
					long rawY = XmlIntegerConverter.toInt64(groupMatch.getGroups().get(3).getValue());

					long rawWidth = XmlIntegerConverter.toInt64(groupMatch.getGroups().get(4).getValue());
					long rawHeight = XmlIntegerConverter.toInt64(groupMatch.getGroups().get(5).getValue());
					// scale factors for the nested content, 1 when a divisor is zero
					if (rawWidth != 0)
						rawWidth = rawX / rawWidth;

					// Integer division truncates: an X of 200 over a width of 100 gives 2, 150
					// over 100 gives 1, and 50 over 100 gives 0, which then becomes 1.
					x = rawWidth == 0 ? 1 : rawWidth;

					if (rawHeight != 0)
						rawHeight = rawY / rawHeight;

					y = rawHeight == 0 ? 1 : rawHeight;

					// The recursion receives these factors as they are, so they replace the
					// inherited scale rather than multiply it.
					parseSubpaths(shapeMatch.getGroups().get(3).getValue(), result, x, y);
				}
			} else {
				Group pathInfo;
				if (shapeMatch.getGroups().get(4).isSuccess() && shapeMatch.getGroups().get(5).isSuccess()) {
					pathInfo = shapeMatch.getGroups().get(5);
				} else {
					// A match that carries neither subpath form is skipped and adds nothing to the
					// result.
					if (!shapeMatch.getGroups().get(6).isSuccess() || !shapeMatch.getGroups().get(7).isSuccess()) {
						shapeMatch = shapeMatch.nextMatch();
						continue;
					}
					pathInfo = shapeMatch.getGroups().get(7);
				}
				parseSubpath(pathInfo.getValue(), result, x, y);
			}

			shapeMatch = shapeMatch.nextMatch();
		}
	}

	/**
	 * The metrics object is keyed by the index of the first inner match. Width and height are
	 * multiplied by the scale, while left and top are stored unscaled. Within one match, a later
	 * text branch overwrites the texts set by an earlier one.
	 */
	private static void parseSubpath(String pathData, List<TextLayoutMetrics> result, long x, long y)
	{

		Match shapeMatch = RegexPatterns.shapeInfoPattern.match(pathData);
		TextLayoutMetrics shapeInfo = new TextLayoutMetrics(shapeMatch.getIndex());
		// lastMatch keeps the final successful match, because the loop ends only once shapeMatch
		// has failed.
		Match lastMatch = shapeMatch;
		while (shapeMatch.isSuccess()) {
			if (shapeMatch.getGroups().get(2).isSuccess()) {
				shapeInfo.setWidthUnits(XmlIntegerConverter.toInt64(shapeMatch.getGroups().get(3).getValue()) * x);
				shapeInfo.setHeightUnits(XmlIntegerConverter.toInt64(shapeMatch.getGroups().get(4).getValue()) * y);
				shapeInfo.setLeftUnits(XmlIntegerConverter.toInt64(shapeMatch.getGroups().get(5).getValue()));
				shapeInfo.setTopUnits(XmlIntegerConverter.toInt64(shapeMatch.getGroups().get(6).getValue()));
			} else if (shapeMatch.getGroups().get(7).isSuccess()) {
				Group primaryText;
				Group secondaryText;
				if (shapeMatch.getGroups().get(8).isSuccess()) {
					primaryText = shapeMatch.getGroups().get(9);
					secondaryText = shapeMatch.getGroups().get(10);
					shapeInfo.setPrimaryText(primaryText.isSuccess() ? primaryText.getValue() : null);
					shapeInfo.setSecondaryText(secondaryText.isSuccess() ? secondaryText.getValue() : null);
				}

				if (shapeMatch.getGroups().get(11).isSuccess()) {
					primaryText = shapeMatch.getGroups().get(12);
					secondaryText = shapeMatch.getGroups().get(14);
					shapeInfo.setPrimaryText(primaryText.isSuccess() ? primaryText.getValue() : null);
					shapeInfo.setSecondaryText(secondaryText.isSuccess() ? secondaryText.getValue() : null);
				}

				if (shapeMatch.getGroups().get(13).isSuccess()) {
					primaryText = shapeMatch.getGroups().get(12);
					secondaryText = shapeMatch.getGroups().get(14);
					shapeInfo.setPrimaryText(primaryText.isSuccess() ? primaryText.getValue() : null);
					shapeInfo.setSecondaryText(secondaryText.isSuccess() ? secondaryText.getValue() : null);
				}
			} else if (shapeMatch.getGroups().get(1).isSuccess()) {
				// A line match records its span as a child tag, and its lines are then parsed from
				// the same match.
				shapeInfo.getChildren().addItem(new IndexedTag(shapeMatch.getIndex(), shapeMatch.getLength()));

				shapeInfo.parseLines(shapeMatch);
			}

			lastMatch = shapeMatch;
			shapeMatch = shapeMatch.nextMatch();
		}
		// The object is kept only when it has two or more lines, or one line that is neither null
		// nor empty. For example, a key of 10 and a last match at index 40 with length 5 give a
		// length of 35.
		if (shapeInfo.getLines().size() > 0 && (shapeInfo.getLines().size() > 1 || !StringHelper.isNullOrEmpty((String) shapeInfo.getLines().get_Item(0)))) {
			try
			{
				// The length runs to the end of the last successful match; if its index cannot be
				// read, the negated start index is stored as the length.
				shapeInfo.setTag(lastMatch.getIndex() + lastMatch.getLength() - shapeInfo.getKey());
			}
			catch (IllegalStateException e)
			{
				shapeInfo.setTag(-shapeInfo.getKey());
			}
			result.addItem(shapeInfo);
		}
	}
}
