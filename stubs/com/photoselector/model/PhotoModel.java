// Stand-in for the photo selector library's PhotoModel (com.photoselector, served by no registry):
// one picture of the device's image store, by its file path. The library's shrunk names are kept:
// a(String) sets the path, a() reads it. Parcelable for the preselection the caller passes in
// ("selected"), Serializable for the list handed back ("photos").
package com.photoselector.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class PhotoModel implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    private String originalPath;
    private boolean checked;

    public PhotoModel() {
    }

    public PhotoModel(String path) {
        this.originalPath = path;
    }

    /** The picture's file path. */
    public String a() {
        return originalPath;
    }

    public void a(String path) {
        this.originalPath = path;
    }

    /** Whether the picture is ticked in the selector. */
    public boolean b() {
        return checked;
    }

    public void a(boolean checked) {
        this.checked = checked;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PhotoModel)) {
            return false;
        }
        String other = ((PhotoModel) o).originalPath;
        return originalPath == null ? other == null : originalPath.equals(other);
    }

    @Override
    public int hashCode() {
        return originalPath == null ? 0 : originalPath.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(originalPath);
        dest.writeInt(checked ? 1 : 0);
    }

    public static final Creator<PhotoModel> CREATOR = new Creator<PhotoModel>() {
        @Override
        public PhotoModel createFromParcel(Parcel in) {
            PhotoModel model = new PhotoModel(in.readString());
            model.checked = in.readInt() != 0;
            return model;
        }

        @Override
        public PhotoModel[] newArray(int size) {
            return new PhotoModel[size];
        }
    };
}
