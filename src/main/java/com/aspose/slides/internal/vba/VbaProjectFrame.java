package com.aspose.slides.internal.vba;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.compoundfile.ByteBlockStream;
import com.aspose.slides.internal.compoundfile.DirectoryNode;
import com.aspose.slides.internal.compoundfile.TreeNode;

public class VbaProjectFrame {
    private final DirectoryNode stream;
    private final int codePage;
    private String frameText;

    private void readFrame() {
        TreeNode capturedResult;
        capturedResult = this.stream.findByName("\u0003VBFrame");
        ByteBlockStream c_stream;
        c_stream = (capturedResult instanceof ByteBlockStream) ? (ByteBlockStream) capturedResult : null;
        if (c_stream == null) {
            throw new InvalidOperationException();
        }
        Object capturedResult0;
        capturedResult0 = c_stream.getBuffer();
        this.frameText = ByteStrings.decodeString((byte[]) capturedResult0, this.codePage);
    }

    public void writeTo(DirectoryNode storage) {
        storage.addChild(this.stream);
    }

    public VbaProjectFrame(DirectoryNode c_stream, int codePage) {
        if (c_stream == null) {
            throw new ArgumentNullException();
        }
        this.codePage = codePage;
        this.stream = c_stream;
        this.readFrame();
    }
}
