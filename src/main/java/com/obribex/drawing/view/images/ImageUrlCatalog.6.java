package com.obribex.drawing.view.images;

// Constant strings, each a list of image URLs joined by "|".
public class ImageUrlCatalog {

    /**
     * Every list here is a compile-time constant, so the Java compiler copies its text into each
     * class that reads it. Editing a list only reaches those classes once they are recompiled too.
     */
    public static final String urlListP = "http://img0.ph.126.net/5zgGVxQh9A3z0-leLONsaw==/6630387168001149345.jpg" +
            "|http://img2.ph.126.net/_qN3nNR4WpfKaZHgUkESDA==/6630387168001149338.jpg" +
            "|http://img0.ph.126.net/iS4rE7s90Ib-IU8SyYYkRA==/1171498853087687367.jpg" +
            "|http://img0.ph.126.net/B8292rTUnJ4RqBdrWcIwnw==/6619261209840452145.jpg";
    /**
     * Holds 15 URLs, all .jpg. Entry order is the element order after splitting, so a new URL
     * appended at the end leaves the index of every earlier entry unchanged.
     */
    public static final String urlListPa = "http://img2.ph.126.net/bVZd79BCt0VTDOutUJHriQ==/6631206304164095639.jpg" +
            "|http://img1.ph.126.net/pLjZV3jQxKHbLdvAaIYXzw==/6630337689979215643.jpg" +
            "|http://img2.ph.126.net/X-UH8-8K1k4kHVlu36A1gQ==/6630588378630868655.jpg" +
            "|http://img2.ph.126.net/nywVKtxIm3M9DYVC2Oye_Q==/6631288767536181443.jpg" +
            "|http://img1.ph.126.net/RCR1iCRWpCejj-yW8jpWpw==/6631288767536181442.jpg" +
            "|http://img0.ph.126.net/5sLhiDfKZjjsny6v-W8Zhw==/6630691732723886022.jpg" +
            "|http://img2.ph.126.net/1WhajHY2_aq3XW9xT6t_2A==/6630080404258317413.jpg" +
            "|http://img2.ph.126.net/BsY_eig98gIsolppX1boAQ==/6630919331630839301.jpg" +
            "|http://img2.ph.126.net/71uomOrf3k-_dPhyl8F1Fw==/6631354738233844169.jpg" +
            "|http://img0.ph.126.net/9jgRnFsodOjso2pIFTW32g==/6630101294979241245.jpg" +
            "|http://img0.ph.126.net/6jxqCU_S8VKB9TH9z6NkcQ==/6630490522095475563.jpg" +
            "|http://img0.ph.126.net/VW4jgEWOs_7o246svUEvBA==/6630464133816411183.jpg" +
            "|http://img2.ph.126.net/y_WNoIkWe6G_zGLBlJNZOQ==/6630099095955985736.jpg" +
            "|http://img1.ph.126.net/aXEYYXeweA0vHzLkQDwBRg==/6631386624071050405.jpg" +
            "|http://img1.ph.126.net/bO3s6coJ0Vvx5MDUUBcxZw==/6619095183584878306.jpg";
    /**
     * Holds 7 URLs. The third one is a .png and the rest are .jpg, so a reader of this list cannot
     * assume a single file type from the extension.
     */
    public static final String urlListQ = "http://img0.ph.126.net/mXsR2B7cauPCuNCTfV_3cQ==/6630323396326676178.jpg" +
            "|http://img1.ph.126.net/F8hO3-LB7vpoIpABIglLIQ==/983192093668279210.jpg" +
            "|http://img0.ph.126.net/bwx_hZ7u3Wn_7gj5w3uyHA==/6619284299584625034.png" +
            "|http://img1.ph.126.net/s3LTQouv_2sVdp3QXepbGg==/6619149059654410021.jpg" +
            "|http://img0.ph.126.net/jHdOXJkX7RprGsdm_i5wSA==/3826652308481884518.jpg" +
            "|http://img1.ph.126.net/WH9Zto-L_uC2SiYKE6WbhQ==/6619577869189239913.jpg" +
            "|http://img1.ph.126.net/vzdsr5y92oA6IycuawqNxQ==/18014398527439807.jpg";
    /**
     * Holds 24 URLs, mixing .jpg with one .png. Three of them also appear, byte for byte, in
     * urlListRa. Replacing one of those shared URLs here leaves the copy in urlListRa as it was,
     * so both lists must be edited to change it everywhere.
     */
    public static final String urlListQa = "http://img1.ph.126.net/bDN2PMrgLaoJaHn4XwemDQ==/6631444898187356917.jpg" +
            "|http://img0.ph.126.net/Gfg_BSnHa71XikUFQGBVuA==/2868792962653124655.jpg" +
            "|http://img0.ph.126.net/dT4gGDhAu4_yTjHx35FRmw==/6631431704047814760.jpg" +
            "|http://img2.ph.126.net/VjltlcHFL8NCvcI0vpckJw==/6630160668607157609.jpg" +
            "|http://img1.ph.126.net/LHyv7yBowPMY1HBc6HCv9g==/6631391022117585985.jpg" +
            "|http://img0.ph.126.net/UhQe6XTAx8dlM_ayJ6Xdag==/6631400917722237309.jpg" +
            "|http://img2.ph.126.net/euZq2ZJG6AVlHlnTPtdP-g==/6631376728466429435.jpg" +
            "|http://img2.ph.126.net/JZ5cyQs1usUeW9K98r6abw==/6630108991560647960.jpg" +
            "|http://img1.ph.126.net/Ftp8Ffgt26bnJRXgRf3y8w==/6631268976326904991.jpg" +
            "|http://img0.ph.126.net/-M42LwY6Gf_uGqI6vrnwIQ==/6631257981210625842.jpg" +
            "|http://img0.ph.126.net/GZDAycrWoo7WvLnytlWXSw==/6630413556281544624.jpg" +
            "|http://img2.ph.126.net/h2Q9Fy1Ihk4zoIPJmE-P6A==/6630124384723436126.jpg" +
            "|http://img0.ph.126.net/Jl4bKLwzh30iKhQfCfi4lQ==/6631350340187362557.jpg" +
            "|http://img2.ph.126.net/zuBh6HYZ_l13mOnip_1mNg==/6630468531862934552.jpg" +
            "|http://img2.ph.126.net/rIg6Oi5dUoDHW_ihcjlanQ==/6630874251654116267.jpg" +
            "|http://img0.ph.126.net/ZNk9IrLGjrKnLkSuy-gXKw==/6630762101468086176.jpg" +
            "|http://img0.ph.126.net/vtoB7WUAlpJi-Z6Vyg839g==/6630058414025771493.jpg" +
            "|http://img1.ph.126.net/eXGBObUSzr4aXiZQmqD2Iw==/6631350340187362543.jpg" +
            "|http://img0.ph.126.net/Xcz7zB-mvo_U2k-CF2d2WQ==/6630607070328555675.jpg" +
            "|http://img2.ph.126.net/zFZtzXwAuiQVwinMYLJZaA==/6631334947024570028.jpg" +
            "|http://img1.ph.126.net/xD-OAgvZP8SAf7Qb0w09Ag==/6630927028212266158.png" +
            "|http://img2.ph.126.net/Anc7upMp0Pe6JosIGMqoOg==/6631364633838518846.jpg" +
            "|http://img0.ph.126.net/KVFUURNUbQykzbc-KWbSgQ==/6631257981210625812.jpg" +
            "|http://img1.ph.126.net/bPEztdUlzkg2Jfgkoa6ELg==/6630334391444344678.jpg";
    /**
     * Holds 4 URLs, all .jpg, on the same host family as the other lists. They use plain http
     * rather than https, like every entry in this class.
     */
    public static final String urlListR = "http://img1.ph.126.net/4zXfu5ehS-nxisj9gnVeeg==/636977872314123484.jpg" +
            "|http://img2.ph.126.net/KwVk4z9s-lP9kSGwTsiaDg==/2782380144802739273.jpg" +
            "|http://img2.ph.126.net/kHGYoKVr5U_CPxn1smh7yg==/6630803882908175798.jpg" +
            "|http://img2.ph.126.net/kGfgMp8AGuhDXmMZ9b992w==/2791668819034195049.jpg";
    /**
     * The longest list, with 48 URLs. Three entries near the end repeat URLs from urlListQa. Code
     * that merges lists into a set will therefore see fewer distinct URLs than the summed counts
     * suggest. For example, Qa plus Ra gives 72 entries but only 69 distinct URLs.
     */
    public static final String urlListRa = "http://img2.ph.126.net/Wuk4aQzFZEmR4zDaTHRcxQ==/6631341544094397404.jpg" +
            "|http://img1.ph.126.net/8eqNKBOsiwOe32_-pUWkiA==/6631333847513003035.jpg" +
            "|http://img1.ph.126.net/RnmcAJTZr-OxI91CZZC56A==/6631334947024630798.jpg" +
            "|http://img2.ph.126.net/35jQO41PmQHlSMWryPEO1g==/6630611468375123294.jpg" +
            "|http://img1.ph.126.net/44Iw2fAUfEa4TyYaYONXWg==/6630417954328086094.jpg" +
            "|http://img0.ph.126.net/kfbmv_L1yBMjFdkmnLLPeQ==/6631437201606013626.jpg" +
            "|http://img0.ph.126.net/OGkScYlb2RSl1bhQ2HkEWg==/6631355837745557451.jpg" +
            "|http://img2.ph.126.net/a3E4VU2adgRvpKq2fEaHXg==/6630743409770454668.jpg" +
            "|http://img0.ph.126.net/CtQjI5RzUQ7Ghgd0qrJA3Q==/6631250284629286749.jpg" +
            "|http://img1.ph.126.net/QnA5hZPqydHloiPbFeTIeA==/6630489422583890713.jpg" +
            "|http://img2.ph.126.net/LZHqOJszeGwA4gmexSEv_A==/6631436102094385841.jpg" +
            "|http://img1.ph.126.net/HDiVIibIC5iYKiMe_4kh8w==/6630684036142548163.jpg" +
            "|http://img1.ph.126.net/uIrL7FlpLLYW-tTlupFrYQ==/6631204105140925021.jpg" +
            "|http://img1.ph.126.net/HcNUaxtwms4OQms2z1qmHg==/6630575184491404423.jpg" +
            "|http://img1.ph.126.net/W1bk_MfvsXrYIugZSsXUHA==/6630168365188579021.jpg" +
            "|http://img2.ph.126.net/t2IhWFwv1mODkqHvTRbYQQ==/6630212345653692254.jpg" +
            "|http://img0.ph.126.net/xvFnZtSNe0VMX-YHQ_zOUQ==/6631272274861848549.jpg" +
            "|http://img1.ph.126.net/6ubbTztDirhaCddKgXDk6w==/6630403660676924683.jpg" +
            "|http://img1.ph.126.net/kGfNX9nS2beRGqIJN0puFw==/6631332748001375236.jpg" +
            "|http://img0.ph.126.net/bYXXaflsZVMsv5NcRI11cw==/6630795086816958087.jpg" +
            "|http://img2.ph.126.net/ZX2bmK-8W8H3OtxYs-LnvA==/6630651050793720962.jpg" +
            "|http://img0.ph.126.net/1jU9PyWVjMUNPfZHX8cpIQ==/6630660946398373311.jpg" +
            "|http://img0.ph.126.net/OuV1esHkLYMA1ozhteHOZA==/6630235435397872038.jpg" +
            "|http://img2.ph.126.net/DN-OEJoSirYKE5a7EZJHfQ==/6630332192421119711.jpg" +
            "|http://img1.ph.126.net/vWMd28p_JfZFnOqWaLc29g==/6630168365188579006.jpg" +
            "|http://img0.ph.126.net/oLMkOgnY-NV28BsbZQTPSg==/6630236534909499816.jpg" +
            "|http://img1.ph.126.net/vG7f7oS5K0egiDSIemQhPA==/6631334947024630774.jpg" +
            "|http://img0.ph.126.net/19Wkusnor-1JjR_8q0si_A==/6630168365188579002.jpg" +
            "|http://img1.ph.126.net/owfqZFwUkWa-SxBh-7aZOg==/6630684036142548142.jpg" +
            "|http://img0.ph.126.net/MnGTiRO6N206tatUkxHc_w==/6631273374373476327.jpg" +
            "|http://img1.ph.126.net/-iDIXh25eQhSQLJcaBF49g==/6630930326747189317.jpg" +
            "|http://img1.ph.126.net/uVCWxeyrodFUjfY-nwyN9g==/6630722519049391537.jpg" +
            "|http://img1.ph.126.net/SsNlSueIPoeTLPJozI627A==/6631276672908356902.jpg" +
            "|http://img0.ph.126.net/s1huoNYHpa9HsSe7cOMOmw==/6631338245559514086.jpg" +
            "|http://img2.ph.126.net/7IMEMDOtgYXsU2lrTl9qDw==/6630199151514153485.jpg" +
            "|http://img0.ph.126.net/I8gJ1_9Qu3EChVVDydEbjA==/6630355282165301769.jpg" +
            "|http://img2.ph.126.net/SCjM1fUN6u_2iyZWaFxEDw==/6630518009886213251.jpg" +
            "|http://img1.ph.126.net/aroSn3AH_iGuY9sasJWzzg==/6630916033096012468.jpg" +
            "|http://img2.ph.126.net/j7LjY9Q9koZZ1SrYieLC7Q==/6631273374373476317.jpg" +
            "|http://img2.ph.126.net/euZq2ZJG6AVlHlnTPtdP-g==/6631376728466429435.jpg" +
            "|http://img0.ph.126.net/GZDAycrWoo7WvLnytlWXSw==/6630413556281544624.jpg" +
            "|http://img1.ph.126.net/mbgxLpfqpkha7D-XUj8ITQ==/6631341544094397379.jpg" +
            "|http://img2.ph.126.net/-FhnBfKcPckLoACxQRfg1Q==/6631331648489747441.jpg" +
            "|http://img0.ph.126.net/KVFUURNUbQykzbc-KWbSgQ==/6631257981210625812.jpg" +
            "|http://img2.ph.126.net/4RTd8PFv7MGQ827a-HVWGQ==/6630930326747189303.jpg" +
            "|http://img1.ph.126.net/oRrw7OV3suQsSS6BcBOMgA==/6630235435397872021.jpg" +
            "|http://img2.ph.126.net/gEwMGlyUzSLe-nKwYcSVTQ==/6630487223560635158.jpg" +
            "|http://img0.ph.126.net/veVLbfvk4aUgGai7A4AvIw==/6631316255326957569.jpg";
    /**
     * Holds 5 URLs. The last two are .png, so file type is not fixed by position in the list
     * either.
     */
    public static final String urlListS = "http://img2.ph.126.net/IwVFTOM4usm82MCoOgVMKA==/6630444342605808584.jpg" +
            "|http://img1.ph.126.net/lKupwwf6YA3i9FGFbCbIVQ==/6619287598119522517.jpg" +
            "|http://img0.ph.126.net/b03dqDTuSvisLNtdoq8y9w==/2778439495128795267.jpg" +
            "|http://img1.ph.126.net/Y3X6yN6X41MNoFZx5Hnn8A==/6619068795305596315.png" +
            "|http://img0.ph.126.net/jUadGizAt9rrBd-ghVrkyA==/3843540807084602601.png";
    /**
     * Holds 30 URLs. The first two are .png and the remaining 28 are .jpg.
     */
    public static final String urlListSa = "http://img2.ph.126.net/Ao3p7rTvK8rxmYC6WhGGMg==/6631285469001405488.png" +
            "|http://img0.ph.126.net/uPk62suDqcUxGagiKow_aw==/6630257425630442730.png" +
            "|http://img2.ph.126.net/UHSgs5eVo1m501LPvahGIQ==/6631429505024645450.jpg" +
            "|http://img2.ph.126.net/OQyuJ-M1lDMCiVC9f5y2ZQ==/6630298107560669786.jpg" +
            "|http://img1.ph.126.net/_Dqqub0cDmZNE_kOMG3Zaw==/6630753305375122063.jpg" +
            "|http://img0.ph.126.net/q0VwGaTeQa3q3OUod-WBfg==/6631285469001405474.jpg" +
            "|http://img2.ph.126.net/8zV50CUh1mtLRTKRCNvQ1A==/6631285469001405473.jpg" +
            "|http://img2.ph.126.net/ct3ZLKDaQGFRn3vAjH4QFQ==/6631266777303735836.jpg" +
            "|http://img0.ph.126.net/InCthr9II9TSh49_MfSwLA==/6631305260210707701.jpg" +
            "|http://img0.ph.126.net/lE0Qbl6GN3FPIZLGAOa8Nw==/6630291510490902162.jpg" +
            "|http://img2.ph.126.net/MvtwyCerev_G1eN3q37OMA==/6630174962258358665.jpg" +
            "|http://img0.ph.126.net/ml8lTTBovBIJ0Fhyo2BBNA==/6630609269351869635.jpg" +
            "|http://img1.ph.126.net/iskAYTSrvwdCbG13DC76rA==/6630693931747221391.jpg" +
            "|http://img0.ph.126.net/LEEf1tP7WTeWnrc5rwVyzQ==/6630916033096029681.jpg" +
            "|http://img1.ph.126.net/bMrHmzFd_ZatsepJFI_g1w==/6630693931747221376.jpg" +
            "|http://img2.ph.126.net/q8QkmKTAmakWdBKJxkIUTA==/6630256326118814948.jpg" +
            "|http://img1.ph.126.net/NzmlIjOqjLaWb8qTRHNicw==/6631415211373483939.jpg" +
            "|http://img1.ph.126.net/ryMiLBS1aV5luFidRXioTg==/6631400917722323812.jpg" +
            "|http://img2.ph.126.net/oL6bgCAqZQIGU-V1WSrrhw==/6630557592304824122.jpg" +
            "|http://img2.ph.126.net/VMjgK_6OBAEnCZGghhAIdA==/6630438845049027230.jpg" +
            "|http://img1.ph.126.net/rH21S6-xx-JgsJDcZKGMcQ==/6631273374373502455.jpg" +
            "|http://img0.ph.126.net/N39CNozEX8lcECEHbpwY1Q==/6630730215630944301.jpg" +
            "|http://img2.ph.126.net/cqcHEMYQYpCG7h0Izp5oWw==/6630802783398369995.jpg" +
            "|http://img1.ph.126.net/uvWiQVc0AEM2Tgjdy7NGrQ==/6631400917722323803.jpg" +
            "|http://img1.ph.126.net/Ngf6R4diBO4g2lRdkR1t4A==/6631267876815363586.jpg" +
            "|http://img2.ph.126.net/7NoBToWWEpKzSFVU428I0g==/6631289867047920803.jpg" +
            "|http://img1.ph.126.net/Dw3FhVx5zdcpiDO7bjEvLA==/6631436102094412171.jpg" +
            "|http://img1.ph.126.net/pcO7aoHHF_McpgwiZ1YzIA==/6631289867047920799.jpg" +
            "|http://img1.ph.126.net/SEwFrkscty4wuMfZzTI7lw==/6631246986094429321.jpg" +
            "|http://img1.ph.126.net/vXKfGPUdB7s0j1ADMRLR6g==/6631383325536283558.jpg";
    /**
     * Mixes .jpg and .png entries, with the .png files spread through the list rather than grouped
     * at one end.
     */
    public static final String urlListT = "http://img1.ph.126.net/gaTSTcD_yv0oVsv6cq0_0Q==/2520889891438845529.jpg" +
            "|http://img1.ph.126.net/W56oZ8Sib_Dm5bI89Er0fg==/653021945986646032.jpg" +
            "|" +
            "|http://img1.ph.126.net/7arhvjp_imquZAvGyo-ecg==/3096506218811847844.jpg" +
            "|http://img2.ph.126.net/r0oAmSRWvlMAwqwRbIF_qQ==/2219711666440618589.jpg" +
            "|http://img2.ph.126.net/lWThbZN5sKVtctI0Eh8XTA==/1645221238891105739.png" +
            "|http://img1.ph.126.net/6qgMuPk_48v3B8-27SAtBQ==/6630100195466355334.jpg" +
            "|http://img1.ph.126.net/aG4LqMlEqiOfxWqqwPlEGA==/2116410349988252209.jpg" +
            "|http://img1.ph.126.net/1m5OSZPgvkMDVh_Zpw_8_A==/6597743767286414404.jpg" +
            "|http://img1.ph.126.net/piGfb3FXGd-n8zIwVQPWBg==/6597764658007346689.png" +
            "|http://img0.ph.126.net/ADa5fcLHzvyyIYfTZammMQ==/1444529580579435435.jpg" +
            "|http://img2.ph.126.net/zY9YHloSHp-DQaT_HwVQWA==/6597743767286414399.jpg" +
            "|http://img2.ph.126.net/0M2JR0Wz6YCgyobLiRHARw==/1918814916336818840.jpg" +
            "|http://img2.ph.126.net/R3tHdGu8uXtBkuCMs_Whkw==/6630235435396570811.jpg" +
            "|http://img1.ph.126.net/1vRaec7_Uq6h-JTYBdvxNQ==/1953436338472338532.jpg" +
            "|http://img1.ph.126.net/PaUKql3ORXYj4lwK4cUmLA==/2453335897027976374.jpg" +
            "|http://img2.ph.126.net/dp4vqh8q0bQ3R1lEWIrpGg==/6619464619491605171.jpg";
    /**
     * Holds 27 URLs, one of them a .png. As with the other lists, each entry's position in the
     * string is its index after splitting on the escaped bar.
     */
    public static final String urlListTa = "http://img2.ph.126.net/TMDxZRWrcy1u5BnXiVtCVQ==/6631438301117679503.jpg" +
            "|http://img2.ph.126.net/txsvhre6jxSELBNNImyPBA==/6631253583164208077.jpg" +
            "|http://img0.ph.126.net/uBbnj6RpXMKpPB43Wq8ADg==/6631347041652578613.jpg" +
            "|http://img2.ph.126.net/Pnq3CydmXmRRZg4dzdHkYw==/6631315155815368208.jpg" +
            "|http://img1.ph.126.net/2fUvTondc1B4ukMBMECxBQ==/6608825744981271250.jpg" +
            "|http://img0.ph.126.net/fEYji8vsL3PQR3kvQhjYag==/6630222241258361604.jpg" +
            "|http://img1.ph.126.net/jYMteSuxdXp8Jd08TsH_3Q==/6631345942140950860.jpg" +
            "|http://img0.ph.126.net/h3F0fZI6wVD66p2j4wgY9Q==/6631419609420007656.jpg" +
            "|http://img0.ph.126.net/K5_TwStMSppq4cpOtDL_8Q==/6630742310258858049.jpg" +
            "|http://img1.ph.126.net/sMhIUWDrXd0qW_N3rzSTHQ==/6630542199142041160.png" +
            "|http://img0.ph.126.net/kHFR8xHQJJdf4CoEuO_8tQ==/6630664244933282790.jpg" +
            "|http://img0.ph.126.net/SJ0oUhO9kGZBWt8Ub9498w==/6630819276072796812.jpg" +
            "|http://img1.ph.126.net/rNpERmcj6SdTvPR993dBCw==/6608491493446421197.jpg" +
            "|http://img0.ph.126.net/vzK_Kh5rC7iAOeIVmT3H-A==/6631416310885123917.jpg" +
            "|http://img0.ph.126.net/TZGf8yKi3ZF8ZBvCAbdTyg==/6631395420164197119.jpg" +
            "|http://img0.ph.126.net/VZjVm-7EEgvwcs1cOxahxw==/6631253583164208060.jpg" +
            "|http://img2.ph.126.net/EggMY7ci-aMCpm3zGTDtuQ==/6630890744328600089.jpg" +
            "|http://img1.ph.126.net/d1W0JmM0uR16rrFlXcJGnQ==/6631254682675841986.jpg" +
            "|http://img2.ph.126.net/s3C_3FZN_FRj_5KLNZj7BA==/6630237634421146793.jpg" +
            "|http://img2.ph.126.net/0lppXNC_QPq7Uu1MMFRrwA==/6619151258677906559.jpg" +
            "|http://img1.ph.126.net/gG92xjNynGvaeIOUfIfSKg==/6631253583164208052.jpg" +
            "|http://img2.ph.126.net/pmpexYfyS-k5EXl-RMc7CA==/6630235435397891255.jpg" +
            "|http://img2.ph.126.net/mJLMYTYD1LCEw1Bh30H2UQ==/6630878649700694576.jpg" +
            "|http://img0.ph.126.net/br751rLUIR7DMnSKWXblkQ==/6630742310258858022.jpg" +
            "|http://img1.ph.126.net/-i8nos2BtQ8AQ6sSK5w10w==/6630608169840249661.jpg" +
            "|http://img1.ph.126.net/82bdMdU9ilKRsbqHinjatQ==/6630457536746706493.jpg" +
            "|http://img1.ph.126.net/d_9TZ79ht-_8kFFeFVRF1g==/1020065315617516342.jpg";
}
