/*
 * Stand-in for CameraX's ImageCapture (camera-core) on a device whose camera frames are a plain
 * image: taking a picture writes that image as a JPEG to the output file, then calls back on the
 * given executor.
 */
package androidx.camera.core;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

public class ImageCapture {

    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;

    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        // The fixed grey frame is compressed at quality 90 on the calling thread, whereas CameraX
        // captures from the camera and saves in the background.
        try (FileOutputStream out = new FileOutputStream(options.file)) {
            Preview.frame().compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            executor.execute(() -> callback.onError(new ImageCaptureException(e.getMessage(), e)));
            return;
        }
        executor.execute(() -> callback.onImageSaved(new OutputFileResults()));
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static class OutputFileResults {
    }

    public static class Metadata {
        public void setReversedHorizontal(boolean reversedHorizontal) {
        }
    }

    public static class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            /**
             * The metadata is dropped, so no mirroring is applied, unlike CameraX.
             */
            public Builder setMetadata(Metadata metadata) {
                return this;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static class Builder {
        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public Builder setCaptureMode(int captureMode) {
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture();
        }
    }
}
