/*
 * Low-level serializer for PDF syntax over a byte Stream. Every text path ends in writeRaw, which
 * writes only the low byte of each char. The other helpers build keys, values, arrays,
 * dictionaries and rectangles from that primitive, taking number text from NumberFormatter. Once
 * an encryptor is set, string values are encrypted and written as hex strings instead of
 * parenthesised literals. writeNameValue, writeKeyValueHex and writeStringValue write nothing, not
 * even the key, when the value is null or empty.
 */
package com.aspose.slides.internal.pdfwriter;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.binary.BinaryUtils;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.encryption.PdfEncryptionFilter;
import com.aspose.slides.internal.conversion.NumberFormatter;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.ms.Color2;
import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringExtensions;

public class PdfStreamWriter
{
	private final Stream stream;

	private PdfEncryptionFilter encryptor;

	public final void writeLine(String s)
	{
		writeRaw(s);
		writeNewLine();
	}

	public final Stream getStream()
	{
		return stream;
	}

	public final void close()
	{
		stream.close();
	}

	public static String formatRgb(Color2 color)
	{
		// Each 0–255 channel is scaled to 0–1 before formatting, so 255 becomes formatReal(1.0)
		// and 0 becomes formatReal(0.0).
		return StringExtensions.format("{0} {1} {2}",
			formatReal((float)(color.getRed() / 255f)),
			formatReal((float)(color.getGreen() / 255f)),
			formatReal((float)(color.getBlue() / 255f)));
	}

	public final void writeNameValue(String key, String value)
	{
		if (!BinaryUtils.isNotNullOrEmpty(value))
		{
			return;
		}

		writeRaw(key);
		writeSpace();
		writeRaw(value);
	}

	public final void writeByteEscaped(byte value)
	{
		// In a PDF literal string an unescaped CR is read as an end-of-line marker, so it is
		// written as the octal escape instead.
		if (value == '\r')
		{
			writeRaw("\\015");
			return;
		}

		// A backslash or parenthesis gets a leading backslash so it cannot end the literal or
		// start an escape; all other bytes pass through unchanged.
		if (value == '\\' || value == '(' || value == ')')
		{
			writeByte((byte)'\\');
		}
		writeByte(value);
	}

	public final void writeHexString(String s)
	{
		// Encrypted path: the text is encoded as UTF-16BE behind an FE FF byte-order mark, giving
		// 2n+2 bytes, then encrypted and written in hex between angle brackets.
		if (encryptor != null)
		{
			byte[] bytes = new byte[(s.length() * 2) + 2];
			bytes[0] = (byte)0xFE;
			bytes[1] = (byte)0xFF;
			Encoding.getBigEndianUnicode().encodeStringInto(s, 0, s.length(), bytes, 2);
			bytes = encryptor.encrypt(bytes);
			writeRaw("<");
			writeRaw(BinaryUtils.bytesToHex(bytes));
			writeRaw(">");
			return;
		}

		// Unencrypted path: the same byte-order mark, then each char as two escaped bytes, high
		// byte first, inside parentheses.
		writeRaw("(");

		writeByte((byte)0xFE);
		writeByte((byte)0xFF);

		for (int i = 0; i < s.length(); ++i)
		{
			writeShort(s.charAt(i));
		}

		writeRaw(")");
	}

	public final void writeRawChars(String s)
	{
		for (int i = 0; i < s.length(); ++i)
		{
			// The cast keeps only the low 8 bits of each char before escaping.
			writeByteEscaped((byte)s.charAt(i));
		}
	}

	public static String formatReal(float value)
	{
		return NumberFormatter.formatFloat(value);
	}

	private static String formatBoolean(boolean value)
	{
		return value ? "true" : "false";
	}

	public final void writeToken(String token)
	{
		writeRaw(token);
		writeSpace();
	}

	public final void writeFormatted2(String format, String token1)
	{
		writeLine(StringExtensions.format(format, token1));
	}

	public final void writeFormatted3(String format, String token1, String token2)
	{
		writeLine(StringExtensions.format(format, token1, token2));
	}

	public final void writeKeyValueHex(String key, String value)
	{
		if (!BinaryUtils.isNotNullOrEmpty(value))
		{
			return;
		}

		writeRaw(key);
		writeHexString(value);
	}

	public final void writeByte(byte b)
	{
		stream.writeByte(b);
	}

	public static int toIntegerScale(float width, float height)
	{
		// Divides the larger absolute dimension by 32767, rounds it with TypeUtil.roundTo(…, 13)
		// and adds one; width -100 and height 50 start from r = 100/32767.
		float r = MathHelper.max(MathHelper.abs(width), MathHelper.abs(height));
		r /= 32767f;
		return TypeUtil.roundTo(r, 13) + 1;
	}

	public final void writeReal(float value)
	{
		writeRaw(formatReal(value));
	}

	public final void writeShort(int value)
	{
		// Big-endian order, each byte escaped on its own, so the char '(' (0x0028) is written as
		// 00 followed by \( .
		writeByteEscaped((byte)(value >> 8));
		writeByteEscaped((byte)value);
	}

	public final void writeBox(PdfByteString matrix)
	{
		// Writes the six matrix components a b c d e f separated by single spaces, without
		// brackets; writeNamedBox adds them.
		writeReal(matrix.getA());
		writeSpace();
		writeReal(matrix.getB());
		writeSpace();
		writeReal(matrix.getC());
		writeSpace();
		writeReal(matrix.getD());
		writeSpace();
		writeReal(matrix.getE());
		writeSpace();
		writeReal(matrix.getF());
	}

	public final void setEncryptor(PdfEncryptionFilter encryptor)
	{
		this.encryptor = encryptor;
	}

	public final void writeRaw(String s)
	{
		// A char above 0xFF loses its high byte, so callers must pass single-byte text.
		for (int i = 0; i < s.length(); ++i)
		{
			stream.writeByte((byte)s.charAt(i));
		}
	}

	public final void writeNamedReal(String key, float value)
	{
		writeNameValue(key, formatReal(value));
	}

	public final void writeNamedInt(String name, int value)
	{
		writeNameValue(name, NumberFormatter.formatIntInvariant(value));
	}

	public final void writeNamedBox(String name, PdfByteString matrix)
	{
		writeRaw(name);
		writeSpace();
		writeRaw("[");
		writeBox(matrix);
		writeRaw("]");
	}

	public final void writeNamedQuad(String name, RectangleF quad)
	{
		writeRaw(name);
		writeSpace();
		writeRaw("[");
		// The order is left, top, right, bottom.
		writeReal(quad.getLeft());
		writeSpace();
		writeReal(quad.getTop());
		writeSpace();
		writeReal(quad.getRight());
		writeSpace();
		writeReal(quad.getBottom());
		writeRaw("]");
	}

	public final void writeNewLine()
	{
		writeRaw("\r\n");
	}

	public final void writeDateValue(String key, DateTime date)
	{
		// MinValue stands for "no date", and nothing is written for it.
		if (DateTime.equal(date, DateTime.MinValue))
		{
			return;
		}

		// The "D:" prefix plus the compact date goes through writeStringValue with escaping on, so
		// it becomes a literal, or a hex string when encrypting.
		String s = StringExtensions.format("D:{0}",
			NumberFormatter.formatDateTimeCompact(date.copyValue()));
		writeStringValue(key, s, true);
	}

	public final void writeNameAndValue(String name, String value)
	{
		// The first argument is the format pattern, so writeNameAndValue("{0} g", "0.5") writes
		// "0.5 g".
		writeRaw(StringExtensions.format(name, value));
	}

	public final void writeLabelled3(String label, String name, String value)
	{
		writeRaw(StringExtensions.format(label, name, value));
	}

	public final void writeLabelled4(String label, String name, String detail, String value)
	{
		writeRaw(StringExtensions.format(label, name, detail, value));
	}

	public final void beginDict()
	{
		writeRaw("<<");
	}

	public final void writeStringValue(String key, String s, boolean escapeWhitespace)
	{
		if (!BinaryUtils.isNotNullOrEmpty(s))
		{
			return;
		}

		writeRaw(key);

		// When encrypting, each char becomes one ASCII byte, is encrypted and written in hex, and
		// escapeWhitespace has no effect.
		if (encryptor != null)
		{
			byte[] bytes = new byte[s.length()];
			Encoding.getAscii().encodeStringInto(s, 0, s.length(), bytes, 0);
			bytes = encryptor.encrypt(bytes);
			writeRaw("<");
			writeRaw(BinaryUtils.bytesToHex(bytes));
			writeRaw(">");
			return;
		}

		writeRaw("(");

		// Without escaping, s is written as is, so the caller must supply text that needs no
		// escaping.
		if (escapeWhitespace)
		{
			writeRawChars(s);
		}
		else
		{
			writeRaw(s);
		}

		writeRaw(")");
	}

	public final void writeBooleanEntry(String key, boolean value)
	{
		writeNameValue(key, formatBoolean(value));
	}

	public final void writeIntArrayEntry(String key, int[] array)
	{
		writeRaw(key);
		writeSpace();
		writeIntArray(array);
	}

	public final void endDict()
	{
		writeRaw(">>");
	}

	public final void writeSpace()
	{
		writeRaw(" ");
	}

	public final void writeBytes(byte[] buffer, int offset, int count)
	{
		stream.write(buffer, offset, count);
	}

	public final void writeRealArray(float[] array)
	{
		writeRaw("[");
		for (int i = 0; i < array.length; ++i)
		{
			writeReal(array[i]);
			// Spaces go only between elements, so {1, 2, 3} writes "[1 2 3]" and an empty array
			// writes "[]".
			if (i < array.length - 1)
			{
				writeSpace();
			}
		}
		writeRaw("]");
	}

	public final void writeIntArray(int[] array)
	{
		writeRaw("[");
		for (int i = 0; i < array.length; ++i)
		{
			writeRaw(NumberFormatter.formatIntInvariant(array[i]));
			if (i < array.length - 1)
			{
				writeSpace();
			}
		}
		writeRaw("]");
	}

	public PdfStreamWriter(Stream stream)
	{
		// The stream is required; the encryptor starts null, so strings are written as literals
		// until setEncryptor is called.
		if (stream == null)
		{
			throw new ArgumentNullException("stream");
		}

		this.stream = stream;
		encryptor = null;
	}
}
