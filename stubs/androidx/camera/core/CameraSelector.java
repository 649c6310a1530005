/* Stand-in for CameraX's CameraSelector (camera-core): the device has one camera, at the back. */
package androidx.camera.core;

public class CameraSelector {
    /**
     * Carries no lens filter here, unlike CameraX, where this selector picks the back-facing lens.
     */
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();
}
