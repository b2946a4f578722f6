/*
 * Parcelable creator whose kind picks the type it rebuilds. Only kind 25 is handled; any other
 * kind makes both methods return null.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import result.ActivityResult;

/**
 * Kind 25 reads an ActivityResult from a Parcel and makes ActivityResult arrays.
 */
public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 25:
                // The parcel must already be rewound to where the result was written, as PartsTest
                // does with setDataPosition(0).
                return new ActivityResult(parcel);
        }
        return null;
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 25:
                return new ActivityResult[size];
        }
        return null;
    }
}
