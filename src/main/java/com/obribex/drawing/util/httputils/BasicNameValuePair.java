/*
 * Fills the inherited public key and value fields in its constructor.
 */
package com.obribex.drawing.util.httputils;

/**
 * 模拟HttpClientNameValuePair类
 */
public class BasicNameValuePair extends NameValuePair{

	public BasicNameValuePair(String key, String value) {
		this.key = key;
		this.value = value;
	}

}
