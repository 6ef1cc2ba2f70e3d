/*
 * Holds the string IDs of Umeng analytics events and sends one event at a time with a fixed set of
 * device attributes. Callers pass one of the EVENT_ constants to reportEvent. reportEvent builds
 * the attribute map through the app-wide MainApp instance and hands it to MobclickAgent. The class
 * keeps no state between calls.
 */
package com.obribex.drawing.share;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.util.AppUtils;
import com.obribex.drawing.util.PhoneUtil;

import java.util.HashMap;
import java.util.Map;

// 友盟统计事件 ID
public class AnalyticsEvents {
    /**
     * Each constant's value is the event ID string, sent as-is to Umeng. Every name only repeats
     * its number, no two constants share a value, and the order of declaration carries no meaning.
     */
    public static final String EVENT_26 = "26";
    public static final String EVENT_5555 = "5555";
    public static final String EVENT_89 = "89";
    public static final String EVENT_91 = "91";

    public static final String EVENT_90 = "90";

    public static final String EVENT_92 = "92";

    public static final String EVENT_93 = "93";

    public static final String EVENT_94 = "94";

    public static final String EVENT_95 = "95";

    public static final String EVENT_96 = "96";

    public static final String EVENT_97 = "97";

    public static final String EVENT_98 = "98";

    public static final String EVENT_100 = "100";

    public static final String EVENT_101 = "101";

    public static final String EVENT_102 = "102";

    public static final String EVENT_112 = "112";
    public static final String EVENT_103 = "103";

    public static final String EVENT_104 = "104";

    public static final String EVENT_105 = "105";

    public static final String EVENT_106 = "106";

    public static final String EVENT_107 = "107";

    public static final String EVENT_108 = "108";
    public static final String EVENT_109 = "109";
    public static final String EVENT_110 = "110";
    public static final String EVENT_111 = "111";
    public static final String EVENT_130 = "130";
    public static final String EVENT_131 = "131";
    public static final String EVENT_1 = "1";
    public static final String EVENT_132 = "132";
    public static final String EVENT_2 = "2";
    public static final String EVENT_133 = "133";
    public static final String EVENT_3 = "3";
    public static final String EVENT_134 = "134";
    public static final String EVENT_9 = "9";
    public static final String EVENT_135 = "135";
    public static final String EVENT_17 = "17";
    public static final String EVENT_136 = "136";
    public static final String EVENT_20 = "20";
    public static final String EVENT_137 = "137";
    public static final String EVENT_27 = "27";
    public static final String EVENT_138 = "138";
    public static final String EVENT_16 = "16";
    public static final String EVENT_139 = "139";
    public static final String EVENT_5 = "5";
    public static final String EVENT_140 = "140";
    public static final String EVENT_6 = "6";
    public static final String EVENT_141 = "141";
    public static final String EVENT_7 = "7";
    public static final String EVENT_142 = "142";
    public static final String EVENT_10 = "10";
    public static final String EVENT_143 = "143";
    public static final String EVENT_19 = "19";
    public static final String EVENT_144 = "144";
    public static final String EVENT_28 = "28";
    public static final String EVENT_145 = "145";
    public static final String EVENT_21 = "21";
    public static final String EVENT_146 = "146";
    public static final String EVENT_22 = "22";
    public static final String EVENT_147 = "147";
    public static final String EVENT_11 = "11";
    public static final String EVENT_148 = "148";
    public static final String EVENT_12 = "12";
    public static final String EVENT_149 = "149";
    public static final String EVENT_13 = "13";
    public static final String EVENT_150 = "150";
    public static final String EVENT_18 = "18";
    public static final String EVENT_151 = "151";
    public static final String EVENT_14 = "14";
    public static final String EVENT_154 = "154";
    public static final String EVENT_15 = "15";
    public static final String EVENT_8888 = "8888";
    public static final String EVENT_29 = "29";
    public static final String EVENT_888 = "888";

    public static final String EVENT_88 = "88";
    public static final String EVENT_88888 = "88888";

    public static final String EVENT_23 = "23";
    public static final String EVENT_55555 = "55555";

    public static final String EVENT_25 = "25";

    public static final String EVENT_555 = "555";


    /**
     * Reports event to Umeng with four attributes. mContext is used only for the final event call;
     * device ID and push token are read through MainApp.getInstance(), so the application instance
     * must already exist when this runs.
     */
    public static void reportEvent(Context mContext, String event) {
        Map<String, String> map = new HashMap<>();
        // deviceId and channel are stored exactly as the helpers return them, so a null from
        // either goes into the map as a null value.
        map.put("deviceId", PhoneUtil.getDeviceId2(MainApp.getInstance()));
        map.put("channel", AppUtils.getUmengChannel());
        // String concatenation turns a null version name here, or a null push registration ID on
        // the next line, into the four-letter text null rather than a null map entry.
        map.put("appversion", "" + AppUtils.getVersionName());
        map.put("deviceToken", "" + PushAgent.getInstance(MainApp.getInstance()).getRegistrationId());
        // Every event is sent with the same fixed numeric value 5, whatever its ID, and the
        // attribute map is rebuilt on each call.
        MobclickAgent.onEventValue(mContext, event, map, 5);
    }
}
