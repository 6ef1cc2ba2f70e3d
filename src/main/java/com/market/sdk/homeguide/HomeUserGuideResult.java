package com.market.sdk.homeguide;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The store's answer to IAppstoreHomeGuideService.ready: code 1 is a failure (try again later),
 * 2 means the guide is not wanted, any other code that the guide can be shown.
 */
public class HomeUserGuideResult implements Parcelable {
    public static final Creator<HomeUserGuideResult> CREATOR = new HomeUserGuideResultCreator();

    private final int code;

    public HomeUserGuideResult(int code) {
        this.code = code;
    }

    HomeUserGuideResult(Parcel parcel) {
        this.code = parcel.readInt();
    }

    public int getCode() {
        return code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
    }
}
