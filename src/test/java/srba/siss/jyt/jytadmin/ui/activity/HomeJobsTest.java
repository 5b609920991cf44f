/*
 * Robolectric tests of the account pages, the Me card, the update check and the home, news, net
 * platform and message screens. Each test opens screens through the ScreenTestBase helpers, waits
 * with idleUntil for the test server's answers, and asserts on views, toasts, dialogs and the
 * intents the app started. Some tests change rows in server.store() and then reopen a screen, so
 * the next request gets the changed data. assertPage takes the app's next started
 * UserAgreementActivity intent, so each call must follow the click that opened that page.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import androidx.viewpager.widget.ViewPager;
import cn.bingoogolapple.bgabanner.BGABanner;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.google.android.material.tabs.TabLayout;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import okhttp3.OkHttpClient;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.ScreenTestBase;
import srba.siss.jyt.jytadmin.ui.fragment.HomeFragment;
import srba.siss.jyt.jytadmin.ui.fragment.MeFragment;
import srba.siss.jyt.jytadmin.ui.fragment.MessageFragment;
import srba.siss.jyt.jytadmin.util.OkGoUpdateHttpUtil;
import srba.siss.jyt.jytadmin.util.cache.CacheManager;

/** The account pages, the Me card, the update check, and the home tab's banners, news, net platform and messages. */
public class HomeJobsTest extends ScreenTestBase {

  /** Opens the next web page the app started and checks that it shows the title and loads the url it was given. */
  private static void assertPage(String title, String urlPart) {
    // The intent comes from the started-activity record, so its url extra is exactly what the
    // tapped link passed.
    Intent intent = started(UserAgreementActivity.class);
    UserAgreementActivity page = open(UserAgreementActivity.class, intent);
    assertEquals(title, text(page.findViewById(R.id.tv_title)));
    String url = intent.getStringExtra("url");
    // Passing the url as the message makes a failure print the whole address that lacked the
    // expected part.
    assertTrue(url, url.contains(urlPart));
    // The WebView shadow remembers the last loaded address, which shows the page loaded the url
    // from the extra and not some other one.
    assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
  }

  @Test
  public void agreementPrivacyAndUsageLinksOpenTheirWebPage() {
    // Each link click is checked with assertPage before the next click, so every started intent is
    // taken in order.
    Activity agreement = Robolectric.buildActivity(UserAgreementPrivacyActivity.class).setup().get();
    agreement.findViewById(R.id.tv_agreement).performClick();
    assertPage("用户协议", "agreement");
    agreement.findViewById(R.id.tv_privacy).performClick();
    assertPage("隐私政策", "privacy");

    Robolectric.buildActivity(LoginActivity.class).setup().get().findViewById(R.id.tv_agreement).performClick();
    assertPage("使用协议", "agreement.html");

    // The Me tab's description line is a third way to reach the privacy page.
    MainActivity activity = main(R.id.ll_me);
    find(fragment(activity, MeFragment.class), R.id.tv_desc).performClick();
    assertPage("隐私政策", "privacy");
  }

  @Test
  public void registerShowsTheHintAndForgottenPasswordOpensItsPage() {
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    click(login.findViewById(R.id.tv_register));
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("注册提示", text(dialog.findViewById(R.id.tv_title)));
    assertTrue(text(dialog.findViewById(R.id.tv_tips)).startsWith("平台不提供注册"));
    // Register only shows the hint dialog; no next started activity shows that no screen was
    // opened.
    assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

    login.findViewById(R.id.tv_forget_pwd).performClick();
    assertPage("忘记密码", "forgotpwd");
  }

  @Test
  public void meTabShowsTheAgencyCard() {
    // LoginActivity keeps the seed's so001 period dates
    prefs().putString("startDate", "2024-01-01 00:00:00");
    prefs().putString("endDate", "2026-12-31 23:59:59");
    prefs().putString("logo", "logo/so001.png");
    MainActivity activity = main(R.id.ll_me);

    assertEquals("深圳市安居房地产经纪有限公司", text(fragment(activity, MeFragment.class), R.id.tv_user_name));
    // The card keeps the date part of each stored time: "2024-01-01 00:00:00" and "2026-12-31
    // 23:59:59" become "2024-01-01-2026-12-31".
    assertEquals("2024-01-01-2026-12-31", text(fragment(activity, MeFragment.class), R.id.tv_coo_date));
    ImageView logo = find(fragment(activity, MeFragment.class), R.id.iv_user_head);
    // The stored logo path is turned into a full file address. The wait ends only when Glide has
    // shown the image and the cache holds that address.
    idleUntil(() -> logo.getDrawable() instanceof GlideDrawable && CacheManager.get("http://files.example/logo/so001.png") != null);
  }

  /** Waits until the update check's own client has no call left, then lets its answer reach the main thread. */
  private static void awaitUpdateCheck() throws ReflectiveOperationException {
    // The update check uses its own private static client, so it is read by reflection; get(null)
    // works because the field is static.
    Field field = OkGoUpdateHttpUtil.class.getDeclaredField("client");
    field.setAccessible(true);
    OkHttpClient client = (OkHttpClient) field.get(null);
    // Running plus queued calls at zero means the version request has finished; idle() then runs
    // the answer's callback on the main thread.
    idleUntil(() -> client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() == 0);
    idle();
  }

  @Test
  public void updateDialogShowsOnlyForANewerVersion() throws ReflectiveOperationException {
    // the seed's version is the app's own "1.0"
    main(R.id.ll_home);
    awaitUpdateCheck();
    // Both versions are "1.0", so no dialog appears.
    assertNull(ShadowAlertDialog.getLatestAlertDialog());

    // Setting the first appVersion row to "1.1" makes the server's version newer, so reopening the
    // home tab brings up the dialog.
    server.store().rows("appVersion").get(0).addProperty("version", "1.1");
    main(R.id.ll_home);
    awaitUpdateCheck();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("是否升级到1.1版本？", shadowOf(dialog).getTitle().toString());
    assertTrue(shadowOf(dialog).getMessage().toString().contains("1.0: 首个版本"));
    // A visible negative button lets the user put the update off.
    assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());

    // constraints 1 forces the update: no way to put it off
    server.store().rows("appVersion").get(0).addProperty("constraints", "1");
    main(R.id.ll_home);
    awaitUpdateCheck();
    dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
  }

  @Test
  public void tappingABannerSharesItThroughTheBoard() {
    MainActivity activity = main(R.id.ll_home);
    BGABanner banner = find(fragment(activity, HomeFragment.class), R.id.banner_guide_content);
    // the seed has 3 banners
    idleUntil(() -> ((ViewPager) banner.getChildAt(0)).getAdapter().getCount() == 3);

    // Tapping the second banner opens the share board, a dialog list with three targets.
    click(banner.getItemImageView(1));
    AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(3, board.getListView().getCount());
    assertEquals("WEIXIN", board.getListView().getItemAtPosition(0).toString());
    // Picking the first target and idling lets the share callback post its success toast.
    shadowOf(board).clickOnItem(0);
    idle();
    assertEquals("分享成功", toast());
  }

  @Test
  public void tappingTheNewsTickerOpensThatNews() throws ReflectiveOperationException {
    MainActivity activity = main(R.id.ll_home);
    TextSwitcher ticker = find(fragment(activity, HomeFragment.class), R.id.text_switcher);
    // the newest of the seed's news comes first, shown a second after the list arrives
    idleUntil(() -> {
      // Each poll moves the main looper's clock on by a second, so the ticker's delayed switch can
      // run while the condition is checked.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
      return text(ticker.getCurrentView()).equals("存量房交易资金监管服务升级");
    });

    ticker.getCurrentView().performClick();
    Intent intent = started(NewsActivity.class);
    // The ticker passes the news id, so the detail screen loads news004 itself.
    assertEquals("news004", intent.getStringExtra("id"));
    NewsActivity news = open(NewsActivity.class, intent);
    idleUntil(() -> text(news.findViewById(R.id.tv_date)).equals("2024-09-15"));
    assertEquals("存量房交易资金监管服务升级", text(news.findViewById(R.id.tv_title)));
    assertEquals("资金监管全流程线上办理，交易更安全。", text(news.findViewById(R.id.tv_content)));

    // back on the tab once all news is gone: the ticker's queued turn finds no titles and stops
    server.store().rows("news").clear();
    // Leaving the tab and coming back makes the home fragment ask for the news again, and the
    // server now has none.
    click(activity.findViewById(R.id.ll_me));
    click(activity.findViewById(R.id.ll_home));
    // The fragment's private title list is read by reflection from the HomeFragment instance held
    // by the activity's fragment manager.
    Field field = HomeFragment.class.getDeclaredField("mWarningTextList");
    field.setAccessible(true);
    List<?> titles = (List<?>) field.get(activity.getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof HomeFragment).findFirst().get());
    idleUntil(titles::isEmpty);
    // Four more seconds give the queued turn time to run; with no titles it stops, and the old
    // title stays on screen.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
    assertEquals("存量房交易资金监管服务升级", text(ticker.getCurrentView()));
  }

  @Test
  public void newsThatIsGoneToastsTheServerMessageAndNoNetworkItsNotice() {
    screen(NewsActivity.class, "id", "news999");
    // An id the store lacks makes the server answer with its error message, which the screen shows
    // as a toast.
    idleUntil(() -> "新闻不存在".equals(toast()));

    // With no network the screen shows the no_network string from resources instead of asking the
    // server.
    network(null);
    NewsActivity news = open(NewsActivity.class, extras("id", "news001"));
    assertEquals(news.getString(R.string.no_network), toast());
  }

  @Test
  public void netPlatformShowsTheAgencyTotalsAndItsTwoTabs() {
    MainActivity activity = main(R.id.ll_home);
    find(fragment(activity, HomeFragment.class), R.id.ll_net).performClick();
    // The platform screen is started by the home tab's net entry and then opened from that intent.
    NetPlatformActivity net = openStarted(NetPlatformActivity.class);

    // so001's brokers posted 6 properties on 贝壳 and 3 on each other platform (seed collects)
    idleUntil(() -> text(net.findViewById(R.id.tv_beike)).equals("6"));
    assertEquals("3", text(net.findViewById(R.id.tv_fangduoduo)));
    assertEquals("3", text(net.findViewById(R.id.tv_fangtianxia)));
    assertEquals("3", text(net.findViewById(R.id.tv_tongcheng)));
    TabLayout tab = net.findViewById(R.id.tab);
    // Tab 0 lists stores and tab 1 lists staff.
    assertEquals("门店", tab.getTabAt(0).getText().toString());
    assertEquals("人员", tab.getTabAt(1).getText().toString());
  }

  @Test
  public void messageTabShowsTheLatestNoticeAndSystemMessage() {
    // views of the tab's own layout: the tabs reuse ids such as tv_title
    MainActivity activity = main(R.id.ll_message);

    // seed: the newest notice is nt003, sa001's newest system message is msg003
    idleUntil(() -> text(fragment(activity, MessageFragment.class), R.id.tv_title).equals("国庆假期系统维护公告"));
    // The notice's date comes from the same newest notice, nt003.
    assertEquals("2024-09-20", text(fragment(activity, MessageFragment.class), R.id.tv_date));
    // The system message section uses its own "_1" views, so it is waited for apart from the
    // notice.
    idleUntil(() -> text(fragment(activity, MessageFragment.class), R.id.tv_title_1).equals("合作协议待确认"));
    assertEquals("2024-09-02", text(fragment(activity, MessageFragment.class), R.id.tv_date_1));
  }
}
