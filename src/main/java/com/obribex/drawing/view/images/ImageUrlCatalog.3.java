package com.obribex.drawing.view.images;

// Pipe-separated image URL lists.
public class ImageUrlCatalog {
    /**
     * 图片 URL
     */
    public static final String imageUrlsS = "http://img2.ph.126.net/hPzk1hWtNV8f1rM8UNIO5A==/6630695031258102476.jpg|" +
            "http://img0.ph.126.net/WrpR4uzRJesxm812y7I-sA==/6630855559955759223.jpg|" +
            "http://img0.ph.126.net/NM7vFL8OX1P2dWvX7JVdUg==/1052153462962554921.jpg|" +
            "http://img1.ph.126.net/ZhhfbqR-p9gy_fLZCJxZ9g==/6630782992188326389.jpg|" +
            "http://img2.ph.126.net/zNPZpz6sR9dayjCF17s8XQ==/6630326694862434431.jpg|" +
            "http://img1.ph.126.net/0iPERDC3tAkz8byV6wY8Hg==/6619113875282478307.jpg|" +
            "http://img0.ph.126.net/TFzrNjtlrmOCCx0JYSrh5Q==/1057501487520076485.jpg|" +
            "http://img2.ph.126.net/dsTFze8XHYsWhTTc13EqxA==/983755043622001454.jpg|" +
            "http://img0.ph.126.net/SB8UfzQYpWHE38wp5foSrQ==/6619218328887118551.jpg|" +
            "http://img2.ph.126.net/v5BYqeBuZle6aP3h6oZ37Q==/6619362364910357168.jpg|" +
            "http://img1.ph.126.net/I8SQ_snKskBazdC-4mr5Qg==/6619275503491762213.jpg|" +
            "http://img2.ph.126.net/eFs_xbEtPJN2F-BgPfGiag==/6630655448839501202.jpg";

    /**
     * Each constant is one string of URLs joined by "|". The separator ends every line except the
     * last, so a list never starts or ends with "|". When appending an entry, also add "|" to the
     * line that was last before, or the two URLs join into one entry. These are compile-time
     * constants, so Java copies their values into any class that reads them, and that code keeps
     * the old text until it is recompiled. This list holds 9 URLs.
     */
    public static final String imageUrlsT ="http://img1.ph.126.net/EBROkgG4PQJI0Vpox-pVGQ==/6630774196095367333.jpg|" +
            "http://img1.ph.126.net/Jr3vFhjaIEPrBq05uaI_Ug==/6630413556281075029.jpg|" +
            "http://img1.ph.126.net/CTIzkKE6hj3lkdM6EVFRJA==/6630411357257819494.jpg|" +
            "http://img1.ph.126.net/b7TW41LGkg3QobSExD4uWQ==/6630728016607002949.jpg|" +
            "http://img2.ph.126.net/wRtVW5pfdYIXfDC32yWykQ==/6630229937839236233.jpg|" +
            "http://img1.ph.126.net/OOGjMrfSI1BLMkyIS8LWng==/6630687334676767198.jpg|" +
            "http://img1.ph.126.net/koJGwP1nDooxZEDSYnLeuQ==/6630409158234563968.jpg|" +
            "http://img0.ph.126.net/K_-VQzQFcbhrcOA9LFLGeg==/6630931426258150845.jpg|" +
            "http://img2.ph.126.net/ukonqoabkFWGqMV_OAbO_w==/6630138678374128274.jpg";

    /**
     * 7 URLs, all .jpg.
     */
    public static final String imageUrlsU ="http://img1.ph.126.net/UXVU7yzUO821FYXb25o9xw==/6630312401211340684.jpg|" +
            "http://img0.ph.126.net/6Net_wWe1A-ss260DdO_7w==/6630312401211340671.jpg|" +
            "http://img1.ph.126.net/o8rGfikC05Q2cbY-ZfhdWA==/6630854460444225007.jpg|" +
            "http://img2.ph.126.net/xlGyBpvpXS_Dv426ZrCFwA==/6630449840164813382.jpg|" +
            "http://img1.ph.126.net/UV46cbjtlGxGuiO9JPjLbg==/6630087001327649320.jpg|" +
            "http://img2.ph.126.net/iqNpQA42ZpK4iDHscg5Gww==/6630388267513657157.jpg|" +
            "http://img2.ph.126.net/LPaTzqA64-Wwwow-0-DUwQ==/6630722519048795468.jpg";

    /**
     * 9 URLs, all .jpg.
     */
    public static final String imageUrlsV ="http://img2.ph.126.net/vFw3bOeoGO1Gh4DmHPkOPQ==/6630840166793132753.jpg|" +
            "http://img1.ph.126.net/TXCrgEEJFJayG0zo-lovoQ==/6630147474467228866.jpg|" +
            "http://img1.ph.126.net/k3BK8QOB1dy7a6SGq4TEfQ==/6630124384723042711.jpg|" +
            "http://img2.ph.126.net/Q4FctcvHhK5KWb6Udao8qA==/6630654349328037644.jpg|" +
            "http://img1.ph.126.net/bCqSGFN02t8dESqNlBcT7A==/6630345386560228936.jpg|" +
            "http://img2.ph.126.net/LGk-G0ZlQ3RX2nY095X0gw==/6630095797420725530.jpg|" +
            "http://img2.ph.126.net/nHl-zu-FLuqbXBji3c7SeQ==/6630935824304763359.jpg|" +
            "http://img0.ph.126.net/ohymxlsWB5m2vRNsz6bQlg==/6630612567886184892.jpg|" +
            "http://img0.ph.126.net/CmeWBRYUaUPNKj0vhW5t7w==/6630742310258263755.jpg";

    /**
     * Only 2 URLs, the shortest non-empty list, so positions 0 and 1 are the only valid indexes
     * once it is split.
     */
    public static final String imageUrlsW ="http://img0.ph.126.net/2Lmeiz331CWLsC2cmoiWmQ==/6630578483025727419.jpg|" +
            "http://img1.ph.126.net/nI9fzm3VPIL_9J6-pQAqiA==/6630801683886174043.jpg";

    /**
     * 6 URLs. The later lines put "|" right against the plus sign; only the spacing differs, and
     * the joined string follows the same separator rule.
     */
    public static final String imageUrlsX ="http://img0.ph.126.net/JVHaQs3nQf_kMjxWgXqvXA==/6630303605118399399.jpg|" +
            "http://img2.ph.126.net/Q7CZrP5z_bs0f5QykoUsfg==/6630834669235030622.jpg|" +
            "http://img2.ph.126.net/KvM2zaIOgfaQ7hzpl8WQOQ==/6630788489746665389.jpg|"+
            "http://img0.ph.126.net/nIBNcXznaEyEsQvcintIrg==/6630735713188533699.jpg|"+
            "http://img2.ph.126.net/ygGd2HhNsHjU9idD4e-z4Q==/6630097996444008734.jpg|"+
            "http://img0.ph.126.net/pSVDV9KhUpJ-ZDzQCBJCOQ==/6630609269351325504.jpg";

    /**
     * The longest list, with 37 URLs, all .jpg.
     */
    public static final String imageUrlsY ="http://img0.ph.126.net/dSQSMdjYOCzpoDI0zJpGRg==/6630670842002571720.jpg|" +
            "http://img2.ph.126.net/qyv56LIJzlXuOktgPGJjJQ==/6630058414025462327.jpg|" +
            "http://img2.ph.126.net/HJ1C6eYii5FsIZCAOB7yCQ==/6630148573978940651.jpg|" +
            "http://img0.ph.126.net/18370B5KPbF_fcpJckUoSg==/6630450939676580301.jpg|" +
            "http://img1.ph.126.net/VS6i1LCgyYX8ZYeLMeFDSg==/6630925928700226513.jpg|" +
            "http://img2.ph.126.net/RYNmkpnQAj_0kW5_hcqIag==/6630525706467267041.jpg|" +
            "http://img1.ph.126.net/eFTrqNild6wZ_rcYRuq53A==/6630665344444432855.jpg|" +
            "http://img0.ph.126.net/v8IKxGUQJSulaa0Mo7Bu9w==/6630687334676978991.jpg|" +
            "http://img0.ph.126.net/fGCmQl3Fqo1rw4FtwFFvXw==/6630665344444432848.jpg|" +
            "http://img1.ph.126.net/oHZ583-xVq4KhabDMENqcA==/6630354182653335418.jpg|" +
            "http://img2.ph.126.net/wL5h1NpwZbmFi3cUFuvA5A==/6630534502560289232.jpg|" +
            "http://img0.ph.126.net/vZYNeFyRjwY8utW4fBgUkA==/6630058414025462298.jpg|" +
            "http://img1.ph.126.net/-dTxzzAYkp8Ubdv3pUjlag==/6630490522095178660.jpg|" +
            "http://img0.ph.126.net/n61H-j87005GmckAb0F2VQ==/6630939122839759791.jpg|" +
            "http://img1.ph.126.net/ism6pfPi4-MUCMd4nCkUXw==/6630183758351026597.jpg|" +
            "http://img0.ph.126.net/IRHRe31VGfgxgXiwbSaEaw==/6630823674118829091.jpg|" +
            "http://img0.ph.126.net/Azjhc-ofFA8oDyyaDae6xg==/6630535602071917005.jpg|" +
            "http://img2.ph.126.net/Qq0s1mSd7ad03AE8bI61lA==/6630652150304893595.jpg|" +
            "http://img0.ph.126.net/CZzCoQoVt7AO9L6M_mUFVA==/6630570786444438897.jpg|" +
            "http://img0.ph.126.net/r8t1_L8Xkvsq476bOLARHg==/6630935824304876448.jpg|" +
            "http://img2.ph.126.net/RvmqBTzKU2f1ltRusOABPQ==/6630889644816494120.jpg|" +
            "http://img1.ph.126.net/JYomsOSFwLM4pL-PewVnKg==/6630181559327771041.jpg|" +
            "http://img0.ph.126.net/HYTmaxy3BYUwm5aQv_8p8Q==/6630725817583851000.jpg|" +
            "http://img0.ph.126.net/V_U-T9Wty4jL6by44MF0Zg==/6630217843211489961.jpg|" +
            "http://img0.ph.126.net/r2313s1crr2WcGncnqjXlQ==/6630535602071916975.jpg|" +
            "http://img1.ph.126.net/QJsrq1aI5Iu9oG5EIjEeMA==/6630464133816113569.jpg|" +
            "http://img1.ph.126.net/krzqLoz9voKkKfITIBWpcA==/6630163967141729473.jpg|" +
            "http://img2.ph.126.net/SJ9Z1sI2Dp37U-_MtClcRA==/6630101294978943803.jpg|" +
            "http://img2.ph.126.net/eaQC07_OHE92q0gBvjunYw==/6630178260792887732.jpg|" +
            "http://img1.ph.126.net/SezYdM0UUwziCswz78lw0Q==/6630679638095584546.jpg|" +
            "http://img2.ph.126.net/n41xONiou0a5bkno9dE7Lg==/6630923729676955952.jpg|" +
            "http://img0.ph.126.net/bdqZePGr1-rWQmamLchn3A==/6630308003164966752.jpg|" +
            "http://img2.ph.126.net/yHlDm5aHU8mlprWzUdLsPg==/6630486124048667579.jpg|" +
            "http://img0.ph.126.net/8qsvcbnyh__XwFJncVfXkw==/6630309102676594512.jpg|" +
            "http://img0.ph.126.net/F0BtcgzZySh68MZRPGzxdw==/6630213445164978885.jpg|" +
            "http://img1.ph.126.net/ukYA_3Fg0Hhczt-n8w9YgQ==/6630742310258376406.jpg|" +
            "http://img2.ph.126.net/AIJ9UC26HWLsK7QxQz8J_A==/6630765400002557357.jpg";

    /**
     * 29 URLs. The fourteenth ends in .png and all others in .jpg, so code reading these lists
     * cannot assume one image format per list.
     */
    public static final String imageUrlsZ ="http://img0.ph.126.net/D9eukn_tdhi6DKOsONUJoQ==/6630914933583999411.jpg|" +
            "http://img1.ph.126.net/XipQ-HXeDnghJaiIB672gg==/6630850062397962901.jpg|" +
            "http://img0.ph.126.net/7vDQnJNXssu0dWqJ-z0scw==/6631239289512432897.jpg|" +
            "http://img0.ph.126.net/gTPsVjOw2MQu6O17QFXZCQ==/6631410813326365920.jpg|" +
            "http://img1.ph.126.net/D63cPgTdRH5OSE9jTC13mA==/6630769798049133706.jpg|" +
            "http://img0.ph.126.net/nphj6sD0Jh2mjZWc324cuQ==/6631262379256616424.jpg|" +
            "http://img0.ph.126.net/InIZQ_IFda8hm-8_LY1KCQ==/6630912734560743870.jpg|" +
            "http://img2.ph.126.net/XDkLycZj-BH57mO46y1tfQ==/6630840166793309900.jpg|" +
            "http://img0.ph.126.net/9XD57StoEsyghp6VnMduzQ==/6630666443956126029.jpg|" +
            "http://img0.ph.126.net/vTtr1RspUJu9VmeguIHSvA==/6631239289512432882.jpg|" +
            "http://img1.ph.126.net/1m1ZF-3rTEXHPkRFYYyohQ==/6630792887793315094.jpg|" +
            "http://img0.ph.126.net/ZQdypmXmj6NojYTKp2pzIw==/6630174962258054250.jpg|" +
            "http://img2.ph.126.net/S60Ov_o79bKOG3FwGRrusQ==/6630786290723549879.jpg|" +
            "http://img1.ph.126.net/nb-aUySdlSpzVkBE9aougw==/6630519109397549497.png|" +
            "http://img1.ph.126.net/DU71WwpnTlJSVq4MCaFwXg==/6630720320025773215.jpg|" +
            "http://img2.ph.126.net/jz_KgzablTyUntyn0_NznA==/6630611468374734308.jpg|" +
            "http://img2.ph.126.net/FUk-H8bbwwfcspTsojc5pg==/6630189255909213050.jpg|" +
            "http://img0.ph.126.net/-FfJhy_1M4SuHAsipwnHBw==/6630415755304540308.jpg|" +
            "http://img0.ph.126.net/RQx4auZQVBmDCWbaZM5zEw==/6630610368863106546.jpg|" +
            "http://img0.ph.126.net/5xmIYkhE6FEs4KGiHIU8mA==/6631270075838010312.jpg|" +
            "http://img0.ph.126.net/IfYdIyqwCcTtXQCgvAbnRw==/6630445442118488649.jpg|" +
            "http://img0.ph.126.net/GoIfoSs1ZUT9LT2aktCryg==/6630245331002232291.jpg|" +
            "http://img2.ph.126.net/ji4-uWmGikBJIcpUPtCx0A==/6631323951907771760.jpg|" +
            "http://img1.ph.126.net/5R5p2qD8eUVINJh5bZCI9Q==/6631320653372888446.jpg|" +
            "http://img1.ph.126.net/9Bli7yEIuDi9IjfyBJAjsw==/6630548796211498678.jpg|" +
            "http://img2.ph.126.net/KIZHCCRzJFsZ-4O8YJrstw==/6631391022117066155.jpg|" +
            "http://img1.ph.126.net/rVLvFa0X_PlZIfqRH0g4bg==/6630070508653416394.jpg|" +
            "http://img0.ph.126.net/_RNOsHw7kXYghIuZ8W7JeQ==/6631309658256610698.jpg|" +
            "http://img1.ph.126.net/bZ8R3NfQp2zFnGP7l0yRpA==/6631388823093810634.jpg";


    /**
     * 20 URLs that mix formats: entries 1, 2, 11, 12, 14 and 15 are .png and the rest are .jpg.
     */
    public static final String imageUrlsA ="http://img1.ph.126.net/Lb7UF0oqHHV4fYiEdHs-Dg==/2889903585906123982.png|"+
            "http://img1.ph.126.net/w_xIffzzPkY0uiPgUuNADw==/3363344496817452301.png|"+
            "http://img2.ph.126.net/AvYw2z7rXnFcQq68xsfIiA==/1432707631474110227.jpg|"+
            "http://img0.ph.126.net/Z26AkkdSS3LoiSVKlEWpOw==/6630140877396307476.jpg|"+
            "http://img0.ph.126.net/wNeJnmH4CVw9m62S-vMDYw==/2846274964516009065.jpg|"+
            "http://img0.ph.126.net/uXz6Rl_cF6qhP4ppGMqo_Q==/2776469170291695414.jpg|"+
            "http://img0.ph.126.net/iCGoTs987s9qDoojOgniHw==/1107885508350999087.jpg|"+
            "http://img1.ph.126.net/YbzBQiHCd4tLKHNfB8UDAw==/6630217843210288840.jpg|"+
            "http://img1.ph.126.net/TLVyVQOQ52wC54MontO_lg==/3359685322120329376.jpg|"+
            "http://img1.ph.126.net/WlDkpmX6B7WZwjPTPBYEww==/6630752205861420217.jpg|"+
            "http://img0.ph.126.net/RG0FsSp9_quuTOSXc4p_6w==/6630373973861432061.png|"+
            "http://img2.ph.126.net/tqYuZ5kcNquIcdYI-RaumA==/648518346359149100.png|"+
            "http://img2.ph.126.net/-m71v96DMVyRpIl6wOwjgg==/6630925928698559873.jpg|"+
            "http://img1.ph.126.net/zvxxbYdrBRsGHxO1G-07OQ==/1055531162682666223.png|"+
            "http://img2.ph.126.net/qkFaMYhnX0C_2gryiMiElg==/6619308488840374667.png|"+
            "http://img2.ph.126.net/1E8yLIJcDLf5MeoKtHo7dA==/648799821335847053.jpg|"+
            "http://img0.ph.126.net/PlRkkYoRRCrYOHYo-wKJ9Q==/3817363634250209604.jpg|"+
            "http://img2.ph.126.net/Zmmo-X1nOAySo9RwYj_E3Q==/6630721419535788851.jpg|"+
            "http://img1.ph.126.net/xGlcjEq-MaGyx4B8DAcyiQ==/983473568644787188.jpg|"+
            "http://img2.ph.126.net/Hp00exqFVgXFO4Y_7EVhoA==/2395915001779027646.jpg";

    /**
     * 7 URLs. The third is a .png and the other six are .jpg.
     */
    public static final String imageUrlsAa ="http://img1.ph.126.net/R49z3uV_xkcOtIqHjq2ouQ==/6630463034304547990.jpg|" +
            "http://img2.ph.126.net/aaeKgH8s5QDkRlPn7qjZGw==/6631332748000821254.jpg|" +
            "http://img0.ph.126.net/rojHmIjdRGl2mNP3BzVq8A==/6630200251025504070.png|" +
            "http://img2.ph.126.net/xuhhu1kZVn512yujIXwxug==/6630289311467355182.jpg|" +
            "http://img0.ph.126.net/-1LeMN-Az-lcRKVmUriM0w==/6631318454349659553.jpg|" +
            "http://img2.ph.126.net/PLktgu-KWhE4__wY7afKpg==/982347668738510006.jpg|" +
            "http://img2.ph.126.net/JLDxRXzZ5TEF_s0y6BVw2g==/6631367932372909691.jpg";

    /**
     * 8 URLs. The first and third are .png and the other six are .jpg.
     */
    public static final String imageUrlsB ="http://img2.ph.126.net/uzotEjETC9rWNu3DI7mOaw==/1161084278949276479.png|" +
            "http://img2.ph.126.net/yLHbo0G9-lx8EA5iuFNfLw==/6630719220512533304.jpg|" +
            "http://img2.ph.126.net/bdK4WGZ-lWcYR2iHOnxAiw==/2889903585906123998.png|" +
            "http://img2.ph.126.net/Mwf4bEmLbT5-CilD9ea2qA==/6630321197303262800.jpg|" +
            "http://img0.ph.126.net/YMkZm3C0tB6vynM1YKD6_w==/2395915001779027641.jpg|" +
            "http://img2.ph.126.net/WPfLAELjgSYch5tuXhC2Xg==/1161084278949276470.jpg|" +
            "http://img2.ph.126.net/zlrG0QEXMlyOfRRCv4LX0w==/6630614766907898750.jpg|" +
            "http://img0.ph.126.net/5l9hWHL3tQeagf9sqfuxkA==/6630234335884668381.jpg";

    /**
     * 3 URLs. The first one also appears as the last entry of imageUrlsCa, so editing it in one
     * place leaves the other copy unchanged.
     */
    public static final String imageUrlsBa ="http://img0.ph.126.net/cWs1SNr2YuRpTKMR4d2gNA==/6631308558745035798.jpg|" +
            "http://img0.ph.126.net/1NdJpqT7xINxm_22uBckLw==/6630493820630136939.jpg|" +
            "http://img1.ph.126.net/55TNcFwJqFIM8JzK8kmo3w==/6631406415279908443.jpg";

    public static final String imageUrlsC = "";

    /**
     * 11 URLs. The last one is the same URL as the first entry of imageUrlsBa, so a combined list
     * shows that URL twice unless duplicates are removed.
     */
    public static final String imageUrlsCa ="http://img0.ph.126.net/8VprhbF5DVQ-_RoaMWD_iA==/6630680737607341776.jpg|" +
            "http://img1.ph.126.net/dDvkWOw_LXR2TqjcSmJWvg==/6631400917721813470.jpg|" +
            "http://img1.ph.126.net/NoACfjDzez1OBYjsr-n2pg==/6630643354212001195.jpg|" +
            "http://img2.ph.126.net/M8fmFvF-RSF3wfseB9HSig==/6630788489746869884.jpg|" +
            "http://img2.ph.126.net/9U_4Wez6O_epnw_zrQDCmQ==/6630494920141789469.jpg|" +
            "http://img0.ph.126.net/zbsk5lvTtntDuwxVIINmfg==/6630813778514310195.jpg|" +
            "http://img1.ph.126.net/7ZMHGBSU_VnPQXOAkYmLEw==/6630294809025529147.jpg|" +
            "http://img2.ph.126.net/tS5olkYlhMHZRGW14nDEtA==/6630774196095709193.jpg|" +
            "http://img1.ph.126.net/hI9n6ea5Gf9s00OdfpQNfQ==/6630314600234831197.jpg|" +
            "http://img1.ph.126.net/yjNITCG6HKTVccIWsQKz7Q==/6631338245559030469.jpg|"+
            "http://img0.ph.126.net/cWs1SNr2YuRpTKMR4d2gNA==/6631308558745035798.jpg";

    public static final String imageUrlsD = "";

    /**
     * 6 URLs, all .jpg.
     */
    public static final String imageUrlsDa ="http://img2.ph.126.net/2PPLIIiR5z_8ElXC9_Ji7w==/6630583980584103323.jpg|" +
            "http://img1.ph.126.net/nGnuHAbL8KwlxPo8lRXkWg==/6630288211955770084.jpg|" +
            "http://img2.ph.126.net/he1d4-D0VuBrTDz2SIcCxA==/6630564189374813285.jpg|" +
            "http://img0.ph.126.net/yIMN6TiYUiljn8pwZhO8CA==/6631396519675316796.jpg|" +
            "http://img0.ph.126.net/bO1vm0KE4xZmI8nO6UeCwQ==/6631296464117190378.jpg|" +
            "http://img2.ph.126.net/aYc68fDWnYLz0ZUAAJFxbQ==/6631382226024157229.jpg";

    public static final String imageUrlsE = "";

    /**
     * 21 URLs, all .jpg.
     */
    public static final String imageUrlsEa ="http://img2.ph.126.net/-YGWSarlR4jqg8-ib7Az4w==/6631214000745127598.jpg|" +
            "http://img2.ph.126.net/1X-wpBriBsYaB0rBuraBhg==/6630214544676725072.jpg|" +
            "http://img2.ph.126.net/f1dLez3vQjnPVWLAHUlZLQ==/6630653249816677112.jpg|" +
            "http://img0.ph.126.net/yYh44Vw0G4H7HDc8ZtvFzA==/6630233236374394782.jpg|" +
            "http://img0.ph.126.net/eo_0zMKD1o_oVBjbUbc1GA==/6631214000745127581.jpg|" +
            "http://img0.ph.126.net/pbMGEaCh3ksPhiLWuqD5yA==/6631348141163719479.jpg|" +
            "http://img1.ph.126.net/Txbm3OUgg8ea66M8HIP5wg==/6630739011723650440.jpg|" +
            "http://img1.ph.126.net/SxFE-wo9pO12ibcXdOajAw==/6630250828560439177.jpg|" +
            "http://img2.ph.126.net/1ExhkyQ8Kxo2Qljm6gh1sw==/6630213445165097321.jpg|" +
            "http://img1.ph.126.net/dNjtVOo0jZ37-rOx87iE2Q==/6631422907954407451.jpg|" +
            "http://img1.ph.126.net/vnqDm6Krho-PTs2G11pq5A==/6630648851770166038.jpg|" +
            "http://img0.ph.126.net/Y32NJueKCSIHJHQeEHaFeA==/6630213445165097313.jpg|" +
            "http://img2.ph.126.net/H_nT9Ia8C65cbRfQe4xjLw==/6630338789490664115.jpg|" +
            "http://img0.ph.126.net/TgDUZl_rMVO44UZGAp6LdQ==/6630812679002708466.jpg|" +
            "http://img0.ph.126.net/6oe04S1GTMXaMz1zJ8dptw==/6630531204025522902.jpg|" +
            "http://img2.ph.126.net/QtsJ-lzkzfVRBOd8bJBv5A==/6630648851770166009.jpg|" +
            "http://img2.ph.126.net/4yFO9lkgY0j1SXd3XrfB0g==/6630537801095289551.jpg|" +
            "http://img1.ph.126.net/f5aGGmErDYn1_-8c0SV2GQ==/6630558691816215931.jpg|" +
            "http://img2.ph.126.net/duRp6lwUg1fluhRQSEmZQA==/6630300306583689371.jpg|" +
            "http://img2.ph.126.net/Dhk5egBXMGuDMBX30rtvtQ==/6630914933584088420.jpg|" +
            "http://img1.ph.126.net/6VbMEE5IALn5mkdAFTx0Xg==/6630810479979452953.jpg";


}
