/*
 * Coroutine body that saves a bundled wallpaper from the assets folder into the device's Pictures
 * gallery, under a folder named after the app. It picks a file name and a MediaStore location by
 * API level and decodes the asset to a Bitmap. Only when no gallery entry with that name exists
 * does it insert a MediaStore row, re-encode the bitmap into it and ask the media scanner to index
 * it. invoke runs a fresh copy from create straight through invokeSuspend, which also returns TRUE
 * when the image was already present.
 */
package app.update;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.huawei.mate10.wallpaper.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.model.WallpaperItem;

import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function2;

public final class SaveWallpaperToGallery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final WallpaperItem item;

    public SaveWallpaperToGallery(Context context, WallpaperItem item, Continuation continuation) {
        super(2, continuation);
        this.item = item;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        WallpaperItem item = this.item;
        Context context = this.context;
        return new SaveWallpaperToGallery(context, item, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveWallpaperToGallery) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String path;
        OutputStream outputStream;
        ResultKt.throwOnFailure(result);

        WallpaperItem item = this.item;
        // Extension after the last dot, e.g. "sky.webp" gives "webp"; with no dot the empty
        // default makes every format case below miss.
        String fileType = StringsKt.substringAfterLast(item.type, '.', "");

        // Below API 30 a webp name is rewritten, e.g. "sky.webp" loses "webp" to "sky." and
        // becomes "sky.jpg", matching the JPEG encoding chosen for webp on those versions.
        String fileName = Build.VERSION.SDK_INT < Build.VERSION_CODES.R && Intrinsics.areEqual(fileType, "webp")
                ? StringsKt.removeSuffix(item.type, "webp").concat("jpg")
                : item.type;

        Context context = this.context;
        ContentResolver contentResolver = context.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");

        // From API 29 the primary external volume is addressed by name; older versions use the
        // legacy constant.
        Uri contentUri = Build.VERSION.SDK_INT >= 29
                ? MediaStore.Images.Media.getContentUri("external_primary")
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        // API 29 and up store a relative path such as Pictures/AppName; older versions put an
        // absolute file path in the _data column, so the folder is created here first.
        if (Build.VERSION.SDK_INT >= 29) {
            StringBuilder sb = new StringBuilder();
            sb.append(Environment.DIRECTORY_PICTURES);
            sb.append("/");
            sb.append(context.getString(R.string.app_name));
            path = sb.toString();
        } else {
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            File folder = new File(externalStorageDirectory.getAbsolutePath() + "/" + Environment.DIRECTORY_PICTURES + "/" + context.getString(R.string.app_name));
            if (!folder.exists()) {
                folder.mkdirs();
            }
            path = new File(folder, fileName).getAbsolutePath();
        }

        try {
            // The asset is opened under wallpapers/ with the original item.type, not the possibly
            // rewritten fileName.
            InputStream assetStream = context.getAssets().open("wallpapers/" + item.type);
            Intrinsics.checkNotNullExpressionValue(assetStream, "open(...)");
            Bitmap bitmap = BitmapFactory.decodeStream(assetStream);
            // The stream is closed right after decoding because the bitmap already holds the
            // pixels.
            assetStream.close();

            String pathColumnValue = path;
            Intrinsics.checkNotNull(contentUri);
            // An image with this name already in the gallery counts as saved
            if (WallpaperFileUtils.findMediaUri(contentUri, contentResolver, fileName) == null) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("title", fileName);
                contentValues.put("_display_name", fileName);
                // date_added is in seconds, hence dividing the millisecond clock by 1000.
                contentValues.put("date_added", new Long(System.currentTimeMillis() / 1000));
                // MediaStore takes only a concrete type that matches the file name's extension.
                contentValues.put("mime_type", android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(StringsKt.substringAfterLast(fileName, '.', "")));
                // The column is chosen by the same API 29 split as the path above, so each path
                // form goes to the column that expects it.
                contentValues.put(Build.VERSION.SDK_INT >= 29 ? "relative_path" : "_data", pathColumnValue);

                // If insert returns null, nothing is written and the scan below gets a null entry.
                Uri itemUri = contentResolver.insert(contentUri, contentValues);
                if (itemUri != null) {
                    Context writeContext = this.context;
                    OutputStream openedStream = writeContext.getContentResolver().openOutputStream(itemUri);
                    if (openedStream != null) {
                        outputStream = openedStream;
                        try {
                            // The switch uses the original extension: webp is saved lossless from
                            // API 30 and as JPEG at quality 100 before; any other extension writes
                            // nothing into the inserted row.
                            switch (fileType) {
                                case "webp":
                                    Bitmap.CompressFormat format;
                                    if (Build.VERSION.SDK_INT >= 30) {
                                        format = Bitmap.CompressFormat.WEBP_LOSSLESS;
                                    } else {
                                        format = Bitmap.CompressFormat.JPEG;
                                    }
                                    bitmap.compress(format, 100, outputStream);
                                    break;
                                case "png":
                                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                                    break;
                                case "jpg":
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                                    break;
                            }
                            outputStream.flush();
                            outputStream.close();
                        } catch (Throwable throwable) {
                            // Close the stream while keeping the original failure
                            CloseableKt.closeFinally(outputStream, throwable);
                            throw throwable;
                        }
                        CloseableKt.closeFinally(outputStream, null);
                    }
                }
                Context scanContext = this.context;
                // The scanner is given the path component of the content URI, not a file system
                // path.
                String[] scanPaths = {itemUri != null ? itemUri.getPath() : null};

                MediaScannerConnection.scanFile(scanContext, scanPaths, null, null);
            }
            // TRUE also covers the case where an entry with this name already existed and nothing
            // was written.
            return Boolean.TRUE;

        } catch (IOException e) {
            // Only IOException, for example from a missing asset or an output stream that fails,
            // maps to FALSE.
            return Boolean.FALSE;
        }
    }
}
