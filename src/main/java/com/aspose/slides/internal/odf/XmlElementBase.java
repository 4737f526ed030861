/*
 * Base for the XML element classes: it fixes the lifecycle the subclasses fill in and provides
 * shared helpers for parsing and writing. A subclass built in code calls initialize (reset,
 * initDelegates, onInitialized), while one built from a reader calls parseElement (reset,
 * initDelegates, parseContent), so onInitialized runs only on the first path. The helpers turn
 * text into floats, doubles, three-state bytes and durations, map namespaced attribute names to
 * short prefixed forms, and write text elements with space preservation. Many of the protected
 * methods only forward to one of these helpers.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.FormatException;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.calendar.NumberFormatInfo;
import com.aspose.slides.internal.regex.Match;
import com.aspose.slides.internal.regex.Regex;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.LongFormatter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TimeSpan;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public abstract class XmlElementBase {
	/**
	 * The table order sets the prefix readQualifiedName returns: index 0 gives r:, 1 v:, 2 o:, 3
	 * p14: and 4 m:.
	 */
	private static final NameTable NAMESPACES = new NameTable("http://schemas.openxmlformats.org/officeDocument/2006/relationships",
			"urn:schemas-microsoft-com:vml", "urn:schemas-microsoft-com:office:office",
			"http://schemas.microsoft.com/office/powerpoint/2010/main",
			"http://schemas.openxmlformats.org/officeDocument/2006/math");

	/**
	 * Text ending in "s" is parsed without the suffix and returned unscaled; other text is parsed
	 * and multiplied by 1000. For example "2s" gives 2.0 and "2" gives 2000.0. Null or empty text
	 * gives defaultValue, unparsable text with the suffix gives defaultValue, and unparsable bare
	 * text gives defaultValue times 1000.
	 */
	protected static float parseLength(String length, float defaultValue) {
		if (StringHelper.isNullOrEmpty(length)) {
			return defaultValue;
		}
		if (StringHelper.endsWith(length, "s")) {
			return parseFloatOr(StringHelper.substring(length, 0, length.length() - 1), defaultValue);
		}
		return parseFloatOr(length, defaultValue) * 1000.0F;
	}

	/**
	 * Parses with the invariant culture into a one-element array and returns defaultValue instead
	 * when parsing fails.
	 */
	protected static float parseFloatOr(String s, float defaultValue) {
		float[] num = {0.0F};
		boolean parseFailed = !FloatHelper.tryParseFloat(s, 111,
				CultureInfo.getInvariantCulture(), num);
		float result = num[0];
		if (parseFailed) {
			return defaultValue;
		}
		return result;
	}

	protected final String readQualifiedName(XmlReader xmlReader) {
		// An attribute in no namespace is matched by its local name alone.
		if ("".equals(xmlReader.getNamespaceURI())) {
			return xmlReader.getLocalName();
		}
		// A namespace equal to a table entry gives its short prefix plus the local name; any other
		// namespace falls back to the local name.
		switch (NAMESPACES.indexOf(xmlReader.getNamespaceURI())) {
			case 0:
				return StringHelper.concat("r:", xmlReader.getLocalName());
			case 1:
				return StringHelper.concat("v:", xmlReader.getLocalName());
			case 2:
				return StringHelper.concat("o:", xmlReader.getLocalName());
			case 3:
				return StringHelper.concat("p14:", xmlReader.getLocalName());
			case 4:
				return StringHelper.concat("m:", xmlReader.getLocalName());
		}
		return xmlReader.getLocalName();
	}

	/** readQualifiedName under the names some element classes call it by. */
	protected final String resolveAttributeName(XmlReader xmlReader) {
		return readQualifiedName(xmlReader);
	}

	protected final String getPrefixedName(XmlReader xmlReader) {
		return readQualifiedName(xmlReader);
	}

	protected final String getName(XmlReader xmlReader) {
		return readQualifiedName(xmlReader);
	}

	protected final String getAttributeName(XmlReader xmlReader) {
		return readQualifiedName(xmlReader);
	}

	protected final String getAttributeLocalName(XmlReader xmlReader) {
		return readQualifiedName(xmlReader);
	}

	protected final String getQualifiedName(XmlReader xmlReader) {
		return readQualifiedName(xmlReader);
	}

	protected final String getAttributeFallbackName(XmlReader xmlReader) {
		return readQualifiedName(xmlReader);
	}

	protected final String getMappedName(XmlReader xmlReader) {
		return readQualifiedName(xmlReader);
	}

	protected final String parseContentName(XmlReader xmlReader) {
		return readQualifiedName(xmlReader);
	}

	protected final String getLocalName(XmlReader xmlReader) {
		return readQualifiedName(xmlReader);
	}

	protected final String normalizeAttributeName(XmlReader xmlReader) {
		return readQualifiedName(xmlReader);
	}

	/**
	 * The three components are put into an ISO-style text; for example 1 hour 5 minutes 30 seconds
	 * gives "PT1H5M30S".
	 */
	protected final String formatDuration(TimeSpan value) {
		return StringHelper.format("PT{0}H{1}M{2}S", value.hours(), value.minutes(), value.seconds());
	}

	/**
	 * Fields are reset and delegates built before content is parsed into them; onInitialized is
	 * not called on this path.
	 */
	protected final void parseElement(XmlReader xmlReader) {
		reset();
		initDelegates();
		parseContent(xmlReader);
	}

	/**
	 * A value that begins or ends with a space is written as a start element, an optional
	 * xml:space="preserve" attribute, the raw text and an end element. Anything else, null and
	 * empty included, goes through writeElementString. For example " a" takes the first branch,
	 * while "a b" takes the second.
	 */
	protected final void writeText(String modrels, XmlWriter writer, String relID, String value, boolean preatt) {
		if (value != null && value.length() > 0 && (value.charAt(value.length() - 1) == ' ' || value.charAt(0) == ' ')) {
			writer.writeStartElement(modrels, relID, null);
			if (preatt) {
				writer.writeAttributeString("xml:space", "", "preserve");
			}
			writer.writeString(value);
			writer.writeEndElement();
		} else {
			writer.writeElementString(modrels, relID, null, value);
		}
	}

	/**
	 * Names shorter than 6 characters have the hash cut to 32 bits and shifted left by 8 bits per
	 * unit of offset. A 2-character name has offset 2, so its hash is shifted by 16 and masked
	 * again. Names of 5 or more characters give offset 0 and return the hash unchanged.
	 */
	protected static long hashName(String name) {
		int offset = (6 - name.length()) / 2;
		long hash = LongFormatter.computeHash(name, 515);
		if (offset > 0) {
			hash &= 0xffffffffL;
			hash <<= offset * 8 & 31;
			hash &= 0xffffffffL;
		}
		return hash;
	}

	/**
	 * Gives a three-state result: 1 for true, 0 for false, and -1 when the text is rejected with a
	 * FormatException.
	 */
	protected final byte parseBoolean(String s) {
		byte boolValue = (byte) 0;
		try {
			boolValue = XmlIntegerConverter.parseBoolean(s) ? (byte) 1 : 0;
		} catch (FormatException e) {
			boolValue = (byte) -1;
		}
		return boolValue;
	}

	/** parseElement under the names some element classes call it by. */
	protected final void load(XmlReader xmlReader) {
		parseElement(xmlReader);
	}

	protected final void readFrom(XmlReader xmlReader) {
		parseElement(xmlReader);
	}

	protected final void initializeFrom(XmlReader xmlReader) {
		parseElement(xmlReader);
	}

	protected final void parse(XmlReader xmlReader) {
		parseElement(xmlReader);
	}

	protected final void loadFrom(XmlReader xmlReader) {
		parseElement(xmlReader);
	}

	/** writeTo under the name some element classes call it by. */
	public void writeElements(String modrels, XmlWriter writer, String relID) {
		writeTo(modrels, writer, relID);
	}

	/** parseBoolean under the names some element classes call it by. */
	protected final byte parseTriState(String s) {
		return parseBoolean(s);
	}

	protected final byte parseNullableBoolean(String s) {
		return parseBoolean(s);
	}

	protected final byte ParseBoolean(String s) {
		return parseBoolean(s);
	}

	protected final byte toByte(String s) {
		return parseBoolean(s);
	}

	protected final byte toConcurrent(String s) {
		return parseBoolean(s);
	}

	/** initialize and writeText under the names some element classes call them by. */
	protected final void init() {
		initialize();
	}

	protected final void writeElementString(String modrels, XmlWriter writer, String relID, String value, boolean preatt) {
		writeText(modrels, writer, relID, value, preatt);
	}

	/**
	 * Called first on both lifecycle paths, so fields are in their starting state before delegates
	 * are built.
	 */
	protected abstract void reset();

	/**
	 * Receives the reader positioned on the element; the subclasses here read attributes and
	 * children and stop at the end tag bearing the element's own name.
	 */
	protected abstract void parseContent(XmlReader xmlReader);

	/**
	 * The subclasses shown pass modrels and relID straight to writeStartElement as prefix and
	 * local name.
	 */
	public abstract void writeTo(String modrels, XmlWriter writer, String relID);

	protected abstract void onInitialized();

	protected abstract void initDelegates();

	/**
	 * The lifecycle for elements built in code; unlike parseElement, it ends with onInitialized.
	 */
	protected final void initialize() {
		reset();
		initDelegates();
		onInitialized();
	}

	/**
	 * "INF" and "-INF" are matched exactly. Other text goes through tryParseDouble; when that
	 * fails, trimmed "Infinity" and "-Infinity" map to the infinities, a lone "-" gives negative
	 * zero, and anything else throws FormatException.
	 */
	protected final double parseDouble(String s) {
		if ("-INF".equals(s)) {
			return Double.NEGATIVE_INFINITY;
		} else if ("INF".equals(s)) {
			return Double.POSITIVE_INFINITY;
		}

		double[] num = {0.0};
		boolean parseFailed = !DoubleUtils.tryParseDouble(s, 167,
				NumberFormatInfo.createWritableInfo(), num);
		double resTemp = num[0];
		if (parseFailed) {
			String trimmed = StringHelper.trim(s);
			if (StringHelper.equals(trimmed, "Infinity")) {
				return Double.POSITIVE_INFINITY;
			}
			if (StringHelper.equals(trimmed, "-Infinity")) {
				return Double.NEGATIVE_INFINITY;
			}
			if (!"-".equals(trimmed)) {
				throw new FormatException(StringHelper.concat("Couldn't parse string '", s, "' as a Double"));
			}
			return -0.0;
		}
		// Keeps the sign of a negative zero by checking the first character, so "-0" returns -0.0
		// rather than 0.0.
		if (resTemp == 0.0 && s.charAt(0) == '-') {
			return -0.0;
		}
		return resTemp;
	}

	/**
	 * Hours, minutes and seconds are each the first run of digits directly before H, M or S,
	 * defaulting to 0; for example "PT1H30M5S" gives 1 h 30 min 5 s. Only whole digit runs match,
	 * so "1.5S" yields 5 seconds.
	 */
	protected final TimeSpan parseDuration(String s) {
		Match matcher;
		matcher = new Regex("[0-9]+(?=S)").match(s);
		String seconds = matcher.success() ? matcher.value() : "0";
		matcher = new Regex("[0-9]+(?=M)").match(s);
		String minutes = matcher.success() ? matcher.value() : "0";
		matcher = new Regex("[0-9]+(?=H)").match(s);
		String hours = matcher.success() ? matcher.value() : "0";
		TimeSpan hoursSpan = TimeSpan.fromHours(DoubleUtils.parseDouble(hours));
		TimeSpan minutesSpan = TimeSpan.fromMinutes(DoubleUtils.parseDouble(minutes));
		TimeSpan secondsSpan = TimeSpan.fromSeconds(DoubleUtils.parseDouble(seconds));
		TimeSpan total = TimeSpan.sum(TimeSpan.sum(hoursSpan, minutesSpan), secondsSpan).copy();
		// When the pattern gives zero, the text is read as a plain number through parseLength;
		// lowercase "2s" misses the S pattern and gives 2 seconds here. A result of zero or less
		// leaves the total at zero.
		if (total.totalMilliseconds() == 0.0) {
			// fall back to a plain number, optionally with an "s" suffix
			float value = parseLength(s, 0.0F);
			if (value > 0.0F) {
				TimeSpan.fromSeconds(value).copyTo(total);
			}
		}
		return total;
	}
}
