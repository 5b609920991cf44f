package srba.siss.jyt.jytadmin.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.ScreenTestBase;

/** The viewing jobs: sale and purchase take-look records and details, lease and rent appointments, records and ratings. */
public class ViewingJobsTest extends ScreenTestBase {

  /** The view of the pager's page (0 appointments, 1 records) of the take-look screen. */
  private static View page(LeaseTakeRecordActivity activity, int position) {
    // The tag follows the pattern FragmentPagerAdapter gives its pages: "android:switcher:" +
    // pager id + ":" + position. A page exists only once the pager has created it, hence the wait.
    String tag = "android:switcher:" + R.id.viewpager + ":" + position;
    idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
    return activity.getSupportFragmentManager().findFragmentByTag(tag).getView();
  }

  /** The records tab of the take-look screen, once it lists count rows. */
  private static RecyclerView recordsTab(LeaseTakeRecordActivity activity, int count) {
    // tv_buyerres switches to page 1; the records page is waited for after the tap.
    click(activity.findViewById(R.id.tv_buyerres));
    return rows(page(activity, 1), R.id.rlv_comment, count);
  }

  private LeaseTakeRecordActivity leaseViewings(String albpId, String alrId, String alId) {
    return screen(LeaseTakeRecordActivity.class, "albpId", albpId, "alrId", alrId, "alId", alId);
  }

  private LeaseTakeRecordActivity rentViewings(String arbpId, String arrId, String arId) {
    // Rent viewings reuse the lease screen with type 2 and the rent ids; businessStatus 1 is
    // passed as well.
    return screen(LeaseTakeRecordActivity.class, "type", 2, "arbpId", arbpId, "arrId", arrId, "arId", arId, "businessStatus", 1);
  }

  /** Opens the comment dialog with the screen's tv_comment, types the text (and the stars) and submits it. */
  private static AlertDialog comment(Activity detail, String content, float stars) {
    click(detail.findViewById(R.id.tv_comment));
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    ((SimpleRatingBar) dialog.findViewById(R.id.rb_score)).setRating(stars);
    ((EditText) dialog.findViewById(R.id.et_content)).setText(content);
    click(dialog.findViewById(R.id.btn_confirm));
    // Returns the dialog even when a check kept it open, so callers can assert on it and dismiss
    // it.
    return dialog;
  }

  /** The comment dialog's checks, then a first rating and a follow-up, as the broker gives them on a take-look. */
  private static void rateAndFollowUp(Activity detail, String title) {
    idleUntil(() -> text(detail, R.id.tv_comment).equals("评价") && detail.findViewById(R.id.tv_comment).isEnabled());
    // The escaped characters are refused as special characters; nothing is sent and the dialog
    // stays open.
    AlertDialog dialog = comment(detail, "准时\uD83D\uDE00", 4);
    assertEquals(title, text(dialog.getWindow().getDecorView(), R.id.tv_title));
    assertEquals("请勿输入特殊字符", toast());
    assertTrue(dialog.isShowing());
    // Dismissed by hand, since comment() picks the latest dialog and a stale open one would be
    // reused.
    dialog.dismiss();

    comment(detail, "准时看房", 4);
    // The label turns into the follow-up label once the first rating is stored.
    idleUntil(() -> text(detail, R.id.tv_comment).equals("追加评价"));
    assertEquals("准时看房", text(detail, R.id.tv_brokercontent));
    assertEquals(4f, ((SimpleRatingBar) detail.findViewById(R.id.rb_score)).getRating(), 0);

    dialog = comment(detail, "", 0);
    // The follow-up dialog hides the rating bar, so only text is checked there.
    assertFalse(shown(dialog.getWindow().getDecorView(), R.id.rb_score));
    // Empty content is refused before any request.
    assertEquals("请输入评价内容", toast());
    dialog.dismiss();
    comment(detail, "已签约", 0);
    idleUntil(() -> shown(detail, R.id.ll_brokeradd));
    assertEquals("已签约", text(detail, R.id.tv_brokeradd_content));
    assertEquals("已评价", text(detail, R.id.tv_comment));
    // After the follow-up the button is disabled, so a third comment is not possible.
    assertFalse(detail.findViewById(R.id.tv_comment).isEnabled());
  }

  private HouseTakeLookRecordActivity saleRecords() {
    return screen(HouseTakeLookRecordActivity.class, "ahbpId", "ahbp001", "businessStatus", 1, "businessType", 2);
  }

  @Test
  public void saleRecordsListTheBuyersWithTheirStatesAndHideTheAddButton() {
    HouseTakeLookRecordActivity activity = saleRecords();
    // ahbp001's viewings newest first: atlr003 (buyer refused), atlr002 (pending), atlr001 (confirmed)
    RecyclerView rv = rows(activity, R.id.rv_takelook, 3);
    assertEquals("郑先生", text(row(rv, 0), R.id.tv_name));
    assertEquals("买家否认看房", text(row(rv, 0), R.id.tv_state));
    assertEquals("待确认", text(row(rv, 1), R.id.tv_state));
    assertEquals("已确认", text(row(rv, 2), R.id.tv_state));
    assertEquals("看房时间：2024-09-10", text(row(rv, 2), R.id.tv_date));
    // The add button is hidden on this records screen.
    assertFalse(shown(activity, R.id.btn_save));

    // ahbp007's newest, atlr006: the seller denied while the buyer hasn't answered
    HouseTakeLookRecordActivity denied = screen(HouseTakeLookRecordActivity.class, "ahbpId", "ahbp007", "businessStatus", 1, "businessType", 2);
    assertEquals("卖家否认看房", text(row(rows(denied, R.id.rv_takelook, 2), 0), R.id.tv_state));
  }

  @Test
  public void saleRecordRowShowsTheBuyersDemandAndTheViewingPhotos() {
    RecyclerView rv = rows(saleRecords(), R.id.rv_takelook, 3);
    DemandTakeLookDetailActivity detail = openRow(rv, 2, DemandTakeLookDetailActivity.class);

    // atlr001 showed abd002 (周先生, 230-380万) on 2024-09-10 with two photos
    idleUntil(() -> text(detail, R.id.tv_name).equals("周先生求购"));
    assertEquals("230-380万", text(detail, R.id.tv_price));
    assertEquals("5-25层", text(detail, R.id.tv_floor));
    assertEquals("2024-09-10", text(detail, R.id.tv_release_date));
    assertEquals(2, photos(detail));
  }

  @Test
  public void purchaseRecordRowShowsTheHouseAndBothRatings() {
    DemandTakeLookRecordActivity activity = screen(DemandTakeLookRecordActivity.class, "adbpId", "adbp002", "businessStatus", 1, "businessType", 2);
    // adbp002 has one viewing, atlr001 of ahr001, confirmed by both
    RecyclerView rv = rows(activity, R.id.rv_takelook, 1);
    assertEquals("碧波花园", text(row(rv, 0), R.id.tv_neighbourhood));
    assertEquals("已确认", text(row(rv, 0), R.id.tv_state));
    assertFalse(shown(activity, R.id.btn_save));

    HouseTakeLookDetailActivity detail = openRow(rv, 0, HouseTakeLookDetailActivity.class);
    // acr009 is the broker's rating of the buyer, acr010 the buyer's rating of the broker; each of the
    // two ratings and the viewing (title, date) is its own answer
    idleUntil(() -> shown(detail, R.id.ll_brokercomment) && shown(detail, R.id.ll_sellercomment)
        && text(detail, R.id.tv_title).equals("碧波花园 2室2厅1卫 普装"));
    assertEquals("碧波花园 2室2厅1卫 普装", text(detail, R.id.tv_title));
    assertEquals("看房准时，意向明确。", text(detail, R.id.tv_brokercontent));
    assertEquals("房子和介绍一致，讲解细致。", text(detail, R.id.tv_sellercontent));
    assertEquals(5f, ((SimpleRatingBar) detail.findViewById(R.id.rb_house_true_score)).getRating(), 0);
    assertEquals("2024-09-10", text(detail, R.id.tv_release_date));

    // atlr006, which adbp005's buyer saw: the seller denied while the buyer hasn't answered
    DemandTakeLookRecordActivity denied = screen(DemandTakeLookRecordActivity.class, "adbpId", "adbp005", "businessStatus", 1, "businessType", 2);
    assertEquals("卖家否认看房", text(row(rows(denied, R.id.rv_takelook, 1), 0), R.id.tv_state));
  }

  @Test
  public void onlyUnconfirmedPurchaseViewingsCanBeDeleted() {
    DemandTakeLookRecordActivity activity = screen(DemandTakeLookRecordActivity.class, "adbpId", "adbp001", "businessStatus", 1, "businessType", 2);
    // adbp001: atlr005 (house matched to demand, both confirmed), atlr004 (demand matched to house, buyer pending)
    RecyclerView rv = rows(activity, R.id.rv_takelook, 2);

    click(row(rv, 0).findViewById(R.id.btn_delete));
    // A row confirmed by both sides refuses deletion with a toast and stays listed.
    assertEquals("已确认的带看不可删除", toast());
    click(row(rv, 1).findViewById(R.id.btn_delete));

    // The list reloads into the same RecyclerView, so rv now holds the one remaining row.
    rows(activity, R.id.rv_takelook, 1);
    // The deletion reaches the server store, not only the list.
    assertNull(server.store().find("saleTakeLooks", "atlr004"));
    assertEquals("莲花北村", text(row(rv, 0), R.id.tv_neighbourhood));
  }

  @Test
  public void leaseAppointmentsListTheRentersAndFeedbackChangesTheirState() {
    LeaseTakeRecordActivity activity = leaseViewings("albp001", "alr001", "al001");
    // albp001's appointments newest first: apt003 钱先生 (valid), apt002 梁先生 (invalid), apt001 罗女士 (no feedback)
    RecyclerView rv = rows(page(activity, 0), R.id.rlv_comment, 3);
    assertEquals("钱先生求租", text(row(rv, 0), R.id.tv_renter_name));
    assertFalse(shown(row(rv, 1), R.id.ll_btn));
    assertEquals("2024-10-03", text(row(rv, 2), R.id.tv_date));

    click(row(rv, 2).findViewById(R.id.btn_cancel));
    // Cancel stores state 2 on the appointment while the buttons stay, so confirm can be tapped
    // next.
    idleUntil(() -> server.store().find("appointments", "apt001").get("state").getAsInt() == 2);
    click(row(rv, 2).findViewById(R.id.btn_confirm));
    // Confirm stores state 1 and hides the buttons.
    idleUntil(() -> !shown(row(rv, 2), R.id.ll_btn));
    assertEquals(1, server.store().find("appointments", "apt001").get("state").getAsInt());
  }

  @Test
  public void leaseRecordsTabListsTheViewingsAndARowShowsBothRatings() {
    RecyclerView rv = recordsTab(leaseViewings("albp001", "alr001", "al001"), 2);
    // albp001's viewings newest first: ltlr002 (a name only, pending), ltlr001 (罗女士's request arr002, confirmed)
    assertEquals("待确认", text(row(rv, 0), R.id.tv_state));
    assertEquals("罗女士求租", text(row(rv, 1), R.id.tv_renter_name));
    assertEquals("2900-4900元/月", text(row(rv, 1), R.id.tv_price));

    LeaseTakeLookDetailActivity detail = openRow(rv, 1, LeaseTakeLookDetailActivity.class);
    // acr012 (with the follow-up aca002) rates the landlord, acr013 the broker; the viewing (name, photos) is a third answer
    idleUntil(() -> shown(detail, R.id.ll_brokeradd) && shown(detail, R.id.ll_sellercomment)
        && text(detail, R.id.tv_name).equals("罗女士求租"));
    assertEquals("罗女士求租", text(detail, R.id.tv_name));
    assertEquals("房东提前开门，配合看房。", text(detail, R.id.tv_brokercontent));
    assertEquals("2024-10-05追加", text(detail, R.id.tv_brokeradd_date));
    assertEquals("带看的租客素质高。", text(detail, R.id.tv_sellercontent));
    assertEquals("已评价", text(detail, R.id.tv_comment));
    assertFalse(detail.findViewById(R.id.tv_comment).isEnabled());
    assertEquals(1, photos(detail));
  }

  @Test
  public void brokerRatesTheLandlordOfAViewingAndAddsAFollowUp() {
    // albp007's viewings: ltlr004 (confirmed, not rated yet), ltlr003
    RecyclerView rv = recordsTab(leaseViewings("albp007", "alr007", "al007"), 2);
    LeaseTakeLookDetailActivity detail = openRow(rv, 0, LeaseTakeLookDetailActivity.class);

    rateAndFollowUp(detail, "评价房东");
    // The last row of comments is the newest insert, the follow-up just given.
    JsonObject rating = server.store().rows("comments").get(server.store().rows("comments").size() - 1);
    assertEquals("ltlr004", rating.get("ltlrId").getAsString());
    assertEquals("broker>landlord", rating.get("kind").getAsString());
  }

  @Test
  public void rentAppointmentsListTheFlatsAndFeedbackUsesTheLeaseState() {
    LeaseTakeRecordActivity activity = rentViewings("arbp001", "arr001", "ar001");
    // arbp001's renter asked to see alr007 (莲花北村, 12600元/月): apt004, no feedback yet
    RecyclerView rv = rows(page(activity, 0), R.id.rlv_comment, 1);
    assertEquals("莲花北村", text(row(rv, 0), R.id.tv_neighbourhood));
    assertEquals("12600元/月", text(row(rv, 0), R.id.tv_monthly_rent));

    click(row(rv, 0).findViewById(R.id.btn_confirm));
    idleUntil(() -> !shown(row(rv, 0), R.id.ll_btn));
    assertEquals(1, server.store().find("appointments", "apt004").get("state").getAsInt());
  }

  @Test
  public void rentRecordsTabListsTheFlatsSeenAndARowShowsBothRatings() {
    RecyclerView rv = recordsTab(rentViewings("arbp001", "arr001", "ar001"), 1);
    // arbp001's renter saw alr007 (莲花北村) in ltlr003; acr015 rates the renter, acr016 the broker
    assertEquals("莲花北村", text(row(rv, 0), R.id.tv_neighbourhood));

    RentTakeLookDetailActivity detail = openRow(rv, 0, RentTakeLookDetailActivity.class);
    idleUntil(() -> shown(detail, R.id.ll_brokercomment) && shown(detail, R.id.ll_sellercomment)
        && text(detail, R.id.tv_monthly_rent).equals("12600元/月"));
    assertEquals("租客准时到场。", text(detail, R.id.tv_brokercontent));
    assertEquals("房源信息真实。", text(detail, R.id.tv_sellercontent));
    assertEquals("2024-10-06", text(detail, R.id.tv_takelook_date));
    idleUntil(() -> text(detail, R.id.tv_comment).equals("追加评价"));
  }

  @Test
  public void brokerRatesTheTenantOfAViewingAndAddsAFollowUp() {
    // arbp004's renter saw alr007 in ltlr004, not rated yet
    RecyclerView rv = recordsTab(rentViewings("arbp004", "arr004", "ar004"), 1);
    RentTakeLookDetailActivity detail = openRow(rv, 0, RentTakeLookDetailActivity.class);

    rateAndFollowUp(detail, "评价租客");
    JsonObject rating = server.store().rows("comments").get(server.store().rows("comments").size() - 1);
    assertEquals("broker>renter", rating.get("kind").getAsString());
    assertEquals("arbp004", rating.get("arbpId").getAsString());
    assertEquals("ar004", rating.get("arId").getAsString()); // the tenant, not the request arr004
  }

  @Test
  public void houseAppointmentsTabListsTheSaleAppointments() {
    // Type 3 shows a sale business's appointments by ahbpId; type 4 below shows a purchase
    // business's by adbpId.
    LeaseTakeRecordActivity activity = screen(LeaseTakeRecordActivity.class, "type", 3, "ahbpId", "ahbp001");
    // ahbp001's appointments newest first: apt007 郑先生 (invalid), apt006 吴女士
    RecyclerView rv = rows(page(activity, 0), R.id.rlv_comment, 2);
    assertEquals("郑先生求租", text(row(rv, 0), R.id.tv_renter_name));
    assertEquals("吴女士求租", text(row(rv, 1), R.id.tv_renter_name));

    // the purchase side: adbp003's buyer 吴女士 asked to see ahr001
    LeaseTakeRecordActivity demand = screen(LeaseTakeRecordActivity.class, "type", 4, "adbpId", "adbp003");
    assertEquals("碧波花园", text(row(rows(page(demand, 0), R.id.rlv_comment, 1), 0), R.id.tv_neighbourhood));
  }

  @Test
  public void offlineListsAndDetailsShowTheNoNetworkViewAndATapRetriesOnceOnline() {
    RecyclerView rv = rows(saleRecords(), R.id.rv_takelook, 3);
    // The previous network info is kept to restore the network later.
    NetworkInfo wifi = network(null);
    DemandTakeLookDetailActivity detail = openRow(rv, 0, DemandTakeLookDetailActivity.class);
    // state() numbers match the StateLayout children used below: 2 no network, 1 error, 0 content.
    assertEquals(2, state(detail));
    LeaseTakeRecordActivity appointments = leaseViewings("albp001", "alr001", "al001");
    View noNetwork = placeholder(page(appointments, 0), R.id.rlv_comment, "网络不可用，点击重试");
    assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_network), toast());

    // The network is restored before the taps, so each retry loads instead of showing the
    // no-network view again.
    network(wifi);
    click(noNetwork);
    rows(page(appointments, 0), R.id.rlv_comment, 3);
    // Child 2 is the detail's no-network view; tapping it retries the load.
    click(((ViewGroup) detail.findViewById(R.id.state_layout)).getChildAt(2));
    idleUntil(() -> state(detail) == 0 && text(detail, R.id.tv_name).equals("郑先生求购"));
  }

  @Test
  public void failedAnswersShowTheErrorViewAndATapRetries() {
    // a purchase business deleted meanwhile: its records answer 404 until it is back
    JsonObject business = server.store().find("demandBusinesses", "adbp002");
    // The business is removed before the screen opens, so its records request fails.
    server.store().remove("demandBusinesses", "adbp002");
    DemandTakeLookRecordActivity records = screen(DemandTakeLookRecordActivity.class, "adbpId", "adbp002", "businessStatus", 1, "businessType", 2);
    View error = placeholder(records, R.id.rv_takelook, "加载失败，点击重试");
    // The same object is put back, so the retry finds the business with its original id.
    server.store().insert("demandBusinesses", business);
    click(error);
    rows(records, R.id.rv_takelook, 1);

    // a sale viewing that is gone by the time its row is opened
    RecyclerView sale = rows(saleRecords(), R.id.rv_takelook, 3);
    JsonObject look = server.store().find("saleTakeLooks", "atlr003");
    // The viewing is removed after its row is listed, so only the detail request fails.
    server.store().remove("saleTakeLooks", "atlr003");
    DemandTakeLookDetailActivity detail = openRow(sale, 0, DemandTakeLookDetailActivity.class);
    idleUntil(() -> state(detail) == 1);
    server.store().insert("saleTakeLooks", look);
    click(((ViewGroup) detail.findViewById(R.id.state_layout)).getChildAt(1));
    // The name check shows the retry loaded the detail again and did not just hide the error view.
    idleUntil(() -> state(detail) == 0 && text(detail, R.id.tv_name).equals("郑先生求购"));
  }
}
