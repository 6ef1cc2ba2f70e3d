package com.obribex.drawing.bean;

import java.io.Serializable;

/**
 * One past banner issue: its title and page. Two entries are the same issue when both the name
 * and the url match.
 */
public class BannerHis implements Serializable {
    private static final long serialVersionUID = 1L;

    public String name;
    public String url;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerHis)) {
            return false;
        }
        BannerHis other = (BannerHis) obj;
        return (name == null ? other.name == null : name.equals(other.name))
                && (url == null ? other.url == null : url.equals(other.url));
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (name == null ? 0 : name.hashCode());
        result = 31 * result + (url == null ? 0 : url.hashCode());
        return result;
    }
}
