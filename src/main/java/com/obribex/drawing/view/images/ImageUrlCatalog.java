package com.obribex.drawing.view.images;

// Pipe-separated lists of photo URLs, grouped into named constants.
public class ImageUrlCatalog {
    /**
     * The format every constant here keeps: the first URL has no leading pipe, each later URL
     * starts with "|", and nothing follows the last one. Splitting therefore gives one element per
     * URL. A leading pipe would add an empty first element that String.split keeps. A trailing one
     * is dropped by split with the default limit, so it would go unnoticed. This list holds 13
     * URLs.
     */
    public static final String photoUrlsA = "http://img2.ph.126.net/nPXFEmYQQGfZ-hOrZwimnw==/2408581375731115934.jpg" +
            "|http://img2.ph.126.net/S6xkvFFM1aU6JxnGfbEKlg==/3832844757969765380.jpg" +
            "|http://img1.ph.126.net/KGkb646h-PxH6_IQqQ5Brg==/3355181722493379877.jpg" +
            "|http://img0.ph.126.net/1fQsnYx-dets3-V83M8zEg==/16607023644085143.jpg" +
            "|http://img2.ph.126.net/lDrHIHySlbMwF-vM01y23Q==/6619108377724283618.jpg" +
            "|http://img1.ph.126.net/mdWwnWllXR-E9y53uLc6dg==/6619289797142867404.jpg" +
            "|http://img1.ph.126.net/K_Ojtjkz5A2si-qAOsZnfw==/6630698329792493011.jpg" +
            "|http://img1.ph.126.net/DAWWMjq40ChTjHllhYYIyA==/3365033346678804244.jpg" +
            "|http://img1.ph.126.net/exeSJ0wpFc8prKqhvEKESg==/6630881948234332114.jpg" +
            "|http://img0.ph.126.net/grA_RBVTHEn-P6EzOtJuMA==/6619387653677739375.jpg" +
            "|http://img0.ph.126.net/972lLzB4dhx0YUQwdDciiQ==/6630412456769029587.jpg" +
            "|http://img0.ph.126.net/_Q-5OAbzuOi1zAtmj-MZWQ==/6630682936629700776.jpg" +
            "|http://img1.ph.126.net/fu7djfHzDrRWl45V5piWBA==/6630925928699451703.jpg";
    /**
     * 35 URLs, the longest list in the class. Code that picks an entry by index must stay within
     * the count of whichever list it reads.
     */
    public static final String photoUrlsAa = "http://img1.ph.126.net/KaFitg9guZfmOtqFnTDW_w==/6631417410396931822.jpg" +
            "|http://img2.ph.126.net/CLgtyO4SYG6Pc4Pt1xscWA==/6630636757142708309.jpg" +
            "|http://img0.ph.126.net/Jmh2Lu5V-NZQphO-j2esYg==/6630299207072393364.jpg" +
            "|http://img0.ph.126.net/XjqDYfgkl0e1HnB5hAAj_w==/6630657647863633788.jpg" +
            "|http://img2.ph.126.net/GXhoktRmWoodmZDsy4ohkw==/6630626861538057998.jpg" +
            "|http://img1.ph.126.net/ZYB8nd0EJvdT0QOcnmoSkg==/6630712623444877846.jpg" +
            "|http://img2.ph.126.net/cJ422zIN_Xs-yTjHEJg03A==/6630545497677014450.jpg" +
            "|http://img1.ph.126.net/GwpJ504_Wrz7ASIzKUtJoA==/6631392121629495298.jpg" +
            "|http://img0.ph.126.net/pGqn-or0TmvS-y2GOym-UA==/6631295364606252381.jpg" +
            "|http://img0.ph.126.net/mmXV3RK_Fg9vDJbqYVGjww==/6630594975700836030.jpg" +
            "|http://img1.ph.126.net/D8HOz_OP_y6DQbpxV5H_Dg==/6630277216839836836.jpg" +
            "|http://img1.ph.126.net/PCF2GAOWLjPeEKny5qrVyg==/6630887445793837198.jpg" +
            "|http://img1.ph.126.net/OkOv6zQ8Ysg6gxeB-5ZJ0g==/6631276672908575638.jpg" +
            "|http://img0.ph.126.net/SaacJ3JIE6IrOn7rxlYt_w==/6630591677165955318.jpg" +
            "|http://img1.ph.126.net/YNhp-SLlcur6WHO_QLFNFQ==/6631376728466709973.jpg" +
            "|http://img1.ph.126.net/ZY-EbZw6cnT1Y5uhZCL7KA==/6630708225398510152.jpg" +
            "|http://img2.ph.126.net/pGprT1tY-aExRURVWYffDA==/6630844564840357025.jpg" +
            "|http://img1.ph.126.net/R2lG4R4NrwcgC52ceCCQxA==/6630276117328209034.jpg" +
            "|http://img0.ph.126.net/umFasKeKi6pED50NhwRf-w==/6630136479351481398.jpg" +
            "|http://img1.ph.126.net/6j2piXJ8YZ6g6iTSWMvmMQ==/6631407514792282876.jpg" +
            "|http://img2.ph.126.net/10A-s0H3xseQOERnUVsW9Q==/6630152972025902792.jpg" +
            "|http://img1.ph.126.net/Uv_AaXkeihmq5CPaqasUSQ==/6630275017816581268.jpg" +
            "|http://img1.ph.126.net/GOH991el2veA9LKGSOGETA==/6630837967770588622.jpg" +
            "|http://img0.ph.126.net/S-im-03oxV864ygWo7HAUg==/6630713722956505596.jpg" +
            "|http://img0.ph.126.net/uajcTp2HwfkeRC2DXgPrtg==/6630837967770588615.jpg" +
            "|http://img0.ph.126.net/dDDdqJqyGtbe9BWH2wv7iQ==/6630622463491545543.jpg" +
            "|http://img2.ph.126.net/ZHlLor0TnEC3fa8F0C0KnQ==/6631362434815543709.jpg" +
            "|http://img1.ph.126.net/OMFE-tN7rwkvqPsvTawPoA==/6630136479351481384.jpg" +
            "|http://img2.ph.126.net/Ia91MG3On0bNpjBVx3h-wQ==/6630422352374706875.jpg" +
            "|http://img0.ph.126.net/3wev-Vjyw1NoiSL-HuOm7Q==/6630710424421622286.jpg" +
            "|http://img2.ph.126.net/7Wnvomsa-COyL81TRF0r_w==/6630112290095671538.jpg" +
            "|http://img0.ph.126.net/t6AhdbTKeQRGfbZiMxYUGg==/6630200251025890473.jpg" +
            "|http://img0.ph.126.net/RSTgZv7qvgQ8VZ7o6i7wJg==/6630320097793323249.jpg" +
            "|http://img0.ph.126.net/wgOVMfB_11PmtyloE-gwfA==/6630242032467747879.jpg" +
            "|http://img2.ph.126.net/igiB7EEWtzEJ3nVM1WcoRA==/6630750006840366920.jpg";

    /**
     * 8 URLs.
     */
    public static final String photoUrlsB = "http://img2.ph.126.net/NXcHM5AdkQADaO-dVh0bhw==/3812860034622936668.jpg" +
            "|http://img2.ph.126.net/2051_VIF-XtoXwJCy5Knlw==/2184808769328714149.jpg" +
            "|http://img0.ph.126.net/JgRSckm20xnv1SltSkapOA==/6630117787652792334.jpg" +
            "|http://img1.ph.126.net/bCbuIYtwvXjrLh1P-zh8Qg==/6630481726001588719.jpg" +
            "|http://img2.ph.126.net/g9lBWU3H8joHx9tYSG0ctA==/6630295908536492564.jpg" +
            "|http://img2.ph.126.net/AOt_5Mopo2V3y6xu-BJPsQ==/6630351983629511321.jpg" +
            "|http://img2.ph.126.net/Hnz2QgVpEaB3-tGmjwknWw==/3358840897190616773.jpg" +
            "|http://img0.ph.126.net/jOlyDSm1TpbfNWVwFmC_bg==/6630410257745782938.jpg";

    /**
     * 23 URLs. The sixth entry is the same URL as the tenth entry of photoUrlsCa. Merging lists
     * into a set, or removing duplicates across them, leaves one fewer entry than the sum of their
     * counts.
     */
    public static final String photoUrlsBa = "http://img0.ph.126.net/hsHqAOz5_88aprNoEwAoHA==/6630479526979382256.jpg" +
            "|http://img0.ph.126.net/42JAbSX_GVFJjIm15gwx4A==/6630774196096220571.jpg" +
            "|http://img0.ph.126.net/v-JHKBgYVoEuARZ6Zn79fQ==/6631430604536528667.jpg" +
            "|http://img0.ph.126.net/nittbCn4UwVt6S3X7CHKzg==/6630246430514290335.jpg" +
            "|http://img0.ph.126.net/ZnQUTBxgVdCzphXcfDPCoQ==/6630137578863141165.jpg" +
            "|http://img1.ph.126.net/VFtresovYtsZJjoyHxBP9g==/6630461934793339639.jpg" +
            "|http://img0.ph.126.net/5lel1ta4K0zLEcxkvtiFyQ==/6631388823094676406.jpg" +
            "|http://img1.ph.126.net/T_ha6_f7cd6j3ssyguvayw==/6630112290095703937.jpg" +
            "|http://img2.ph.126.net/pIhL30NLGtK0fclsZIYXEQ==/6630516910374727562.jpg" +
            "|http://img0.ph.126.net/hhQa1RiJaSJKehEuHG2lyg==/6630804982421796897.jpg" +
            "|http://img1.ph.126.net/ycCuBHGYVEHq-YLSfbF2IA==/6630874251654346885.jpg" +
            "|http://img0.ph.126.net/HmUP0wUstt8ktRqgZlDvdQ==/6631270075838875089.jpg" +
            "|http://img1.ph.126.net/ZJu-cg4pM4VqG4etZcLXJA==/6630929227235750152.jpg" +
            "|http://img0.ph.126.net/C8WtfX69DfNm37mlDeZ7hw==/6631231592931903978.jpg" +
            "|http://img2.ph.126.net/jW7UQFPFE5owR-lX4uwRjA==/6630278316351496742.jpg" +
            "|http://img1.ph.126.net/hPbY0fAIcEXTbYXjW-y1Nw==/6631440500141178589.jpg" +
            "|http://img1.ph.126.net/1jdneN_trN6M_tDARDvKjA==/6630388267514276959.jpg" +
            "|http://img2.ph.126.net/7M-ZnU86C8r4BkkNhYgieg==/6630687334677621110.jpg" +
            "|http://img0.ph.126.net/Km6wrRZz-xEMTPPVvS5J3g==/6631430604536528628.jpg" +
            "|http://img1.ph.126.net/xRY6NnOxzNj7QTk6KguyOQ==/6631237090490042317.jpg" +
            "|http://img0.ph.126.net/E4WfybINewb3CDcCG_yuSA==/6630151872514306404.jpg" +
            "|http://img2.ph.126.net/G10JXxeVGNXtSh8D907-oQ==/6630277216839868988.jpg" +
            "|http://img0.ph.126.net/2ahdVpb7RaQb6q4WlUcDTA==/6631237090490042313.jpg";

    /**
     * 3 URLs, the shortest list together with photoUrlsG. Any fixed index of 3 or more is out of
     * range here.
     */
    public static final String photoUrlsC = "http://img1.ph.126.net/2T5UiRr0Zbm_r_oUIwudgQ==/2450239672284309454.jpg" +
            "|http://img0.ph.126.net/IboiS1oZuuIJELa1M4r6IQ==/6608926900050955401.jpg" +
            "|http://img0.ph.126.net/ZfpraA0Zd8k08q1_CLluWg==/3110298492670850241.jpg";

    /**
     * 19 URLs. The tenth is identical to the sixth in photoUrlsBa, so the lists are not disjoint.
     */
    public static final String photoUrlsCa = "http://img0.ph.126.net/_T6Zkqz4bcQtcRAcj3yovA==/6630582881072990640.jpg" +
            "|http://img1.ph.126.net/ZZUo0eVay8AjUnA-PCzofA==/6630115588630599352.jpg" +
            "|http://img0.ph.126.net/sxKrYbHt6k8iGQ369UnbTg==/6630529005002644740.jpg" +
            "|http://img1.ph.126.net/Ydjl57s6AGKnQgNGj1DYgA==/6630632359096255444.jpg" +
            "|http://img2.ph.126.net/2pwgcI4IVAlRmgisc8k_nQ==/6630470730886373687.jpg" +
            "|http://img1.ph.126.net/LM9-VsV0YDTxLHknhvvF-w==/6631449296234238832.jpg" +
            "|http://img2.ph.126.net/FE-H95VxHuZcs_hp-lLlvg==/6630662045910205505.jpg" +
            "|http://img1.ph.126.net/sg9GZzie9kixAuIQcd91Rw==/6630678538584614980.jpg" +
            "|http://img2.ph.126.net/660XlXmWILOtLQ1QR9Maew==/6630709324910049311.jpg" +
            "|http://img1.ph.126.net/VFtresovYtsZJjoyHxBP9g==/6630461934793339639.jpg" +
            "|http://img2.ph.126.net/hhJ2_SUQAXP9nBUfb4sIjg==/6631384425048192230.jpg" +
            "|http://img1.ph.126.net/OcmPl9Byj6cerZf_YeZxQQ==/6631292066071456438.jpg" +
            "|http://img1.ph.126.net/N2IWw2ZPElVEt3EeV788NA==/6630476228444510752.jpg" +
            "|http://img1.ph.126.net/MAIr-T35_yfqxfrvAh45eQ==/6630620264468348065.jpg" +
            "|http://img2.ph.126.net/eXQXu9Z6Sw5IvNoSw7prWQ==/6630411357258472670.jpg" +
            "|http://img2.ph.126.net/RHkmukIblRn8ExvsFTGJxA==/6631385524559819975.jpg" +
            "|http://img0.ph.126.net/QJ1vpU-orq7nzZbacpQq-g==/6631448196722611068.jpg" +
            "|http://img0.ph.126.net/K_kblSgEi8nQSaHzMydrkg==/6630498218677068432.jpg" +
            "|http://img1.ph.126.net/TzR3MmboKOYHD6EXnXanbA==/6630825873142741315.jpg";

    /**
     * 12 URLs.
     */
    public static final String photoUrlsD = "http://img2.ph.126.net/nzPK24diCTs8io4ZxSnUmg==/6630622463490213653.jpg" +
            "|http://img0.ph.126.net/zxyVONQjiJVUmoNNZ7HzdQ==/2075877953341729776.jpg" +
            "|http://img0.ph.126.net/ZnTCNueIui8C9nQi4_jQkQ==/2214082166907074949.jpg" +
            "|http://img1.ph.126.net/gI5ecPbB7HDHkid4_l5bLg==/1153202979601580104.jpg" +
            "|http://img0.ph.126.net/M2IhnfJOWEqHB50__O3pog==/6619530590189352795.jpg" +
            "|http://img1.ph.126.net/x4aSiLkboRuG2i4fTvUfJg==/6608759774283534796.jpg" +
            "|http://img1.ph.126.net/lBwrAjdp2k7NDoI7QgsqkA==/3819052484110571971.jpg" +
            "|http://img0.ph.126.net/NEaJDQivKbrfjrJ_DXAtNQ==/3243999106690897110.jpg" +
            "|http://img0.ph.126.net/CN8hOqBIHqR1pirZwkeTlg==/659214395474323146.jpg" +
            "|http://img2.ph.126.net/SYyxdWCEXXR11Bx2gn3ZZw==/1153202979601580084.jpg" +
            "|http://img1.ph.126.net/Bza8JlcWWivFQEPlPVfkMw==/2863726413072250474.jpg" +
            "|http://img2.ph.126.net/36HO8E2axCWzzUPu0woOYg==/6630806081931871682.jpg";

    /**
     * 33 URLs. The seventh ends in .png rather than .jpg, so a caller must not assume the format
     * from the extension or force a .jpg suffix when caching.
     */
    public static final String photoUrlsDa = "http://img2.ph.126.net/5pco6Rs58BA6p2Wqw64iDQ==/6630139777886438987.jpg" +
            "|http://img2.ph.126.net/HFBe6Ctz1yhB9TrDzb-dOg==/6630768698538137486.jpg" +
            "|http://img0.ph.126.net/uTrS7tMXhlNxD1fcLJY-fg==/6630469631374775898.jpg" +
            "|http://img2.ph.126.net/vZBMkgdEhvvck-iir4mCtw==/6630084802305055742.jpg" +
            "|http://img0.ph.126.net/OXS2eq60YP2anl36WQriYQ==/6630129882281788944.jpg" +
            "|http://img1.ph.126.net/JCcoipgVDmWSN6v071etiQ==/6631429505024985475.jpg" +
            "|http://img2.ph.126.net/7zRtz0TfBHer6W9RZfGx9g==/6630713722956598301.png" +
            "|http://img2.ph.126.net/uhkuxIsX2mZg6hh1Zpkuvg==/6630685135654422515.jpg" +
            "|http://img2.ph.126.net/H3Pu7n4o_ufHC7Izv2m9Ow==/6631450395745928561.jpg" +
            "|http://img0.ph.126.net/f2wp3BNhzJdFxvYukg8vfQ==/6631438301118006930.jpg" +
            "|http://img0.ph.126.net/YH7AOLp0WzOA2Zx1c0367w==/6630128782770161148.jpg" +
            "|http://img0.ph.126.net/4okS2CptxZ6wcijNI_ESng==/6631224995862220104.jpg" +
            "|http://img1.ph.126.net/kaoE-D1GzxUroi8_jwbfqA==/6630621363980016136.jpg" +
            "|http://img1.ph.126.net/AzDkTgCH4P6TdAazwRWJbg==/6630939122840456458.jpg" +
            "|http://img2.ph.126.net/Co_4dMxmxwN6XlJFSU_gkw==/6631278871931977574.jpg" +
            "|http://img1.ph.126.net/Yk8oecUnv8g72UxvB8xCWg==/6631261279745935159.jpg" +
            "|http://img1.ph.126.net/60P5QZ9PduWJTxlrz8k1xw==/6630125484235277830.jpg" +
            "|http://img2.ph.126.net/4_CulpicwphzAs3xgKjbcw==/6631250284629648710.jpg" +
            "|http://img1.ph.126.net/jSLYMU6fdDKZCBEPt59F7Q==/6630911635049745919.jpg" +
            "|http://img0.ph.126.net/4cUhVCybBVizkpmyRdfJXQ==/6630912734561373684.jpg" +
            "|http://img1.ph.126.net/o_DGv1BEXTnIALikZnivVQ==/6630825873142781374.jpg" +
            "|http://img1.ph.126.net/KV5pGcZYgKSgrRF9rJwIXw==/6630099095956213576.jpg" +
            "|http://img1.ph.126.net/XmmlVss8G7SQD5I-4PnwuA==/6630260724165494791.jpg" +
            "|http://img1.ph.126.net/skb0oUAfuJqoi2DX3mywVQ==/6630260724165494788.jpg" +
            "|http://img0.ph.126.net/OmSc9JcAQRBWG9p8tZ5eoQ==/6631394320652897859.jpg" +
            "|http://img1.ph.126.net/SAsKFlBF-SCC07vAQiIMwg==/6631273374373842331.jpg" +
            "|http://img1.ph.126.net/ccbNLSHr6ZDzhdvJ5XAKLQ==/6630564189375371827.jpg" +
            "|http://img1.ph.126.net/LW-ytv4FvZk_T1gHvyQ8Xw==/6630291510491071957.jpg" +
            "|http://img1.ph.126.net/CUWDGll-lGpb9PTRrNSNAA==/6630446541630591478.jpg" +
            "|http://img2.ph.126.net/_pdGfoCoi5Oc4PxobzEteg==/6630447641142219269.jpg" +
            "|http://img0.ph.126.net/loYjvaxf8VbrSYCEWRWeLg==/6630563089863744060.jpg" +
            "|http://img2.ph.126.net/0EVijSksYiKyVokqRRRVIQ==/6631331648490113966.jpg" +
            "|http://img1.ph.126.net/vVfCoivRTNIl4uOBs5-ryw==/6630862157026497583.jpg";

    /**
     * 8 URLs.
     */
    public static final String photoUrlsE = "http://img1.ph.126.net/aL5V0NGa9jhBoz_VAzBfIw==/3821022808947530950.jpg" +
            "|http://img1.ph.126.net/nMJYvYyEZ5_YUjAAAQP64Q==/6630643354211197708.jpg" +
            "|http://img0.ph.126.net/tZXZfr2r-DIPfY7Nwuxd-Q==/6630537801094664526.jpg" +
            "|http://img0.ph.126.net/88M71Fb5qNss2lOrCMzy0g==/6630592776676310808.jpg" +
            "|http://img0.ph.126.net/SUNQ2CStKoFpf_ghieaupQ==/3358277947237783278.jpg" +
            "|http://img0.ph.126.net/q7OsZXHgqUYHO0oWT9egCQ==/6630769798048392795.jpg" +
            "|http://img0.ph.126.net/rBzZPSj5BczQBI11mVSnVg==/6630698329792585608.jpg" +
            "|http://img0.ph.126.net/JS70Hgya2OzFNhbKDYdNLg==/6630262923187719990.jpg";

    /**
     * 12 URLs. The second is a .png, so this list mixes formats just as photoUrlsDa does.
     */
    public static final String photoUrlsEa = "http://img1.ph.126.net/2CmBhazw_oUGrZFOm1ZFMg==/6630666443956776721.jpg" +
            "|http://img2.ph.126.net/N63gIuJLqF0JglJbw3h9Qw==/6631306359722704991.png" +
            "|http://img2.ph.126.net/ZbqNIEi57KusnrKkuI5Lvw==/6631443798676191980.jpg" +
            "|http://img2.ph.126.net/lnVpNFq-4Izrs5FSC4cvOQ==/6630647752259101172.jpg" +
            "|http://img0.ph.126.net/Yggc6xKzhdOFp6TLOtU2nw==/6630757703421879903.jpg" +
            "|http://img1.ph.126.net/_qukZqXqZVsb9LWqseykhw==/6630788489747456956.jpg" +
            "|http://img2.ph.126.net/g-bz9x0OOslKmgRC1CoMlQ==/6630306903653876435.jpg" +
            "|http://img1.ph.126.net/O6bwF59Zw-Y5kxO00LtQcQ==/6630200251025980117.jpg" +
            "|http://img2.ph.126.net/QKKbXJ3emetNtH1uIwkbuQ==/6631240389025039961.jpg" +
            "|http://img0.ph.126.net/rtB44_Y2c8UqJOfraUWTvQ==/6630260724165509793.jpg" +
            "|http://img2.ph.126.net/qHZ3Pr2FoAVfGm6-9W3gmA==/6631239289513412183.jpg" +
            "|http://img0.ph.126.net/h4qy-4eTzfmi0CTnWNRqyQ==/6631219498304108130.jpg";

    /**
     * 7 URLs.
     */
    public static final String photoUrlsF = "http://img0.ph.126.net/GXNKuTDLW4CCpTspzHtYvQ==/6630611468374024947.jpg" +
            "|http://img2.ph.126.net/RRzcxqfpzXQLwm7tJa7BLw==/6630357481187734145.jpg" +
            "|http://img2.ph.126.net/VUMzBwyAnyDjUyMZP1keXQ==/6619195239142889411.jpg" +
            "|http://img1.ph.126.net/7ICpkEXLs9xXkeRx4cyhlg==/6630681837118195264.jpg" +
            "|http://img0.ph.126.net/VUn8225pvgGmIDaFOKLTMw==/6630434447001679260.jpg" +
            "|http://img0.ph.126.net/JC7C-vRr3cQCnUJ37-3asQ==/1052997887892615681.jpg" +
            "|http://img2.ph.126.net/Vj5fN6q9-bDwTL3AXReA9g==/6608675111888195282.jpg";

    /**
     * 9 URLs.
     */
    public static final String photoUrlsFa = "http://img1.ph.126.net/CSSsrOxgBYxARwEpihuQdA==/6631205204652965680.jpg" +
            "|http://img1.ph.126.net/FIxQyjOInd0zlhbwkzgmDA==/6631366832862246361.jpg" +
            "|http://img1.ph.126.net/mDQz5WOWo7IIwEgII-uGjg==/6630733514166085942.jpg" +
            "|http://img2.ph.126.net/yAZAWCBLYJKk2_xBnzxdkw==/6630623563003302311.jpg" +
            "|http://img1.ph.126.net/3aSFoF4dowIwmKiI6RwVmA==/6630094697909728816.jpg" +
            "|http://img1.ph.126.net/rLgfb-5NwNwtYAkcIbSa3Q==/6630315699746906929.jpg" +
            "|http://img1.ph.126.net/DhusZFVwT2AnNr_f4ePkag==/6630651050793995647.jpg" +
            "|http://img2.ph.126.net/SLgBEBMrBTU4VU-6j6emog==/6630621363980046746.jpg" +
            "|http://img1.ph.126.net/DVY4ZTUqfbj41HCx1Vbhtg==/6630852261421880317.jpg";

    /**
     * 3 URLs. Like photoUrlsC, only indexes 0 to 2 are valid after splitting.
     */
    public static final String photoUrlsG = "http://img2.ph.126.net/I1PgoNFVFUJPHIyQzSv_pQ==/3748402264956306581.jpg" +
            "|http://img1.ph.126.net/4X0lMyZuiEjnQGa2P0M7yQ==/2789979969173991376.jpg" +
            "|http://img0.ph.126.net/m1OhhOuHwBgCIFH7G6PXvw==/6597847121379441570.jpg";

}
