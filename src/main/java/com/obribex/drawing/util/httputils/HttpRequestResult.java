/*
 * Status code and body text of one request.
 */
package com.obribex.drawing.util.httputils;

/**
 * Http请求返回结果
 */
public class HttpRequestResult {
    /**
     * http请求响应状态
     */
    public int responseCode;
    /**
     * http请求返回内容
     */
    public String result;

    public boolean isConnectionOk() {
        // True only for codes 1 through 399. The default 0, left when no status was read, counts
        // as failed.
        return responseCode < 400 && responseCode > 0;
    }
}
