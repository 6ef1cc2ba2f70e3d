package com.obribex.drawing.view.images;

/**
 * 图片目录汇总
 */
public class ImageUrlCatalog {
    /*******************************************************************
     * 数据格式: URL | URL  | URL......
     *******************************************************************/
    public static final String imageUrlsX2 =
            "http://img0.ph.126.net/siPVB2TZCVvYfr5lCMi8vw==/49258120942411707.jpg" +
                    "|http://img0.ph.126.net/L8FONpAcA4hbrX69P9AzDw==/6630765400003083942.jpg" +
                    "|http://img2.ph.126.net/oNxncsTYJkreVX7eYA5RIA==/6630767599026339452.jpg" +
                    "|http://img1.ph.126.net/_DN4hLivEx8fVokLCsIaXw==/6630751106351923384.jpg" +
                    "|http://img1.ph.126.net/J1GXMEeN891F21rHZQw-wg==/2808275842660261774.jpg" +
                    "|http://img1.ph.126.net/wimy83b3E2_MH6Scl-h65w==/6631360235792180050.jpg" +
                    "|http://img1.ph.126.net/eGHW1G8j5s38veLE-Vd7rA==/6608936795655676780.jpg" +
                    "|http://img1.ph.126.net/kw6MbSsm9MnLqBUpoJKgeA==/6631400917722407752.jpg" +
                    "|http://img2.ph.126.net/o3DroxyPAU2Jh-derrQXdQ==/640637047011527648.jpg" +
                    "|http://img0.ph.126.net/bAdkrJdlDjLPliyOU08rZw==/6619179845980234440.jpg" +
                    "|http://img0.ph.126.net/RdpZd1Lpt1IRw_d87Y4mmg==/6631411912838685120.jpg" +
                    "|http://img0.ph.126.net/LKde0ZmIIlMLoEFbuRWDVA==/6630652150305422319.jpg" +
                    "|http://img1.ph.126.net/AjQUoebOlwUoZqI7V48Ozw==/6630813778514706916.jpg" +
                    "|http://img1.ph.126.net/p3uq3zM1OHGMiVFWdI_QPw==/6631366832861946106.jpg" +
                    "|http://img2.ph.126.net/g3uFtPgNc-ePtZumjC3JSg==/6631342643606140967.jpg" +
                    "|http://img2.ph.126.net/wt6-WdKuGmoxyW8DvYEBFQ==/6630795086817032306.jpg" +
                    "|http://img2.ph.126.net/t4nh5BfcqOiR4svDqy2gBA==/6631207403675919089.jpg" +
                    "|http://img0.ph.126.net/RbptNpcnuMsc33h4n3cNhQ==/6631375628954974278.jpg" +
                    "|http://img0.ph.126.net/JYxdeEHfcqo5NcDFzS65ng==/6630569686933340340.jpg" +
                    "|http://img0.ph.126.net/0ka9pGhLWy4jmdsqkKPUEQ==/6631349240675907600.jpg" +
                    "|http://img2.ph.126.net/JtJUQEQhPLs2HFOIeRqbzA==/6630138678374683028.jpg" +
                    "|http://img0.ph.126.net/Cpn_Bu3sqqg2x2Lf1jENpg==/6631383325536368697.jpg" +
                    "|http://img1.ph.126.net/-Q_zyRdo9DiLGRzq7fUtVg==/6631261279745681263.jpg" +
                    "|http://img2.ph.126.net/AJP7TTEvTRIqnEa46Fls3Q==/6630570786444968102.jpg" +
                    "|http://img0.ph.126.net/-q-jXB-ta43Vr19vBNgJXA==/6619257911305804272.jpg" +
                    "|http://img1.ph.126.net/fVqrfS1cXuSJlKTtem3cdw==/3104668993136519596.jpg" +
                    "|http://img1.ph.126.net/yjIJrdKFvP7HVFA6Hx4z5Q==/6630091399374693982.jpg" +
                    "|http://img1.ph.126.net/lS6ACXuYLtzG-2Bm9meaIQ==/6630586179607744438.jpg" +
                    "|http://img0.ph.126.net/Fg2BFbu533_XIhT8MmixQg==/6631284369489862575.jpg" +
                    "|http://img1.ph.126.net/JEuk5YNYCGHnLbY3WkGScQ==/6631397619187524436.jpg" +
                    "|http://img0.ph.126.net/LI4JwwYev09SzZHbIp6gKg==/6631284369489862572.jpg" +
                    "|http://img0.ph.126.net/dC8pRz8KeTcTqDiBsiYq_w==/6631352539210790898.jpg" +
                    "|http://img1.ph.126.net/w_1rrt1gFONN8wUjsTdX-A==/2862037563212057197.jpg" +
                    "|http://img1.ph.126.net/ai7vfyutz3YYIKdkeuPsYg==/6630249729049088701.jpg" +
                    "|http://img0.ph.126.net/zyUnexg6zVIVgIfPDhO4cw==/6631350340187535372.jpg" +
                    "|http://img2.ph.126.net/ZEmnwjDssSrqSVJ3IFDKBw==/50946970802673014.jpg";

    /**
     * Fifteen entries, in the same format as the list above: the first URL has no leading "|" and
     * each later one adds its own, so there is no empty entry at either end. Splitting with
     * String.split needs the escaped pattern "\\|", because a bare "|" is a regex alternation that
     * matches the empty string and splits between every character. No URL here contains "|", so
     * each piece is one full URL.
     */
    public static final String imageUrlsY2 =
            "http://img1.ph.126.net/ZeqxOmiD27IL9yNSFnesbQ==/6630310202187539980.jpg" +
                    "|http://img1.ph.126.net/E1bhJVjg2fQL5xly5cvy8Q==/6630810479978385577.jpg" +
                    "|http://img2.ph.126.net/4iY5Bw1n05spqMplt7u2kw==/6630703827350490227.jpg" +
                    "|http://img0.ph.126.net/hs68JJWFlM18AYZoNYELgQ==/6630735713187697353.jpg" +
                    "|http://img2.ph.126.net/Lt4ceeAM9d2t4dvxryftsQ==/6630427849931711954.jpg" +
                    "|http://img2.ph.126.net/mefDlhsRh3-IDOQVnVcWbw==/6630770897559785789.jpg" +
                    "|http://img0.ph.126.net/rpZoLs3rUqKPxlBTQzPjXA==/6630310202187539940.jpg" +
                    "|http://img1.ph.126.net/ZdkeV9I1vQd157cPxZd1qA==/6630229937838710332.jpg" +
                    "|http://img2.ph.126.net/0uTGt8PUImsSM7D2wir-vQ==/6630598274234224028.jpg" +
                    "|http://img2.ph.126.net/uwVzESopVwjYM-B3Ao_fpA==/6630703827350490191.jpg" +
                    "|http://img1.ph.126.net/9a073H-VItbJTEN0HWqufQ==/6630406959210784261.jpg" +
                    "|http://img1.ph.126.net/spStDDtadRTPRQbWS5V4CQ==/6630892943350466116.jpg" +
                    "|http://img0.ph.126.net/nBD2DkDOFSndxbQvrEZVKQ==/6630340988513117865.jpg" +
                    "|http://img2.ph.126.net/H323OHGbd6q2Y3ryXFzKOg==/6630524606954955914.jpg" +
                    "|http://img0.ph.126.net/oLJOuQnVG3_mpTtyC4qWDA==/6630662045908637802.jpg";

    /**
     * Thirteen entries. Because this is a static final String built only from literals, it is a
     * compile-time constant. Java copies its value into every class that reads it, so after an
     * edit those classes must be recompiled too.
     */
    public static final String imageUrlsZ2 =
            "http://img0.ph.126.net/HKO-t7XhLKE4Qercng8q0Q==/6619463519980052352.jpg" +
                    "|http://img1.ph.126.net/876m1yE4trxgCV4E9jlFZg==/6619180945491713488.jpg" +
                    "|http://img0.ph.126.net/kEI1NqSbAojSX1R9bzh-lQ==/6619372260514945644.jpg" +
                    "|http://img0.ph.126.net/gO5TqlMg5KAc4vzSQF7shA==/6630346486071336831.jpg" +
                    "|http://img1.ph.126.net/F43K3ijJ_XKeE7eaCR250w==/6619251314235890329.jpg" +
                    "|http://img1.ph.126.net/G1c8zTCwyblS6FtEEP09dQ==/3363063021841807963.jpg" +
                    "|http://img2.ph.126.net/dQwHAc7kPCUEUWJzTLndfw==/6619131467468463839.jpg" +
                    "|http://img1.ph.126.net/jTjHpiwq7Wc3OkKXp3N4Mw==/6630163967141125699.jpg" +
                    "|http://img2.ph.126.net/hKSSvT9LuxgGGI_NW0V37A==/3363625971794684753.jpg" +
                    "|http://img1.ph.126.net/4do--hStjtft7R-EsEeuwQ==/6630475128931785919.jpg" +
                    "|http://img1.ph.126.net/07vzAbK1iJi4SAqH89i15A==/6630933625280810290.jpg" +
                    "|http://img2.ph.126.net/x0r1rbrx-ie70VT8oy87DQ==/6630687334676176169.jpg" +
                    "|http://img0.ph.126.net/Q0IYbHPlwgyMflEO0_u2Og==/6619403046840524973.jpg";

    /**
     * Thirty-two entries. The order is kept as written, so any caller that picks an entry by index
     * gets the same URL on every run. Inserting or removing one shifts every later index.
     */
    public static final String imageUrlsYa =
            "http://img2.ph.126.net/rv81nLRt93NZsGmTDMVX_Q==/2806305517823271176.jpg" +
                    "|http://img1.ph.126.net/o96PcuSAQWmG4es4lUR3aw==/6631367932373604631.jpg" +
                    "|http://img2.ph.126.net/tfn0VwykBqvGu2ZM_TDfvw==/6631367932373604629.jpg" +
                    "|http://img1.ph.126.net/M4rLtsx4jcWOpMBSBq0J4Q==/6631367932373604625.jpg" +
                    "|http://img1.ph.126.net/c_WaibybrbUQsHH408mZBA==/2837549240238182380.jpg" +
                    "|http://img1.ph.126.net/RkPMNePlGx4rk3CmixL7JA==/6608763072818489890.jpg" +
                    "|http://img0.ph.126.net/z40dOizKKi_xhqX5riMkyQ==/6631382226024771606.jpg" +
                    "|http://img1.ph.126.net/k8ksFX4577SILPXJv9MODQ==/569142402926936650.jpg" +
                    "|http://img1.ph.126.net/jCx6GrRAWvMlTHlLceCQ3g==/6608763072818489884.jpg" +
                    "|http://img2.ph.126.net/BiyI5ZeJqb5NakM3v2RGAQ==/6631342643606171000.jpg" +
                    "|http://img1.ph.126.net/udMwLVLwx1K5ZzXWMccG-w==/6630740111235671983.jpg" +
                    "|http://img2.ph.126.net/8z_1pmDcl-9bGEZeTOC9iA==/6630430048956062645.jpg" +
                    "|http://img0.ph.126.net/hvacmp-0gtVvcUZ49BrSLw==/6608761973306862132.jpg" +
                    "|http://img1.ph.126.net/vOjk9ZtBC2I_pQkHGOD6wg==/6608943392725444468.jpg" +
                    "|http://img0.ph.126.net/Xr3OZOhAYOiTIW0Sz4okkw==/6630195852979340910.jpg" +
                    "|http://img1.ph.126.net/LGtV-pveiNK64KjGtBCIhw==/6630071608165406287.jpg" +
                    "|http://img1.ph.126.net/8objU9sgiSMAqBKG_rh5yA==/6608638828004548600.jpg" +
                    "|http://img1.ph.126.net/0_cWCNH_AtA81pbTwO3yBA==/1047649863335249002.jpg" +
                    "|http://img0.ph.126.net/jKcevJz2nJ8biuX1_i5EOg==/6630815977537982757.jpg" +
                    "|http://img0.ph.126.net/C1BnilAD7R3fEngT8hs99w==/6631312956792215655.jpg" +
                    "|http://img2.ph.126.net/HpohssZObEEQ79UOQTibvQ==/6631418509908482204.jpg" +
                    "|http://img1.ph.126.net/Uj72VS87Utu8IRVDR9Me-A==/6630139777886326105.jpg" +
                    "|http://img0.ph.126.net/gClzRrfPDgBt6WIx6_GPVA==/6619131467468612886.jpg" +
                    "|http://img2.ph.126.net/guGsJivECW7jCLUxvKUDxA==/6630229937839808159.jpg" +
                    "|http://img0.ph.126.net/BLjnS4lOTaqSuXtMpbzZ5g==/6631407514792205106.jpg" +
                    "|http://img0.ph.126.net/rtasNADgGz15UzdWxbBmDg==/6630925928700772605.jpg" +
                    "|http://img1.ph.126.net/D7qY-jKZ7ndzAx90BKJifw==/2449395247354402309.jpg" +
                    "|http://img2.ph.126.net/rfylGSqGeouOfviN-G_JPA==/6631211801722459475.jpg" +
                    "|http://img1.ph.126.net/ArcJDIlRmwr_artiYn4QqQ==/6630924829189144831.jpg" +
                    "|http://img1.ph.126.net/raB4A59Xz94tizsRw2GJag==/6630614766910100242.jpg" +
                    "|http://img2.ph.126.net/AiZvKeDVDe2e0rt09euJZg==/6631351439699193191.jpg" +
                    "|http://img1.ph.126.net/hEzS7D1mpfRcre5MXYu-cg==/6630557592304881619.jpg";

    /**
     * Fifty-two entries, the longest list here. Adding a URL means appending "|" plus the URL. A
     * doubled or trailing "|" would produce an empty entry when split, except that String.split
     * drops trailing empty strings, so only a doubled one in the middle would show up.
     */
    public static final String imageUrlsZa =
            "http://img2.ph.126.net/MdFcOEtKzYaMpQB1StfiLQ==/6619289797143018458.jpg" +
                    "|http://img1.ph.126.net/c5MySI35Shx9mgEo12BJFQ==/6619289797143018454.jpg" +
                    "|http://img2.ph.126.net/0vGlptwPgO2xJjXbcRG0zg==/6619364563933707530.jpg" +
                    "|http://img0.ph.126.net/Y_OLoFDoq6KteV7KQpdd3A==/6630271719281683056.jpg" +
                    "|http://img1.ph.126.net/jOkx8GuBcYEu91LyiLLNmg==/6630171663723554851.jpg" +
                    "|http://img2.ph.126.net/ApqKNG99-U7U6p8DyRA6Iw==/6631444898187607289.jpg" +
                    "|http://img2.ph.126.net/fG7MzAUtS1IBtY4lpnnjNg==/1153484454578379188.jpg" +
                    "|http://img1.ph.126.net/vLoL5TNAkusSWLCS0q_R2A==/6619544883840659656.jpg" +
                    "|http://img1.ph.126.net/4UH3Pa0wmfjglQslaVrcAQ==/6630579582538028209.jpg" +
                    "|http://img0.ph.126.net/5qA8R7-BnmZUjoJOLFuIsg==/6608632230934785816.jpg" +
                    "|http://img1.ph.126.net/NpsgfdZsSDK70RoX7z9Mng==/6608895014213824624.jpg" +
                    "|http://img0.ph.126.net/Q3yKG2VqJR7ZO9ph3Wxi2w==/6619484410701137136.jpg" +
                    "|http://img0.ph.126.net/M944cKkn-Xf7ukO9sLkw_g==/6619472316073230384.jpg" +
                    "|http://img1.ph.126.net/B5VCM4aky-UO3CiO5WXrbg==/6619155656724432046.jpg" +
                    "|http://img0.ph.126.net/OjTy8VrOyBH5Zz36_hbPdA==/6631375628955050232.jpg" +
                    "|http://img1.ph.126.net/yrHoWiPjHp8ZVDLDCWhqlQ==/6608598146074324744.jpg" +
                    "|http://img0.ph.126.net/RN_CDIUu3OKcvbT5NK9law==/6630708225398488314.jpg" +
                    "|http://img2.ph.126.net/4dhUslE-FLhwUbBfTkwzVQ==/6630714822468113219.jpg" +
                    "|http://img1.ph.126.net/CGUSL51aS4ZzT-xjgyjlkw==/6608632230934785778.jpg" +
                    "|http://img2.ph.126.net/JRJMdBfv0SyTHER-rpQ4MQ==/1153484454578379146.jpg" +
                    "|http://img1.ph.126.net/2vWDbR3irhKj7-YHXQ9M1g==/6630616965933385630.jpg" +
                    "|http://img0.ph.126.net/A7p9crsBnNGdKehAeTRbjw==/6631242588048084915.jpg" +
                    "|http://img0.ph.126.net/sUWs2P-jPFQ2g2o9WfuBFA==/6631308558745751634.jpg" +
                    "|http://img1.ph.126.net/coSNcS8I5NTBx8iUEEAjuw==/6631429505024805049.jpg" +
                    "|http://img0.ph.126.net/wL-rNsLll7lixNWhfjqBGQ==/6619232622538374387.jpg" +
                    "|http://img2.ph.126.net/ot_SRFSm2HKty1yicGeBNg==/6608819147911506575.jpg" +
                    "|http://img1.ph.126.net/iEtJsrFhB_NwPcLr2WvwPQ==/2404359251080698970.jpg" +
                    "|http://img0.ph.126.net/vlZDMHlrbDQM3cCg3BAwnQ==/2441795422983374673.jpg" +
                    "|http://img0.ph.126.net/KSwc4nlN2zdmYKoS7R0RFw==/6631436102094571959.jpg" +
                    "|http://img1.ph.126.net/_Dp1e_by7kxuWVCtjxo8Nw==/6631407514792250752.jpg" +
                    "|http://img0.ph.126.net/RunDahgfJAJbSWuNmS4i8g==/6619438231212765453.jpg" +
                    "|http://img0.ph.126.net/eEaFJgbnleWELiemezBNcw==/6631392121629462702.jpg" +
                    "|http://img0.ph.126.net/T25eZBRQ8At3sP8mTcRn4w==/6630412456770040518.jpg" +
                    "|http://img2.ph.126.net/9dF6dVbjY2ecNZ7IApD--w==/6608504687585964911.jpg" +
                    "|http://img0.ph.126.net/wGQAGO_JrcTXSukEqs5WbQ==/6630270619770055251.jpg" +
                    "|http://img2.ph.126.net/WL5u7AHSJX8gtL45zPFUhQ==/6630654349328729087.jpg" +
                    "|http://img0.ph.126.net/hThq0V-zuioQy2JeFTbbLg==/6630604871305464843.jpg" +
                    "|http://img1.ph.126.net/-Q9WF_AqMsLO8M6mqX0s6w==/6630666443956637506.jpg" +
                    "|http://img0.ph.126.net/Yt_4PPzzPwSnvAXbm3z4mw==/6631413012350388378.jpg" +
                    "|http://img2.ph.126.net/1_xj9l9stkcjz-BjZdQyjA==/6631413012350388374.jpg" +
                    "|http://img2.ph.126.net/1Xj_yuhjNIPOVKvB499WQg==/6631206304164366872.jpg" +
                    "|http://img0.ph.126.net/WkclRdBNKHRTuarA5u_WKw==/6608890616167313523.jpg" +
                    "|http://img1.ph.126.net/frjXVa7lG9_LYLo8UR72WA==/2767743446013955564.jpg" +
                    "|http://img2.ph.126.net/fTM-Zd82rSHfv8t4EnqdTg==/1053560837846267165.jpg" +
                    "|http://img1.ph.126.net/z5ADqfw_upMNPh1hEZVpFw==/6630565288886879437.jpg" +
                    "|http://img1.ph.126.net/ok3_lnXVTTc-qEXlj2bgVQ==/6619563575538331780.jpg" +
                    "|http://img0.ph.126.net/c4M7FmzU9WL_ewqeq9Gpzw==/6630564189375251658.jpg" +
                    "|http://img0.ph.126.net/SWPEo5Z2GzpVFPi1B0EvJw==/36028797037255050.jpg" +
                    "|http://img1.ph.126.net/egBHNtpUyPtY_BVFW3Q08g==/6630355282165394182.jpg" +
                    "|http://img1.ph.126.net/W_QrQo75vQIfNSa6KiBGWA==/6608580553888280515.jpg" +
                    "|http://img1.ph.126.net/crbure0P--bC8TPctGPP8w==/6608953288330098268.jpg" +
                    "|http://img2.ph.126.net/YL9TLk8LchhyJRdDXyMLJg==/6619525092631358858.jpg";
}
