package app.media;

import android.content.Context;

import app.fluxoplay.tv.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What happens to a PIN typed in the PIN dialog. Kind 3 is the first entry of a new PIN: the
 * dialog opens again, and the second entry must match it (ComposeLambda2 kind 3 saves it).
 */
public final class PinPromptListener implements Function1<String, Unit> {
    public final Context context;
    public final int kind;
    public final AccountViewModel settings;

    public PinPromptListener(Context context, int kind, AccountViewModel settings) {
        this.context = context;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Unit invoke(String pin) {
        Function1 confirm = new ComposeLambda2(context, pin, settings);
        SearchTextHelper.showPinDialog(context, context.getString(R.string.set_pin_create), confirm);
        return Unit.INSTANCE;
    }
}
