package app.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import app.stub.StubServers;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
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

/**
 * The start command: runs the app in Robolectric from its launcher activity with the stand-in
 * servers started, reads commands on standard input and prints the screen after each.
 */
public final class StartMain {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Session.class);
        for (Failure f : result.getFailures()) System.err.println(f.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Session {
        private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

        /** Before the app starts, so that its HTTP client trusts the stand-in's certificate. */
        @BeforeClass
        public static void servers() {
            StubServers.start();
        }

        @Test
        public void run() throws Exception {
            System.out.println("server " + StubServers.start());
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
            open(launch.setClassName(info.activityInfo.packageName, info.activityInfo.name));
            settle(100);
            print();
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            for (String line; (line = in.readLine()) != null && !stack.isEmpty(); ) {
                String[] w = line.trim().split("\\s+", 3);
                if (w[0].isEmpty()) continue;
                if (w[0].equals("quit")) break;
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

        private Activity top() {
            return stack.get(stack.size() - 1).get();
        }

        private void command(String[] w) throws Exception {
            String arg = w.length > 1 ? w[1] : "";
            switch (w[0]) {
                case "tap": {
                    View v = find(w.length > 2 ? arg + " " + w[2] : arg);
                    if (v != null) v.performClick();
                    else if (!composeCall("clickText", w.length > 2 ? arg + " " + w[2] : arg)) System.out.println("! no view " + arg);
                    break;
                }
                case "type":
                    // "$SERVER" stands for the stand-in servers' address.
                    ((EditText) find(arg)).setText(w.length > 2 ? w[2].replace("$SERVER", System.getProperty("app.server")) : "");
                    break;
                case "key": {
                    int code = KeyEvent.class.getField(arg.startsWith("KEYCODE_") ? arg : "KEYCODE_" + arg).getInt(null);
                    boolean handled = key(code);
                    View focus = top().getCurrentFocus();
                    int dir = code == KeyEvent.KEYCODE_DPAD_DOWN ? View.FOCUS_DOWN : code == KeyEvent.KEYCODE_DPAD_UP ? View.FOCUS_UP
                            : code == KeyEvent.KEYCODE_DPAD_LEFT ? View.FOCUS_LEFT : code == KeyEvent.KEYCODE_DPAD_RIGHT ? View.FOCUS_RIGHT : 0;
                    if (!handled && focus != null && dir != 0 && focus.focusSearch(dir) != null) focus.focusSearch(dir).requestFocus();
                    break;
                }
                case "wait":
                    settle(Long.parseLong(arg));
                    break;
                case "back":
                    if (!key(KeyEvent.KEYCODE_BACK)) top().onBackPressed();
                    break;
                case "dump":
                    break;
                default:
                    System.out.println("! commands: tap <id or text>, type <id> <text>, key <KEYCODE>, wait <ms>, back, dump, quit");
            }
        }

        private boolean key(int code) {
            boolean handled = top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
            return top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code)) | handled;
        }

        /** Runs the main looper and lets background work answer, in real and looper time. */
        private void settle(long ms) throws InterruptedException {
            for (long t = 0; ; t += 50) {
                shadowOf(Looper.getMainLooper()).idle();
                follow();
                if (t >= ms || stack.isEmpty()) return;
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
        }

        /** Follows the activities started and finished since the last look. */
        private void follow() {
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (next.getComponent() == null) {
                    System.out.println("(intent " + next + ")");
                    continue;
                }
                if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                    while (!stack.isEmpty()) stack.remove(stack.size() - 1).pause().stop().destroy();
                } else if (!stack.isEmpty()) {
                    stack.get(stack.size() - 1).pause().stop();
                }
                open(next);
            }
            while (!stack.isEmpty() && top().isFinishing()) {
                stack.remove(stack.size() - 1).pause().stop().destroy();
                if (!stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
                else System.out.println("(app closed)");
            }
        }

        private void open(Intent intent) {
            try {
                Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                stack.add(Robolectric.buildActivity(cls, intent).setup());
            } catch (ClassNotFoundException e) {
                System.out.println("(no activity " + intent.getComponent().getClassName() + ")");
            }
        }

        private View find(String key) {
            int id = top().getResources().getIdentifier(key, "id", top().getPackageName());
            View root = top().findViewById(android.R.id.content);
            return id != 0 && root.findViewById(id) != null ? root.findViewById(id) : byText(root, key);
        }

        private static View byText(View v, String text) {
            if (v.isShown() && v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
            if (v instanceof ViewGroup)
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    View found = byText(((ViewGroup) v).getChildAt(i), text);
                    if (found != null) return found;
                }
            return null;
        }

        /** Calls a String method of the Compose host view, if the screen has one; true when it did its work. */
        private boolean composeCall(String name, String arg) throws Exception {
            View host = composeHost(top().getWindow().getDecorView());
            if (host == null) return false;
            Method m = host.getClass().getMethod(name, String.class);
            return Boolean.TRUE.equals(m.invoke(host, arg));
        }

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
            View host = composeHost(top().getWindow().getDecorView());
            StringBuilder out = new StringBuilder();
            if (host != null) out.append(host.getClass().getMethod("screenText").invoke(host)).append('\n');
            else walk(top().findViewById(android.R.id.content), "", out);
            System.out.print(out);
            System.out.println("--");
            System.out.flush();
        }

        private void walk(View v, String indent, StringBuilder out) {
            StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
            if (v.getId() > 0) line.append(" #").append(top().getResources().getResourceEntryName(v.getId()));
            if (v instanceof TextView) {
                TextView t = (TextView) v;
                CharSequence text = t.getTransformationMethod() != null ? t.getTransformationMethod().getTransformation(t.getText(), t) : t.getText();
                line.append(" \"").append(text).append('"');
                if (t.getText().length() == 0 && t.getHint() != null) line.append(" (").append(t.getHint()).append(')');
            }
            if (v instanceof ImageView && ((ImageView) v).getDrawable() != null) line.append(" image=").append(image(((ImageView) v).getDrawable()));
            if (v.getVisibility() != View.VISIBLE) line.append(v.getVisibility() == View.GONE ? " [gone]" : " [invisible]");
            if (v.isFocused()) line.append(" [focused]");
            if (!v.isEnabled()) line.append(" [disabled]");
            out.append(line).append('\n');
            if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE)
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) walk(((ViewGroup) v).getChildAt(i), indent + "  ", out);
        }

        private String image(Drawable d) {
            int res = shadowOf(d).getCreatedFromResId();
            return res > 0 ? top().getResources().getResourceEntryName(res) : d.getClass().getSimpleName();
        }
    }
}
