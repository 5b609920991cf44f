package srba.siss.jyt.jytadmin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import srba.siss.jyt.server.StubServer;

/**
 * The start of the program, with Robolectric as the host: starts the backend stand-in, points the
 * "jyt.server" setting at it, launches the launcher activity, runs the main looper as a device
 * would, follows each activity that the app starts and prints each screen it reaches with its
 * visible texts. Run it with the README's start command; it is not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
  @Test
  public void start() throws Exception {
    // Port 0 asks for a free port.
    StubServer server = StubServer.start(0);
    Application app = RuntimeEnvironment.getApplication();
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    ActivityController<? extends Activity> screen = null;
    long quietUntil = 0;
    // The loop goes on while a new screen is pending and ends 8 s after the last screen opened.
    while (intent != null || System.currentTimeMillis() < quietUntil) {
      if (intent != null) {
        if (screen != null) {
          // The previous screen is paused and stopped, as a device does when the next one opens.
          screen.pause().stop();
        }
        Class<? extends Activity> cls =
            Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        screen = Robolectric.buildActivity(cls, intent).setup();
        // Each new screen restarts the 8 s quiet window.
        quietUntil = System.currentTimeMillis() + 8000;
      }
      // Runs 100 ms of looper time, then sleeps so that io threads can post their answers.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(100);
      print(screen.get());
      // Null when nothing new was started during this pass.
      intent = shadowOf(app).getNextStartedActivity();
    }
    server.stop();
  }

  /**
   * Shared across calls so that an unchanged screen prints once.
   */
  private static String last = "";

  /** Prints the screen's visible texts when they differ from what was printed last. */
  private static void print(Activity activity) {
    List<String> texts = new ArrayList<>();
    collect(activity.getWindow().getDecorView(), texts);
    String shown = activity.getClass().getSimpleName() + ": " + String.join(" | ", texts);
    if (!shown.equals(last)) {
      System.out.println(shown);
      last = shown;
    }
  }

  private static void collect(View view, List<String> texts) {
    // A hidden view hides its whole subtree, so the subtree is skipped.
    if (!view.isShown()) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      texts.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), texts);
      }
    }
  }
}
