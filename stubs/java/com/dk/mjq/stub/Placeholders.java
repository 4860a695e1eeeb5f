package com.dk.mjq.stub;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * The stand-in's pictures, made as small PNG files: one solid colour square per image path
 * (product, type, bank and card images) and the captcha, whose digits are drawn as seven-segment
 * figures so that the text can be read off the picture.
 */
final class Placeholders {
    // segments a..g of each digit, as bits 0..6
    private static final int[] SEGMENTS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};

    private Placeholders() {
    }

    /** A square in a colour of its own for each path, so that different images tell apart. */
    static byte[] square(String path) {
        int hue = Math.abs(path.hashCode());
        int rgb = java.awt.Color.HSBtoRGB((hue % 360) / 360f, 0.55f, 0.85f);
        int[] pixels = new int[48 * 48];
        java.util.Arrays.fill(pixels, rgb);
        return png(48, 48, pixels);
    }

    static byte[] captcha(String digits) {
        int width = 16 * digits.length() + 8, height = 28;
        int[] pixels = new int[width * height];
        java.util.Arrays.fill(pixels, 0xFFEEEEEE);
        for (int i = 0; i < digits.length(); i++) {
            int bits = SEGMENTS[digits.charAt(i) - '0'];
            int x = 6 + 16 * i, y = 4;
            bar(pixels, width, bits & 0x01, x, y, 10, 2);        // a
            bar(pixels, width, bits & 0x02, x + 8, y, 2, 10);    // b
            bar(pixels, width, bits & 0x04, x + 8, y + 10, 2, 10); // c
            bar(pixels, width, bits & 0x08, x, y + 18, 10, 2);   // d
            bar(pixels, width, bits & 0x10, x, y + 10, 2, 10);   // e
            bar(pixels, width, bits & 0x20, x, y, 2, 10);        // f
            bar(pixels, width, bits & 0x40, x, y + 9, 10, 2);    // g
        }
        return png(width, height, pixels);
    }

    private static void bar(int[] pixels, int width, int on, int x, int y, int w, int h) {
        if (on == 0) {
            return;
        }
        for (int row = y; row < y + h; row++) {
            for (int col = x; col < x + w; col++) {
                pixels[row * width + col] = 0xFF1F3A93;
            }
        }
    }

    private static byte[] png(int width, int height, int[] argb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream deflate = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < height; y++) {
                    deflate.write(0);
                    for (int x = 0; x < width; x++) {
                        int p = argb[y * width + x];
                        deflate.write(new byte[]{(byte) (p >> 16), (byte) (p >> 8), (byte) p});
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height)
                    .put(new byte[]{8, 2, 0, 0, 0}).array());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        byte[] typed = new byte[4 + data.length];
        System.arraycopy(type.getBytes("ISO-8859-1"), 0, typed, 0, 4);
        System.arraycopy(data, 0, typed, 4, data.length);
        out.write(typed);
        CRC32 crc = new CRC32();
        crc.update(typed);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
