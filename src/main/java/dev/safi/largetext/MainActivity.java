package dev.safi.largetext;

import android.os.Bundle;
import unnamed.BaseActivity;
import unnamed.r4;
import unnamed.sb;
import unnamed.v;

// The start: its one view model, and a composition of the navigation host (editor first).
public final class MainActivity extends BaseActivity {
    public final sb i() {
        return (sb) getViewModel(sb.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        v.setContent(this, new r4(this, null, (byte) 0));
    }
}
