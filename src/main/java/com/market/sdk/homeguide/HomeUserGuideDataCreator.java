/*
 * Parcelable creator that rebuilds HomeUserGuideData through its Parcel constructor. newArray
 * returns an array of nulls of the requested size.
 */
package com.market.sdk.homeguide;

import android.os.Parcel;
import android.os.Parcelable;

public final class HomeUserGuideDataCreator implements Parcelable.Creator<HomeUserGuideData> {
    @Override
    public HomeUserGuideData createFromParcel(Parcel parcel) {
        return new HomeUserGuideData(parcel);
    }

    @Override
    public HomeUserGuideData[] newArray(int size) {
        return new HomeUserGuideData[size];
    }
}
