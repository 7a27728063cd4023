package app.media;

import android.content.Context;

/**
 * The hero's Watch button: the film plays once its details are loaded; before that, its details
 * open.
 */
public final class WatchButtonAction implements Action {
    public final MovieInfo info;
    public final Context context;
    public final Session2 item;
    public final AccountViewModel vm;
    public final int kind;

    public WatchButtonAction(MovieInfo info, Context context, Session2 item, AccountViewModel vm, int kind) {
        this.info = info;
        this.context = context;
        this.item = item;
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (info != null) {
            PlayerLauncher.INSTANCE.playMovie(context, info, false);
            return UnitObject.INSTANCE;
        }
        return new LambdaTask(vm, 0, item, "hero").invoke();
    }
}
