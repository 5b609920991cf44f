package srba.siss.jyt.jytadmin.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import org.junit.Test;
import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.ScreenTestBase;
import srba.siss.jyt.jytadmin.adapter.PersonAdapter;
import srba.siss.jyt.jytadmin.ui.fragment.BeikeFragment;
import srba.siss.jyt.jytadmin.ui.fragment.BeikeHouseFragment;
import srba.siss.jyt.jytadmin.ui.fragment.BranchFragment;
import srba.siss.jyt.jytadmin.ui.fragment.FangduoduoFragment;
import srba.siss.jyt.jytadmin.ui.fragment.FangduoduoHouseFragment;
import srba.siss.jyt.jytadmin.ui.fragment.PersonFragment;

/**
 * The organisation: branches, a branch's overview, the persons and a broker's profile; and the listings its brokers
 * posted on outside platforms (seed table collects): the net platform's branch and person tabs, a branch's or a
 * person's postings, one platform's list, and one property across the platforms.
 */
public class OrganJobsTest extends ScreenTestBase {

  /** The rows of the pager page of that class, once it holds at least n and the looper laid them out. */
  private static RecyclerView page(FragmentActivity activity, Class<? extends Fragment> cls, int n) {
    RecyclerView rv = fragment(activity, cls).findViewById(R.id.rv_lease);
    idleUntil(() -> rv.getAdapter().getItemCount() >= n && rv.getChildCount() > 0);
    return rv;
  }

  /** Taps the view and returns the intent of the activity of that class it started. */
  private static Intent tap(View view, Class<? extends Activity> target) {
    click(view);
    return started(target);
  }

  /** The text of the state view that the screen's StateLayout shows, or null while it shows its content. */
  private static String stateText(Activity activity) {
    ViewGroup layout = activity.findViewById(R.id.state_layout);
    for (int i = 1; i < layout.getChildCount(); i++) {
      if (layout.getChildAt(i).getVisibility() == View.VISIBLE) {
        return text(layout.getChildAt(i));
      }
    }
    return null;
  }

  private static String tabTitle(Activity activity, int i) {
    return ((TabLayout) activity.findViewById(R.id.tab)).getTabAt(i).getText().toString();
  }

  /** A row's per-platform counts: 贝壳 房多多 房天下 同城. */
  private static String counts(View row) {
    return text(row, R.id.tv_beike) + " " + text(row, R.id.tv_fangduoduo) + " " + text(row, R.id.tv_fangtianxia)
        + " " + text(row, R.id.tv_tongcheng);
  }

  /** The first row of a tab of the net platform screen. */
  private View netRow(Class<? extends Fragment> tab) {
    return page(screen(NetPlatformActivity.class), tab, 1).getChildAt(0);
  }

  @Test
  public void branchesListsTheAgencyBranchesAndARowOpensItsOverview() {
    BranchActivity activity = screen(BranchActivity.class);

    // so001 has the branches sob001 (5 starred brokers) and sob002 in the seed
    RecyclerView rv = rows(activity, R.id.rv_house, 2);
    assertEquals("共找到2条符合条件的信息", toast());
    assertEquals(2, rv.getChildCount());
    assertEquals("安居地产福田中心店", text(rv.getChildAt(0), R.id.tv_name));
    assertEquals("星级人员数：5", text(rv.getChildAt(0), R.id.tv_count));

    Intent info = tap(rv.getChildAt(0), BranchInfoActivity.class);
    assertEquals("sob001", info.getStringExtra("sobId"));
    assertEquals("福田中心店", info.getStringExtra("name"));
    assertEquals("sob002", tap(rv.getChildAt(1).findViewById(R.id.btn_recommend), BranchInfoActivity.class).getStringExtra("sobId"));
  }

  @Test
  public void branchListWithoutNetworkShowsItsRetryView() {
    network(null);
    BranchActivity activity = screen(BranchActivity.class);

    placeholder(activity, R.id.rv_house, "网络不可用，点击重试");
    assertEquals(activity.getString(R.string.no_network), toast());
  }

  @Test
  public void branchOverviewShowsItsCountsAndDrillsDown() {
    BranchInfoActivity activity = screen(BranchInfoActivity.class, "sobId", "sob001");

    // seed sob001: 5 offline houses, 4 demand cooperations, 8 cooperation businesses, 5 starred and 2 other brokers
    idleUntil(() -> text(activity, R.id.tv_sob_name).equals("安居地产福田中心店") && text(activity, R.id.tv_house_count).equals("5"));
    assertEquals("深圳市安居房地产经纪有限公司", text(activity, R.id.tv_name));
    assertEquals("4", text(activity, R.id.tv_house_co_count));
    assertEquals("8", text(activity, R.id.tv_house_co_business));
    assertEquals("5", text(activity, R.id.tv_star_count));
    assertEquals("2", text(activity, R.id.tv_nostar_count));

    Intent houses = tap(activity.findViewById(R.id.tv_house_count), HouseResourceOfflineActivity.class);
    assertEquals("sob001", houses.getStringExtra("sobId"));
    assertEquals(3, houses.getIntExtra("type", 0));
    // only the branch's listings: its 5 offline houses and 5 leases of the agency's 12 each
    rows(open(HouseResourceOfflineActivity.class, houses), R.id.rv_house, 5);
    assertEquals("共找到5条符合条件的信息", toast());
    rows(open(LeaseResourceOfflineActivity.class, tap(activity.findViewById(R.id.tv_lease_count), LeaseResourceOfflineActivity.class)), R.id.rv_house, 5);
    assertEquals("共找到5条符合条件的信息", toast());
    assertEquals("sob001", tap(activity.findViewById(R.id.tv_demand_bs_count), DemandBusinessActivity.class).getStringExtra("sobId"));
    assertEquals(2, tap(activity.findViewById(R.id.ll_nostar_person), PersonActivity.class).getIntExtra("type", 0));
  }

  @Test
  public void branchOverviewFailureShowsTheErrorViewWhoseRetryChecksTheNetwork() {
    BranchInfoActivity activity = screen(BranchInfoActivity.class, "sobId", "sob999");
    idleUntil(() -> "加载失败，点击重试".equals(stateText(activity)));

    network(null);
    ((ViewGroup) activity.findViewById(R.id.state_layout)).getChildAt(1).performClick();
    assertEquals("网络不可用，点击重试", stateText(activity));
  }

  @Test
  public void personsListStarredOrUnstarredBrokersAndARowOpensTheProfile() {
    PersonActivity starred = screen(PersonActivity.class);

    // so001 has 11 starred brokers (two pages) and 3 without a star; sp001 李明 comes first
    RecyclerView rv = rows(starred, R.id.rv_house, 10);
    assertEquals("共找到11条符合条件的信息", toast());
    assertEquals("李明", text(rv.getChildAt(0), R.id.tv_name));
    assertEquals("sp001", tap(rv.getChildAt(0), UserInfoActivity.class).getStringExtra("spId"));
    // the adapter's own listener opens it too
    ((PersonAdapter) rv.getAdapter()).setOnItemClickListener(null);
    assertEquals("sp002", tap(rv.getChildAt(1), UserInfoActivity.class).getStringExtra("spId"));
    // scrolling to the end loads page 2
    pullUp(rv);
    idleUntil(() -> rv.getAdapter().getItemCount() == 11);

    open(PersonActivity.class, extras("type", 2));
    idleUntil(() -> "共找到3条符合条件的信息".equals(toast()));

    // an expired sign-in gets an answer without rows: the list shows its empty view
    prefs().putString("access_token", "expired");
    placeholder(open(PersonActivity.class, new Intent()), R.id.rv_house, "暂无数据");
  }

  @Test
  public void brokerProfileShowsTheCountsAndOpensTheBrokersLists() {
    UserInfoActivity activity = screen(UserInfoActivity.class, "spId", "sp001");

    // seed sp001: 1 offline house, 1 sale business, 1 cooperation, 2 cooperation businesses
    idleUntil(() -> text(activity, R.id.tv_name).equals("李明"));
    assertEquals("安居地产福田中心店", text(activity, R.id.tv_sob_name));
    assertEquals("1", text(activity, R.id.tv_house_count));
    assertEquals("1", text(activity, R.id.tv_house_bs_count));
    assertEquals("1", text(activity, R.id.tv_house_co_count));
    assertEquals("2", text(activity, R.id.tv_house_co_business));

    assertEquals("sp001", tap(activity.findViewById(R.id.tv_house_count), HouseResourceOfflineActivity.class).getStringExtra("spId"));
    assertEquals("sp001", tap(activity.findViewById(R.id.ll_lease_bs_count), LeaseBusinessActivity.class).getStringExtra("spId"));
    assertNull(tap(activity.findViewById(R.id.ll_house_co_business), HouseCooperationBusinessActivity.class).getStringExtra("spId"));
  }

  @Test
  public void branchTabListsEachBranchsCountsAndOpensItsPostings() {
    // sob001's brokers posted 5 properties on 贝壳, 2 on 房多多, 2 on 房天下, 1 on 同城
    View row = netRow(BranchFragment.class);
    assertEquals("安居地产福田中心店", text(row, R.id.tv_name));
    assertEquals("5 2 2 1", counts(row));

    Intent counts = tap(row.findViewById(R.id.tv_name), BranchCountInfoActivity.class);
    assertEquals("sob001", counts.getStringExtra("sobId"));
    assertEquals(5, counts.getIntExtra("beike", 0));
    Intent list = tap(row.findViewById(R.id.tv_fangtianxia), CollectHouseResourceActivity.class);
    assertEquals("sob001 4", list.getStringExtra("sobId") + " " + list.getIntExtra("type", 0));
  }

  @Test
  public void personTabListsEachStarredBrokersCountsAndOpensTheirPostings() {
    // sp001 李明 of sob001 posted 2 properties on 贝壳 and 1 on 房多多
    View row = netRow(PersonFragment.class);
    assertEquals("李明 安居地产福田中心店", text(row, R.id.tv_name) + " " + text(row, R.id.tv_branch_name));
    assertEquals("2 1 0 0", counts(row));

    assertEquals("sp001", tap(row.findViewById(R.id.iv_userhead), PersonCountInfoActivity.class).getStringExtra("spId"));
    Intent list = tap(row.findViewById(R.id.tv_beike), CollectHouseResourceActivity.class);
    assertEquals("sp001 1", list.getStringExtra("spId") + " " + list.getIntExtra("type", 0));
  }

  @Test
  public void platformListShowsTheBranchsPostingsAndARowOpensTheProperty() {
    // type 4 is 房天下: sob001 posted 碧波花园 (SZ0300001) and 万科金域华府 there
    CollectHouseResourceActivity activity = screen(CollectHouseResourceActivity.class, "sobId", "sob001", "type", 4);

    RecyclerView rv = activity.findViewById(R.id.rv_house);
    idleUntil(() -> rv.getChildCount() == 2);
    assertEquals("共找到2条符合条件的信息", toast());
    assertEquals("碧波花园", text(rv.getChildAt(0), R.id.tv_neighbourhood));
    assertEquals("王芳", text(rv.getChildAt(0), R.id.tv_name));

    Intent house = tap(rv.getChildAt(0), CollectHouseActivity.class);
    assertEquals("SZ0300001", house.getStringExtra("cert_no"));
    assertEquals("黄贝", house.getStringExtra("region_detail"));
  }

  private BranchCountInfoActivity branchCounts() {
    return screen(BranchCountInfoActivity.class, "sobId", "sob001", "beike", 5, "fangduoduo", 2);
  }

  @Test
  public void branchPostingsShowByPlatformTabs() {
    BranchCountInfoActivity activity = branchCounts();

    idleUntil(() -> text(activity, R.id.tv_sob_name).equals("安居地产福田中心店"));
    assertEquals("深圳市安居房地产经纪有限公司", text(activity, R.id.tv_name));
    assertEquals("贝壳（5）", tabTitle(activity, 0));
    assertEquals("安居客（2）", tabTitle(activity, 1));
    RecyclerView beike = page(activity, BeikeFragment.class, 5);
    assertEquals(5, beike.getAdapter().getItemCount());
    assertEquals(2, page(activity, FangduoduoFragment.class, 2).getAdapter().getItemCount());

    Intent house = tap(beike.getChildAt(0), CollectHouseActivity.class);
    assertEquals("碧波花园", house.getStringExtra("neighbourhood"));
  }

  @Test
  public void anjukeRowOpensTheProperty() {
    BranchCountInfoActivity activity = branchCounts();

    // sob001's first 安居客 posting: sp001's 碧波花园
    Intent house = tap(page(activity, FangduoduoFragment.class, 1).getChildAt(0), CollectHouseActivity.class);
    assertEquals("碧波花园", house.getStringExtra("neighbourhood"));
    assertEquals("SZ0300001", house.getStringExtra("cert_no"));
  }

  @Test
  public void personPostingsShowTheBrokerAndTheirPlatformTabs() {
    PersonCountInfoActivity activity = screen(PersonCountInfoActivity.class, "spId", "sp001", "beike", 2, "fangduoduo", 1);

    idleUntil(() -> text(activity, R.id.tv_name).equals("李明"));
    assertEquals("安居地产福田中心店", text(activity, R.id.tv_sob_name));
    assertEquals("贝壳（2）", tabTitle(activity, 0));
    // sp001 posted 碧波花园 and 莲花北村 on 贝壳, 碧波花园 on 房多多
    assertEquals("莲花北村", text(page(activity, BeikeFragment.class, 2).getChildAt(1), R.id.tv_neighbourhood));
    assertEquals("碧波花园", text(page(activity, FangduoduoFragment.class, 1).getChildAt(0), R.id.tv_neighbourhood));
  }

  private CollectHouseActivity property() {
    return screen(CollectHouseActivity.class, "neighbourhood", "碧波花园", "area", "89.50", "region", "罗湖区",
        "region_detail", "黄贝", "cert_no", "SZ0300001");
  }

  @Test
  public void propertyShowsWhoPostedItOnEachPlatform() {
    CollectHouseActivity activity = property();

    assertEquals("罗湖区-黄贝", text(activity, R.id.tv_region));
    // SZ0300001 is on 贝壳 by 李明 and 黄敏, on 房多多 by 李明
    RecyclerView beike = page(activity, BeikeHouseFragment.class, 2);
    assertEquals("黄敏", text(beike.getChildAt(1), R.id.tv_name));
    assertEquals("安居地产南山科技园店", text(beike.getChildAt(1), R.id.tv_branch_name));
    assertEquals("李明", text(page(activity, FangduoduoHouseFragment.class, 1).getChildAt(0), R.id.tv_name));
  }

  @Test
  public void downloadOpensThePostingsPageOnItsPlatform() {
    CollectHouseActivity activity = property();

    View row = page(activity, BeikeHouseFragment.class, 1).getChildAt(0);
    Intent intent = tap(row.findViewById(R.id.btn_download), UserAgreementActivity.class);
    assertEquals("发布详情", intent.getStringExtra("title"));
    assertEquals("http://beike.portal.example/house/SZ0300001-sp001.html", intent.getStringExtra("url"));
    UserAgreementActivity page = open(UserAgreementActivity.class, intent);
    assertEquals("发布详情", text(page, R.id.tv_title));
  }
}
