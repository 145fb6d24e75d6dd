/*
 * Swaps one method of the cropper's BitmapUtils for a fixed answer, naming the class by string
 * since it is not an Android SDK class.
 */
package host;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host part: stands in for a device's GPU, which the image cropper asks through EGL for its largest
 * texture. The host has no EGL, so the answer is 2048, the cropper's own default when no GPU can be asked.
 */
@Implements(className = "com.canhub.cropper.BitmapUtils", isInAndroidSdk = false)
public class ShadowCropperNoGpu {
    @Implementation
    protected int getMaxTextureSize() {
        return 2048;
    }
}
