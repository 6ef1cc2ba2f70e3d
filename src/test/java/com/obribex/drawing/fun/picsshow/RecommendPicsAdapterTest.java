/*
 * Robolectric tests of the recommended-pictures grid on the main screen and of the viewer opened
 * from it. A local HTTP `PictureServer` serves six solid-colour PNGs, and its URLs reach the app
 * as remote config group 1. The grid test waits for the grid to fill and the first row's pictures
 * to reach the image loader's disc cache. It then opens the viewer from a cell and re-downloads a
 * picture by long press, confirming the new fetch through the server's hit count. The viewer built
 * from the captured intent pages through `DrawingListFragment.sharedPages`. The teardown resets
 * that list and finishes every activity so no state carries into the next test. The second test
 * checks that an empty shared list makes the viewer close with a tip.
 */
package com.obribex.drawing.fun.picsshow;

import com.obribex.drawing.RemoteConfigFile;
import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.R;
import com.obribex.drawing.fun.main.DrawingListFragment;
import com.obribex.drawing.fun.main.MainActivityNew;
import com.obribex.drawing.util.ActivityStack;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.obribex.drawing.BackgroundWork.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecommendPicsAdapterTest {

    /**
     * Created only by the grid test. The teardown's `stop()` also clears the remote-config file
     * property and fetches the config again.
     */
    private PictureServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
        // `sharedPages` is static, the list the viewer pages through. Resetting it keeps one
        // test's list out of the next.
        DrawingListFragment.sharedPages = null;
        ActivityStack.finishAllActivities();
    }

    private static boolean cached(String url) {
        // A picture counts as cached when the image loader's disc-cache file for its URL exists.
        return ImageLoader.getInstance().getDiscCache().get(url).exists();
    }

    private static String text(PicsShowActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void gridOfServedPicturesOpensTheViewerAndDownloadsAgainOnLongPress() throws Exception {
        server = new PictureServer(0xFF0000, 0x00FF00, 0x0000FF, 0xFFFF00, 0x00FFFF, 0xFF00FF);
        // One group whose value is the six URLs joined by '|'.
        RemoteConfigFile.remoteConfig("int_groups=1\ngroup1=" + server.urls() + "\n");
        DrawingPrefs.newInstance().markUserPp1();
        MainActivityNew main = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        main.findViewById(R.id.layout_main_tab_create).performClick();
        ListView list = main.findViewById(R.id.list_drawingshow);
        // The grid is filled asynchronously. The test waits until the adapter exists and the list
        // holds at least one row below its headers.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() > list.getHeaderViewsCount());
        RecommendPicsAdapter grid = (RecommendPicsAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();

        // 6 served pictures then the 12 built-in ones, three to a row.
        assertEquals(6, grid.getCount());
        // The first row below the headers holds pictures 0, 1 and 2.
        View row = list.getChildAt(list.getHeaderViewsCount());
        waitFor(() -> cached(server.url(0)) && cached(server.url(1)) && cached(server.url(2)));
        // The second cell of the row is picture 1.
        row.findViewById(R.id.view_item_recomendlist_clicked2).performClick();
        Intent open;
        // Other screens may have been started first, so earlier intents are skipped until the
        // viewer's intent comes up.
        do {
            open = shadowOf(main).getNextStartedActivity();
        } while (!PicsShowActivity.class.getName().equals(open.getComponent().getClassName()));
        assertEquals(1, open.getIntExtra(PicsShowActivity.EXTRA_POSITION, -1));

        // Downloading again drops the cached copy and fetches the picture anew.
        int downloads = server.hits(0);
        row.findViewById(R.id.view_item_recomendlist_clicked1).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        // The new download may finish at once, so only the server's count tells it happened.
        waitFor(() -> server.hits(0) > downloads && cached(server.url(0)));

        // The viewer pages through the same list; title and count follow the page.
        PicsShowActivity viewer = Robolectric.buildActivity(PicsShowActivity.class, open).setup().get();
        waitFor(() -> viewer.pagerAdapter != null);
        // Position 1 of 18 pictures shows as "2/18".
        assertEquals("2/18", text(viewer, R.id.text_showpics_count));
        assertEquals(viewer.getString(R.string.picsshowactivity_title_label), text(viewer, R.id.text_picsshow_title));
        assertEquals(server.url(1), viewer.picsList.get(viewer.currentPosition).url);
        // Page 3 shows as "4/18". The edit button stays hidden for recommended pictures.
        viewer.viewPager.setCurrentItem(3);
        assertEquals("4/18", text(viewer, R.id.text_showpics_count));
        assertEquals(View.GONE, viewer.findViewById(R.id.img_showpics_edit).getVisibility());
    }

    @Test
    public void emptyRecommendedListClosesTheViewerWithATip() throws Exception {
        // `EXTRA_RECOMMEND` makes the viewer read this shared list, which is empty here.
        DrawingListFragment.sharedPages = new java.util.ArrayList<>();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PicsShowActivity.class)
                .putExtra(PicsShowActivity.EXTRA_RECOMMEND, "true")
                .putExtra(PicsShowActivity.EXTRA_POSITION, 0);
        PicsShowActivity viewer = Robolectric.buildActivity(PicsShowActivity.class, open).setup().get();

        // The viewer closes asynchronously, so the test waits for `isFinishing` before reading the
        // toast.
        waitFor(viewer::isFinishing);
        assertEquals(viewer.getString(R.string.picsshowactivity_notfind), ShadowToast.getTextOfLatestToast());
    }
}
