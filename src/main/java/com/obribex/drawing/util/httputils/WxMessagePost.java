/*
 * Plain data holder for a WeChat template message. It carries the recipient, template id, link,
 * scene, title, and nested data whose content has a value and a colour. Fields are public and have
 * only getters, so callers assign them directly.
 */
package com.obribex.drawing.util.httputils;

/**
 * 微信消息内容封装
 *
 */
public class WxMessagePost {
    /**
     * 接收消息的微信用户账号
     */
    public String touser;
    /**
     * 模板消息id
     */
    public String template_id;
    /**
     * 消息跳转页面地址
     */
    public String url;
    public String scene;
    /**
     * 标题
     */
    public String title;
    /**
     * 消息内容体
     */
    public WxMessagePostData data;

    /**
     * Each getter returns its field unchanged, with no null handling or copying.
     */
    public WxMessagePostData getData() {
        return data;
    }

    public String getScene() {
        return scene;
    }

    public String getTemplate_id() {
        return template_id;
    }

    public String getTitle() {
        return title;
    }

    public String getTouser() {
        return touser;
    }

    public String getUrl() {
        return url;
    }

    /**
     * 消息内容体
     */
    public static class WxMessagePostData {
        /**
         * A single content entry carrying the template text and its font colour.
         */
        public WxMessagePostDataContent content;

        public WxMessagePostDataContent getContent() {
            return content;
        }
    }

    /**
     * 消息内容参数
     */
    public static class WxMessagePostDataContent {
        /**
         * 模板内容
         */
        public String value;
        /**
         * 模板内容字体颜色
         */
        public String color;

        public String getColor() {
            return color;
        }

        public String getValue() {
            return value;
        }
    }
}
