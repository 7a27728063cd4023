/*
 * Composable body for LicenseActivity, chosen by kind. Kind 0 emits a layout node and calls
 * PlayerUiKt.LicenseScreen with the device state, the activity's launched and loading flags, and
 * two remembered callbacks. Any other kind wraps a kind-0 instance for the same activity in a
 * composable lambda and renders it through ComposeHost.render. Both branches return Unit, and both
 * skip their work when the composer allows it.
 */
package app.media;

import app.tela.player.LicenseActivity;

import app.media.gA;

public final class LicenseContent implements BinaryOperation {
    public final int kind;
    public final LicenseActivity activity;

    public LicenseContent(LicenseActivity licenseActivity, int i) {
        this.kind = i;
        this.activity = licenseActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitObject unitObject = UnitObject.INSTANCE;
        switch (this.kind) {
            case 0:
                Marker5 marker5 = (Marker5) obj;
                // If the low two bits of the int argument equal 2 and canSkip is true, the whole
                // group is skipped and no node is emitted.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composer = (Composer) marker5;
                    if (composer.canSkip()) {
                        composer.skipGroup();
                        return unitObject;
                    }
                }
                Modifier b = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.c, Palette.background, ArraysUtil.defaultShape);
                MeasurePolicy measurePolicyFor = Surface2.measurePolicyFor(PlayerHelper.BOTTOM_LEFT, false);
                Composer composer2 = (Composer) marker5;
                int i = composer2.compositeKey;
                CompositionLocalMap currentCompositionLocals = composer2.currentCompositionLocals();
                Modifier materialize = DelayKt.materialize(marker5, b);
                Hf compositionLocalDefault = ComposeNodeFactories.constructor;
                // startNode must come first; createNode runs on insertion and useNode on
                // recomposition, before the setNodeValue calls apply the measure policy, locals,
                // composite key and modifier.
                composer2.startNode();
                if (composer2.inserting) {
                    composer2.createNode(compositionLocalDefault);
                } else {
                    composer2.useNode();
                }
                JsonHelpers.setNodeValue(measurePolicyFor, marker5, ComposeNodeFactories.setMeasurePolicy);
                JsonHelpers.setNodeValue(currentCompositionLocals, marker5, ComposeNodeFactories.setLocals);
                ComposeSetter composeSetter = ComposeNodeFactories.setCompositeKeyHash;
                // The composite key hash is written only while inserting or when the remembered
                // value differs from the current key.
                if (composer2.inserting || !gA.M(composer2.rememberedValue(), Integer.valueOf(i))) {
                    StringBuilders.insertChild(i, composer2, i, composeSetter);
                }
                JsonHelpers.setNodeValue(materialize, marker5, ComposeNodeFactories.setModifier);
                DeviceApi deviceApi = DeviceApi.INSTANCE;
                DeviceState deviceState = DeviceApi.getDeviceState();
                int i2 = LicenseActivity.DEFAULT_VALUE;
                LicenseActivity licenseActivity = this.activity;
                boolean booleanValue = ((Boolean) licenseActivity.launched.getValue()).booleanValue();
                boolean booleanValue2 = ((Boolean) licenseActivity.loading.getValue()).booleanValue();
                // Each callback is cached in its own group with a fixed key. It is rebuilt only
                // when the activity instance has changed or nothing has been remembered yet, which
                // shows as the EMPTY sentinel.
                composer2.startGroup(613262300);
                boolean changed = composer2.changed(licenseActivity);
                Object rememberedValue = composer2.rememberedValue();
                Base64Codec base64Codec = ComposerEmpty.EMPTY;
                if (changed || rememberedValue == base64Codec) {
                    rememberedValue = new ActivityLambda(licenseActivity, 2);
                    composer2.updateRememberedValue(rememberedValue);
                }
                Action action = (Action) rememberedValue;
                composer2.endGroup(false);
                composer2.startGroup(613263280);
                boolean changed2 = composer2.changed(licenseActivity);
                Object rememberedValue2 = composer2.rememberedValue();
                if (changed2 || rememberedValue2 == base64Codec) {
                    // The second callback is a function reference to the activity's finish()
                    // method.
                    FocusTask finishRef = new FocusTask(0, licenseActivity, LicenseActivity.class, "finish", "finish()V", 0, 4);
                    composer2.updateRememberedValue(finishRef);
                    rememberedValue2 = finishRef;
                }
                FunctionAdapter functionAdapter = (FunctionAdapter) rememberedValue2;
                composer2.endGroup(false);
                PlayerUiKt.LicenseScreen(deviceState, booleanValue, booleanValue2, action, (Action) functionAdapter, marker5, 0);
                // endGroup(true) closes the node that startNode opened above.
                composer2.endGroup(true);
                return unitObject;
            default:
                Marker5 marker52 = (Marker5) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composer3 = (Composer) marker52;
                    if (composer3.canSkip()) {
                        composer3.skipGroup();
                        return unitObject;
                    }
                }
                // The inner content is a kind-0 LicenseContent under a fixed key, rendered with
                // the flags value 6.
                ComposeHost.render(ArraysUtil.composableLambda(-1685586480, new LicenseContent(this.activity, 0), marker52), marker52, 6);
                return unitObject;
        }
    }
}
