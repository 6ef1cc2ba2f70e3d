/*
 * Checks that tapping the XListView footer starts a load-more only when none is running. The
 * listener records each callback by name, and the order of the recorded calls is compared at the
 * end.
 */
package com.obribex.drawing.view.listview;

import android.app.Activity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class XListViewTest {

    @Test
    public void footerLoadsMoreOnceUntilTheLoadIsStopped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        XListView list = new XListView(activity);
        final List<String> calls = new ArrayList<>();
        list.setXListViewListener(new XListView.OnLoadListener() {
            @Override
            public void onRefresh() {
                calls.add("refresh");
            }

            @Override
            public void onLoadMore() {
                calls.add("more");
            }
        });
        list.setPullLoadEnable(true);
        // Pull-to-refresh is off, so only the footer can trigger a callback and no refresh is
        // expected.
        list.setPullRefreshEnable(false);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                new String[]{"a", "b", "c"}));
        // The list's own adapter is taken, not the ArrayAdapter, and its last position is used as
        // the footer.
        ListAdapter adapter = list.getAdapter();
        View footer = adapter.getView(adapter.getCount() - 1, null, list);

        footer.performClick();
        // The first tap sets the loading state.
        assertTrue(list.isLoadingMore());
        // Taps while loading start nothing new.
        footer.performClick();
        list.stopLoadMore();
        // stopLoadMore clears the loading state, so the next tap may load again.
        assertFalse(list.isLoadingMore());
        footer.performClick();

        // Two entries: one for the first tap and one for the tap after stopLoadMore; the tap made
        // while loading added none.
        assertEquals("[more, more]", calls.toString());
    }
}
