/*
 * Robolectric tests that drive the app's start flow: accepting the agreement, form checks and
 * outcomes of signing in, the agency name search, the silent login from stored credentials, and
 * logging out. Each test builds activities, acts on their views, then checks which activity was
 * started next and what dialogs, toasts and stored preferences show. Several tests share the login
 * helper and depend on seeded accounts, each of which leads somewhere different after signing in.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.ScreenTestBase;

/** The start's jobs: the agreement, signing in, the organisation search, the silent login and logging out. */
public class StartTest extends ScreenTestBase {

  /**
   * Each call builds and sets up a new LoginActivity, so two calls in one test act on two separate
   * screens.
   */
  private LoginActivity login(String username, String password) {
    LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    activity.et_username.setText(username);
    activity.et_password.setText(password);
    click(activity.findViewById(R.id.btn_login));
    return activity;
  }

  @Test
  public void firstStartShowsTheAgreementAndAcceptingOpensLogin() {
    Robolectric.buildActivity(WelActivity.class).setup();
    UserAgreementPrivacyActivity agreement = openStarted(UserAgreementPrivacyActivity.class);

    agreement.findViewById(R.id.tv_yes).performClick();

    started(LoginActivity.class);
    // Accepting must write true, because the assertion reads false by default;
    // laterStartLogsInSilently writes the same key to skip the agreement.
    assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("agree", 0).getBoolean("isAgreeAgreement", false));
  }

  @Test
  public void loginReachesMainWhoseHomeTabShowsTheCounts() {
    login("440300101", "Anju2024");

    Intent main = started(MainActivity.class);
    assertEquals("so001", prefs().getString("soId"));
    assertTrue(prefs().getBoolean("isLogin"));
    MainActivity activity = open(MainActivity.class, main);
    // the seed's so001 has 12 offline houses, 2 pending and 2 signed agreements, 2 branches
    idleUntil(() -> text(activity, R.id.tv_house_count).equals("12"));
    assertEquals("2", text(activity, R.id.tv_no_sign));
    assertEquals("2", text(activity, R.id.tv_sign));
    idleUntil(() -> text(activity, R.id.tv_branchCount).equals("2"));
    assertEquals("深圳市安居房地产经纪有限公司", text(activity, R.id.tv_name));
  }

  @Test
  public void loginChecksShowTheirTips() {
    // The empty username is checked first, and the second attempt uses five characters, one short
    // of the six-character minimum in the tip.
    login("", "Anju2024");
    assertEquals("请您输入用户名。", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

    login("440300101", "12345");
    assertEquals("您输入的密码不足6位。", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    // Neither rejected attempt started an activity.
    assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
  }

  @Test
  public void loginFailuresToastTheServerMessageOrTheMissingNetwork() {
    login("440300101", "Wrong2024");
    // A wrong password toasts the server's message and stores no token.
    idleUntil(() -> "用户名或密码错误".equals(toast()));
    assertNull(prefs().getString("access_token"));

    // The credentials that succeed elsewhere must fail here, so the toast comes from the network
    // state rather than the account.
    network(null);
    login("440300101", "Anju2024");
    assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_network), toast());
  }

  @Test
  public void simplePasswordOpensThePasswordChangePage() {
    // This account's "123456" counts as a simple password, so the password change page opens
    // instead of Main.
    login("440300102", "123456");

    Intent change = started(UserAgreementActivity.class);
    assertEquals("修改密码", change.getStringExtra("title"));
    // The URL ends with the stored token, so the token is saved before the page opens.
    assertTrue(change.getStringExtra("url").endsWith("token=" + prefs().getString("access_token")));
    // the token is sent only over https
    assertTrue(change.getStringExtra("url").startsWith("https://"));
  }

  @Test
  public void agencyWithoutContractSignsItWithTheInvitationCode() {
    // This account has no contract in the seed, so signing in opens the contract page first.
    login("440300103", "Nanshan2025");

    CooContractActivity contract = openStarted(CooContractActivity.class);
    ((TextView) contract.findViewById(R.id.et_invitation_code)).setText("NS2025");
    contract.findViewById(R.id.btn_sign).performClick();

    started(MainActivity.class);
    assertTrue(prefs().getBoolean("isLogin"));
  }

  @Test
  public void typingPartOfAnAgencyNameListsItAndPickingOneFillsTheUsername() {
    LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    activity.et_username.setText("南山");
    // The looper is run 500 ms ahead so that any delayed search posted on typing can run.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

    idleUntil(() -> activity.lv_search_tips.getVisibility() == View.VISIBLE
        && activity.lv_search_tips.getChildCount() == 1);
    activity.lv_search_tips.getChildAt(0).performClick();

    // Picking the single match fills in the same account used by the contract test and hides the
    // list.
    assertEquals("440300103", activity.et_username.getText().toString());
    assertEquals(View.GONE, activity.lv_search_tips.getVisibility());
  }

  @Test
  public void laterStartLogsInSilently() {
    // commit writes synchronously, so the flag is stored before WelActivity reads it.
    RuntimeEnvironment.getApplication().getSharedPreferences("agree", 0).edit().putBoolean("isAgreeAgreement", true).commit();
    prefs().putString("username", "440300101");
    prefs().putString("password", "Anju2024");

    Robolectric.buildActivity(WelActivity.class).setup();

    started(MainActivity.class);
    assertTrue(prefs().getString("access_token") != null);
  }

  @Test
  public void logoutReturnsToLogin() {
    MainActivity activity = main(R.id.ll_me);
    click(activity.findViewById(R.id.btn_exit));

    // Exiting asks for confirmation; confirming clears the token and the login flag, opens login
    // and finishes Main.
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    dialog.findViewById(R.id.btn_confirm).performClick();

    started(LoginActivity.class);
    assertNull(prefs().getString("access_token"));
    assertFalse(prefs().getBoolean("isLogin"));
    assertTrue(activity.isFinishing());
  }
}
