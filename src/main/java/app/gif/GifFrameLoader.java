/*
 * Loads GIF frames one at a time through a Glide request and tells registered callbacks when each
 * frame's time comes. loadNextFrame calls the decoder, creates a DelayTarget stamped with an
 * uptime deadline and starts a request for it; when the bitmap arrives, the target posts itself to
 * a main-looper Handler at that deadline, which calls onFrameReady. onFrameReady swaps the current
 * target, notifies callbacks, queues the old target for clearing and then loads the next frame, so
 * loading runs in a loop while started is true. The loading, started and recycled flags and
 * pendingTarget are the state shared by these steps.
 */
package app.gif;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.activity.n_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import engine.DiskCacheStrategy;
import gifdecoder.GifDecoder;
import gifdecoder.StandardGifDecoder;
import load.Transformation;
import recycle.BitmapPool;
import request.RequestOptions;
import resource.FrameTransformation;
import signature.ObjectKey;
import target.CustomTarget;
import util.Util;

import java.util.ArrayList;

/**
 * A class for loading frames into an animated GIF.
 */
public final class GifFrameLoader {

    /**
     * Message codes for the Handler: MSG_DELAY delivers a loaded target to onFrameReady, and
     * MSG_CLEAR passes a target to requestManager.l.
     */
    private static final int MSG_DELAY = 1;
    private static final int MSG_CLEAR = 2;

    public final RequestManager requestManager;
    public final Handler handler;
    public final ArrayList<FrameCallback> callbacks;
    public final GifDecoder decoder;
    public RequestBuilder<Bitmap> requestBuilder;
    public final BitmapPool bitmapPool;

    /**
     * True from the start of a request in loadNextFrame until onFrameReady, so requests never
     * overlap.
     */
    public boolean loading;
    public boolean started;

    /**
     * Once set, onFrameReady shows no more frames, sends each arriving target straight to
     * MSG_CLEAR and stops the load loop.
     */
    public boolean recycled;

    /**
     * A target that arrived while stopped; loadNextFrame shows it before starting any new request.
     */
    public DelayTarget pendingTarget;
    /**
     * The most recently delivered target; it is queued for MSG_CLEAR only after its successor has
     * been announced to the callbacks.
     */
    public DelayTarget current;
    public DelayTarget delayTarget;
    public Transformation<Bitmap> frameTransformation;
    /**
     * The initial frame, kept until the first loaded frame arrives, then handed to bitmapPool.e
     * and set to null.
     */
    public Bitmap firstFrame;

    public int frameSize;
    public int frameWidth;
    public int frameHeight;

    public interface FrameCallback {
        void onFrameAvailable();
    }

    public GifFrameLoader(
            Glide gifBitmapProvider,
            StandardGifDecoder gifDecoder,
            int targetWidth,
            int targetHeight,
            FrameTransformation transformation,
            Bitmap firstFrame) {
        // Both request managers come from Glide.d on the same base context; the second builds the
        // bitmap request, and the first is kept to receive targets in MSG_CLEAR.
        BitmapPool bitmapPool = gifBitmapProvider.a;
        ContextWrapper glideContext = gifBitmapProvider.c;
        RequestManager requestManager = Glide.d(glideContext.getBaseContext());
        RequestManager bitmapRequestManager = Glide.d(glideContext.getBaseContext());
        RequestBuilder<Bitmap> bitmapRequest =
                new RequestBuilder<>(bitmapRequestManager.a, bitmapRequestManager, Bitmap.class, bitmapRequestManager.b)
                        .z(RequestManager.k);
        // The frame request's options use DiskCacheStrategy.a and carry targetWidth and
        // targetHeight; setFrameTransformation then adds the transformation to this builder.
        RequestBuilder<Bitmap> requestBuilder =
                bitmapRequest.z(
                        ((RequestOptions)
                                ((RequestOptions)
                                        new RequestOptions()
                                                .f(DiskCacheStrategy.a)
                                                .x())
                                        .t())
                                .l(targetWidth, targetHeight));
        callbacks = new ArrayList<>();
        this.requestManager = requestManager;
        // A main-looper Handler, so onFrameReady and the MSG_CLEAR work run on the main thread
        // whichever thread calls a target's j().
        Handler handler = new Handler(Looper.getMainLooper(), new FrameHandlerCallback());

        this.bitmapPool = bitmapPool;
        this.handler = handler;
        this.requestBuilder = requestBuilder;
        decoder = gifDecoder;

        // Must come after requestBuilder is assigned, since this call extends requestBuilder with
        // the transformation options.
        setFrameTransformation(transformation, firstFrame);
    }

    public void setFrameTransformation(Transformation<Bitmap> transformation, Bitmap firstFrame) {
        n_2.t(transformation);
        this.frameTransformation = transformation;
        n_2.t(firstFrame);
        this.firstFrame = firstFrame;
        // requestBuilder is replaced with one carrying the transformation, so frame requests made
        // after this call use it.
        requestBuilder = requestBuilder.z(new RequestOptions().w(transformation, true));

        // frameSize, frameWidth and frameHeight are all taken from firstFrame, not from later
        // decoded frames.
        frameSize = Util.c(firstFrame);
        frameWidth = firstFrame.getWidth();
        frameHeight = firstFrame.getHeight();
    }

    public final class FrameHandlerCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            // Returning true marks MSG_DELAY as handled; MSG_CLEAR and any other code return
            // false.
            if (msg.what == MSG_DELAY) {
                DelayTarget target = (DelayTarget) msg.obj;
                onFrameReady(target);
                return true;
            } else if (msg.what == MSG_CLEAR) {
                DelayTarget target = (DelayTarget) msg.obj;
                requestManager.l(target);
            }
            return false;
        }
    }

    public void loadNextFrame() {
        // Nothing loads while stopped, and at most one request is in flight at a time.
        if (!started || loading) {
            return;
        }

        // A frame that arrived while stopped is shown now instead of starting a new request, and
        // onFrameReady then continues the loop.
        if (pendingTarget != null) {
            DelayTarget temp = pendingTarget;
            pendingTarget = null;
            onFrameReady(temp);
            return;
        }

        loading = true;
        GifDecoder germ = this.decoder;

        // The deadline is the current uptime plus germ.f(), read before germ.d() is called; e.g.
        // an uptime of 5000 ms and a value of 80 give 5080, when the handler delivers the frame.
        int delay = germ.f();
        long targetTime = SystemClock.uptimeMillis() + delay;
        germ.d();

        delayTarget = new DelayTarget(handler, germ.a(), targetTime);

        // A fresh random ObjectKey per request, so no two frame requests share a key even though
        // the decoder object is the same each time.
        RequestBuilder<Bitmap> request =
                requestBuilder.z((RequestOptions) new RequestOptions().s(new ObjectKey(Math.random()))).F(germ);
        request.D(delayTarget, request);
    }

    public void onFrameReady(DelayTarget delayTarget) {
        // Cleared first, so on every return path below the next loadNextFrame call is allowed.
        loading = false;
        if (recycled) {
            handler.obtainMessage(MSG_CLEAR, delayTarget).sendToTarget();
            return;
        }

        // When stopped, the target is parked in pendingTarget and the loop pauses until
        // loadNextFrame runs again.
        if (!started) {
            pendingTarget = delayTarget;
            return;
        }

        // resource stays null until j() runs and is reset to null by h(); in that case the frame
        // is skipped but loading still continues.
        if (delayTarget.resource != null) {
            Bitmap previous = this.firstFrame;
            if (previous != null) {
                bitmapPool.e(previous);
                this.firstFrame = null;
            }

            DelayTarget previousTarget = current;
            current = delayTarget;

            // Walking from the end lets a callback remove itself at index i without shifting the
            // ones still to be called.
            for (int i = callbacks.size() - 1; i >= 0; i--) {
                FrameCallback cb = callbacks.get(i);
                cb.onFrameAvailable();
            }
            // The old target is queued for clearing only after the callbacks have been told about
            // the new one, and the message is handled later, not during this call.
            if (previousTarget != null) {
                handler.obtainMessage(MSG_CLEAR, previousTarget).sendToTarget();
            }
        }
        loadNextFrame();
    }

    /**
     * Glide target for one frame that records its bitmap and posts itself to the loader's handler
     * at targetTime.
     */
    public static final class DelayTarget extends CustomTarget<Bitmap> {
        public final Handler handler;
        public final int index;
        public final long targetTime;
        public Bitmap resource;

        public DelayTarget(Handler handler, int index, long targetTime) {
            this.handler = handler;
            this.index = index;
            this.targetTime = targetTime;
        }

        @Override
        public void h(Drawable resource) {
            this.resource = null;
        }

        @Override
        public void j(Object resource) {
            this.resource = (Bitmap) resource;
            Message msg = handler.obtainMessage(MSG_DELAY, this);
            // sendMessageAtTime uses the uptime clock, matching the SystemClock.uptimeMillis()
            // base of targetTime; a time already past is delivered as soon as the queue allows.
            handler.sendMessageAtTime(msg, targetTime);
        }
    }
}
