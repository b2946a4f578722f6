/*
 * Wraps a result code and an optional Intent as a Parcelable. writeToParcel and the Parcel
 * constructor must use the same order: the result code, then a 0/1 presence flag, then the Intent
 * only when the flag is 1.
 */
package result;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import creators.IndexedCreator;

public final class ActivityResult implements Parcelable {
    public final Intent data;
    public final int resultCode;
    public static final Creator<ActivityResult> CREATOR = new IndexedCreator(25);

    public ActivityResult(int resultCode, Intent intent) {
        this.resultCode = resultCode;
        this.data = intent;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.resultCode);
        Intent intent = this.data;
        // The flag lets a null Intent survive the round trip, because the reading constructor sees
        // 0 and restores null without reading an Intent.
        parcel.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(parcel, flags);
        }
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ActivityResult{resultCode=");
        // Shows RESULT_OK and RESULT_CANCELED by name and any other code as its number, for
        // example "resultCode=3".
        sb.append(this.resultCode != Activity.RESULT_OK
                ? this.resultCode != Activity.RESULT_CANCELED ? String.valueOf(this.resultCode) : "RESULT_CANCELED"
                : "RESULT_OK");
        sb.append(", data=");
        sb.append(this.data);
        sb.append('}');
        return sb.toString();
    }

    public ActivityResult(Parcel parcel) {
        this.resultCode = parcel.readInt();
        this.data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
    }
}
