package com.obribex.drawing.bean;

import java.io.Serializable;

/**
 * One entry of the banner carousel: the picture to show and the page it opens. isnew is true
 * until the page has been opened once (BannerStore's history).
 */
public class Banner implements Serializable {
    private static final long serialVersionUID = 1L;

    public String imageUrl;
    public String jumpUrl;
    public boolean isnew;
}
