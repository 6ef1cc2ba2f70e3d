package com.obribex.drawing.view.images;

/**
 * Holds constant lists of image URLs separated by vertical bars.
 */
public class ImageUrlCatalog {

   /**
    * Entries are whole URLs joined by a single vertical bar, with no bar before the first or after
    * the last. Source lines break inside URLs, often in the middle of the host name, so a line is
    * not an entry and only the bars mark boundaries. Splitting this string gives 11 entries. The
    * group mixes .jpg and .png, so no image format can be assumed from the group.
    */
   public static final String imageUrlsGroupU = "http://img2.ph.126.net/tFPcC4MWS78T9AVDmkAHyA==/6630132081303609584.jpg"
         + "|http://img1.ph.126.net/1_9Y-GubZdVjoeqloDniYQ==/6630494920140777598.jpg|http://img2.ph.126"
         + ".net/Pl8PMKjmwnZA5GBEHaa5Vw==/6630575184489732071.jpg|http://img2.ph.126"
         + ".net/erB3AEWLrmqNhAmpVhT6Hg==/6630244231489642067.jpg|http://img2.ph.126"
         + ".net/e5BDLlT8IVPTjLLZEqJuAA==/6630654349326931286.png|http://img0.ph.126"
         + ".net/rbwqNFBabR_yZuXz2IX-PA==/6630336590466376338.jpg|http://img2.ph.126"
         + ".net/JS8cwgs50lUwizEcNDoJ9g==/6630777494629243340.jpg|http://img2.ph.126"
         + ".net/j-Ewu9-bFIXNhQ5xinApqQ==/6630917132605969715.jpg|http://img0.ph.126"
         + ".net/m0_BhOVBmJbMKi1ymlJ31w==/6630229937838480252.png|http://img1.ph.126"
         + ".net/_tfY2XC03y-bAKoSMHO0Hw==/6630554293768674565.jpg|http://img2.ph.126"
         + ".net/obMOWuiyjMtu9-wbt-jYUA==/6630188156396626034.png";

   /**
    * The URL ending in 6631360235792148999.jpg appears twice in a row here. A split yields it at
    * two neighbouring positions, and any code that counts or indexes entries sees both. One .png
    * sits among the .jpg entries.
    */
   public static final String imageUrlsGroupUa = "http://img0.ph.126.net/y3XglEZzbOSisJzmunOplw==/6630611468375176851.jpg"
         + "|http://img2.ph.126.net/xXzf6JFZb9Djg663P1PcIw==/6631360235792149007.jpg|http://img0"
         + ".ph.126.net/ByTSZIDyocDsbFwrmk2LRQ==/6631360235792149002.jpg|http://img0"
         + ".ph.126.net/OkI_yq8qzp7OkPnxkF-v5w==/6631360235792148999.jpg|http://img0"
         + ".ph.126.net/OkI_yq8qzp7OkPnxkF-v5w==/6631360235792148999.jpg|http://img0"
         + ".ph.126.net/Nk17Y2-vTrBxh_jZ5N3irg==/6630611468375176839.jpg|http://img1"
         + ".ph.126.net/1lmQIo1PFx10D_0T7rbrCg==/1108729933281319717.jpg|http://img1"
         + ".ph.126.net/4RfWT-h54EVwHMZd1nnCjw==/6630918232119320584.jpg|http://img2"
         + ".ph.126.net/kHI_60d_QxpdYxaiQEINxg==/6631341544094478827.jpg|http://img1"
         + ".ph.126.net/HQxjyfVYeUXLGTCLACutJQ==/6630729116119353370.jpg|http://img0"
         + ".ph.126.net/hWqzoEqZcs_Wa4lqrCC5GA==/6630844564840264392.jpg|http://img2"
         + ".ph.126.net/ac5dZMqdcSUPxCM3h2XpLQ==/6630256326118841903.jpg|http://img1"
         + ".ph.126.net/BvG9aVmRVVPwT_vPJXkZOA==/6630789589258875340.jpg|http://img2"
         + ".ph.126.net/JGWz5KQ1iVXYnlB_Oq5PwA==/6631426206489816218.jpg|http://img1"
         + ".ph.126.net/4Dre8UreTZXdLjjWblmnqA==/6619271105445333967.jpg|http://img0"
         + ".ph.126.net/MDb-6d_vlZlq7rpGDBF0IQ==/6630386068490920437.jpg|http://img1"
         + ".ph.126.net/2uEPDQshcEkI9ck8-xDslg==/6630161768118855811.jpg|http://img2"
         + ".ph.126.net/IkyABfXOjrgEbdGJRqo2aw==/6630116688142113992.jpg|http://img2"
         + ".ph.126.net/XSveJC8cPb-JwxlKKI_mrg==/6631432803559583453.jpg|http://img1"
         + ".ph.126.net/DikxZHiypN6rS_cyF5XP_w==/1108729933281319699.jpg|http://img2"
         + ".ph.126.net/w7qcF2NLKfaY9UC-TMR-sg==/6631209602699143865.jpg|http://img0"
         + ".ph.126.net/lY7-oOGohEBsVuDfZm3ySw==/6630611468375176821.png|http://img1"
         + ".ph.126.net/5WJOtbL6V0mBmjEqkvP_Eg==/6630690633212368966.jpg|http://img2"
         + ".ph.126.net/6woyHS1aiihi4js0Ac8gjw==/6631372330420054397.jpg|http://img0"
         + ".ph.126.net/VjlJ7-_FdZcZSbwXlw47Gw==/6631418509908421341.jpg|http://img0"
         + ".ph.126.net/UbWLDzgPZrKYMMWTSTcdXA==/2446017547633886256.jpg|http://img0"
         + ".ph.126.net/2Nmjw19q6j8sg-wMeWPKhw==/6630690633212368962.jpg|http://img1"
         + ".ph.126.net/yxKiKeYNnNF1O1p5xg9ijA==/6630257425630469647.jpg|http://img0"
         + ".ph.126.net/5pRTZ8AFYNRqBZjY9bPjAA==/6631389922606100580.jpg|http://img0"
         + ".ph.126.net/y24kblSVKEkIUj9o0KNdMQ==/6631416310885165836.jpg|http://img0"
         + ".ph.126.net/-AdKhmkhXTPNngbTNHvtag==/6630888545305372863.jpg|http://img1"
         + ".ph.126.net/G7RmGIBvl9Pfm1XP9rogEA==/6630863256537932866.jpg|http://img2"
         + ".ph.126.net/CNfveXn9rbtdbt8PJGBYpA==/6630161768118855794.jpg|http://img0"
         + ".ph.126.net/NefY1WjX116KF7K8S6KzeQ==/6619273304468589504.jpg|http://img2"
         + ".ph.126.net/inCy9beVH0pxP-2bAqRbAQ==/6631245886582855046.jpg|http://img1"
         + ".ph.126.net/V9BhBv8q8oCNoD39lwlarg==/6631228294396818229.jpg|http://img0"
         + ".ph.126.net/dVByr1OouoSEpvI5xIlfxg==/6631426206489816180.jpg|http://img0"
         + ".ph.126.net/jcGdHYPYKQKJ9eu7LPIkZg==/6631274473885183971.jpg|http://img0"
         + ".ph.126.net/alCy2EjtZkoo5eSniuayfg==/6631416310885165818.jpg|http://img2"
         + ".ph.126.net/nGxR3JG0GwCRtxuj4gheuw==/6630085901816539715.jpg|http://img1"
         + ".ph.126.net/WCJQAw-1oUujMKRIDrdrzQ==/6630159569095600270.jpg|http://img1"
         + ".ph.126.net/aqXve8YF0prfzFVjZz-rwQ==/6630841266305379802.jpg|http://img0"
         + ".ph.126.net/wACJmNPrc0rPk2Wl_x3Utg==/2447706397494145713.jpg|http://img0"
         + ".ph.126.net/gngjOPzzxqw7CGN916LpXg==/6630717021491302839.jpg";

   /**
    * The format is the same as in the other groups: bar-separated full URLs with no leading or
    * trailing bar. When an entry is added, the bar must sit directly before "http" with no spaces.
    * Any space or line break inside the literal would become part of a URL.
    */
   public static final String imageUrlsGroupV = "http://img2.ph.126.net/aZ5_9Nrin--BFEL549tBOA==/6630273918303688790.jpg"
         + "|http://img0.ph.126.net/bCTymDJ3ewEvEAmxZKMwzQ==/6630876450675870024.jpg|http://img0"
         + ".ph.126.net/F_fHOj55MVrv1ow8tkqwTg==/6630764300489836866.jpg|http://img2"
         + ".ph.126.net/LHVzpktk4l-qlcDvkJvXYw==/6630537801094354811.jpg|http://img1"
         + ".ph.126.net/5g41c8jlQ7SCLvZXE59qfQ==/6630626861536365454.jpg|http://img1"
         + ".ph.126.net/1Bq5sLidTO60-_PGROpReA==/6630159569094400735.jpg|http://img2"
         + ".ph.126.net/cB0sj3E6cXqZ0tv_zt2GOA==/6630518009885054849.jpg|http://img0"
         + ".ph.126.net/cZYOx2t4vZFV0_-GeTaWSQ==/6630711523931665371.jpg|http://img2"
         + ".ph.126.net/EXmQAMfPI77fmK-Q9Ht_VQ==/6630322296815311652.jpg|http://img1"
         + ".ph.126.net/xzuMmVcrAvzQXESBVZnpDg==/6630833569722385660.jpg|http://img1"
         + ".ph.126.net/yQCIWK29Whi3NRA68ykOdA==/6630579582536364874.jpg|http://img0"
         + ".ph.126.net/jxppYCEwr7ye15Kqg7-1gw==/6630499318187384511.jpg|http://img0"
         + ".ph.126.net/EoRPBDfx40pC_PuUZftgDQ==/6630763200978209073.jpg|http://img0"
         + ".ph.126.net/Q3jx5vdcESjqt33IQxXKPw==/6630393765071117514.jpg|http://img1"
         + ".ph.126.net/SEhmJhNxJNwSVALQAYCEvQ==/6630907237001445430.jpg|http://img0"
         + ".ph.126.net/qCiYsLV4P5FsW_Me5ctLug==/6630560890838697495.jpg|http://img1"
         + ".ph.126.net/bg2Vanj6yHB0v89p9UwRGw==/6630832470210757912.jpg|http://img0"
         + ".ph.126.net/hBwOGoORXMgax2r-3VSKGg==/6630684036141006162.jpg";

   /**
    * The format is the same as in the other groups. Each split ends on a URL boundary only where a
    * bar appears, never where a source line ends. One entry here ends in .png while the rest end
    * in .jpg.
    */
   public static final String imageUrlsGroupVa = "http://img0.ph.126.net/MVuEStpJ22Fe-4l5KuTrHg==/6631224995861951019.jpg"
         + "|http://img2.ph.126.net/3GZ8t1DDObrk5Z659xP4rg==/6630791788282141415.jpg|http://img0"
         + ".ph.126.net/n159FlfeL-h664dWW3AQLQ==/6630231037351409115.jpg|http://img1"
         + ".ph.126.net/9YwEXIHhgqvhf5p3tKvwSg==/6630313500723493465.jpg|http://img1"
         + ".ph.126.net/W0VCxzN-dsz_rZuMTG3FKQ==/6630522407932773241.jpg|http://img1"
         + ".ph.126.net/eBx-pwufqsleFWruniIzrA==/6631253583164265175.jpg|http://img1"
         + ".ph.126.net/kCAiuyLX4v3FYU2jeQHTQw==/6630596075212382707.jpg|http://img2"
         + ".ph.126.net/UyLS-Vidhs5wKOMAzQy-WQ==/6630873152142593510.jpg|http://img0"
         + ".ph.126.net/F84JMqSR6FGxCCu_XKtr3A==/6630890744328639306.jpg|http://img2"
         + ".ph.126.net/nxG6HjmsUtm4HXe1U0h6ew==/6631239289513111628.jpg|http://img1"
         + ".ph.126.net/8sG5dWg-akAAtoxQGI21xA==/6630323396328145453.jpg|http://img2"
         + ".ph.126.net/J2cyCWFuzDSQm37Ac9E9GA==/6630428949444412154.png|http://img1"
         + ".ph.126.net/Z8_9uOAbmZhtogKWnhs1AA==/6630872052630965725.jpg|http://img0"
         + ".ph.126.net/A3Rh9Nw0h3DQQIRDItjadA==/6631205204652648894.jpg|http://img0"
         + ".ph.126.net/MBa9U_uoo6-sHJhmaBHghg==/6630557592304859127.jpg|http://img1"
         + ".ph.126.net/4XaaVy75EsR06bcUmghcjg==/6630445442118828757.jpg|http://img0"
         + ".ph.126.net/RU7xyncs13uADPMIvLn3-g==/6630287112444426660.jpg";

   /**
    * This is a constant expression built only from literals, so the whole string is fixed when the
    * class is initialised and no joining happens at run time. A static final String constant is
    * copied into every class that reads it. After an edit, those classes must be rebuilt to see
    * the new list.
    */
   public static final String imageUrlsGroupW = "http://img0.ph.126.net/BdghHYNIvVniISMvicZuFA==/6630223340768854863.jpg"
         + "|http://img0.ph.126.net/BNsmVknaTULxHuwqrdLbcA==/6630621363978288384.jpg|http://img2"
         + ".ph.126.net/WP3GGbmtC4WSVQQHndVK-Q==/6630771997071291632.jpg|http://img0"
         + ".ph.126.net/-3IbdNo-7OYU3RJhHretsg==/6630255226606061958.jpg|http://img2"
         + ".ph.126.net/XGRcuFJwnB75WCqvFWt1xA==/6630395964094418621.jpg|http://img2"
         + ".ph.126.net/Q12ON9xcuLW5SxQ_4quCmA==/6630465233326966715.jpg|http://img2"
         + ".ph.126.net/IemXFiMIeEn42wXnsii0RA==/2408862850707759212.jpg|http://img2"
         + ".ph.126.net/FVlOFwjdrHroYXjhPOQWNg==/6630526805978122577.jpg|http://img1"
         + ".ph.126.net/bAllw74gIWfkJue4CeevKw==/2407455475824201760.jpg";

   /**
    * The file-name numbers differ in length here, for example 49258120942411707 against
    * 6630765400003083942. Code that picks entries apart must not rely on a fixed-length file name.
    */
   public static final String imageUrlsGroupWa = "http://img0.ph.126.net/siPVB2TZCVvYfr5lCMi8vw==/49258120942411707.jpg"
         + "|http://img0.ph.126.net/L8FONpAcA4hbrX69P9AzDw==/6630765400003083942.jpg|http://img2"
         + ".ph.126.net/oNxncsTYJkreVX7eYA5RIA==/6630767599026339452.jpg|http://img1"
         + ".ph.126.net/_DN4hLivEx8fVokLCsIaXw==/6630751106351923384.jpg|http://img1"
         + ".ph.126.net/J1GXMEeN891F21rHZQw-wg==/2808275842660261774.jpg|http://img1"
         + ".ph.126.net/wimy83b3E2_MH6Scl-h65w==/6631360235792180050.jpg|http://img1"
         + ".ph.126.net/eGHW1G8j5s38veLE-Vd7rA==/6608936795655676780.jpg|http://img1"
         + ".ph.126.net/kw6MbSsm9MnLqBUpoJKgeA==/6631400917722407752.jpg|http://img2"
         + ".ph.126.net/o3DroxyPAU2Jh-derrQXdQ==/640637047011527648.jpg|http://img0"
         + ".ph.126.net/bAdkrJdlDjLPliyOU08rZw==/6619179845980234440.jpg|http://img0"
         + ".ph.126.net/RdpZd1Lpt1IRw_d87Y4mmg==/6631411912838685120.jpg|http://img0"
         + ".ph.126.net/LKde0ZmIIlMLoEFbuRWDVA==/6630652150305422319.jpg|http://img1"
         + ".ph.126.net/AjQUoebOlwUoZqI7V48Ozw==/6630813778514706916.jpg|http://img1"
         + ".ph.126.net/p3uq3zM1OHGMiVFWdI_QPw==/6631366832861946106.jpg|http://img2"
         + ".ph.126.net/g3uFtPgNc-ePtZumjC3JSg==/6631342643606140967.jpg|http://img2"
         + ".ph.126.net/wt6-WdKuGmoxyW8DvYEBFQ==/6630795086817032306.jpg|http://img2"
         + ".ph.126.net/t4nh5BfcqOiR4svDqy2gBA==/6631207403675919089.jpg|http://img0"
         + ".ph.126.net/RbptNpcnuMsc33h4n3cNhQ==/6631375628954974278.jpg|http://img0"
         + ".ph.126.net/JYxdeEHfcqo5NcDFzS65ng==/6630569686933340340.jpg|http://img0"
         + ".ph.126.net/0ka9pGhLWy4jmdsqkKPUEQ==/6631349240675907600.jpg|http://img2"
         + ".ph.126.net/JtJUQEQhPLs2HFOIeRqbzA==/6630138678374683028.jpg|http://img0"
         + ".ph.126.net/Cpn_Bu3sqqg2x2Lf1jENpg==/6631383325536368697.jpg|http://img1"
         + ".ph.126.net/-Q_zyRdo9DiLGRzq7fUtVg==/6631261279745681263.jpg|http://img2"
         + ".ph.126.net/AJP7TTEvTRIqnEa46Fls3Q==/6630570786444968102.jpg|http://img0"
         + ".ph.126.net/-q-jXB-ta43Vr19vBNgJXA==/6619257911305804272.jpg|http://img1"
         + ".ph.126.net/fVqrfS1cXuSJlKTtem3cdw==/3104668993136519596.jpg|http://img1"
         + ".ph.126.net/yjIJrdKFvP7HVFA6Hx4z5Q==/6630091399374693982.jpg|http://img1"
         + ".ph.126.net/lS6ACXuYLtzG-2Bm9meaIQ==/6630586179607744438.jpg|http://img0"
         + ".ph.126.net/Fg2BFbu533_XIhT8MmixQg==/6631284369489862575.jpg|http://img1"
         + ".ph.126.net/JEuk5YNYCGHnLbY3WkGScQ==/6631397619187524436.jpg|http://img0"
         + ".ph.126.net/LI4JwwYev09SzZHbIp6gKg==/6631284369489862572.jpg|http://img0"
         + ".ph.126.net/dC8pRz8KeTcTqDiBsiYq_w==/6631352539210790898.jpg|http://img1"
         + ".ph.126.net/w_1rrt1gFONN8wUjsTdX-A==/2862037563212057197.jpg|http://img1"
         + ".ph.126.net/ai7vfyutz3YYIKdkeuPsYg==/6630249729049088701.jpg|http://img0"
         + ".ph.126.net/zyUnexg6zVIVgIfPDhO4cw==/6631350340187535372.jpg|http://img2"
         + ".ph.126.net/ZEmnwjDssSrqSVJ3IFDKBw==/50946970802673014.jpg";

   /**
    * String.split treats its argument as a regular expression, so these lists must be split on the
    * escaped bar "\\|". A bare "|" matches the empty string and cuts the text into single
    * characters.
    */
   public static final String imageUrlsGroupX = "http://img1.ph.126.net/9-OZt-po2gi-GLf1xxnQ3g==/6630242032466547955.jpg"
         + "|http://img0.ph.126.net/MTr_xPC82VBMqVEeohHaPQ==/6630223340768875749.jpg|http://img2"
         + ".ph.126.net/9zqBYyatr02NC0nil0KruA==/6630614766908549600.jpg|http://img1"
         + ".ph.126.net/uuOeFX4jzpVZ-bQLnjguGw==/6619176547445174092.jpg|http://img2"
         + ".ph.126.net/LRZkIWR9cBfEjVVVILTSzQ==/6630914933582929727.jpg|http://img2"
         + ".ph.126.net/DbYxwul-udcp7WAg6WBkQQ==/6619178746468429619.jpg|http://img2"
         + ".ph.126.net/28HX3yPvLQFIqiiR2Rdn7A==/6630858858489910739.jpg|http://img0"
         + ".ph.126.net/r75ABPcloLlESO78AETF0g==/6630326694861888621.jpg|http://img1"
         + ".ph.126.net/gattaMGc_bfjNF12OBJ2_Q==/6630329993396771911.jpg|http://img0"
         + ".ph.126.net/k8Vg4Ngir55vIfk8fFg5fg==/6630107892047959755.jpg|http://img0"
         + ".ph.126.net/MO8C6CVO-42DNM7cL5GraA==/6619121571863783199.jpg|http://img0"
         + ".ph.126.net/u1Oh0JvchK6MQHwsM8K0Gw==/6630789589257362925.jpg|http://img0"
         + ".ph.126.net/2Uf8oBeYXk4EXotXcuUFnw==/16888498620718350.jpg|http://img2"
         + ".ph.126.net/XqaCTN6VlMVhI0SiHTrZfg==/6630814878024803513.jpg|http://img0"
         + ".ph.126.net/9sDALqyQkT7SjU2ur_fGfw==/3362218596911045718.jpg|http://img1"
         + ".ph.126.net/5fFjzscqENT_i33nFvOPSw==/6630070508652617137.jpg|http://img0"
         + ".ph.126.net/B5W0FxFldL9hRhRUwz_GsA==/6630579582536451174.jpg|http://img2"
         + ".ph.126.net/9ZOXi_vrW5rBLRVIuMYCVA==/6630202450047949142.jpg|http://img1"
         + ".ph.126.net/a91Z6XdP2ugHnEdLwR1zXg==/6619128168933551998.jpg|http://img1"
         + ".ph.126.net/bk54Gtt50ozniRbRUFr8dg==/6630598274234131351.jpg|http://img0"
         + ".ph.126.net/Cfo5ISa_u4Ggxw0fs_A1Tg==/6630786290722479639.jpg|http://img1"
         + ".ph.126.net/pqZMS_CWyoEONQ9aVypvmA==/6630905037978277168.jpg|http://img2"
         + ".ph.126.net/vWlAbv7nIMoVkN8pdSrDeQ==/6619412942445145433.jpg|http://img2"
         + ".ph.126.net/sVb2aK1QkL8cnmxXk_DX4g==/37717646897212118.jpg|http://img2"
         + ".ph.126.net/2J8eDChMeFx3lYKre5YuyA==/3362218596911045690.jpg|http://img0"
         + ".ph.126.net/-Dt6-k9gKVZI9tvs06NK0w==/6630524606954887719.jpg";

}
