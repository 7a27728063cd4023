package app.media;

import android.content.Intent;

import app.tela.player.MainActivity;
import app.tela.player.SourceActivity;

/**
 * The main screen's content. Kind 1 hosts kind 0, which shows the home route of the activity's
 * view model; kind 2 is its way back to the start, with the sign-out message shown there.
 */
public final class MainContent implements BinaryOperation, Ls {
    public final MainActivity activity;
    public final int kind;

    public MainContent(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if (this.kind == 0) {
            HomeScreen.HomeRoute((AccountViewModel) this.activity.viewModel.getValue(), new MainContent(this.activity, 2), (jf) composer, 0);
        } else {
            ComposeHost.render(new ContentLambda(-1, new MainContent(this.activity, 0), true), (Marker5) composer, 6);
        }
        return UnitObject.INSTANCE;
    }

    @Override
    public final Object a(Object message) {
        Intent intent = new Intent(this.activity, SourceActivity.class).putExtra("message", (String) message);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.activity.startActivity(intent);
        this.activity.finish();
        return UnitObject.INSTANCE;
    }
}
