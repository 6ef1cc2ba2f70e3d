/*
 * Sends form-style GET and POST requests over HttpURLConnection and reads the response as UTF-8
 * text, gunzipping it when Content-Encoding is gzip. sendRequest is the public entry point for
 * parameter lists: it creates a fresh HttpRequestResult, dispatches by method, and catches every
 * throwable, so callers always get a result and must check responseCode themselves. The public
 * String overload of postMethod sends a ready-made body and throws instead of catching. The body
 * is read only for status 200; for any other status result stays null.
 */
package com.obribex.drawing.util.httputils;

import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.zip.GZIPInputStream;

/**
 * HttpURLConnection Http请求工具类
 */
public class HttpUtil {
    private static HttpUtil mHttpUtil = null;

    private static final String TAG = "HttpUtil";

    /**
     * 15 s to connect and 60 s between reads, shared by all three request methods.
     */
    private static final int CONNECTION_TIME_OUT = 15 * 1000;
    private static final int DATA_TIME_OUT = 60 * 1000;

    private HttpUtil() {

    }

    /**
     * Lazily creates the one instance on first call. The class holds no instance state, so every
     * request runs independently.
     */
    public static HttpUtil getInstence() {
        if (mHttpUtil == null) {
            mHttpUtil = new HttpUtil();
        }
        return mHttpUtil;
    }


    /**
     * get方法
     *
     * @param result    http请求返回
     * @param urlString 服务器地址
     * @param params    请求参数
     * @return
     * @throws Throwable
     */
    private HttpRequestResult getMethod(HttpRequestResult result, String urlString, List<NameValuePair> params)
            throws Throwable {
        // Builds the query string. The first pair gets "?" and later ones "&"; keys are appended
        // raw, and values are UTF-8 URL-encoded. An empty or null value gives "key=". For example,
        // [("a","x y"),("b",null)] becomes "?a=x+y&b=".
        StringBuffer stringBuffer = new StringBuffer();
        if (params != null) {
            int i = 0;
            for (NameValuePair nvp : params) {
                stringBuffer.append((i == 0 ? "?" : "&")).append(nvp.key).append("=");
                if (!TextUtils.isEmpty(nvp.value))
                    stringBuffer.append(URLEncoder.encode(nvp.value, "UTF-8"));
                i++;
            }
        }

        urlString += stringBuffer.toString();
        URL url = new URL(urlString);
        HttpURLConnection conn = null;
        // Timeouts and method must be set here, before connect opens the connection.
        conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(CONNECTION_TIME_OUT);
        conn.setReadTimeout(DATA_TIME_OUT);
        conn.setRequestMethod("GET");
        try {
            conn.connect();
            result.responseCode = conn.getResponseCode();

            // For any status other than 200, result.result is left unset.
            if (result.responseCode == HttpURLConnection.HTTP_OK) {
                InputStream in = conn.getInputStream();
                if ("gzip".equalsIgnoreCase(conn.getHeaderField("Content-Encoding"))) {
                    result.result = requestResult(in, true);
                } else {
                    result.result = requestResult(in, false);
                }
            }
            return result;
        } finally {
            // Disconnects even when reading throws; the response stream itself is closed in
            // requestResult.
            conn.disconnect();
        }
    }

    /**
     * post方法
     *
     * @param result    http请求返回
     * @param urlString 网络地址
     * @param params    请求参数
     * @return
     * @throws Throwable
     */
    private HttpRequestResult postMethod(HttpRequestResult result, String urlString, List<NameValuePair> params)
            throws Throwable {
        URL url = new URL(urlString);
        HttpURLConnection conn = null;
        conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(CONNECTION_TIME_OUT);
        conn.setReadTimeout(DATA_TIME_OUT);
        conn.setRequestMethod("POST");
        // Post请求必须设置允许输出 默认false
        conn.setDoInput(true);
        conn.setDoOutput(true);
        // Post请求不能使用缓存
        conn.setUseCaches(false);
        conn.setInstanceFollowRedirects(true);
        // Matches the body built below, which uses the same encoding as the GET query.
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try {
            OutputStream out = conn.getOutputStream();
            PrintStream print = new PrintStream(out);
            // 拼接请求参数
            StringBuffer stringBuffer = new StringBuffer();
            if (params != null) {
                int i = 0;
                for (NameValuePair nvp : params) {
                    stringBuffer.append(i == 0 ? "" : "&").append(nvp.key).append("=");
                    if (!TextUtils.isEmpty(nvp.value))
                        stringBuffer.append(URLEncoder.encode(nvp.value, "UTF-8"));
                    i++;
                }
            }
            print.print(stringBuffer.toString());
            // Closing the PrintStream closes the output stream, which finishes the body before
            // getResponseCode reads the response.
            print.close();
            result.responseCode = conn.getResponseCode();
            if (result.responseCode == HttpURLConnection.HTTP_OK) {
                InputStream in = conn.getInputStream();
                if ("gzip".equalsIgnoreCase(conn.getHeaderField("Content-Encoding"))) {
                    result.result = requestResult(in, true);
                } else {
                    result.result = requestResult(in, false);
                }
            }
            return result;
        } finally {
            conn.disconnect();
        }
    }

    /**
     * 网络请求返回内容解析
     *
     * @param in      http请求返回流
     * @param gzipped 返回流是否启用GZIP方式
     * @return
     * @throws IOException
     */
    private String requestResult(InputStream in, boolean gzipped) throws IOException {
        // readLine drops line terminators and the lines are joined with no separator, so a body of
        // "a\nb" comes back as "ab". The gzip wrapper sits under the UTF-8 decoder.
        String mData = null;
        StringBuilder mInput = new StringBuilder();
        BufferedReader mBr = null;
        InputStreamReader mRead = null;
        try {
            if (gzipped) {
                in = new GZIPInputStream(in);
            }
            mRead = new InputStreamReader(in, "UTF-8");
            mBr = new BufferedReader(mRead);
            while ((mData = mBr.readLine()) != null) {
                mInput.append(mData);
            }
        } finally {
            in.close();
            if (mBr != null) {
                mBr.close();
            }
        }
        return mInput.toString();
    }

    /**
     * 网络请求
     *
     * @param urlString 网络地址
     * @param params    请求参数，key-value形式传递，null无参数
     * @param isPost    true为post方式，false为get方式
     * @return
     */
    public HttpRequestResult sendRequest(String urlString, List<NameValuePair> params, boolean isPost) {
        // postMethod and getMethod fill this same object, so even after an exception the returned
        // result keeps any responseCode already set. Otherwise the code is 0 and the body null.
        HttpRequestResult result = new HttpRequestResult();
        try {
            if (isPost) {
                Log.e("test","old  post");
                result = postMethod(result, urlString, params);
            } else {
                Log.e("test","old  get");
                result = getMethod(result, urlString, params);
            }
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, " sendRequest " + urlString + " error:" + e.getMessage());
        } catch (IOException e) {
            Log.e(TAG, " sendRequest " + urlString + " error:" + e.getMessage());
        } catch (Exception e) {
            Log.e(TAG, " sendRequest " + urlString + " error:" + e.getMessage());
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return result;
    }

    /**
     * post方法
     *
     * @param result    http请求返回
     * @param urlString 网络地址
     * @param params    请求参数字符串
     * @return
     * @throws Throwable
     */
    public HttpRequestResult postMethod(HttpRequestResult result, String urlString, String params)
            throws Throwable {
        // The body is written verbatim, so the caller must URL-encode it. PrintStream prints a
        // null params as the text "null".
        URL url = new URL(urlString);
        HttpURLConnection conn = null;
        conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(CONNECTION_TIME_OUT);
        conn.setReadTimeout(DATA_TIME_OUT);
        conn.setRequestMethod("POST");
        // Post请求必须设置允许输出 默认false
        conn.setDoInput(true);
        conn.setDoOutput(true);
        // Post请求不能使用缓存
        conn.setUseCaches(false);
        conn.setInstanceFollowRedirects(true);
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try {
            OutputStream out = conn.getOutputStream();
            PrintStream print = new PrintStream(out);


            print.print(params);
            print.close();
            result.responseCode = conn.getResponseCode();
            if (result.responseCode == HttpURLConnection.HTTP_OK) {
                InputStream in = conn.getInputStream();
                if ("gzip".equalsIgnoreCase(conn.getHeaderField("Content-Encoding"))) {
                    result.result = requestResult(in, true);
                } else {
                    result.result = requestResult(in, false);
                }
            }
            return result;
        } finally {
            conn.disconnect();
        }
    }
}
