package com.obribex.drawing.bean;

import android.util.Log;

import com.obribex.drawing.DrawingPrefs;

import java.io.Serializable;

public class IndexAd implements Serializable {
    public String imageUrl;
    public String jumpUrl;
    public int jumpType;
    public int showTime;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof IndexAd)) {
            return false;
        }
        IndexAd f = (IndexAd) obj;

        // Identity is imageUrl plus jumpUrl only; jumpType and showTime play no part in equals or
        // hashCode.
        return (f.imageUrl + f.jumpUrl)
                .equals(imageUrl + jumpUrl);
    }

    @Override
    public int hashCode() {
        int PRIME = 31;
        int result = 1;
        result = PRIME * result + ((imageUrl == null && jumpUrl == null) ? 0
                : (imageUrl + jumpUrl).hashCode());
        return result;
    }

    //是否应该展示了
    public boolean shouldShow() {
        // showTime is the resume count on which a new ad is shown once; 0 or below never shows.
        // With showTime 3, calls two and three see resumeCount 2 and 3, and the third stores the ad
        // and returns true. The next call resets the counter, and later calls return false.
        if (showTime <= 0) {
            return false;
        }
        DrawingPrefs prefs = DrawingPrefs.newInstance();
        final int nowTime = prefs.getIndexResumeTime();
        final String str = imageUrl + jumpUrl;
        //如果本次 正与上次相同
        if (str.equals(prefs.getIndexAdInfo())) {
            //已展示过的广告不再显示，计数不为0时重置
            if (nowTime == 0) {
                return false;
            } else {
                prefs.resetIndexResumeTime();
                return false;
            }
        } else {//如果本次改变了
            //计数+1
            prefs.incrementIndexResumeTime();
            //判断 是否到应该展示的时候了
            int resumeCount = nowTime + 1;//本次计数
            Log.i("test", "nowTIme=" + resumeCount + "   showTime=" + showTime);
            if (resumeCount == showTime) {
                prefs.setIndexAdInfo(str);
                return true;
            }
        }
        return false;
    }
}
