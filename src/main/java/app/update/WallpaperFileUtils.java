/*
 * Reads wallpaper images out of the app's assets in three ways: decoding them to a Bitmap, copying
 * them into the cache folder as a file, or looking one up in a MediaStore collection by display
 * name. Every stream and cursor is closed by try-with-resources, even when a read fails.
 */
package app.update;

import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers of the wallpaper tasks: paths are asset paths such as "wallpapers/nature_1.jpg".
 */
public final class WallpaperFileUtils {
    private WallpaperFileUtils() {
    }

    /** Decodes the asset image; an unreadable asset throws IOException. */
    public static Bitmap decodeWallpaper(Context context, WallpaperManager wallpaperManager, String imagePath) throws IOException {
        // A missing asset makes open throw IOException before any decoding starts.
        try (InputStream in = context.getAssets().open(imagePath)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // decodeStream returns null instead of throwing for data it cannot decode; turning
            // that into IOException gives callers one failure path.
            if (bitmap == null) {
                throw new IOException("Cannot decode " + imagePath);
            }
            return bitmap;
        }
    }

    /** Copies the asset to the cache folder under fileName (shared through the FileProvider) and returns the copy. */
    public static File copyWallpaperToFile(Context context, String fileName, String assetPath) throws IOException {
        // FileOutputStream truncates, so copying again with the same fileName replaces the earlier
        // copy.
        File file = new File(context.getCacheDir(), fileName);
        try (InputStream in = context.getAssets().open(assetPath); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KiB chunks until read returns -1 at the end of the asset, writing only
            // the bytes each read returned.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        return file;
    }

    /** The content URI of the image with this display name in the collection, or null when there is none. */
    public static Uri findMediaUri(Uri collection, ContentResolver contentResolver, String displayName) {
        // Only _id is fetched; displayName is bound as a selection argument, not pasted into the
        // query text. A null cursor is skipped by try-with-resources and the method returns null.
        try (Cursor cursor = contentResolver.query(collection, new String[]{"_id"}, "_display_name = ?", new String[]{displayName}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // When several rows match, the first wins; its id is appended to the collection
                // URI, so id 42 gives collection/42.
                return ContentUris.withAppendedId(collection, cursor.getLong(0));
            }
        }
        return null;
    }
}
