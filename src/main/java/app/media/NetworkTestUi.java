/*
 * Builds the network diagnostics screen in Jetpack Compose: six check steps, a row with a status
 * badge for each step, and a summary banner. NetworkTestScreen remembers the step list, a retry
 * counter, a boolean state and a focus requester across recompositions. It hands the list to
 * NetCheckRunner as an effect keyed by the retry count and passes everything to
 * NetworkTestContent. Step results are swapped in through updateStepResult, which replaces a whole
 * NetworkStep in the shared list. NetworkStepList reads steps by position, so it depends on the
 * order set in buildDefaultSteps.
 */
package app.media;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.fluxoplay.tv.R;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import kotlin.jvm.functions.Function2;

public abstract class NetworkTestUi {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Success color shared by the all-clear banner and the passing-step badge, computed once from
     * the literal through PlayerUiKt.packHighBits.
     */
    public static final long COLOR_SUCCESS = PlayerUiKt.packHighBits(0xFF4ADE80L);

    /**
     * Returns a new list of six steps in fixed order: network, internet, DNS, server, speed and
     * server speed. Each has a title and an explanation resolved through UiSupport.resolveString
     * at call time. NetworkStepList reads positions 0, 1, 2, 3 and 5 directly, so inserting or
     * reordering entries here changes which checks drive the summary banner.
     */
    public static final List<NetworkStep> buildDefaultSteps() {
        return Collections3.listOf(new NetworkStep[]{new NetworkStep(UiSupport.resolveString(R.string.set_net_step_network), UiSupport.resolveString(R.string.set_net_step_network_about)), new NetworkStep(UiSupport.resolveString(R.string.set_net_step_internet), UiSupport.resolveString(R.string.set_net_step_internet_about)), new NetworkStep(UiSupport.resolveString(R.string.set_net_step_dns), UiSupport.resolveString(R.string.set_net_step_dns_about)), new NetworkStep(UiSupport.resolveString(R.string.set_net_step_server), UiSupport.resolveString(R.string.set_net_step_server_about)), new NetworkStep(UiSupport.resolveString(R.string.set_net_step_speed), UiSupport.resolveString(R.string.set_net_step_speed_about)), new NetworkStep(UiSupport.resolveString(R.string.set_net_step_server_speed), UiSupport.resolveString(R.string.set_net_step_server_speed_about))});
    }

    /**
     * Draws the summary banner for a full set of steps, or draws nothing. Results are ranked in a
     * fixed order: an internet failure first, then a provider problem, then all-clear. Any other
     * mix of warnings or failures, a blocked DNS included, produces no banner. Each exit ends the
     * restart group and registers a StepListUpdater as the scope's block, with code 2, 3 or 4
     * depending on the path taken.
     */
    public static final void NetworkStepList(final List list, Marker5 marker5, final int flags) {
        ComposerImpl impl = (ComposerImpl) marker5;
        impl.startRestartGroup(1315812025);
        // When the low two flag bits equal 2 and the composer reports it may skip, the body is
        // passed over with skipToGroupEnd.
        if ((flags & 3) == 2 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // With fewer than six steps the indexed reads below, which go up to position 5, would
            // be out of range, so the group ends early with no banner.
            if (list.size() < 6) {
                RestartScope scope = impl.endRestartGroup();
                if (scope != null) {
                    scope.block = new StepListUpdater(list, flags, 2);
                    return;
                }
                return;
            }
            VerdictLevel fail = VerdictLevel.Fail;
            // Fail and Warn together count as a problem, both for the provider test and for the
            // all-clear scan.
            Set problemLevels = JobFactory.setOf(new VerdictLevel[]{fail, VerdictLevel.Warn});
            // A failure on either of the first two steps (network or internet) means no
            // connectivity, and this outranks every other conclusion.
            boolean internetDown = ((NetworkStep) list.get(0)).result.verdict == fail || ((NetworkStep) list.get(1)).result.verdict == fail;
            // DNS counts as blocked only when step 2 failed with exactly the resolved
            // set_nc_dns_blocked message; a DNS failure with any other text leaves this false.
            boolean dnsBlocked = ((NetworkStep) list.get(2)).result.verdict == fail && CommonChecks.areEqual(((NetworkStep) list.get(2)).result.message, UiSupport.resolveString(R.string.set_nc_dns_blocked));
            // A provider issue needs connectivity (step 1 Ok and no internet failure), no DNS
            // block, and a Fail or Warn on step 3 or step 5. Example: verdicts Ok, Ok, Ok, Warn,
            // Ok, Ok give true and a warning banner. A Warn only on step 4 leaves this false and
            // allOk false, so no banner is shown.
            boolean providerIssue = !internetDown && !dnsBlocked && ((NetworkStep) list.get(1)).result.verdict == VerdictLevel.Ok
                    && (problemLevels.contains(((NetworkStep) list.get(3)).result.verdict) || problemLevels.contains(((NetworkStep) list.get(5)).result.verdict));
            // true when no step ended in a failure or a warning
            boolean allOk = true;
            // Stops at the first problem found; lists with fewer than six items never reach this
            // scan.
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (problemLevels.contains(((NetworkStep) it.next()).result.verdict)) {
                    allOk = false;
                    break;
                }
            }
            ObjectPair conclusion;
            // Branch order sets priority: with step 0 failed and step 3 warned, the internet
            // conclusion wins and the provider case is never reached.
            if (internetDown) {
                // Each branch opens its own replace group with a distinct key, so the composer can
                // tell the branches apart when the conclusion changes between recompositions.
                impl.startReplaceGroup(959293547);
                conclusion = new ObjectPair(StringResolverCompose.stringResource(R.string.set_net_concl_internet, impl), new ComposeColor(Palette.error));
                impl.end(false);
            } else if (providerIssue) {
                impl.startReplaceGroup(959296170);
                conclusion = new ObjectPair(StringResolverCompose.stringResource(R.string.set_net_concl_provider, impl), new ComposeColor(Palette.warning));
                impl.end(false);
            } else {
                // Problems exist but match neither rule, for example a blocked DNS or a warning
                // only on step 4. The empty group and the restart group are closed here and the
                // function returns without a banner, skipping the shared tail at the bottom.
                if (!allOk) {
                    impl.startReplaceGroup(-326447634);
                    impl.end(false);
                    RestartScope scope = impl.endRestartGroup();
                    if (scope != null) {
                        scope.block = new StepListUpdater(list, flags, 3);
                    }
                    return;
                }
                impl.startReplaceGroup(959298656);
                conclusion = new ObjectPair(StringResolverCompose.stringResource(R.string.set_net_all_ok, impl), new ComposeColor(COLOR_SUCCESS));
                impl.end(false);
            }
            // conclusion carries the message in first and a ComposeColor in second; the color is
            // unpacked to its long value for both the fill and the text.
            String str = (String) conclusion.first;
            long color = ((ComposeColor) conclusion.second).value;
            Modifier fillWidth = androidx.compose.foundation.layout.a.f(ModifierBase.INSTANCE, 1.0F);
            float f = 12;
            // The banner fill is the conclusion color at 0.14 alpha behind 14-unit rounded
            // corners, so a warning banner gets a faint warning-tinted background under
            // warning-colored text.
            Modifier bannerModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.m(fillWidth, 0.0F, 0.0F, 0.0F, f, 7), ComposeColor.copy(color, 0.14F), ShapeFactory.createRoundedShape(14)), 16, f);
            MeasurePolicy measurePolicy = Surface2.boxMeasurePolicy(PlayerHelper.topStart, false);
            int compositeKeyHash = impl.compoundKeyHash;
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = UiSupport.materializeModifier(impl, bannerModifier);
            ComposeCompanion.INSTANCE.getClass();
            Hf constructor = ComposeNodeFactories.Constructor;
            // A new box node is created only while inserting; otherwise the existing one is
            // reused. Its measure policy, composition locals and modifier are then written onto
            // it.
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            JsonHelpers.set(measurePolicy, impl, ComposeNodeFactories.SetMeasurePolicy);
            JsonHelpers.set(localMap, impl, ComposeNodeFactories.SetResolvedCompositionLocals);
            ComposeSetter setHash = ComposeNodeFactories.SetCompositeKeyHash;
            // The composite key hash is written only on first insertion or when the remembered
            // value differs from the current hash, which avoids a redundant update on every
            // recomposition.
            if (impl.inserting || !CommonChecks.areEqual(impl.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                RendererSupport.applyCompositeKeyHash(compositeKeyHash, impl, compositeKeyHash, setHash);
            }
            JsonHelpers.set(materialized, impl, ComposeNodeFactories.SetModifier);
            // Message in 17sp bold in the conclusion color; the 22sp argument sits where StepItem
            // passes its line height.
            TextComposable.text(str, null, color, FontSizeFactory.sp(17), FontWeight.bold, null, 0L, null, FontSizeFactory.sp(22), 0, false, 0, 0, null, impl, 199680, 6, 130002);
            // Closes the box node opened above.
            impl.end(true);
        }
        // Normal exit, shared by the skipped case and the drawn-banner case.
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new StepListUpdater(list, flags, 4);
        }
    }

    /**
     * Top-level screen composable; onBack must be non-null. All state is created on first
     * composition and remembered afterwards, so recomposition keeps the step results, the retry
     * count and the focus requester instead of resetting them.
     */
    public static final void NetworkTestScreen(final Action onBack, Marker5 marker5, final int i) {
        CommonChecks.checkNotNullParameter(onBack, "onBack");
        ComposerImpl impl = (ComposerImpl) marker5;
        impl.startRestartGroup(-334333699);
        // The change bit for onBack (4 if changed, 2 if not) is merged with the caller's flags;
        // skipping happens only when the result's low bits are 2 and the composer allows it.
        if ((((impl.changedInstance(onBack) ? 4 : 2) | i) & 3) == 2 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // The Android Context read from the composition locals is passed to NetCheckRunner and
            // also decides when the runner is rebuilt.
            Context context = (Context) impl.consume(AndroidCompositionLocals_androidKt.b);
            impl.startReplaceGroup(-1141822793);
            Object stepsValue = impl.rememberedValue();
            EmptyMarker empty = ComposerImpl.EMPTY;
            // On first composition only, a new HiddenKeySet is filled with the six default steps
            // and remembered, so later recompositions see the same list along with any results
            // written into it.
            if (stepsValue == empty) {
                HiddenKeySet newSteps = new HiddenKeySet();
                stepsValue = newSteps;
                newSteps.addAll(buildDefaultSteps());
                impl.updateRememberedValue(stepsValue);
            }
            final HiddenKeySet steps = (HiddenKeySet) stepsValue;
            int problemCount = 0;
            // Counter state starting at 0, created through SetupUtils.newRetryState; its value
            // becomes the effect key below.
            Object retryValue = Formatting.nextRememberedValue(impl, false, -1141819923);
            if (retryValue == empty) {
                retryValue = SetupUtils.newRetryState(0);
                impl.updateRememberedValue(retryValue);
            }
            MutableIntState mutableIntState = (MutableIntState) retryValue;
            // Boolean state starting false, shared by NetCheckRunner and NetworkTestContent.
            Object flagValue = Formatting.nextRememberedValue(impl, false, -1141818226);
            if (flagValue == empty) {
                flagValue = JsonHelpers.mutableStateOf(Boolean.FALSE, AccountSession.STRUCTURAL_EQUALITY);
                impl.updateRememberedValue(flagValue);
            }
            final MutableState mutableState = (MutableState) flagValue;
            // The focus requester is kept across recompositions so the focus request at the end
            // always targets the same object.
            Object focusValue = Formatting.nextRememberedValue(impl, false, -1141816599);
            if (focusValue == empty) {
                focusValue = new FocusRequester();
                impl.updateRememberedValue(focusValue);
            }
            final FocusRequester focusRequester = (FocusRequester) focusValue;
            impl.end(false);
            // The counter's current value is read here and used as the effect key.
            Integer retryKey = mutableIntState.getValue();
            impl.startReplaceGroup(-1141807330);
            boolean contextChanged = impl.changedInstance(context);
            Object runner = impl.rememberedValue();
            // The runner is rebuilt when the Context instance changes or nothing is remembered
            // yet. Otherwise the same instance, holding steps, context and the boolean state, is
            // reused.
            if (contextChanged || runner == empty) {
                runner = new NetCheckRunner(steps, context, mutableState, null);
                impl.updateRememberedValue(runner);
            }
            Function2 effect = (Function2) runner;
            impl.end(false);
            // Launched with the retry count as key, so a changed count gives the effect a new key
            // while an unchanged count keeps the old one.
            AppUtils.launchedEffect(retryKey, impl, effect);
            // problemCount counts steps whose verdict is Fail or Warn; for example, verdicts Ok,
            // Fail, Ok, Warn, Ok, Ok give 2. The negative test catches int wraparound of the
            // counter.
            if (!steps.isEmpty()) {
                ListIterator iterator = steps.listIterator();
                while (iterator.hasNext()) {
                    VerdictLevel verdictLevel = ((NetworkStep) iterator.next()).result.verdict;
                    if ((verdictLevel == VerdictLevel.Fail || verdictLevel == VerdictLevel.Warn) && ++problemCount < 0) {
                        Collections3.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // The screen body is a remembered composable lambda holding the steps, the focus
            // requester, onBack, the problem count and both states. problemCount is recomputed on
            // every recomposition, while the other values are the remembered objects.
            CommonChecks.screenContainer(androidx.compose.foundation.layout.a.c, null, ArraysUtil.rememberComposableLambda(1752556371, new NetworkTestContent(steps, focusRequester, onBack, problemCount, mutableState, mutableIntState), impl), impl, 3078);
            // Requests focus on the shared requester after the content has been declared.
            AppUtils.requestFocusIfNeeded(focusRequester, false, null, impl, 6, 6);
        }
        // Registers a DispatchFunction with code 1, carrying onBack and the flags, as the scope's
        // block.
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new DispatchFunction(onBack, i, 1);
        }
    }

    /**
     * Draws a 28-unit centered box holding either a spinner or a symbol badge for one verdict. The
     * spinner case is chosen through StatusSwitchMap's mapping of the verdict ordinal; every other
     * verdict gets a tinted badge whose symbol and color depend on the raw ordinal.
     */
    public static final void StatusIcon(final VerdictLevel verdict, Marker5 marker5, final int i) {
        ComposerImpl impl = (ComposerImpl) marker5;
        impl.startRestartGroup(-1540071795);
        // Skips when the verdict is unchanged by equality and the flags allow it.
        if ((((impl.changed(verdict) ? 4 : 2) | i) & 3) == 2 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            ModifierBase modifierBase = ModifierBase.INSTANCE;
            Modifier boxModifier = androidx.compose.foundation.layout.a.n(modifierBase, 28);
            o1 center = PlayerHelper.center;
            MeasurePolicy measurePolicy = Surface2.boxMeasurePolicy(center, false);
            int compositeKeyHash = impl.compoundKeyHash;
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = UiSupport.materializeModifier(impl, boxModifier);
            ComposeCompanion.INSTANCE.getClass();
            Hf constructor = ComposeNodeFactories.Constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeSetter setMeasurePolicy = ComposeNodeFactories.SetMeasurePolicy;
            JsonHelpers.set(measurePolicy, impl, setMeasurePolicy);
            ComposeSetter setLocals = ComposeNodeFactories.SetResolvedCompositionLocals;
            JsonHelpers.set(localMap, impl, setLocals);
            ComposeSetter setHash = ComposeNodeFactories.SetCompositeKeyHash;
            if (impl.inserting || !CommonChecks.areEqual(impl.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                RendererSupport.applyCompositeKeyHash(compositeKeyHash, impl, compositeKeyHash, setHash);
            }
            ComposeSetter setModifier = ComposeNodeFactories.SetModifier;
            JsonHelpers.set(materialized, impl, setModifier);
            // StatusSwitchMap turns the verdict ordinal into a case number. Only case 5 draws the
            // 20-unit circular indicator in the warning color; every other case falls through to
            // the badge.
            switch (StatusSwitchMap.$EnumSwitchMapping$0[verdict.ordinal()]) {
                case 5:
                    impl.startReplaceGroup(-311504957);
                    ProgressIndicator.circular(androidx.compose.foundation.layout.a.n(modifierBase, 20), Palette.warning, 2, 0L, 0, impl, 390, 24);
                    impl.end(false);
                    break;
                default:
                    {
                        impl.startReplaceGroup(-1066597522);
                        int ordinal = verdict.ordinal();
                        ObjectPair symbol;
                        // Symbol and color come straight from the raw ordinal: 2 uses the success
                        // color, 3 warning with "!", 4 the error color, and 5 or any other value
                        // muted, each with its own symbol. The symbol and its color travel
                        // together in one ObjectPair.
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    if (ordinal != 5) {
                                        symbol = new ObjectPair("\u2022", new ComposeColor(Palette.muted));
                                    } else {
                                        symbol = new ObjectPair("\u2013", new ComposeColor(Palette.muted));
                                    }
                                } else {
                                    symbol = new ObjectPair("\u00d7", new ComposeColor(Palette.error));
                                }
                            } else {
                                symbol = new ObjectPair("!", new ComposeColor(Palette.warning));
                            }
                        } else {
                            symbol = new ObjectPair("\u2713", new ComposeColor(COLOR_SUCCESS));
                        }
                        String str = (String) symbol.first;
                        long color = ((ComposeColor) symbol.second).value;
                        // The badge is 26 units, two less than the outer box, filled with the
                        // symbol color at 0.16 alpha and centered by the outer policy.
                        Modifier badgeModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.n(modifierBase, 26), ComposeColor.copy(color, 0.16F), ShapeFactory.defaultShape);
                        MeasurePolicy badgePolicy = Surface2.boxMeasurePolicy(center, false);
                        int badgeKeyHash = impl.compoundKeyHash;
                        CompositionLocalMap badgeLocals = impl.getCurrentCompositionLocalMap();
                        Modifier badgeMaterialized = UiSupport.materializeModifier(impl, badgeModifier);
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(constructor);
                        } else {
                            impl.useNode();
                        }
                        JsonHelpers.set(badgePolicy, impl, setMeasurePolicy);
                        JsonHelpers.set(badgeLocals, impl, setLocals);
                        if (impl.inserting || !CommonChecks.areEqual(impl.rememberedValue(), Integer.valueOf(badgeKeyHash))) {
                            RendererSupport.applyCompositeKeyHash(badgeKeyHash, impl, badgeKeyHash, setHash);
                        }
                        JsonHelpers.set(badgeMaterialized, impl, setModifier);
                        // Symbol in 15sp bold in the full symbol color, on top of the faint fill.
                        TextComposable.text(str, null, color, FontSizeFactory.sp(15), FontWeight.bold, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 199680, 0, 131026);
                        // Closes the badge node and then the default replace group; the outer box
                        // node is closed after the switch.
                        impl.end(true);
                        impl.end(false);
                        break;
                    }
            }
            impl.end(true);
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            // DispatchFunction with code 2 carries the verdict and the flags for the restart
            // block.
            scope.block = new DispatchFunction(verdict, i, 2);
        }
    }

    /**
     * Draws one step as a rounded surface row: the status badge, a 12-unit gap, and a column with
     * title, explanation, result message and an optional hint. The caller's modifier comes first
     * and the background and spacing are added after it, so callers control size and placement.
     */
    public static final void StepItem(final NetworkStep step, final Modifier modifier, Marker5 marker5, final int flags) {
        ComposerImpl impl = (ComposerImpl) marker5;
        impl.startRestartGroup(1443891288);
        // The merged change bits are masked with 19 and compared with 18. With both parameters
        // unchanged and flags 0 this gives 2 | 16 = 18, and the body may be skipped.
        if ((((impl.changed(step) ? 4 : 2) | flags | (impl.changed(modifier) ? 32 : 16)) & 19) == 18 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            DiagResult diagResult = step.result;
            long surface = Palette.surface;
            float f = 14;
            // The row gets the surface color behind a 14-unit rounded shape, and 14 is passed
            // again for the outer spacing call.
            Modifier rowModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(modifier, surface, ShapeFactory.createRoundedShape(f)), f);
            RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.start, PlayerHelper.centerVertically, impl, 0);
            int rowKeyHash = impl.compoundKeyHash;
            CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = UiSupport.materializeModifier(impl, rowModifier);
            ComposeCompanion.INSTANCE.getClass();
            Hf constructor = ComposeNodeFactories.Constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeSetter setMeasurePolicy = ComposeNodeFactories.SetMeasurePolicy;
            JsonHelpers.set(rowPolicy, impl, setMeasurePolicy);
            ComposeSetter setLocals = ComposeNodeFactories.SetResolvedCompositionLocals;
            JsonHelpers.set(rowLocals, impl, setLocals);
            ComposeSetter setHash = ComposeNodeFactories.SetCompositeKeyHash;
            if (impl.inserting || !CommonChecks.areEqual(impl.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                RendererSupport.applyCompositeKeyHash(rowKeyHash, impl, rowKeyHash, setHash);
            }
            ComposeSetter setModifier = ComposeNodeFactories.SetModifier;
            JsonHelpers.set(rowMaterialized, impl, setModifier);
            // Flags 0 let StatusIcon's own change check decide whether it redraws.
            StatusIcon(diagResult.verdict, impl, 0);
            ModifierBase modifierBase = ModifierBase.INSTANCE;
            SpacerComposable.spacer(impl, androidx.compose.foundation.layout.a.p(modifierBase, 12));
            RowMeasurePolicy columnPolicy = RowLayoutFactory.columnMeasurePolicy(Arrangement.top, PlayerHelper.start, impl, 0);
            int columnKeyHash = impl.compoundKeyHash;
            CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = UiSupport.materializeModifier(impl, modifierBase);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            JsonHelpers.set(columnPolicy, impl, setMeasurePolicy);
            JsonHelpers.set(columnLocals, impl, setLocals);
            if (impl.inserting || !CommonChecks.areEqual(impl.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                RendererSupport.applyCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setHash);
            }
            JsonHelpers.set(columnMaterialized, impl, setModifier);
            long textColor = Palette.text;
            long titleSize = FontSizeFactory.sp(16);
            FontWeight titleWeight = FontWeight.semiBold;
            // Title in 16sp semibold in the text color; the about line below uses the muted color
            // at 12sp.
            TextComposable.text(step.title, null, textColor, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 199680, 0, 131026);
            // statusColor starts as muted for the about line and is reassigned afterwards for the
            // message.
            long statusColor = Palette.muted;
            long aboutSize = FontSizeFactory.sp(12);
            long aboutLineHeight = FontSizeFactory.sp(15);
            TextComposable.text(step.about, null, statusColor, aboutSize, null, null, 0L, null, aboutLineHeight, 0, false, 0, 0, null, impl, 3072, 6, 130034);
            SpacerComposable.spacer(impl, androidx.compose.foundation.layout.a.h(modifierBase, 4));
            // Message color by raw ordinal: 2 the text color, 3 warning, 4 error; any other
            // ordinal keeps the muted value set above.
            int ordinal = diagResult.verdict.ordinal();
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal == 4) {
                        statusColor = Palette.error;
                    }
                } else {
                    statusColor = Palette.warning;
                }
            } else {
                statusColor = textColor;
            }
            long messageSize = FontSizeFactory.sp(14);
            FontWeight messageWeight = FontWeight.medium;
            TextComposable.text(diagResult.message, null, statusColor, messageSize, messageWeight, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 199680, 0, 131026);
            // The replace group wraps the optional hint, so showing or hiding it does not shift
            // the groups that follow.
            impl.startReplaceGroup(-586555378);
            String hint = diagResult.hint;
            // The hint is shown only when it is not blank, formatted into set_net_hint with the
            // hint as its only argument.
            if (!StringUtils.isBlank(hint)) {
                TextComposable.text(StringResolverCompose.formattedStringResource(R.string.set_net_hint, new Object[]{hint}, impl), null, textColor, FontSizeFactory.sp(13), null, null, 0L, null, FontSizeFactory.sp(16), 0, false, 0, 0, null, impl, 3072, 6, 130034);
            }
            // Closes the hint group, then the column node, then the row node.
            impl.end(false);
            impl.end(true);
            impl.end(true);
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            // StepLambda with code 6 carries the flags, the step and the modifier for the restart
            // block.
            scope.block = new StepLambda(flags, 6, step, modifier);
        }
    }

    /**
     * Puts a new NetworkStep at index that keeps the old title and about text but holds result;
     * the old object is left untouched and the list sees a set at that slot. index must be valid
     * for the get that runs first.
     */
    public static final void updateStepResult(HiddenKeySet stepsList, final int index, final DiagResult result) {
        NetworkStep step = (NetworkStep) stepsList.get(index);
        stepsList.set(index, new NetworkStep(step.title, step.about, result));
    }

    /**
     * Same as buildDefaultSteps: every call resolves the strings again and returns a new list.
     */
    public static final List<NetworkStep> getDefaultSteps() {
        return buildDefaultSteps();
    }
}
