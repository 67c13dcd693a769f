/*
 * Wraps an Android Bundle as a Parcelable whose writeToParcel opens a header, writes the bundle
 * under field id 2, then closes the header.
 */
package messaging;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import collection.DataMap;

import creator.ParcelableCreator;

import parcel.ParcelableBase;

import util.ParcelWriter;

public final class ParcelableBundle extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableBundle> CREATOR = new ParcelableCreator(1);
    public final Bundle bundle;
    public DataMap helper;

    public ParcelableBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 2, this.bundle);
        // Takes the exact value beginHeader returned, so the two calls must stay paired around the
        // field writes.
        ParcelWriter.finishHeader(parcel, header);
    }
}
