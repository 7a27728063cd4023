package app.media;

import app.fluxoplay.tv.R;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** The update check and its status in the settings, and helpers of the update screen. */
public final class SetupUtils {
    /** This build's version code and name, as the backend and the about section know them. */
    public static final int CURRENT_VERSION_CODE = 36;
    public static final String CURRENT_VERSION_NAME = "0.1.17";

    /** The answer of the last update check, or null before one has succeeded. */
    public static final ObservableValue<UpdateInfo> updateInfo = new ObservableValue<>(UpdateChecker.cachedUpdateInfo);
    /** The release the user chose to install (an update or a rollback), or null. */
    public static final ObservableValue<Release> chosenRelease = new ObservableValue<>(null);

    private SetupUtils() {
    }

    /** An observable int holding the initial value. */
    public static IntValueState newRetryState(int initial) {
        return new MutableIntState(initial);
    }

    /**
     * rememberSaveable(inputs, saver, init): the value init made, kept while the inputs stay equal.
     * (Nothing outlives the process here, so there is no saved state to restore.)
     */
    public static Object rememberSaveable(Object[] inputs, Object saver, Action init, Marker5 composer, int changed, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        Object slot = c.rememberedValue();
        if (!(slot instanceof Object[]) || !java.util.Arrays.equals((Object[]) ((Object[]) slot)[0], inputs)) {
            slot = new Object[]{inputs.clone(), init.invoke()};
            c.updateRememberedValue(slot);
        }
        return ((Object[]) slot)[1];
    }

    /** A box that runs onClick when chosen, holding the content. */
    public static void ContentBox(Action onClick, Je content, Marker5 composer, int changed) {
        AppUtils.node(composer, androidx.compose.foundation.a.d(ModifierCompanion.INSTANCE, null, null, true, onClick, 0),
                () -> content.invoke(composer, 0));
    }

    /** A byte count in megabytes with one decimal, as "12.3". */
    public static String formatMegabytes(long bytes) {
        return String.format(Locale.US, "%.1f", bytes / 1048576.0);
    }

    /** Asks each update endpoint in turn; the first answer is kept. Failures leave the last answer. */
    static UpdateInfo checkForUpdate() {
        for (String url : Constants.INSTANCE.candidates("/v1/update")) {
            try {
                UpdateInfo info = UpdateChecker.fetchUpdateInfo(url);
                UpdateChecker.cachedUpdateInfo = info;
                return info;
            } catch (Exception unreachable) {
                // The next endpoint is tried.
            }
        }
        return UpdateChecker.cachedUpdateInfo;
    }

    /**
     * The updates section: the current version, and once the check has answered, the newer
     * release with its "update now" button and the rollback release with its button.
     */
    public static void SetUpStatus(int changed, Marker5 composer) {
        AppUtils.launchedEffect(Unit.INSTANCE, composer, (scope, continuation) -> BuildersKt.withContext(Dispatchers.getIO(),
                (ioScope, ioContinuation) -> {
                    UpdateInfo info = checkForUpdate();
                    updateInfo.setValue(info);
                    return Unit.INSTANCE;
                }, (kotlin.coroutines.Continuation) continuation));
        TextComposable.Text(StringResolverCompose.resolveFormatted(R.string.set_up_current, new Object[]{CURRENT_VERSION_NAME}, composer),
                null, Palette.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 122874);
        UpdateInfo info = updateInfo.getValue();
        Release update = info == null ? null : info.update;
        if (update != null && update.versionCode > CURRENT_VERSION_CODE) {
            TextComposable.Text(StringResolverCompose.resolveFormatted(R.string.set_up_new, new Object[]{update.versionName}, composer),
                    null, Palette.text, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 122874);
            button(StringResolverCompose.stringResource(R.string.set_up_now, composer), update, composer);
        }
        Release rollback = info == null ? null : info.rollback;
        if (rollback != null) {
            button(StringResolverCompose.resolveFormatted(R.string.set_up_rollback, new Object[]{rollback.versionName}, composer), rollback, composer);
        }
    }

    /** The update-required card's part: the same version line and update and rollback buttons. */
    public static void SetUpScreen(int changed, Marker5 composer) {
        SetUpStatus(changed, composer);
    }

    private static void button(String label, Release release, Marker5 composer) {
        Action choose = () -> {
            chosenRelease.setValue(release);
            return Unit.INSTANCE;
        };
        UiModifier modifier = androidx.compose.foundation.a.d(androidx.compose.foundation.a.b(ModifierCompanion.INSTANCE, Palette.buttonBackground, I8.t), null, null, true, choose, 0);
        AppUtils.node(composer, modifier, () -> TextComposable.Text(label, null, Palette.text, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 122874));
    }

    /** The series details' shelf of similar series: up to 20 other series of its category, as posters that open their details. */
    public static void SimilarSeries(AccountViewModel vm, Tracker series, Marker5 composer, int changed) {
        ContentSource session = AccountSession.currentSession;
        if (session == null || series.group == null) {
            return;
        }
        AsyncValue state = Effects.rememberAsync(new Object[] {"similar", series.id},
                cont -> session.getSeries(series.group, (kotlin.coroutines.Continuation) cont), composer).state;
        List<Tracker> others = new ArrayList<>();
        if (state instanceof AsyncSuccess) {
            for (Object item : (List<?>) ((AsyncSuccess) state).value) {
                if (!((Tracker) item).id.equals(series.id) && others.size() < 20) {
                    others.add((Tracker) item);
                }
            }
        }
        if (others.isEmpty()) {
            return;
        }
        Ls row = scope -> {
            ((LazyListScope) scope).items(others.size(), null, null, new Je(-1091073711, new BecauseItemLambda(others, null, vm, 1), true));
            return Unit.INSTANCE;
        };
        ResultUtils.LazyRow(null, null, null, null, null, null, false, row, composer, 0, 0);
    }
}
