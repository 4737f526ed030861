package com.aspose.slides.internal.eg;

/**
 * Computes the Adler-32 checksum: s1 is the sum of the bytes and s2 the sum of the running s1
 * values, both modulo 65521.
 */
public final class Adler32
{
    /**
     Return Adler32 checksum.
     
     @param adler is current Adler32 checksum.
     @param buf is the input data bytes.
     @param index is points to the start of the input data.
     @param len is the number of bytes of input data to be used for generating the checksum.
     @return Calculated Adler32 checksum.
    */
    public final long updateAdler(long adler, byte[] buf, int index, int len)
    {
        // A null buffer yields 1, the Adler-32 start value, whatever adler was passed in.
        if (buf == null)
        {
            return 1;
        }

        // The low 16 bits of adler hold s1 and the next 16 bits hold s2; any higher bits are
        // dropped.
        long s1 = adler & 0xffff;
        long s2 = (adler >> 16) & 0xffff;
        int k;

        // With len of zero or less the incoming checksum comes back unchanged.
        while (len > 0)
        {
            // At most 5552 bytes are summed between reductions, which keeps s2 within 32 bits
            // before the modulo.
            k = len < 5552 ? len : 5552;
            len -= k;
            // Sixteen bytes per pass; the remaining 0 to 15 bytes are handled one at a time below.
            while (k >= 16)
            {
                s1 += (buf[index++]) & 0xff & 0xff;
                s2 += s1;
                s1 += (buf[index++]) & 0xff & 0xff;
                s2 += s1;
                s1 += (buf[index++]) & 0xff & 0xff;
                s2 += s1;
                s1 += (buf[index++]) & 0xff & 0xff;
                s2 += s1;
                s1 += (buf[index++]) & 0xff & 0xff;
                s2 += s1;
                s1 += (buf[index++]) & 0xff & 0xff;
                s2 += s1;
                s1 += (buf[index++]) & 0xff & 0xff;
                s2 += s1;
                s1 += (buf[index++]) & 0xff & 0xff;
                s2 += s1;
                s1 += (buf[index++]) & 0xff & 0xff;
                s2 += s1;
                s1 += (buf[index++]) & 0xff & 0xff;
                s2 += s1;
                s1 += (buf[index++]) & 0xff & 0xff;
                s2 += s1;
                s1 += (buf[index++]) & 0xff & 0xff;
                s2 += s1;
                s1 += (buf[index++]) & 0xff & 0xff;
                s2 += s1;
                s1 += (buf[index++]) & 0xff & 0xff;
                s2 += s1;
                s1 += (buf[index++]) & 0xff & 0xff;
                s2 += s1;
                s1 += (buf[index++]) & 0xff & 0xff;
                s2 += s1;
                k -= 16;
            }

            if (k != 0)
            {
                do
                {
                    s1 += (buf[index++]) & 0xff & 0xff;
                    s2 += s1;
                }
                while (--k != 0);
            }

            s1 %= 65521;
            s2 %= 65521;
        }

        // Example: start value 1 and the single byte 0x61 give s1 = 98 and s2 = 98, so the result
        // is 0x00620062.
        return (s2 << 16) | s1;
    }
}
