package com.obribex.drawing.view.images;

// Constant lists of image URLs, each list joined with '|'.
public class ImageUrlCatalog {

    /**
     * Each list is one compile-time constant built by joining string literals with '+', so the
     * compiler folds it into a single string. Java inlines such static final String constants into
     * any class that reads them. After editing a list, recompile every class that uses it, or that
     * class keeps the old text. Entries are separated by a single '|' and there is no '|' at the
     * start or the end. Splitting with String.split therefore gives no empty first or last
     * element, and the number of parts equals the number of URLs. String.split takes a regular
     * expression, so the separator has to be passed escaped as "\\|". A bare "|" is an empty
     * alternation and splits between every character. No URL may itself contain '|', or it would
     * be cut in two. This list holds the same URL twice, so splitting it gives two equal entries
     * rather than two different images.
     */
    public static final String pairedImageUrls =
            "http://img2.ph.126.net/1E8yLIJcDLf5MeoKtHo7dA==/648799821335847053.jpg" +
            "|http://img2.ph.126.net/1E8yLIJcDLf5MeoKtHo7dA==/648799821335847053.jpg";

    /**
     * 49 entries, mostly .jpg with one .png among them, so a consumer cannot assume a single file
     * type from this list. When adding an entry, start it with '|' and append it to the end of the
     * concatenation. That keeps the existing indexes of all earlier entries unchanged.
     */
    public static final String largeImageUrls =
            "http://img1.ph.126.net/8DHlsNYH4z_PpCm8VIp9YA==/6631440500140528273.jpg" +
            "|http://img1.ph.126.net/qrAzOcwqZL0ULHedpZuYAw==/6630722519049160396.jpg" +
            "|http://img2.ph.126.net/uUrWt6LLs__HwqHl2blfHA==/6631264578280083938.jpg" +
            "|http://img0.ph.126.net/Bui8B1djTzzs0NFbgIwGtw==/6630693931746957546.jpg" +
            "|http://img1.ph.126.net/2Vyx0Q2dxFD6TAnGxc3pEQ==/6631413012349831870.jpg" +
            "|http://img0.ph.126.net/DytU5uD1XC-M9EnC7R244Q==/6630735713188817346.jpg" +
            "|http://img0.ph.126.net/afadp26Z0X6jX8FWICIK7Q==/6630792887793455229.jpg" +
            "|http://img0.ph.126.net/1murClcjWSnOgBnlTZ1Zlg==/6630478427467427373.jpg" +
            "|http://img1.ph.126.net/UrvHU64Nqtyo-37uc2dePw==/6630541099630209787.jpg" +
            "|http://img2.ph.126.net/nQD6JSsc5r6yY4iC_rH2bg==/6630541099630209782.png" +
            "|http://img2.ph.126.net/GwMatXMflUMJ2i_8WFBEYg==/6630304704630238130.jpg" +
            "|http://img2.ph.126.net/PYFvISxJJzahDW5L5LApRQ==/6631431704047506113.jpg" +
            "|http://img2.ph.126.net/1TgSQom2Z0IwxHnVo_7znA==/6631409713814948570.jpg" +
            "|http://img1.ph.126.net/339FZGTegx4FKP7Ov9vKlw==/6630649951281843745.jpg" +
            "|http://img1.ph.126.net/-hFtUFHtP41oft89HqGPpQ==/6630221141746529326.jpg" +
            "|http://img2.ph.126.net/ahswaPp5xE6mD91fDINAFQ==/6630604871305094885.jpg" +
            "|http://img1.ph.126.net/GLIbi6o9uAzcikJ8L5p09w==/6631384425047512624.jpg" +
            "|http://img2.ph.126.net/bDIveg-SWhf9dJZ1nJ-rcQ==/6631316255326587746.jpg" +
            "|http://img0.ph.126.net/_T39TuhFB-Yq1H_fHdDPXQ==/6630938023328337693.jpg" +
            "|http://img1.ph.126.net/U1iSR0zNnN8DmiuLNvgiPw==/6630722519049160387.jpg" +
            "|http://img2.ph.126.net/GMBoi95YmQzGl45_9IofVg==/6630361879234884392.jpg" +
            "|http://img2.ph.126.net/rtEA4LO4c-Cjxd6TK6MAig==/6631317354838215536.jpg" +
            "|http://img0.ph.126.net/fWmTW4fWL9K3ztSrn5yVsg==/6631317354838215534.jpg" +
            "|http://img0.ph.126.net/kyiPMuaJ-oj7jVOh2da2RQ==/6630589478142308382.jpg" +
            "|http://img1.ph.126.net/dqaJm-Tbe-XrPa8w3vwVug==/6631344842628911866.jpg" +
            "|http://img0.ph.126.net/fpsVlSbn1pemevO8H0ZxKg==/6630361879234884387.jpg" +
            "|http://img1.ph.126.net/AhVKYx3GQkBncWVDoxSWpw==/6630731315142306286.jpg" +
            "|http://img2.ph.126.net/onoVqLX9lLw6O1h4WTI-zw==/6630259624653498677.jpg" +
            "|http://img2.ph.126.net/O74pXKKnScaTr0_jQ_nsdQ==/6630280515374425694.jpg" +
            "|http://img2.ph.126.net/FXR-1MC31WWMtdU44r6AGw==/6631361335303327997.jpg" +
            "|http://img0.ph.126.net/K8F5YDnBq4JGi-fa-qAUUg==/6631451495256809442.jpg" +
            "|http://img1.ph.126.net/I_1ScAAWGH3_vGJmRNADbA==/6630478427467427365.jpg" +
            "|http://img1.ph.126.net/NyrS1QVbs5fuuKp7dKO2XQ==/6630730215630678505.jpg" +
            "|http://img2.ph.126.net/tlOWSYcC18oMwhYg3-DYVw==/6631206304163810918.jpg" +
            "|http://img2.ph.126.net/i0Vm-1PUE8Zmy1kjAHzN2Q==/6630808280956244060.jpg" +
            "|http://img2.ph.126.net/iYcRjJozHclYkpxCYqgY4w==/6630221141746529303.jpg" +
            "|http://img0.ph.126.net/3B7yCREQalbEfD48X5csiw==/6630071608165150521.jpg" +
            "|http://img1.ph.126.net/t7MR3T8H9G4R0OCZzYdLyQ==/6630478427467427362.jpg" +
            "|http://img1.ph.126.net/UockBJfVTW2mfu0S7LRyVw==/6630216743700018205.jpg" +
            "|http://img1.ph.126.net/KmO2TlCychG2p0X8xw9ldw==/6631398718698672658.jpg" +
            "|http://img2.ph.126.net/h5RBDI6WRzt8NHflsSgPcg==/6631206304163810903.jpg" +
            "|http://img2.ph.126.net/bIzll8D1KQyP_rzN95nWzw==/6631211801721948212.jpg" +
            "|http://img1.ph.126.net/n0YbrG_YHoZP4KBzXXsvFQ==/6630845664351592255.jpg" +
            "|http://img2.ph.126.net/Er5T5LV7eQGX51d0g_Dyww==/6630281614886053466.jpg" +
            "|http://img1.ph.126.net/iJguMOjQ0Z447OZMd10QCA==/6631409713814948545.jpg" +
            "|http://img0.ph.126.net/Ou1KZMSouQLqR5fRHiH1Tg==/6630880848723678474.jpg" +
            "|http://img1.ph.126.net/Zi_EyB1Zhs-3x507mdsCoQ==/6630280515374425687.jpg" +
            "|http://img1.ph.126.net/s8EEfHk36NX20dZHsBmPcg==/6630792887793455200.jpg" +
            "|http://img1.ph.126.net/lTiqE4ieApsFskJOewWqSg==/6630281614886053462.jpg";

    /**
     * 5 entries. The text of this list is identical, entry for entry and in the same order, to
     * previewImageUrls further down. The two are separate constants, so editing one does not
     * change the other.
     */
    public static final String smallImageUrls =
            "http://img0.ph.126.net/NgU5evPzE3VDG8NSQqzBkg==/2759580671689232022.jpg" +
            "|http://img0.ph.126.net/Qk4LcqDELKOJzn_DoqWb6A==/6608719092353243529.png" +
            "|http://img0.ph.126.net/HbvIQKgcOtg5WOy-EpQ1bQ==/1550082696763690326.jpg" +
            "|http://img0.ph.126.net/m5t5jVXWhsrzOL5bqNgWjw==/3359122372166668272.jpg" +
            "|http://img1.ph.126.net/Y8eq_pozGLB_f0NNj2I4dw==/2888214736045894138.jpg";

    /**
     * 35 entries, with .png files at the 5th and 12th positions. As in every list here, each
     * literal after the first begins with '|'. Removing a line therefore also removes exactly one
     * separator and keeps the format valid. The first line is the exception: if it is deleted, the
     * new first literal must lose its leading '|'.
     */
    public static final String mediumImageUrls =
            "http://img1.ph.126.net/tRpr54vAF07iQ6hVABctyA==/6630228838327931104.jpg" +
            "|http://img0.ph.126.net/n6H2Rf7HfE6tlL6ypD96tw==/6630715921979403150.jpg" +
            "|http://img2.ph.126.net/tSY6l31grFblqy9Vy1sSrw==/6631260180233586767.jpg" +
            "|http://img1.ph.126.net/EVjW3cw-u5m0WmvLB02OSQ==/6630527905490684869.jpg" +
            "|http://img2.ph.126.net/-OESqQBrmV5r01aSLCoF0Q==/6630598274235337814.png" +
            "|http://img2.ph.126.net/VRtGPrIU7e69eHnXtEqf5g==/6630101294979106403.jpg" +
            "|http://img2.ph.126.net/qeknvI3SS71PuXBfWooOfA==/6631260180233586755.jpg" +
            "|http://img2.ph.126.net/cS73wBG6MOVEViz9Xj_nwg==/6630845664351601685.jpg" +
            "|http://img0.ph.126.net/C7z6X5PHIgFLfSwp94BLYA==/6631339345070787141.jpg" +
            "|http://img2.ph.126.net/EGja_lwhf8nSDVws2qhkcA==/6631389922605663809.jpg" +
            "|http://img2.ph.126.net/UWiOORFPdFFnWZIEC-F7zg==/6630704926863244466.jpg" +
            "|http://img0.ph.126.net/4zIYLzeRJhZ8qk42KbnuWw==/6631429505024264604.png" +
            "|http://img0.ph.126.net/Bjf67PhKs5CUIAk6tYS7BA==/6630316799258150808.jpg" +
            "|http://img2.ph.126.net/Gf-_twz3p0M9enaOA8246A==/6631344842628925880.jpg" +
            "|http://img2.ph.126.net/NQmII_jojVBojWvwTfLwXQ==/6630259624653505907.jpg" +
            "|http://img1.ph.126.net/E-4HeCjaRnunp_CGdSaejA==/6631237090489403047.jpg" +
            "|http://img2.ph.126.net/mJGg_mAGl-2jni34YVS1hw==/6631342643605670345.jpg" +
            "|http://img0.ph.126.net/_Z0ZSz-7dHP7RU86aJOx-A==/6630258525141878124.jpg" +
            "|http://img0.ph.126.net/DOtgTLkuZp9Mpi6srgJcGw==/6631293165582421770.jpg" +
            "|http://img2.ph.126.net/cGVI6ilv7_ZSLNgAqcCY4A==/6630797285839976015.jpg" +
            "|http://img2.ph.126.net/rXbYVcHv6ReFrQXLmlB-qg==/6630837967770204770.jpg" +
            "|http://img2.ph.126.net/0NTyxHcelrnl9wJqp47QQA==/6630766499514400964.jpg" +
            "|http://img2.ph.126.net/Qr4PyntAo5fDN40rzCJjnQ==/6630689533700449988.jpg" +
            "|http://img1.ph.126.net/hvYpGNnjZKSyVywmhYCp6A==/6630823674119046043.jpg" +
            "|http://img1.ph.126.net/QfqvdqRGfaJiQVm7gGAhmQ==/6630117787653523006.jpg" +
            "|http://img1.ph.126.net/aNMUT-gQMzXdxM0OO2PZIQ==/6630719220514286374.jpg" +
            "|http://img1.ph.126.net/CbNHS1BN-R50gfCRs1KmKA==/6631243687559168314.jpg" +
            "|http://img0.ph.126.net/v5lvuChBDKGDgY_SEQYFHw==/6631344842628925860.jpg" +
            "|http://img2.ph.126.net/mrMkiV0_LiRH8P1jEd2gwA==/6630254127095367008.jpg" +
            "|http://img2.ph.126.net/uhPZeSX52VKV_VOLaZod1Q==/6631312956791718401.jpg" +
            "|http://img0.ph.126.net/1EGRxv27tvlt9RV56ZA8DQ==/6631231592931264327.jpg" +
            "|http://img2.ph.126.net/_3-b3JHVQ0mRXiizGuL3qw==/6631235990977775237.jpg" +
            "|http://img0.ph.126.net/jy8VgcjtMKnhAmrux1JHaQ==/6630431148467441007.jpg" +
            "|http://img2.ph.126.net/fw2BmRLB7Gkkd2HMQfAB3w==/6630667543467903437.jpg" +
            "|http://img1.ph.126.net/-CC6QXJKUIKa1uJes2kGRg==/6631235990977775230.jpg";

    /**
     * 5 entries, two of them .png. This list has the same length as smallImageUrls and
     * previewImageUrls but different content.
     */
    public static final String thumbnailUrls =
            "http://img0.ph.126.net/gX7y012uOn8QGv4xn5_k3A==/1164743453646566886.jpg" +
            "|http://img0.ph.126.net/03t9K5cRZqPmQkE0xRs9XA==/1038079714126863291.png" +
            "|http://img1.ph.126.net/SALRMwKE7R5i9VU_RaLFvA==/6630542199140499736.png" +
            "|http://img2.ph.126.net/dCf_3wFVj4MhDRQQprsDCg==/1180224577365740567.jpg" +
            "|http://img2.ph.126.net/oD2vY_4AtZDHeJmY7wNfuA==/6599290780146184220.jpg";

    /**
     * 23 entries, all .jpg. Reordering lines changes which URL each split index returns, because
     * the position in the concatenation is the only ordering the list has.
     */
    public static final String bannerImageUrls =
            "http://img1.ph.126.net/aGiGUOmPBKWLL01IcvUJTw==/6630648851770234189.jpg" +
            "|http://img0.ph.126.net/3sAM-n12iI5WzPvKHqCOvA==/6630837967770213207.jpg" +
            "|http://img1.ph.126.net/q-4cBDDMDqiIQZO-uOn0sg==/6631232692442904481.jpg" +
            "|http://img2.ph.126.net/3fwpVHaJB1I5JozilP-6fA==/6631203005628954614.jpg" +
            "|http://img0.ph.126.net/NaQfdY-CYPmDVoRL27Hxng==/6631260180233599836.jpg" +
            "|http://img2.ph.126.net/5umHO7SFth_a8Wk35oO7RQ==/6630856659467887703.jpg" +
            "|http://img2.ph.126.net/P555ETQAsv3fwSfLk16IjA==/6630177161281428050.jpg" +
            "|http://img1.ph.126.net/JrDrwJnap_G4JPrAYnaX7g==/6630534502560457846.jpg" +
            "|http://img2.ph.126.net/MuRwFWzmkQIHqgEkOfb2ow==/6630177161281428044.jpg" +
            "|http://img1.ph.126.net/QAIgbK35bnTtlanzllTViQ==/6630632359095822394.jpg" +
            "|http://img2.ph.126.net/vRRB0IXRJZqt5TYhv9qp7Q==/6630685135653947102.jpg" +
            "|http://img0.ph.126.net/LrnArHMKfv3QPSHsOgvlbg==/2826571716146459109.jpg" +
            "|http://img1.ph.126.net/fOouhpq8DzD9KYlY0BJ5Vg==/6630323396327926129.jpg" +
            "|http://img1.ph.126.net/WAwavPkmgM_wynMavMBTWA==/635570497430650117.jpg" +
            "|http://img2.ph.126.net/shcvmU1y7R28D1xPxz7UgA==/6631421808442882541.jpg" +
            "|http://img1.ph.126.net/Qc_LQ7kdMMOJr5aFDYGG0g==/6630856659467887675.jpg" +
            "|http://img0.ph.126.net/byhJpRjygcldUICweg8Ymw==/6631261279745227587.jpg" +
            "|http://img1.ph.126.net/GjGsxXxMbZ5-DnlQnpWjvA==/6631429505024276947.jpg" +
            "|http://img1.ph.126.net/EXoEs5YhRPMY1PkLR7aWYQ==/6631422907954510300.jpg" +
            "|http://img1.ph.126.net/RNjs3QuPTOku5FRAPJwStg==/6631260180233599810.jpg" +
            "|http://img0.ph.126.net/IOw12kwzbqczpu0RjqhnGQ==/6631332748001032944.jpg" +
            "|http://img0.ph.126.net/ioBR7sIn4zhL2CDQA7zXmw==/6630873152142300285.jpg" +
            "|http://img1.ph.126.net/otS5hzHFgcLypOD9v3UrlQ==/6630315699746529391.jpg";

    /**
     * Identical content to smallImageUrls: the same five URLs in the same order. Equal string
     * constants are interned, so the two fields refer to the same String object. They still stay
     * separate names for anyone editing them.
     */
    public static final String previewImageUrls =
            "http://img0.ph.126.net/NgU5evPzE3VDG8NSQqzBkg==/2759580671689232022.jpg" +
            "|http://img0.ph.126.net/Qk4LcqDELKOJzn_DoqWb6A==/6608719092353243529.png" +
            "|http://img0.ph.126.net/HbvIQKgcOtg5WOy-EpQ1bQ==/1550082696763690326.jpg" +
            "|http://img0.ph.126.net/m5t5jVXWhsrzOL5bqNgWjw==/3359122372166668272.jpg" +
            "|http://img1.ph.126.net/Y8eq_pozGLB_f0NNj2I4dw==/2888214736045894138.jpg";

    /**
     * 58 entries, the longest list in this class, with .png files at the 1st and 51st positions.
     * The compiled constant must stay within the class-file limit of 65535 bytes for a single
     * string constant. Growing this list well beyond its current size could exceed that limit and
     * fail compilation.
     */
    public static final String galleryImageUrls =
            "http://img1.ph.126.net/PJv6MVn3PBOJix7YOYlaLQ==/6630707125886545687.png" +
            "|http://img2.ph.126.net/ddY2c8IfwCCujxde5rfxQw==/2649242480818809746.jpg" +
            "|http://img0.ph.126.net/bKRv-yke_u4GavAISMli2A==/2402951876197044120.jpg" +
            "|http://img1.ph.126.net/zG3IyfhFtUNy-J25k4NGUg==/6631392121628986957.jpg" +
            "|http://img0.ph.126.net/8m7LEBhMOujdZE8MvfOQUw==/6619262309352283791.jpg" +
            "|http://img2.ph.126.net/ropTUfVZYX41YhKuwv088A==/6631392121628986952.jpg" +
            "|http://img1.ph.126.net/R6ZU38a0AbJwQrqLF2RbDw==/6619195239142989787.jpg" +
            "|http://img0.ph.126.net/vQLfmVaGPJlM1PqwV37fOw==/6631347041652250290.jpg" +
            "|http://img1.ph.126.net/98bnPh0LOvUWT_2ZGWvfAA==/6631435002582471835.jpg" +
            "|http://img0.ph.126.net/3jlZDMh1K-vwrvxbfFbbog==/6619373360026689894.jpg" +
            "|http://img2.ph.126.net/fvtJQp8BUT137JhjhvNoPw==/6631323951908064449.jpg" +
            "|http://img1.ph.126.net/ja0j-FCOw7Q3IZFDycdC8w==/1057782962496878872.jpg" +
            "|http://img1.ph.126.net/WfOyX6a7OvcdVHtYCoUGnw==/6630185957374478290.jpg" +
            "|http://img0.ph.126.net/cgmoLaVKahTdYPextspEtw==/1173187702948192458.jpg" +
            "|http://img1.ph.126.net/8-znIlmnIvUD7x9x0h6sng==/6619373360026689883.jpg" +
            "|http://img2.ph.126.net/6uUTkdA0FZnA9YS_zSCQjQ==/6630777494630723798.jpg" +
            "|http://img2.ph.126.net/iGah2disvIIYKdgtkfIXYA==/6631323951908064422.jpg" +
            "|http://img0.ph.126.net/PgEl5QkeVwtQ9RbP46kIrA==/2882866711488605292.jpg" +
            "|http://img0.ph.126.net/dOQioLoR46GcvRoghszn8A==/649081296312818256.jpg" +
            "|http://img1.ph.126.net/BvDKjo5X9exS5_YfoSifoA==/2882866711488605284.jpg" +
            "|http://img1.ph.126.net/nByqxirvf4YZCIsQIhIMWQ==/6630135379839600292.jpg" +
            "|http://img1.ph.126.net/DR-SXVv14q5ylWMLbOf7Dw==/6630600473258639398.jpg" +
            "|http://img2.ph.126.net/LbHcwJp2BqjmsLk-Mjy_Zw==/6630233236374473420.jpg" +
            "|http://img2.ph.126.net/RWWxUjPx19jb71OGasgS_Q==/6631371230908058939.jpg" +
            "|http://img1.ph.126.net/jQfjeKRpXfus9adOoedKyw==/6631234891466216173.jpg" +
            "|http://img2.ph.126.net/EHeDhDoa-zonpMo7iRwXaA==/6619166651840670707.jpg" +
            "|http://img1.ph.126.net/OLsXq6WKwj3AnHmdlnSC7g==/975029319344040163.jpg" +
            "|http://img1.ph.126.net/tcpr42lL_GVPjjJiaGI5zQ==/6630207947607031750.jpg" +
            "|http://img2.ph.126.net/tJ2okjVznyWJoBq63zUr7A==/6630446541630264140.jpg" +
            "|http://img1.ph.126.net/8pFL5UfJt0BQsA30DOihQQ==/6631294265094118807.jpg" +
            "|http://img2.ph.126.net/0GMCMHEPNHX248IYFD4dyw==/6631370131396431173.jpg" +
            "|http://img1.ph.126.net/jnGEfJB8F6CrOQ5hiWV6DA==/6631279971442954096.jpg" +
            "|http://img0.ph.126.net/ExTViMRytSuy7meOmLaPiw==/6619553679933642987.jpg" +
            "|http://img2.ph.126.net/spKZEFhjFEg2Uilezc7pIA==/6619553679933642986.jpg" +
            "|http://img1.ph.126.net/G2WGAz9W-ollNnT6XGAw7w==/6631220597815053904.jpg" +
            "|http://img1.ph.126.net/JJP33Yo7AI4iL6gIYaqT0Q==/6608613539237092027.jpg" +
            "|http://img1.ph.126.net/ZRVHqKYSS6BTLqnLkLQ0sQ==/6630101294979140773.jpg" +
            "|http://img2.ph.126.net/hP3tU3E3_dk8-FfVkCAgUg==/6608858730330084800.jpg" +
            "|http://img0.ph.126.net/y2-tgE3bQPhdiA0T5_OSEw==/1295066367863841489.jpg" +
            "|http://img1.ph.126.net/Kmt5JLkALmLTdl68eTORjA==/6619553679933642982.jpg" +
            "|http://img1.ph.126.net/jnOM82K6TrfdaQ__EaLm4Q==/2767180496060507923.jpg" +
            "|http://img1.ph.126.net/AU0t3-efrUwc9kjwIOUB7w==/1083960135330671476.jpg" +
            "|http://img1.ph.126.net/sa-EDKQjEp0FSYa0I3wzsw==/975029319344040148.jpg" +
            "|http://img0.ph.126.net/ZcNrBqVxg_UqowWLWPcTqw==/2777876545175509521.jpg" +
            "|http://img0.ph.126.net/aY9OxvX03qyCJmQYcuJCMg==/6631278871931326317.jpg" +
            "|http://img2.ph.126.net/rastv4i36CjpFYm_syU0kw==/1150669704811267745.jpg" +
            "|http://img1.ph.126.net/67KJU0h1rXbsCNCT0p_HXQ==/6631252483652257447.jpg" +
            "|http://img1.ph.126.net/SPWQiAtzCHqw5xDbZiUgXg==/977281119157783699.jpg" +
            "|http://img2.ph.126.net/A03MJldbCrMFtE5R4QmgoA==/6631278871931326310.jpg" +
            "|http://img1.ph.126.net/V_kgCu8Q3ZbvseZ20X1xMQ==/2769713770850899888.jpg" +
            "|http://img1.ph.126.net/rAb7uJFAaoJAb_mOgx4Rhg==/1181631952249531606.png" +
            "|http://img1.ph.126.net/4D3RazkyNPDBcAsOhXR0uQ==/656118170730591169.jpg" +
            "|http://img1.ph.126.net/NxsfRtXfblcVv6fg4S9qJQ==/6630626861537720428.jpg" +
            "|http://img1.ph.126.net/WCCmcBd-kNhIrogzLRrwYA==/6631267876815050635.jpg" +
            "|http://img2.ph.126.net/5E7W0ihnCC85I_WZ8a7EQQ==/6630253027583774063.jpg" +
            "|http://img2.ph.126.net/yjPw3_VHu7C3_0PSApehpA==/2767180496060507912.jpg" +
            "|http://img2.ph.126.net/xavxK6tKkXRgX6UEv89sOA==/6631329449466203264.jpg" +
            "|http://img0.ph.126.net/2zM8K67PzGVPUBcIetgBDQ==/6631278871931326293.jpg";

    /**
     * 4 entries, the shortest list apart from pairedImageUrls. As with the others, splitting on an
     * escaped '|' yields exactly as many parts as there are lines below.
     */
    public static final String iconImageUrls =
            "http://img1.ph.126.net/6eBaYDreKYhYF1-o1Asf-g==/1101974533840139644.jpg" +
            "|http://img1.ph.126.net/66562ZQUAoig-zaJ6bmDaA==/6630678538582385425.jpg" +
            "|http://img1.ph.126.net/3DIv-zZXzoz3RAk83iFsOw==/6619209532793905834.png" +
            "|http://img1.ph.126.net/N1ICoDIYqd9DXs8Q8CJ6kQ==/640074097057859200.jpg";

}
