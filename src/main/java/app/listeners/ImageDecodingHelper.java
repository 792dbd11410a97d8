/*
 * Static wrappers that each make one ImageDecoder or PrecomputedText.Params.Builder call on the
 * object passed in.
 */
package app.listeners;

import android.graphics.ImageDecoder;
import android.text.PrecomputedText;

public abstract class ImageDecodingHelper {
    public static void buildParams(PrecomputedText.Params.Builder builder) {
        builder.build();
    }

    public static void castSource(Object obj) {
        ImageDecoder.Source source = (ImageDecoder.Source) obj;
    }

    /**
     * These setters change only the decoder they receive, and they take effect only when called
     * from its header-decoded callback before decoding begins.
     */
    public static void setHardwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(3);
    }

    public static void setLowMemoryPolicy(ImageDecoder imageDecoder) {
        imageDecoder.setMemorySizePolicy(0);
    }

    public static void setSoftwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(1);
    }
}
