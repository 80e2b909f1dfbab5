/*
 * Turns a GifDecoder source into a bitmap resource: b() casts the source, takes the bitmap from
 * its c() and wraps it together with the bitmap pool through BitmapResource.e.
 */
package app.gif;

import android.graphics.Bitmap;

import bitmap.BitmapResource;
import engine.Resource;
import gifdecoder.GifDecoder;
import load.Options;
import load.ResourceDecoder;
import recycle.BitmapPool;

public final class ImageSourceDecoder implements ResourceDecoder {
    public final BitmapPool bitmapPool;

    public ImageSourceDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public boolean a(Object source, Options options) {
        // Accepts every source; one that is not a GifDecoder fails the cast in b() with
        // ClassCastException.
        return true;
    }

    @Override
    public Resource b(Object source, int width, int height, Options options) {
        GifDecoder decoder = (GifDecoder) source;
        Bitmap bitmap = decoder.c();
        return BitmapResource.e(bitmap, bitmapPool);
    }
}
