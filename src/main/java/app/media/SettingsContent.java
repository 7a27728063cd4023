/*
 * Every branch of invoke follows the same steps. It casts the receiver scope and rejects null,
 * then returns early if the flag bits allow a skip and the composer is skipping. Otherwise it
 * builds labels from string resources and emits chips or text buttons. Each click action is
 * remembered inside a replace group and rebuilt only when its keyed inputs change. Each
 * startReplaceGroup is closed by endReplaceGroup(false) before the next one opens, which keeps the
 * remembered slots in a stable order between recompositions. Every branch returns Unit.
 */
package app.media;

import android.content.Context;

import app.fluxoplay.tv.R;

/**
 * One function serving five composable bodies, chosen by kind. first and second are cast per kind:
 * 0 a failed load and its paged state (an error view with retry); 1 language and Context; 2
 * Context and AccountViewModel; 3 AccountViewModel and the update dialog's release state; any
 * other a Release and that state.
 */
public final class SettingsContent implements TripleArgFunction {
    /**
     * Chooses the branch in invoke; only 0 to 3 have their own case, and every other value, for
     * example 4 or -1, takes the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The parameter order (first, kind, second) differs from the field order, so callers must put
     * kind in the middle.
     */
    public SettingsContent(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object receiver, Object composerValue, Object flagsValue) {
        // rememberedValue returns this sentinel when its slot holds nothing yet, so comparing with
        // it detects the first composition.
        EmptyMarker empty = ComposerSentinels.EMPTY;
        UnitObject unit = UnitObject.INSTANCE;
        Object second = this.second;
        final Object first = this.first;
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.layout.b backdropScope = (androidx.compose.foundation.layout.b) receiver;
                UiComposer composer = (UiComposer) composerValue;
                int intValue = ((Number) flagsValue).intValue();
                RuntimeChecks.checkParamNotNull(backdropScope, "$this$Backdrop");
                // Only the bits in 17 are tested. Flags 16 gives 16 and allows the skip, flags 17
                // gives 17 and forces the body to run, and flags 18 gives 16 and allows the skip.
                if ((intValue & 17) == 16 && ((UiComposerImpl) composer).isSkipping()) {
                    ((UiComposerImpl) composer).skipToGroupEnd();
                    return unit;
                }
                // The error view receives the failure's message and the paged state's retry
                // action.
                UiComponents.ErrorView(((Failure) first).message, ((PagedState) second).retry, null, composer, 0);
                return unit;
            case 1:
                FlowRowScope rowScope = (FlowRowScope) receiver;
                UiComposer composer2 = (UiComposer) composerValue;
                int intValue2 = ((Number) flagsValue).intValue();
                RuntimeChecks.checkParamNotNull(rowScope, "$this$FlowRow");
                if ((intValue2 & 17) == 16 && ((UiComposerImpl) composer2).isSkipping()) {
                    ((UiComposerImpl) composer2).skipToGroupEnd();
                    return unit;
                }
                UiComposerImpl composerImpl = (UiComposerImpl) composer2;
                composerImpl.startReplaceGroup(-1637975925);
                String language = (String) first;
                // A bitwise OR instead of || makes both changed checks run on every pass, so
                // neither of their slot reads is skipped.
                boolean changed = composerImpl.changed(language) | composerImpl.changedInstance((Context) second);
                Object remembered = composerImpl.rememberedValue();
                // The action is rebuilt when the language or the Context changed, or when nothing
                // is stored yet.
                if (changed || remembered == empty) {
                    remembered = new ContextStringAction(language, 2, (Context) second);
                    composerImpl.updateRememberedValue(remembered);
                }
                // One language handler is shared by all four chips. Each chip's action is keyed on
                // it, so a new handler rebuilds all four.
                SingleArgFunction onLanguageChange = (SingleArgFunction) remembered;
                composerImpl.endReplaceGroup(false);
                String autoLabel = UiStrings.stringResource(R.string.lang_auto, composerImpl);
                boolean isAuto = RuntimeChecks.areEqual(language, "auto");
                RuntimeChecks.areEqual(language, "auto");
                UiModifier modifier = ModifierCompanion.INSTANCE;
                composerImpl.startReplaceGroup(-1637961512);
                boolean changed2 = composerImpl.changed(onLanguageChange);
                Object remembered3 = composerImpl.rememberedValue();
                if (changed2 || remembered3 == empty) {
                    // The second argument differs per chip: 0 for auto, 1 for pt, 2 for en and 3
                    // for es, in the order the chips are emitted.
                    remembered3 = new LanguageOptionAction(onLanguageChange, 0);
                    composerImpl.updateRememberedValue(remembered3);
                }
                Action onClick = (Action) remembered3;
                composerImpl.endReplaceGroup(false);
                // A chip is selected only on an exact match. A language such as "fr" leaves all
                // four chips unselected.
                AppUtils.FilterChip(autoLabel, isAuto, modifier, onClick, composerImpl, 0, 0);
                String ptLabel = UiStrings.stringResource(R.string.lang_pt, composerImpl);
                boolean isPt = RuntimeChecks.areEqual(language, "pt");
                RuntimeChecks.areEqual(language, "pt");
                composerImpl.startReplaceGroup(-1637955146);
                boolean changed3 = composerImpl.changed(onLanguageChange);
                Object remembered5 = composerImpl.rememberedValue();
                if (changed3 || remembered5 == empty) {
                    remembered5 = new LanguageOptionAction(onLanguageChange, 1);
                    composerImpl.updateRememberedValue(remembered5);
                }
                Action onClick2 = (Action) remembered5;
                composerImpl.endReplaceGroup(false);
                AppUtils.FilterChip(ptLabel, isPt, modifier, onClick2, composerImpl, 0, 0);
                String enLabel = UiStrings.stringResource(R.string.lang_en, composerImpl);
                boolean isEn = RuntimeChecks.areEqual(language, "en");
                RuntimeChecks.areEqual(language, "en");
                composerImpl.startReplaceGroup(-1637948842);
                boolean changed4 = composerImpl.changed(onLanguageChange);
                Object remembered7 = composerImpl.rememberedValue();
                if (changed4 || remembered7 == empty) {
                    remembered7 = new LanguageOptionAction(onLanguageChange, 2);
                    composerImpl.updateRememberedValue(remembered7);
                }
                Action onClick3 = (Action) remembered7;
                composerImpl.endReplaceGroup(false);
                AppUtils.FilterChip(enLabel, isEn, modifier, onClick3, composerImpl, 0, 0);
                String esLabel = UiStrings.stringResource(R.string.lang_es, composerImpl);
                boolean isEs = RuntimeChecks.areEqual(language, "es");
                RuntimeChecks.areEqual(language, "es");
                composerImpl.startReplaceGroup(-1637942538);
                boolean changed5 = composerImpl.changed(onLanguageChange);
                Object remembered9 = composerImpl.rememberedValue();
                if (changed5 || remembered9 == empty) {
                    remembered9 = new LanguageOptionAction(onLanguageChange, 3);
                    composerImpl.updateRememberedValue(remembered9);
                }
                Action onClick4 = (Action) remembered9;
                composerImpl.endReplaceGroup(false);
                AppUtils.FilterChip(esLabel, isEs, modifier, onClick4, composerImpl, 0, 0);
                return unit;
            case 2:
                FlowRowScope rowScope2 = (FlowRowScope) receiver;
                UiComposer composer3 = (UiComposer) composerValue;
                int intValue3 = ((Number) flagsValue).intValue();
                RuntimeChecks.checkParamNotNull(rowScope2, "$this$FlowRow");
                if ((intValue3 & 17) == 16 && ((UiComposerImpl) composer3).isSkipping()) {
                    ((UiComposerImpl) composer3).skipToGroupEnd();
                    return unit;
                }
                AppSettings settingsStore = AppSettings.INSTANCE;
                // When hasAccess is false the branch shows only the enable button. When it is true
                // it shows the disable and lock-now buttons. The two layouts open outer groups
                // with different keys, so their remembered slots stay apart.
                if (!((Boolean) AppSettings.hasAccess.getValue()).booleanValue()) {
                    UiComposerImpl composerImpl2 = (UiComposerImpl) composer3;
                    composerImpl2.startReplaceGroup(730978455);
                    String enableLabel = UiStrings.stringResource(R.string.set_parental_enable, composerImpl2);
                    composerImpl2.startReplaceGroup(993414048);
                    // ParentalLockAction is built here with (Context, AccountViewModel) and below with
                    // (AccountViewModel, Context). The argument order alone selects the constructor,
                    // so swapping them builds the other action.
                    boolean changed6 = composerImpl2.changedInstance((Context) first) | composerImpl2.changedInstance((AccountViewModel) second);
                    Object remembered10 = composerImpl2.rememberedValue();
                    if (changed6 || remembered10 == empty) {
                        remembered10 = new ParentalLockAction((Context) first, (AccountViewModel) second);
                        composerImpl2.updateRememberedValue(remembered10);
                    }
                    Action onClick5 = (Action) remembered10;
                    composerImpl2.endReplaceGroup(false);
                    // All buttons in this class pass the same trailing arguments, except the
                    // clear-history button, which passes 3120.
                    UiComponents.TextButton(enableLabel, onClick5, null, false, false, null, composerImpl2, 3072, 52);
                    composerImpl2.endReplaceGroup(false);
                    return unit;
                }
                UiComposerImpl composerImpl3 = (UiComposerImpl) composer3;
                composerImpl3.startReplaceGroup(731947329);
                String disableLabel = UiStrings.stringResource(R.string.set_parental_disable, composerImpl3);
                composerImpl3.startReplaceGroup(993445139);
                // The disable action is keyed on the Context alone.
                boolean contextChanged = composerImpl3.changedInstance((Context) first);
                Object remembered11 = composerImpl3.rememberedValue();
                if (contextChanged || remembered11 == empty) {
                    remembered11 = new ContextAction((Context) first, 0);
                    composerImpl3.updateRememberedValue(remembered11);
                }
                Action onClick6 = (Action) remembered11;
                composerImpl3.endReplaceGroup(false);
                UiComponents.TextButton(disableLabel, onClick6, null, false, false, null, composerImpl3, 3072, 52);
                String lockLabel = UiStrings.stringResource(R.string.set_lock_now, composerImpl3);
                composerImpl3.startReplaceGroup(993462135);
                // This action is keyed on both the view model and the Context, so a change in
                // either rebuilds it.
                boolean changed7 = composerImpl3.changedInstance((AccountViewModel) second) | composerImpl3.changedInstance((Context) first);
                Object remembered12 = composerImpl3.rememberedValue();
                if (changed7 || remembered12 == empty) {
                    remembered12 = new ParentalLockAction((AccountViewModel) second, (Context) first);
                    composerImpl3.updateRememberedValue(remembered12);
                }
                Action onClick7 = (Action) remembered12;
                composerImpl3.endReplaceGroup(false);
                UiComponents.TextButton(lockLabel, onClick7, null, false, false, null, composerImpl3, 3072, 52);
                composerImpl3.endReplaceGroup(false);
                return unit;
            case 3:
                FlowRowScope rowScope3 = (FlowRowScope) receiver;
                UiComposer composer4 = (UiComposer) composerValue;
                int intValue4 = ((Number) flagsValue).intValue();
                RuntimeChecks.checkParamNotNull(rowScope3, "$this$FlowRow");
                if ((intValue4 & 17) == 16 && ((UiComposerImpl) composer4).isSkipping()) {
                    ((UiComposerImpl) composer4).skipToGroupEnd();
                    return unit;
                }
                // The string is resolved through composer4 before the cast; it is the same object
                // as composerImpl4.
                String clearHistoryLabel = UiStrings.stringResource(R.string.set_clear_history, composer4);
                UiComposerImpl composerImpl4 = (UiComposerImpl) composer4;
                composerImpl4.startReplaceGroup(993789169);
                Object remembered13 = composerImpl4.rememberedValue();
                // This action has no change key: it is created once, and a later MutableState
                // in second is not picked up.
                if (remembered13 == empty) {
                    remembered13 = new ControllerAction((MutableState) second, 7);
                    composerImpl4.updateRememberedValue(remembered13);
                }
                Action onClick8 = (Action) remembered13;
                composerImpl4.endReplaceGroup(false);
                UiComponents.TextButton(clearHistoryLabel, onClick8, null, false, false, null, composerImpl4, 3120, 52);
                String refreshLabel = UiStrings.stringResource(R.string.set_refresh_lists, composerImpl4);
                composerImpl4.startReplaceGroup(993793165);
                boolean viewModelChanged = composerImpl4.changedInstance((AccountViewModel) first);
                Object remembered14 = composerImpl4.rememberedValue();
                if (viewModelChanged || remembered14 == empty) {
                    // The refresh action is an ActionLambda2 with 2 and is keyed on the view
                    // model.
                    remembered14 = new ActionLambda2((AccountViewModel) first, 2);
                    composerImpl4.updateRememberedValue(remembered14);
                }
                Action onClick9 = (Action) remembered14;
                composerImpl4.endReplaceGroup(false);
                // The network-test button after this one builds a new ActionLambda2 with 0 on
                // every pass, outside any replace group, so its action is never cached.
                UiComponents.TextButton(refreshLabel, onClick9, null, false, false, null, composerImpl4, 3072, 52);
                // Opens the network test, which nothing else starts.
                UiComponents.TextButton(UiStrings.stringResource(R.string.set_net_test, composerImpl4),
                        new ActionLambda2((AccountViewModel) first, 0), null, false, false, null, composerImpl4, 3072, 52);
                return unit;
            default:
                FlowRowScope rowScope4 = (FlowRowScope) receiver;
                UiComposer composer5 = (UiComposer) composerValue;
                int intValue5 = ((Number) flagsValue).intValue();
                RuntimeChecks.checkParamNotNull(rowScope4, "$this$FlowRow");
                if ((intValue5 & 17) == 16 && ((UiComposerImpl) composer5).isSkipping()) {
                    ((UiComposerImpl) composer5).skipToGroupEnd();
                    return unit;
                }
                // first is cast to Release twice in this branch, once into release and once inline
                // for versionName.
                final Release release = (Release) first;
                // The formatted label substitutes the release's versionName into the rollback
                // text.
                String rollbackLabel = UiStrings.formattedStringResource(R.string.set_up_rollback, new Object[]{((Release) first).versionName}, composer5);
                UiComposerImpl composerImpl5 = (UiComposerImpl) composer5;
                composerImpl5.startReplaceGroup(-806701388);
                // Only the release is a key here; a changed MutableState does not rebuild the
                // action.
                boolean changed8 = composerImpl5.changed(release);
                Object remembered15 = composerImpl5.rememberedValue();
                if (changed8 || remembered15 == empty) {
                    // The rollback action receives the release, the MutableState from second and
                    // the value 2.
                    remembered15 = new RollbackAction(release, (MutableState) second, 2);
                    composerImpl5.updateRememberedValue(remembered15);
                }
                Action onClick10 = (Action) remembered15;
                composerImpl5.endReplaceGroup(false);
                UiComponents.TextButton(rollbackLabel, onClick10, null, false, false, null, composerImpl5, 3072, 52);
                return unit;
        }
    }
}
