/*
 * Static helpers that make sure a photo's folder and an empty target file exist before writing,
 * and that read from a photo's EXIF data the turn that makes it upright.
 */
package util;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.IOException;

/**
 * The app's file helper: folders and files for photos before they are written, and the turn a
 * photo's EXIF orientation asks for.
 */
public class FileUtils {

    /** Makes the folder (and its parents) unless it exists. */
    public static void ensureDir(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /** Makes the file's folder and an empty file in it, replacing an old file of that name. */
    public static void prepareFile(File file) {
        // ensureDir runs first so that createNewFile has a folder to create the file in; an
        // existing file of that name is deleted so the new file starts empty.
        ensureDir(file.getParentFile());
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The clockwise degrees that turn the photo upright by its EXIF orientation; 0 without one. */
    public static int rotationDegrees(String path) {
        try {
            return new ExifInterface(path).getRotationDegrees();
        } catch (IOException e) {
            // A file or path that cannot be read gives 0, the same as a photo that needs no turn.
            return 0;
        }
    }
}
