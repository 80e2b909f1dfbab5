/*
 * Accepts input streams whose header parsers report a GIF, unless animation is disabled in the
 * options. Decoding reads the whole stream into memory and passes the bytes as a ByteBuffer to the
 * ByteBufferGifDecoder.
 */
package app.gif;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import engine.Resource;
import load.Options;
import load.ResourceDecoder;
import recycle.ArrayPool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A stream gif decoder.
 */
public final class StreamGifDecoder implements ResourceDecoder {
    private static final String TAG = "StreamGifDecoder";

    public final List<ImageHeaderParser> parsers;
    public final ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder;
    public final ArrayPool arrayPool;


    public StreamGifDecoder(ArrayList<ImageHeaderParser> parsers, ByteBufferGifDecoder gifDecoder, ArrayPool arrayPool) {
        this.parsers = parsers;
        this.gifDecoder = gifDecoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public boolean a(Object source, Options options) throws IOException {
        InputStream is = (InputStream) source;
        // With disableAnimation set to true, the stream is rejected without reading its header.
        if (!options.c(GifOptions.disableAnimation)) {
            return com.bumptech.glide.load.a_2.c(arrayPool, is, parsers) == ImageHeaderParser.ImageType.GIF;
        }
        return false;
    }

    @Override
    public Resource b(Object source, int width, int height, Options options) throws IOException {
        InputStream is = (InputStream) source;
        // The stream is copied in 16 KiB chunks until read returns -1; a 100 KiB GIF takes at
        // least seven reads, since read may return fewer bytes than the buffer holds.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(16 * 1024);
        try {
            byte[] buffer = new byte[16 * 1024];
            int n;
            while ((n = is.read(buffer)) != -1) {
                bos.write(buffer, 0, n);
            }
            bos.flush();
        } catch (IOException e) {
            if (Log.isLoggable(TAG, Log.WARN)) {
                Log.w(TAG, "Error reading data from stream", e);
            }
            // A read failure is logged only if WARN is loggable for the tag, then bos is set to
            // null so that b() returns null instead of decoding partial data.
            bos = null;
        }

        Resource result = null;
        if (bos != null) {
            byte[] data = bos.toByteArray();
            ByteBuffer byteBuffer = ByteBuffer.wrap(data);
            result = gifDecoder.b(byteBuffer, width, height, options);
        }
        return result;
    }
}
