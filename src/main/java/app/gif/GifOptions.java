/*
 * Declares two Glide load options with defaults: a decode format preferring ARGB_8888, and a
 * disableAnimation flag, false by default, that StreamGifDecoder checks before accepting a stream.
 */
package app.gif;

import com.bumptech.glide.load.DecodeFormat;

import load.Option;

public final class GifOptions {
    public static final Option<DecodeFormat> decodeFormat = Option.a(DecodeFormat.PREFER_ARGB_8888, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");

    /**
     * Disable animated gif playback.
     */
    public static final Option<Boolean> disableAnimation = Option.a(false, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
}
