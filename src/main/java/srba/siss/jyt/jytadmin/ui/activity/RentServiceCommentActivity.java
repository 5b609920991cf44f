package srba.siss.jyt.jytadmin.ui.activity;

import srba.siss.jyt.jytadmin.mvp.leasetakelook.LeaseTakelookPresenter;

/**
 * 租房服务评价页：经纪人与租客的互评
 * The lease evaluation page with the same cards, asking for the renter's side of the business
 * "arbpId" instead of the landlord's: the presenter turns the page's landlord queries into the
 * renter ones.
 */
public class RentServiceCommentActivity extends LeaseServiceCommentActivity {
    @Override
    protected LeaseTakelookPresenter onCreatePresenter() {
        // Read once, when the presenter is made; the albpId the page passes in is replaced by this
        // value.
        final String arbpId = getIntent().getStringExtra("arbpId");
        return new LeaseTakelookPresenter(this, getApplicationContext()) {
            @Override
            public void getBrokerCommentLandlord(String spId, String ltlrId, String albpId, int commentType) {
                // spId, ltlrId and commentType pass through unchanged.
                getBrokerCommentRenter(spId, ltlrId, arbpId, commentType);
            }

            @Override
            public void getLandlordCommentBroker(String spId, String ltlrId, String albpId, int commentType) {
                getRenterCommentBroker(spId, ltlrId, arbpId, commentType);
            }
        };
    }
}
