/*
 * Provides the reusable composables of a focus-driven media UI, plus one duration formatter.
 * ScaledFocusButton is the shared core: FocusableCard, PosterCard, WideCard and TextButton wrap
 * it, pass it their click and key callbacks, and get the focus flag back through a content lambda.
 * Every composable follows the same composer protocol. It opens a restart group, builds $dirty bit
 * slots for its parameters, and skips when nothing changed; otherwise it resolves defaults and
 * emits layout nodes inside balanced groups. It ends by storing a restart block that holds the
 * arguments. The three static fields are read by the composables here, while formatDuration is
 * plain and stateless.
 */
package app.media;

import androidx.compose.foundation.layout.FillElement;

import app.fluxoplay.tv.R;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Every member is static, so the class acts as a namespace for these functions and the three
 * shared fields.
 */
public abstract class UiComponents {
    /**
     * Read by ScaledFocusButton through consume and cast to FocusHost; a null value there leaves
     * the focus requester off the modifier chain, and the consumed instance also keys the focus
     * callback.
     */
    public static final LocalKey LocalFocusOwner = new LocalKey(new oe(0));
    /**
     * Read by TextButton and unboxed as a Boolean, so any provided value must be a non-null
     * Boolean; a true value selects the compact button size.
     */
    public static final LocalKey LocalIsTv = new LocalKey(new oe(1));
    /**
     * One rounded shape with cardCornerRadius, passed by PosterCard and WideCard;
     * ScaledFocusButton's own shape default makes its own createRoundedShape call with the same
     * radius each time defaults are resolved.
     */
    public static final CornerShape DefaultShape = ShapeFactory.createRoundedShape(Palette.cardCornerRadius);

    /**
     * Draws a centered box on a gradient from cardBackground to gradientEnd at 45% alpha. The box
     * holds an initial letter and, when subtitle is non-blank, a RemoteImage built from subtitle
     * and name. Its $dirty slots are subtitle 0, name 1, modifier 2, scaleMode 3, fontSize 4 and
     * initials 5. Defaults bits 8, 16 and 32 select ScaleModes.DEFAULT, 34 sp and null initials.
     */
    public static final void HeaderWithSubtitle(String subtitle, String name, UiModifier modifier, ScaleMode scaleMode, long fontSize, String initials, UiComposer marker, int changed, int defaults) {
        Checks.checkNotNullParameter(name, "name");
        UiComposerImpl $composer = (UiComposerImpl) marker;
        // startRestartGroup pairs with endRestartGroup at the bottom; both the skip path and the
        // running path must reach it, or the composer's groups go out of balance.
        $composer.startRestartGroup(183852904);
        int $dirty;
        // Slot k of $dirty occupies bits 3k+1 to 3k+3 and holds 2 for unchanged, 4 for changed, or
        // 6 for a defaulted or fixed argument. When the caller already filled a slot in changed
        // (for subtitle, any bit under mask 6), that value is trusted and no comparison runs.
        if ((changed & 6) == 0) {
            $dirty = ($composer.changed(subtitle) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= $composer.changed(name) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= $composer.changed(modifier) ? 256 : 128;
        }
        // A defaulted scaleMode is marked 6 now, but its value is only substituted on the running
        // path below, after the skip test has been made.
        int scaleModeDefault = defaults & 8;
        ScaleMode scaleMode2;
        if (scaleModeDefault != 0) {
            $dirty |= 0xc00;
            scaleMode2 = scaleMode;
        } else if ((changed & 0xc00) == 0) {
            scaleMode2 = scaleMode;
            $dirty |= $composer.changed(scaleMode) ? 2048 : 1024;
        } else {
            scaleMode2 = scaleMode;
        }
        // fontSize is compared as a long; with defaults bit 16 set its slot becomes 6 (0x6000 is 6
        // shifted left by 12).
        int fontSizeDefault = defaults & 0x10;
        if (fontSizeDefault != 0) {
            $dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            $dirty |= $composer.changed(fontSize) ? 16384 : 8192;
        }
        int initialsDefault = defaults & 0x20;
        int changed4;
        String title;
        if (initialsDefault != 0) {
            title = initials;
            changed4 = $dirty | 0x30000;
        } else {
            title = initials;
            // initials uses the same caller-trust test: it is compared only when bits 16 to 18 of
            // changed are empty, giving 4 or 2 shifted left by 15.
            changed4 = (changed & 0x30000) == 0 ? $dirty | ($composer.changed(initials) ? 131072 : 65536) : $dirty;
        }
        // Mask 0x12493 keeps bit 0 and the low bit (value 2) of slots 0 through 5, and 0x12492
        // means bit 0 is clear and no slot reads 4. Example: a changed name puts 4 into slot 1
        // (32), bit 4 is then clear, the masked value becomes 0x12482, and the body runs.
        if ((changed4 & 0x12493) == 74898 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (scaleModeDefault != 0) {
                scaleMode2 = ScaleModes.DEFAULT;
            }
            fontSize = fontSizeDefault != 0 ? SpUnits.sp(34) : fontSize;
            if (initialsDefault != 0) {
                title = null;
            }
            long cardBackground = Palette.cardBackground;
            ComposeColor startColor = new ComposeColor(cardBackground);
            long endColor = ComposeColor.copy(Palette.gradientEnd, 0.45F);
            List list = ListUtils.listOf(new ComposeColor[]{startColor, new ComposeColor(endColor)});
            UiModifier modifierBackground = androidx.compose.foundation.a.a(modifier, new GradientBrush(list, null, 0L, 9187343241974906880L));
            MeasurePolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.CENTER, false);
            // compoundKeyHash and the current local map are read before startNode and then written
            // into the node by the setters that follow.
            int compoundKeyHash = $composer.compoundKeyHash;
            LocalMap localMap = $composer.currentLocalMap();
            UiModifier modifierMaterialized = ModifierMaterializer.materialize($composer, modifierBackground);
            Hf nodeFactory = NodeSetters.CONSTRUCTOR;
            // A layout node is created only while the composer is inserting; on later compositions
            // the existing node is reused and the setters below update it. The endGroup(true)
            // further down closes this node.
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeHelpers.set(boxPolicy, $composer, NodeSetters.SET_MEASURE_POLICY);
            ComposeHelpers.set(localMap, $composer, NodeSetters.SET_LOCAL_MAP);
            ComposeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            // The key hash is pushed only on insert or when the remembered value differs, so an
            // unchanged position does no node update.
            if ($composer.inserting || !Checks.areEqual($composer.rememberedValue(), compoundKeyHash)) {
                CompositeKeys.update(compoundKeyHash, $composer, compoundKeyHash, setKeyHash);
            }
            ComposeHelpers.set(modifierMaterialized, $composer, NodeSetters.SET_MODIFIER);
            // Falls back to the first letter of the name when no initials are given
            String str4;
            if (title == null) {
                // Example: name "  xyz " trims to "xyz", keeps "x" and uppercases it to "X" under
                // Locale.ROOT, which keeps the result independent of the device locale's case
                // rules.
                str4 = StringUtils.take(1, StringUtils.trim(name).toString()).toUpperCase(Locale.ROOT);
                Checks.checkNotNullExpressionValue(str4, "toUpperCase(...)");
            } else {
                str4 = title;
            }
            // The letter is tinted textSecondary at 60% alpha. changed4 >> 3 & 0x1c00 moves
            // fontSize's slot 4 (bits 13 to 15) down to slot 3 (bits 10 to 12), the text call's
            // fourth argument, fontSize. The string is computed here, so no slot 0 bits are
            // forwarded.
            TextComposable.text(str4, null, ComposeColor.copy(Palette.textSecondary, 0.6F), fontSize, FontWeights.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, $composer,
                    changed4 >> 3 & 0x1c00 | 0x30000, 0, 131026);
            // The replace group wraps the optional image so the group structure is the same
            // whether or not the image is emitted.
            $composer.startReplaceGroup(631238695);
            if (subtitle != null && !StringUtils.isBlank(subtitle)) {
                // Changed bits for RemoteImage: subtitle's slot 0 and name's slot 1 keep their
                // positions. Slot 2, the fixed layout element, is set to 6 via 0x180. scaleMode's
                // slot 3, shifted left by 9, lands in slot 6 under 0x380000.
                RemoteImage.show(subtitle, name, androidx.compose.foundation.layout.a.c, scaleMode2, $composer,
                        changed4 << 9 & 0x380000 | (changed4 & 0xe | 0x180 | changed4 & 0x70));
            }
            // endGroup(false) closes the replace group opened above, then endGroup(true) closes
            // the box node; the order must mirror the opens.
            $composer.endGroup(false);
            $composer.endGroup(true);
        }
        // Re-runs this composable with the same arguments on recomposition
        RestartScope scopeEndRestartGroup = $composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            // The block captures scaleMode2 and title, which after a full run hold the resolved
            // defaults, while defaults itself is passed on unchanged, so the restarted call
            // resolves them again.
            scopeEndRestartGroup.block = new HeaderWithSubtitleRecompose(subtitle, name, modifier, scaleMode2, fontSize, title, changed, defaults);
        }
    }

    /**
     * Builds a row card on ScaledFocusButton. selected tints the container with accent at 10%
     * alpha, and focus switches it to accent with a 1.02 scale, no elevation and no shadow. Slots
     * are name 0, selected 1, onClick 2, onFocus 3, modifier 4, icon 5, allowAnimations 6 and
     * onKeyPress 7. Defaults bits 0x20, 0x40 and 0x80 give a null icon, false animations and a
     * null onKeyPress.
     */
    public static final void FocusableCard(String name, boolean selected, Action onClick, Action onFocus, UiModifier modifier, IconPainter icon, boolean allowAnimations, Action onKeyPress, UiComposer marker, int changed, int defaults) {
        Checks.checkNotNullParameter(name, "name");
        Checks.checkNotNullParameter(onClick, "onClick");
        Checks.checkNotNullParameter(onFocus, "onFocus");
        UiComposerImpl $composer = (UiComposerImpl) marker;
        $composer.startRestartGroup(-1032557325);
        // The first five slots are always compared and ORed onto changed without the caller-trust
        // test, so caller bits for them can only add to the fresh result.
        int $dirty = changed | ($composer.changed(name) ? 4 : 2) | ($composer.changed(selected) ? 32 : 16) | ($composer.changedInstance(onClick) ? 256 : 128)
                | ($composer.changedInstance(onFocus) ? 2048 : 1024) | ($composer.changed(modifier) ? 16384 : 8192);
        int iconDefault = defaults & 0x20;
        int $dirty2;
        IconPainter icon2;
        if (iconDefault != 0) {
            $dirty2 = $dirty | 0x30000;
            icon2 = icon;
        } else {
            icon2 = icon;
            $dirty2 = $dirty | ($composer.changed(icon) ? 131072 : 65536);
        }
        int animationsDefault = defaults & 0x40;
        int $dirty3;
        if (animationsDefault != 0) {
            $dirty3 = $dirty2 | 0x180000;
        } else {
            $dirty3 = $dirty2 | ($composer.changed(allowAnimations) ? 1048576 : 524288);
        }
        int keyPressDefault = defaults & 0x80;
        int $dirty4;
        Action onKeyPress2;
        if (keyPressDefault != 0) {
            $dirty4 = $dirty3 | 0xc00000;
            onKeyPress2 = onKeyPress;
        } else {
            onKeyPress2 = onKeyPress;
            $dirty4 = $dirty3 | ($composer.changedInstance(onKeyPress) ? 8388608 : 4194304);
        }
        // Mask 0x492493 covers bit 0 and the low bit of slots 0 through 7; 0x492492 means none of
        // the eight slots reads 4 and bit 0 is clear.
        if ((0x492493 & $dirty4) == 4793490 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (iconDefault != 0) {
                icon2 = null;
            }
            if (animationsDefault != 0) {
                allowAnimations = false;
            }
            if (keyPressDefault != 0) {
                onKeyPress2 = null;
            }
            UiModifier modifierF = androidx.compose.foundation.layout.a.f(modifier, 1.0F);
            CornerShape shape = ShapeFactory.createRoundedShape(Palette.rowCornerRadius);
            long background;
            // Unselected cards get a transparent container, so only focus colours them.
            if (selected) {
                background = ComposeColor.copy(Palette.accent, 0.1F);
            } else {
                background = ComposeColor.Transparent;
            }
            // Every ScaledFocusButton argument is given explicitly (defaults 0). The changed bits
            // are remapped: >> 6 & 0xe moves onClick from slot 2 to slot 0, and 0xd80c00 marks the
            // literal focusedScale, elevation and focusedShadow (slots 3, 6, 7) as 6. << 15 &
            // 0xe000000 moves onFocus from slot 3 to slot 8, and << 6 & 0x70000000 moves
            // onKeyPress from slot 7 to slot 9.
            ScaledFocusButton(onClick, modifierF, shape, 1.02F, background, Palette.accent, 0, false, onFocus, onKeyPress2,
                    UiUtils.composableLambda(-1300408879, new FocusableCardContent(selected, icon2, name, allowAnimations, 0), $composer), (UiComposer) $composer,
                    $dirty4 >> 6 & 0xe | 0xd80c00 | $dirty4 << 15 & 0xe000000 | 0x70000000 & $dirty4 << 6, 0);
        }
        RestartScope scopeEndRestartGroup = $composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            // The restart block receives icon2, allowAnimations and onKeyPress2 as resolved on
            // this run, together with the original defaults bits.
            scopeEndRestartGroup.block = new FocusableCardRecompose(name, selected, onClick, onFocus, modifier, icon2, allowAnimations, onKeyPress2, changed, defaults);
        }
    }

    /**
     * Centers message in the body text style and textSecondary colour inside a box built on the
     * FillElement a.c. The restart block receives ModifierCompanion.INSTANCE after a full run and
     * the caller's modifier after a skip.
     */
    public static final void ShowMessage(String message, UiModifier modifier, UiComposer marker, int changed) {
        Checks.checkNotNullParameter(message, "message");
        UiComposerImpl $composer = (UiComposerImpl) marker;
        $composer.startRestartGroup(330950874);
        // Slot 1 (modifier) is forced to 6 with 0x30, so only message's comparison can cause a
        // rerun.
        int changed2 = changed | ($composer.changed(message) ? 4 : 2) | 0x30;
        UiModifier modifier2;
        // 0x13 keeps bit 0 and the low bits of slots 0 and 1. Example: an unchanged message gives
        // 2 | 0x30 = 0x32, masked to 0x12 = 18, so the call is skipped when the composer allows
        // it.
        if ((changed2 & 0x13) == 18 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            FillElement modifierFill = androidx.compose.foundation.layout.a.c;
            MeasurePolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.CENTER, false);
            int compoundKeyHash = $composer.compoundKeyHash;
            LocalMap localMap = $composer.currentLocalMap();
            UiModifier modifierMaterialized = ModifierMaterializer.materialize($composer, modifierFill);
            Hf nodeFactory = NodeSetters.CONSTRUCTOR;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeHelpers.set(boxPolicy, $composer, NodeSetters.SET_MEASURE_POLICY);
            ComposeHelpers.set(localMap, $composer, NodeSetters.SET_LOCAL_MAP);
            ComposeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if ($composer.inserting || !Checks.areEqual($composer.rememberedValue(), compoundKeyHash)) {
                CompositeKeys.update(compoundKeyHash, $composer, compoundKeyHash, setKeyHash);
            }
            ComposeHelpers.set(modifierMaterialized, $composer, NodeSetters.SET_MODIFIER);
            // The body style is read from the TypeScales.LOCAL local at this point, so whatever
            // provides that local above decides the look.
            TextStyle textStyleBody = ((TypeScale) $composer.consume(TypeScales.LOCAL)).body;
            // changed2 & 0xe forwards message's slot 0 into the text call's slot 0.
            TextComposable.text(message, null, Palette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyleBody, $composer, changed2 & 0xe, 0, 65530);
            $composer.endGroup(true);
            modifier2 = companion;
        }
        RestartScope scopeEndRestartGroup = $composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.block = new TextAndModifierRecompose(message, modifier2, changed, 0);
        }
    }

    /**
     * Shows message in body style and, when onRetry is non-null, a retry TextButton, the two
     * spaced 16 apart in a horizontally centered column inside a centered box. As in ShowMessage,
     * the restart block gets ModifierCompanion.INSTANCE after a full run.
     */
    public static final void ErrorView(String message, Action onRetry, UiModifier modifier, UiComposer marker, int changed) {
        Checks.checkNotNullParameter(message, "message");
        UiComposerImpl $composer = (UiComposerImpl) marker;
        $composer.startRestartGroup(-1173444109);
        int changed1 = changed | ($composer.changed(message) ? 4 : 2);
        // onRetry is compared by instance only when the caller left slot 1 empty, and modifier's
        // slot 2 is forced to 6 with 0x180.
        int changed2 = ((changed & 0x30) == 0 ? changed1 | ($composer.changedInstance(onRetry) ? 32 : 16) : changed1) | 0x180;
        UiModifier modifier2;
        // 0x93 keeps bit 0 and the low bits of slots 0 to 2; 146 (0x92) means message and onRetry
        // both read unchanged.
        if ((changed2 & 0x93) == 146 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            FillElement modifierFill = androidx.compose.foundation.layout.a.c;
            MeasurePolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.CENTER, false);
            int compoundKeyHash = $composer.compoundKeyHash;
            LocalMap localMap = $composer.currentLocalMap();
            UiModifier modifierMaterialized = ModifierMaterializer.materialize($composer, modifierFill);
            Hf nodeFactory = NodeSetters.CONSTRUCTOR;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            // The setters are held in locals because the inner column node below applies the same
            // four.
            ComposeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeHelpers.set(boxPolicy, $composer, setMeasurePolicy);
            ComposeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            ComposeHelpers.set(localMap, $composer, setLocalMap);
            ComposeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if ($composer.inserting || !Checks.areEqual($composer.rememberedValue(), compoundKeyHash)) {
                CompositeKeys.update(compoundKeyHash, $composer, compoundKeyHash, setKeyHash);
            }
            ComposeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeHelpers.set(modifierMaterialized, $composer, setModifier);
            o1 centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            h5 start = Arrangement.START;
            MeasurePolicy columnPolicy = ColumnLayout.policy(new SpacedArrangement(16), centerHorizontally, $composer, 54);
            int compoundKeyHash2 = $composer.compoundKeyHash;
            LocalMap localMap2 = $composer.currentLocalMap();
            // The inner column gets ModifierCompanion.INSTANCE, so the fill element stays on the
            // outer box alone.
            UiModifier modifierMaterialized2 = ModifierMaterializer.materialize($composer, companion);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeHelpers.set(columnPolicy, $composer, setMeasurePolicy);
            ComposeHelpers.set(localMap2, $composer, setLocalMap);
            if ($composer.inserting || !Checks.areEqual($composer.rememberedValue(), compoundKeyHash2)) {
                CompositeKeys.update(compoundKeyHash2, $composer, compoundKeyHash2, setKeyHash);
            }
            ComposeHelpers.set(modifierMaterialized2, $composer, setModifier);
            TextStyle textStyleBody = ((TypeScale) $composer.consume(TypeScales.LOCAL)).body;
            TextComposable.text(message, null, Palette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyleBody, $composer, changed2 & 0xe, 0, 65530);
            $composer.startReplaceGroup(1004563548);
            // The replace group lets the retry button appear or disappear between compositions
            // without shifting the groups around it.
            if (onRetry != null) {
                // TextButton defaults 60 (4 | 8 | 16 | 32) leave modifier, secondary, compact and
                // icon to TextButton's own defaults. changed2 & 0x70 hands onRetry's slot 1 to
                // TextButton's onClick slot 1.
                TextButton(Strings.get(R.string.ui_retry, $composer), onRetry, null, false, false, null, (UiComposer) $composer, changed2 & 0x70, 60);
            }
            // Three closes in order: the retry replace group, then the column node, then the outer
            // box node.
            $composer.endGroup(false);
            $composer.endGroup(true);
            $composer.endGroup(true);
            modifier2 = companion;
        }
        RestartScope scopeEndRestartGroup = $composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            // The restart block carries message, onRetry, the modifier and the original changed
            // bits.
            scopeEndRestartGroup.block = new TextContent(message, onRetry, (Modifier) modifier2, changed);
        }
    }

    /**
     * Draws AppIcons.statusIcon tinted accent, centered in a box whose modifier chain starts from
     * the caller's modifier. a.n receives 20 for the box and 12 for the icon, and the box
     * background uses Graphics.color with a createDefaultShape shape.
     */
    public static final void StatusIcon(UiModifier modifier, UiComposer marker, int changed) {
        UiComposerImpl $composer = (UiComposerImpl) marker;
        $composer.startRestartGroup(251451949);
        // The only slot is modifier's slot 0; the test needs bit 0 clear and bit 1 set, which
        // holds when modifier compares equal (2) or the caller already set bit 1.
        if (((($composer.changed(modifier) ? 4 : 2) | changed) & 3) == 2 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            UiModifier modifierB = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.n(modifier, 20), Graphics.color(3204846108L),
                    ShapeFactory.createDefaultShape());
            MeasurePolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.CENTER, false);
            int compoundKeyHash = $composer.compoundKeyHash;
            LocalMap localMap = $composer.currentLocalMap();
            UiModifier modifierMaterialized = ModifierMaterializer.materialize($composer, modifierB);
            Hf nodeFactory = NodeSetters.CONSTRUCTOR;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeHelpers.set(boxPolicy, $composer, NodeSetters.SET_MEASURE_POLICY);
            ComposeHelpers.set(localMap, $composer, NodeSetters.SET_LOCAL_MAP);
            ComposeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if ($composer.inserting || !Checks.areEqual($composer.rememberedValue(), compoundKeyHash)) {
                CompositeKeys.update(compoundKeyHash, $composer, compoundKeyHash, setKeyHash);
            }
            ComposeHelpers.set(modifierMaterialized, $composer, NodeSetters.SET_MODIFIER);
            IconPainter statusIcon = (IconPainter) AppIcons.statusIcon.getValue();
            long accent = Palette.accent;
            IconRenderer.draw(statusIcon, null, androidx.compose.foundation.layout.a.n(companion, 12), accent, $composer, 432);
            $composer.endGroup(true);
        }
        RestartScope scopeEndRestartGroup = $composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            // ModifierOnlyRecompose is also used by LiveBadge with 0 and ProgressSpinner with 2;
            // only this last argument differs among the three.
            scopeEndRestartGroup.block = new ModifierOnlyRecompose(modifier, changed, 1);
        }
    }

    /**
     * Clickable box that scales up while focused, can add a shadow and a glow, and passes the
     * focus flag to content. Defaults by bit: modifier becomes ModifierCompanion, shape becomes a
     * rounded cardCornerRadius shape, focusedScale 1.06, focusedContainerColor equals
     * containerColor, elevation 2, focusedShadow equals elevation > 0, and onFocus and onKeyPress
     * become null.
     */
    public static final void ScaledFocusButton(Action onClick, UiModifier modifier, CornerShape shape, float focusedScale, long containerColor, long focusedContainerColor, float elevation, boolean focusedShadow, Action onFocus, Action onKeyPress, ContentLambda content, UiComposer marker, int changed, int defaults) {
        Checks.checkNotNullParameter(onClick, "onClick");
        UiComposerImpl $composer = (UiComposerImpl) marker;
        $composer.startRestartGroup(-573665138);
        int $dirty;
        // Slots follow the parameter order: onClick 0, modifier 1, shape 2, focusedScale 3,
        // containerColor 4, focusedContainerColor 5, elevation 6, focusedShadow 7, onFocus 8,
        // onKeyPress 9. Callbacks are compared with changedInstance, all other values with
        // changed.
        if ((changed & 6) == 0) {
            $dirty = ($composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        int modifierDefault = defaults & 2;
        UiModifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier2 = modifier;
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        CornerShape shape2;
        if ((changed & 0x180) == 0) {
            int shapeBits;
            // A defaulted shape is marked 2 (128) rather than 6, since its value is built during
            // default resolution; the slot is cleared further down once defaults are handled.
            if ((defaults & 4) == 0) {
                shape2 = shape;
                if ($composer.changed(shape)) {
                    shapeBits = 256;
                } else {
                    shapeBits = 128;
                }
            } else {
                shape2 = shape;
                shapeBits = 128;
            }
            $dirty |= shapeBits;
        } else {
            shape2 = shape;
        }
        int scaleDefault = defaults & 8;
        if (scaleDefault != 0) {
            $dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            $dirty |= $composer.changed(focusedScale) ? 2048 : 1024;
        }
        // containerColor has no default bit (0x10 of defaults is never read), so it is compared
        // unless the caller filled its slot.
        if ((changed & 0x6000) == 0) {
            $dirty |= $composer.changed(containerColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            int focusedColorBits;
            // A defaulted focusedContainerColor is marked unchanged (65536, which is 2 shifted
            // left by 15) without comparing, because it is copied from containerColor later.
            if ((defaults & 0x20) == 0 && $composer.changed(focusedContainerColor)) {
                focusedColorBits = 131072;
            } else {
                focusedColorBits = 65536;
            }
            $dirty |= focusedColorBits;
        }
        int elevationDefault = defaults & 0x40;
        if (elevationDefault != 0) {
            $dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            $dirty |= $composer.changed(elevation) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            // focusedShadow follows the same pattern under defaults bit 0x80, with 4 or 2 shifted
            // left by 21.
            $dirty |= (defaults & 0x80) == 0 && $composer.changed(focusedShadow) ? 8388608 : 4194304;
        }
        int onFocusDefault = defaults & 0x100;
        if (onFocusDefault != 0) {
            $dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            $dirty |= $composer.changedInstance(onFocus) ? 67108864 : 33554432;
        }
        int onKeyPressDefault = defaults & 0x200;
        if (onKeyPressDefault != 0) {
            $dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            $dirty |= $composer.changedInstance(onKeyPress) ? 536870912 : 268435456;
        }
        Action onFocus2;
        Action onKeyPress2;
        // Mask 0x12492493 keeps bit 0 and the low bit of slots 0 to 9; 0x12492492 means all ten
        // slots read unchanged or defaulted.
        if (($dirty & 0x12492493) == 306783378 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
            onFocus2 = onFocus;
            onKeyPress2 = onKeyPress;
        } else {
            // Defaults are resolved between startDefaults and endDefaults. If bit 0 of changed is
            // set and getDefaultsInvalid() is false, that group is skipped and the arguments are
            // used as passed.
            $composer.startDefaults();
            UiModifier companion = ModifierCompanion.INSTANCE;
            if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                // The three slots whose defaults derive from other values (shape,
                // focusedContainerColor, focusedShadow) are zeroed on both branches; 0xfe3fffff
                // clears bits 22 to 24, slot 7. A zero slot makes later checks, such as the glow
                // test, compare the value again.
                if ((defaults & 4) != 0) {
                    $dirty &= ~0x380;
                }
                if ((defaults & 0x20) != 0) {
                    $dirty &= ~0x70000;
                }
                if ((defaults & 0x80) != 0) {
                    $dirty &= 0xfe3fffff;
                }
                onFocus2 = onFocus;
                onKeyPress2 = onKeyPress;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = companion;
                }
                if ((defaults & 4) != 0) {
                    // Builds the default with its own createRoundedShape call on
                    // Palette.cardCornerRadius, the same radius DefaultShape uses.
                    shape2 = ShapeFactory.createRoundedShape(Palette.cardCornerRadius);
                    $dirty &= ~0x380;
                }
                if (scaleDefault != 0) {
                    focusedScale = 1.06F;
                }
                if ((defaults & 0x20) != 0) {
                    $dirty &= ~0x70000;
                    // The copy happens after containerColor is final, so with this default, focus
                    // leaves the container colour as it was.
                    focusedContainerColor = containerColor;
                }
                if (elevationDefault != 0) {
                    elevation = 2;
                }
                if ((defaults & 0x80) != 0) {
                    // Runs after the elevation default, so a defaulted elevation of 2 yields true,
                    // while an explicit 0 yields false.
                    focusedShadow = Float.compare(elevation, 0) > 0;
                    $dirty &= 0xfe3fffff;
                }
                // onKeyPress2 starts null and is replaced by onKeyPress only when defaults bit
                // 0x200 is clear.
                onKeyPress2 = null;
                if (onFocusDefault != 0) {
                    onFocus2 = null;
                } else {
                    onFocus2 = onFocus;
                }
                if (onKeyPressDefault == 0) {
                    onKeyPress2 = onKeyPress;
                }
            }
            $composer.endDefaults();
            $composer.startReplaceGroup(-1102928569);
            // The focus flag is remembered under replace-group key -1102928569. The first
            // composition finds the EMPTY sentinel, creates a mutable false and stores it, and
            // later runs get the same object back. Among the code shown, only the focus callback
            // below receives it.
            Object focusedValue = $composer.rememberedValue();
            EmptyMarker empty = ComposerSentinels.EMPTY;
            if (focusedValue == empty) {
                focusedValue = ComposeHelpers.mutableStateOf(Boolean.FALSE, kM.B);
                $composer.updateRememberedValue(focusedValue);
            }
            ValueState isFocusedLocal = (MutableState) focusedValue;
            $composer.endGroup(false);
            // The animation target follows focus: focusedScale while focused and 1.0 otherwise,
            // e.g. 1.06 with the default or 1.02 from FocusableCard.
            ValueState scale = Animations.animateFloat(((Boolean) isFocusedLocal.getValue()).booleanValue() ? focusedScale : 1.0F, "scale", $composer);
            $composer.startReplaceGroup(-1102923892);
            Object interactionValue = $composer.rememberedValue();
            if (interactionValue == empty) {
                // The InteractionTracker is created once and handed to the clickable step at the
                // end, so the same instance serves every recomposition.
                interactionValue = new InteractionTracker();
                $composer.updateRememberedValue(interactionValue);
            }
            InteractionTracker interactionSource = (InteractionTracker) interactionValue;
            $composer.endGroup(false);
            FocusHost focusOwner = (FocusHost) $composer.consume(LocalFocusOwner);
            $composer.startReplaceGroup(-1102920798);
            Object requesterValue = $composer.rememberedValue();
            if (requesterValue == empty) {
                // The focus handle is remembered the same way, so the requester on the modifier
                // and the one given to the focus callback are one object.
                requesterValue = new FocusHandle();
                $composer.updateRememberedValue(requesterValue);
            }
            FocusHandle focusRequester = (FocusHandle) requesterValue;
            $composer.endGroup(false);
            // The focus requester is attached only when a focus owner is provided
            UiModifier modifierFocus = modifier2.then(focusOwner != null ? androidx.compose.ui.focus.a.b(companion, focusRequester) : companion);
            $composer.startReplaceGroup(-1102907584);
            // The scale block is rebuilt only when $composer.changed reports a different scale
            // object or nothing is stored yet.
            boolean scaleChanged = $composer.changed(scale);
            Object scaleBlock = $composer.rememberedValue();
            if (scaleChanged || scaleBlock == empty) {
                scaleBlock = new xe(scale, 0);
                $composer.updateRememberedValue(scaleBlock);
            }
            UnaryCallback scaleLayer = (UnaryCallback) scaleBlock;
            $composer.endGroup(false);
            UiModifier modifierScale = androidx.compose.ui.draw.a.b(modifierFocus, scaleLayer);
            $composer.startReplaceGroup(-1102903637);
            // The focus callback is rebuilt when focusOwner is another instance or onFocus's slot
            // reads 4 (67108864, which is 4 shifted left by 24); with 2 or 6 the stored callback
            // is kept.
            boolean focusInvalid = $composer.changedInstance(focusOwner) | (0xe000000 & $dirty) == 67108864;
            Object focusBlock = $composer.rememberedValue();
            if (focusInvalid || focusBlock == empty) {
                focusBlock = new ScaledFocusButtonFocusCallback(focusOwner, focusRequester, onFocus2, isFocusedLocal, 0);
                $composer.updateRememberedValue(focusBlock);
            }
            UnaryCallback onFocusChanged = (UnaryCallback) focusBlock;
            $composer.endGroup(false);
            UiModifier modifierFocusEvents = androidx.compose.ui.focus.a.c(modifierScale, onFocusChanged);
            UiModifier modifierShadow;
            // The shadow applies only while focused with focusedShadow true; it uses shape2 and
            // passes accent for both colour arguments.
            if ((Boolean) isFocusedLocal.getValue() && focusedShadow) {
                long accent = Palette.accent;
                modifierShadow = Shadows.shadow(companion, 14, shape2, false, accent, accent);
            } else {
                modifierShadow = companion;
            }
            UiModifier modifierWithShadow = modifierFocusEvents.then(modifierShadow);
            $composer.startReplaceGroup(-1102887414);
            UiModifier modifierGlow;
            // The glow is added only while focused with elevation above zero. TextButton and
            // FocusableCard pass 0 and never glow, while PosterCard and WideCard take the default
            // 2.
            if ((Boolean) isFocusedLocal.getValue() && Float.compare(elevation, 0) > 0) {
                $composer.startReplaceGroup(-1102885723);
                int elevationChanged = (0x380000 & $dirty) == 1048576 ? 1 : 0;
                // The glow is rebuilt when elevation's slot reads 4 or shape counts as changed.
                // For shape's bits 7 to 9, a zeroed slot gives 0 ^ 0x180 = 384 > 256 and falls
                // back to $composer.changed(shape2). A slot of 4 (0x100) fails the first test but
                // matches the second. Slots of 2 (0x80) and 6 (0x180) match neither, so the stored
                // glow is kept.
                int glowInvalid = (($dirty & 0x380 ^ 0x180) > 256 && $composer.changed(shape2) || ($dirty & 0x180) == 256 ? 1 : 0) | elevationChanged;
                Object glowBlock = $composer.rememberedValue();
                if (glowInvalid != 0 || glowBlock == empty) {
                    glowBlock = new ScaledFocusButtonGlow(elevation, shape2);
                    $composer.updateRememberedValue(glowBlock);
                }
                UnaryCallback glowDraw = (UnaryCallback) glowBlock;
                $composer.endGroup(false);
                modifierGlow = androidx.compose.ui.draw.a.a(companion, glowDraw);
            } else {
                modifierGlow = companion;
            }
            $composer.endGroup(false);
            // The chain so far (focus, scale, shadow, then glow) is clipped to shape2 and filled
            // with focusedContainerColor while focused, containerColor otherwise.
            UiModifier modifierBackground = androidx.compose.foundation.a.b(UiUtils.clip(modifierWithShadow.then(modifierGlow), shape2),
                    ((Boolean) isFocusedLocal.getValue()).booleanValue() ? focusedContainerColor : containerColor, UiUtils.RECTANGLE);
            $composer.startReplaceGroup(-1102860649);
            // Key handling is added only when onKeyPress2 is non-null; its handler is rebuilt when
            // slot 9 reads 4 (536870912, which is 4 shifted left by 27).
            if (onKeyPress2 != null) {
                $composer.startReplaceGroup(-1102859206);
                int keyInvalid = ($dirty & 0x70000000) == 536870912 ? 1 : 0;
                Object keyBlock = $composer.rememberedValue();
                if (keyInvalid != 0 || keyBlock == empty) {
                    keyBlock = new ScaledFocusButtonKeyHandler(onKeyPress2, 0);
                    $composer.updateRememberedValue(keyBlock);
                }
                UnaryCallback keyHandler = (UnaryCallback) keyBlock;
                $composer.endGroup(false);
                // companion now carries the key handler and is chained after the background, ahead
                // of the clickable step.
                companion = androidx.compose.ui.input.key.a.b(companion, keyHandler);
            }
            $composer.endGroup(false);
            // The clickable step uses the remembered interaction tracker and onClick, and it ends
            // the modifier chain.
            UiModifier modifierClickable = androidx.compose.foundation.a.d(modifierBackground.then(companion), interactionSource, null, false, onClick, 28);
            MeasurePolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.TOP_START, false);
            int compoundKeyHash = $composer.compoundKeyHash;
            LocalMap localMap = $composer.currentLocalMap();
            UiModifier modifierMaterialized = ModifierMaterializer.materialize($composer, modifierClickable);
            Hf nodeFactory = NodeSetters.CONSTRUCTOR;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeHelpers.set(boxPolicy, $composer, NodeSetters.SET_MEASURE_POLICY);
            ComposeHelpers.set(localMap, $composer, NodeSetters.SET_LOCAL_MAP);
            ComposeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if ($composer.inserting || !Checks.areEqual($composer.rememberedValue(), compoundKeyHash)) {
                CompositeKeys.update(compoundKeyHash, $composer, compoundKeyHash, setKeyHash);
            }
            ComposeHelpers.set(modifierMaterialized, $composer, NodeSetters.SET_MODIFIER);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            Boolean isFocused = (Boolean) isFocusedLocal.getValue();
            // Content gets the box scope and a plain Boolean read from the focus state in this
            // composition, not the state object itself.
            content.invoke(boxScope, isFocused, $composer, 390);
            $composer.endGroup(true);
        }
        RestartScope scopeEndRestartGroup = $composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            // The restart block receives modifier2, shape2 and the other resolved values along
            // with the original defaults bits.
            scopeEndRestartGroup.block = new ScaledFocusButtonRecompose(onClick, modifier2, shape2, focusedScale, containerColor, focusedContainerColor, elevation, focusedShadow, onFocus2,
                    onKeyPress2, content, changed, defaults);
        }
    }

    /**
     * Draws a vertically centred row on the caller's modifier with Palette.liveBackground. The row
     * holds a white dot from a.n with 6 and a rounded shape of 3, a spacer of 4, then the
     * R.string.ui_live_badge text in white, 11 sp bold.
     */
    public static final void LiveBadge(UiModifier modifier, UiComposer marker, int changed) {
        UiComposerImpl $composer = (UiComposerImpl) marker;
        $composer.startRestartGroup(184403994);
        // Same single-slot test as StatusIcon: skipped only when modifier reads unchanged and bit
        // 0 of changed is clear.
        if (((($composer.changed(modifier) ? 4 : 2) | changed) & 3) == 2 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            UiModifier modifierK = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(modifier, Palette.liveBackground, ShapeFactory.createDefaultShape()), 8, 2);
            o1 alignmentCenterVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowLayout.policy(Arrangement.START, alignmentCenterVertically, $composer, 48);
            int compoundKeyHash = $composer.compoundKeyHash;
            LocalMap localMap = $composer.currentLocalMap();
            UiModifier modifierMaterialized = ModifierMaterializer.materialize($composer, modifierK);
            Hf nodeFactory = NodeSetters.CONSTRUCTOR;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeHelpers.set(rowPolicy, $composer, NodeSetters.SET_MEASURE_POLICY);
            ComposeHelpers.set(localMap, $composer, NodeSetters.SET_LOCAL_MAP);
            ComposeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if ($composer.inserting || !Checks.areEqual($composer.rememberedValue(), compoundKeyHash)) {
                CompositeKeys.update(compoundKeyHash, $composer, compoundKeyHash, setKeyHash);
            }
            ComposeHelpers.set(modifierMaterialized, $composer, NodeSetters.SET_MODIFIER);
            UiModifier modifierDot = androidx.compose.foundation.layout.a.n(companion, 6);
            long white = ComposeColor.White;
            BoxLayouts.emptyBox(androidx.compose.foundation.a.b(modifierDot, white, ShapeFactory.createRoundedShape(3)), $composer, 0);
            Spacers.spacer($composer, androidx.compose.foundation.layout.a.p(companion, 4));
            TextComposable.text(Strings.get(R.string.ui_live_badge, $composer), null, white, SpUnits.sp(11), FontWeights.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null,
                    $composer, 200064, 0, 131026);
            $composer.endGroup(true);
        }
        RestartScope scopeEndRestartGroup = $composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.block = new ModifierOnlyRecompose(modifier, changed, 0);
        }
    }

    /**
     * Shows Spinner.show in accent, centered in a box built on the FillElement a.c. On a full run
     * the modifier argument is replaced by ModifierCompanion.INSTANCE, and that value is what the
     * restart block receives.
     */
    public static final void ProgressSpinner(UiModifier modifier, UiComposer marker, int changed) {
        UiComposerImpl $composer = (UiComposerImpl) marker;
        $composer.startRestartGroup(1100268117);
        // changed | 6 always sets bit 1, so the test reduces to bit 0 of changed being clear; the
        // modifier is never compared.
        if (((changed | 6) & 3) == 2 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            modifier = ModifierCompanion.INSTANCE;
            FillElement modifierFill = androidx.compose.foundation.layout.a.c;
            MeasurePolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.CENTER, false);
            int compoundKeyHash = $composer.compoundKeyHash;
            LocalMap localMap = $composer.currentLocalMap();
            UiModifier modifierMaterialized = ModifierMaterializer.materialize($composer, modifierFill);
            Hf nodeFactory = NodeSetters.CONSTRUCTOR;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeHelpers.set(boxPolicy, $composer, NodeSetters.SET_MEASURE_POLICY);
            ComposeHelpers.set(localMap, $composer, NodeSetters.SET_LOCAL_MAP);
            ComposeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if ($composer.inserting || !Checks.areEqual($composer.rememberedValue(), compoundKeyHash)) {
                CompositeKeys.update(compoundKeyHash, $composer, compoundKeyHash, setKeyHash);
            }
            ComposeHelpers.set(modifierMaterialized, $composer, NodeSetters.SET_MODIFIER);
            Spinner.show(null, Palette.accent, 3, 0L, 0, $composer, 384, 25);
            $composer.endGroup(true);
        }
        RestartScope scopeEndRestartGroup = $composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.block = new ModifierOnlyRecompose(modifier, changed, 2);
        }
    }

    /**
     * Shows one of two drawable resources sized from fontSize: logo_word when singleLine is true
     * (the default, defaults bit 2), logo_mark otherwise. fontSize has no default bit and is
     * compared unless the caller filled slot 0.
     */
    public static final void AppLogo(long fontSize, boolean singleLine, UiComposer marker, int changed, int defaults) {
        UiComposerImpl $composer = (UiComposerImpl) marker;
        $composer.startRestartGroup(-129756096);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = ($composer.changed(fontSize) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        int singleLineDefault = defaults & 2;
        if (singleLineDefault != 0) {
            $dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            $dirty |= $composer.changed(singleLine) ? 32 : 16;
        }
        // 0x13 covers bit 0 and slots 0 and 1 (fontSize, singleLine); 18 means both read unchanged
        // or defaulted.
        if (($dirty & 0x13) == 18 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (singleLineDefault != 0) {
                singleLine = true;
            }
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Each branch has its own replace-group key, so switching singleLine replaces one
            // image group with the other. Example: a TextUnitValues.value of 20 gives 34 for the
            // word image through a.h and 26 for the mark through a.n.
            if (singleLine) {
                $composer.startReplaceGroup(-750175229);
                Graphics.image(Painters.fromResource(R.drawable.logo_word, $composer), "FluxoPlay",
                        androidx.compose.foundation.layout.a.h(companion, TextUnitValues.value(fontSize) * 1.7F), null, null, 0.0F, $composer, 48);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(-749912101);
                Graphics.image(Painters.fromResource(R.drawable.logo_mark, $composer), null,
                        androidx.compose.foundation.layout.a.n(companion, TextUnitValues.value(fontSize) * 1.3F), null, null, 0.0F, $composer, 48);
                $composer.endGroup(false);
            }
        }
        RestartScope scopeEndRestartGroup = $composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            // The block captures singleLine after its default was applied, next to the original
            // defaults bits.
            scopeEndRestartGroup.block = new AppLogoRecompose(changed, defaults, fontSize, singleLine);
        }
    }

    /**
     * Column of a poster area built on ScaledFocusButton followed by the title, which turns accent
     * while isFocusedState is true. Slots are title 0, subtitle 1, onClick 2, modifier 3, width 4,
     * badgeText 5, progress 6, highlighted 8 and onKeyPress 9. Defaults bits 8, 0x10, 0x20, 0x40,
     * 0x100 and 0x200 give ModifierCompanion, width 150, a null badge, null progress, false and
     * null.
     */
    public static final void PosterCard(String title, String subtitle, Action onClick, UiModifier modifier, float width, String badgeText, Float progress, boolean highlighted, Action onKeyPress, UiComposer marker, int changed, int defaults) {
        Checks.checkNotNullParameter(title, "title");
        Checks.checkNotNullParameter(onClick, "onClick");
        UiComposerImpl $composer = (UiComposerImpl) marker;
        $composer.startRestartGroup(44065653);
        // Slots 0 to 2 are always compared and ORed with changed.
        int $dirty = ($composer.changed(title) ? 4 : 2) | changed | ($composer.changed(subtitle) ? 32 : 16) | ($composer.changedInstance(onClick) ? 256 : 128);
        int modifierDefault = defaults & 8;
        int $dirty2;
        UiModifier modifier2;
        if (modifierDefault != 0) {
            $dirty2 = $dirty | 0xc00;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            $dirty2 = $dirty | ($composer.changed(modifier) ? 2048 : 1024);
        }
        int widthDefault = defaults & 0x10;
        if (widthDefault != 0) {
            $dirty2 |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            $dirty2 |= $composer.changed(width) ? 16384 : 8192;
        }
        int badgeTextDefault = defaults & 0x20;
        int $dirty3;
        String badgeText2;
        if (badgeTextDefault != 0) {
            $dirty3 = $dirty2 | 0x30000;
            badgeText2 = badgeText;
        } else {
            badgeText2 = badgeText;
            $dirty3 = $dirty2 | ($composer.changed(badgeText) ? 131072 : 65536);
        }
        int progressDefault = defaults & 0x40;
        int $dirty4;
        Float progress2;
        if (progressDefault != 0) {
            $dirty4 = $dirty3 | 0x180000;
            progress2 = progress;
        } else {
            progress2 = progress;
            $dirty4 = $dirty3 | ($composer.changed(progress) ? 1048576 : 524288);
        }
        // Slot 7 is set to 6 up front, so the skip test below never sees it as changed.
        int $dirty5 = 0xc00000 | $dirty4;
        int highlightedDefault = defaults & 0x100;
        if (highlightedDefault != 0) {
            $dirty5 = 0x6c00000 | $dirty4;
        } else if ((0x6000000 & changed) == 0) {
            $dirty5 |= $composer.changed(highlighted) ? 67108864 : 33554432;
        }
        int onKeyPressDefault = defaults & 0x200;
        int $dirty6;
        if (onKeyPressDefault != 0) {
            $dirty6 = $dirty5 | 0x30000000;
        } else {
            $dirty6 = $dirty5 | ($composer.changedInstance(onKeyPress) ? 536870912 : 268435456);
        }
        Action onKeyPress2;
        // Same ten-slot mask as ScaledFocusButton: bit 0 plus the low bits of slots 0 to 9.
        if (($dirty6 & 0x12492493) == 306783378 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
            onKeyPress2 = onKeyPress;
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                modifier2 = companion;
            }
            if (widthDefault != 0) {
                width = 150;
            }
            // onKeyPress2 starts null and takes onKeyPress unless defaults bit 0x200 is set.
            onKeyPress2 = null;
            if (badgeTextDefault != 0) {
                badgeText2 = null;
            }
            if (progressDefault != 0) {
                progress2 = null;
            }
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            if (onKeyPressDefault == 0) {
                onKeyPress2 = onKeyPress;
            }
            $composer.startReplaceGroup(1642099151);
            // The focus state is remembered under key 1642099151 and starts false; it only colours
            // the title below.
            Object focusedValue = $composer.rememberedValue();
            EmptyMarker empty = ComposerSentinels.EMPTY;
            if (focusedValue == empty) {
                focusedValue = ComposeHelpers.mutableStateOf(Boolean.FALSE, kM.B);
                $composer.updateRememberedValue(focusedValue);
            }
            MutableState isFocusedState = (MutableState) focusedValue;
            $composer.endGroup(false);
            // A NaN width makes the card fill the available width
            UiModifier modifierSize = Float.isNaN(width) ? androidx.compose.foundation.layout.a.f(modifier2, 1.0F)
                    : androidx.compose.foundation.layout.a.p(modifier2, width);
            $composer.startReplaceGroup(1642106314);
            Object focusBlock = $composer.rememberedValue();
            // The handler is created once with no key; the state it captures is itself remembered,
            // so the two stay paired for this call site.
            if (focusBlock == empty) {
                focusBlock = new FocusChangeHandler(isFocusedState, 1);
                $composer.updateRememberedValue(focusBlock);
            }
            UnaryCallback onFocusChanged = (UnaryCallback) focusBlock;
            $composer.endGroup(false);
            UiModifier modifierC = androidx.compose.ui.focus.a.c(modifierSize, onFocusChanged);
            MeasurePolicy columnPolicy = ColumnLayout.policy(Arrangement.TOP, Alignments.START, $composer, 0);
            int compoundKeyHash = $composer.compoundKeyHash;
            LocalMap localMap = $composer.currentLocalMap();
            UiModifier modifierMaterialized = ModifierMaterializer.materialize($composer, modifierC);
            Hf nodeFactory = NodeSetters.CONSTRUCTOR;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeHelpers.set(columnPolicy, $composer, NodeSetters.SET_MEASURE_POLICY);
            ComposeHelpers.set(localMap, $composer, NodeSetters.SET_LOCAL_MAP);
            ComposeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if ($composer.inserting || !Checks.areEqual($composer.rememberedValue(), compoundKeyHash)) {
                CompositeKeys.update(compoundKeyHash, $composer, compoundKeyHash, setKeyHash);
            }
            ComposeHelpers.set(modifierMaterialized, $composer, NodeSetters.SET_MODIFIER);
            UiModifier modifierC2 = androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.a.f(companion, 1.0F), 0.6666667F);
            long cardBackground = Palette.cardBackground;
            // The poster content captures subtitle, title, highlighted, badgeText2 and progress2,
            // and ScaledFocusButton hands it the focus flag.
            ContentLambda content = UiUtils.composableLambda(1488604621, new PosterCardContent(subtitle, title, highlighted, badgeText2, progress2), $composer);
            // defaults 104 (8 | 32 | 64) makes ScaledFocusButton use its own focusedScale 1.06,
            // focusedContainerColor equal to cardBackground, and elevation 2 in place of the 0.0F,
            // 0L and 0.0F written here. Changed bits: >> 6 & 0xe moves onClick from slot 2 to slot
            // 0. 0x6c001b0 marks modifier, shape, focusedShadow and onFocus (slots 1, 2, 7, 8) as
            // 6. onKeyPress keeps slot 9 under 0x70000000.
            ScaledFocusButton(onClick, modifierC2, DefaultShape, 0.0F, cardBackground, 0L, 0.0F, true, null, onKeyPress2, content, (UiComposer) $composer,
                    $dirty6 >> 6 & 0xe | 0x6c001b0 | $dirty6 & 0x70000000, 104);
            Spacers.spacer($composer, androidx.compose.foundation.layout.a.h(companion, 8));
            TextStyle textStyleLabel = ((TypeScale) $composer.consume(TypeScales.LOCAL)).label;
            // The title colour follows isFocusedState; $dirty6 & 0xe forwards title's slot 0 to
            // the text call.
            TextComposable.text(title, null, ((Boolean) isFocusedState.getValue()).booleanValue() ? Palette.accent : Palette.textPrimary, 0L, FontWeights.MEDIUM, null, 0L, null, 0L,
                    2, false, 1, 0, textStyleLabel, $composer, $dirty6 & 0xe | 0x30000, 3120, 55258);
            $composer.endGroup(true);
        }
        RestartScope scopeEndRestartGroup = $composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.block = new PosterCardRecompose(title, subtitle, onClick, modifier2, width, badgeText2, progress2, highlighted, onKeyPress2, changed, defaults);
        }
    }

    /**
     * Track that is 4 high, white at 25% opacity, with radius 2. Half the height gives fully round
     * ends. The modifier defaults to ModifierCompanion.
     */
    public static final void ProgressBar(float progress, UiModifier modifier, UiComposer marker, int changed, int defaults) {
        UiComposerImpl $composer = (UiComposerImpl) marker;
        $composer.startRestartGroup(-1551716668);
        int $dirty = ($composer.changed(progress) ? 4 : 2) | changed;
        int modifierDefault = defaults & 2;
        int $dirty2;
        UiModifier modifier2;
        if (modifierDefault != 0) {
            $dirty2 = $dirty | 0x30;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            $dirty2 = $dirty | ($composer.changed(modifier) ? 32 : 16);
        }
        // 0x13 covers bit 0, progress in slot 0 and modifier in slot 1.
        if (($dirty2 & 0x13) == 18 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                modifier2 = companion;
            }
            UiModifier modifierFullWidth = androidx.compose.foundation.layout.a.f(modifier2, 1.0F);
            float barHeight = 4;
            UiModifier modifierHeight = androidx.compose.foundation.layout.a.h(modifierFullWidth, barHeight);
            float cornerRadius = 2;
            UiModifier modifierClip = UiUtils.clip(modifierHeight, ShapeFactory.createRoundedShape(cornerRadius));
            long trackColor = ComposeColor.copy(ComposeColor.White, 0.25F);
            CornerShape rectangle = UiUtils.RECTANGLE;
            UiModifier modifierB = androidx.compose.foundation.a.b(modifierClip, trackColor, rectangle);
            MeasurePolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.TOP_START, false);
            int compoundKeyHash = $composer.compoundKeyHash;
            LocalMap localMap = $composer.currentLocalMap();
            UiModifier modifierMaterialized = ModifierMaterializer.materialize($composer, modifierB);
            Hf nodeFactory = NodeSetters.CONSTRUCTOR;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeHelpers.set(boxPolicy, $composer, NodeSetters.SET_MEASURE_POLICY);
            ComposeHelpers.set(localMap, $composer, NodeSetters.SET_LOCAL_MAP);
            ComposeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if ($composer.inserting || !Checks.areEqual($composer.rememberedValue(), compoundKeyHash)) {
                CompositeKeys.update(compoundKeyHash, $composer, compoundKeyHash, setKeyHash);
            }
            ComposeHelpers.set(modifierMaterialized, $composer, NodeSetters.SET_MODIFIER);
            // Filled part, with the fraction kept within 0..1
            BoxLayouts.emptyBox(androidx.compose.foundation.a.b(UiUtils.clip(androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.a.f(companion,
                    MathUtils.clamp(progress, 0.0F, 1.0F)), barHeight), ShapeFactory.createRoundedShape(cornerRadius)), Palette.accent, rectangle), $composer, 0);
            // Example: progress 1.4 is clamped to 1.0 and -0.2 to 0.0. The filled box reuses
            // barHeight and cornerRadius from the track and is drawn in accent. This
            // endGroup(true) closes the track node.
            $composer.endGroup(true);
        }
        RestartScope scopeEndRestartGroup = $composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            // The block receives modifier2, which after a full run holds ModifierCompanion when
            // the modifier was defaulted.
            scopeEndRestartGroup.block = new ProgressBarRecompose(progress, modifier2, changed, defaults);
        }
    }

    /**
     * Draws text in accent, 12 sp bold, on a chain from the caller's modifier that adds a
     * Graphics.color background with a createDefaultShape shape, then a.k with 7 and 2. No layout
     * node is opened here, so nothing needs closing before endRestartGroup.
     */
    public static final void CaptionText(String text, UiModifier modifier, UiComposer marker, int changed) {
        Checks.checkNotNullParameter(text, "text");
        UiComposerImpl $composer = (UiComposerImpl) marker;
        $composer.startRestartGroup(-1641276282);
        // Both slots are always compared; 0x13 then tests bit 0 and slots 0 and 1.
        int $dirty = changed | ($composer.changed(text) ? 4 : 2) | ($composer.changed(modifier) ? 32 : 16);
        if (($dirty & 0x13) == 18 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // $dirty & 0xe forwards text's slot 0 to the text call.
            TextComposable.text(text,
                    androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(modifier, Graphics.color(3204846108L),
                    ShapeFactory.createDefaultShape()), 7, 2), Palette.accent, SpUnits.sp(12), FontWeights.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, $composer,
                    $dirty & 0xe | 0x30c00, 0, 131024);
        }
        RestartScope scopeEndRestartGroup = $composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.block = new TextAndModifierRecompose(text, modifier, changed, 1);
        }
    }

    /**
     * Defaults: modifier ModifierCompanion, secondary true, compact false, icon null.
     */
    public static final void TextButton(String text, Action onClick, UiModifier modifier, boolean secondary, boolean compact, IconPainter icon, UiComposer marker, int changed, int defaults) {
        Checks.checkNotNullParameter(text, "text");
        Checks.checkNotNullParameter(onClick, "onClick");
        UiComposerImpl $composer = (UiComposerImpl) marker;
        $composer.startRestartGroup(-1825368398);
        int $dirty;
        // Slots are text 0, onClick 1, modifier 2, secondary 3, compact 4 and icon 5, each
        // compared only when the caller left it empty.
        if ((changed & 6) == 0) {
            $dirty = ($composer.changed(text) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        UiModifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
            modifier2 = modifier;
        } else if ((changed & 0x180) == 0) {
            modifier2 = modifier;
            $dirty |= $composer.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int secondaryDefault = defaults & 8;
        if (secondaryDefault != 0) {
            $dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            $dirty |= $composer.changed(secondary) ? 2048 : 1024;
        }
        int compactDefault = defaults & 0x10;
        if (compactDefault != 0) {
            $dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            $dirty |= $composer.changed(compact) ? 16384 : 8192;
        }
        int iconDefault = defaults & 0x20;
        IconPainter icon2;
        if (iconDefault != 0) {
            $dirty |= 0x30000;
            icon2 = icon;
        } else if ((0x30000 & changed) == 0) {
            icon2 = icon;
            $dirty |= $composer.changed(icon) ? 131072 : 65536;
        } else {
            icon2 = icon;
        }
        // Mask 0x12493 covers bit 0 and slots 0 to 5, as in HeaderWithSubtitle.
        if ((0x12493 & $dirty) == 74898 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = ModifierCompanion.INSTANCE;
            }
            // useCompact starts true, and only the check below can clear it.
            boolean useCompact = true;
            if (secondaryDefault != 0) {
                secondary = true;
            }
            if (compactDefault != 0) {
                compact = false;
            }
            if (iconDefault != 0) {
                icon2 = null;
            }
            $composer.startReplaceGroup(-1070478930);
            // The compact value 38 applies when compact is true or LocalIsTv reads true; only
            // compact false with a false LocalIsTv gives 46. Short-circuiting means LocalIsTv is
            // consumed only when compact is false, inside its own replace group.
            if (!compact && !(Boolean) $composer.consume(LocalIsTv)) {
                useCompact = false;
            }
            $composer.endGroup(false);
            // secondary picks Palette.buttonBackground, otherwise white at 10% alpha; focus
            // switches to accent at scale 1.05, with elevation 0 (no glow) and focusedShadow true.
            // defaults 768 (0x100 | 0x200) leaves onFocus and onKeyPress null. >> 3 & 0xe moves
            // onClick from slot 1 to slot 0, and 0xd80c00 marks slots 3, 6 and 7 as 6.
            ScaledFocusButton(onClick, androidx.compose.foundation.layout.a.h(modifier2, useCompact ? 38 : 46), ShapeFactory.createDefaultShape(), 1.05F,
                    secondary ? Palette.buttonBackground : ComposeColor.copy(ComposeColor.White, 0.1F), Palette.accent, 0, true, null, null,
                    UiUtils.composableLambda(815921680, new TextButtonContent(useCompact, icon2, text), $composer),
                    (UiComposer) $composer, $dirty >> 3 & 0xe | 0xd80c00, 768);
        }
        RestartScope scopeEndRestartGroup = $composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.block = new TextButtonRecompose(text, onClick, modifier2, secondary, compact, icon2, changed, defaults);
        }
    }

    /**
     * Column with a card area at the given width, then the title and an optional subtitle.
     * Defaults: modifier ModifierCompanion, progress null, showProgress false, highlighted false, live
     * false, onKeyPress null, badgeText null.
     */
    public static final void WideCard(String title, String subtitle, String imageUrl, Action onClick, UiModifier modifier, float width, Float progress, boolean showProgress, boolean highlighted, boolean live, Action onKeyPress, String badgeText, UiComposer marker, int changed, int defaults) {
        Checks.checkNotNullParameter(title, "title");
        Checks.checkNotNullParameter(onClick, "onClick");
        UiComposerImpl $composer = (UiComposerImpl) marker;
        $composer.startRestartGroup(1294751432);
        // Slots 0 to 9 of $dirty are title, subtitle, imageUrl, onClick, modifier, width,
        // progress, showProgress, highlighted and live. onKeyPress and badgeText take slots 0 and
        // 1 of a second word, $dirty1, because slot 10 would need bits past 31.
        int $dirty = changed | ($composer.changed(title) ? 4 : 2);
        int $dirty2 = ((changed & 0x30) == 0 ? $dirty | ($composer.changed(subtitle) ? 32 : 16) : $dirty) | ($composer.changed(imageUrl) ? 256 : 128)
                | ($composer.changedInstance(onClick) ? 2048 : 1024);
        int modifierDefault = defaults & 0x10;
        int $dirty3;
        UiModifier modifier2;
        if (modifierDefault != 0) {
            $dirty3 = $dirty2 | 0x6000;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            $dirty3 = $dirty2 | ($composer.changed(modifier) ? 16384 : 8192);
        }
        int progressDefault = defaults & 0x40;
        int $dirty4;
        Float progress2;
        if (progressDefault != 0) {
            $dirty4 = $dirty3 | 0x180000;
            progress2 = progress;
        } else {
            progress2 = progress;
            $dirty4 = $dirty3 | ($composer.changed(progress) ? 1048576 : 524288);
        }
        int showProgressDefault = defaults & 0x80;
        if (showProgressDefault != 0) {
            $dirty4 |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            $dirty4 |= $composer.changed(showProgress) ? 8388608 : 4194304;
        }
        int highlightedDefault = defaults & 0x100;
        if (highlightedDefault != 0) {
            $dirty4 |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            $dirty4 |= $composer.changed(highlighted) ? 67108864 : 33554432;
        }
        int liveDefault = defaults & 0x200;
        int $dirty5;
        if (liveDefault != 0) {
            $dirty5 = $dirty4 | 0x30000000;
        } else {
            $dirty5 = $dirty4 | ($composer.changed(live) ? 536870912 : 268435456);
        }
        int onKeyPressDefault = defaults & 0x400;
        int $dirty1;
        if (onKeyPressDefault != 0) {
            // A defaulted onKeyPress writes 6 straight into slot 0 of the second word.
            $dirty1 = 6;
        } else if ($composer.changedInstance(onKeyPress)) {
            $dirty1 = 4;
        } else {
            $dirty1 = 2;
        }
        int badgeTextDefault = defaults & 0x800;
        int $dirty12;
        if (badgeTextDefault != 0) {
            $dirty12 = $dirty1 | 0x30;
        } else {
            $dirty12 = $dirty1 | ($composer.changed(badgeText) ? 32 : 16);
        }
        String badgeText2;
        Action onKeyPress2;
        // Both words must pass: $dirty5 under the ten-slot mask, and $dirty12 under 0x13, which
        // needs slots 0 and 1 of the second word to read unchanged or defaulted.
        if (($dirty5 & 0x12492493) == 306783378 && ($dirty12 & 0x13) == 18 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
            badgeText2 = badgeText;
            onKeyPress2 = onKeyPress;
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                modifier2 = companion;
            }
            // badgeText3 starts null and takes badgeText unless defaults bit 0x800 is set.
            String badgeText3 = null;
            if (progressDefault != 0) {
                progress2 = null;
            }
            if (showProgressDefault != 0) {
                showProgress = false;
            }
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            if (liveDefault != 0) {
                live = false;
            }
            onKeyPress2 = onKeyPressDefault != 0 ? null : onKeyPress;
            if (badgeTextDefault == 0) {
                badgeText3 = badgeText;
            }
            $composer.startReplaceGroup(1882475029);
            // The focus state is remembered under key 1882475029 and starts false; it drives only
            // the title colour here.
            Object focusedValue = $composer.rememberedValue();
            EmptyMarker empty = ComposerSentinels.EMPTY;
            if (focusedValue == empty) {
                focusedValue = ComposeHelpers.mutableStateOf(Boolean.FALSE, kM.B);
                $composer.updateRememberedValue(focusedValue);
            }
            MutableState isFocusedState = (MutableState) focusedValue;
            $composer.endGroup(false);
            // width has no default bit and is used exactly as passed.
            UiModifier modifierP = androidx.compose.foundation.layout.a.p(modifier2, width);
            $composer.startReplaceGroup(1882477680);
            Object focusBlock = $composer.rememberedValue();
            if (focusBlock == empty) {
                focusBlock = new FocusChangeHandler(isFocusedState, 2);
                $composer.updateRememberedValue(focusBlock);
            }
            UnaryCallback onFocusChanged = (UnaryCallback) focusBlock;
            $composer.endGroup(false);
            UiModifier modifierC = androidx.compose.ui.focus.a.c(modifierP, onFocusChanged);
            MeasurePolicy columnPolicy = ColumnLayout.policy(Arrangement.TOP, Alignments.START, $composer, 0);
            int compoundKeyHash = $composer.compoundKeyHash;
            LocalMap localMap = $composer.currentLocalMap();
            UiModifier modifierMaterialized = ModifierMaterializer.materialize($composer, modifierC);
            Hf nodeFactory = NodeSetters.CONSTRUCTOR;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeHelpers.set(columnPolicy, $composer, NodeSetters.SET_MEASURE_POLICY);
            ComposeHelpers.set(localMap, $composer, NodeSetters.SET_LOCAL_MAP);
            ComposeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if ($composer.inserting || !Checks.areEqual($composer.rememberedValue(), compoundKeyHash)) {
                CompositeKeys.update(compoundKeyHash, $composer, compoundKeyHash, setKeyHash);
            }
            ComposeHelpers.set(modifierMaterialized, $composer, NodeSetters.SET_MODIFIER);
            UiModifier modifierC2 = androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.a.f(companion, 1.0F), 1.7777778F);
            long cardBackground = Palette.cardBackground;
            // The content captures imageUrl, title, highlighted, badgeText3, showProgress, live
            // and progress2.
            ContentLambda content = UiUtils.composableLambda(1672283504, new FocusSurfaceItem(imageUrl, title, highlighted, badgeText3, showProgress, live, progress2), $composer);
            // defaults 360 (8 | 32 | 64 | 256) hands focusedScale, focusedContainerColor,
            // elevation and onFocus to ScaledFocusButton's defaults: 1.06, cardBackground, 2 and
            // null. Changed bits: >> 9 & 0xe moves onClick from slot 3 to slot 0, and 0xc001b0
            // marks slots 1, 2 and 7 as 6. << 27 & 0x70000000 moves onKeyPress from slot 0 of
            // $dirty12 into slot 9.
            ScaledFocusButton(onClick, modifierC2, DefaultShape, 0.0F, cardBackground, 0L, 0.0F, true, null, onKeyPress2, content, (UiComposer) $composer,
                    $dirty5 >> 9 & 0xe | 0xc001b0 | $dirty12 << 27 & 0x70000000, 360);
            Spacers.spacer($composer, androidx.compose.foundation.layout.a.h(companion, 8));
            LocalKey typography = TypeScales.LOCAL;
            TextStyle textStyleTitle = ((TypeScale) $composer.consume(typography)).title;
            // Colour follows isFocusedState; $dirty5 & 0xe forwards title's slot 0.
            TextComposable.text(title, null, ((Boolean) isFocusedState.getValue()).booleanValue() ? Palette.accent : Palette.textPrimary, 0L, FontWeights.MEDIUM, null, 0L, null, 0L,
                    2, false, 1, 0, textStyleTitle, $composer, $dirty5 & 0xe | 0x30000, 3120, 55258);
            $composer.startReplaceGroup(-355448044);
            // The subtitle is shown only when non-null and non-blank, in the label style; >> 3 &
            // 0xe moves subtitle's slot 1 into the text call's slot 0.
            if (subtitle != null && !StringUtils.isBlank(subtitle)) {
                TextComposable.text(subtitle, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((TypeScale) $composer.consume(typography)).label, $composer,
                        $dirty5 >> 3 & 0xe, 3120, 55294);
            }
            // Closes the subtitle replace group, then the column node.
            $composer.endGroup(false);
            $composer.endGroup(true);
            badgeText2 = badgeText3;
        }
        RestartScope scopeEndRestartGroup = $composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            // The block receives the resolved modifier2, progress2, onKeyPress2 and badgeText2
            // together with the original changed and defaults bits.
            scopeEndRestartGroup.block = new WideCardRecompose(title, subtitle, imageUrl, onClick, modifier2, width, progress2, showProgress, highlighted, live, onKeyPress2, badgeText2,
                    changed, defaults);
        }
    }

    // Formats as h:mm:ss when there are hours, otherwise as mm:ss
    public static final String formatDuration(long millis) {
        // Integer division drops the sub-second part, e.g. 999 ms gives 0 seconds and "00:00".
        long totalSeconds = millis / 1000;

        long hours = totalSeconds / 3600;

        // Minutes count only within the current hour: 3,725,000 ms is 3725 s, giving 1 hour, 2
        // minutes and 5 seconds, formatted "1:02:05".
        long minutes = (totalSeconds % 3600) / 60;

        long seconds = totalSeconds % 60;

        // Hours are not padded and have no upper limit, so 100 hours prints "100:00:00", while
        // under an hour 65,000 ms prints "01:05". String.format here uses the default locale,
        // unlike the Locale.ROOT used for initials.
        return hours > 0 ? String.format("%d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3)) : String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
    }

}
