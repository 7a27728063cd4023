package app.media;

public final class ActionLambda2 implements Action
{
    public final int type;
    public final AccountViewModel model;
    
    public ActionLambda2(final AccountViewModel model, final int type) {
        this.type = type;
        this.model = model;
    }
    
    @Override
    public final Object invoke() {
        final UnitObject instance = UnitObject.INSTANCE;
        final int q = this.type;
        final AccountViewModel r = this.model;
        // 3 clears expiry info, 0 opens the network test, 1 logs out, 2 drops cached data, and any
        // other type goes back one screen.
        switch (q) {
            case 3: {
                r.expiryInfo$delegate.setValue(null);
                return instance;
            }
            default: {
                final HiddenKeySet messages = r.contentStack;
                messages.remove(Collections3.lastIndex(messages));
                return instance;
            }
            case 0: {
                r.addFocusMessage(ContentStateIdle.INSTANCE, "settings-nettest");
                return instance;
            }
            case 1: {
                // Logout runs first, then the memo cache is invalidated and an empty sign-out
                // message sends the main screen back to the start.
                AccountSession.logout();
                MemoCache.INSTANCE.invalidate();
                r.setErrorMessage("");
                return instance;
            }
            case 2: {
                MemoCache.INSTANCE.invalidate();
                return instance;
            }
        }
    }
}
