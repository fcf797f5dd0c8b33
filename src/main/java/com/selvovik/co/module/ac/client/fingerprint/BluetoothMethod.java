/*
 * Turns a packed 4-bit grayscale fingerprint scan into the bytes of an 8-bit grayscale BMP file.
 * getFingerprintImage expands two pixels per input byte, starting at addPos, into one byte per
 * pixel. toBmpByte then prepends a 14-byte file header, a 40-byte info header and a 1024-byte gray
 * palette, encoding every header field through changeByte's little-endian output. memcpy is a
 * standalone byte-by-byte array copy.
 */
package com.selvovik.co.module.ac.client.fingerprint;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

/**
 * 蓝牙工具类
 */
public class BluetoothMethod {
    private static final String TAG = "BluetoothUtils";

    /**
     * 拷贝数组
     */
    public static void memcpy(byte[] dst, int dstPos, byte[] src, int scrPos, int length) {
        // No checks of its own: an index past either array's end throws
        // ArrayIndexOutOfBoundsException partway through, leaving dst partly written.
        for (int i = 0; i < length; i++) {
            dst[dstPos + i] = src[scrPos + i];
        }

    }

    public static byte[] getFingerprintImage(byte[] format_0, int imageWidth,
            int imageHeight, int addPos) {
        byte[] bmpbuffer;
        // Null input yields null rather than an empty image.
        if (format_0 == null) {
            return null;
        }
        int format_0_xsize = imageWidth;
        int format_0_ysize = imageHeight;
        int size;
        // 每个字节含两个4位灰度像素，展开为每像素一个字节
        byte[] input;
        // size counts pixels, and the loop reads size/2 packed bytes from format_0 starting at
        // addPos; e.g. a 4x2 image reads 4 bytes. For an odd size, the last pixel stays 0.
        size = format_0_xsize * format_0_ysize;
        input = new byte[size];
        for (int i = 0; i < size / 2; i++) {
            // The high nibble stays in the upper bits, so the 16 source levels become 0, 16, ...
            // 240; e.g. byte 0x3A gives 0x30 here.
            input[i * 2] = (byte) (format_0[i + addPos] & 0xf0);
            // The byte is sign-extended to int, then shifted left by 4; masking with 0xf0 keeps
            // only the former low nibble, so 0x3A gives 0xA0.
            input[i * 2 + 1] = (byte) ((format_0[i + addPos] << 4) & 0xf0);
        }
        bmpbuffer = toBmpByte(format_0_xsize, format_0_ysize, input);
        return bmpbuffer;
    }

    /**
     * 生成8位灰度BMP文件数据
     */
    public static byte[] toBmpByte(int width, int height, byte[] data) {
        byte[] buffer = null;
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            DataOutputStream output = new DataOutputStream(bos);

            int bfType = 0x4d42;
            // File size is 14 + 40 + 1024 = 1078 header bytes plus one byte per pixel; a 4x2 image
            // gives 1086.
            long bfSize = 14 + 40 + 1024 + width * height;
            int bfReserved1 = 0;
            int bfReserved2 = 0;
            // Pixel data begins right after the headers and palette, at offset 1078.
            long bfOffBits = 14 + 40 + 1024;

            long biSize = 40L;
            long biWidth = width;
            // A positive height makes BMP readers draw the first row of data at the bottom of the
            // image.
            long biHeight = height;
            int biPlanes = 1;
            int biBitCount = 8;
            long biCompression = 0;
            long biSizeImage = width * height;
            long biXPelsPerMeter = 0;
            long biYPelsPerMeter = 0;
            // 256 entries of 4 bytes each match the 1024-byte palette written below.
            long biClrUsed = 256;
            long biClrImportant = 0;

            // 14 Bytes
            output.write(changeByte(bfType), 0, 2);
            // For 2-byte fields, only the first two bytes of changeByte's output are written,
            // which is the low 16 bits in little-endian order; bfType 0x4d42 is written as 0x42,
            // 0x4d.
            output.write(changeByte((int) bfSize), 0, 4);
            output.write(changeByte(bfReserved1), 0, 2);
            output.write(changeByte(bfReserved2), 0, 2);
            output.write(changeByte((int) bfOffBits), 0, 4);

            // 40 Bytes
            output.write(changeByte((int) biSize), 0, 4);
            output.write(changeByte((int) biWidth), 0, 4);
            output.write(changeByte((int) biHeight), 0, 4);
            output.write(changeByte(biPlanes), 0, 2);
            output.write(changeByte(biBitCount), 0, 2);
            output.write(changeByte((int) biCompression), 0, 4);
            output.write(changeByte((int) biSizeImage), 0, 4);
            output.write(changeByte((int) biXPelsPerMeter), 0, 4);
            output.write(changeByte((int) biYPelsPerMeter), 0, 4);
            output.write(changeByte((int) biClrUsed), 0, 4);
            output.write(changeByte((int) biClrImportant), 0, 4);

            // 1024 Bytes
            byte[] palatte = new byte[1024];
            // Each palette entry sets blue, green and red all equal to i, followed by a zero
            // reserved byte, so pixel value i displays as gray level i.
            for (int i = 0; i < 256; i++) {
                palatte[i * 4] = (byte) i;
                palatte[i * 4 + 1] = (byte) i;
                palatte[i * 4 + 2] = (byte) i;
                palatte[i * 4 + 3] = (byte) 0;
            }
            output.write(palatte);

            // data is written unchanged, so the header sizes only agree with the content when
            // data.length equals width*height.
            output.write(data);
            output.flush();
            buffer = bos.toByteArray();
            output.close();
            bos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return buffer;
    }

    /*
     * 整型转换成小端序的字节数组
     *
     * @param value 一个整型数据
     *
     * @return 4个字节的字节数组
     */
    public static byte[] changeByte(int value) {
        // Each byte is shifted into the top 8 bits and then arithmetically shifted down, and the
        // cast keeps the low 8 bits; e.g. 1086 (0x43E) gives {0x3E, 0x04, 0x00, 0x00}.
        byte b4 = (byte) ((value) >> 24);
        byte b3 = (byte) (((value) << 8) >> 24);
        byte b2 = (byte) (((value) << 16) >> 24);
        byte b1 = (byte) (((value) << 24) >> 24);
        byte[] bytes = {b1, b2, b3, b4};
        return bytes;
    }

}
