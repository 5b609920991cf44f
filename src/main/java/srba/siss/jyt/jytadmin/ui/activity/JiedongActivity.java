package srba.siss.jyt.jytadmin.ui.activity;

import srba.siss.jyt.jytadmin.R;

/**
 * Placeholder screen for releasing the supervised funds: the same as ShouwenActivity with its own
 * title.
 */
public class JiedongActivity extends ShouwenActivity {

    @Override
    protected int getLayoutId() {
        // ShouwenActivity.onCreate inflates whatever this returns.
        return R.layout.activity_jiedong;
    }
}
