package srba.siss.jyt.jytadmin.ui.activity;

import android.os.Bundle;
import android.view.View;

import srba.siss.jyt.jytadmin.mvp.rentresource.RentPresenter;

/**
 * 租房详情 of a listing opened from the rent list, which passes "rentType" and "id". Same screen as
 * RentDetailActivity (layout, bindings, tags, share menu); rentType 1 loads the online record, any
 * other value the offline one. Read-only, so the save button is hidden.
 */
public class RentDetailOfflineActivity extends RentDetailActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, so the parent's screen is already set up before the
        // button is hidden.
        btn_save.setVisibility(View.GONE);
    }

    @Override
    protected RentPresenter onCreatePresenter() {
        return new RentPresenter(this, getApplicationContext()) {
            @Override
            public void getRentDetailByArrId(String arrId) {
                // RentDetailActivity asks for its "arrId" extra; this screen's record is "id".
                String id = getIntent().getStringExtra("id");
                // A missing "rentType" counts as 1, which loads the online record.
                if (1 == getIntent().getIntExtra("rentType", 1)) {
                    super.getRentDetailByArrId(id);
                } else {
                    getRentDetailByArrIdOffline(id);
                }
            }
        };
    }
}
