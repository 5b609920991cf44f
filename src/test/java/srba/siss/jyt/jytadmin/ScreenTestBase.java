package srba.siss.jyt.jytadmin;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.google.gson.JsonObject;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import srba.siss.jyt.jytadmin.util.SPUtils;
import srba.siss.jyt.server.StubServer;

/**
 * Screen tests run the app's own classes against the backend stand-in, started on a free loopback
 * port for each test; StubServer.start points the "jyt.server" setting at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {
  protected StubServer server;

  @Before
  public void startServer() {
    server = StubServer.start(0);
  }

  @After
  public void stopServer() {
    server.stop();
  }

  /** Runs the main looper, as a device would, until the condition holds; answers come from io threads. */
  protected static void idleUntil(BooleanSupplier condition) {
    long deadline = System.currentTimeMillis() + 10_000;
    while (true) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) {
        return;
      }
      if (System.currentTimeMillis() > deadline) {
        fail("timed out waiting for the screen");
      }
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  protected static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  protected static SPUtils prefs() {
    return new SPUtils(RuntimeEnvironment.getApplication());
  }

  /** The next activity the app started that is of the given class, waiting for it if needed; others are skipped. */
  protected static Intent started(Class<? extends Activity> cls) {
    Intent[] found = new Intent[1];
    idleUntil(() -> {
      Intent intent;
      while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
        if (intent.getComponent() != null && cls.getName().equals(intent.getComponent().getClassName())) {
          found[0] = intent;
          return true;
        }
      }
      return false;
    });
    return found[0];
  }

  /** Builds the activity that the intent names, as the app's startActivity would show it. */
  protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
    return Robolectric.buildActivity(cls, intent).setup().get();
  }

  /** What a sign-in of the main agency leaves in the preferences, with a token the stand-in knows. */
  protected void signIn() {
    JsonObject account = server.store().find("accounts", "sa001");
    assertNotNull(account);
    SPUtils prefs = prefs();
    prefs.putString("access_token", server.signIn(account));
    prefs.putString("token_type", "bearer");
    prefs.putString("code", "440300101");
    prefs.putString("username", "440300101");
    prefs.putString("password", "Anju2024");
    prefs.putString("saId", "sa001");
    prefs.putString("soId", "so001");
    prefs.putString("orgId", "so001");
    prefs.putString("name", "深圳市安居房地产经纪有限公司");
    prefs.putBoolean("isLogin", true);
  }
}
