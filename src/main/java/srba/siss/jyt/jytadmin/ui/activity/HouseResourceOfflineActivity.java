package srba.siss.jyt.jytadmin.ui.activity;

import java.util.List;

import srba.siss.jyt.jytadmin.mvp.houseresource.HousePresenter;

/**
 * The offline (self-entered) house listings. Same screen as HouseResourceActivity, with its
 * layout, bindings, filters, paging and hide/delete buttons, and the same extras ("type", "sobId",
 * "spId"); only the list requests go to the offline endpoint.
 */
public class HouseResourceOfflineActivity extends HouseResourceActivity {

    /**
     * Only the presenter differs from HouseResourceActivity; everything else comes from the
     * parent.
     */
    @Override
    protected HousePresenter onCreatePresenter() {
        // The first page and the further pages are the offline variants of the calls the list
        // makes; every other request is unchanged.
        return new HousePresenter(this, getApplicationContext()) {
            @Override
            public void filterAppHouseResource(int page, int size, String spId, String soId, String sobId, String keyword,
                                               String region, String regionDetail, String price, String houseType,
                                               List<String> area, List<String> direction, List<String> decoration) {
                // All arguments pass through unchanged, so the filters picked on screen also
                // narrow the offline list.
                filterAppHouseResourceOffline(page, size, spId, soId, sobId, keyword, region, regionDetail, price, houseType,
                        area, direction, decoration);
            }

            @Override
            public void loadMoreHouse(int page, int size, String spId, String soId, String sobId, String keyword,
                                      String region, String regionDetail, String price, String houseType,
                                      List<String> area, List<String> direction, List<String> decoration) {
                // Same page, size and filters as the first-page call; only the endpoint changes.
                loadMoreHouseOffline(page, size, spId, soId, sobId, keyword, region, regionDetail, price, houseType,
                        area, direction, decoration);
            }
        };
    }
}
