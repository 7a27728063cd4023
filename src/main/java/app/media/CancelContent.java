/*
 * Builds a dialog body from the stored title, message, callbacks and focus requester when invoked
 * with a composer and change flags. An outer node holds the title, the message and a nested row of
 * two text buttons. Both nodes are set up with the same ordered sequence of ComposeNodeFactories
 * setters: measure policy, locals, composite key hash and modifier. The cancel button carries the
 * focus requester, so that requester can target it.
 */
package app.media;

import app.fluxoplay.tv.R;

public final class CancelContent implements BinaryOperation {
    public final String title;
    public final String message;
    public final Action onCancel;
    public final xr focusRequester;
    public final String dismissText;
    public final Action onDismiss;

    public CancelContent(String str, String str2, Action action, xr focusRequester, String str3, Action action2) {
        this.title = str;
        this.message = str2;
        this.onCancel = action;
        this.focusRequester = focusRequester;
        this.dismissText = str3;
        this.onDismiss = action2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerApi composerApi = (ComposerApi) obj;
        // The body is skipped only when the low two flag bits equal 2 and C() returns true. For
        // example, flags 2 with C() true call only Q(), while flags 3 or 0 always build the
        // dialog, because 3 & 3 = 3 and 0 & 3 = 0.
        if ((((Number) obj2).intValue() & 3) == 2 && ((qf) composerApi).C()) {
            ((qf) composerApi).Q();
        } else {
            // The outer modifier chain takes 20, 520 and 1.0f, then the Palette.background colour
            // with a 20-unit rounded shape, and finally 28, nested in that order.
            KJ dialogModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.f(androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.a.l(ModifierBase.companion, 20, 0.0f, 2), 520), 1.0f), Palette.background, ShapeFactory.createRoundedShape(20)), 28);
            o1 rowAlignment = PlayerHelper.ZERO_FRACTION;
            RowPolicy rowPolicy = RowLayoutFactory.rowPolicy(h5.b, rowAlignment, composerApi, 48);
            qf composer = (qf) composerApi;
            // P is captured here, before the node is set up. It is later passed with M() to gA.M,
            // and StringBuilders.reconcile runs when that check fails or when O is true.
            int i = composer.P;
            uQ compositionLocalMapCurrentCompositionLocalMap = composer.m();
            KJ modifierMaterialize = fA.O(composerApi, dialogModifier);
            ComposeCompanion.Companion.getClass();
            Hf nodeConstructor = ComposeNodeFactories.Constructor;
            composer.a0();
            // When O is true a node is created from nodeConstructor; otherwise j0() is called
            // instead. The setters below run in both cases.
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.j0();
            }
            ComposeSetter composeSetter = ComposeNodeFactories.SetMeasurePolicy;
            JsonHelpers.set(rowPolicy, composerApi, composeSetter);
            ComposeSetter composeSetter2 = ComposeNodeFactories.SetLocals;
            JsonHelpers.set(compositionLocalMapCurrentCompositionLocalMap, composerApi, composeSetter2);
            ComposeSetter composeSetter3 = ComposeNodeFactories.SetCompositeKeyHash;
            if (composer.O || !gA.M(composer.M(), i)) {
                StringBuilders.reconcile(i, composer, i, composeSetter3);
            }
            ComposeSetter composeSetter4 = ComposeNodeFactories.SetModifier;
            JsonHelpers.set(modifierMaterialize, composerApi, composeSetter4);
            LocalKey typographyLocal = TypographyLocal.KEY;
            // The title uses the headlineSmall style read from TypographyLocal and
            // TextAlignValue(3). The message uses the same alignment with bodyLarge and
            // Palette.secondary, and spacers of 10 and 24 surround it.
            TextComposable.Text(this.title, null, 0L, 0L, null, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, ((Typography) composer.k(typographyLocal)).headlineSmall, composerApi, 0, 0, 65022);
            SpacerComposable.Spacer(composerApi, androidx.compose.foundation.layout.a.h(ModifierBase.companion, 10));
            TextComposable.Text(this.message, null, Palette.secondary, 0L, null, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, ((Typography) composer.k(typographyLocal)).bodyLarge, composerApi, 0, 0, 65018);
            SpacerComposable.Spacer(composerApi, androidx.compose.foundation.layout.a.h(ModifierBase.companion, 24));
            // The inner row repeats the node setup with its own P, locals and modifier, and spaces
            // its two buttons 14 apart.
            RowPolicy buttonRowPolicy = RowLayout.Row(new SpacedArrangement(14), PlayerHelper.NEGATIVE_BIAS, composerApi, 6);
            int i2 = composer.P;
            uQ compositionLocalMapCurrentCompositionLocalMap2 = composer.m();
            KJ modifierMaterialize2 = fA.O(composerApi, ModifierBase.companion);
            composer.a0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.j0();
            }
            JsonHelpers.set(buttonRowPolicy, composerApi, composeSetter);
            JsonHelpers.set(compositionLocalMapCurrentCompositionLocalMap2, composerApi, composeSetter2);
            if (composer.O || !gA.M(composer.M(), i2)) {
                StringBuilders.reconcile(i2, composer, i2, composeSetter3);
            }
            JsonHelpers.set(modifierMaterialize2, composerApi, composeSetter4);
            // The cancel label comes from the set_cancel string resource, while the second button
            // shows the dismissText supplied by the caller.
            UiComponents.TextButton(StringResolverCompose.stringResource(R.string.set_cancel, composerApi), this.onCancel, androidx.compose.ui.focus.a.b(ModifierBase.companion, this.focusRequester), false, false, null, composerApi, 3072, 48);
            UiComponents.TextButton(this.dismissText, this.onDismiss, null, false, false, null, composerApi, 0, 60);
            // One p(true) call follows each of the two node setups: the first for the inner row,
            // then the outer node.
            composer.p(true);
            composer.p(true);
        }
        return UnitObject.INSTANCE;
    }
}
