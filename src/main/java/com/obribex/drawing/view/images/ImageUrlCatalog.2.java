package com.obribex.drawing.view.images;

/**
 * Constant lists of image URLs, each list being pipe-separated.
 */
public class ImageUrlCatalog {

    /**
     * The catalog has sixteen lists, and each list is one string of URLs joined by '|'. There is
     * no '|' before the first URL or after the last one. Splitting on '|' therefore gives exactly
     * one element per URL, with no empty first or last element. None of the URLs contains a '|',
     * so the separator is never ambiguous. The '=' and '-' characters inside the paths need no
     * escaping when splitting on '|'. String.split treats its argument as a regular expression, so
     * it needs "\\|". A bare "|" would cut the string between every character. Every field is a
     * static final String built only from literals, so it is a compile-time constant. Java copies
     * its value into each class that reads it, so after editing a list, recompile those classes as
     * well. The concatenation also happens at compile time, so building a list has no runtime
     * cost. This list holds 13 URLs.
     */
    public static final String imageUrls1 = "http://img0.ph.126.net/LAzfB81oi1oXx6YcPo-Fbg==/6630804982421894268.jpg|" +
            "http://img2.ph.126.net/qWyWK9Z_JlbyHxNb-uo92g==/6630743409770740139.jpg|" +
            "http://img1.ph.126.net/XKOgiGQlf211ZmCHlJYvzA==/6630622463491684864.jpg|" +
            "http://img0.ph.126.net/9ty7XVLGsG7Oi5JlsL2Mgw==/6630204649072507020.jpg|" +
            "http://img1.ph.126.net/S3z5hxmbGqMKCi324MRFEQ==/6630111190584149794.jpg|" +
            "http://img1.ph.126.net/RmXqt0IxmsxI8CsQPkILkg==/6630552094746885793.jpg|" +
            "http://img1.ph.126.net/fQuVt9hIxzziLlbQZ7gCTA==/6630831370700961169.jpg|" +
            "http://img0.ph.126.net/nBN6WwUbU-LtuciATQIV0A==/6630259624653897975.jpg|" +
            "http://img1.ph.126.net/oaf1Afdj9pwLnGUnncB2lA==/6630910535538159724.jpg|" +
            "http://img2.ph.126.net/jfOyN9huJnpmfsaLidhw2g==/6631331648490176126.jpg|" +
            "http://img1.ph.126.net/qJ1M--GA29W8-JWwHXTlDg==/6630664244933543434.jpg|" +
            "http://img1.ph.126.net/5m_FNetK9fam_7IJR1IrrA==/6630735713189351701.jpg|" +
            "http://img2.ph.126.net/gXm3rASr8tWhnriJZTaMAQ==/6631310757769246796.jpg";

    /**
     * This list holds 10 URLs. When you append a URL to any list, add a '|' to the end of the old
     * last entry first. Without it, the two URLs join into one malformed entry, and the list
     * silently loses one element.
     */
    public static final String imageUrls2 = "http://img1.ph.126.net/BhClO78IENdIBwu5ilK-9A==/6608934596632357300.jpg|" +
            "http://img0.ph.126.net/2wgy8serSa_ljQLfCngt9w==/6630620264467138836.jpg|" +
            "http://img1.ph.126.net/T61YM8M_OYdtxFIzOuP5yw==/6619088586515003968.jpg|" +
            "http://img1.ph.126.net/nK58uV-zNcCA3QP2BbiM4w==/3019382075275974388.jpg|" +
            "http://img0.ph.126.net/AdutnfWpXLSh1yXBDXS4sQ==/2230126240579624800.jpg|" +
            "http://img0.ph.126.net/9Pc09qLLgbFL-VJ-dtkwcQ==/6619344772724278005.jpg|" +
            "http://img1.ph.126.net/5pd7MOkRprphFSslgQdpBg==/6597313858239859648.jpg|" +
            "http://img1.ph.126.net/xi64U_B8JE82bBybvZUFWQ==/2447143447540532179.jpg|" +
            "http://img0.ph.126.net/fIXyp5RIsEod0secMSK9zQ==/1045961013474915381.jpg|" +
            "http://img0.ph.126.net/xyTiRffU1-x6jAIhx90X_w==/641762946918269910.jpg";

    /**
     * This list holds 6 URLs. Removing the last entry works the same way in reverse: drop the '|'
     * from the new last entry. A trailing '|' is ignored by String.split, but a splitter that
     * keeps trailing empty strings would return an extra empty URL.
     */
    public static final String imageUrls3 = "http://img2.ph.126.net/74at5WFxCy1jKBXgK3eCHA==/6630354182653895324.jpg|" +
            "http://img1.ph.126.net/5EW7dWzbGzmwOXfnKJFhzA==/6631398718699484179.jpg|" +
            "http://img1.ph.126.net/pvhrWhqawej74L91Ugur-Q==/6630437745537607348.jpg|" +
            "http://img1.ph.126.net/PrkDrzbR9vBlvLKHZ1S79A==/6630496019653881145.jpg|" +
            "http://img1.ph.126.net/DpSouZ_kVjZpcudNsEzlBQ==/6630764300491676428.jpg|" +
            "http://img1.ph.126.net/wLVHxeuC4LlJk1Lqoyr0IQ==/6631417410397155148.jpg";

    /**
     * This list holds 11 URLs. Lists differ in length, so code that picks from one must take the
     * count from the split result, not assume a fixed size.
     */
    public static final String imageUrls4 = "http://img0.ph.126.net/7iORLuaCuAzgfITlUJMGMg==/1167839678390541537.jpg|" +
            "http://img0.ph.126.net/-xCfomTeoGk7obcSyAMOOw==/2885962936232350479.jpg|" +
            "http://img2.ph.126.net/vTDxbFE29QTdlWgp_s6tQQ==/1103100433747029629.jpg|" +
            "http://img2.ph.126.net/5hXRVvkABE57dIRwwV6t0Q==/6599274287471846942.jpg|" +
            "http://img1.ph.126.net/TRSanwkpIk5U0PC8k3GR7A==/3775142387743531342.jpg|" +
            "http://img1.ph.126.net/KJ63zSOexEpQtfhhMrdKnA==/2855845113807110944.jpg|" +
            "http://img2.ph.126.net/0gSCER4ThzeVf9UplMfSeA==/1800032476165002830.jpg|" +
            "http://img2.ph.126.net/3ZLOlEm6Ta6ig1h-iaaffQ==/799951883912148659.jpg|" +
            "http://img2.ph.126.net/qAwfGnhKO0n-QNeyVRIA2w==/6619194139631270834.jpg|" +
            "http://img1.ph.126.net/HsMMzdODJhcd5P-u_wEOrg==/2777032120245308542.jpg|" +
            "http://img0.ph.126.net/RJ_pq6kO2iKf-qwtEuwkKw==/3245406481574454279.jpg";

    /**
     * This list holds 29 URLs. For this list, split indices run from 0 to 28.
     */
    public static final String imageUrls5 = "http://img1.ph.126.net/VkU7JheVkaGSMXHO2c-bhQ==/6631325051420469556.jpg|" +
            "http://img2.ph.126.net/IIOjXlmRsxbzad_y-EglKg==/6630714822468303200.jpg|" +
            "http://img2.ph.126.net/mLIRVLmNy7isitzGwG_IIw==/6630879749212623614.jpg|" +
            "http://img1.ph.126.net/0IHn5tcze7zeWiyLE4rq7A==/6630806081933562940.jpg|" +
            "http://img1.ph.126.net/YIdQaDPPQdOt88mADwhyJQ==/6630739011724276384.jpg|" +
            "http://img0.ph.126.net/bIN2wlHaKDBPWyxUgknt8Q==/6631297563629779431.jpg|" +
            "http://img0.ph.126.net/5z5F5ojchBJ6O5lATdy5Eg==/6630930326747517837.jpg|" +
            "http://img0.ph.126.net/Vbq6pEoH1L8zPQ4LenT_ww==/6630778594142868918.jpg|" +
            "http://img2.ph.126.net/ol9-WcayzwpJ_9626JwYuA==/6631451495257681550.jpg|" +
            "http://img2.ph.126.net/Xqg35JBeVIXkARAPA_L4vw==/6630283813909739360.jpg|" +
            "http://img2.ph.126.net/Wf9e2WdtrslJJdo_XdqMpg==/6630878649700995866.jpg|" +
            "http://img0.ph.126.net/zc8QiYba3ABEzzQwta-ZPg==/6631310757769308933.jpg|" +
            "http://img2.ph.126.net/B0HvBhiWIBcBcHtJFc8BGA==/6630194753467887839.jpg|" +
            "http://img1.ph.126.net/r6Z6VnLS0luxF8xWpwF2vQ==/6630699429305668120.jpg|" +
            "http://img0.ph.126.net/iZEO1LfGME6cJa6NOVJIGw==/6630262923188812404.jpg|" +
            "http://img1.ph.126.net/UcFtn5wEIIsbhoRsc6eYtw==/6630697230282412570.jpg|" +
            "http://img2.ph.126.net/HYYg6cN5Ja0mIIUgQaHn0w==/6631426206490225043.jpg|" +
            "http://img2.ph.126.net/TMh3w9tTwn-7a1NQ-6fPdQ==/6631294265094896126.jpg|" +
            "http://img1.ph.126.net/QfdtGV6pkHZvYUpArzywLQ==/6630499318188788311.jpg|" +
            "http://img1.ph.126.net/jC2aGPc691GJNb019CUHxw==/6630428949444609256.jpg|" +
            "http://img2.ph.126.net/CrS7EocFPLT7qMg5kYxU8w==/6631325051420469536.jpg|" +
            "http://img2.ph.126.net/h9wOip_3NtSB7G2GAaGTYQ==/6630636757142888252.jpg|" +
            "http://img1.ph.126.net/PRjoG9virjrj9XrzVLlzpw==/6631333847513494591.jpg|" +
            "http://img1.ph.126.net/0Bt9I05ft8aXd5eHoNF3_g==/6630498218677160530.jpg|" +
            "http://img1.ph.126.net/xJvMVIU1eHyOS4uLbhYyHA==/6630483925025996881.jpg|" +
            "http://img0.ph.126.net/ptmoWoZT5vTwK0F434AjZA==/6631353638722794297.jpg|" +
            "http://img0.ph.126.net/3lSKcxxPDkit73RI80RiTQ==/6630913834073084943.jpg|" +
            "http://img0.ph.126.net/4l2W6linCueGrivUa2uHVQ==/6630677439073111674.jpg|" +
            "http://img2.ph.126.net/dNPXF6eG1Y7cSAYA_syv2g==/6631367932373951753.jpg";

    /**
     * This list holds 11 URLs. Several URLs across the catalog share the same hosts and differ
     * only in their path segments. Compare whole strings when checking an entry for duplicates.
     */
    public static final String imageUrls6 = "http://img1.ph.126.net/GOdZGAKM7NV6c0bKVvAoLw==/6630203549559953755.jpg|" +
            "http://img2.ph.126.net/0mOp4UVcKdlMTfJBFb1SKQ==/6630203549559953750.jpg|" +
            "http://img1.ph.126.net/8xqcvD7OKKUjNjkQAFuVUQ==/2431943798798225254.jpg|" +
            "http://img2.ph.126.net/YIH1F9Cm05fEzFY62r8t5Q==/980940293854822646.jpg|" +
            "http://img0.ph.126.net/ERvbARdZcd3VJet1QHvLrA==/6630077105722765659.jpg|" +
            "http://img2.ph.126.net/KRwahcS_q4qqW4QT6HwUrA==/6630238733932045367.jpg|" +
            "http://img1.ph.126.net/o4-aqCtglHRewCGZVmbFzg==/6630548796211076500.jpg|" +
            "http://img1.ph.126.net/UGqVz-BbccIbcx6G4WvbSg==/6619442629259153815.jpg|" +
            "http://img1.ph.126.net/9a073H-VItbJTEN0HWqufQ==/6630406959210784261.jpg|" +
            "http://img2.ph.126.net/pxtioldkMEeIKeD7THz09A==/6630203549559953744.jpg|" +
            "http://img2.ph.126.net/8MK4fZxFaFBUWm5PFZ2hvg==/2447143447540544624.jpg";

    /**
     * This list holds 11 URLs.
     */
    public static final String imageUrls7 = "http://img2.ph.126.net/LZNFZeizSMjy2Gh2Jy5CYg==/6630748907328928892.jpg|" +
            "http://img0.ph.126.net/m6D9DtqFqcDgIpdPVjz5mA==/6630337689979510632.jpg|" +
            "http://img0.ph.126.net/G8Ozayp6MuBZTkfzHc0gnw==/6630724718072960850.jpg|" +
            "http://img1.ph.126.net/fBqCK-ys0QsdZnND_XhvIQ==/6630387168002760262.jpg|" +
            "http://img2.ph.126.net/Psx_qj_SUjI6d_YNl2qUqQ==/6630282714398117948.jpg|" +
            "http://img1.ph.126.net/xIDLysfdiqn2mJIe_3Gyxg==/6631365733350708937.jpg|" +
            "http://img2.ph.126.net/vfyQNUu4zXqkLcfUVsajhg==/6630585080096377400.jpg|" +
            "http://img0.ph.126.net/aDDAhGRLmeVVjj0G5iWdoQ==/6631351439699555661.jpg|" +
            "http://img1.ph.126.net/B1il5cnl-YY4IdRM-AuOJQ==/6630724718072960836.jpg|" +
            "http://img0.ph.126.net/HhcA2tEoqvs6SqkDjztA3A==/6630093598398146499.jpg|" +
            "http://img0.ph.126.net/XtauwPv7LRtv4pNJQlKYUw==/6631451495257693887.jpg";

    /**
     * This list holds 7 URLs.
     */
    public static final String imageUrls8 = "http://img1.ph.126.net/i0_qQBboIiYjHCKl8mnf_w==/6630722519048530588.jpg|" +
            "http://img2.ph.126.net/pZ4c6sdMD6UV7yrMS2oq-Q==/6630886346281143671.jpg|" +
            "http://img0.ph.126.net/nZ25cULXkEr_Qx8ZNfwFoQ==/6630598274234662689.jpg|" +
            "http://img0.ph.126.net/uFycpYg7gMbP-9mfgVZwQw==/6630213445164627861.jpg|" +
            "http://img1.ph.126.net/-uxeXX91Eo_JS6XcWMR1Pg==/6630178260792537928.jpg|" +
            "http://img2.ph.126.net/HrqI2uLKR9o2tOrd5qhDmg==/6630636757141642448.jpg|" +
            "http://img1.ph.126.net/cAHnpivBQuJdolfCnrqzrQ==/6630204649071602989.jpg";

    /**
     * This list holds 41 URLs, the most of any list. Its 39th entry ends in ".jpeg" rather than
     * ".jpg". Any code that filters or names files by extension must accept both forms.
     */
    public static final String imageUrls9 = "http://img2.ph.126.net/-zCbOvsSuOllGgW82OQCdQ==/6630188156398286753.jpg|" +
            "http://img0.ph.126.net/EmnKqv_A6QUJNEKIttUggg==/6608642126539461840.jpg|" +
            "http://img2.ph.126.net/DvV-GMwOnXPQp13TCiiY3Q==/6608447512981348022.jpg|" +
            "http://img1.ph.126.net/K6FAbaptvCIsT741nSMy6Q==/6608901611283617782.jpg|" +
            "http://img0.ph.126.net/Lk2kApx2eh-oiCwSr4foqQ==/6608447512981348002.jpg|" +
            "http://img1.ph.126.net/ofPHcskt7Pj1qu5ekbtySw==/6630602672282630185.jpg|" +
            "http://img2.ph.126.net/CKeldAQeaWLWCGE1kCtlbA==/6631411912839395258.jpg|" +
            "http://img0.ph.126.net/GuBJYI6lxYje8qwZ4-q6QA==/6630567487910556597.jpg|" +
            "http://img0.ph.126.net/kJQzhPTPclw0x_-FGxGwwQ==/6630569686933812135.jpg|" +
            "http://img2.ph.126.net/6OFyciQXqhvrE-Oj2o71hg==/6608495891492969351.jpg|" +
            "http://img1.ph.126.net/fqhMUoIzJY7g7jFgJ3VAdA==/6630456437235469408.jpg|" +
            "http://img0.ph.126.net/WDtLDV-s8GdDtmkkDzTwbQ==/6630919331631443061.jpg|" +
            "http://img0.ph.126.net/fjAxzD9sVtULt_ey3A_PkA==/6630116688142482381.jpg|" +
            "http://img1.ph.126.net/ROcJ3H2qVLmtEFxWQvVPPw==/6631360235792889940.jpg|" +
            "http://img0.ph.126.net/fxRrQH3JiUKbjCQqgklYkg==/6630116688142482372.jpg|" +
            "http://img2.ph.126.net/_LDIDm6vGB9mZeM2je-4Dw==/6630690633212864792.jpg|" +
            "http://img1.ph.126.net/ZX2P58zZtFJeBne4_Ah42w==/3118179792018876220.jpg|" +
            "http://img0.ph.126.net/akWnfFYmgwbJv05PezSBAA==/6630355282165711839.jpg|" +
            "http://img0.ph.126.net/JqAgECR8tOcFOSJlg5sVVg==/3113113242438160167.jpg|" +
            "http://img0.ph.126.net/RwFWUQHnlt3Q3HHun9akdA==/6630334391444785707.jpg|" +
            "http://img2.ph.126.net/o3AqnGCQZVYgjWrHq-YBjw==/6630510313305231350.jpg|" +
            "http://img1.ph.126.net/8ImGbLUTuXS0PSOgz8Wejg==/6631378927490568949.jpg|" +
            "http://img1.ph.126.net/XFS7lwCQ5AL_bYWgM3_MsQ==/6630765400003555474.jpg|" +
            "http://img0.ph.126.net/GR6qYi-KOvanu7FcfDIVBg==/6630714822468509124.jpg|" +
            "http://img0.ph.126.net/VpRZ3vmdSXU2GrBERxWWUA==/6630205748584331136.jpg|" +
            "http://img2.ph.126.net/xI91aSE2Fz-9Bi_iBQAJMg==/6630129882282015797.jpg|" +
            "http://img1.ph.126.net/WPSHzGg4XZZJY8H7KahCXA==/6619441529747693251.jpg|" +
            "http://img2.ph.126.net/vQgcrND9ywBg22v8sAh4UQ==/2828260566006775697.jpg|" +
            "http://img0.ph.126.net/TgWaAmVQkajAn4GogiQoNA==/6630205748584331124.jpg|" +
            "http://img0.ph.126.net/aS6raqzDjmgeO4lkxjBlnQ==/6630844564840757238.jpg|" +
            "http://img0.ph.126.net/341AdUdDNG3TFN_iG0tpGA==/48976645965710874.jpg|" +
            "http://img1.ph.126.net/jvNPpw4aSk6X9RkuQ5RZ9w==/6631374529444048552.jpg|" +
            "http://img2.ph.126.net/LflZnuvOyNfitEIuHU6nOw==/6631209602699884301.jpg|" +
            "http://img1.ph.126.net/Bt3NWMJDEFWd4FgxzuvPTw==/6630765400003555447.jpg|" +
            "http://img0.ph.126.net/YPb_lrILFr5VuSDaIrMkAw==/1002895342038288525.jpg|" +
            "http://img0.ph.126.net/iPVJb-umqbINvJarXEuEzw==/666532744868961411.jpg|" +
            "http://img0.ph.126.net/UnFF1kYmE63DoWwh0u-HPQ==/6608756475748755897.jpg|" +
            "http://img2.ph.126.net/3VTlekmSmxazsI5QPHxpyg==/6630788489747737421.jpg|" +
            "http://img0.ph.126.net/itnu19zWeTM9PIIKRHrRRw==/6631435002583576521.jpeg|" +
            "http://img1.ph.126.net/O9tqPQHEEdmHULyxpxVH-Q==/6630203549561075602.jpg|" +
            "http://img2.ph.126.net/8BDALAKN1rhFfHmMSD65Rg==/2585347661105499338.jpg";

    /**
     * This list holds 5 URLs.
     */
    public static final String imageUrls10 = "http://img1.ph.126.net/u0dKNcKfN6whTau5opF58g==/6630058414025126308.jpg|" +
            "http://img1.ph.126.net/0LmCHVLEJcwcjFkYmTsYJw==/6630155171048370550.jpg|" +
            "http://img1.ph.126.net/5SMXi3g5wZu8MZDskD5mAg==/6630823674118381315.jpg|" +
            "http://img0.ph.126.net/_L_vACB0sT0SFYsmgaNLEA==/6630675240048632631.jpg|" +
            "http://img2.ph.126.net/AggdD8hwF9ElDc6lhsZbVQ==/6630510313304143211.jpg";

    /**
     * This list holds 5 URLs.
     */
    public static final String imageUrls11 = "http://img0.ph.126.net/4TlZs0Jil6nMab9bciwXIQ==/6619091885049898587.jpg|" +
            "http://img2.ph.126.net/N9xcYVUB5t4qw7d-XuIjEw==/6630161768118144278.jpg|" +
            "http://img0.ph.126.net/drWGnmCjnPr_GhVK_O2qNQ==/6619087487003387499.jpg|" +
            "http://img0.ph.126.net/mb1_mDy4egd4nYAKUGMeQQ==/6630676339560262035.jpg|" +
            "http://img0.ph.126.net/yOUp3fsvlD51jIT2k7yTZg==/6630461934792527367.jpg";

    /**
     * This list holds 5 URLs.
     */
    public static final String imageUrls12 = "http://img1.ph.126.net/9X0yS4XcvPZ-RZlLSfEZCg==/6630538900606500349.jpg|" +
            "http://img0.ph.126.net/tlWcBo6BCraIl1My0K6Ikw==/6630730215630074763.jpg|" +
            "http://img0.ph.126.net/pC0F9XKAZwuHIkkaGmXaxA==/6630730215630074754.jpg|" +
            "http://img1.ph.126.net/m4Sqat-4ignd2zyHup2qXw==/6630927028211454925.jpg|" +
            "http://img1.ph.126.net/odoYTov6d6s48TXEnzTDyw==/6630728016606827293.jpg";

    /**
     * This list holds 5 URLs.
     */
    public static final String imageUrls13 = "http://img0.ph.126.net/UV4AYoFNMMzseLkpLu72xQ==/6630701628327777732.jpg|" +
            "http://img2.ph.126.net/ppgT9bzr0GRhYO4rOaA8Ig==/6630685135653356489.jpg|" +
            "http://img2.ph.126.net/-43t1lrSNcXWKVpob6n7gA==/6630265122211207085.jpg|" +
            "http://img1.ph.126.net/v3Oa9ji2D5s37_G2djLWSg==/6630321197304226309.jpg|" +
            "http://img1.ph.126.net/qKQ9NsHxBOr9KM04HK8wjg==/6630685135653356485.jpg";

    /**
     * This list holds 4 URLs.
     */
    public static final String imageUrls14 = "http://img1.ph.126.net/tIsiqwCXIs0TWQw6Pi8IAA==/6630863256537074770.jpg|" +
            "http://img0.ph.126.net/Q2eQmbiwzAfIPiDFRr1FWw==/6630847863374289528.jpg|" +
            "http://img1.ph.126.net/gDrDt8eM3L0YxFpQbA6UKg==/6630490522094913595.jpg|" +
            "http://img2.ph.126.net/zYU3SgQhWpf_XFszOC1WPQ==/6630931426258010534.jpg";

    /**
     * This list holds 3 URLs, the fewest of any list. Code that shows a fixed number of images
     * from one list must handle a list shorter than that number.
     */
    public static final String imageUrls15 = "http://img2.ph.126.net/lsr9zwL2Y2hGOz_s6TyEUQ==/6630761001955702673.jpg|" +
            "http://img1.ph.126.net/7wRBbbVVlLSSDM--gnMy-A==/6630785191211514841.jpg|" +
            "http://img1.ph.126.net/5pSlfzbNKJMHkeK-ie7uAw==/6630872052630105352.jpg";

    /**
     * This list holds 18 URLs. The total across all sixteen lists is 13 + 10 + 6 + 11 + 29 + 11 +
     * 11 + 7 + 41 + 5 + 5 + 5 + 5 + 4 + 3 + 18 = 184 URLs.
     */
    public static final String imageUrls16 = "http://img1.ph.126.net/MQkjkCkmloKhlzDPc5JvTQ==/2877237211954336183.jpg|" +
            "http://img2.ph.126.net/sPJxHvU8yL-x5rkVjURU_Q==/2860630188328451009.jpg|" +
            "http://img1.ph.126.net/peU7dOwbpW2_sZMc_9rd9w==/6608924701027718110.jpg|" +
            "http://img2.ph.126.net/MAUuWkpD7j5KqYBLjQW7_g==/6608544270004508150.jpg|" +
            "http://img2.ph.126.net/CMtNChmKSgsMMSD3oB4C8A==/6630592776676686476.jpg|" +
            "http://img0.ph.126.net/4dA-Sv7xu2YzId6K3sU6jA==/6619090785538283781.jpg|" +
            "http://img1.ph.126.net/nJFUmTjkbC2lyfdBxFDqiw==/660621770357901148.jpg|" +
            "http://img0.ph.126.net/gDo2x7MMzybUu5yBlZnB1w==/2784631944616518822.jpg|" +
            "http://img1.ph.126.net/MYQF3YxEFepr4f-3EWLoKw==/2887933261069339888.jpg|" +
            "http://img0.ph.126.net/ze-lKLmoDwzVgpUqRMShTw==/2862037563211999554.jpg|" +
            "http://img1.ph.126.net/QA0SBCF_L9UkNvj6ihesnQ==/2870763287490291376.jpg|" +
            "http://img0.ph.126.net/0GcLIKoZdbl0BICdgx9vnw==/658932920497640607.jpg|" +
            "http://img0.ph.126.net/wccNsPCWHHVPdtrDEl3HHw==/2847682339399706301.jpg|" +
            "http://img2.ph.126.net/WyTKbqdF1dYbRv49P9Iswg==/6630402561164731091.jpg|" +
            "http://img2.ph.126.net/hg04TRmT5E8l8q_zxHFVkA==/6630172763234522696.jpg|" +
            "http://img1.ph.126.net/hPQbmG7nFwh7aBAkxlh4pg==/1054405262776226560.jpg|" +
            "http://img1.ph.126.net/ONXEnwPz340YgvnTfd5a1A==/6608881820074236190.jpg|" +
            "http://img2.ph.126.net/Txh8kVzhfWjmuP9tsy2ozA==/2862037563211999529.jpg";

}
