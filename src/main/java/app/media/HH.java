package app.media;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function1;

/** BackHandler and CompositionLocalProvider. */
public final class HH {
    private HH() {
    }

    /**
     * The back key handler of a composition: while it is composed and enabled, BACK runs onBack
     * instead of leaving the screen. It hangs on the root node, so it sees the key wherever focus
     * is, after the handlers of the focused nodes.
     */
    static final class BackRegistration implements ComposerImpl.Forgettable {
        final ComposeNode root;
        final ModifierElement element;
        volatile boolean enabled;
        volatile Object onBack;

        BackRegistration(ComposeNode root) {
            this.root = root;
            this.element = new ModifierElement(ModifierElement.KEY, (Function1<Object, Boolean>) this::onKey);
            root.elements.add(element);
        }

        private Boolean onKey(Object event) {
            KeyEvent key = (KeyEvent) event;
            if (!enabled || key.getKeyCode() != KeyEvent.KEYCODE_BACK) {
                return false;
            }
            if (key.getAction() == KeyEvent.ACTION_UP) {
                ContentLambda.call0(onBack);
            }
            return true;
        }

        @Override
        public void forgotten() {
            root.elements.remove(element);
        }
    }

    /** BackHandler(enabled, onBack); bit 1 of defaults means enabled was not given (true). */
    public static void b(boolean enabled, Object onBack, Marker5 composer, int changed, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        ComposeNode root = c.currentNode();
        while (root.parent != null) {
            root = root.parent;
        }
        Object current = c.rememberedValue();
        BackRegistration registration;
        if (current instanceof BackRegistration && ((BackRegistration) current).root == root) {
            registration = (BackRegistration) current;
        } else {
            registration = new BackRegistration(root);
            c.updateRememberedValue(registration);
        }
        registration.enabled = (defaults & 1) != 0 || enabled;
        registration.onBack = onBack;
    }

    /** CompositionLocalProvider(value, content). */
    public static void c(ProvidedValue provided, Object content, Marker5 composer, int changed) {
        LocalProviders.provide(provided, content, (ComposerImpl) composer, changed);
    }
}
