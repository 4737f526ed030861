/*
 * Encodes a byte array into a hex string tied to a GUID. A clock-derived header byte yields two
 * key bytes, and then a few seeded random bytes, a four-byte length and the data are each
 * XOR-chained through a rolling history. The history fields previousByte, lastByte and
 * secondLastByte are shared by every build step, so initialize must run them in the order random,
 * length, data. toString lists the bytes in that same order after the three header bytes.
 */
package com.aspose.slides.internal.vba;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.LongHelper;
import com.aspose.slides.ms.System.RandomGenerator;
import com.aspose.slides.ms.System.StringHelper;

public class BlockHeader {
	private byte previousByte;
	private byte lastByte;
	private byte secondLastByte;
	private byte checksum;
	private byte mixByte;
	private byte keyByte;
	private byte[] randomBytes;
	private byte[] lengthBytes;
	private byte[] dataBytes;
	
	private Guid source = new Guid();
    private final byte[] data;

    /**
     * Sums the characters of the brace-formatted GUID, each cut to a byte, with the total wrapping
     * mod 256.
     */
    private byte computeChecksum() {
        String guid = source.formatAs("B");
        guid = StringHelper.normalize(guid);
        byte result = 0;
        for (int i = 0; i < guid.length(); i++) {
            char c = guid.charAt(i);
            result += (byte)(c);
        }
        return result;
    }

    /**
     * Derived from the current UTC tick count, so the whole encoded output changes with the time
     * of construction.
     */
    private static byte nextRandomByte() {
        long time = DateTime.utcNow().getTicks();
        byte hash = (byte) LongHelper.hash(time);
        return (byte) (hash & 0xFF);
    }

    private void shiftHistory(byte newByte) {
        previousByte = newByte;
        lastByte = mixByte;
        secondLastByte = keyByte;
    }
	
    /**
     * The checksum field receives the random header byte, while the local GUID sum only feeds
     * mixByte and starts the history as previousByte. For example, header 0x41 and sum 0x10 give
     * keyByte 0x43 and mixByte 0x51.
     */
    private void initialize(long length) {
        byte checksum = computeChecksum();
        byte headerByte = nextRandomByte();
        this.checksum = headerByte;
        keyByte = (byte) (headerByte ^ 2);
        mixByte = (byte) (headerByte ^ checksum);
        shiftHistory(checksum);
        buildRandomBytes();
        buildLengthBytes(length);
        buildDataBytes();
	}

    private void buildLengthBytes(long length) {
        // Little-endian, and only the low 32 bits of length survive: 0x01020304 yields bytes 04 03
        // 02 01.
        byte[] lengthData = new byte[4];
        lengthData[0] = (byte)length;
        lengthData[1] = (byte)(length >> 8 & 0xFF);
        lengthData[2] = (byte)(length >> 16 & 0xFF);
        lengthData[3] = (byte)(length >> 24 & 0xFF);

        List<Byte> result = new List<Byte>(4);
        for (byte b : lengthData) {
            // Each output byte is the input XOR the low byte of secondLastByte + previousByte, so
            // history 0x10 and 0x20 turn input 0x05 into 0x35. The history then shifts, so every
            // later byte depends on this one.
            byte encoded = (byte)(b ^ (secondLastByte + previousByte));
            result.addItem(encoded);

            secondLastByte = lastByte;
            lastByte = encoded;
            previousByte = b;
        }
        this.lengthBytes = ExceptionHandler.toByteArray(result);
    }

    public BlockHeader(Guid guid, long length, byte[] data) {
        if (data == null) throw new ArgumentNullException("data");

        // source must be filled before initialize, because computeChecksum reads it.
        guid.copyTo(source);
        this.data = data;
        initialize(length);
    }

    private void buildRandomBytes() {
        // Bits 1 and 2 of the header byte give 0 to 3 random bytes: 0x0F & 6 = 6, so three.
        // Seeding the generator with that byte makes them repeatable for a given header.
        byte flags = (byte)(checksum & 6);
        byte randomCount = (byte)(flags / 2);

        List<Byte> result = new List<Byte>(randomCount & 0xFF);

        RandomGenerator rnd = new RandomGenerator(checksum & 0xFF);
        for (int i = 1; i <= randomCount; i++) {
            byte randomByte = (byte)rnd.next(0, 255);
            byte encoded =  (byte)(randomByte ^ (secondLastByte + previousByte));
            result.addItem(encoded);

            secondLastByte = lastByte;
            lastByte = encoded;
            previousByte = randomByte;
        }
        this.randomBytes = ExceptionHandler.toByteArray(result);
    }

    private void buildDataBytes() {
        List<Byte> result = new List<Byte>(4);
        for (byte b : data) {
            byte encoded = (byte)(b ^ (secondLastByte + previousByte));
            result.addItem(encoded);

            secondLastByte = lastByte;
            lastByte = encoded;
            previousByte = b;
        }
        dataBytes = ExceptionHandler.toByteArray(result);
    }

    @Override
    public String toString() {
        CharBuilder result = new CharBuilder();
        result.appendFormatted("{0:x2}", checksum);
        result.appendFormatted("{0:x2}", keyByte);
        result.appendFormatted("{0:x2}", mixByte);
        for (byte randomByte : randomBytes) {
            result.appendFormatted("{0:x2}", randomByte);
        }
        for (byte lengthByte : lengthBytes) {
            result.appendFormatted("{0:x2}", lengthByte);
        }

        for (byte dataByte : dataBytes) {
            result.appendFormatted("{0:x2}", dataByte);
        }

        String resultStr = result.toString();
        return StringHelper.normalize(resultStr);
    }
}
