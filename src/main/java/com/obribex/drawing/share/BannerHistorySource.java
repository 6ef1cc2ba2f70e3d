/*
 * Holds a built-in list of issue titles and article URLs and parses it off the caller's path.
 * loadHistory submits a BannerHistoryParseTask to ThreadPoolManager. That task reads historyData
 * through its package-private field, merges it with collected history and delivers the result
 * through HistoryCallback.
 */
package com.obribex.drawing.share;

import com.obribex.drawing.ThreadPoolManager;
import com.obribex.drawing.bean.BannerHis;

import java.util.ArrayList;

public class BannerHistorySource {
    /**
     * Entries are separated by ";;" and a title from its URL by ";", so a title containing ";"
     * would be dropped by the parser. The last entry carries no trailing ";;".
     */
    String historyData = "第1期：爱绘画，心之所向;http://articles.example/drawing/issue1;;" +
            "第2期：花的海洋;http://articles.example/drawing/issue2;;" +
            "第3期：线条之美;http://articles.example/drawing/issue3;;" +
            "第4期：静守时光，以待流年;http://articles.example/drawing/issue4;;" +
            "第5期：花开富贵，一生平安;http://articles.example/drawing/issue5;;" +
            "第6期：诗词和指尖上的女子;http://articles.example/drawing/issue6;;" +
            "第7期：最美的自己在路上;http://articles.example/drawing/issue7;;" +
            "第8期：人物速写;http://articles.example/drawing/issue8;;" +
            "第9期：为自己画一件美丽的嫁衣;http://articles.example/drawing/issue9;;" +
            "第10期：色彩斑斓的牡丹盛景;http://articles.example/drawing/issue10;;" +
            "第11期：卡通设计;http://articles.example/drawing/issue11;;" +
            "第12期：我为你画了一幅画;http://articles.example/drawing/issue12;;" +
            "第13期：所谓依姚;http://articles.example/drawing/issue13;;" +
            "第14期：最美肖像;http://articles.example/drawing/issue14;;" +
            "第15期：发现新画风;http://articles.example/drawing/issue15;;" +
            "第16期：外师造化，中得心源;http://articles.example/drawing/issue16;;" +
            "第17期：缱绻诗情，画于手心;http://articles.example/drawing/issue17;;" +
            "第18期：艺术源于生活;http://articles.example/drawing/issue18;;" +
            "第19期：画一画那些似曾相识;http://articles.example/drawing/issue19;;" +
            "第20期：快乐星期一;http://articles.example/drawing/issue20;;" +
            "第21期：新春祝福;http://articles.example/drawing/issue21;;" +
            "第22期：小年快乐;http://articles.example/drawing/issue22;;" +
            "第23期：寒假过得好吗;http://articles.example/drawing/issue23;;" +
            "第24期：好好吃饭，身体棒棒;http://articles.example/drawing/issue24;;" +
            "第25期：小姐姐手绘;http://articles.example/drawing/issue25" +
            ";;" +
            "第26期：心情手绘;http://articles.example/drawing/issue26" +
            ";;" +
            "第27期：暗黑系;http://articles.example/drawing/issue27" +
            ";;" +
            "第28期：周末做啥饭;http://articles.example/drawing/issue28" +
            ";;" +
            "第29期：寻找你的梦中女孩;http://articles.example/drawing/issue29";

    /**
     * Builds a fresh instance on every call; nothing is cached between instances.
     */
    public static BannerHistorySource create() {
        return new BannerHistorySource();
    }

    /**
     * Returns as soon as the task is queued; the callback is invoked from inside the task, not
     * before this method returns.
     */
    public void loadHistory(final HistoryCallback callback) {
        ThreadPoolManager.getInstance().execute(new BannerHistoryParseTask(this, callback));
    }

    public interface HistoryCallback {
        /**
         * urls is null when the combined text was empty or parsing threw; otherwise it is a list,
         * possibly empty.
         */
        void onHistoryLoaded(ArrayList<BannerHis> urls);
    }
}
