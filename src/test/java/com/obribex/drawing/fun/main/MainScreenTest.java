/*
 * Robolectric tests driving MainActivityNew through its tabs: switching and scrolling, the
 * official tab's links and banners, paged recommended pictures, my works with viewing and
 * deleting, the storage-permission flow of the create menu, and the mine tab's pages, sharing,
 * follow prompt and cache clearing. waitFor, findText and dialogButton let a test wait for
 * background work and press dialog or popup entries by their visible text. The setup and teardown
 * hooks keep the drawing folders, the static page list and the remote config from carrying over
 * between tests.
 */
package com.obribex.drawing.fun.main;

import static com.obribex.drawing.RemoteConfigFile.remoteConfig;
import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.NaviActivity;
import com.obribex.drawing.R;
import com.obribex.drawing.banners.ActivityBannersHisList;
import com.obribex.drawing.fun.ink.InkDrawingActivity;
import com.obribex.drawing.fun.picsshow.PicsShowActivity;
import com.obribex.drawing.fun.settings.AboutActivity;
import com.obribex.drawing.fun.settings.AdActivity;
import com.obribex.drawing.fun.settings.QuestionActivity;
import com.obribex.drawing.fun.settings.RecomendAppActivity;
import com.obribex.drawing.fun.settings.SettingsActivity;
import com.obribex.drawing.fun.settings.ShareActivity;
import com.obribex.drawing.fun.teachstudy.DrawnHistoryActivity;
import com.obribex.drawing.fun.teachstudy.StudyActivity;
import com.obribex.drawing.fun.teachstudy.local.LocalCurseActivity;
import com.obribex.drawing.fun.watercolor.WaterColorDrawingActivity;
import com.obribex.drawing.htmlshow.HtmlShowActivityNew;
import com.obribex.drawing.util.ActivityStack;
import com.obribex.drawing.util.FileUtil;
import com.obribex.drawing.view.CompatViewPager;
import com.obribex.drawing.view.listview.XListView;
import com.obribex.drawing.zipupload.ActivityPackageUploadSelect;
import com.umeng.cconfig.UMRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileWriter;
import java.time.Duration;
import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * A check that waitFor polls until it holds.
     */
    interface Condition {
        boolean met();
    }

    /**
     * Each of up to 100 rounds sleeps 100 ms of real time, letting background threads run, then
     * advances the main looper by 200 ms of simulated time. In the worst case that is about 10 s
     * of real time before the final assert fails the test.
     */
    static void waitFor(Condition c) throws InterruptedException {
        for (int i = 0; i < 100 && !c.met(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertTrue(c.met());
    }

    /**
     * Depth-first search, parent before children, returning the first TextView whose text has
     * exactly these characters; contentEquals also matches styled text. Returns null when nothing
     * matches.
     */
    static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Looks only in the latest dialog, so the dialog must already be open; a missing button fails
     * the test with its label as the message.
     */
    static View dialogButton(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        View v = findText(dialog.getWindow().getDecorView(), text);
        assertNotNull(text, v);
        return v;
    }

    /**
     * The preference is set before buildActivity because setup() runs onCreate, which may read it.
     */
    static MainActivityNew startMain() {
        DrawingPrefs.newInstance().markUserPp1();
        return Robolectric.buildActivity(MainActivityNew.class).setup().get();
    }

    @Before
    public void clearDrawings() {
        // The three folders hold the works that the my-works tab lists, so each test starts with
        // none.
        for (String dir : new String[]{DrawingConfig.practiceDir, DrawingConfig.sketcherDir, DrawingConfig.inkDir}) {
            FileUtil.clearDir(new File(dir), false);
        }
    }

    @After
    public void tearDown() {
        clearDrawings();
        // sharedPages is static, so the pages loaded in one test would otherwise survive into the
        // next.
        DrawingListFragment.sharedPages = null;
        // The property is cleared before activeFetchConfig so that the reactivated config is read
        // without it.
        System.clearProperty(UMRemoteConfig.FILE_PROPERTY);
        UMRemoteConfig.getInstance().activeFetchConfig();
        ActivityStack.finishAllActivities();
    }

    @Test
    public void tabsSwitchScrollToTopAndBackAsksBeforeLeaving() throws Exception {
        MainActivityNew main = startMain();
        // First start: the guide opens over the main screen.
        assertEquals(NaviActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        CompatViewPager pager = main.findViewById(R.id.viewpager_message);
        int[] tabs = {R.id.layout_main_tab_curse, R.id.layout_main_tab_create, R.id.layout_main_tab_circle, R.id.layout_main_tab_mine};
        // Granted before the tabs are tapped, because the my-works tab asks for storage when it is
        // opened without it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Tab i is expected to show pager item i: mine 3, circle 2, create 1, courses 0.
        for (int i = tabs.length - 1; i >= 0; i--) {
            main.findViewById(tabs[i]).performClick();
            assertEquals(i, pager.getCurrentItem());
        }

        // The current tab tapped again: its list goes back to the top.
        main.findViewById(R.id.layout_main_tab_create).performClick();
        ListView list = main.findViewById(R.id.list_drawingshow);
        // The list gets its adapter from background work, so the test waits before scrolling.
        waitFor(() -> list.getAdapter() != null);
        list.setSelection(4);
        shadowOf(Looper.getMainLooper()).idle();
        // After setSelection(4) the first visible row is past 1; the second tap on the current tab
        // must bring it back to row 1 or 0.
        assertTrue(list.getFirstVisiblePosition() > 1);
        main.findViewById(R.id.layout_main_tab_create).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.getFirstVisiblePosition() <= 1);

        // Back opens a confirm dialog: its first tested button closes the dialog and leaves the
        // activity running; its second finishes the activity.
        main.onBackPressed();
        dialogButton("取消").performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        dialogButton("退出").performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void officialTabOpensCoursesBannersAndHistory() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivityNew main = startMain();
        // Drops the guide's intent so that the next check reads the one the click started.
        shadowOf(main).getNextStartedActivity();
        main.findViewById(R.id.img_mainofficial_settings).performClick();
        assertEquals(SettingsActivity.class.getName(), started(main));
        main.findViewById(R.id.img_mainofficial_history).performClick();
        Intent drawn = shadowOf(main).getNextStartedActivity();
        assertEquals(DrawnHistoryActivity.class.getName(), drawn.getComponent().getClassName());
        // The extra is the string "true", not a boolean.
        assertEquals("true", drawn.getStringExtra("show_official"));
        main.findViewById(R.id.text_mainofficial_mine).performClick();
        assertEquals(LocalCurseActivity.class.getName(), started(main));

        // Row 0 of the featured courses (child 0 is the banner header), second course.
        ListView grid = main.findViewById(R.id.grid_official);
        grid.getChildAt(1).findViewById(R.id.layout_item_thirdpart_normal2).performClick();
        Intent study = shadowOf(main).getNextStartedActivity();
        assertEquals(StudyActivity.class.getName(), study.getComponent().getClassName());
        // The second course of row 0 is expected to carry painting_index 1 and painting_type 1.
        assertEquals(1, study.getIntExtra("painting_index", -1));
        assertEquals(1, study.getIntExtra("painting_type", -1));

        CompatViewPager banners = grid.findViewById(R.id.viewpager_events);
        waitFor(() -> banners.getAdapter() != null && banners.getChildCount() > 0);
        View first = null;
        for (int i = 0; i < banners.getChildCount(); i++) {
            if (("drawable://" + R.drawable.banner_default_1).equals(banners.getChildAt(i).getTag())) {
                first = banners.getChildAt(i);
            }
        }
        first.performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(HtmlShowActivityNew.class.getName(), page.getComponent().getClassName());
        assertEquals("http://articles.example/drawing/issue29", page.getStringExtra("url"));

        // Three default banners, then the page that opens the banner history.
        banners.setCurrentItem(3, false);
        // Idling lets the pager lay out page 3 before its text is searched.
        shadowOf(Looper.getMainLooper()).idle();
        ((View) findText(banners, main.getString(R.string.banner_more)).getParent()).performClick();
        Intent history = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityBannersHisList.class.getName(), history.getComponent().getClassName());

        // The history screen is built with the exact intent the click produced.
        ActivityBannersHisList list = Robolectric.buildActivity(ActivityBannersHisList.class, history).setup().get();
        ListView rows = list.findViewById(R.id.list_bannerhis);
        // More than one child means at least one row below the header.
        waitFor(() -> rows.getAdapter() != null && rows.getChildCount() > 1);
        // Newest issue first, below the list's header.
        rows.getChildAt(1).findViewById(R.id.text_bannerhis_item).performClick();
        Intent issue = shadowOf(list).getNextStartedActivity();
        assertEquals("http://articles.example/drawing/issue29", issue.getStringExtra("url"));
    }


    @Test
    public void recommendedPicturesComeInPagesOf18UntilTheLastPage() throws Exception {
        // 30 configured pictures and the 12 built-in ones: pages of 18, 18 and 6, three to a row.
        // (A tapped picture opening the viewer: RecommendPicsAdapterTest.)
        StringBuilder group = new StringBuilder("drawable://" + R.drawable.i_1);
        // Starts at 1 because the first entry is already in the builder, giving 30 entries.
        for (int i = 1; i < 30; i++) {
            group.append("|drawable://").append(R.drawable.i_2);
        }
        remoteConfig("int_groups=1\ngroup1=" + group + "\n");
        MainActivityNew main = startMain();
        main.findViewById(R.id.layout_main_tab_create).performClick();
        XListView list = main.findViewById(R.id.list_drawingshow);
        waitFor(() -> list.getAdapter() != null);
        // 30 configured plus 12 built-in gives the 42 shown.
        assertEquals(" · 42", ((TextView) main.findViewById(R.id.text_drawingshow_count)).getText().toString());
        ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        // The first page of 18 pictures, three to a row, gives 6 rows.
        assertEquals(6, rows.getCount());
        // The last position of the wrapping adapter is the footer that loads the next page.
        View footer = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        // After the second page 36 / 3 = 12 rows; after the third, 42 / 3 = 14.
        int[] expected = {12, 14};
        for (int count : expected) {
            footer.performClick();
            waitFor(() -> rows.getCount() == count);
        }
        // Past the last page the footer only shows a toast, and the row count stays at 14.
        footer.performClick();
        assertEquals(main.getString(R.string.xlistview_no_more), ShadowToast.getTextOfLatestToast());
        assertEquals(14, rows.getCount());
    }

    /**
     * Writes a 4×4 RGB PNG named after the timestamp, for example "1500000000004.png", creating
     * the folder if needed.
     */
    private static File png(String dir, long time) throws Exception {
        File f = new File(dir, time + ".png");
        f.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", f);
        return f;
    }

    @Test
    public void myWorksOpenInTheViewerAndDeleteWithThumbnailAndMarker() throws Exception {
        // Five works across three folders, newest to oldest: practice, sketch, ink, practice,
        // practice.
        png(DrawingConfig.practiceDir, 1500000000005L);
        File sketch = png(DrawingConfig.sketcherDir, 1500000000004L);
        // A sketch has a ".small" thumbnail beside it and a marker file named with a dot and its
        // timestamp; deletion must remove all three.
        File thumb = new File(sketch.getPath() + ".small");
        File marker = new File(DrawingConfig.sketcherDir, ".1500000000004");
        thumb.createNewFile();
        marker.createNewFile();
        png(DrawingConfig.inkDir, 1500000000003L);
        png(DrawingConfig.practiceDir, 1500000000002L);
        png(DrawingConfig.practiceDir, 1500000000001L);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivityNew main = startMain();
        shadowOf(main).getNextStartedActivity();
        main.findViewById(R.id.layout_main_tab_circle).performClick();
        ListView grid = main.findViewById(R.id.grid_practice);
        waitFor(() -> grid.getAdapter() != null && grid.getChildCount() > 0);
        assertEquals(3, grid.getAdapter().getCount());

        // The three cells of the first row open the viewer for a result, with show_position 0, 1
        // and 2.
        int[] cells = {R.id.view_item_practice_clicked1, R.id.view_item_practice_clicked2, R.id.view_item_practice_clicked3};
        Intent second = null;
        for (int i = 0; i < 3; i++) {
            grid.getChildAt(0).findViewById(cells[i]).performClick();
            ShadowActivity.IntentForResult open = shadowOf(main).getNextStartedActivityForResult();
            assertEquals(PicsShowActivity.class.getName(), open.intent.getComponent().getClassName());
            assertEquals(i, open.intent.getIntExtra("show_position", -1));
            second = i == 1 ? open.intent : second;
        }
        // Newest first in both lists: the second cell is the sketch.
        PicsShowActivity viewer = Robolectric.buildActivity(PicsShowActivity.class, second).setup().get();
        TextView count = viewer.findViewById(R.id.text_showpics_count);
        // The viewer's counter is 1-based, so position 1 of five works reads "2/5".
        waitFor(() -> "2/5".contentEquals(count.getText()));
        assertEquals(viewer.getString(R.string.picsshowactivity_my_sketcher),
                ((TextView) viewer.findViewById(R.id.text_picsshow_title)).getText().toString());

        // With works present, the upload button's dialog leads on to the upload select screen.
        main.findViewById(R.id.img_mainpractice_zipupload).performClick();
        dialogButton("立即上传").performClick();
        assertEquals(ActivityPackageUploadSelect.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Cell 2 is the sketch, so deleting it must remove its image, thumbnail and marker.
        grid.getChildAt(0).findViewById(R.id.view_item_practice_clicked2).performLongClick();
        dialogButton("删除").performClick();
        assertFalse(sketch.exists());
        assertFalse(thumb.exists());
        assertFalse(marker.exists());
        // Index 2 of mFragments is the my-works page; one of the five works is gone.
        waitFor(() -> ((PracticeFragment) main.mFragments.get(2)).practices.size() == 4);

        main.findViewById(R.id.img_mainpractice_zipupload).performClick();
        dialogButton("立即上传").performClick();
        // After the deletion the same button only shows the no-files toast.
        assertEquals(main.getString(R.string.str_zipupload_fileless), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void createMenuAsksForStorageThenOpensTheChosenScreen() throws Exception {
        // No storage permission is granted here, so each choice must ask for it first.
        MainActivityNew main = startMain();
        shadowOf(main).getNextStartedActivity();
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        main.findViewById(R.id.layout_main_tab_add).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.layout_popmenu_drawing_watercolor).performClick();
        // The watercolor choice asks with request code 10003.
        assertEquals(10003, shadowOf(main).getLastRequestedPermission().requestCode);
        main.onRequestPermissionsResult(10003, storage, new int[]{PackageManager.PERMISSION_DENIED});
        // A denial opens an explanation dialog instead of the drawing screen.
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "权限说明"));
        // The result alone is enough: a grant for 10003 starts the watercolor screen without a new
        // tap.
        main.onRequestPermissionsResult(10003, storage, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(WaterColorDrawingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // My works, empty: the tab asks for storage first, then its create button offers the same menu.
        main.findViewById(R.id.layout_main_tab_circle).performClick();
        // The my-works tab asks with code 10001.
        assertEquals(10001, shadowOf(main).getLastRequestedPermission().requestCode);
        // The grant is set on the shadow as well as passed in the result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        main.onRequestPermissionsResult(10001, storage, new int[]{PackageManager.PERMISSION_GRANTED});
        View create = main.findViewById(R.id.btn_practice_create);
        // The create button appears only when the list of works is empty.
        waitFor(() -> create.isShown());
        create.performClick();
        menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.layout_popmenu_drawing_ink).performClick();
        assertEquals(InkDrawingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Class name of the next started intent; it throws if nothing was started.
     */
    private static String started(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void mineTabOpensItsPagesSharesFollowsAndClearsTheCache() throws Exception {
        remoteConfig("showRecomendApp=1\njump_type=2\nweibo_url=http://weibo.example/drawing\n"
                + "wechat_subscribe_url=http://wechat.example/subscribe\n");
        // 2048 characters written to the cache directory so that the cache size reads in KB.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.html");
        try (FileWriter w = new FileWriter(cached)) {
            w.write(new char[2048]);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivityNew main = startMain();
        shadowOf(main).getNextStartedActivity();
        main.findViewById(R.id.layout_main_tab_mine).performClick();
        TextView size = main.findViewById(R.id.text_settings_cache);
        waitFor(() -> size.getText().toString().endsWith("KB"));

        main.findViewById(R.id.layout_mine_setting).performClick();
        assertEquals(SettingsActivity.class.getName(), started(main));
        main.findViewById(R.id.layout_mine_aboutus).performClick();
        assertEquals(AboutActivity.class.getName(), started(main));
        main.findViewById(R.id.layout_mine_recomend).performClick();
        assertEquals(RecomendAppActivity.class.getName(), started(main));
        main.findViewById(R.id.text_setting_question).performClick();
        assertEquals(QuestionActivity.class.getName(), started(main));
        main.findViewById(R.id.btn_mine_helpme_money).performClick();
        assertEquals(AdActivity.class.getName(), started(main));
        main.findViewById(R.id.layout_about_weibo).performClick();
        // The about-Weibo row is expected to open this fixed address; the configured weibo_url is
        // used only by the follow prompt.
        assertEquals("http://weibo.com/u/1000000000", shadowOf(main).getNextStartedActivity().getStringExtra("url"));
        main.findViewById(R.id.text_setting_wx).performClick();
        // The WeChat row opens the configured wechat_subscribe_url as the intent's data.
        assertEquals("http://wechat.example/subscribe", shadowOf(main).getNextStartedActivity().getDataString());
        main.findViewById(R.id.text_setting_share).performClick();
        // The share popup appears after background work, so the test waits for it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((View) findText(share.getContentView(), main.getString(R.string.share_weibo)).getParent()).performClick();
        Intent weibo = shadowOf(main).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), weibo.getComponent().getClassName());
        assertEquals(main.getString(R.string.sharelogic_app), weibo.getStringExtra("share_title"));

        // The follow prompt of the recommended tab: Weibo, once.
        main.findViewById(R.id.layout_main_tab_create).performClick();
        dialogButton("去关注").performClick();
        assertEquals("http://weibo.example/drawing", shadowOf(main).getNextStartedActivity().getDataString());
        Dialog prompt = ShadowDialog.getLatestDialog();
        main.findViewById(R.id.layout_main_tab_create).performClick();
        // A second tap on the tab opens no new prompt: the latest dialog is still the same one.
        assertEquals(prompt, ShadowDialog.getLatestDialog());

        main.findViewById(R.id.layout_main_tab_mine).performClick();
        main.findViewById(R.id.layout_mine_cahce).performClick();
        dialogButton("清除").performClick();
        // After clearing, the size label shows the empty-cache string and the written file is
        // gone.
        waitFor(() -> main.getString(R.string.str_settings_null).contentEquals(size.getText()));
        assertFalse(cached.exists());
    }
}
