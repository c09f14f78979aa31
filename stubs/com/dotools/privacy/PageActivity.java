package com.dotools.privacy;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the maker's web pages (agreement, privacy policy, feedback), which come from the
 * maker's site and can't be had here: each screen shows its title, the manifest's label.
 */
class PageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(getTitle());
        title.setTextSize(24);
        title.setPadding(32, 32, 32, 32);
        setContentView(title);
    }
}
