package app.media;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The update offer of the main screen (oI.h and JsonUtils.Guard): once logged in, the release
 * information is fetched; while the home screen is idle, a newer release that was not put off
 * ("later" keeps its code) is chosen, which opens the update dialog.
 */
final class UpdateOffer {
    private UpdateOffer() {
    }

    /** Fetches the release information once the account is ready. */
    static void check(AccountViewModel vm, Marker5 composer) {
        AppUtils.launchedEffect(vm, composer, (scope, continuation) -> BuildersKt.withContext(Dispatchers.getIO(),
                (ioScope, ioContinuation) -> {
                    SetupUtils.updateInfo.setValue(SetupUtils.checkForUpdate());
                    return Unit.INSTANCE;
                }, (kotlin.coroutines.Continuation) continuation));
    }

    /** Chooses the newer release while enabled (the home screen idle), unless it was put off. */
    static void offer(boolean enabled, Object composer) {
        UpdateInfo info = SetupUtils.updateInfo.getValue();
        Release release = info == null ? null : info.update;
        if (!enabled || release == null || release.versionCode <= SetupUtils.CURRENT_VERSION_CODE || SetupUtils.chosenRelease.getValue() != null) {
            return;
        }
        Context context = (Context) ((ComposerImpl) composer).consume(AndroidCompositionLocals_androidKt.b);
        if (context.getSharedPreferences("tela_update", 0).getInt("dismissed_code", 0) != release.versionCode) {
            SetupUtils.chosenRelease.setValue(release);
        }
    }
}
