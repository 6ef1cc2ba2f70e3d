/*
 * Parcelable creator that rebuilds HomeUserGuideResult through its Parcel constructor. newArray
 * returns an array of nulls of the requested size.
 */
package com.market.sdk.homeguide;

import android.os.Parcel;
import android.os.Parcelable;

public final class HomeUserGuideResultCreator implements Parcelable.Creator<HomeUserGuideResult> {
    @Override
    public HomeUserGuideResult createFromParcel(Parcel parcel) {
        return new HomeUserGuideResult(parcel);
    }

    @Override
    public HomeUserGuideResult[] newArray(int size) {
        return new HomeUserGuideResult[size];
    }
}
