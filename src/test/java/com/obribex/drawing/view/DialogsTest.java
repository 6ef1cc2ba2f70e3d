/*
 * Robolectric tests that build each dialog through its builder inside a live activity, press its
 * buttons by view id and check what reaches the caller's listeners. Each listener made by record
 * appends its name and the button code it received to one shared list. A single assertion on the
 * list's text then checks which listeners ran, in what order, and that each got the standard
 * DialogInterface button constant.
 */
package com.obribex.drawing.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.TextView;

import com.obribex.drawing.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    /**
     * Filled in click order by the listeners from record. JUnit builds a new test instance for
     * each method, so tests never see each other's clicks.
     */
    private final List<String> clicks = new ArrayList<>();

    private DialogInterface.OnClickListener record(final String name) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Appending which as well as the name catches a button that calls the right
                // listener with the wrong code; for example "ok" with BUTTON_POSITIVE (-1) gives
                // "ok-1".
                clicks.add(name + which);
            }
        };
    }

    @Test
    public void animatedDialogButtonsCallTheirListeners() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AnimatedDialog dialog = new AnimatedDialog.Builder(activity)
                .setTitle("提示")
                .setPositiveButton("确定", record("ok"))
                .setNegativeButton("取消", record("cancel"))
                .setThirdButton("稍后", record("later"))
                .create();
        // Shown first so the dialog's content, and with it the button views, exists before
        // findViewById is used.
        dialog.show();

        dialog.findViewById(R.id.positiveButton).performClick();
        dialog.findViewById(R.id.negativeButton).performClick();
        dialog.findViewById(R.id.third_button).performClick();

        // Built from the constants, so the expected text reads ok-1, cancel-2, later-3; the third
        // button must therefore report BUTTON_NEUTRAL.
        assertEquals("[ok" + DialogInterface.BUTTON_POSITIVE + ", cancel" + DialogInterface.BUTTON_NEGATIVE
                + ", later" + DialogInterface.BUTTON_NEUTRAL + "]", clicks.toString());
    }

    @Test
    public void customAlertDialogShowsTheTitleItIsGiven() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomAlertDialog dialog = new CustomAlertDialog.CustomAlertDialogBuilder(activity)
                .setTitle("更新说明", Gravity.LEFT)
                .create();

        // Read straight after create with no show, so create must already have put the title into
        // the content.
        TextView title = (TextView) dialog.findViewById(R.id.title);
        assertEquals("更新说明", title.getText().toString());
        // Masked with HORIZONTAL_GRAVITY_MASK so that vertical gravity bits from the layout don't
        // affect the comparison.
        assertEquals(Gravity.LEFT, title.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    }

    @Test
    public void exitDialogExitButtonRunsItsOwnListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ExitDialog dialog = new ExitDialog.Builder(activity)
                .setPositiveButton("退出", record("exit"))
                .setNegativeButton("取消", record("stay"))
                .setNeutralButton("去评分", record("rate"))
                .create();
        dialog.show();

        // Uses the same ids as AnimatedDialog; the third button's click must reach the listener
        // passed to setNeutralButton.
        dialog.findViewById(R.id.positiveButton).performClick();
        dialog.findViewById(R.id.negativeButton).performClick();
        dialog.findViewById(R.id.third_button).performClick();

        assertEquals("[exit" + DialogInterface.BUTTON_POSITIVE + ", stay" + DialogInterface.BUTTON_NEGATIVE
                + ", rate" + DialogInterface.BUTTON_NEUTRAL + "]", clicks.toString());
    }
}
