/*
 * Carries one package name in a Parcel; writeToParcel writes only that string, so a reader reads
 * back one string.
 */
package apiclient;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A request sent to a remote service; writes its fields to a Parcel.
 */
public final class RequestParcel implements Parcelable {
    public final String packageName;

    public RequestParcel(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
    }
}
