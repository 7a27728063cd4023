package androidx.compose.ui.viewinterop;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.media.ComposerImpl;
import app.media.ContentLambda;
import app.media.ModifierCompanion;
import app.media.NodeSetters;
import app.media.UiModifier;

/**
 * Compose UI stand-in: AndroidView under its shortened name. The view is made once by factory with
 * the composition's context and kept; update runs on it at each composition; reset and release
 * are not reached, since the stand-in reuses no view. The node carries the modifier.
 */
public final class a {
    private a() {
    }

    public static void a(Object factory, UiModifier modifier, Object onReset, Object update, Object composerArg, int changed) {
        ComposerImpl c = (ComposerImpl) composerArg;
        Context context = (Context) c.consume(AndroidCompositionLocals_androidKt.b);
        Object view = c.rememberedValue();
        if (view == ComposerImpl.EMPTY) {
            view = ContentLambda.call1(factory, context);
            c.updateRememberedValue(view);
        }
        c.startNode();
        if (c.inserting) {
            c.createNode(NodeSetters.CONSTRUCTOR);
        } else {
            c.useNode();
        }
        c.apply(modifier == null ? ModifierCompanion.INSTANCE : modifier, NodeSetters.SET_MODIFIER);
        c.endNode();
        ContentLambda.call1(update, (View) view);
    }
}
