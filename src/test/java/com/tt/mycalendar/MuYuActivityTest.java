/*
 * Taps the wooden-fish image three times and checks the merit text. It then builds a second
 * MuYuActivity to see the count read back.
 */
package com.tt.mycalendar;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MuYuActivityTest {

    @Test
    public void eachTapAddsAMeritThatIsKept() {
        MuYuActivity activity = Robolectric.setupActivity(MuYuActivity.class);
        TextView gongDe = activity.findViewById(R.id.act_muyu_tvGongDe);
        assertEquals("功德 +0", gongDe.getText().toString());
        for (int i = 0; i < 3; i++) {
            activity.findViewById(R.id.act_muyu_ivClick).performClick();
        }
        assertEquals("功德 +3", gongDe.getText().toString());
        // The new instance shows 3 rather than 0, so the count is stored outside the activity.
        MuYuActivity again = Robolectric.setupActivity(MuYuActivity.class);
        assertEquals("功德 +3", ((TextView) again.findViewById(R.id.act_muyu_tvGongDe)).getText().toString());
    }
}
