/*
 * Glide decoder base that decodes an ImageDecoder.Source into a Bitmap. decode passes straight to
 * b, which reads the format, downsampling, hardware and color-space options. Those settings are
 * applied to the decoder in an OnHeaderDecodedListener once the image size is known. The Bitmap is
 * then wrapped in a BitmapResource using field b of the d_2 subclass, so any concrete subclass
 * must be a d_2 or the cast throws ClassCastException.
 */
package m3;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.PreferredColorSpace;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;

import java.io.IOException;

import n3.d_2;

public abstract class a_2<T> implements ResourceDecoder {
    /**
     * Glide's shared state, which decides per request whether a hardware bitmap may be used.
     */
    public final HardwareConfigState a = HardwareConfigState.getInstance();

    @Override
    public boolean handles(Object source, Options options)
            throws IOException {
        // Accepts every source regardless of type or options. decode still casts the source to
        // ImageDecoder.Source, so any other source type fails there.
        return true;
    }

    @Override
    public Resource decode(Object source, int requestedWidth, int requestedHeight, Options options) throws IOException {
        return b((ImageDecoder.Source) source, requestedWidth, requestedHeight, options);
    }

    @SuppressWarnings("unchecked")
    public final Resource<T> b(ImageDecoder.Source decodeSource, final int requestedWidth, final int requestedHeight,
                          final Options options) throws IOException {
        final DecodeFormat decodeFormat = options.get(Downsampler.DECODE_FORMAT);
        final DownsampleStrategy downsampler = options.get(DownsampleStrategy.OPTION);
        // A missing ALLOW_HARDWARE_CONFIG option counts as false; the null check avoids a
        // NullPointerException when the Boolean is unboxed.
        final boolean prefersAllocationPolicy = options.get(Downsampler.ALLOW_HARDWARE_CONFIG) != null
                && options.get(Downsampler.ALLOW_HARDWARE_CONFIG);
        final PreferredColorSpace preferredColorSpace = options.get(Downsampler.PREFERRED_COLOR_SPACE);

        // ImageDecoder calls this during decodeBitmap, after the header is read and before pixels
        // are decoded, so every decoder setting must be applied in here.
        ImageDecoder.OnHeaderDecodedListener listener = new ImageDecoder.OnHeaderDecodedListener() {
            @SuppressLint("Override")
            @Override
            public void onHeaderDecoded(ImageDecoder decoder,
                                        ImageDecoder.ImageInfo info,
                                        ImageDecoder.Source source) {
                // The hardware allocator is used only when HardwareConfigState's check passes;
                // otherwise decoding uses software memory.
                if (a_2.this.a.isHardwareConfigAllowed(requestedWidth, requestedHeight, prefersAllocationPolicy, false)) {
                    decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
                } else {
                    decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
                }
                if (decodeFormat == DecodeFormat.PREFER_RGB_565) {
                    // The low-RAM policy lets the decoder choose a smaller pixel format when the
                    // image allows it.
                    decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
                }
                decoder.setOnPartialImageListener(new ImageDecoder.OnPartialImageListener() {
                    @Override
                    public boolean onPartialImage(ImageDecoder.DecodeException e) {
                        // Returning false makes decoding of an incomplete image fail.
                        return false;
                    }
                });
                Size bounds = info.getSize();
                // Integer.MIN_VALUE is Glide's original-size marker; in that case the source's own
                // dimension becomes the target.
                int targetWidth = requestedWidth == Integer.MIN_VALUE ? bounds.getWidth()
                        : requestedWidth;
                int targetHeight = requestedHeight == Integer.MIN_VALUE ? bounds.getHeight()
                        : requestedHeight;

                // Example: a 4000x3000 image with a 1000x1000 target under a fit-center strategy
                // gets a factor of 0.25 and is resized to 1000x750.
                float scaleFactor = downsampler.getScaleFactor(bounds.getWidth(), bounds.getHeight(), targetWidth,
                        targetHeight);
                int resizeWidth = Math.round(bounds.getWidth() * scaleFactor);
                int resizeHeight = Math.round(bounds.getHeight() * scaleFactor);

                if (Log.isLoggable("ImageDecoder", Log.VERBOSE)) {
                    bounds.getWidth();
                    bounds.getHeight();
                }
                decoder.setTargetSize(resizeWidth, resizeHeight);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    ColorSpace.Named namedColorSpace;
                    // Display P3 is used only when it was requested and the source's color space
                    // is wide gamut. A null color space falls back to sRGB.
                    boolean isP3Eligible = preferredColorSpace == PreferredColorSpace.DISPLAY_P3
                            && info.getColorSpace() != null
                            && info.getColorSpace().isWideGamut();
                    if (isP3Eligible) {
                        namedColorSpace = ColorSpace.Named.DISPLAY_P3;
                    } else {
                        namedColorSpace = ColorSpace.Named.SRGB;
                    }
                    decoder.setTargetColorSpace(ColorSpace.get(namedColorSpace));
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    decoder.setTargetColorSpace(
                            ColorSpace.get(ColorSpace.Named.SRGB));
                }
            }
        };

        d_2 bitmapDecoder = (d_2) this;
        // decodeBitmap throws an IOException on a bad or truncated image, because the
        // partial-image listener refuses incomplete results.
        Bitmap result = ImageDecoder.decodeBitmap(decodeSource, listener);

        if (Log.isLoggable("BitmapImageDecoder", Log.VERBOSE)) {
            result.getWidth();
            result.getHeight();
        }

        // BitmapResource takes d_2's b as the bitmap pool that will receive the bitmap when the
        // resource is recycled.
        return (Resource<T>) new BitmapResource(result, bitmapDecoder.b);
    }
}
