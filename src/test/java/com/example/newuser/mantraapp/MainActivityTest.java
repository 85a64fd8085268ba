/*
 * Taps MainActivity's menu through its window the way a screen delivers touches, then checks which
 * screen or chooser each row starts and what that screen shows. tapRow returns the intent a tap
 * started, open checks that intent's target and starts that activity with it, and textOf flattens
 * the new screen's text so content can be matched. launch, idle and row are shared with BackTest
 * and StopAdsTest. The tall screen from the class's Config is what lets tests reach rows as far as
 * position 25.
 */
package com.example.newuser.mantraapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The main menu and what its rows and the about icon open, tapped as a user taps them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MainActivityTest {

    /**
     * setup runs create, start, resume and visible; idle then runs the tasks posted to the main
     * looper, such as the stub ad and billing callbacks, so the activity's loaded state is in
     * place when a test begins.
     */
    static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Runs every task queued on the paused main looper so far, so posted callbacks land before the
     * next assertion.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * findViewByPosition gives only rows that are laid out, and null for positions beyond the
     * screen.
     */
    static View row(MainActivity activity, int position) {
        RecyclerView rv = activity.findViewById(R.id.my_recycler_view);
        return rv.getLayoutManager().findViewByPosition(position);
    }

    /** A finger down and up on the middle of the row, through the window as the screen delivers it. */
    static Intent tapRow(MainActivity activity, int position) {
        View row = row(activity, position);
        int[] at = new int[2];
        row.getLocationInWindow(at);
        // Window coordinates of the row's centre; for example, a row at (0, 300) that is 1080 by
        // 120 is tapped at (540, 360).
        float x = at[0] + row.getWidth() / 2f, y = at[1] + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down, well inside the long-press delay, so the gesture
        // reads as a single tap.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
        // Null if the tap started nothing. Each call takes the intent off Robolectric's record, so
        // a second tap returns its own intent and not the first one's.
        return shadowOf(activity).getNextStartedActivity();
    }

    static String textOf(AppCompatActivity screen) {
        StringBuilder text = new StringBuilder();
        collect(screen.findViewById(android.R.id.content), text);
        return text.toString();
    }

    /**
     * Depth-first and in child order, with every TextView, including buttons, adding its text and
     * a newline. startsWith checks therefore test the order of the first views in the tree.
     */
    private static void collect(View view, StringBuilder text) {
        if (view instanceof TextView) text.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), text);
        }
    }

    /**
     * Fails unless the intent targets the expected class, then starts that activity with the
     * intent, so its extras reach onCreate.
     */
    static <T extends AppCompatActivity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void menuShowsEachLabelWithTheIconAtItsPosition() {
        MainActivity activity = launch();
        RecyclerView rv = activity.findViewById(R.id.my_recycler_view);
        // 26 rows: mantra entries first, then share, gifts and contact at positions 23, 24 and 25.
        assertEquals(26, rv.getAdapter().getItemCount());
        for (int i = 0; i < 26; i++) {
            View row = row(activity, i);
            assertEquals(activity.name[i], ((TextView) row.findViewById(R.id.tv)).getText().toString());
            ImageView icon = row.findViewById(R.id.img);
            assertEquals((int) activity.img[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    /**
     * Rows 0 and 22 are the first and last mantra entries. The key extra equals the row position,
     * and twoActivity uses it to index the mantras array.
     */
    @Test
    public void mantraRowsOpenTheirEntry() {
        MainActivity activity = launch();
        Intent first = tapRow(activity, 0);
        assertEquals(0, first.getIntExtra("key", -1));
        assertTrue(textOf(open(twoActivity.class, first)).contains("ॐ गं गणपतये नमः"));

        Intent last = tapRow(activity, 22);
        assertEquals(22, last.getIntExtra("key", -1));
        assertTrue(textOf(open(twoActivity.class, last)).contains("कुबेराय"));
    }

    @Test
    public void shareRowOffersTheStoreLink() {
        Intent chooser = tapRow(launch(), 23);
        // The share row wraps a plain-text SEND in a chooser, and the shared text must end with
        // the store link.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share link!", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("हिन्दू मन्त्र संग्रह Hindu Mantra Collection", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=com.examplesoft.MantraPoojaBook"));
    }

    @Test
    public void giftsRowOpensGiftsAndOffers() {
        Intent gifts = tapRow(launch(), 24);
        // The heading must be the first text in tree order, and the next text must start with the
        // offer line.
        assertTrue(textOf(open(GiftsAndOffers.class, gifts)).startsWith("Gifts and Offers\nनए उपहार"));
    }

    @Test
    public void contactRowOffersAMailToSupport() {
        MainActivity activity = launch();
        Intent chooser = tapRow(activity, 25);
        assertEquals("Send mail...", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // SENDTO with mailto: data, with the address in EXTRA_EMAIL.
        assertEquals(Uri.parse("mailto:"), mail.getData());
        assertArrayEquals(new String[]{"support@examplesoft.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("User Enquiry From App: हिन्दू मन्त्र संग्रह", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void aboutIconOpensAboutUs() {
        MainActivity activity = launch();
        // A plain click on the icon; no touch routing is needed.
        activity.findViewById(R.id.imgabout).performClick();
        Intent about = shadowOf(activity).getNextStartedActivity();
        assertTrue(textOf(open(Aboutus.class, about)).contains("support@examplesoft.example"));
    }
}
