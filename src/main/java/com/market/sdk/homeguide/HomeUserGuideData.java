package com.market.sdk.homeguide;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A guide for the app store to show on the home screen: the guide's file, and the uri through
 * which the store reads it.
 */
public class HomeUserGuideData implements Parcelable {
    public static final Creator<HomeUserGuideData> CREATOR = new HomeUserGuideDataCreator();

    private final String filePath;
    private final Uri uri;

    public HomeUserGuideData(String filePath, Uri uri) {
        this.filePath = filePath;
        this.uri = uri;
    }

    HomeUserGuideData(Parcel parcel) {
        this.filePath = parcel.readString();
        this.uri = parcel.readParcelable(Uri.class.getClassLoader());
    }

    public String getFilePath() {
        return filePath;
    }

    public Uri getUri() {
        return uri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(filePath);
        dest.writeParcelable(uri, flags);
    }
}
