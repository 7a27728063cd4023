/*
 * Composable content for one Program placed inside a focus surface, which passes the focus flag as
 * the second argument. Mode 0, set by the first constructor, draws a compact column with the title
 * and a start–stop time range. Mode 1, set by the second constructor, draws a row with a time
 * column beside a column holding the badge, title, action label, description and progress bar.
 * Texts and colours come from the focus flag together with the live, selected and canWatch fields,
 * and the shared SimpleDateFormat turns the program's start and stop seconds into times.
 */
package app.media;

import app.fluxoplay.tv.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class ProgramCard implements FourArgFunction {
    /**
     * Fixed by the constructor used; any value other than 0 takes the wide layout.
     */
    public final int mode;
    public final SimpleDateFormat timeFormat;
    public final Program program;
    public final boolean live;
    public final boolean selected;
    public final boolean canWatch;

    @Override
    public final Object invokeWith(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.mode) {
            case 0: {
                // The focus scope is only null-checked; neither mode reads it beyond that.
                androidx.compose.foundation.layout.b focusScope = (androidx.compose.foundation.layout.b) obj;
                boolean zBooleanValue = ((Boolean) obj2).booleanValue();
                Marker5 marker5 = (Marker5) obj3;
                int iIntValue = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(focusScope, "$this$FocusSurface");
                // Fills the focus flag's change bits when the caller left them empty: 32 if the
                // composer sees the flag as changed, 16 if not.
                if ((iIntValue & 48) == 0) {
                    iIntValue |= ((ComposerImpl) marker5).changed(zBooleanValue) ? 32 : 16;
                }
                // 144 is 128 + 16: with the flag unchanged, the caller's bit 128 set and bit 0
                // clear, a skipping composer reuses the last output; a changed flag sets 32
                // instead, so 160 & 145 = 128 and the body runs.
                if ((iIntValue & 145) == 144) {
                    ComposerImpl composerImpl = (ComposerImpl) marker5;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return UnitObject.INSTANCE;
                    }
                }
                Modifier modifierK = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.a.c, 6, 4);
                RowMeasurePolicy rowMeasurePolicyA = RowLayoutFactory.measurePolicy(Arrangement.top, PlayerHelper.startAlignment, marker5, 0);
                ComposerImpl composerImpl2 = (ComposerImpl) marker5;
                int i = composerImpl2.compoundKeyHash;
                CompositionLocalMap compositionLocalMapM = composerImpl2.currentCompositionLocalMap();
                Modifier modifierO = DelayKt.materializeModifier(marker5, modifierK);
                ComposeCompanion.Companion.getClass();
                Hf compositionLocalDefault = ComposeNodeFactories.nodeFactory;
                // Opens the column node with the usual reuse-or-create step; the endGroup(true)
                // after the time text closes it.
                composerImpl2.startReusableNode();
                if (composerImpl2.inserting) {
                    composerImpl2.createNode(compositionLocalDefault);
                } else {
                    composerImpl2.useNode();
                }
                ComposeNodeUpdater.set(rowMeasurePolicyA, marker5, ComposeNodeFactories.measurePolicySetter);
                ComposeNodeUpdater.set(compositionLocalMapM, marker5, ComposeNodeFactories.localMapSetter);
                ComposeSetter composeSetter = ComposeNodeFactories.keyHashSetter;
                if (composerImpl2.inserting || !Intrinsics.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(i))) {
                    StringBuilders.updateCompositeKeyHash(i, composerImpl2, i, composeSetter);
                }
                ComposeNodeUpdater.set(modifierO, marker5, ComposeNodeFactories.modifierSetter);
                // Live programs get a symbol and a space before the title; others get nothing.
                String str = this.live ? "\u27f2 " : "";
                composerImpl2.startReplaceGroup(-1810081320);
                String str2 = this.program.title;
                // A blank title falls back to the untitled string resource; the replace group
                // keeps that conditional composable call in its own group.
                String strX = StringUtils.isBlank(str2) ? StringResolverCompose.stringResource(R.string.ui_untitled, marker5) : str2;
                composerImpl2.endGroup(false);
                // Title colour: onFocus while focused, otherwise White, except for a selected
                // program that is not live, which is muted.
                TextComposable.Text(str + strX, null, zBooleanValue ? Palette.onFocus : (!this.selected || this.live) ? ComposeColor.White : Palette.muted, TextUnitFactory.sp(12), FontWeight.semiBold, null, 0L, null, 0L, 2, false, 1, 0, null, marker5, 199680, 3120, 120786);
                // Program times are stored in seconds
                long j = 1000;
                // Seconds become milliseconds before formatting, so a start of 3600 becomes
                // 3,600,000 ms; the two formatted times are joined with an en dash.
                String string = StringBuilders.concat(this.timeFormat.format(new Date(this.program.start * j)), "–", this.timeFormat.format(new Date(this.program.stop * j)));
                // Time colour: onFocus while focused, accent when the program can be watched,
                // muted otherwise.
                TextComposable.Text(string, null, zBooleanValue ? Palette.onFocus : this.canWatch ? Palette.accent : Palette.muted, TextUnitFactory.sp(10), null, null, 0L, null, 0L, 0, false, 1, 0, null, marker5, 3072, 3072, 122866);
                composerImpl2.endGroup(true);
                return UnitObject.INSTANCE;
            }
            default: {
                androidx.compose.foundation.layout.b focusScope = (androidx.compose.foundation.layout.b) obj;
                boolean zBooleanValue = ((Boolean) obj2).booleanValue();
                Marker5 marker5 = (Marker5) obj3;
                int iIntValue = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(focusScope, "$this$FocusSurface");
                // Same change-bit fill and skip test as mode 0.
                if ((iIntValue & 48) == 0) {
                    iIntValue |= ((ComposerImpl) marker5).changed(zBooleanValue) ? 32 : 16;
                }
                if ((iIntValue & 145) == 144) {
                    ComposerImpl composerImpl = (ComposerImpl) marker5;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return UnitObject.INSTANCE;
                    }
                }
                ModifierBase modifierBase = ModifierBase.INSTANCE;
                Modifier modifierK = androidx.compose.foundation.layout.a.k(modifierBase, 12, 8);
                // Outer row: a time column first, then a column that takes the remaining width.
                RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangement.start, PlayerHelper.topAlignment, marker5, 0);
                ComposerImpl composerImpl2 = (ComposerImpl) marker5;
                int i = composerImpl2.compoundKeyHash;
                CompositionLocalMap compositionLocalMapM = composerImpl2.currentCompositionLocalMap();
                Modifier modifierO = DelayKt.materializeModifier(marker5, modifierK);
                ComposeCompanion.Companion.getClass();
                Hf compositionLocalDefault = ComposeNodeFactories.nodeFactory;
                composerImpl2.startReusableNode();
                if (composerImpl2.inserting) {
                    composerImpl2.createNode(compositionLocalDefault);
                } else {
                    composerImpl2.useNode();
                }
                // The setters are kept in locals because the same four serve every node in this
                // mode.
                ComposeSetter measurePolicySetter = ComposeNodeFactories.measurePolicySetter;
                ComposeNodeUpdater.set(rowPolicy, marker5, measurePolicySetter);
                ComposeSetter localMapSetter = ComposeNodeFactories.localMapSetter;
                ComposeNodeUpdater.set(compositionLocalMapM, marker5, localMapSetter);
                ComposeSetter keyHashSetter = ComposeNodeFactories.keyHashSetter;
                if (composerImpl2.inserting || !Intrinsics.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(i))) {
                    StringBuilders.updateCompositeKeyHash(i, composerImpl2, i, keyHashSetter);
                }
                ComposeSetter modifierSetter = ComposeNodeFactories.modifierSetter;
                ComposeNodeUpdater.set(modifierO, marker5, modifierSetter);
                // First child: the time column.
                Modifier modifierP = androidx.compose.foundation.layout.a.p(modifierBase, 52);
                RowMeasurePolicy rowMeasurePolicyA = RowLayoutFactory.measurePolicy(Arrangement.top, PlayerHelper.startAlignment, marker5, 0);
                int i2 = composerImpl2.compoundKeyHash;
                CompositionLocalMap compositionLocalMapM2 = composerImpl2.currentCompositionLocalMap();
                Modifier modifierO2 = DelayKt.materializeModifier(marker5, modifierP);
                composerImpl2.startReusableNode();
                if (composerImpl2.inserting) {
                    composerImpl2.createNode(compositionLocalDefault);
                } else {
                    composerImpl2.useNode();
                }
                ComposeNodeUpdater.set(rowMeasurePolicyA, marker5, measurePolicySetter);
                ComposeNodeUpdater.set(compositionLocalMapM2, marker5, localMapSetter);
                if (composerImpl2.inserting || !Intrinsics.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(i2))) {
                    StringBuilders.updateCompositeKeyHash(i2, composerImpl2, i2, keyHashSetter);
                }
                ComposeNodeUpdater.set(modifierO2, marker5, modifierSetter);
                // Program times are stored in seconds
                long j = 1000;
                Program program = this.program;
                long start = program.start;
                // start stays in seconds for the progress calculation below; only the Date gets
                // milliseconds.
                Date date = new Date(start * j);
                DateFormat dateFormat = this.timeFormat;
                String startText = dateFormat.format(date);
                Intrinsics.checkNotNullExpressionValue(startText, "format(...)");
                boolean live = this.live;
                // Start time is bold, in accent for live programs and primaryText otherwise; the
                // end time below is always muted and one size smaller.
                long startColor = live ? Palette.accent : Palette.primaryText;
                long startSize = TextUnitFactory.sp(13);
                FontWeight bold = FontWeight.bold;
                TextComposable.Text(startText, null, startColor, startSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, marker5, 199680, 0, 131026);
                // end also stays in seconds for the progress calculation.
                long end = program.stop;
                String endText = dateFormat.format(new Date(end * j));
                Intrinsics.checkNotNullExpressionValue(endText, "format(...)");
                long muted = Palette.muted;
                TextComposable.Text(endText, null, muted, TextUnitFactory.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, marker5, 3072, 0, 131058);
                composerImpl2.endGroup(true);
                // Right column that stacks the title row, the description and the progress bar.
                Modifier modifierL = Formatting.fillMaxWidth(1.0f);
                RowMeasurePolicy rowMeasurePolicyA2 = RowLayoutFactory.measurePolicy(Arrangement.top, PlayerHelper.startAlignment, marker5, 0);
                int i3 = composerImpl2.compoundKeyHash;
                CompositionLocalMap compositionLocalMapM3 = composerImpl2.currentCompositionLocalMap();
                Modifier modifierO3 = DelayKt.materializeModifier(marker5, modifierL);
                composerImpl2.startReusableNode();
                if (composerImpl2.inserting) {
                    composerImpl2.createNode(compositionLocalDefault);
                } else {
                    composerImpl2.useNode();
                }
                ComposeNodeUpdater.set(rowMeasurePolicyA2, marker5, measurePolicySetter);
                ComposeNodeUpdater.set(compositionLocalMapM3, marker5, localMapSetter);
                if (composerImpl2.inserting || !Intrinsics.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(i3))) {
                    StringBuilders.updateCompositeKeyHash(i3, composerImpl2, i3, keyHashSetter);
                }
                ComposeNodeUpdater.set(modifierO3, marker5, modifierSetter);
                // Title row inside the right column, with its children centred vertically.
                RowPolicy rowPolicy2 = RowLayout.measurePolicy(Arrangement.start, PlayerHelper.centerVerticalAlignment, marker5, 48);
                int i4 = composerImpl2.compoundKeyHash;
                CompositionLocalMap compositionLocalMapM4 = composerImpl2.currentCompositionLocalMap();
                Modifier modifierO4 = DelayKt.materializeModifier(marker5, modifierBase);
                composerImpl2.startReusableNode();
                if (composerImpl2.inserting) {
                    composerImpl2.createNode(compositionLocalDefault);
                } else {
                    composerImpl2.useNode();
                }
                ComposeNodeUpdater.set(rowPolicy2, marker5, measurePolicySetter);
                ComposeNodeUpdater.set(compositionLocalMapM4, marker5, localMapSetter);
                if (composerImpl2.inserting || !Intrinsics.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(i4))) {
                    StringBuilders.updateCompositeKeyHash(i4, composerImpl2, i4, keyHashSetter);
                }
                ComposeNodeUpdater.set(modifierO4, marker5, modifierSetter);
                composerImpl2.startReplaceGroup(669650981);
                // A live program starts its row with the now badge and a small spacer.
                if (live) {
                    TextComposable.Text(StringResolverCompose.stringResource(R.string.ui_now_badge, marker5), androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(modifierBase, Palette.badgeBackground, ShapeFactory.createRoundedShape(4)), 5, 1), ComposeColor.White, TextUnitFactory.sp(10), bold, null, 0L, null, 0L, 0, false, 0, 0, null, marker5, 200064, 0, 131024);
                    Spacers.Spacer(marker5, androidx.compose.foundation.layout.a.p(modifierBase, 6));
                }
                // Replace groups around conditional content keep the slot table aligned whether or
                // not the badge is drawn.
                composerImpl2.endGroup(false);
                composerImpl2.startReplaceGroup(669666929);
                String title = program.title;
                // Same blank-title fallback as mode 0.
                String strX = StringUtils.isBlank(title) ? StringResolverCompose.stringResource(R.string.ui_untitled, marker5) : title;
                composerImpl2.endGroup(false);
                boolean selected = this.selected;
                boolean canWatch = this.canWatch;
                // Title colour is primaryText unless the program is selected and cannot be
                // watched; selected true with canWatch false gives muted.
                long titleColor = !selected || canWatch ? Palette.primaryText : muted;
                // Weight 1 gives the title the width that the watch or fullscreen label leaves.
                TextComposable.Text(strX, new androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true), titleColor, TextUnitFactory.sp(15), FontWeight.semiBold, null, 0L, null, 0L, 2, false, 1, 0, null, marker5, 199680, 3120, 120784);
                // Right-hand label: programs that can be watched show the watch text when focused
                // and the symbol otherwise; live programs that cannot be watched show the
                // fullscreen text only while focused; other cases show nothing.
                if (canWatch) {
                    composerImpl2.startReplaceGroup(669680549);
                    composerImpl2.startReplaceGroup(669680636);
                    // While focused the watch text is a string resource; otherwise it is the same
                    // symbol that prefixes live titles in mode 0.
                    String watchText = zBooleanValue ? StringResolverCompose.stringResource(R.string.ui_epg_watch, marker5) : "\u27f2";
                    composerImpl2.endGroup(false);
                    TextComposable.Text(watchText, null, Palette.accent, TextUnitFactory.sp(13), bold, null, 0L, null, 0L, 0, false, 0, 0, null, marker5, 199680, 0, 131026);
                    composerImpl2.endGroup(false);
                } else if (live && zBooleanValue) {
                    composerImpl2.startReplaceGroup(669686196);
                    TextComposable.Text(StringResolverCompose.stringResource(R.string.ui_epg_fullscreen, marker5), null, Palette.accent, TextUnitFactory.sp(13), bold, null, 0L, null, 0L, 0, false, 0, 0, null, marker5, 199680, 0, 131026);
                    composerImpl2.endGroup(false);
                } else {
                    // The empty group keeps a distinct group key for the no-label case, so the
                    // composer can tell the three branches apart when one switches to another.
                    composerImpl2.startReplaceGroup(-714432063);
                    composerImpl2.endGroup(false);
                }
                composerImpl2.endGroup(true);
                composerImpl2.startReplaceGroup(-1495109397);
                // The description appears only for live or focused programs with non-blank text,
                // limited to 3 lines when focused and 1 otherwise, in the theme's bodyMedium
                // style.
                if ((live || zBooleanValue) && !StringUtils.isBlank(program.desc)) {
                    TextStyle bodyMedium = ((Typography) composerImpl2.consume(TypographyLocal.LocalTypography)).bodyMedium;
                    int maxLines = zBooleanValue ? 3 : 1;
                    TextComposable.Text(program.desc, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, maxLines, 0, bodyMedium, marker5, 0, 48, 55294);
                }
                composerImpl2.endGroup(false);
                composerImpl2.startReplaceGroup(-1495099396);
                if (live) {
                    // Spacer above the progress bar, shown only for live programs.
                    Spacers.Spacer(marker5, androidx.compose.foundation.layout.a.h(modifierBase, 4));
                    // Elapsed seconds: current milliseconds divided by 1000 with integer division,
                    // minus start; the subtraction is done in long arithmetic before the float
                    // conversion.
                    float elapsed = System.currentTimeMillis() / j - start;
                    long duration = end - start;
                    // Fraction passed to the bar: elapsed over duration, with the duration raised
                    // to at least 1 so a zero or negative span cannot divide by zero; start 1000,
                    // stop 4600 and now 2800 s give 1800 / 3600 = 0.5.
                    UiComponents.ProgressBar(elapsed / (duration < 1L ? 1L : duration), null, (UiComposer) marker5, 0, 2);
                }
                composerImpl2.endGroup(false);
                // Closes the right column node and then the outer row node.
                composerImpl2.endGroup(true);
                composerImpl2.endGroup(true);
                return UnitObject.INSTANCE;
            }
        }
    }

    /**
     * Mode 0 constructor; its parameter types (boolean, Program, boolean, SimpleDateFormat,
     * boolean) differ in order from the mode 1 constructor, so the argument order alone picks the
     * layout.
     */
    public ProgramCard(boolean z, Program program, boolean z2, SimpleDateFormat simpleDateFormat, boolean z3) {
        this.mode = 0;
        this.live = z;
        this.program = program;
        this.selected = z2;
        this.timeFormat = simpleDateFormat;
        this.canWatch = z3;
    }

    /**
     * Mode 1 constructor: the format comes first, and the flags are live, selected and canWatch,
     * in that order.
     */
    public ProgramCard(SimpleDateFormat simpleDateFormat, Program program, boolean z, boolean z2, boolean z3) {
        this.mode = 1;
        this.timeFormat = simpleDateFormat;
        this.program = program;
        this.live = z;
        this.selected = z2;
        this.canWatch = z3;
    }
}
