/*
 * Picks a random feed title and body from string resources, using one of two id sets depending on
 * isMine. Each index is moved off the index shown last time. The chosen indices are returned with
 * the text so the caller can pass them back in feedLastTextIndex on the next call.
 */
package com.obribex.drawing.share;

import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;

import java.util.Random;

public class FeedTextPicker {
    private static final int[] mineTitleIds = new int[]{R.string.logicfeedcontent_mine_titleone,
            R.string.logicfeedcontent_mine_titletwo, R.string.logicfeedcontent_mine_titlethree,
    R.string.logicfeedcontent_mine_titlefour};
    private static final int[] mineContentIds = new int[]{R.string.logicfeedcontent_mine_contentone,
            R.string.logicfeedcontent_mine_contenttwo,
            R.string.logicfeedcontent_mine_contentthree,
            R.string.logicfeedcontent_mine_contentfour,
            R.string.logicfeedcontent_mine_contentfive,
            R.string.logicfeedcontent_mine_contentsix,
            R.string.logicfeedcontent_mine_contentseven,
    R.string.logicfeedcontent_mine_contenteight};

    private static final int[] otherTitleIds = new int[]{R.string.logicfeedcontent_other_titleone,
            R.string.logicfeedcontent_other_titletwo, R.string.logicfeedcontent_other_titlethree,
    R.string.logicfeedcontent_other_titlefour};
    private static final int[] otherContentIds = new int[]{R.string.logicfeedcontent_other_contentone,
            R.string.logicfeedcontent_other_contenttwo, R.string.logicfeedcontent_other_contentthree,
            R.string.logicfeedcontent_other_contentfour, R.string.logicfeedcontent_other_contentfive,

    };

    /**
     * feedLastTextIndex must have at least two elements: [0] is the previous title index and [1]
     * the previous content index. They should come from the same isMine set.
     */
    public static FeedText pickRandomTexts(int[] feedLastTextIndex, boolean isMine) {
        FeedText texts = new FeedText();

        // A new Random is created for each index on every call.
        int titleIndex = new Random().nextInt(isMine ? mineTitleIds.length : otherTitleIds.length);
        int contentIndex = new Random().nextInt(isMine ? mineContentIds.length : otherContentIds.length);
        // Avoid repeating the previously shown title and content
        if (titleIndex == feedLastTextIndex[0]) {
            // Stepping forward and wrapping back by two always yields a different index. With four
            // titles and last index 3, a roll of 3 becomes 4 and then 2, while a roll of 1 with
            // last index 1 becomes 2. This needs at least two ids per array, or the wrap goes
            // negative.
            titleIndex++;
            if (titleIndex == (isMine ? mineTitleIds.length : otherTitleIds.length)) {
                titleIndex -= 2;
            }
        }
        if (contentIndex == feedLastTextIndex[1]) {
            contentIndex++;
            if (contentIndex == (isMine ? mineContentIds.length : otherContentIds.length)) {
                contentIndex -= 2;
            }
        }

        texts.contentIndex = contentIndex;
        texts.content = MainApp.getInstance().getResources().getString(isMine ? mineContentIds[contentIndex] : otherContentIds[contentIndex]);
        texts.titleIndex = titleIndex;
        texts.title = MainApp.getInstance().getResources().getString(isMine ? mineTitleIds[titleIndex] : otherTitleIds[titleIndex]);
        return texts;
    }

    /**
     * titleIndex and contentIndex are the values to pass back as feedLastTextIndex so the next
     * pick avoids repeating them.
     */
    public static class FeedText {
        public String title;
        public String content;
        public int titleIndex;
        public int contentIndex;
    }
}
