package com.aspose.slides.internal.huffman;

import com.aspose.slides.internal.jpeg.ComponentBlocks;
import com.aspose.slides.internal.jpeg.DecoderState;

/**
 * Stand-in for the library's sequential (baseline) JPEG Huffman scan decoder (not in the tree): written from its callers under
 * com/aspose. The entropy decoding of scans is not available here; callers that want a decoded picture use
 * Android's BitmapFactory on the JPEG bytes.
 */
public class BaselineScanDecoder extends ScanDecoder
{
    private final DecoderState state;

    public BaselineScanDecoder(DecoderState state) { this.state = state; }

    @Override
    public void startScan() { throw new UnsupportedOperationException("sequential (baseline) JPEG scan decoding is not available here"); }

    @Override
    public boolean decodeMcu(ComponentBlocks blocks) { throw new UnsupportedOperationException("sequential (baseline) JPEG scan decoding is not available here"); }
}
