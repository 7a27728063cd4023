/*
 * Emits the content of a focusable row item into a Compose composer, and the variant number picks
 * the layout. Variant 0 draws a marker box, an optional caller-supplied icon, a label that is
 * given a weight, and an optional lock icon. Any other variant draws a marker, an icon picked from
 * the HomeTab ordinal and, when the locked flag is set, the label text. An instance holds its
 * flags and is invoked as a four-argument function with the focus scope receiver, the focused
 * state, the composer and the changed bitmask. Most colors use the same precedence: focused first,
 * then highlighted orange, then a default.
 */
package app.media;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.fluxoplay.tv.R;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads only these final fields and its arguments, so the same instance can be invoked again on
 * each recomposition.
 */
public final class FocusSurfaceContent implements FourArgFunction {
    /**
     * Selects the branch in invokeWith. A value of 0 gives the labelled row with an optional icon,
     * and any other value gives the HomeTab row.
     */
    public final int variant;
    /**
     * Loosely typed. In variant 0 it is cast to ImageVector and may be null. In the other branch
     * it must be a non-null HomeTab, or the cast or the ordinal call throws.
     */
    public final Object type;
    public final boolean highlighted;
    /**
     * In variant 0 this adds a trailing lock icon. In the other branch it decides whether the
     * label text is drawn at all.
     */
    public final boolean locked;
    public final String label;

    /**
     * The parameter order differs from the field order: callers pass highlighted first and variant
     * last.
     */
    public FocusSurfaceContent(boolean highlighted, Object type, String label, boolean locked, int variant) {
        this.variant = variant;
        this.highlighted = highlighted;
        this.type = type;
        this.label = label;
        this.locked = locked;
    }

    @Override
    public final Object invokeWith(Object receiver, Object focusedArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        boolean locked = this.locked;
        Object type = this.type;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        boolean highlighted = this.highlighted;
        switch (this.variant) {
            case 0:
                {
                    androidx.compose.foundation.layout.b focusScope = (androidx.compose.foundation.layout.b) receiver;
                    boolean focused = (Boolean) focusedArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(focusScope, "$this$FocusSurface");
                    // Unless the caller already supplied the bit group for focused, this asks the
                    // composer whether focused changed. The whole body is skipped only when the
                    // combined flags match the unchanged pattern and the composer allows skipping.
                    // The captured fields take no part in this check.
                    if ((((changed & 0x30) == 0 ? changed | (((ComposerImpl) composer).changed(focused) ? 32 : 16) : changed) & 0x91)
                            == 144) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // The row node is built by hand. Its measure policy, composition locals, key
                    // hash and modifier are set on one reusable node, and the end(true) at the end
                    // of this branch closes that node.
                    Modifier rowModifier = androidx.compose.foundation.layout.a.k(modifier, 14, 11);
                    o1 centerVertically = Alignment.centerVertically;
                    RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    int keyHash = composerImpl.compoundKeyHash;
                    CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                    Modifier materializedModifier = ModifierMaterializer.materialize(composer, rowModifier);
                    ComposeUiNode.companion.getClass();
                    Hf factory = ComposeNodeFactories.constructor;
                    // Must pair with the final end(true). While inserting, a new node is created
                    // from the factory; otherwise the existing node is reused.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeHelpers.set(rowPolicy, composer, ComposeNodeFactories.setMeasurePolicy);
                    ComposeHelpers.set(localMap, composer, ComposeNodeFactories.setResolvedCompositionLocals);
                    ComposeSetter setKeyHash = ComposeNodeFactories.setCompositeKeyHash;
                    // The key hash is written only on first insertion or when the stored slot
                    // holds a different value.
                    if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.nextSlot(), keyHash)) {
                        StringBuilders.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    ComposeHelpers.set(materializedModifier, composer, ComposeNodeFactories.setModifier);
                    float sixteen = 16;
                    // The marker is emitted in both states and only its color changes. It is
                    // orange when highlighted and not focused, and transparent otherwise, so the
                    // row layout stays the same as focus moves.
                    BoxLayouts.emptyBox(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.o(modifier, 3, sixteen),
                            highlighted && !focused ? AppColors.highlightOrange : ComposeColor.Transparent, ShapeFactory.createRoundedShape(2)), composer, 0);
                    Spacers.Spacer(composer, androidx.compose.foundation.layout.a.p(modifier, 10));
                    // This replace group keeps the composer's slot table aligned whether or not
                    // the icon is emitted. It closes at the end(false) below.
                    composerImpl.startReplaceGroup(519260860);
                    ImageVector icon = (ImageVector) type;
                    if (icon != null) {
                        // Focus wins over highlight, so an item that is both focused and
                        // highlighted gets the focused color.
                        long iconColor = focused ? AppColors.focused : highlighted ? AppColors.highlightOrange : AppColors.unfocusedIcon;
                        IconRenderer.draw(icon, null, androidx.compose.foundation.layout.a.n(modifier, 20), iconColor, composer, 432);
                        Spacers.Spacer(composer, androidx.compose.foundation.layout.a.p(modifier, 8));
                    }
                    composerImpl.end(false);
                    // Same precedence as the icon, but the default for an item that is neither
                    // focused nor highlighted is white at 0.82 alpha.
                    long textColor = focused ? AppColors.focused : highlighted ? AppColors.highlightOrange : ComposeColor.copy(AppColors.white, 0.82f);
                    // Thin weight is used only when the item is neither highlighted nor focused;
                    // either flag switches to semi-bold.
                    FontWeight fontWeight = !highlighted && !focused ? FontWeight.thin : FontWeight.semiBold;
                    long fontSize = SpUnits.sp(15);
                    if (!(1.0f > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    // A weight of 1.0 without fill limits the label to the width the other row
                    // children leave free.
                    LayoutWeightElement element = new LayoutWeightElement(1.0f, false);
                    TextComposable.Text(this.label, element, textColor, fontSize, fontWeight, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 3072, 3120, 120784);
                    // A separate replace group for the optional lock keeps slots aligned when
                    // locked differs between compositions.
                    composerImpl.startReplaceGroup(519285455);
                    if (locked) {
                        Spacers.Spacer(composer, androidx.compose.foundation.layout.a.p(modifier, 6));
                        // The lock icon is built once and cached.
                        ImageVector cachedLockIcon = CachedIcons.lock;
                        if (cachedLockIcon == null) {
                            ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Lock", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int defaultFillType = VectorDefaults.fillType;
                            SolidColor solidColor = new SolidColor(Colors.black);
                            PathBuilder pathBuilder = new PathBuilder(1);
                            pathBuilder.moveTo(18.0f, 8.0f);
                            // Some segments are appended straight to the builder's node list
                            // rather than through its helper methods. Both paths add to the same
                            // list, so the drawing order is preserved.
                            ArrayList nodes = pathBuilder.nodes;
                            nodes.add(new RelativeHorizontalTo(-1.0f));
                            pathBuilder.lineTo(17.0f, 6.0f);
                            pathBuilder.curveTo(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
                            pathBuilder.smoothCurveTo(7.0f, 3.24f, 7.0f, 6.0f);
                            nodes.add(new RelativeVerticalTo(2.0f));
                            pathBuilder.lineTo(6.0f, 8.0f);
                            pathBuilder.curveTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                            nodes.add(new RelativeVerticalTo(10.0f));
                            pathBuilder.curveTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            nodes.add(new RelativeHorizontalTo(12.0f));
                            pathBuilder.curveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            pathBuilder.lineTo(20.0f, 10.0f);
                            pathBuilder.curveTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                            pathBuilder.close();
                            pathBuilder.moveTo(12.0f, 17.0f);
                            pathBuilder.curveTo(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                            nodes.add(new RelativeCubicCurveTo(0.9f, -2.0f, 2.0f, -2.0f));
                            nodes.add(new RelativeCubicCurveTo(2.0f, 0.9f, 2.0f, 2.0f));
                            nodes.add(new RelativeCubicCurveTo(-0.9f, 2.0f, -2.0f, 2.0f));
                            pathBuilder.close();
                            pathBuilder.moveTo(15.1f, 8.0f);
                            pathBuilder.lineTo(8.9f, 8.0f);
                            pathBuilder.lineTo(8.9f, 6.0f);
                            pathBuilder.curveTo(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f);
                            pathBuilder.curveTo(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f);
                            nodes.add(new RelativeVerticalTo(2.0f));
                            pathBuilder.close();
                            ImageVectorBuilder.addPath(imageVectorBuilder, nodes, solidColor, null, 1.0f, 0, 2, 14336);
                            cachedLockIcon = imageVectorBuilder.build();
                            CachedIcons.lock = cachedLockIcon;
                        }
                        // The localized string becomes the lock icon's content description,
                        // whereas the optional row icon above is drawn with none.
                        String strStringResource = StringResolverCompose.stringResource(R.string.ui_locked, composer);
                        // Unlike the other colors, the lock has no default: it is the focused
                        // color when focused and orange otherwise.
                        long lockColor = focused ? AppColors.focused : AppColors.highlightOrange;
                        IconRenderer.draw(cachedLockIcon, strStringResource, androidx.compose.foundation.layout.a.n(modifier, sixteen), lockColor, composer, 384);
                    }
                    // Closes the lock replace group first, then end(true) closes the reusable row
                    // node; changing this order would unbalance the composer's groups.
                    composerImpl.end(false);
                    composerImpl.end(true);
                    return unit;
                }
            default:
                {
                    androidx.compose.foundation.layout.b focusScope = (androidx.compose.foundation.layout.b) receiver;
                    boolean focused = (Boolean) focusedArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(focusScope, "$this$FocusSurface");
                    int changedFlags;
                    // Unlike variant 0, this branch also tracks whether the focus scope receiver
                    // changed, because it reads the receiver to align the marker.
                    if ((changed & 6) == 0) {
                        changedFlags = changed | (((ComposerImpl) composer).changed(focusScope) ? 4 : 2);
                    } else {
                        changedFlags = changed;
                    }
                    if ((((changed & 0x30) == 0 ? changedFlags | (((ComposerImpl) composer).changed(focused) ? 32 : 16) : changedFlags) & 0x93) == 146) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    long iconColor = focused ? AppColors.focused : highlighted ? AppColors.highlightOrange : AppColors.unfocusedIcon;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-2025752335);
                    // Here the marker exists only for items that are highlighted and not focused,
                    // so it sits in its own replace group and is not emitted otherwise.
                    if (highlighted && !focused) {
                        BoxLayouts.emptyBox(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.o(focusScope.a(Alignment.centerStart), 2, 16),
                                AppColors.highlightOrange, ShapeFactory.createRoundedShape(1)), composerImpl, 0);
                    }
                    composerImpl.end(false);
                    Modifier rowModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.a.c, 9, 0.0f,
                            0.0f, 0.0f, 14);
                    o1 centerVertically = Alignment.centerVertically;
                    RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.start, centerVertically, composerImpl, 48);
                    int keyHash = composerImpl.compoundKeyHash;
                    CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                    Modifier materializedModifier = ModifierMaterializer.materialize(composerImpl, rowModifier);
                    ComposeUiNode.companion.getClass();
                    Hf factory = ComposeNodeFactories.constructor;
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeHelpers.set(rowPolicy, composerImpl, ComposeNodeFactories.setMeasurePolicy);
                    ComposeHelpers.set(localMap, composerImpl, ComposeNodeFactories.setResolvedCompositionLocals);
                    ComposeSetter setKeyHash = ComposeNodeFactories.setCompositeKeyHash;
                    if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.nextSlot(), keyHash)) {
                        StringBuilders.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    ComposeHelpers.set(materializedModifier, composerImpl, ComposeNodeFactories.setModifier);
                    ImageVector value;
                    // The icon is chosen by HomeTab ordinal. Ordinals 0 to 9 map to lazily created
                    // vectors, for example ordinal 4 uses lazyVal11, and any other ordinal throws
                    // NoWhenBranchMatchedException.
                    switch (((HomeTab) type).ordinal()) {
                        case 0:
                            value = (ImageVector) SvgPaths.lazyVal8.getValue();
                            break;
                        case 1:
                            value = (ImageVector) SvgPaths.lazyVal13.getValue();
                            break;
                        case 2:
                            value = (ImageVector) SvgPaths.lazyVal14.getValue();
                            break;
                        case 3:
                            value = (ImageVector) SvgPaths.lazyVal15.getValue();
                            break;
                        case 4:
                            value = (ImageVector) SvgPaths.lazyVal11.getValue();
                            break;
                        case 5:
                            value = (ImageVector) SvgPaths.lazyVal16.getValue();
                            break;
                        case 6:
                            value = (ImageVector) SvgPaths.lazyVal18.getValue();
                            break;
                        case 7:
                            value = (ImageVector) SvgPaths.lazyVal19.getValue();
                            break;
                        case 8:
                            value = (ImageVector) SvgPaths.lazyVal10.getValue();
                            break;
                        case 9:
                            value = (ImageVector) SvgPaths.lazyVal9.getValue();
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    Modifier iconModifier = androidx.compose.foundation.layout.a.n(modifier, 16);
                    String label = this.label;
                    // The label doubles as the icon's content description, so it is present even
                    // when the text below is not drawn.
                    IconRenderer.draw(value, label, iconModifier, iconColor, composerImpl, 384);
                    composerImpl.startReplaceGroup(-197270962);
                    // The text is drawn only when the locked flag is set; otherwise the row shows
                    // the icon alone.
                    if (locked) {
                        Spacers.Spacer(composerImpl, androidx.compose.foundation.layout.a.p(modifier, 17));
                        // Same precedence as the icon color, but with plain white as the default.
                        TextComposable.Text(label, null, focused ? AppColors.focused : highlighted ? AppColors.highlightOrange : AppColors.white, SpUnits.sp(14), FontWeight.semiBold, null, 0L, null, 0L, 0,
                                false, 1, 0, null, composerImpl, 199680, 3456, 118738);
                    }
                    composerImpl.end(false);
                    // Closes the text replace group, then the reusable row node opened above.
                    composerImpl.end(true);
                    return unit;
                }
        }
    }
}
