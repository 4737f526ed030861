// Stand-in for ML Kit text recognition (not served here): only the members the app calls. It hands the image on
// to Debian's tesseract-ocr: the bitmap is written as a PNG to a temp file and `tesseract <png> stdout` reads it
// (English; the image as it stands, without the rotation). Its output's paragraphs become the text blocks and
// their lines the lines. It keeps the real client's checks (closed recognizer, images under 32 px).
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Entry point: hands out text recognizers. */
public final class TextRecognition {
    private TextRecognition() {
    }

    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return new TextRecognizer() {
            private boolean closed;

            @Override
            public synchronized Task<Text> process(InputImage image) {
                if (closed) {
                    return Tasks.forException(new MlKitException("This detector is already closed!",
                            MlKitException.UNAVAILABLE));
                }
                if (image.getWidth() < 32 || image.getHeight() < 32) {
                    return Tasks.forException(new MlKitException(
                            "InputImage width and height should be at least 32!", MlKitException.INVALID_ARGUMENT));
                }
                try {
                    return Tasks.forResult(toText(tesseract(image.getBitmapInternal())));
                } catch (Exception e) {
                    return Tasks.forException(new MlKitException("Failed to run text recognizer: " + e,
                            MlKitException.INTERNAL));
                }
            }

            @Override
            public synchronized void close() {
                closed = true;
            }
        };
    }

    private static String tesseract(Bitmap bitmap) throws Exception {
        File png = File.createTempFile("ocr", ".png");
        try {
            try (OutputStream out = new FileOutputStream(png)) {
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    throw new IllegalStateException("the bitmap cannot be written");
                }
            }
            Process process = new ProcessBuilder("tesseract", png.getPath(), "stdout", "-l", "eng")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String output;
            try (InputStream in = process.getInputStream()) {
                output = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            if (process.waitFor() != 0) {
                throw new IllegalStateException("tesseract exited with " + process.exitValue());
            }
            return output;
        } finally {
            png.delete();
        }
    }

    /** Paragraphs (split at blank lines) become blocks, their non-blank lines the lines. */
    private static Text toText(String output) {
        List<Text.TextBlock> blocks = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        for (String paragraph : output.replace("\f", "").trim().split("\n\\s*\n")) {
            List<Text.Line> lines = new ArrayList<>();
            List<String> lineTexts = new ArrayList<>();
            for (String line : paragraph.split("\n")) {
                if (!line.trim().isEmpty()) {
                    lines.add(new Text.Line(line.trim()));
                    lineTexts.add(line.trim());
                }
            }
            if (!lines.isEmpty()) {
                String text = String.join("\n", lineTexts);
                blocks.add(new Text.TextBlock(text, lines));
                texts.add(text);
            }
        }
        return new Text(String.join("\n", texts), blocks);
    }
}
