/*
 * Turns host text into a canonical form. IPv6 literals, with or without brackets, are parsed into
 * 16 bytes and printed again in compressed form. Other names go through IDN to ASCII, are
 * lowercased and are checked for forbidden characters. canonicalizeHost returns null for any input
 * it rejects, and parseIpv6 returns null for malformed text.
 */
package unnamed;

import java.net.IDN;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.Locale;

public abstract class HostAddresses {
    /**
     * Parses str from start (inclusive) to end (exclusive). i4 is the next byte to fill, i6 is the
     * byte offset where a "::" gap begins (-1 if none), and i5 is the start of the latest hex
     * group, reused if that group turns out to begin an IPv4 tail. Example "2001:db8::1": the
     * first two groups fill bytes 0–3, "::" sets i6 to 6, and "1" fills bytes 6–7.
     */
    public static final InetAddress parseIpv6(int i, int i2, String str) {
        byte[] bArr = new byte[16];
        int i4 = 0;
        int i5 = -1;
        int i6 = -1;
        while (i < i2) {
            // Text left over after all 16 bytes are filled means there are too many groups.
            if (i4 == bArr.length) {
                return null;
            }
            int i7 = i + 2;
            if (i7 <= i2 && StringUtils2.startsWithAt(str, i, "::", false)) {
                // A second "::" is rejected.
                if (i6 != -1) {
                    return null;
                }
                // "::" stands for at least one zero group, so its two bytes are reserved here
                // before the gap offset is recorded.
                i4 += 2;
                i6 = i4;
                // A trailing "::" ends parsing, because no group follows it.
                if (i7 == i2) {
                    break;
                }
                i = i7;
            } else if (i4 != 0) {
                if (StringUtils2.startsWithAt(str, i, ":", false)) {
                    i++;
                } else if (StringUtils2.startsWithAt(str, i, ".", false)) {
                    // Embedded IPv4 suffix: the previous group is parsed again as dotted decimal
                    int i8 = i4 - 2;
                    int i9 = i8;
                    while (i5 < i2) {
                        if (i9 == bArr.length) {
                            return null;
                        }
                        // Every octet after the first must be preceded by a dot.
                        if (i9 != i8) {
                            if (str.charAt(i5) != '.') {
                                return null;
                            }
                            i5++;
                        }
                        int i10 = 0;
                        int i11 = i5;
                        while (i11 < i2) {
                            char charAt = str.charAt(i11);
                            if (Comparisons.compare(charAt, 48) < 0 || Comparisons.compare(charAt, 57) > 0) {
                                break;
                            }
                            // Leading zeros are rejected: a zero value followed by another digit,
                            // such as "01", returns null.
                            if (i10 == 0 && i5 != i11) {
                                return null;
                            }
                            i10 = (i10 * 10) + charAt - 48;
                            if (i10 > 255) {
                                return null;
                            }
                            i11++;
                        }
                        if (i11 - i5 == 0) {
                            return null;
                        }
                        bArr[i9] = (byte) i10;
                        i9++;
                        i5 = i11;
                    }
                    // Exactly four octets must have been written, filling the two rewound bytes
                    // plus two more.
                    if (i9 != i4 + 2) {
                        return null;
                    }
                    // The IPv4 tail must end the address, so the loop stops here without a hex
                    // parse.
                    i4 += 2;
                    break;
                } else {
                    return null;
                }
            }
            i5 = i;
            int i12 = 0;
            int i13 = i;
            while (i13 < i2) {
                int p = Util.parseHexDigit(str.charAt(i13));
                if (p == -1) {
                    break;
                }
                i12 = (i12 << 4) + p;
                i13++;
            }
            int i14 = i13 - i;
            // A group needs 1 to 4 hex digits, so an empty group or "12345" returns null.
            if (i14 == 0 || i14 > 4) {
                return null;
            }
            int i15 = i4 + 1;
            // Each group is stored big-endian: "db8" becomes the bytes 0x0d and 0xb8.
            bArr[i4] = (byte) ((i12 >>> 8) & 255);
            i4 = i15 + 1;
            bArr[i15] = (byte) (i12 & 255);
            i = i13;
        }
        // Fewer than 16 bytes is only valid when a "::" gap can absorb the missing groups.
        if (i4 != bArr.length) {
            if (i6 == -1) {
                return null;
            }
            // Moves the bytes written after the gap to the end of the array and zeroes the gap.
            // For "2001:db8::1", bytes 6–7 move to 14–15 and bytes 6–13 become zero.
            System.arraycopy(bArr, i6, bArr, bArr.length - (i4 - i6), i4 - i6);
            Arrays.fill(bArr, i6, (bArr.length - i4) + i6, (byte) 0);
        }
        try {
            return InetAddress.getByAddress(bArr);
        } catch (Throwable th) {
            // The exception from getByAddress is rethrown as it is, without wrapping.
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns the canonical host string, or null when the input is not a valid IPv6 literal or
     * host name.
     */
    public static final String canonicalizeHost(String str) {
        int i = 0;
        if (StringUtils.contains(str, ":", false)) {
            // Brackets are stripped only when both the opening and the closing bracket are
            // present.
            InetAddress parseIpv6 = (StringUtils2.startsWith(str, "[", false) && StringUtils2.endsWith(str, "]", false)) ? parseIpv6(1, str.length() - 1, str) : parseIpv6(0, str.length(), str);
            if (parseIpv6 == null) {
                return null;
            }
            byte[] address = parseIpv6.getAddress();
            if (address.length == 16) {
                // Find the longest run of zero groups to compress as "::"
                int i2 = -1;
                int i3 = 0;
                int i7 = 0;
                while (i7 < address.length) {
                    int i4 = i7;
                    while (i4 < 16 && address[i4] == 0 && address[i4 + 1] == 0) {
                        i4 += 2;
                    }
                    int i5 = i4 - i7;
                    // Only runs of at least two groups (4 bytes) qualify, and the strict > keeps
                    // the earliest of equal runs. For 1:0:0:2:0:0:0:3 the three-group run at byte
                    // 8 wins, giving "1:0:0:2::3".
                    if (i5 > i3 && i5 >= 4) {
                        i2 = i7;
                        i3 = i5;
                    }
                    // Jumps past the zero run and the non-zero group that ended it.
                    i7 = i4 + 2;
                }
                Buffer2 buffer2 = new Buffer2();
                while (i < address.length) {
                    // Trace for 2001:db8:0:0:0:0:0:1: groups at bytes 0 and 2 are written, byte 4
                    // starts the run, one ':' is written and i jumps to 14, then ":1" follows,
                    // giving "2001:db8::1".
                    if (i == i2) {
                        buffer2.writeByte(58);
                        i += i3;
                        // A run that reaches the end needs a second ':'. A run at the start gets
                        // its second ':' from the separator written before the next group.
                        if (i == 16) {
                            buffer2.writeByte(58);
                        }
                    } else {
                        if (i > 0) {
                            buffer2.writeByte(58);
                        }
                        // The group value is built from two bytes, high byte first.
                        buffer2.writeHexadecimalUnsignedLong(((address[i + 1] & 255) & 255) | ((address[i] & 255) << 8));
                        i += 2;
                    }
                }
                return buffer2.readString(buffer2.size, TextCharsets.UTF_8);
            }
            if (address.length == 4) {
                return parseIpv6.getHostAddress();
            }
            ErrorLogger.logError(CenteringMath.concat('\'', "Invalid IPv6 address: '", str));
            return null;
        }
        try {
            // IDN.toASCII throws IllegalArgumentException for invalid labels, which the catch
            // below turns into null.
            String ascii = IDN.toASCII(str);
            // Locale.US keeps lowercasing independent of the device locale, for example the
            // Turkish dotted and dotless i.
            Locale locale = Locale.US;
            String lowerCase = ascii.toLowerCase(locale);
            if (lowerCase.length() == 0) {
                return null;
            }
            int length = lowerCase.length();
            for (int i6 = 0; i6 < length; i6++) {
                char charAt = lowerCase.charAt(i6);
                // Rejects control characters, DEL and anything non-ASCII, plus any character the
                // indexOf lookup over the listed delimiters matches.
                if (Comparisons.compare(charAt, 31) <= 0 || Comparisons.compare(charAt, 127) >= 0 || StringUtils.indexOf(" #%/:?@[\\]", charAt, 0, 6) != -1) {
                    return null;
                }
            }
            return lowerCase;
        } catch (IllegalArgumentException unused) {
            return null;
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
