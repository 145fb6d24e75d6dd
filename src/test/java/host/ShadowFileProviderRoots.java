/*
 * Replaces FileProvider's cached path lookup with a direct call to its parser, so each test's URIs
 * map to that test's own folders.
 */
package host;

import android.content.Context;

import androidx.core.content.FileProvider;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Host part: stands in for a device's one app data folder. FileProvider keeps the roots it read
 * (files, cache) for the whole process, but the host gives every test a new folder, so the roots are
 * read afresh each time.
 */
@Implements(value = FileProvider.class, isInAndroidSdk = false)
public class ShadowFileProviderRoots {
    /**
     * Matches the private static getPathStrategy that FileProvider calls when building or
     * resolving a URI; calling parsePathStrategy by reflection skips the cache, but reads the
     * provider's path definitions again on every call.
     */
    @Implementation
    protected static Object getPathStrategy(Context context, String authority, int resourceId) {
        return ReflectionHelpers.callStaticMethod(FileProvider.class, "parsePathStrategy",
                ClassParameter.from(Context.class, context), ClassParameter.from(String.class, authority),
                ClassParameter.from(int.class, resourceId));
    }
}
