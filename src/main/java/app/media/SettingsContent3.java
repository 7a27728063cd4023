/*
 * Compose content for the preferences section. Any kind other than 0 draws a section header whose
 * body is a new kind-0 instance. Kind 0 draws that body: live TV and group-variant rows, a quality
 * row only when AppSettings.isAutoplayNext is true, the hidden-categories count with a show-all
 * button when the set is not empty, and a summary of the remembered audio and subtitle tracks with
 * a forget button when either is set. The button actions are remembered in the composer and
 * rebuilt only when the context changes.
 */
package app.media;

import android.content.Context;

import app.fluxoplay.tv.R;

public final class SettingsContent3 implements BinaryOperation {
    public final int kind;
    public final Context context;

    public SettingsContent3(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        UnitObject unitObj = UnitObject.INSTANCE;
        Context context = this.context;
        switch (this.kind) {
            case 0:
                Marker5 composer = (Marker5) p1;
                int bitMask = ((Number) p2).intValue();
                // When the low two bits of p2 equal 2 and the composer reports that it is
                // skipping, it skips to the group end and returns. Any other mask value draws the
                // whole body.
                if ((bitMask & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unitObj;
                    }
                }
                // Headings use the titleMedium style and descriptions use bodyMedium, both taken
                // from the typography composition local.
                int stringRes = R.string.set_live_tv;
                String str = StringResolverCompose.resolveString(stringRes, composer);
                LocalKey localTypography = TypographyLocals.typography;
                TextComposable.Text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) ((Composer) composer).consume(localTypography)).titleMedium, composer, 0, 0, 65534);
                ModifierBase modifier = ModifierBase.DEFAULT_MODIFIER;
                // Spacing used throughout: 8 dp between a heading and its row, and 14 dp between
                // sections.
                float dpVal8 = (float) 8;
                SpacerComposable.Spacer(composer, androidx.compose.foundation.layout.a.h(modifier, dpVal8));

                h5 verticalArr = Arrangement.Top;
                SpacedArrangement spaceByDp12 = new SpacedArrangement((float) 12);
                SpacedArrangement spaceByDp10 = new SpacedArrangement((float) 10);
                // Each flow row passes spaced arrangements of 12 and 10, and the content comes
                // from AnimationSpecs ANIM_SPEC_D, E or F.
                FlowRowComposable.FlowRow(null, spaceByDp12, spaceByDp10, 0, 0, null, AnimationSpecs.ANIM_SPEC_D, composer, 1573296);

                int stringRes_proxy = R.string.set_group_variants_desc;
                float dpVal14 = (float) 14;
                String str_proxy = StringBuilders.buildString(modifier, dpVal14, composer, stringRes_proxy, composer);
                TextComposable.Text(str_proxy, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) ((Composer) composer).consume(localTypography)).bodyMedium, composer, 0, 0, 65534);
                SpacerComposable.Spacer(composer, androidx.compose.foundation.layout.a.h(modifier, dpVal8));
                FlowRowComposable.FlowRow(null, new SpacedArrangement((float) 12), new SpacedArrangement((float) 10), 0, 0, null, AnimationSpecs.ANIM_SPEC_E, composer, 1573296);

                Composer composerImpl_proxy = (Composer) composer;
                // This start/end pair wraps the optional quality block so the group structure
                // matches whether or not the block is drawn. Every startGroup here needs a
                // matching endGroup(false).
                composerImpl_proxy.startGroup(-1827502846);
                AppSettings appSettingsInstance = AppSettings.INSTANCE;
                // The autoplay setting controls whether the variant quality heading and its flow
                // row appear at all.
                if (AppSettings.isAutoplayNext()) {
                    float dpVal_10 = (float) 10;
                    int stringRes_proxy_2 = R.string.set_variant_quality;
                    String str_proxy_2 = StringBuilders.buildString(modifier, dpVal_10, composer, stringRes_proxy_2, composer);
                    TextComposable.Text(str_proxy_2, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl_proxy.consume(localTypography)).titleMedium, composer, 0, 0, 65534);
                    SpacerComposable.Spacer(composer, androidx.compose.foundation.layout.a.h(modifier, dpVal8));
                    FlowRowComposable.FlowRow(null, new SpacedArrangement((float) 12), new SpacedArrangement((float) 10), 0, 0, null, AnimationSpecs.ANIM_SPEC_F, composer, 1573296);
                }
                composerImpl_proxy.endGroup(false);

                SpacerComposable.Spacer(composer, androidx.compose.foundation.layout.a.h(modifier, dpVal14));
                HiddenKeySet snapshotStateList = AppSettings.guideSnapshots;
                int stringRes_proxy_3 = R.string.set_hidden_cats;
                int intSizeVar = snapshotStateList.size();
                // The number of hidden entries is passed into the heading format. For example,
                // three hidden entries format the resource with the argument 3.
                String str_proxy_3 = StringResolverCompose.resolveFormatted(stringRes_proxy_3, new Object[]{intSizeVar}, composer);
                TextComposable.Text(str_proxy_3, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl_proxy.consume(localTypography)).titleMedium, composer, 0, 0, 65534);
                int stringRes_proxy_4 = R.string.set_hide_hint;
                String str_proxy_4 = StringResolverCompose.resolveString(stringRes_proxy_4, composer);
                TextComposable.Text(str_proxy_4, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl_proxy.consume(localTypography)).bodyMedium, composer, 0, 0, 65534);
                composerImpl_proxy.startGroup(-1827467626);
                // The show-all button appears only when at least one entry is hidden. Its group is
                // still opened and closed when the button is absent.
                boolean prop = !snapshotStateList.isEmpty();
                Base64Codec emptyMarker = ComposerEmpty.EMPTY;
                if (prop) {
                    String str_proxy_5 = StringBuilders.buildString(modifier, dpVal8, composer, R.string.set_show_all, composer);
                    composerImpl_proxy.startGroup(-1827462121);
                    boolean bool = composerImpl_proxy.changed(context);
                    Object obj = composerImpl_proxy.rememberedValue();
                    // The remembered action is built on first composition, when the slot still
                    // holds the empty marker, or after the context changes. Otherwise the same
                    // ContextAction (kind 1 here) is reused.
                    if (bool || obj == emptyMarker) {
                        obj = new ContextAction(context, 1);
                        composerImpl_proxy.updateRememberedValue(obj);
                    }
                    Action clickAction = (Action) obj;
                    composerImpl_proxy.endGroup(false);
                    UiComponents.TextButton(str_proxy_5, clickAction, null, false, false, null, composer, 3072, 52);
                }
                composerImpl_proxy.endGroup(false);
                SpacerComposable.Spacer(composer, androidx.compose.foundation.layout.a.h(modifier, dpVal14));

                int stringRes_proxy_6 = R.string.set_audio_subs;
                String str_proxy_6 = StringResolverCompose.resolveString(stringRes_proxy_6, composer);
                TextComposable.Text(str_proxy_6, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl_proxy.consume(localTypography)).titleMedium, composer, 0, 0, 65534);

                PrefToggle prefVarA = AppSettings.audioTrack;
                String path_proxy = (String) prefVarA.getValue();
                composerImpl_proxy.startGroup(-1827446321);
                String strResolved_A = null;
                // If a stored audio value exists, it is formatted into the named-audio string.
                // Otherwise strResolved_A stays null for the fallback below.
                if (path_proxy != null) {
                    int stringRes_proxy_7 = R.string.set_audio_named;
                    strResolved_A = StringResolverCompose.resolveFormatted(stringRes_proxy_7, new Object[]{path_proxy}, composer);
                }
                composerImpl_proxy.endGroup(false);

                composerImpl_proxy.startGroup(-1827446957);
                // Only when no named label was built does this fall back to the default-audio
                // string, so strResolved_A is never null after this group.
                if (strResolved_A == null) {
                    int defaultFallback = R.string.set_audio_default;
                    strResolved_A = StringResolverCompose.resolveString(defaultFallback, composer);
                }
                composerImpl_proxy.endGroup(false);

                PrefToggle prefVarB = AppSettings.textTrack;
                String path_subtitles = (String) prefVarB.getValue();
                composerImpl_proxy.startGroup(-1827441427);
                String strResolved_B = null;
                // Subtitles follow the audio pattern: a named format when a value is stored, and
                // set_sub_none otherwise.
                if (path_subtitles != null) {
                    int stringRes_proxy_8 = R.string.set_sub_named;
                    strResolved_B = StringResolverCompose.resolveFormatted(stringRes_proxy_8, new Object[]{path_subtitles}, composer);
                }
                composerImpl_proxy.endGroup(false);

                composerImpl_proxy.startGroup(-1827442037);
                if (strResolved_B == null) {
                    int subtitleFallbackRes = R.string.set_sub_none;
                    strResolved_B = StringResolverCompose.resolveString(subtitleFallbackRes, composer);
                }
                composerImpl_proxy.endGroup(false);

                int trackMemoryRes_proxy = R.string.set_track_memory;
                // Both labels go into one formatted line, audio first and subtitles second.
                String str_proxy_9 = StringResolverCompose.resolveFormatted(trackMemoryRes_proxy, new Object[]{strResolved_A, strResolved_B}, composer);
                TextComposable.Text(str_proxy_9, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl_proxy.consume(localTypography)).bodyMedium, composer, 0, 0, 65534);

                boolean isAudioSelected = ((String) prefVarA.getValue()) != null;
                // The preference values are read again here rather than reused. The forget button
                // appears when either the audio or the subtitle value is non-null.
                if (isAudioSelected || (((String) prefVarB.getValue()) != null)) {
                    String str_proxy_10 = StringBuilders.buildString(modifier, dpVal8, composer, R.string.set_forget_langs, composer);
                    composerImpl_proxy.startGroup(-1827426857);
                    boolean bool_proxy = composerImpl_proxy.changed(context);
                    Object obj_proxy = composerImpl_proxy.rememberedValue();
                    if (bool_proxy || obj_proxy == emptyMarker) {
                        // Kind 2 of ContextAction is the forget action, remembered under the same
                        // context check as the show-all action.
                        obj_proxy = new ContextAction(context, 2);
                        composerImpl_proxy.updateRememberedValue(obj_proxy);
                    }
                    Action forgetLanguageAction = (Action) obj_proxy;
                    composerImpl_proxy.endGroup(false);
                    UiComponents.TextButton(str_proxy_10, forgetLanguageAction, null, false, false, null, composer, 3072, 52);
                }
                return unitObj;

            // Any kind other than 0 takes this header path after the same skip check.
            default:
                Marker5 composer_default = (Marker5) p1;
                int bitMask_default = ((Number) p2).intValue();
                if ((bitMask_default & 3) == 2) {
                    Composer composerImpl_d = (Composer) composer_default;
                    if (composerImpl_d.isSkipping()) {
                        composerImpl_d.skipToGroupEnd();
                        return unitObj;
                    }
                }
                String titleLabel_d = StringResolverCompose.resolveString(R.string.set_prefs, composer_default);
                // A new kind-0 instance is created on each call and wrapped as a composable lambda
                // with a fixed key, which becomes the section body.
                SettingsContent3 settingsInvoke2 = new SettingsContent3(context, 0);
                AppUtils.SectionHeader(titleLabel_d, ArraysUtil.composableLambda(-504784489, settingsInvoke2, composer_default), composer_default, 48);
                return unitObj;
        }
    }
}
