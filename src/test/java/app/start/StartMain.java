/*
 * Runs the app's launcher activity inside Robolectric as an interactive console session, with
 * commands read from standard input. main runs the nested Session test class through JUnit, and
 * the process exit code follows that run's result. Session keeps its own stack of activity
 * controllers and a map of service controllers. After every command, settle drives the main
 * looper; follow then mirrors activity starts and finishes onto the stack, and services mirrors
 * service starts and stops. Commands act on the dialog that belongs to the top activity when one
 * shows, else on the top activity. print then writes that screen, followed by new toasts and
 * current notifications.
 */
package app.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import app.stub.StubServers;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command: runs the app in Robolectric from its launcher activity with the stand-in
 * servers started, reads commands on standard input and prints the screen after each. As a device
 * does, it sends the commands to a dialog while one shows, shows toasts and notifications, and
 * creates and starts (and destroys) the services the app starts (and stops).
 */
public final class StartMain {
    /**
     * JUnitCore runs Session under its Robolectric runner. Each failure's trace goes to standard
     * error, apart from the screens on standard output.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Session.class);
        for (Failure f : result.getFailures()) System.err.println(f.getTrace());
        // Exit status is 1 when run threw or an assertion failed, and 0 otherwise.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Session {
        /**
         * The activities opened by this session, oldest first; the last entry is the top that
         * commands and print work on. Only open adds entries, and every entry removed is destroyed
         * as it leaves.
         */
        private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
        /** The running services by class name. */
        private final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
        /**
         * Start id counter shared by all services: the first onStartCommand gets 1, the next 2,
         * whatever service it goes to.
         */
        private int startIds;
        /**
         * Toast count at the last print, so each toast is reported only in the first screen
         * printed after it appeared.
         */
        private int toastsSeen;

        /** Before the app starts, so that its HTTP client trusts the stand-in's certificate. */
        @BeforeClass
        public static void servers() {
            StubServers.start();
        }

        @Test
        public void run() throws Exception {
            // Called again here for the address it returns, which becomes the session's first
            // output line.
            System.out.println("server " + StubServers.start());
            // Resolves the launcher activity of the app's own package, so no activity class has to
            // be named.
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
            // The resolved class is set on the intent explicitly because open loads the activity
            // by its component's class name.
            open(launch.setClassName(info.activityInfo.packageName, info.activityInfo.name));
            // Gives the first screen 100 ms to load before the first print.
            settle(100);
            print();
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            // The session ends at end of input, on quit, or once the app has closed its last
            // activity.
            for (String line; (line = in.readLine()) != null && !stack.isEmpty(); ) {
                // Splits into at most three words, keeping the rest of the line whole: "type user
                // my name" gives w = [type, user, my name].
                String[] w = line.trim().split("\\s+", 3);
                // A blank line splits to one empty word and is skipped with no settle and no
                // print.
                if (w[0].isEmpty()) continue;
                if (w[0].equals("quit")) break;
                // A failing command prints its throwable after "!" and the session goes on; the
                // screen is still settled and printed.
                try {
                    command(w);
                } catch (Throwable t) {
                    System.out.println("! " + t);
                }
                settle(100);
                print();
            }
            while (!stack.isEmpty()) stack.remove(stack.size() - 1).pause().stop().destroy();
        }

        /**
         * The caller needs a non-empty stack; on an empty one, get throws
         * IndexOutOfBoundsException.
         */
        private Activity top() {
            return stack.get(stack.size() - 1).get();
        }

        /** The dialog that shows over the top activity, or null. */
        private Dialog dialog() {
            // Scans the shown dialogs from the newest back, so the latest one wins when several
            // show.
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0; i--) {
                // A dialog's context can wrap the activity. Unwrapping stops at the first Activity
                // or at a context that is not a ContextWrapper.
                Context c = shown.get(i).getContext();
                while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
                // A showing dialog counts if it belongs to the top activity or to no activity at
                // all. Dialogs of activities lower on the stack are ignored.
                if (shown.get(i).isShowing() && (c == top() || !(c instanceof Activity))) return shown.get(i);
            }
            return null;
        }

        /** The content of the dialog that shows, else of the top activity. */
        private View root() {
            // find and the hint lookup for type both search under this view. While a dialog shows,
            // views of the activity behind it can't be reached.
            return dialog() != null ? dialog().findViewById(android.R.id.content) : top().findViewById(android.R.id.content);
        }

        /**
         * w[0] is the command word; arg is empty when only the word was given.
         */
        private void command(String[] w) throws Exception {
            String arg = w.length > 1 ? w[1] : "";
            switch (w[0]) {
                case "tap": {
                    // The name joins both arguments, so "tap Sign in" looks for "Sign in". When no
                    // view matches, the Compose host's clickText is tried, but only while no
                    // dialog shows. "! no view" is printed when that is skipped or fails.
                    View v = find(w.length > 2 ? arg + " " + w[2] : arg);
                    // A row of a list or grid is clicked through its AdapterView, so that the item
                    // click listener gets the row's position and id.
                    if (v != null && v.getParent() instanceof AdapterView) {
                        AdapterView<?> list = (AdapterView<?>) v.getParent();
                        list.performItemClick(v, list.getPositionForView(v), list.getItemIdAtPosition(list.getPositionForView(v)));
                    } else if (v != null) v.performClick();
                    else if (dialog() != null || !composeCall("clickText", w.length > 2 ? arg + " " + w[2] : arg)) System.out.println("! no view " + arg);
                    break;
                }
                case "type": {
                    // A field without an id is named by its text or hint; "$SERVER" stands for the stand-in servers' address.
                    View field = find(arg);
                    // When arg names no EditText by id or text, the first shown EditText whose
                    // hint equals arg is used.
                    if (!(field instanceof EditText))
                        field = first(root(), v -> v instanceof EditText && ((EditText) v).getHint() != null && arg.contentEquals(((EditText) v).getHint()));
                    // Without a third word the field is cleared. When a third word is given, the
                    // app.server system property must be set, because String.replace throws on a
                    // null replacement.
                    if (field instanceof EditText) ((EditText) field).setText(w.length > 2 ? w[2].replace("$SERVER", System.getProperty("app.server")) : "");
                    else System.out.println("! no field " + arg);
                    break;
                }
                case "key": {
                    // Looks the key name up among KeyEvent's public constants, with or without the
                    // prefix, so "DPAD_DOWN" and "KEYCODE_DPAD_DOWN" give the same code. An
                    // unknown name throws NoSuchFieldException, which run prints.
                    int code = KeyEvent.class.getField(arg.startsWith("KEYCODE_") ? arg : "KEYCODE_" + arg).getInt(null);
                    boolean handled = key(code);
                    // Focus is read after the key was dispatched, from the dialog if one shows.
                    View focus = dialog() != null ? dialog().getCurrentFocus() : top().getCurrentFocus();
                    // Only the four D-pad keys map to a focus direction; any other key gets 0, and
                    // the key command never moves focus for it.
                    int dir = code == KeyEvent.KEYCODE_DPAD_DOWN ? View.FOCUS_DOWN : code == KeyEvent.KEYCODE_DPAD_UP ? View.FOCUS_UP
                            : code == KeyEvent.KEYCODE_DPAD_LEFT ? View.FOCUS_LEFT : code == KeyEvent.KEYCODE_DPAD_RIGHT ? View.FOCUS_RIGHT : 0;
                    // When neither the down event nor the up event was handled, focus moves by
                    // hand to the view that focusSearch finds in that direction. A handled key is
                    // left alone.
                    if (!handled && focus != null && dir != 0 && focus.focusSearch(dir) != null) focus.focusSearch(dir).requestFocus();
                    break;
                }
                case "wait":
                    // Settles for the given milliseconds, on top of the 100 ms settle that follows
                    // every command; a non-number throws NumberFormatException.
                    settle(Long.parseLong(arg));
                    break;
                case "back":
                    // Back goes to the dialog or activity as a key first. onBackPressed on the top
                    // activity runs only when neither the down nor the up event was handled.
                    if (!key(KeyEvent.KEYCODE_BACK)) top().onBackPressed();
                    break;
                // Does nothing itself, because the print after every command already shows the
                // screen.
                case "dump":
                    break;
                default:
                    System.out.println("! commands: tap <id or text>, type <id> <text>, key <KEYCODE>, wait <ms>, back, dump, quit");
            }
        }

        /**
         * Sends a down event and then an up event to the dialog if one shows, else to the top
         * activity, both as Window.Callback.
         */
        private boolean key(int code) {
            Window.Callback target = dialog() != null ? dialog() : top();
            boolean handled = target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
            // The non-short-circuit | means the up event is always sent. The key counts as handled
            // if either event was.
            return target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code)) | handled;
        }

        /** Runs the main looper and lets background work answer, in real and looper time. */
        private void settle(long ms) throws InterruptedException {
            // Works in 50 ms steps. With ms = 100 there are three passes of idle, follow and
            // services (at t = 0, 50 and 100), two 50 ms sleeps and two 50 ms clock advances. With
            // ms = 0 there is a single pass.
            for (long t = 0; ; t += 50) {
                shadowOf(Looper.getMainLooper()).idle();
                follow();
                services();
                // Checked after follow, so a session whose last activity just finished stops
                // waiting at once.
                if (t >= ms || stack.isEmpty()) return;
                // The real sleep gives background threads, such as network calls, time to answer
                // and post back. idleFor then moves the looper clock so that delayed messages fall
                // due.
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
        }

        /** Follows the activities started and finished since the last look. */
        private void follow() {
            // Drains, in order, every activity start Robolectric recorded since the last call. An
            // intent without a component has no class to build and is only printed.
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (next.getComponent() == null) {
                    System.out.println("(intent " + next + ")");
                    continue;
                }
                // FLAG_ACTIVITY_CLEAR_TASK empties the stack before the new activity opens.
                // Without it, the current top is paused and stopped but kept, so it can come back
                // later.
                if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                    while (!stack.isEmpty()) stack.remove(stack.size() - 1).pause().stop().destroy();
                } else if (!stack.isEmpty()) {
                    stack.get(stack.size() - 1).pause().stop();
                }
                open(next);
            }
            // Pops every finishing activity from the top, restarting and resuming the one beneath
            // each time, so a chain of finished activities unwinds in one pass. When the last one
            // goes, "(app closed)" is printed and run's loop ends.
            while (!stack.isEmpty() && top().isFinishing()) {
                stack.remove(stack.size() - 1).pause().stop().destroy();
                if (!stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
                else System.out.println("(app closed)");
            }
        }

        /** Creates and starts the services the app starts, destroys those stopped, and lists the running ones. */
        private void services() {
            Application app = RuntimeEnvironment.getApplication();
            // The first start of a class builds its service and calls onCreate once. Every start,
            // first or repeated, then calls onStartCommand with that intent, flags 0 and the next
            // start id.
            for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
                String name = next.getComponent().getClassName();
                try {
                    if (!services.containsKey(name))
                        services.put(name, Robolectric.buildService(Class.forName(name).asSubclass(Service.class), next).create());
                    services.get(name).withIntent(next).startCommand(0, ++startIds);
                } catch (ClassNotFoundException e) {
                    // A service class that can't be loaded is reported and skipped; later starts
                    // of it are reported again.
                    System.out.println("(no service " + name + ")");
                }
            }
            // A stopService for a running class destroys the service and drops it from the map; a
            // stop for a class not in the map is ignored.
            for (Intent next; (next = shadowOf(app).getNextStoppedService()) != null; )
                if (services.containsKey(next.getComponent().getClassName())) services.remove(next.getComponent().getClassName()).destroy();
            // A service that stopped itself is destroyed too.
            services.values().removeIf(s -> shadowOf(s.get()).isStoppedBySelf() && s.destroy() != null);
            // Rebuilt from the map on every settle and set on the ActivityManager shadow, so the
            // app's running-services query lists each live service as started.
            List<ActivityManager.RunningServiceInfo> running = new ArrayList<>();
            for (ServiceController<? extends Service> s : services.values()) {
                ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
                info.service = new ComponentName(app, s.get().getClass());
                info.started = true;
                running.add(info);
            }
            shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(running);
        }

        /**
         * setup() takes the activity through its creation and resume before it is pushed. A class
         * missing from the classpath is reported, and nothing is pushed.
         */
        private void open(Intent intent) {
            try {
                Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                stack.add(Robolectric.buildActivity(cls, intent).setup());
            } catch (ClassNotFoundException e) {
                System.out.println("(no activity " + intent.getComponent().getClassName() + ")");
            }
        }

        private View find(String key) {
            // An id name is tried first. getIdentifier gives 0 for an unknown name, and a known id
            // that isn't under the current root falls through to the text search.
            int id = top().getResources().getIdentifier(key, "id", top().getPackageName());
            View root = root();
            if (id != 0 && root.findViewById(id) != null) return root.findViewById(id);
            // A text as written or as shown, spaces read as one; a clickable view first, as a dialog's title can bear its button's word.
            Predicate<View> named = v -> v instanceof TextView && (key.equals(((TextView) v).getText().toString().replaceAll("\\s+", " "))
                    || key.equals(shown((TextView) v).toString().replaceAll("\\s+", " ")));
            View clickable = first(root, v -> named.test(v) && v.isClickable());
            // A non-clickable match is the fallback, so a plain label can still be found; null
            // when nothing matches.
            return clickable != null ? clickable : first(root, named);
        }

        private static CharSequence shown(TextView t) {
            // The text as drawn on screen, so a password field gives its masked text and an
            // all-caps button its capitals; without a transformation, the plain text.
            return t.getTransformationMethod() != null ? t.getTransformationMethod().getTransformation(t.getText(), t) : t.getText();
        }

        /** The first shown view in tree order that passes the test. */
        private static View first(View v, Predicate<View> test) {
            // Depth-first, with the parent tested before its children. isShown is false under any
            // hidden ancestor, so hidden subtrees yield nothing.
            if (v.isShown() && test.test(v)) return v;
            if (v instanceof ViewGroup)
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    View found = first(((ViewGroup) v).getChildAt(i), test);
                    if (found != null) return found;
                }
            return null;
        }

        /** Calls a String method of the Compose host view, if the screen has one; true when it did its work. */
        private boolean composeCall(String name, String arg) throws Exception {
            // Searched from the top activity's decor view only, so this path never reaches into a
            // dialog.
            View host = composeHost(top().getWindow().getDecorView());
            if (host == null) return false;
            // Throws NoSuchMethodException when the host has no public method of that name taking
            // a String; run prints it.
            Method m = host.getClass().getMethod(name, String.class);
            // Only a Boolean true counts; any other result, null included, gives false.
            return Boolean.TRUE.equals(m.invoke(host, arg));
        }

        /**
         * A view is the host when its class has a public no-argument screenText method. The first
         * match in depth-first tree order wins; null means the screen is made of plain views.
         */
        private static View composeHost(View v) {
            try {
                v.getClass().getMethod("screenText");
                return v;
            } catch (NoSuchMethodException e) {
                if (v instanceof ViewGroup)
                    for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                        View found = composeHost(((ViewGroup) v).getChildAt(i));
                        if (found != null) return found;
                    }
                return null;
            }
        }

        private void print() throws Exception {
            if (stack.isEmpty()) return;
            System.out.println("== " + top().getClass().getSimpleName());
            // A Compose screen prints the host's screenText in place of the view tree.
            View host = composeHost(top().getWindow().getDecorView());
            StringBuilder out = new StringBuilder();
            if (host != null) out.append(host.getClass().getMethod("screenText").invoke(host)).append('\n');
            else walk(top().findViewById(android.R.id.content), "", out);
            // The dialog's tree follows, with each of its lines starting with "dialog: " and
            // deeper views indented after it.
            if (dialog() != null) walk(dialog().findViewById(android.R.id.content), "dialog: ", out);
            // Only the latest toast's text is printed, even when several appeared since the last
            // print.
            if (ShadowToast.shownToastCount() > toastsSeen) out.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
            toastsSeen = ShadowToast.shownToastCount();
            // Every posted notification is printed on every screen. A missing title or text extra
            // prints as "null".
            for (Notification n : shadowOf((NotificationManager) top().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications())
                out.append("notification: ").append(n.extras.getCharSequence(Notification.EXTRA_TITLE)).append(" - ")
                        .append(n.extras.getCharSequence(Notification.EXTRA_TEXT)).append('\n');
            System.out.print(out);
            // "--" closes each screen block. The flush sends it out before the next input line is
            // read.
            System.out.println("--");
            System.out.flush();
        }

        /**
         * Writes one line per view, such as `EditText #user "" (User) [focused]`, then its
         * children two spaces deeper.
         */
        private void walk(View v, String indent, StringBuilder out) {
            StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
            // Only positive ids get a name, looked up through the top activity's resources.
            if (v.getId() > 0) line.append(" #").append(top().getResources().getResourceEntryName(v.getId()));
            if (v instanceof TextView) {
                TextView t = (TextView) v;
                line.append(" \"").append(shown(t)).append('"');
                if (t.getText().length() == 0 && t.getHint() != null) line.append(" (").append(t.getHint()).append(')');
            }
            if (v instanceof ImageView && ((ImageView) v).getDrawable() != null) line.append(" image=").append(image(((ImageView) v).getDrawable()));
            if (v.getVisibility() != View.VISIBLE) line.append(v.getVisibility() == View.GONE ? " [gone]" : " [invisible]");
            if (v.isFocused()) line.append(" [focused]");
            if (!v.isEnabled()) line.append(" [disabled]");
            out.append(line).append('\n');
            // Children of a gone or invisible group are left out, while the group's own line still
            // carries its flag.
            if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE)
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) walk(((ViewGroup) v).getChildAt(i), indent + "  ", out);
        }

        private String image(Drawable d) {
            // A drawable is named by the resource it was loaded from when the shadow recorded one;
            // otherwise it is named by its class's simple name.
            int res = shadowOf(d).getCreatedFromResId();
            return res > 0 ? top().getResources().getResourceEntryName(res) : d.getClass().getSimpleName();
        }
    }
}
