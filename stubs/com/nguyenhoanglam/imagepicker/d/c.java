// Stand-in for the image picker library's picked image (not served here): a Parcelable whose a()
// is the image file's path.
package com.nguyenhoanglam.imagepicker.d;

import android.os.Parcel;
import android.os.Parcelable;

public class c implements Parcelable {
    private final String path;

    public c(String path) {
        this.path = path;
    }

    public String a() {
        return path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }

    public static final Creator<c> CREATOR = new Creator<c>() {
        @Override
        public c createFromParcel(Parcel source) {
            return new c(source.readString());
        }

        @Override
        public c[] newArray(int size) {
            return new c[size];
        }
    };
}
