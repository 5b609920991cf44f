package srba.siss.jyt.jytadmin;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.gson.JsonObject;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import srba.siss.jyt.jytadmin.ui.activity.MainActivity;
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
    // Port 0 gives each test a free port, so tests do not clash.
    server = StubServer.start(0);
  }

  @After
  public void stopServer() {
    server.stop();
  }

  /** Runs the main looper, as a device would, until the condition holds; answers come from io threads. */
  protected static void idleUntil(BooleanSupplier condition) {
    // The limit is 10 s of wall-clock time. The condition is checked after each idle, so it holds
    // on return.
    long deadline = System.currentTimeMillis() + 10_000;
    while (true) {
      // idle runs only the work that is due now.
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) {
        return;
      }
      if (System.currentTimeMillis() > deadline) {
        fail("timed out waiting for the screen");
      }
      try {
        // The sleep gives the io threads time to post their answers.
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
      // Drains the queue: intents of other classes are removed and are lost to later calls.
      while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
        if (intent.getComponent() != null && cls.getName().equals(intent.getComponent().getClassName())) {
          found[0] = intent;
          return true;
        }
      }
      return false;
    });
    // Never null, because idleUntil fails the test rather than return without a match.
    return found[0];
  }

  /** Builds the activity that the intent names, as the app's startActivity would show it. */
  protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
    // setup takes the activity through create, start, postCreate, resume and visible.
    return Robolectric.buildActivity(cls, intent).setup().get();
  }

  /** What a sign-in of the main agency leaves in the preferences, with a token the stand-in knows. */
  protected void signIn() {
    JsonObject account = server.store().find("accounts", "sa001");
    assertNotNull(account);
    SPUtils prefs = prefs();
    // The token is issued by the server, so requests made with it are accepted.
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

  /** Signs in and opens the screen with these extras, as its caller sends them. */
  protected <T extends Activity> T screen(Class<T> cls, Object... extras) {
    signIn();
    return open(cls, extras(extras));
  }

  /** The main screen of the signed-in agency, on the tab that the navigation view of that id opens. */
  protected MainActivity main(int tabId) {
    signIn();
    MainActivity activity = open(MainActivity.class, new Intent());
    // The tab is chosen by a click, so the app's own navigation handler runs.
    click(activity.findViewById(tabId));
    return activity;
  }

  /** The view of the activity's fragment of that class (a tab or a pager page). */
  protected static View fragment(FragmentActivity activity, Class<? extends Fragment> cls) {
    for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
      if (cls.isInstance(f)) {
        // The first matching fragment is returned. Its view is null if it has not been created.
        return f.getView();
      }
    }
    throw new AssertionError("no fragment " + cls);
  }

  /** An intent with these extras (name, value pairs; Integer values put as ints). */
  protected static Intent extras(Object... extras) {
    Intent intent = new Intent();
    // The array holds name, value pairs and must have an even length. Any value that is not an
    // Integer is cast to String.
    for (int i = 0; i < extras.length; i += 2) {
      if (extras[i + 1] instanceof Integer) {
        // Unboxing selects putExtra(String, int) rather than the Serializable overload.
        intent.putExtra((String) extras[i], (int) (Integer) extras[i + 1]);
      } else {
        intent.putExtra((String) extras[i], (String) extras[i + 1]);
      }
    }
    return intent;
  }

  /** The next started activity of that class, built as the app shows it. */
  protected static <T extends Activity> T openStarted(Class<T> cls) {
    return open(cls, started(cls));
  }

  /** Sets the active network (null: none) and returns the one it replaces. */
  protected static NetworkInfo network(NetworkInfo info) {
    ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo before = cm.getActiveNetworkInfo();
    // Returning the old network lets a test restore it afterwards.
    shadowOf(cm).setActiveNetworkInfo(info);
    return before;
  }

  /** The text of the latest toast. */
  protected static String toast() {
    return ShadowToast.getTextOfLatestToast();
  }

  /** A tap, then the looper runs (which also releases the debounce of bound ButterKnife clicks). */
  protected static void click(View view) {
    // performClick calls the listener directly, with no touch events.
    view.performClick();
    idle();
  }

  /** The view of that id in a screen (an Activity) or under a view (a row, a page, a window). */
  protected static <V extends View> V find(Object root, int id) {
    // Any root that is not an Activity must be a View, or the cast fails.
    return root instanceof Activity ? ((Activity) root).findViewById(id) : ((View) root).findViewById(id);
  }

  /** The text a TextView shows. */
  protected static String text(View view) {
    return ((TextView) view).getText().toString();
  }

  /** The text of the TextView of that id in a screen or under a view. */
  protected static String text(Object root, int id) {
    return text(find(root, id));
  }

  /** Whether the view of that id in a screen or under a view is visible. */
  protected static boolean shown(Object root, int id) {
    return find(root, id).getVisibility() == View.VISIBLE;
  }

  /** The view a StateLayout shows now: 0 content, 1 error, 2 no network (-1 none). */
  protected static int state(Activity activity) {
    ViewGroup layout = activity.findViewById(R.id.state_layout);
    // Children 0 to 2 are checked in order, and the first visible one is returned.
    for (int i = 0; i < 3; i++) {
      if (layout.getChildAt(i).getVisibility() == View.VISIBLE) {
        return i;
      }
    }
    return -1;
  }

  /** How many photos the screen's banner pages through. */
  protected static int photos(Activity activity) {
    // The banner's first child is taken as its ViewPager.
    return ((ViewPager) ((ViewGroup) activity.findViewById(R.id.banner_guide_content)).getChildAt(0)).getAdapter().getCount();
  }

  /** Whether the list row is the adapter's empty, error or no-network view (held in a frame) rather than a data row. */
  private static boolean isPlaceholder(View row) {
    // Any single-TextView frame counts, so a data row of that shape would count as well.
    return row instanceof FrameLayout && ((ViewGroup) row).getChildCount() == 1 && ((ViewGroup) row).getChildAt(0) instanceof TextView;
  }

  /** The list of that id once its adapter holds count data rows and the looper laid them out. */
  protected static RecyclerView rows(Object root, int id, int count) {
    RecyclerView rv = find(root, id);
    // The count alone is not enough: the rows must also be laid out, and the first child must not
    // be a placeholder.
    idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count && rv.getChildCount() > 0
        && !isPlaceholder(rv.getChildAt(0)));
    return rv;
  }

  /** The placeholder with that text, once the list of that id shows it instead of rows. */
  protected static View placeholder(Object root, int id, String text) {
    RecyclerView rv = find(root, id);
    // Exactly one child, a placeholder, showing the given text.
    idleUntil(() -> rv.getChildCount() == 1 && isPlaceholder(rv.getChildAt(0))
        && text.equals(text(((ViewGroup) rv.getChildAt(0)).getChildAt(0))));
    return ((ViewGroup) rv.getChildAt(0)).getChildAt(0);
  }

  /** The row at that position, scrolled into view. */
  protected static View row(RecyclerView rv, int position) {
    // again on each pass: a screen that sets its adapter anew when a later answer arrives scrolls back to the top
    idleUntil(() -> {
      rv.scrollToPosition(position);
      return rv.findViewHolderForAdapterPosition(position) != null;
    });
    return rv.findViewHolderForAdapterPosition(position).itemView;
  }

  /** Taps the row's list_layout and opens the screen it starts. */
  protected static <T extends Activity> T openRow(RecyclerView rv, int position, Class<T> cls) {
    click(row(rv, position).findViewById(R.id.list_layout));
    return openStarted(cls);
  }

  /** Scrolls the list to its end, as a pull-up does, which asks for the next page. */
  protected static void pullUp(RecyclerView rv) {
    // Two seconds of looper time let the smooth scroll run to its end.
    rv.smoothScrollToPosition(rv.getAdapter().getItemCount() - 1);
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
  }

  /** Opens tab i of the filter bar (DropDownMenu) of the screen that holds the view; returns that tab's menu view. */
  protected static View filterTab(View inScreen, int i) {
    ViewGroup menu = inScreen.getRootView().findViewById(R.id.dropDownMenu);
    // Child 0 of the menu holds the tab titles, and clicking one opens that tab.
    click(((ViewGroup) menu.getChildAt(0)).getChildAt(i));
    // Tab menus sit in child 1 from index 2 on, so the first two children there are not tab menus.
    return ((ViewGroup) menu.getChildAt(1)).getChildAt(2 + i);
  }

  /** Picks entry pos of filter tab i; a region tab (left >= 0) first picks row left of its left list. */
  protected static void filter(View inScreen, int i, int left, int pos) {
    View menu = filterTab(inScreen, i);
    if (left >= 0) {
      // A region menu is a DoubleListView: child 0 is the left list and child 1 the right.
      pick(((ViewGroup) menu).getChildAt(0), left);
      menu = ((ViewGroup) menu).getChildAt(1);
    }
    pick(menu, pos);
  }

  private static void pick(View list, int pos) {
    ListView lv = (ListView) list;
    // getChildAt counts only laid-out rows, so pos must be on screen. The id passed is the
    // position, as getItemId gives it.
    lv.performItemClick(lv.getChildAt(pos), pos, pos);
    idle();
  }
}
