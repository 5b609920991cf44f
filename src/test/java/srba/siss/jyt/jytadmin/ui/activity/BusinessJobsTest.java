/*
 * Robolectric tests for the entrusted-business screens: the sale, purchase, lease and rent lists,
 * their step timelines, the screens each step opens, and the deal records list. Each test acts the
 * way a user would, by opening a screen, tapping rows, filter tabs, steps or buttons and waiting
 * on the looper. It then checks toasts, row texts and the intents that taps start. The private
 * helpers open a timeline and return it only once its business record is loaded, so every timeline
 * test reads and taps step rows by position after the data is in. Expected counts and strings are
 * tied to the server's data, so changing that data means updating these assertions.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.PopupWindow;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.Function;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.ScreenTestBase;

/**
 * The entrusted businesses: the four lists, their progress timelines, the screens their steps open, and the deal
 * records. Expected values come from the stand-in's seed.json (so001's businesses ahbp/adbp/albp/arbp001-012).
 */
public class BusinessJobsTest extends ScreenTestBase {

  /** A progress timeline, opened as its list opens it, once its record has arrived. */
  private <T extends Activity> T timeline(Class<T> cls, String key, String id, Function<T, Object> record) {
    // The record function reads the screen's loaded business record; waiting until it is non-null
    // keeps later label reads and step taps from racing the asynchronous load.
    T activity = screen(cls, key, id);
    idleUntil(() -> record.apply(activity) != null);
    return activity;
  }

  private static String step(Activity timeline, int pos) {
    // Positions are zero-based rows of the timeline; each label joins the step name with its
    // state, such as -已完成, -未完成 or -进行中.
    return text(row(timeline.findViewById(R.id.recyclerView), pos), R.id.tv_title);
  }

  private static void tap(Activity timeline, int pos) {
    // What a tap starts depends on the step position and, for most steps, on the loaded record.
    click(row(timeline.findViewById(R.id.recyclerView), pos));
  }

  /**
   * Each wrapper passes the extra key its list sends when a row is tapped and waits on that
   * screen's own businessRecord field.
   */
  private HouseBusinessHistoryActivity sale(String ahbpId) {
    return timeline(HouseBusinessHistoryActivity.class, "ahbpId", ahbpId, a -> a.businessRecord);
  }

  private DemandBusinessHistoryActivity purchase(String adbpId) {
    return timeline(DemandBusinessHistoryActivity.class, "adbpId", adbpId, a -> a.businessRecord);
  }

  private LeaseBusinessHistoryActivity lease(String albpId) {
    return timeline(LeaseBusinessHistoryActivity.class, "albpId", albpId, a -> a.businessRecord);
  }

  private RentBusinessHistoryActivity rent(String arbpId) {
    return timeline(RentBusinessHistoryActivity.class, "arbpId", arbpId, a -> a.businessRecord);
  }

  // ---------------------------------------------------------------- the four lists

  @Test
  public void saleBusinessesListFiltersPagesAndOpenTheTimeline() {
    HouseBusinessActivity activity = screen(HouseBusinessActivity.class);
    // so001 has 14 live sale businesses (ahbp015 is cancelled); newest first: ahbp014 of 刘先生
    RecyclerView rv = rows(activity, R.id.rv_house, 10);
    // Only the first page of 10 rows is laid out, yet the toast reports the full total of 14.
    assertEquals("共找到14条符合条件的信息", toast());
    assertEquals("刘先生【出售】", text(row(rv, 0), R.id.tv_name));
    // Pulling up fetches the second page, so the list grows to 10 + 4 = 14 rows.
    pullUp(rv);
    rows(activity, R.id.rv_house, 14);

    // 户型 四室: ahr003, ahr007 and ahr011
    filter(rv, 2, -1, 4);
    // A filter replaces the paged rows with a fresh answer, so the count drops to 3 and a new
    // total toast is shown.
    rows(activity, R.id.rv_house, 3);
    assertEquals("共找到3条符合条件的信息", toast());
    // Newest first, the three rows are ahr011, ahr007 and ahr003, so row 2 is expected to open
    // ahbp003.
    row(rv, 2).performClick();
    assertEquals("ahbp003", started(HouseBusinessHistoryActivity.class).getStringExtra("ahbpId"));
  }

  @Test
  public void purchaseBusinessesPageFromPageOneAndFilterByTheMoreGrid() {
    DemandBusinessActivity activity = screen(DemandBusinessActivity.class);
    // 12 purchase businesses: page 1 holds adbp012..adbp003, page 2 adbp002 and adbp001
    RecyclerView rv = rows(activity, R.id.rv_house, 10);
    assertEquals("共找到12条符合条件的信息", toast());
    assertEquals("周先生【求购】", text(row(rv, 0), R.id.tv_name));
    pullUp(rv);
    rows(activity, R.id.rv_house, 12);
    // Row 11 is the last row overall, the oldest business from page 2.
    assertEquals("孙女士【求购】", text(row(rv, 11), R.id.tv_name));

    // 更多 → 委托方式 定向委托: adbp003, 006, 009 and 012
    View grid = filterTab(rv, 3);
    // The more-grid holds its own RecyclerView of option cells; the click goes to a cell's first
    // child, and nothing is applied until confirm.
    RecyclerView cells = grid.findViewById(R.id.recyclerView);
    ((ViewGroup) row(cells, 2)).getChildAt(0).performClick();
    click(grid.findViewById(R.id.bt_confirm));
    // Four rows remain, newest first, so row 0 is expected to open adbp012.
    rows(activity, R.id.rv_house, 4);
    row(rv, 0).performClick();
    assertEquals("adbp012", started(DemandBusinessHistoryActivity.class).getStringExtra("adbpId"));
  }

  @Test
  public void leaseBusinessesListAndFilterByRegion() {
    LeaseBusinessActivity activity = screen(LeaseBusinessActivity.class);
    // 12 lease businesses in one answer; albp012 lets 黄女士's flat alr012
    RecyclerView rv = rows(activity, R.id.rv_house, 12);
    assertEquals("黄女士出租【黄女士】", text(row(rv, 0), R.id.tv_name));

    // 区域 福田区 (left row 2, right 不限): alr002, alr007, alr010 and alr012
    filter(rv, 0, 2, 0);
    // Newest first, the four rows are albp012, albp010, albp007 and albp002, so row 3 opens
    // albp002.
    rows(activity, R.id.rv_house, 4);
    row(rv, 3).performClick();
    assertEquals("albp002", started(LeaseBusinessHistoryActivity.class).getStringExtra("albpId"));

    // 更多 → 委托进度 上传委托协议 (steps 1 and 2): albp012 and albp002
    View grid = filterTab(rv, 3);
    ((ViewGroup) row(grid.findViewById(R.id.recyclerView), 6)).getChildAt(0).performClick();
    click(grid.findViewById(R.id.bt_confirm));
    // Two rows remain, albp012 then albp002; this is a subset of the four region rows.
    rows(activity, R.id.rv_house, 2);
    row(rv, 1).performClick();
    assertEquals("albp002", started(LeaseBusinessHistoryActivity.class).getStringExtra("albpId"));
  }

  @Test
  public void rentBusinessesListAndFilterByLayout() {
    RentBusinessActivity activity = screen(RentBusinessActivity.class);
    RecyclerView rv = rows(activity, R.id.rv_house, 12);

    // 户型 一室: arr004, arr008 and arr012
    filter(rv, 2, -1, 1);
    // Newest first, the rows are arr012, arr008 and arr004, so row 2 shows 海纳百川 and opens arbp004.
    rows(activity, R.id.rv_house, 3);
    assertEquals("海纳百川", text(row(rv, 2), R.id.tv_neighbourhood));
    row(rv, 2).performClick();
    assertEquals("arbp004", started(RentBusinessHistoryActivity.class).getStringExtra("arbpId"));
  }

  @Test
  public void listWithoutNetworkShowsItsNoNetworkViewWhichRetries() {
    // Connectivity is removed before the screen opens, so the very first load takes the no-network
    // path.
    network(null);
    HouseBusinessActivity activity = screen(HouseBusinessActivity.class);
    String noNetwork = activity.getString(R.string.no_network);
    assertEquals(noNetwork, toast());
    RecyclerView rv = activity.findViewById(R.id.rv_house);
    // The no-network view is expected to sit inside the list's single row, so the wait checks that
    // its parent is child 0.
    idleUntil(() -> rv.getChildCount() == 1 && activity.no_networkView.getParent() == rv.getChildAt(0));

    // The toast is reset so the next assertion can only pass if the retry click itself shows the
    // no-network toast again.
    ShadowToast.reset();
    activity.no_networkView.performClick();
    assertEquals(noNetwork, toast());
  }

  // ---------------------------------------------------------------- the timelines

  @Test
  public void saleTimelineMarksTheStepsOfTheRecord() {
    // ahbp002: ahr002 is checked, a 卖方委托合同 (type 1) and a take-look (atlr004), no notice, no comment
    HouseBusinessHistoryActivity activity = sale("ahbp002");
    // Step 0 is not asserted here; steps 1 to 4 and the final evaluation step each depend on a
    // different part of the record.
    assertEquals("产权认证-已完成", step(activity, 1));
    assertEquals("委托合同（卖方）-已完成", step(activity, 2));
    assertEquals("客户看房-已完成", step(activity, 3));
    assertEquals("卖房重要事项告知书-未完成", step(activity, 4));
    assertEquals("服务评价-未完成", step(activity, 11));
  }

  @Test
  public void purchaseTimelineMarksTheStepsOfTheRecord() {
    // adbp002: 周先生 (ab002) is verified, a 买方委托合同 (type 4) and a take-look (atlr001), no notice
    DemandBusinessHistoryActivity activity = purchase("adbp002");
    assertEquals("实名认证-已完成", step(activity, 1));
    assertEquals("委托合同（买方）-已完成", step(activity, 2));
    assertEquals("看房记录-已完成", step(activity, 3));
    assertEquals("买房重要事项告知书-未完成", step(activity, 4));
    assertEquals("服务评价-未完成", step(activity, 11));
  }

  @Test
  public void leaseTimelineMarksTheStepsOfTheRecord() {
    // albp007: alr007 is checked, a 委托合同 (type 8) and take-looks, no lease contract, only a take-look comment
    LeaseBusinessHistoryActivity activity = lease("albp007");
    assertEquals("出租房源产权认证-已完成", step(activity, 1));
    assertEquals("签署委托出租合同-已完成", step(activity, 2));
    assertEquals("客户看房-已完成", step(activity, 3));
    assertEquals("签署/上传租房合同-未完成", step(activity, 4));
    // The lease timeline is shorter than the sale and purchase ones, so its evaluation step sits
    // at position 6 rather than 11.
    assertEquals("服务评价-未完成", step(activity, 6));
  }

  @Test
  public void rentTimelineMarksTheStepsOfTheRecord() {
    // arbp002: progress 3 (the entrust contract is current), 罗女士 verified, take-look ltlr001, no lease contract
    RentBusinessHistoryActivity activity = rent("arbp002");
    assertEquals("租客完成实名认证-已完成", step(activity, 1));
    assertEquals("签署委托租房合同-进行中", step(activity, 2));
    assertEquals("线下看房-已完成", step(activity, 3));
    assertEquals("签署/上传租房合同-未完成", step(activity, 4));
  }

  @Test
  public void unverifiedRecordsOnlyToastOnTheirSteps() {
    // ahbp003's house ahr003 has no property check; albp002's flat neither; arbp003's 梁先生 is not verified
    HouseBusinessHistoryActivity sale = sale("ahbp003");
    // Because this house has no property check, this step reads 未完成, and tapping step 2 only
    // toasts instead of opening the contract.
    assertEquals("产权认证-未完成", step(sale, 1));
    tap(sale, 2);
    assertEquals("房源未做产权核验", toast());
    ShadowToast.reset();
    // The lease and rent timelines gate different steps (4 and 2) behind the same property-check
    // toast.
    tap(lease("albp002"), 4);
    assertEquals("房源未做产权核验", toast());
    ShadowToast.reset();
    tap(rent("arbp003"), 2);
    assertEquals("房源未做产权核验", toast());
    // Asserts that none of the three gated taps started another screen.
    assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
  }

  @Test
  public void timelineOfAMissingBusinessShowsTheErrorViewWhichRetries() {
    // adbp099 is absent from the data, so the load fails and the state layout moves to state 1.
    DemandBusinessHistoryActivity activity = screen(DemandBusinessHistoryActivity.class, "adbpId", "adbp099");
    ViewGroup state = activity.findViewById(R.id.state_layout);
    idleUntil(() -> state(activity) == 1);

    network(null);
    // Child 1 of the state layout is tapped to retry; with the network now gone, the state changes
    // to 2 and the no-network toast appears.
    state.getChildAt(1).performClick();
    assertEquals(2, state(activity));
    assertEquals(activity.getString(R.string.no_network), toast());
  }

  @Test
  public void stepsThatReadTheRecordIgnoreTapsWhileItIsMissing() {
    // the sale, lease and rent timelines keep their steps up when the record fails to load
    HouseBusinessHistoryActivity sale = screen(HouseBusinessHistoryActivity.class, "ahbpId", "ahbp099");
    // The record never arrives for these ids, so the wait is on the loading dialog closing rather
    // than on the record.
    idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    tap(sale, 0);
    LeaseBusinessHistoryActivity lease = open(LeaseBusinessHistoryActivity.class, extras("albpId", "albp099"));
    idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    tap(lease, 0);
    RentBusinessHistoryActivity rent = open(RentBusinessHistoryActivity.class, extras("arbpId", "arbp099"));
    idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    tap(rent, 0);
    // Step 0 on each timeline reads the missing record, so none of the three taps started a
    // screen.
    assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    // the registration step needs no record
    tap(lease, 5);
    started(LeaseOfficeActivity.class);
  }

  // ---------------------------------------------------------------- the steps' screens

  @Test
  public void saleStepZeroOpensTheHouseWhoseInfoNumberOpensItsCheck() {
    tap(sale("ahbp001"), 0);
    Intent intent = started(HouseDetailActivity.class);
    // The test expects detailType 3 on the intent from sale step 0.
    assertEquals(3, intent.getIntExtra("detailType", 0));
    HouseDetailActivity house = open(HouseDetailActivity.class, intent);
    // ahr001: 碧波花园, 604万
    idleUntil(() -> text(house, R.id.tv_neighbourhood).equals("碧波花园"));
    assertEquals("604万", text(house, R.id.tv_price));
    click(house.findViewById(R.id.tv_house_info_no));
    // Tapping the info number passes the house id on as ahrId to the check screen.
    assertEquals("ahr001", started(CheckHouseResultSearchActivity.class).getStringExtra("ahrId"));
  }

  @Test
  public void saleStepOneShowsThePropertyCheck() {
    tap(sale("ahbp002"), 1);
    CheckHouseResultSearchActivity check = openStarted(CheckHouseResultSearchActivity.class);
    // checkResults of ahr002: 香蜜湖1号, mortgaged
    idleUntil(() -> text(check, R.id.tv_house_name).equals("香蜜湖1号"));
    assertEquals("已抵押", text(check, R.id.tv_mortagage_state));
    assertEquals("1116万", text(check, R.id.tv_price));
  }

  @Test
  public void purchaseStepZeroOpensTheBuyerDemand() {
    tap(purchase("adbp001"), 0);
    Intent intent = started(BuyerDetailActivity.class);
    assertEquals("abd001", intent.getStringExtra("abdId"));
    BuyerDetailActivity demand = open(BuyerDetailActivity.class, intent);
    idleUntil(() -> text(demand, R.id.tv_neighbourhood).equals("碧波花园"));
  }

  @Test
  public void purchaseStepOneTellsTheBuyersRealNameState() {
    // For a verified buyer, step 1 opens the success screen; for an unverified one it only toasts.
    tap(purchase("adbp001"), 1);
    openStarted(RealNameSuccessActivity.class);
    // ab003 of adbp003 is not verified
    tap(purchase("adbp003"), 1);
    assertEquals("买家未进行实名认证", toast());
  }

  @Test
  public void leaseStepsZeroAndOneOpenTheFlatAndItsCheck() {
    LeaseBusinessHistoryActivity timeline = lease("albp001");
    tap(timeline, 0);
    LeaseDetailActivity flat = openStarted(LeaseDetailActivity.class);
    // alr001: 刘先生's flat in 碧波花园 at 6000 a month
    idleUntil(() -> text(flat, R.id.tv_lessor).equals("【刘先生】"));
    assertEquals("6000元/月", text(flat, R.id.tv_monthly_rent));

    tap(timeline, 1);
    CheckLeaseResultSearchActivity check = openStarted(CheckLeaseResultSearchActivity.class);
    idleUntil(() -> text(check, R.id.tv_price).equals("6000元/月"));
    assertEquals("碧波花园", text(check, R.id.tv_house_name));
  }

  @Test
  public void rentStepZeroOpensTheRentDemandWhichSharesToWechat() {
    tap(rent("arbp001"), 0);
    RentDetailActivity detail = openStarted(RentDetailActivity.class);
    // arr001: 何先生 looks in 碧波花园
    idleUntil(() -> text(detail, R.id.tv_neighbourhood).equals("碧波花园"));
    // The save button is expected to be hidden when the rent detail is reached from a timeline
    // step.
    assertEquals(View.GONE, detail.findViewById(R.id.btn_save).getVisibility());

    click(detail.findViewById(R.id.imbtn_righttop));
    PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    ((ViewGroup) menu.getContentView()).getChildAt(0).performClick();
    AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
    shadowOf(board).clickOnItem(0);
    idle();
    assertEquals("分享成功", toast());

    // a rent request that is gone: the failure closes the dialog and says so; sharing does nothing
    server.store().remove("rents", "arr001");
    ShadowToast.reset();
    tap(rent("arbp001"), 0);
    RentDetailActivity gone = openStarted(RentDetailActivity.class);
    idleUntil(() -> toast() != null);
    // The failure must close the loading dialog, not just show its toast.
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
    click(gone.findViewById(R.id.imbtn_righttop));
    menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    ((ViewGroup) menu.getContentView()).getChildAt(0).performClick();
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
    idle();
    // showedToast checks every toast shown since the reset, so no success message may appear at
    // any point.
    assertFalse(ShadowToast.showedToast("分享成功"));
  }

  @Test
  public void rentStepOneToastsTheTenantsRealNameState() {
    tap(rent("arbp001"), 1);
    assertEquals("租客已经通过实名认证", toast());
    tap(rent("arbp003"), 1);
    assertEquals("租客未通过实名认证", toast());
  }

  @Test
  public void saleStepTwoListsTheContractFilesWhosePagesOpenFullScreen() {
    tap(sale("ahbp001"), 2);
    Intent intent = started(SellerCommissionContractActivity.class);
    // The intent from sale step 2 is expected to carry contractType 1003.
    assertEquals(1003, intent.getIntExtra("contractType", 0));
    SellerCommissionContractActivity contracts = open(SellerCommissionContractActivity.class, intent);
    assertEquals("委托合同（卖方）", text(contracts, R.id.tv_title));
    // ahbp001 has two 卖方委托合同 files: a PDF (ct001) and two page images (ct002)
    RecyclerView rv = rows(contracts, R.id.recyclerView, 2);
    assertEquals("卖方委托合同", text(row(rv, 0), R.id.tv_name));
    View pages = row(rv, 1);
    assertEquals("卖方委托合同（签字页）", text(pages, R.id.tv_other_desc));
    GridView grid = pages.findViewById(R.id.grid_view);
    assertEquals(2, grid.getAdapter().getCount());
    // Tapping an image opens a dialog that shows the page full screen.
    grid.getChildAt(1).findViewById(R.id.image_view).performClick();
    Dialog viewer = ShadowDialog.getLatestDialog();
    assertTrue(viewer.isShowing());
  }

  @Test
  public void contractStepWithoutFilesShowsTheEmptyView() {
    // ahbp002 has no 卖房重要事项告知书 (type 2)
    tap(sale("ahbp002"), 4);
    SellerCommissionContractActivity contracts = openStarted(SellerCommissionContractActivity.class);
    assertEquals("卖房重要事项告知书", text(contracts, R.id.tv_title));
    RecyclerView rv = contracts.findViewById(R.id.recyclerView);
    // With no files, the list's single child is expected to hold the screen's emptyView.
    idleUntil(() -> rv.getChildCount() == 1 && contracts.emptyView.getParent() == rv.getChildAt(0));
  }

  @Test
  public void contractPdfDownloadsAndGoesToWechat() throws IOException {
    Context app = RuntimeEnvironment.getApplication();
    ComponentName wechat = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
    // The share target's package is registered with an ACTION_SEND filter in the shadow package
    // manager, so the app can find a matching installed activity to send the PDF to.
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(wechat);
    IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
    send.addCategory(Intent.CATEGORY_DEFAULT);
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(wechat, send);

    // albp001's 租赁合同 (type 10) is the PDF contract/commission-0001.pdf
    tap(lease("albp001"), 4);
    SellerCommissionContractActivity contracts = openStarted(SellerCommissionContractActivity.class);
    RecyclerView rv = rows(contracts, R.id.recyclerView, 1);
    row(rv, 0).findViewById(R.id.btn_download).performClick();

    Intent[] share = new Intent[1];
    // A one-element array carries the result out of the lambda, which may only capture effectively
    // final locals; polling continues until the download finishes and the share intent is started.
    idleUntil(() -> (share[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
    assertEquals(Intent.ACTION_SEND, share[0].getAction());
    assertEquals("com.tencent.mm", share[0].getPackage());
    // the provider's external_files path is the external storage root
    Uri uri = share[0].getParcelableExtra(Intent.EXTRA_STREAM);
    // The stream URI's path, minus its /external_files/ prefix, is resolved back to a file under
    // external storage.
    File pdf = new File(Environment.getExternalStorageDirectory(),
        uri.getPath().substring("/external_files/".length()));
    // ISO_8859_1 maps each byte to one char, so decoding binary PDF content cannot fail and the
    // header comparison holds.
    assertTrue(new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF-1.4"));
  }

  @Test
  public void supervisionStepsSayTheyAreComingSoon() {
    HouseBusinessHistoryActivity timeline = sale("ahbp001");
    // Sale steps 6 and 7 open two different screens, and both answer their next button with the
    // same coming-soon toast.
    tap(timeline, 6);
    click(openStarted(YongjinActivity.class).findViewById(R.id.btn_next));
    assertEquals("即将上线，敬请期待！", toast());
    ShadowToast.reset();
    tap(timeline, 7);
    click(openStarted(DingjinActivity.class).findViewById(R.id.btn_next));
    assertEquals("即将上线，敬请期待！", toast());
  }

  @Test
  public void receiptAndReleaseStepsOpenTheirScreens() {
    DemandBusinessHistoryActivity timeline = purchase("adbp001");
    // Purchase steps 9 and 10 open screens whose back buttons finish them.
    tap(timeline, 9);
    ShouwenActivity receipt = openStarted(ShouwenActivity.class);
    click(receipt.findViewById(R.id.imbtn_back));
    assertTrue(receipt.isFinishing());
    tap(timeline, 10);
    JiedongActivity release = openStarted(JiedongActivity.class);
    click(release.findViewById(R.id.imbtn_back));
    assertTrue(release.isFinishing());
  }

  /** The two evaluation cards: the broker's on the client and the client's on the broker. */
  private static void assertComments(Activity screen, String broker, String client) {
    // Both texts are waited on together because the cards fill in only after the load; visibility
    // is checked afterwards.
    idleUntil(() -> text(screen, R.id.tv_brokercontent).equals(broker)
        && text(screen, R.id.tv_sellercontent).equals(client));
    assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_brokercomment).getVisibility());
    assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_sellercomment).getVisibility());
  }

  @Test
  public void saleEvaluationShowsBothCommentsAndTheFollowUp() {
    tap(sale("ahbp001"), 11);
    ServiceCommentActivity screen = openStarted(ServiceCommentActivity.class);
    // acr001 (with the follow-up aca001) and acr002
    assertComments(screen, "业主配合度高，资料齐全，交易顺利。", "经纪人专业负责，很快就成交了。");
    assertEquals("过户手续也很配合，再次感谢。", text(screen, R.id.tv_brokeradd_content));
    // The follow-up date is shown followed by 追加.
    assertEquals("2024-10-30追加", text(screen, R.id.tv_brokeradd_date));
  }

  @Test
  public void purchaseEvaluationShowsBothComments() {
    tap(purchase("adbp001"), 11);
    // acr003 and acr004
    assertComments(openStarted(DemandServiceCommentActivity.class), "买家爽快，首付准备充分。", "带看耐心，讲解清楚。");
  }

  @Test
  public void leaseEvaluationShowsBothComments() {
    tap(lease("albp001"), 6);
    // acr005 and acr006
    assertComments(openStarted(LeaseServiceCommentActivity.class), "房东好沟通，房屋与描述一致。", "出租很快，服务周到。");
  }

  @Test
  public void rentEvaluationShowsBothComments() {
    tap(rent("arbp001"), 6);
    // acr007 and acr008
    assertComments(openStarted(RentServiceCommentActivity.class), "租客按时付款，爱护房屋。", "找房效率高，推荐的房子都合适。");
  }

  @Test
  public void registrationStepListsTheOfficesByDistrictAndOpensTheGuidance() {
    tap(lease("albp001"), 5);
    LeaseOfficeActivity offices = openStarted(LeaseOfficeActivity.class);
    // 8 offices, 2 of them in 福田
    rows(offices, R.id.rv_list, 8);
    click(offices.findViewById(R.id.tv_popmenu));
    PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    ((ViewGroup) menu.getContentView()).getChildAt(1).performClick();
    RecyclerView rv = rows(offices, R.id.rv_list, 2);
    assertEquals("福田", text(offices, R.id.tv_popmenu));
    assertEquals("福田区住房租赁服务中心", text(row(rv, 0), R.id.tv_name));

    click(offices.findViewById(R.id.tv_data));
    ContractPreviewActivity guide = openStarted(ContractPreviewActivity.class);
    assertEquals("房屋租赁登记备案须知", text(guide, R.id.tv_title));
    // The guidance screen loads a WebView whose last URL is expected to end with the registration
    // page path.
    assertTrue(shadowOf((WebView) guide.findViewById(R.id.webview)).getLastLoadedUrl()
        .endsWith("/app/houseLeaseRegistration.html"));
  }

  // ---------------------------------------------------------------- deal records

  @Test
  public void dealRecordsListTheSoldHousesWithTheirProgressPage() {
    HouseBusinessRecordActivity activity = screen(HouseBusinessRecordActivity.class);
    // the houses of so001's 14 live sale businesses; newest ahbp014 (ahr014, 海纳百川, progress 1)
    RecyclerView rv = rows(activity, R.id.rv_house, 10);
    assertEquals("共找到14条符合条件的信息", toast());
    View first = row(rv, 0);
    assertEquals("海纳百川", text(first, R.id.tv_neighbourhood));
    assertEquals("进度：上传委托合同", text(first, R.id.tv_progress));

    // Three parts of one row lead to three screens: the house, the broker's profile and the
    // progress page.
    first.findViewById(R.id.ll_house).performClick();
    assertEquals("ahr014", started(HouseDetailOfflineActivity.class).getStringExtra("id"));
    first.findViewById(R.id.iv_userhead).performClick();
    assertEquals("sp014", started(UserInfoActivity.class).getStringExtra("spId"));
    first.findViewById(R.id.tv_progress).performClick();
    Intent page = started(UserAgreementActivity.class);
    assertEquals("房源进度", page.getStringExtra("title"));
    // The progress URL names the business id and appends the stored access token as its token
    // query parameter.
    assertTrue(page.getStringExtra("url").endsWith("/seller/process/ahbp014?token=" + prefs().getString("access_token")));
    assertTrue(page.getStringExtra("url").startsWith("https://"));
  }
}
