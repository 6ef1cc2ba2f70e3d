/*
 * Holds one request parameter; HttpUtil writes key unencoded and URL-encodes value.
 */
package com.obribex.drawing.util.httputils;

/**
 * NameValuePair基类：模拟HttpClient请求传参
 */
public class NameValuePair {

    public String key;
    public String value;
}
