/*
 * Composes the settings tab and the update flow: Settings and StartupUpdate each hold a release in
 * observable state and open UpdateDialog while it is set, and UpdateDialog steps its status from
 * prompt through download to install or error. Remembered values come from the private remember
 * helper.
 */
package app.media;

import android.content.Context;

import java.io.File;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The Settings tab, which puts together the settings pieces: the language chips, parental control,
 * the list and history buttons, then the preferences, home, playback, about and updates sections.
 * A release chosen there (an update or a rollback) opens the update dialog.
 */
public final class SettingsScreen {
    private SettingsScreen() {
    }

    public static void Settings(AccountViewModel vm, Marker5 composer) {
        ComposerImpl c = (ComposerImpl) composer;
        Context context = ComposeNodeUpdater.getLocalContext(c);
        // The language saved in the "tela" preferences, or "auto" when none is stored, is handed
        // to the first chip row.
        String language = context.getSharedPreferences("tela", 0).getString("app_language", "auto");
        UiModifier column = TextUnitFactory.verticalScroll(ModifierCompanion.INSTANCE, TextUnitFactory.rememberScrollState(c));
        AppUtils.node(composer, column, () -> {
            row(new SettingsContent(language, 1, context), composer);
            row(new SettingsContent(context, 2, vm), composer);
            row(new SettingsContent(vm, 3, SetupUtils.chosenRelease), composer);
            new SettingsContent3(context, 1).invoke(composer, 0);
            SettingsSectionContent.homeSection.invoke(composer, 0);
            SettingsSectionContent.playbackSection.invoke(composer, 0);
            SettingsSectionContent.updatesSection.invoke(composer, 0);
        });
        Release chosen = SetupUtils.chosenRelease.getValue();
        // Keying the group by the chosen release's version code, 0 when none, makes a different
        // release start a new group, so the dialog's remembered status and retry count begin
        // fresh.
        c.startReplaceGroup(chosen == null ? 0 : chosen.versionCode);
        if (chosen != null) {
            // Dismissing clears chosenRelease, which removes the dialog on the next composition.
            UpdateDialog(chosen, () -> {
                SetupUtils.chosenRelease.setValue(null);
                return Unit.INSTANCE;
            }, SetupUtils.chosenRelease, composer);
        }
        c.endReplaceGroup();
    }

    private static void row(Object content, Marker5 composer) {
        FlowRowComposable.FlowRow(null, new SpacedArrangement(12), new SpacedArrangement(10), 0, 0, null, content, composer, 0);
    }

    /**
     * On start: a newer release than this build, unless "later" was chosen for it before, is offered
     * in the update dialog.
     */
    public static void StartupUpdate(Marker5 composer) {
        ComposerImpl c = (ComposerImpl) composer;
        Context context = ComposeNodeUpdater.getLocalContext(c);
        MutableState offered = (MutableState) remember(c, () -> ComposeNodeUpdater.createState(null, null));
        // Keyed on Unit, the check runs once while this composable stays in composition, on the IO
        // dispatcher, and also refreshes updateInfo for the settings section.
        AppUtils.launchedEffect(Unit.INSTANCE, composer, (scope, continuation) -> BuildersKt.withContext(Dispatchers.getIO(), (ioScope, ioContinuation) -> {
            UpdateInfo info = SetupUtils.checkForUpdate();
            SetupUtils.updateInfo.setValue(info);
            Release update = info == null ? null : info.update;
            // An update is offered only when newer than this build and not the dismissed code; for
            // version code 37, a stored dismissed_code of 37 hides it, while the default 0 lets it
            // show.
            if (update != null && update.versionCode > SetupUtils.CURRENT_VERSION_CODE
                    && update.versionCode != context.getSharedPreferences("tela_update", 0).getInt("dismissed_code", 0)) {
                offered.setValue(update);
            }
            return Unit.INSTANCE;
        }, (kotlin.coroutines.Continuation) continuation));
        Release release = (Release) offered.getValue();
        c.startReplaceGroup(release == null ? 0 : release.versionCode);
        if (release != null) {
            UpdateDialog(release, new LambdaTask(context, 6, release, offered), offered, composer);
        }
        c.endReplaceGroup();
    }

    /**
     * The update dialog of one release: its prompt until "update now", then the download (again on
     * each retry) and the install or permission step that its outcome calls for. releaseState holds
     * the release while the dialog is open.
     */
    public static void UpdateDialog(Release release, Action onDismiss, MutableState releaseState, Marker5 composer) {
        ComposerImpl c = (ComposerImpl) composer;
        Context context = ComposeNodeUpdater.getLocalContext(c);
        MutableState status = (MutableState) remember(c, () -> ComposeNodeUpdater.createState(null, null));
        MutableIntState retry = (MutableIntState) remember(c, () -> new MutableIntState(0));
        FocusRequester focus = (FocusRequester) remember(c, FocusRequester::new);
        Object value = status.getValue();
        // Groups 1 and 2 keep the download effect's slots apart from the prompt state, so the
        // effect enters composition only once status is non-null.
        c.startReplaceGroup(value == null ? 1 : 2);
        if (value != null) {
            // Keyed on the retry count, the effect restarts the whole download whenever the count
            // changes; it first resets the progress to zero of the release size.
            AppUtils.launchedEffect(retry.getIntValue(), composer, (scope, continuation) -> {
                status.setValue(new DownloadingState(0L, release.size));
                return BuildersKt.withContext(Dispatchers.getIO(), (ioScope, ioContinuation) -> {
                    File file = new File(context.getCacheDir(), "update.apk");
                    try {
                        Session session = new Session(HttpClients.client, new HttpRequestBuilder().url(release.url).build());
                        new FileDownload(session, release, (done, total) -> {
                            status.setValue(new DownloadingState((Long) done, (Long) total));
                            return Unit.INSTANCE;
                        }, file, null).invoke(ioScope, ioContinuation);
                        // On success the status becomes MemoryStore when the app may already
                        // request package installs, otherwise NeedPermissionState; both carry the
                        // downloaded file.
                        status.setValue(context.getPackageManager().canRequestPackageInstalls() ? new MemoryStore(file) : new NeedPermissionState(file));
                    } catch (Exception e) {
                        // Any failure becomes an ErrorState carrying a message for the user
                        // instead of escaping the coroutine.
                        status.setValue(new ErrorState(TextUnitFactory.userMessage(e)));
                    }
                    return Unit.INSTANCE;
                }, (kotlin.coroutines.Continuation) continuation);
            });
        }
        c.endReplaceGroup();
        Object content = value == null
                ? new SetupStepContent(release, onDismiss, focus, status, releaseState)
                : new UpdateDialogContent(release, onDismiss, focus, status, retry, context);
        AppUtils.node(composer, androidx.compose.foundation.a.b(ModifierCompanion.INSTANCE, Palette.surface, I8.t),
                () -> ContentLambda.callN(content, EmptyHolder.INSTANCE, composer, 0));
        // The key passed is the status's class, or 0 before any status, so it changes between
        // steps but not between progress updates of the same DownloadingState type.
        AppUtils.requestFocusIfNeeded(focus, false, value == null ? 0 : value.getClass(), composer, 0, 0);
    }

    private static Object remember(ComposerImpl c, kotlin.jvm.functions.Function0<Object> init) {
        // Each call takes the composer's next slot, so the order of remember calls in a composable
        // must not change between compositions; EMPTY marks a slot not yet filled.
        Object value = c.rememberedValue();
        if (value == ComposerImpl.EMPTY) {
            value = init.invoke();
            c.updateRememberedValue(value);
        }
        return value;
    }
}
