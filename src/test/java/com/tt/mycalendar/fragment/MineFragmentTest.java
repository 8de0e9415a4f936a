/*
 * Robolectric tests of the "mine" tab of MainActivity. setUp resets TestServer, starts the
 * activity through IndexFragmentTest.start, taps the mine tab and keeps the view of the fourth
 * fragment held by the support fragment manager. Each test then taps rows in that view and reads
 * the intents the activity started, through its Robolectric shadow. The feedback row must give a
 * chooser around an email send intent. The push switch must turn off the MyApplication push flag.
 * The agreement must open in WebViewActivity, while the privacy page goes to an outside viewer.
 */
package com.tt.mycalendar.fragment;

import static com.tt.mycalendar.fragment.IndexFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Switch;

import com.tt.mycalendar.MainActivity;
import com.tt.mycalendar.MyApplication;
import com.tt.mycalendar.R;
import com.tt.mycalendar.TestServer;
import com.tt.mycalendar.webview.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    private MainActivity activity;
    private View root;

    @Before
    public void setUp() {
        TestServer.reset();
        activity = IndexFragmentTest.start();
        activity.findViewById(R.id.tab_mine).performClick();
        // Index 3 is the fourth fragment registered with the manager, so this relies on the order
        // in which MainActivity adds its tabs.
        root = activity.getSupportFragmentManager().getFragments().get(3).getView();
    }

    @Test
    public void feedbackOpensAMailChooserThePushSwitchIsKeptAndTheVersionShows() {
        root.findViewById(R.id.ll_feedback).performClick();
        // getNextStartedActivity takes the intent off the shadow's queue, so each click is checked
        // against its own intent.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());

        Switch push = root.findViewById(R.id.switch1);
        // The switch must start checked, so one click turns push off and getPush must then read
        // false.
        assertTrue(push.isChecked());
        push.performClick();
        assertFalse(MyApplication.getPush());

        assertEquals("1.7.6", text(root, R.id.banben));
    }

    @Test
    public void agreementOpensInTheAppAndPrivacyOutside() {
        root.findViewById(R.id.xieyi).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The captured intent is replayed into a real WebViewActivity to see which URL it loads;
        // the WebView is expected as the first child of the container.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        WebView webView = (WebView) ((ViewGroup) page.findViewById(R.id.fl_public_web_container)).getChildAt(0);
        assertEquals("https://www.calendar.example/rilixy.html", shadowOf(webView).getLastLoadedUrl());

        root.findViewById(R.id.yinsi).performClick();
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://www.calendar.example/riliyinsi.html", privacy.getDataString());
    }
}
