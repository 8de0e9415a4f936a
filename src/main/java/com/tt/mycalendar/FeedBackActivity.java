/*
 * An activity that adds nothing to Activity: no layout, no overrides.
 */
package com.tt.mycalendar;

import android.app.Activity;

public class FeedBackActivity extends Activity {
}
