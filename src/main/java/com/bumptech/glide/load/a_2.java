/*
 * Runs a list of ImageHeaderParser instances in order over one image source and returns the first
 * conclusive answer. d finds the first orientation other than -1, and h finds the first image type
 * other than UNKNOWN. a, b and c read orientation from a descriptor rewinder, an InputStream and a
 * ByteBuffer, and e, f and g read the type from the same three sources. Each wraps its source in a
 * g_2 or h_2 callback. The descriptor paths rewind and reopen the file for every parser. The
 * stream paths mark the stream once and reset it after each parser.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import pool.BufferPool;

import stream.PooledBufferedInputStream;

public abstract class a_2 {

    /**
     * Callback that d runs once per parser to get an orientation.
     */
    private interface g_2 {
        int a(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    /**
     * Callback that h runs once per parser to get an image type.
     */
    private interface h_2 {
        ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    public static int a(final List list, final ParcelFileDescriptorRewinder rewinder, final BufferPool arrayPool) throws IOException {
        return d(list, new g_2() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    // The descriptor is rewound before a fresh buffered stream is opened on it, so
                    // this parser starts at the beginning of the file.
                    PooledBufferedInputStream stream = new PooledBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), arrayPool);
                    try {
                        return imageHeaderParser.getOrientation(stream, arrayPool);
                    } finally {
                        try {
                            // Errors from close are ignored so they cannot replace the parser's
                            // result or exception.
                            stream.close();
                        } catch (IOException ignored) {
                        }
                    }
                } finally {
                    // Rewinds again after the parser, even when it threw, so the next parser or
                    // later reading starts from offset 0.
                    rewinder.rewindAndGet();
                }
            }
        });
    }

    public static int b(List list, InputStream inputStream, final BufferPool arrayPool) throws IOException {
        // A null stream gives -1, the same value as no parser recognizing the image.
        if (inputStream == null) {
            return -1;
        }
        if (!inputStream.markSupported()) {
            // A stream that cannot mark is wrapped in a buffered stream that can, because the
            // reset after each parser needs a mark.
            inputStream = new PooledBufferedInputStream(inputStream, arrayPool);
        }
        // Each parser may read up to 5 MB before the stream is reset for the next one
        inputStream.mark(5242880);
        final InputStream markedStream = inputStream;
        return d(list, new g_2() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getOrientation(markedStream, arrayPool);
                } finally {
                    // Reset runs even when the parser throws, returning the stream to the mark
                    // before the next parser reads it.
                    markedStream.reset();
                }
            }
        });
    }

    /**
     * An empty list, or one where every parser returns -1, yields -1. An exception from a parser
     * propagates and stops the loop.
     */
    private static int d(List list, g_2 intParser) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            int parse = intParser.a((ImageHeaderParser) list.get(i));
            if (parse != -1) {
                return parse;
            }
        }
        return -1;
    }

    public static ImageHeaderParser.ImageType e(final List list, final ParcelFileDescriptorRewinder rewinder, final BufferPool arrayPool) throws IOException {
        return h(list, new h_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    PooledBufferedInputStream stream = new PooledBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), arrayPool);
                    try {
                        return imageHeaderParser.getType(stream);
                    } finally {
                        try {
                            stream.close();
                        } catch (IOException ignored) {
                        }
                    }
                } finally {
                    rewinder.rewindAndGet();
                }
            }
        });
    }

    /**
     * A null stream gives UNKNOWN. Otherwise this follows the same mark and reset scheme as b.
     */
    public static ImageHeaderParser.ImageType f(List list, InputStream inputStream, BufferPool arrayPool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new PooledBufferedInputStream(inputStream, arrayPool);
        }
        // Each parser may read up to 5 MB before the stream is reset for the next one
        inputStream.mark(5242880);
        final InputStream markedStream = inputStream;
        return h(list, new h_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getType(markedStream);
                } finally {
                    markedStream.reset();
                }
            }
        });
    }

    /**
     * An empty list, or one where every parser returns UNKNOWN, yields UNKNOWN. An exception from
     * a parser propagates and stops the loop.
     */
    private static ImageHeaderParser.ImageType h(List list, h_2 typeParser) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser.ImageType parse = typeParser.a((ImageHeaderParser) list.get(i));
            if (parse != ImageHeaderParser.ImageType.UNKNOWN) {
                return parse;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * The same buffer object is passed directly to every parser, with no mark or reset between
     * them.
     */
    public static int c(List list, final ByteBuffer byteBuffer, final BufferPool arrayPool) throws IOException {
        if (byteBuffer == null) {
            return -1;
        }
        return d(list, new g_2() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                return imageHeaderParser.getOrientation(byteBuffer, arrayPool);
            }
        });
    }

    public static ImageHeaderParser.ImageType g(List list, final ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        return h(list, new h_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                return imageHeaderParser.getType(byteBuffer);
            }
        });
    }
}
