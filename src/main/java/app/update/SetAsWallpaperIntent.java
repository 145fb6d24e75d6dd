package app.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import fe.v_2;

import java.io.File;

import wd.p_2;

/**
 * Copies the wallpaper to a file named setSystem.jpg and offers it to other apps through an
 * ATTACH_DATA chooser.
 */
public final class SetAsWallpaperIntent extends qd.f_2 implements p_2 {
    public final Context $context;
    public final String $fileName;

    public SetAsWallpaperIntent(Context context, String str, od.d_2 continuation) {
        super(2, continuation);
        this.$context = context;
        this.$fileName = str;
    }

    @Override
    public final od.d_2 n(Object obj, od.d_2 continuation) {
        Context context = this.$context;
        String str = this.$fileName;

        return new SetAsWallpaperIntent(context, str, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((SetAsWallpaperIntent) n((v_2) obj, (od.d_2) obj2)).q(ld.i_2.a);
    }

    @Override
    public final Object q(Object obj) {
        Context context = this.$context;
        pd.a_2 coroutineSuspended = pd.a_2.COROUTINE_SUSPENDED;
        mc.a_2.H(obj);

        try {
            File file = WallpaperFileUtils.copyWallpaperToFile(context, "setSystem.jpg", this.$fileName);
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
            Intent intent = new Intent("android.intent.action.ATTACH_DATA");
            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, letting the chosen app read the provider
            // URI.
            intent.setFlags(1);

            String mimeTypeFromExtension;
            String extension;
            String absolutePath = file.getAbsolutePath();
            // The type comes from the copied file's extension, so a .jpg file yields image/jpeg. A
            // null type leaves the intent with data only.
            if (absolutePath == null || (extension = MimeTypeMap.getFileExtensionFromUrl(absolutePath)) == null) {
                mimeTypeFromExtension = null;
            } else {
                MimeTypeMap singleton = MimeTypeMap.getSingleton();
                mimeTypeFromExtension = singleton.getMimeTypeFromExtension(extension);
            }

            intent.setDataAndType(uri, mimeTypeFromExtension);

            // The same lookup is repeated for the extra, so both values always agree.
            String mimeTypeFromExtension2 = null;
            extension = file.getAbsolutePath();
            if (extension != null) {
                String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(extension);
                if (fileExtensionFromUrl != null) {
                    MimeTypeMap singleton2 = MimeTypeMap.getSingleton();

                    mimeTypeFromExtension2 = singleton2.getMimeTypeFromExtension(fileExtensionFromUrl);
                }
            }

            // Some receivers read the type from a "mimeType" extra rather than from the intent
            // type.
            intent.putExtra("mimeType", mimeTypeFromExtension2);
            context.startActivity(Intent.createChooser(intent, "Set as Wallpaper"));
            return Boolean.TRUE;
        } catch (Exception unused) {
            return Boolean.FALSE;
        }
    }
}
