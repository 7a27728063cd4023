/*
 * Composable lambda for the update dialog body, called with the dialog frame scope, the composer
 * and the changed flags. Each composition reads statusState once and emits text, spacers and
 * buttons for that status. Buttons call onDismiss or actions built from onRetry, context,
 * statusState and the current status. Each branch that lays out its own buttons puts the
 * focusRequester on exactly one of them, and the granted branch passes it on to SetupStepContent.
 * Button actions are kept in composer slots, so they are not recreated on every recomposition.
 */
package app.media;

import android.content.Context;

import app.fluxoplay.tv.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog body. It shows the title, then one of five layouts chosen by the PermissionResult subtype in
 * statusState. Any other subtype throws.
 */
public final class UpdateDialogContent implements TripleArgFunction {
   public final Context context;
   public final Action onDismiss;
   /**
    * Mutable int state that is handed to the remembered retry action; this class never reads it.
    */
   public final MutableIntState onRetry;
   public final FocusRequester focusRequester;
   /**
    * Holds the current PermissionResult, which is read once per composition and also handed to the
    * settings, install and step-content actions.
    */
   public final MutableState statusState;
   /**
    * Only versionName is read, for the title.
    */
   public final Release viewModel;

   public UpdateDialogContent(Release viewModel, Action onDismiss, FocusRequester focusRequester, MutableState statusState, MutableIntState onRetry, Context context) {
      this.viewModel = viewModel;
      this.onDismiss = onDismiss;
      this.focusRequester = focusRequester;
      this.statusState = statusState;
      this.onRetry = onRetry;
      this.context = context;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      EmptyHolder scope = (EmptyHolder)receiver;
      Marker5 composer = (Marker5)composerArg;
      int changed = ((Number)changedArg).intValue();
      Intrinsics.checkNotNullParameter(scope, "$this$UpdateDialogFrame");
      Composer skipComposer;
      // If the changed flags masked with 0x11 equal 16 and the composer is skipping, the body
      // emits nothing and the previous output is kept, but Unit is still returned.
      if((changed & 0x11) == 16 && (skipComposer = (Composer)composer).skipping()) {
         skipComposer.skipToGroupEnd();
      } else {
         // The title is a fixed prefix followed by the view model's versionName, styled as
         // headlineSmall.
         String title = "MediaBox " + this.viewModel.versionName;
         LocalKey typographyLocal = TypographyLocal.KEY;
         TextStyle titleStyle = ((Typography)((Composer)composer).consume(typographyLocal)).headlineSmall;
         TextComposable.Text(title, null, 0L, 0L, null, null, 0L, new ContentLambda(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65022);
         ModifierCompanion modifier = ModifierCompanion.INSTANCE;
         // The 14 is reused as the spacer height after the title and after the downloading text,
         // and as the horizontal gap between buttons in every row and in the flow row.
         float spacing = 14;
         SpacerComposable.Spacer(composer, androidx.compose.foundation.layout.a.h(modifier, spacing));
         MutableState state = this.statusState;
         // The cast throws ClassCastException for a non-PermissionResult value, while null passes
         // the cast, matches no instanceof test and reaches the throwing branch.
         PermissionResult value = (PermissionResult)state.getValue();
         boolean downloading = value instanceof DownloadingState;
         FocusRequester focusRequester = this.focusRequester;
         if(downloading) {
            Composer composerImpl = (Composer)composer;
            // Each branch opens a replaceable group with its own key, so switching status replaces
            // the previous branch's slots instead of reusing them.
            composerImpl.startReplaceableGroup(-1514586116);
            DownloadingState progress = (DownloadingState)value;
            long total = progress.total;
            long downloaded = progress.downloaded;
            // The fraction guards against unknown or zero totals: total 200 with 50 downloaded
            // gives 0.25, total 0 gives 0, and downloaded above total clamps to 1.
            float fraction = total > 0L ? MathUtils.clamp((float)downloaded / total, 0.0F, 1.0F) : 0.0F;
            String downloadingText = StringResolverCompose.stringResource(R.string.set_up_downloading, composer);
            TextStyle bodyStyle = ((Typography)composerImpl.consume(typographyLocal)).bodyLarge;
            TextComposable.Text(downloadingText, null, Palette.onBackground, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
            SpacerComposable.Spacer(composer, androidx.compose.foundation.layout.a.h(modifier, spacing));
            // The track is full width and 10 high, and the corner radius of 5 is half that height,
            // so both ends are fully rounded.
            Modifier track = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.a.f(modifier, 1.0F), 10);
            long trackColor = Palette.surface;
            float radius = 5;
            Modifier trackBackground = androidx.compose.foundation.a.b(track, trackColor, ShapeFactory.createRoundedShape(radius));
            // Bottom-left alignment makes the fill grow from the left edge of the track.
            MeasurePolicy boxPolicy = Surface2.boxMeasurePolicy(PlayerHelper.BOTTOM_LEFT, false);
            int keyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, trackBackground);
            ComposeCompanion.Companion.getClass();
            Hf constructor = ComposeNodeFactories.CONSTRUCTOR;
            // The box node is emitted in a fixed order: start the node, create it when inserting
            // or reuse the existing one, then set the measure policy, composition locals, compound
            // key block and modifier. endGroup(true) closes it after its content.
            composerImpl.startNode();
            if(composerImpl.inserting) {
               composerImpl.createNode(constructor);
            } else {
               composerImpl.useNode();
            }

            ComposeNodeUpdater.set(boxPolicy, composer, ComposeNodeFactories.SET_MEASURE_POLICY);
            ComposeNodeUpdater.set(localMap, composer, ComposeNodeFactories.SET_COMPOSITION_LOCAL_MAP);
            ComposeSetter setBlock = ComposeNodeFactories.SET_BLOCK;
            // The set block runs on insertion, or when the remembered compound key differs from
            // the current one, so a stable key skips the update.
            if(composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
               StringBuilders.updateRemembered(keyHash, composerImpl, keyHash, setBlock);
            }

            ComposeNodeUpdater.set(materialized, composer, ComposeNodeFactories.SET_MODIFIER);
            // The fill's width is the fraction of the track, so 0.25 fills a quarter; it is drawn
            // in Palette.progressTrack over the Palette.surface track.
            Surface2.Box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.f(modifier, fraction)
                  .then(androidx.compose.foundation.layout.a.b), Palette.progressTrack, ShapeFactory.createRoundedShape(radius)), composer, 0);
            composerImpl.endGroup(true);
            SpacerComposable.Spacer(composer, androidx.compose.foundation.layout.a.h(modifier, 8));
            // Only one arm of the text choice calls a composable resource lookup, so this group
            // keeps the slot layout stable when total switches between known and unknown.
            composerImpl.startReplaceableGroup(-1434312197);
            long totalBytes = progress.total;
            // The percent is truncated, so a fraction of 0.256 shows 25. With no positive total,
            // only the downloaded megabytes and a literal MB suffix are shown.
            String progressText = totalBytes > 0L
                  ? StringResolverCompose.stringResourceWithArgs(R.string.set_up_progress,
                  new Object[]{Integer.valueOf((int)(fraction * 100)), SetupUtils.formatMegabytes(downloaded), SetupUtils.formatMegabytes(totalBytes)}, composer)
                  : SetupUtils.formatMegabytes(downloaded).concat(" MB");
            composerImpl.endGroup(false);
            TextComposable.Text(progressText, null, Palette.secondaryText, TextUnitFactory.sp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            String cancelText = StringBuilders.spaceAndGetString(modifier, 22, composer, R.string.set_cancel, composer);
            // Cancel is the focused button while downloading.
            Modifier focusModifier = androidx.compose.ui.focus.a.b(modifier, focusRequester);
            UiComponents.TextButton(cancelText, this.onDismiss, focusModifier, false, false, null, composer, 3072, 48);
            // Closes the downloading branch group opened at its start.
            composerImpl.endGroup(false);
         } else {
            // Error branch: the error message, then Close and Retry in a row.
            boolean failed = value instanceof ErrorState;
            EmptyMarker empty = ComposerEmpty.INSTANCE;
            o1 verticalAlignment = PlayerHelper.NEGATIVE_BIAS;
            if(failed) {
               Composer composerImpl = (Composer)composer;
               composerImpl.startReplaceableGroup(-1513578120);
               String message = ((ErrorState)value).message;
               TextStyle bodyStyle = ((Typography)composerImpl.consume(typographyLocal)).bodyLarge;
               TextComposable.Text(message, null, Palette.onBackground, 0L, null, null, 0L, new ContentLambda(3), 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65018);
               SpacerComposable.Spacer(composer, androidx.compose.foundation.layout.a.h(modifier, 22));
               // The row spaces its buttons 14 apart, and the same node sequence repeats in the
               // permission and install branches.
               RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(spacing), verticalAlignment, composer, 6);
               int keyHash = composerImpl.compoundKeyHash;
               CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
               Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
               ComposeCompanion.Companion.getClass();
               Hf constructor = ComposeNodeFactories.CONSTRUCTOR;
               composerImpl.startNode();
               if(composerImpl.inserting) {
                  composerImpl.createNode(constructor);
               } else {
                  composerImpl.useNode();
               }

               ComposeNodeUpdater.set(rowPolicy, composer, ComposeNodeFactories.SET_MEASURE_POLICY);
               ComposeNodeUpdater.set(localMap, composer, ComposeNodeFactories.SET_COMPOSITION_LOCAL_MAP);
               ComposeSetter setBlock = ComposeNodeFactories.SET_BLOCK;
               if(composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                  StringBuilders.updateRemembered(keyHash, composerImpl, keyHash, setBlock);
               }

               ComposeNodeUpdater.set(materialized, composer, ComposeNodeFactories.SET_MODIFIER);
               // Close dismisses and does not take focus.
               UiComponents.TextButton(StringResolverCompose.stringResource(R.string.set_close, composer), this.onDismiss, null, false, false, null, composer, 3072, 52);
               String retryText = StringResolverCompose.stringResource(R.string.set_up_retry, composer);
               composerImpl.startReplaceableGroup(-1208965111);
               // The retry action is built once, while the slot is still empty, and reused on
               // every later composition; it is not keyed on any input.
               Object retryAction = composerImpl.rememberedValue();
               if(retryAction == empty) {
                  MutableIntState retry = this.onRetry;
                  retryAction = new ClickLambda(3, retry);
                  composerImpl.updateRememberedValue(retryAction);
               }

               Action onRetryClick = (Action)retryAction;
               composerImpl.endGroup(false);
               // Retry is the button that takes focus after an error.
               UiComponents.TextButton(retryText, onRetryClick, androidx.compose.ui.focus.a.b(modifier, focusRequester), false, false, null, composer, 48, 56);
               // The first endGroup closes the row node and the second closes the branch group.
               composerImpl.endGroup(true);
               composerImpl.endGroup(false);
            } else {
               // Permission-needed branch: the message, then Cancel and a second button labelled
               // by set_up_open_settings.
               boolean needsPermission = value instanceof NeedPermissionState;
               Context context = this.context;
               if(needsPermission) {
                  Composer composerImpl = (Composer)composer;
                  composerImpl.startReplaceableGroup(-1513041758);
                  String permissionText = StringResolverCompose.stringResource(R.string.set_up_need_perm, composer);
                  TextStyle bodyStyle = ((Typography)composerImpl.consume(typographyLocal)).bodyLarge;
                  TextComposable.Text(permissionText, null, Palette.onBackground, 0L, null, null, 0L, new ContentLambda(3), 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65018);
                  SpacerComposable.Spacer(composer, androidx.compose.foundation.layout.a.h(modifier, 22));
                  RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(spacing), verticalAlignment, composer, 6);
                  int keyHash = composerImpl.compoundKeyHash;
                  CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                  Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                  ComposeCompanion.Companion.getClass();
                  Hf constructor = ComposeNodeFactories.CONSTRUCTOR;
                  composerImpl.startNode();
                  if(composerImpl.inserting) {
                     composerImpl.createNode(constructor);
                  } else {
                     composerImpl.useNode();
                  }

                  ComposeNodeUpdater.set(rowPolicy, composer, ComposeNodeFactories.SET_MEASURE_POLICY);
                  ComposeNodeUpdater.set(localMap, composer, ComposeNodeFactories.SET_COMPOSITION_LOCAL_MAP);
                  ComposeSetter setBlock = ComposeNodeFactories.SET_BLOCK;
                  if(composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                     StringBuilders.updateRemembered(keyHash, composerImpl, keyHash, setBlock);
                  }

                  ComposeNodeUpdater.set(materialized, composer, ComposeNodeFactories.SET_MODIFIER);
                  UiComponents.TextButton(StringResolverCompose.stringResource(R.string.set_cancel, composer), this.onDismiss, null, false, false, null, composer, 3072, 52);
                  String settingsText = StringResolverCompose.stringResource(R.string.set_up_open_settings, composer);
                  composerImpl.startReplaceableGroup(-1208944709);
                  // Both changed calls run because of the non-short-circuit |, which matters
                  // because each call uses a composer slot. The action is rebuilt when the context
                  // or the status value changes.
                  boolean invalid = composerImpl.changed(context) | composerImpl.changed(value);
                  Object settingsAction = composerImpl.rememberedValue();
                  if(invalid || settingsAction == empty) {
                     NeedPermissionState permissionState = (NeedPermissionState)value;
                     // The action receives the context, the current status cast to
                     // NeedPermissionState, and statusState.
                     settingsAction = new LambdaTask(context, 7, permissionState, state);
                     composerImpl.updateRememberedValue(settingsAction);
                  }

                  Action onSettingsClick = (Action)settingsAction;
                  composerImpl.endGroup(false);
                  // The second button takes focus in this branch.
                  UiComponents.TextButton(settingsText, onSettingsClick, androidx.compose.ui.focus.a.b(modifier, focusRequester), false, false, null, composer, 0, 56);
                  composerImpl.endGroup(true);
                  composerImpl.endGroup(false);
               } else if(value instanceof AfterPermission) {
                  Composer composerImpl = (Composer)composer;
                  composerImpl.startReplaceableGroup(-1512236626);
                  String grantedText = StringResolverCompose.stringResource(R.string.set_up_after_perm, composer);
                  TextStyle bodyStyle = ((Typography)composerImpl.consume(typographyLocal)).bodyLarge;
                  TextComposable.Text(grantedText, null, Palette.onBackground, 0L, null, null, 0L, new ContentLambda(3), 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65018);
                  SpacerComposable.Spacer(composer, androidx.compose.foundation.layout.a.h(modifier, 22));
                  SpacedArrangement horizontalSpacing = new SpacedArrangement(spacing);
                  SpacedArrangement verticalSpacing = new SpacedArrangement(10);
                  MutableState currentState = this.statusState;
                  AfterPermission grantedState = (AfterPermission)value;
                  Action dismissAction = this.onDismiss;
                  Context buttonContext = this.context;
                  FocusRequester buttonFocus = this.focusRequester;
                  // Buttons for the granted state go in a flow row with 14 horizontal and 10
                  // vertical spacing, so they wrap to a new line when space runs out. The buttons
                  // themselves come from SetupStepContent.
                  FlowRowComposable.FlowRow(null, horizontalSpacing, verticalSpacing, 0, 0, null,
                        ComposableLambdas.rememberLambda(278177310, new SetupStepContent(dismissAction, buttonContext, grantedState, buttonFocus, currentState), composer),
                        composer, 1573296);
                  composerImpl.endGroup(false);
               } else {
                  // Any value outside the five handled types, null included, still opens and
                  // closes its group before the exception, so group starts and ends stay paired.
                  if(!(value instanceof MemoryStore)) {
                     Composer composerImpl = (Composer)composer;
                     composerImpl.startReplaceableGroup(-1434329801);
                     composerImpl.endGroup(false);
                     throw new NoWhenBranchMatchedException();
                  }

                  // MemoryStore branch: the message, then Cancel and a second button labelled by
                  // set_up_install.
                  Composer composerImpl = (Composer)composer;
                  composerImpl.startReplaceableGroup(-1511412553);
                  // An inner group wraps only the message lookup.
                  composerImpl.startReplaceableGroup(-1434227066);
                  String noPermissionText = StringResolverCompose.stringResource(R.string.set_up_noperm_tv, composer);
                  composerImpl.endGroup(false);
                  TextStyle bodyStyle = ((Typography)composerImpl.consume(typographyLocal)).bodyLarge;
                  TextComposable.Text(noPermissionText, null, Palette.onBackground, 0L, null, null, 0L, new ContentLambda(3), 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65018);
                  SpacerComposable.Spacer(composer, androidx.compose.foundation.layout.a.h(modifier, 22));
                  RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(spacing), verticalAlignment, composer, 6);
                  int keyHash = composerImpl.compoundKeyHash;
                  CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                  Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                  ComposeCompanion.Companion.getClass();
                  Hf constructor = ComposeNodeFactories.CONSTRUCTOR;
                  composerImpl.startNode();
                  if(composerImpl.inserting) {
                     composerImpl.createNode(constructor);
                  } else {
                     composerImpl.useNode();
                  }

                  ComposeNodeUpdater.set(rowPolicy, composer, ComposeNodeFactories.SET_MEASURE_POLICY);
                  ComposeNodeUpdater.set(localMap, composer, ComposeNodeFactories.SET_COMPOSITION_LOCAL_MAP);
                  ComposeSetter setBlock = ComposeNodeFactories.SET_BLOCK;
                  if(composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                     StringBuilders.updateRemembered(keyHash, composerImpl, keyHash, setBlock);
                  }

                  ComposeNodeUpdater.set(materialized, composer, ComposeNodeFactories.SET_MODIFIER);
                  String cancelText = StringResolverCompose.stringResource(R.string.set_cancel, composer);
                  Action dismissAction = this.onDismiss;
                  UiComponents.TextButton(cancelText, dismissAction, null, false, false, null, composer, 3072, 52);
                  String installText = StringResolverCompose.stringResource(R.string.set_up_install, composer);
                  composerImpl.startReplaceableGroup(-1208889457);
                  // The action is rebuilt when the context, the onDismiss instance or the status
                  // value changes, and changedInstance compares the action by identity.
                  boolean invalid = composerImpl.changed(context) | composerImpl.changedInstance(dismissAction) | composerImpl.changed(value);
                  Object installAction = composerImpl.rememberedValue();
                  if(invalid || installAction == empty) {
                     MemoryStore installState = (MemoryStore)value;
                     // The install action holds the status as a MemoryStore, along with the
                     // context, onDismiss and statusState.
                     InstallAction action = new InstallAction(installState, context, dismissAction, state, 3);
                     composerImpl.updateRememberedValue(action);
                     installAction = action;
                  }

                  Action onInstallClick = (Action)installAction;
                  composerImpl.endGroup(false);
                  // Install takes focus in this branch, not Cancel.
                  UiComponents.TextButton(installText, onInstallClick, androidx.compose.ui.focus.a.b(modifier, focusRequester), false, false, null, composer, 0, 56);
                  composerImpl.endGroup(true);
                  composerImpl.endGroup(false);
               }
            }
         }
      }

      // Unit is returned on every path that does not throw, including the skipped one.
      return UnitObject.INSTANCE;
   }
}
