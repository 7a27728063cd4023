/*
 * Compose content lambda with two modes, chosen by which constructor is used. Kind 0 draws a row
 * of cancel, open-settings and install buttons for a setup step. Any other kind draws an update
 * dialog body: title, current version, optional notes and a row of later and now buttons. Both
 * branches cache their click actions in the composer's remembered slots and rebuild them only when
 * the inputs they capture change. The stored focus requester goes on the last button of each
 * layout.
 */
package app.media;

import android.content.Context;

import app.fluxoplay.tv.R;
import kotlin.jvm.internal.Intrinsics;

public final class SetupStepContent implements TripleArgFunction {
    /**
     * Holds 0 for the setup-step buttons and 1 for the update dialog; invoke switches on it.
     */
    public final int kind;
    public final MutableState onUpdate;
    /**
     * Holds a Context in kind 0 and a Release in kind 1, and is cast back in the matching branch.
     */
    public final Object payload;
    public final Action onAction;
    public final FocusRequester focusRequester;
    /**
     * Holds an AfterPermission in kind 0 and a MutableState in kind 1.
     */
    public final Object callback;

    /**
     * Setup-step mode: the context builds the settings and install actions, and afterPermission
     * supplies the file for the install action.
     */
    public SetupStepContent(Action onAction, Context context, AfterPermission afterPermission, FocusRequester focusRequester, MutableState onUpdate) {
        this.kind = 0;
        this.onAction = onAction;
        this.payload = context;
        this.callback = afterPermission;
        this.focusRequester = focusRequester;
        this.onUpdate = onUpdate;
    }

    /**
     * Update-dialog mode: the release supplies the title version and the notes, and state is
     * handed to the update action.
     */
    public SetupStepContent(Release release, Action onAction, FocusRequester focusRequester, MutableState onUpdate, MutableState state) {
        this.kind = 1;
        this.payload = release;
        this.onAction = onAction;
        this.focusRequester = focusRequester;
        this.onUpdate = onUpdate;
        this.callback = state;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        UnitObject unit = UnitObject.INSTANCE;
        FocusRequester focusRequester = this.focusRequester;
        Object callback = this.callback;
        EmptyMarker empty = ComposerSentinels.EMPTY;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        Object payload = this.payload;
        switch (this.kind) {
            case 0:
                {
                    Object rowScope = receiver;
                    UiComposer composer = (UiComposer) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    // Throws if the receiver is null; the given name appears only in the exception
                    // message.
                    Intrinsics.checkNotNullParameter(rowScope, "$this$FlowRow");
                    // When the masked change bits equal 16 and the composer reports skipping, the
                    // whole body is skipped and nothing is emitted.
                    if ((changed & 0x11) == 16) {
                        UiComposerImpl impl = (UiComposerImpl) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    UiComponents.TextButton(StringResolverCompose.stringResource(R.string.set_cancel, composer), this.onAction, null, false, false, null, composer, 3072, 52);
                    String settingsLabel = StringResolverCompose.stringResource(R.string.set_up_open_settings, composer);
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    // This replace group brackets the remembered settings action and is closed by
                    // end(false) before the button that uses it.
                    impl.startReplaceGroup(-1208917111);
                    Context context = (Context) payload;
                    boolean contextChanged = impl.changedInstance(context);
                    Object openSettings = impl.rememberedValue();
                    // The action is rebuilt when the context instance differs from the last pass,
                    // or when the slot still holds the empty sentinel, as on first composition.
                    if (contextChanged || openSettings == empty) {
                        openSettings = new ContextAction(context, 3);
                        impl.updateRememberedValue(openSettings);
                    }
                    Action openSettingsAction = (Action) openSettings;
                    impl.end(false);
                    UiComponents.TextButton(settingsLabel, openSettingsAction, null, false, false, null, impl, 3072, 52);
                    String installLabel = StringResolverCompose.stringResource(R.string.set_up_install, impl);
                    impl.startReplaceGroup(-1208912785);
                    boolean installContextChanged = impl.changedInstance(context);
                    Action onAction = this.onAction;
                    // The non-short-circuit | runs every changed call on each pass, so the
                    // composer's slot reads stay in the same order.
                    boolean actionChanged = installContextChanged | impl.changed(onAction);
                    AfterPermission afterPermission = (AfterPermission) callback;
                    boolean anyChanged = impl.changedInstance(afterPermission) | actionChanged;
                    Object install = impl.rememberedValue();
                    if (anyChanged || install == empty) {
                        // The install action wraps the callback's file in a MemoryStore, together
                        // with the context, onAction and onUpdate.
                        InstallAction deferred = new InstallAction(new MemoryStore(afterPermission.file), context, onAction, this.onUpdate, 4);
                        impl.updateRememberedValue(deferred);
                        install = deferred;
                    }
                    Action installAction = (Action) install;
                    impl.end(false);
                    // Only the install button gets the focus requester, applied through a.b on the
                    // base modifier.
                    UiComponents.TextButton(installLabel, installAction, androidx.compose.ui.focus.a.b(modifier, focusRequester), false, false, null, impl, 0, 56);
                    return unit;
                }
            default:
                {
                    // The default branch serves kind 1; its receiver is the dialog frame scope.
                    EmptyHolder holder = (EmptyHolder) receiver;
                    UiComposer composer = (UiComposer) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    Intrinsics.checkNotNullParameter(holder, "$this$UpdateDialogFrame");
                    if ((changed & 0x11) == 16) {
                        UiComposerImpl impl = (UiComposerImpl) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    Release release = (Release) payload;
                    // The title is formatted from the release's versionName.
                    String title = StringResolverCompose.resolveFormatted(R.string.set_up_new, new Object[]{release.versionName}, composer);
                    LocalKey typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
                    TextStyle titleStyle = ((Typography) ((UiComposerImpl) composer).consume(typographyKey)).headlineSmall;
                    TextComposable.Text(title, null, 0L, 0L, null, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65022);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.a.h(modifier, 6));
                    // The current version shown comes from a string literal, not from the release.
                    TextComposable.Text(StringResolverCompose.resolveFormatted(R.string.set_up_current, new Object[]{"0.1.17"}, composer), null, Palette.secondary, SpUnits.sp(14), null, null,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    impl.startReplaceGroup(998737876);
                    String notes = release.notes;
                    // The notes and their spacer are emitted only for non-blank notes, inside
                    // their own replace group.
                    if (!Strings.isBlank(notes)) {
                        Spacers.spacer(composer, androidx.compose.foundation.layout.a.h(modifier, 14));
                        TextStyle notesStyle = ((Typography) impl.consume(typographyKey)).bodyMedium;
                        TextComposable.Text(notes, null, Palette.tertiary, 0L, null, null, 0L, null, 0L, 2, false, 8, 0, notesStyle, composer, 0, 3120, 55290);
                    }
                    impl.end(false);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.a.h(modifier, 24));
                    h5 arrangement = Arrangement.START;
                    // Measure policy for a row whose children are spaced 14 apart and aligned by
                    // Alignments.VERTICAL.
                    MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(14), Alignments.VERTICAL, composer, 6);
                    int keyHash = impl.compoundKeyHash;
                    CompositionLocalMap localMap = impl.currentLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    ComposeUiNode.companion.getClass();
                    Hf factory = NodeSetters.CONSTRUCTOR;
                    // Opens the row's layout node, which is created when inserting and reused
                    // otherwise; it stays open until end(true) after both buttons.
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    ComposeHelpers.set(rowPolicy, composer, NodeSetters.SET_MEASURE_POLICY);
                    ComposeHelpers.set(localMap, composer, NodeSetters.SET_LOCAL_MAP);
                    ComposeSetter keyHashSetter = NodeSetters.SET_KEY_HASH;
                    // The key hash is written only on insert, or when the remembered value differs
                    // from the current hash.
                    if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), keyHash)) {
                        CompositeKeys.updateKeyHash(keyHash, impl, keyHash, keyHashSetter);
                    }
                    ComposeHelpers.set(materialized, composer, NodeSetters.SET_MODIFIER);
                    UiComponents.TextButton(StringResolverCompose.stringResource(R.string.set_up_later, composer), this.onAction, null, false, false, null, composer, 3072, 52);
                    String nowLabel = StringResolverCompose.stringResource(R.string.set_up_now, composer);
                    impl.startReplaceGroup(-374062158);
                    boolean releaseChanged = impl.changed(release);
                    Object update = impl.rememberedValue();
                    // The update action is rebuilt when the release changes or on first
                    // composition, capturing the release, onUpdate and the state held in callback.
                    if (releaseChanged || update == empty) {
                        update = new ReleaseAction(release, this.onUpdate, (MutableState) callback, 1);
                        impl.updateRememberedValue(update);
                    }
                    Action updateAction = (Action) update;
                    impl.end(false);
                    // The focus requester goes on the now button only.
                    UiComponents.TextButton(nowLabel, updateAction, androidx.compose.ui.focus.a.b(modifier, focusRequester), false, false, null, composer, 0, 56);
                    // Closes the row node opened by startReusableNode, so both buttons become its
                    // children.
                    impl.end(true);
                    return unit;
                }
        }
    }
}
