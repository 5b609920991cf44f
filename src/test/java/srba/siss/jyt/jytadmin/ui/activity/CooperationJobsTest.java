package srba.siss.jyt.jytadmin.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.NetworkInfo;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import java.io.Serializable;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.ScreenTestBase;

/** The cooperation jobs: listings, businesses with their timeline, viewings, buyer confirmation, ratings and agreements. */
public class CooperationJobsTest extends ScreenTestBase {

  /** The timeline of acb001 (so001 published ahcr001, so002's sp015 brought 卫女士), once its answers arrived. */
  private HouseCooperationBusinessHistoryActivity timeline() {
    Intent intent = new Intent();
    // The cast selects putExtra(String, Serializable) rather than the String overload.
    intent.putExtra("acbId", (Serializable) "acb001"); // as HouseCooperationBusinessActivity puts it
    signIn();
    HouseCooperationBusinessHistoryActivity activity = open(HouseCooperationBusinessHistoryActivity.class, intent);
    RecyclerView rv = activity.findViewById(R.id.recyclerView);
    // step 9 comes with the business record, step 1 with the agreement, a separate answer
    idleUntil(() -> rv.getChildCount() > 0 && text(row(rv, 9), R.id.tv_title).equals("服务评价-已完成")
        && text(row(rv, 1), R.id.tv_title).equals("合作协议-已完成"));
    return activity;
  }

  /** Taps step n of acb001's timeline and opens the screen it starts. */
  private <T extends Activity> T step(int n, Class<T> cls) {
    // Each call opens a fresh timeline and waits for both of its answers.
    RecyclerView rv = timeline().findViewById(R.id.recyclerView);
    click(row(rv, n));
    return openStarted(cls);
  }

  @Test
  public void cooperationListingsPageAndFilterByHouseType() {
    RecyclerView rv = rows(screen(HouseCooperationActivity.class), R.id.rv_house, 10);
    // so001 publishes ahcr001-011, newest first: ahcr011 (ahr011 碧波花园, 60%)
    assertEquals("共找到11条符合条件的信息", toast());
    assertEquals("碧波花园", text(row(rv, 0), R.id.tv_neighbourhood));
    // The row shows the partner's share: 100% - 60% = 40%.
    assertEquals("40%", text(row(rv, 0), R.id.tv_other_rate));
    pullUp(rv);
    // 10 rows from the first page plus 1 from the second make 11.
    idleUntil(() -> rv.getAdapter().getItemCount() == 11);

    // 户型 一室: ahr004 and ahr008
    filter(rv, 2, -1, 1);
    // Waiting on both the toast and the count ensures the rows read next are the filtered ones,
    // not the old page.
    idleUntil(() -> "共找到2条符合条件的信息".equals(toast()) && rv.getAdapter().getItemCount() == 2);
    assertEquals("海岸城", text(row(rv, 0), R.id.tv_neighbourhood));
  }

  @Test
  public void cooperationListingRowShowsTheHouseTheSplitAndTheBroker() {
    RecyclerView rv = rows(screen(HouseCooperationActivity.class), R.id.rv_house, 10);
    click(row(rv, 0));
    Intent intent = started(HouseCooperationInfoActivity.class);
    assertEquals("ahcr011", intent.getStringExtra("ahcrId"));
    HouseCooperationInfoActivity info = open(HouseCooperationInfoActivity.class, intent);

    // ahcr011: ahr011 (878万), 60% to the publisher sp011 徐强 of 安居地产, who has no ratings
    idleUntil(() -> state(info) == 0 && text(info, R.id.tv_rate).equals("60%"));
    // The publisher keeps 60%, so the other side's rate is 40%.
    assertEquals("40%", text(info, R.id.tv_other_rate));
    assertEquals("878万", text(info, R.id.tv_price));
    // Floor 30 falls into the 21-30 band.
    assertEquals("21-30层", text(info, R.id.tv_floor)); // ahr011 is on floor 30
    assertEquals("徐强", text(info, R.id.tv_name));
    assertEquals("安居地产", text(info, R.id.tv_organname));
    assertEquals("共有0人评价", text(info, R.id.tv_commentcount));
    click(info.findViewById(R.id.ll_broker));
    assertEquals("sp011", started(UserInfoActivity.class).getStringExtra("spId"));
  }

  @Test
  public void cooperationBusinessesPageAndARowOpensItsTimeline() {
    RecyclerView rv = rows(screen(HouseCooperationBusinessActivity.class), R.id.rv_house, 10);
    // so001 takes part in acb001-011; the newest, acb011, is so002's with sp015 胡斌 at 合作协议
    assertEquals("共找到11条符合条件的信息", toast());
    assertEquals("胡斌", text(row(rv, 0), R.id.tv_name));
    assertEquals("合作协议", text(row(rv, 0), R.id.tv_state));
    pullUp(rv);
    idleUntil(() -> rv.getAdapter().getItemCount() == 11);

    // The list is newest first, so row 10 of 11 is the oldest, acb001.
    click(row(rv, 10));
    assertEquals("acb001", started(HouseCooperationBusinessHistoryActivity.class).getStringExtra("acbId"));
  }

  @Test
  public void timelineShowsEachStepAndOpensTheStepsScreens() {
    HouseCooperationBusinessHistoryActivity activity = timeline();
    RecyclerView rv = activity.findViewById(R.id.recyclerView);
    // acc001 is agreed by both brokers and organs; ahct001, bc001 and acr017/018 are acb001's
    assertEquals("合作协议-已完成", text(row(rv, 1), R.id.tv_title));
    assertEquals("添加看房客户-已完成", text(row(rv, 2), R.id.tv_title));
    assertEquals("佣金监管-未完成", text(row(rv, 4), R.id.tv_title));
    assertEquals("买方交易结果确认-已完成", text(row(rv, 8), R.id.tv_title));

    click(row(rv, 0));
    Intent house = started(HouseCooperationInfoActivity.class);
    assertEquals("ahcr001", house.getStringExtra("ahcrId"));
    assertEquals(4, house.getIntExtra("type", -1));
    click(row(rv, 2));
    Intent looks = started(HouseCooTakeLookRecordActivity.class);
    assertEquals("acb001", looks.getStringExtra("acbId"));
    assertEquals("sp015", looks.getStringExtra("spId"));
    click(row(rv, 9));
    assertEquals("acb001", started(CooperationServiceCommentActivity.class).getStringExtra("acbId"));
  }

  @Test
  public void cooperationViewingsListThePartnersBuyersAndOnlyPendingOnesAreDeleted() {
    HouseCooTakeLookRecordActivity activity = step(2, HouseCooTakeLookRecordActivity.class);
    // acb001's viewings newest first: ahct002 (钱先生, pending), ahct001 (卫女士, confirmed)
    RecyclerView rv = rows(activity, R.id.rv_takelook, 2);
    assertEquals("钱先生", text(row(rv, 0), R.id.tv_name));
    assertEquals("待确认", text(row(rv, 0), R.id.tv_state));
    assertEquals("已确认", text(row(rv, 1), R.id.tv_state));
    // The save button stays hidden on this list.
    assertFalse(shown(activity, R.id.btn_save));

    click(row(rv, 1).findViewById(R.id.btn_delete));
    // A confirmed viewing is refused with a toast, and nothing is sent.
    assertEquals("已确认的带看不可删除", toast());
    click(row(rv, 0).findViewById(R.id.btn_delete));
    // Only the pending viewing is deleted on the server, and the list reloads with 1 row.
    idleUntil(() -> server.store().find("coopTakeLooks", "ahct002") == null);
    rows(activity, R.id.rv_takelook, 1);
    assertEquals("卫女士", text(row(rv, 0), R.id.tv_name));
  }

  @Test
  public void cooperationViewingShowsTheBuyerAndThePartnersRating() {
    RecyclerView rv = rows(step(2, HouseCooTakeLookRecordActivity.class), R.id.rv_takelook, 2);
    HouseCooTakeLookDetailActivity detail = openRow(rv, 1, HouseCooTakeLookDetailActivity.class);

    // ahct001 showed 卫女士's demand abd019; sp015 rated it in acr019
    idleUntil(() -> shown(detail, R.id.ll_sellercomment) && text(detail, R.id.tv_name).equals("卫女士求购"));
    assertEquals("看房顺利，房东在场。", text(detail, R.id.tv_sellercontent));
    assertEquals("310-460万", text(detail, R.id.tv_price));
    assertEquals("2024-09-25", text(detail, R.id.tv_release_date));
    assertEquals(1, photos(detail));
  }

  /** Taps the accept or reject button; waits for its answer and for the detail that a success reloads. */
  private static void decide(HouseCooTakeLookDetailActivity detail, int button) {
    // Keeps the shown detail object. A success reloads the detail, so a different reference means
    // the reload arrived.
    Object shown = detail.takelook;
    click(detail.findViewById(button));
    idleUntil(() -> detail.takelook != shown);
  }

  @Test
  public void publisherAcceptsOrRejectsAPendingCooperationViewing() {
    RecyclerView rv = rows(step(2, HouseCooTakeLookRecordActivity.class), R.id.rv_takelook, 2);
    HouseCooTakeLookDetailActivity detail = openRow(rv, 0, HouseCooTakeLookDetailActivity.class);
    idleUntil(() -> text(detail, R.id.tv_name).equals("钱先生求购"));

    decide(detail, R.id.btn_preview2);
    assertEquals("操作成功", toast());
    // btn_preview2 sets brokerState to 1, and btn_preview1 below sets it to 2.
    assertEquals(1, server.store().find("coopTakeLooks", "ahct002").get("brokerState").getAsInt());
    decide(detail, R.id.btn_preview1);
    assertEquals(2, server.store().find("coopTakeLooks", "ahct002").get("brokerState").getAsInt());

    // once the viewing is gone the answer fails (the error view it shows may give way to a late comment answer)
    server.store().remove("coopTakeLooks", "ahct002");
    click(detail.findViewById(R.id.btn_preview2));
    // With the viewing removed, the same button answers 操作失败.
    idleUntil(() -> "操作失败".equals(toast()));
  }

  @Test
  public void buyerConfirmationShowsWhetherTheBuyerConfirmed() {
    BuyerConfirmActivity confirmed = step(8, BuyerConfirmActivity.class);
    // bc001 is acb001's confirmation; acb002 has none
    idleUntil(() -> text(confirmed, R.id.tv_confirm).equals("买方已确认交易结果"));
    // The extra is named abpId but carries a cooperation business id. acb002 has no buyer
    // confirmation.
    BuyerConfirmActivity pending = open(BuyerConfirmActivity.class, extras("abpId", "acb002"));
    idleUntil(() -> text(pending, R.id.tv_confirm).equals("买方尚未确认交易结果"));
  }

  @Test
  public void serviceEvaluationShowsThePartnersRatingWithItsFollowUp() {
    CooperationServiceCommentActivity activity = step(9, CooperationServiceCommentActivity.class);
    // acr018 is sp015's rating of the publisher with the follow-up aca003; no own broker is signed in, so
    // acr017 shows in the same section first and acr018 replaces it
    idleUntil(() -> shown(activity, R.id.ll_selleradd));
    assertEquals("房源真实，发布方配合度高。", text(activity, R.id.tv_sellercontent));
    assertEquals("后续网签也很顺利。", text(activity, R.id.tv_selleradd_content));
    assertFalse(shown(activity, R.id.ll_mycomment));
  }

  @Test
  public void demandCooperationsListTheBuyersAndARowShowsTheDemand() {
    // adcr004's buyer (abd004) gave no name: the row shows none
    server.store().find("demands", "abd004").addProperty("name", "");
    RecyclerView rv = rows(screen(DemandCooperationActivity.class), R.id.rv_house, 4);
    // so001 publishes adcr001-004, newest first: adcr004 (by sp004 刘洋) … adcr001 (孙女士's abd001 by sp001 李明, 60%)
    assertEquals("共找到4条符合条件的信息", toast());
    assertEquals("刘洋", text(row(rv, 0), R.id.tv_brokername));
    assertEquals("", text(row(rv, 0), R.id.tv_name));
    // Row 3 is the oldest, adcr001.
    click(row(rv, 3));
    DemandCooperationInfoActivity info = openStarted(DemandCooperationInfoActivity.class);

    idleUntil(() -> state(info) == 0 && text(info, R.id.tv_rate).equals("60%"));
    assertEquals("孙女士求购", text(info, R.id.tv_name));
    assertEquals("190-340万", text(info, R.id.tv_price));
    assertEquals("李明", text(info, R.id.tv_brokername));
    click(info.findViewById(R.id.ll_broker));
    assertEquals("sp001", started(UserInfoActivity.class).getStringExtra("spId"));
  }

  @Test
  public void pendingAgreementsListBothOrgansAndARowOpensItForApproval() {
    NoSignActivity activity = screen(NoSignActivity.class);
    // so001's pending side: oc003 (so001 with so004), oc002 (so003 with so001)
    RecyclerView rv = rows(activity, R.id.rv_house, 2);
    assertEquals("深圳市安居房地产经纪有限公司", text(row(rv, 0), R.id.tv_organ_name));
    assertEquals("深圳市安泰地产代理有限公司", text(row(rv, 0), R.id.tv_coOrganName));
    assertEquals("2024-09-15", text(row(rv, 1), R.id.tv_date));

    click(row(rv, 1));
    ContractPreviewActivity preview = openStarted(ContractPreviewActivity.class);
    assertEquals("协议内容详情（待确认）", text(preview, R.id.tv_title));
    assertTrue(shown(preview, R.id.ll_preview));
  }

  @Test
  public void approvedAgreementsListTheSignedOnesWithoutApproval() {
    RecyclerView rv = rows(screen(SignActivity.class), R.id.rv_house, 2);
    // so001's signed side: oc004 (so004 with so001), oc001 (so001 with so002)
    assertEquals("林涛", text(row(rv, 0), R.id.tv_broker_name));
    assertEquals("深圳市福华置业顾问有限公司", text(row(rv, 1), R.id.tv_coOrganName));

    click(row(rv, 1));
    ContractPreviewActivity preview = openStarted(ContractPreviewActivity.class);
    assertEquals("协议内容详情（已确认）", text(preview, R.id.tv_title));
    assertFalse(shown(preview, R.id.ll_preview));
  }

  @Test
  public void approvingOrRejectingAnAgreementSetsTheOwnSideAndLeavesThePendingList() {
    NoSignActivity list = screen(NoSignActivity.class);
    RecyclerView rv = rows(list, R.id.rv_house, 2);
    click(row(rv, 0));
    ContractPreviewActivity preview = openStarted(ContractPreviewActivity.class);
    // btn_preview2 sets so001's own side to 1, and btn_preview1 sets it to 2. Which field changes
    // depends on whether so001 is the first party or the partner.
    click(preview.findViewById(R.id.btn_preview2));
    idleUntil(preview::isFinishing);
    assertEquals("操作成功", toast());
    // oc003: so001 is the first party
    assertEquals("1", server.store().find("organContracts", "oc003").get("soState").getAsString());

    click(row(rv, 1));
    preview = openStarted(ContractPreviewActivity.class);
    click(preview.findViewById(R.id.btn_preview1));
    idleUntil(preview::isFinishing);
    // oc002: so001 is the partner
    assertEquals("2", server.store().find("organContracts", "oc002").get("coSoState").getAsString());
    // With both decided, a freshly opened pending list shows the empty placeholder.
    placeholder(screen(NoSignActivity.class), R.id.rv_house, "暂无数据");
  }

  @Test
  public void offlineOrFailingCooperationScreensShowTheirPlaceholders() {
    // network(null) goes offline and returns the previous network, which is restored further down.
    NetworkInfo wifi = network(null);
    HouseCooperationActivity listings = screen(HouseCooperationActivity.class);
    View noNetwork = placeholder(listings, R.id.rv_house, "网络不可用，点击重试");
    assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_network), toast());
    BuyerConfirmActivity confirm = open(BuyerConfirmActivity.class, extras("abpId", "acb001"));
    // Offline, the buyer confirmation shows state 2, the no-network view.
    assertEquals(2, state(confirm));

    network(wifi);
    // Clicking the no-network placeholder retries the first page.
    click(noNetwork);
    rows(listings, R.id.rv_house, 10);
    // a business deleted meanwhile: its timeline answers 404
    server.store().remove("cooperationBusinesses", "acb001");
    HouseCooperationBusinessHistoryActivity gone = open(HouseCooperationBusinessHistoryActivity.class, extras("acbId", "acb001"));
    // A business missing on the server gives state 1, the error view.
    idleUntil(() -> state(gone) == 1);
    // so is a demand cooperation's detail
    server.store().remove("demandCooperations", "adcr001");
    DemandCooperationInfoActivity goneDemand = open(DemandCooperationInfoActivity.class, extras("adcrId", "adcr001"));
    idleUntil(() -> state(goneDemand) == 1);
  }
}
