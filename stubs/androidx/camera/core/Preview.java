/*
 * Stand-in for CameraX's Preview (camera-core) on a device whose camera frames are a plain
 * image: the surface provider is handed that image as soon as it is set.
 */
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;

public class Preview {

    /** Where the frames go (a PreviewView). */
    public interface SurfaceProvider {
        void onFrame(Bitmap frame);
    }

    /** The device's camera image: plain grey. */
    static Bitmap frame() {
        Bitmap frame = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.GRAY);
        return frame;
    }

    public void setSurfaceProvider(SurfaceProvider provider) {
        // One frame is handed over at once, even with nothing bound, unlike CameraX, which streams
        // frames only after binding to a lifecycle.
        provider.onFrame(frame());
    }

    public static class Builder {
        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public Preview build() {
            return new Preview();
        }
    }
}
