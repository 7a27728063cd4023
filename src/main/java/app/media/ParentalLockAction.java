/*
 * Action tied to the parental lock, where the constructor chosen sets kind. The argument order
 * picks the behavior: (Context, AccountViewModel) gives kind 0, and (AccountViewModel, Context)
 * gives kind 1.
 */
package app.media;

import android.content.Context;

import app.fluxoplay.tv.R;

import app.media.gA;

public final class ParentalLockAction implements Action {
    public final int kind;
    public final Context context;
    public final AccountViewModel settings;

    public ParentalLockAction(Context context, AccountViewModel accountViewModel) {
        this.kind = 0;
        this.context = context;
        this.settings = accountViewModel;
    }

    public ParentalLockAction(AccountViewModel accountViewModel, Context context) {
        this.kind = 1;
        this.settings = accountViewModel;
        this.context = context;
    }

    // Kind 0 asks for a new PIN; any other kind locks adult content again.
    @Override // app.media.Action
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context context = this.context;
                String string = context.getString(R.string.set_pin_create);
                gA.T(string, "getString(...)");
                // The dialog's listener receives the same context and settings plus the value 3,
                // so it handles whatever PIN is entered.
                SearchTextHelper.showPinDialog(context, string, new PinPromptListener(context, 3, this.settings));
                return UnitObject.INSTANCE;
            default:
                this.settings.getClass();
                // Clears the static AppSettings.hideAds value directly instead of going through
                // the view model. The getClass() call above makes a null settings throw
                // NullPointerException before this runs.
                AppSettings.hideAds.setValue(Boolean.FALSE);
                Context context2 = this.context;
                String string2 = context2.getString(R.string.set_adult_locked);
                gA.T(string2, "getString(...)");
                SearchTextHelper.showToast(context2, string2);
                return UnitObject.INSTANCE;
        }
    }
}
