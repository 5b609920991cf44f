package srba.siss.jyt.jytadmin.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.ScreenTestBase;

/**
 * The listings of the four types (house for sale, lease, rent request, buyer demand): the agency's lists and the
 * offline lists with their filters and paging, hiding, deleting, and the detail a row opens.
 * Seed: so001 has 18 listings of each type, id …001 to …018 (…001-…006 online, type 1; …007-…018 offline, type 2);
 * the newest, …018 (南山区, 3室, entered by sp004), comes first.
 */
public class ListingJobsTest extends ScreenTestBase {

  /** One listing type: its list screens, detail screen, seed table and id prefix, the row's tap target and label. */
  private record Kind(Class<? extends Activity> list, Class<? extends Activity> offline,
      Class<? extends Activity> detail, String table, String idPrefix, int row, int label, String typeExtra) {
  }

  /**
   * The table and id prefix name the seed rows, so "ahr" + "018" is the newest house; typeExtra is
   * the extra name each detail screen reads its type from.
   */
  private static final Kind HOUSE = new Kind(HouseResourceActivity.class, HouseResourceOfflineActivity.class,
      HouseDetailOfflineActivity.class, "houses", "ahr", R.id.ll_house, R.id.tv_neighbourhood, "houseType");
  private static final Kind LEASE = new Kind(LeaseResourceActivity.class, LeaseResourceOfflineActivity.class,
      LeaseDetailOfflineActivity.class, "leases", "alr", R.id.ll_lease, R.id.tv_neighbourhood, "leaseType");
  private static final Kind RENT = new Kind(RentResourceActivity.class, RentResourceOfflineActivity.class,
      RentDetailOfflineActivity.class, "rents", "arr", R.id.ll_rent, R.id.tv_renter_name, "rentType");
  private static final Kind DEMAND = new Kind(BuyerDemandActivity.class, BuyerDemandOfflineActivity.class,
      DemandDetailOfflineActivity.class, "demands", "abd", R.id.ll_demand, R.id.tv_name, "demandType");

  private static int count(RecyclerView rv) {
    return rv.getAdapter().getItemCount();
  }

  /** Opens a list screen as its caller does (no extras) for the signed-in agency; returns its rows once shown. */
  private RecyclerView list(Class<? extends Activity> cls, int rows) {
    // The first page holds 10 of the 18 rows.
    return rows(screen(cls), R.id.rv_house, rows);
  }

  /** The agency's list, its paging, and the 户型 filter. */
  private void browse(Kind k, String newest) {
    RecyclerView rv = list(k.list, 10);
    // The toast reports the full total, 18, even though only the first 10 rows are loaded.
    assertEquals("共找到18条符合条件的信息", toast());
    assertEquals(newest, text(rv.getChildAt(0), k.label));

    // The first pull loads the other 8 rows (10 + 8 = 18); the second finds nothing more and says
    // so.
    pullUp(rv);
    idleUntil(() -> count(rv) == 18);
    pullUp(rv);
    assertEquals("数据加载完毕", toast());
    // back at the top, the offline rows (bound again after the online ones at the end) keep their buttons
    rv.scrollToPosition(0);
    idle();
    assertEquals(View.VISIBLE, rv.getChildAt(0).findViewById(R.id.ll_btn).getVisibility());

    // 户型 二室: …001, …005, …009, …013 and …017
    filter(rv, 2, -1, 2);
    // Five rows match: the five ids listed above.
    idleUntil(() -> "共找到5条符合条件的信息".equals(toast()) && count(rv) == 5);
    assertEquals("2室2厅1卫", text(rv.getChildAt(0), R.id.tv_houseType));
    ViewGroup menu = rv.getRootView().findViewById(R.id.dropDownMenu);
    // The menu's header now shows the chosen option in place of its title.
    assertEquals("二室", text(((ViewGroup) menu.getChildAt(0)).getChildAt(2)));
  }

  /** The 12 offline listings, each with its buttons, their paging, and the 区域 filter. */
  private void browseOffline(Kind k) {
    // The offline list holds the 12 listings …007 to …018.
    RecyclerView rv = list(k.offline, 10);
    assertEquals("共找到12条符合条件的信息", toast());
    assertEquals(View.VISIBLE, rv.getChildAt(0).findViewById(R.id.ll_btn).getVisibility());
    pullUp(rv);
    idleUntil(() -> count(rv) == 12);

    // 区域 南山区 (left row 3), 不限: …008, …013 and …018
    filter(rv, 0, 3, 0);
    // 3 of the 12 offline listings are in 南山区.
    idleUntil(() -> "共找到3条符合条件的信息".equals(toast()) && count(rv) == 3);
    assertEquals("南山区", text(rv.getChildAt(0), R.id.tv_region));
  }

  /** In the agency's list, 下架 hides the newest (offline) listing, 上架 shows it again; each reloads the list. */
  private void hideAndShow(Kind k) {
    RecyclerView rv = list(k.list, 10);
    // Each step gives the button's label before the tap, its label after, and the hide value the
    // server must then store.
    for (String[] step : new String[][] {{"下架", "上架", "1"}, {"上架", "下架", "0"}}) {
      assertEquals(step[0], text(rv.getChildAt(0), R.id.btn_cancel));
      // Resetting the toasts makes showedToast see only this step's "操作成功", not one from the load
      // or the previous step.
      ShadowToast.reset();
      rv.getChildAt(0).findViewById(R.id.btn_cancel).performClick();
      idleUntil(() -> "共找到18条符合条件的信息".equals(toast()) && step[1].equals(text(rv.getChildAt(0), R.id.btn_cancel)));
      assertTrue(ShadowToast.showedToast("操作成功"));
      assertEquals(step[2], server.store().find(k.table, k.idPrefix + "018").get("hide").getAsString());
    }
    // a listing that is gone: the failed hide closes its progress dialog and keeps the list
    server.store().remove(k.table, k.idPrefix + "018");
    rv.getChildAt(0).findViewById(R.id.btn_cancel).performClick();
    idleUntil(() -> "操作失败".equals(toast()));
    // A failed hide must still close its progress dialog.
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
    // The list is not reloaded after a failure; it keeps its first page of 10.
    assertEquals(10, count(rv));
  }

  /** In the offline list, the newest listing is deleted after the dialog's confirmation. */
  private void delete(Kind k, String next) {
    RecyclerView rv = list(k.offline, 10);
    // In the offline list the confirm button of a row deletes it, after a dialog.
    rv.getChildAt(0).findViewById(R.id.btn_confirm).performClick();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("删除", text(dialog.getWindow().getDecorView(), R.id.tv_title));
    dialog.findViewById(R.id.btn_confirm).performClick();

    // One of the 12 offline listings is gone, leaving 11.
    idleUntil(() -> "共找到11条符合条件的信息".equals(toast()));
    assertTrue(ShadowToast.showedToast("操作成功"));
    idleUntil(() -> next.equals(text(rv.getChildAt(0), k.label)));
    assertNull(server.store().find(k.table, k.idPrefix + "018"));
  }

  /**
   * The row's avatar opens the broker, the row the detail of its type (offline …018); the detail of an
   * online listing (…001) is opened with type 1, as a type-1 row sends it. Returns the offline detail.
   */
  private Activity detail(Kind k, int field, String offline, String online) {
    RecyclerView rv = list(k.list, 10);
    rv.getChildAt(0).findViewById(R.id.iv_userhead).performClick();
    // The avatar opens the broker who entered …018, sp004.
    assertEquals("sp004", started(UserInfoActivity.class).getStringExtra("spId"));

    rv.getChildAt(0).findViewById(k.row).performClick();
    Intent intent = started(k.detail);
    // Default 1 makes a missing extra fail here: an offline row must send type 2.
    assertEquals(2, intent.getIntExtra(k.typeExtra, 1));
    assertEquals(k.idPrefix + "018", intent.getStringExtra("id"));
    Activity activity = open(k.detail, intent);
    idleUntil(() -> offline.equals(text(activity, field)));

    // An online listing is opened directly with type 1, as a type-1 row would send it.
    Activity onlineDetail = open(k.detail, extras(k.typeExtra, 1, "id", k.idPrefix + "001"));
    idleUntil(() -> online.equals(text(onlineDetail, field)));
    return activity;
  }

  @Test
  public void browseHouses() {
    browse(HOUSE, "海岸城");
  }

  @Test
  public void browseLeases() {
    browse(LEASE, "海岸城");
  }

  @Test
  public void browseRentRequests() {
    browse(RENT, "冯小姐");
  }

  @Test
  public void browseBuyerDemands() {
    browse(DEMAND, "褚先生");
  }

  @Test
  public void browseOfflineHouses() {
    browseOffline(HOUSE);
  }

  @Test
  public void browseOfflineLeases() {
    browseOffline(LEASE);
  }

  @Test
  public void browseOfflineRentRequests() {
    browseOffline(RENT);
  }

  @Test
  public void browseOfflineBuyerDemands() {
    browseOffline(DEMAND);
  }

  @Test
  public void hideAndShowHouse() {
    hideAndShow(HOUSE);
  }

  @Test
  public void hideAndShowLease() {
    hideAndShow(LEASE);
  }

  @Test
  public void hideAndShowRentRequest() {
    hideAndShow(RENT);
  }

  @Test
  public void hideAndShowBuyerDemand() {
    hideAndShow(DEMAND);
  }

  // After …018 is deleted, …017 comes first: 莲花北村 / 唐先生 / 陈女士
  @Test
  public void deleteOfflineHouse() {
    delete(HOUSE, "莲花北村");
  }

  @Test
  public void deleteOfflineLease() {
    delete(LEASE, "莲花北村");
  }

  @Test
  public void deleteOfflineRentRequest() {
    delete(RENT, "唐先生");
  }

  @Test
  public void deleteOfflineBuyerDemand() {
    delete(DEMAND, "陈女士");
  }

  @Test
  public void houseDetailShowsTheOwner() {
    Activity activity = detail(HOUSE, R.id.tv_neighbourhood, "海岸城", "碧波花园");
    // ahr018's owner and contract
    assertEquals("吴先生", text(activity, R.id.tv_name));
    assertEquals("WT20240018", text(activity, R.id.tv_contractno));
  }

  @Test
  public void leaseDetailShowsTheRent() {
    Activity activity = detail(LEASE, R.id.tv_neighbourhood, "海岸城", "碧波花园");
    assertEquals("10800元/月", text(activity, R.id.tv_monthly_rent)); // alr018
  }

  @Test
  public void rentRequestDetailShowsTheBudget() {
    Activity activity = detail(RENT, R.id.tv_name, "冯小姐", "何先生");
    assertEquals("2100-4100元/月", text(activity, R.id.tv_price)); // arr018
  }

  @Test
  public void buyerDemandDetailShowsTheOfflineBuyer() {
    Activity activity = detail(DEMAND, R.id.tv_neighbourhood, "海岸城", "碧波花园");
    // abd018 is offline, so its buyer's ID and phone show
    assertEquals("440304198507192018", text(activity, R.id.tv_idno));
    assertEquals("13612340018", text(activity, R.id.tv_phonenumber));
  }

  /** A detail opened without network shows the no-network view; once online, a tap shows the loaded listing. */
  @Test
  public void detailsOpenedOfflineShowTheListingOnceARetryLoadsIt() {
    for (Kind k : List.of(HOUSE, LEASE, DEMAND)) {
      // network(null) returns the current network so it can be restored after the first load.
      NetworkInfo wifi = network(null);
      Activity activity = screen(k.detail, k.typeExtra, 2, "id", k.idPrefix + "018");
      // State 2 is taken here as the no-network view; the tap on the state layout's third child
      // retries and must bring the screen to state 0 with the listing shown.
      assertEquals(2, state(activity));
      network(wifi);
      ((ViewGroup) activity.findViewById(R.id.state_layout)).getChildAt(2).performClick();
      // …018 of each of these three types is in 海岸城.
      idleUntil(() -> state(activity) == 0 && "海岸城".equals(text(activity, R.id.tv_neighbourhood)));
    }
  }

  /** No network: the list shows the no-network view and a toast; a server failure (401): the error view; both retry. */
  @Test
  public void listsShowTheNoNetworkAndErrorViews() {
    signIn();
    // The real token is kept so the retry after the error view can sign in again.
    String token = prefs().getString("access_token");
    for (Kind k : List.of(HOUSE, LEASE, RENT, DEMAND)) {
      for (Class<? extends Activity> cls : List.of(k.list, k.offline)) {
        NetworkInfo wifi = network(null);
        Activity activity = open(cls, new Intent());
        View noNetwork = placeholder(activity, R.id.rv_house, "网络不可用，点击重试");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_network), toast());

        network(wifi);
        // An unknown token makes the server answer 401, so the retry from the no-network view ends
        // in the error view.
        prefs().putString("access_token", "expired");
        noNetwork.performClick();
        View error = placeholder(activity, R.id.rv_house, "加载失败，点击重试");

        prefs().putString("access_token", token);
        error.performClick();
        // With the token restored, the retry shows the first page of 10 rows.
        rows(activity, R.id.rv_house, 10);
      }
    }
  }
}
