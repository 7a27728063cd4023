/*
 * Compose content with two modes, chosen by the int passed at construction. Mode 0 is a FlowRow
 * body that only calls the wrapped composable; every other mode is a BoxWithConstraints body that
 * lays out a list of TabItem entries. When the available width is under 720 dp, every tab's
 * content is stacked in one scrolling column. Otherwise a side column shows a heading and one
 * focusable card per tab, and a scrolling pane beside it composes only the selected tab. The
 * selected index lives in one saveable int state read by the cards, both focus lambdas and the
 * content pane, and a remembered FocusRequester list runs parallel to the tab list.
 */
package app.media;

import androidx.compose.foundation.layout.FillElement;

import app.fluxoplay.tv.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContentRenderer implements TripleArgFunction {
    public final int mode;
    /**
     * Holds a ComposableLambdaImpl in mode 0 and a List of TabItem in every other mode; each
     * branch casts it, so pairing the wrong object with a mode fails with a ClassCastException
     * during composition.
     */
    public final Object content;

    public ContentRenderer(Object obj, int i) {
        this.mode = i;
        this.content = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only 0 selects the FlowRow body; any other value, not just 1, falls through to the
        // tabbed layout.
        switch (this.mode) {
            case 0: {
                FlowRowScope flowRowScope = (FlowRowScope) obj;
                Marker5 marker5 = (Marker5) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                // Skip test on the changed mask: when bit 0 is clear, bit 4 is set and the
                // composer reports it may skip, the previous output is kept; for example a mask of
                // 16 gives 16 & 17 = 16.
                if ((iIntValue & 17) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) marker5;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return UnitObject.INSTANCE;
                    }
                }
                ((ComposableLambdaImpl) this.content).invoke(marker5, 0);
                return UnitObject.INSTANCE;
            }
            default: {
                androidx.compose.foundation.layout.c cVar = (androidx.compose.foundation.layout.c) obj;
                Marker5 marker5 = (Marker5) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cVar, "$this$BoxWithConstraints");
                // When the caller left the scope's two change bits (value 6) empty, they are
                // filled here: 4 if the composer sees the scope as changed, 2 if not.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= ((ComposerImpl) marker5).changed(cVar) ? 4 : 2;
                }
                // With the scope unchanged, the mask holds 2 plus the caller's 16, and 18 & 19 =
                // 18 lets a skipping composer reuse the last output; a changed scope gives 20
                // instead, and 20 & 19 = 16, so the body runs.
                if ((iIntValue & 19) == 18) {
                    ComposerImpl composerImpl = (ComposerImpl) marker5;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return UnitObject.INSTANCE;
                    }
                }
                ComposerImpl composerImpl2 = (ComposerImpl) marker5;
                // Replace group around the width decision; the narrow branch closes it last and
                // the wide branch closes it at once, so both branches leave the group stack
                // balanced.
                composerImpl2.startReplaceGroup(-1835795770);
                long j = cVar.b;
                // Uses the bounded maximum width converted to dp, or positive infinity when the
                // width is unbounded, so an unbounded parent always gets the wide layout.
                float f = ConstraintsHelper.hasBoundedWidth(j) ? cVar.a.toDp(ConstraintsHelper.maxWidth(j)) : Float.POSITIVE_INFINITY;
                Object obj4 = this.content;
                o1 xVar = PlayerHelper.startAlignment;
                ModifierBase modifierBase = ModifierBase.INSTANCE;
                List list = (List) obj4;
                FillElement fillElement = androidx.compose.foundation.layout.a.c;
                // Below 720 dp all sections are stacked in one scrolling column
                if (Float.compare(f, 720) < 0) {
                    Modifier modifierQ = TextUnitFactory.verticalScroll(fillElement, TextUnitFactory.rememberScrollState(composerImpl2));
                    Modifier modifierK = androidx.compose.foundation.layout.a.k(modifierQ, 16, 12);
                    RowMeasurePolicy rowMeasurePolicyA = RowLayoutFactory.measurePolicy(new SpacedArrangement(16), xVar, composerImpl2, 6);
                    int i = composerImpl2.compoundKeyHash;
                    CompositionLocalMap compositionLocalMapM = composerImpl2.currentCompositionLocalMap();
                    Modifier modifierO = DelayKt.materializeModifier(marker5, modifierK);
                    ComposeCompanion.Companion.getClass();
                    Hf compositionLocalDefault = ComposeNodeFactories.nodeFactory;
                    // Node emission pattern used for every layout node here: reuse the node when
                    // recomposing, create it when inserting, then set the measure policy,
                    // composition locals, compound key hash and materialized modifier; each
                    // startReusableNode is matched later by an endGroup(true).
                    composerImpl2.startReusableNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(compositionLocalDefault);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposeNodeUpdater.set(rowMeasurePolicyA, marker5, ComposeNodeFactories.measurePolicySetter);
                    ComposeNodeUpdater.set(compositionLocalMapM, marker5, ComposeNodeFactories.localMapSetter);
                    ComposeSetter composeSetter = ComposeNodeFactories.keyHashSetter;
                    // The key hash is written only for a new node or when the remembered one
                    // differs, so an unchanged node skips the write on recomposition.
                    if (composerImpl2.inserting || !Intrinsics.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(i))) {
                        StringBuilders.updateCompositeKeyHash(i, composerImpl2, i, composeSetter);
                    }
                    ComposeNodeUpdater.set(modifierO, marker5, ComposeNodeFactories.modifierSetter);
                    composerImpl2.startReplaceGroup(705278382);
                    // In the narrow layout every tab's content is composed, in list order, inside
                    // the one scrolling column.
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        ((TabItem) iterator.next()).content.invoke(marker5, 0);
                    }
                    // Closes, in order, the loop's replace group, the column node and the
                    // width-decision group opened before the branch.
                    composerImpl2.endGroup(false);
                    composerImpl2.endGroup(true);
                    composerImpl2.endGroup(false);
                } else {
                    composerImpl2.endGroup(false);
                    Object[] objArr = new Object[0];
                    composerImpl2.startReplaceGroup(-1835783064);
                    // Remember pattern used throughout: ComposerEmpty.EMPTY means nothing is
                    // stored in this slot yet, so the value is created once and stored with
                    // updateRememberedValue.
                    Object objM = composerImpl2.rememberedValue();
                    Base64Codec base64Codec = ComposerEmpty.EMPTY;
                    if (objM == base64Codec) {
                        objM = new PrefsAction(25);
                        composerImpl2.updateRememberedValue(objM);
                    }
                    Action action = (Action) objM;
                    composerImpl2.endGroup(false);
                    // Selected tab index shared by the cards, the focus lambdas and the content
                    // pane; the action remembered just above is passed in to create it.
                    MutableIntState mutableIntState = (MutableIntState) SetupUtils.rememberSaveable(objArr, null, action, composerImpl2, 3072, 6);
                    int size = list.size();
                    int iK = mutableIntState.getIntValue();
                    // Resets a stale index to the first tab: if the saved index was 4 and the list
                    // now holds 3 tabs, 4 >= 3 resets it to 0, and a negative index resets the
                    // same way.
                    if (iK < 0 || iK >= size) {
                        mutableIntState.setIntValue(0);
                    }
                    int size2 = list.size();
                    composerImpl2.startReplaceGroup(-1835779365);
                    // The requester list is rebuilt only when the tab count changes, so requester
                    // i stays paired with card i; reordering tabs without changing the count keeps
                    // the old requesters.
                    boolean zD = composerImpl2.changed(size2);
                    Object objM2 = composerImpl2.rememberedValue();
                    if (zD || objM2 == base64Codec) {
                        int size3 = list.size();
                        objM2 = new ArrayList(size3);
                        for (int i2 = 0; i2 < size3; i2++) {
                            ((ArrayList) objM2).add(new FocusRequester());
                        }
                        composerImpl2.updateRememberedValue(objM2);
                    }
                    List list2 = (List) objM2;
                    composerImpl2.endGroup(false);
                    composerImpl2.startReplaceGroup(-1835774608);
                    // Rebuilt whenever the requester list instance or the index state changes, so
                    // the lambda never holds an outdated requester list.
                    boolean zH = composerImpl2.changedInstance(list2) | composerImpl2.changed(mutableIntState);
                    Object objM3 = composerImpl2.rememberedValue();
                    if (zH || objM3 == base64Codec) {
                        objM3 = new TabFocusLambda(list2, mutableIntState, 0);
                        composerImpl2.updateRememberedValue(objM3);
                    }
                    Function1 function1 = (Function1) objM3;
                    composerImpl2.endGroup(false);
                    // The outer row gets the first focus lambda, variant 0, together with a focus
                    // target before the remaining modifiers are chained on.
                    Modifier modifierA = FocusTarget.focusTarget(androidx.compose.ui.focus.a.a(fillElement, function1));
                    Modifier modifierM = androidx.compose.foundation.layout.a.m(modifierA, 32, 24, 32, 0.0f, 8);
                    RowPolicy rowPolicyB = RowLayout.measurePolicy(new SpacedArrangement(32), PlayerHelper.topAlignment, composerImpl2, 6);
                    int i3 = composerImpl2.compoundKeyHash;
                    CompositionLocalMap compositionLocalMapM2 = composerImpl2.currentCompositionLocalMap();
                    Modifier modifierO2 = DelayKt.materializeModifier(marker5, modifierM);
                    ComposeCompanion.Companion.getClass();
                    Hf compositionLocalDefault2 = ComposeNodeFactories.nodeFactory;
                    composerImpl2.startReusableNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(compositionLocalDefault2);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposeNodeUpdater.set(rowPolicyB, marker5, ComposeNodeFactories.measurePolicySetter);
                    ComposeNodeUpdater.set(compositionLocalMapM2, marker5, ComposeNodeFactories.localMapSetter);
                    ComposeSetter composeSetter2 = ComposeNodeFactories.keyHashSetter;
                    if (composerImpl2.inserting || !Intrinsics.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(i3))) {
                        StringBuilders.updateCompositeKeyHash(i3, composerImpl2, i3, composeSetter2);
                    }
                    ComposeNodeUpdater.set(modifierO2, marker5, ComposeNodeFactories.modifierSetter);
                    Modifier modifierP = androidx.compose.foundation.layout.a.p(modifierBase, 300);
                    FillElement fillElement2 = androidx.compose.foundation.layout.a.b;
                    Modifier modifierN = modifierP.then(fillElement2);
                    composerImpl2.startReplaceGroup(705300943);
                    // The side column gets its own focus lambda, variant 1, built from the same
                    // requesters and index state and rebuilt under the same conditions.
                    boolean zH2 = composerImpl2.changedInstance(list2) | composerImpl2.changed(mutableIntState);
                    Object objM6 = composerImpl2.rememberedValue();
                    if (zH2 || objM6 == base64Codec) {
                        objM6 = new TabFocusLambda(list2, mutableIntState, 1);
                        composerImpl2.updateRememberedValue(objM6);
                    }
                    Function1 function12 = (Function1) objM6;
                    composerImpl2.endGroup(false);
                    Modifier modifierQ2 = TextUnitFactory.verticalScroll(FocusTarget.focusTarget(androidx.compose.ui.focus.a.a(modifierN, function12)), TextUnitFactory.rememberScrollState(composerImpl2));
                    RowMeasurePolicy rowMeasurePolicyA3 = RowLayoutFactory.measurePolicy(new SpacedArrangement(4), xVar, composerImpl2, 6);
                    int i7 = composerImpl2.compoundKeyHash;
                    CompositionLocalMap compositionLocalMapM4 = composerImpl2.currentCompositionLocalMap();
                    Modifier modifierO4 = DelayKt.materializeModifier(marker5, modifierQ2);
                    composerImpl2.startReusableNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(compositionLocalDefault2);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposeNodeUpdater.set(rowMeasurePolicyA3, marker5, ComposeNodeFactories.measurePolicySetter);
                    ComposeNodeUpdater.set(compositionLocalMapM4, marker5, ComposeNodeFactories.localMapSetter);
                    if (composerImpl2.inserting || !Intrinsics.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(i7))) {
                        StringBuilders.updateCompositeKeyHash(i7, composerImpl2, i7, composeSetter2);
                    }
                    ComposeNodeUpdater.set(modifierO4, marker5, ComposeNodeFactories.modifierSetter);
                    // Heading of the side column, styled with the theme's displaySmall typography.
                    String stringX = StringResolverCompose.stringResource(R.string.ui_tab_settings, marker5);
                    TextComposable.Text(stringX, androidx.compose.foundation.layout.a.m(modifierBase, 14, 0.0f, 0.0f, 18, 6), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl2.consume(TypographyLocal.LocalTypography)).displaySmall, marker5, 48, 0, 65532);
                    composerImpl2.startReplaceGroup(-707423651);
                    int i4 = 0;
                    // One FocusableCard per tab; i4 is the position, and the negative check guards
                    // against index overflow on lists longer than Int.MAX_VALUE elements.
                    for (Object obj5 : list) {
                        int i5 = i4 + 1;
                        if (i4 < 0) {
                            ArrayUtils.throwIndexOverflow();
                            throw null;
                        }
                        String str = ((TabItem) obj5).title;
                        // Only the card whose position equals the stored index is marked selected.
                        boolean z = i4 == mutableIntState.getIntValue();
                        composerImpl2.startReplaceGroup(-1347652961);
                        // Both selection actions capture the position and the index state and are
                        // rebuilt when either changes; variants 0 and 1 become the card's two
                        // actions.
                        boolean zF = composerImpl2.changed(mutableIntState) | composerImpl2.changed(i4);
                        Object objM4 = composerImpl2.rememberedValue();
                        if (zF || objM4 == base64Codec) {
                            objM4 = new TabSelectLambda(i4, mutableIntState, 0);
                            composerImpl2.updateRememberedValue(objM4);
                        }
                        Action action2 = (Action) objM4;
                        composerImpl2.endGroup(false);
                        composerImpl2.startReplaceGroup(-1347652225);
                        boolean zF2 = composerImpl2.changed(mutableIntState) | composerImpl2.changed(i4);
                        Object objM5 = composerImpl2.rememberedValue();
                        if (zF2 || objM5 == base64Codec) {
                            objM5 = new TabSelectLambda(i4, mutableIntState, 1);
                            composerImpl2.updateRememberedValue(objM5);
                        }
                        Action action3 = (Action) objM5;
                        composerImpl2.endGroup(false);
                        // The card is tied to the requester at its own position in the parallel
                        // list.
                        UiComponents.FocusableCard(str, z, action2, action3, androidx.compose.ui.focus.a.b(modifierBase, (FocusRequester) list2.get(i4)), null, false, null, composerImpl2, 0, 224);
                        i4 = i5;
                    }
                    composerImpl2.endGroup(false);
                    Spacers.Spacer(marker5, androidx.compose.foundation.layout.a.h(modifierBase, 24));
                    // Closes the side column node after its trailing spacer.
                    composerImpl2.endGroup(true);
                    // Movable group keyed by the selected index, so each tab's content is composed
                    // under its own key rather than reusing the slots of the tab shown before.
                    composerImpl2.startMovableGroup(705328715, mutableIntState.getIntValue());
                    Modifier modifierM2 = androidx.compose.foundation.layout.a.m(TextUnitFactory.verticalScroll(((AbstractModifier) Formatting.fillMaxWidth(1.0f)).then(androidx.compose.foundation.layout.a.b), TextUnitFactory.rememberScrollState(composerImpl2)), 0.0f, 0.0f, 0.0f, 32, 7);
                    RowMeasurePolicy rowMeasurePolicyA2 = RowLayoutFactory.measurePolicy(Arrangement.top, xVar, composerImpl2, 0);
                    int i6 = composerImpl2.compoundKeyHash;
                    CompositionLocalMap compositionLocalMapM3 = composerImpl2.currentCompositionLocalMap();
                    Modifier modifierO3 = DelayKt.materializeModifier(marker5, modifierM2);
                    ComposeCompanion.Companion.getClass();
                    Hf compositionLocalDefault3 = ComposeNodeFactories.nodeFactory;
                    composerImpl2.startReusableNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(compositionLocalDefault3);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposeNodeUpdater.set(rowMeasurePolicyA2, marker5, ComposeNodeFactories.measurePolicySetter);
                    ComposeNodeUpdater.set(compositionLocalMapM3, marker5, ComposeNodeFactories.localMapSetter);
                    ComposeSetter composeSetter3 = ComposeNodeFactories.keyHashSetter;
                    if (composerImpl2.inserting || !Intrinsics.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(i6))) {
                        StringBuilders.updateCompositeKeyHash(i6, composerImpl2, i6, composeSetter3);
                    }
                    ComposeNodeUpdater.set(modifierO3, marker5, ComposeNodeFactories.modifierSetter);
                    ((TabItem) list.get(mutableIntState.getIntValue())).content.invoke(marker5, 0);
                    // Closes the content node, the movable group and the outer row node, in that
                    // order.
                    composerImpl2.endGroup(true);
                    composerImpl2.endGroup(false);
                    composerImpl2.endGroup(true);
                }
                return UnitObject.INSTANCE;
            }
        }
    }
}
