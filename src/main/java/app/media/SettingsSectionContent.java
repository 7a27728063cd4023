/*
 * Draws the body of one settings section as a Compose lambda: each static instance carries a
 * section id, and invoke switches on it to emit that section's chips, headers, texts or dialog
 * into the given composer. Every branch first checks the changed-flags argument and the composer's
 * skipping state, and skips to the end of its group when nothing needs redrawing. Chip click
 * handlers are created once and kept in remembered slots inside replaceable groups, so later
 * compositions reuse the same handler objects. Selected states are read from AppSettings each time
 * a branch draws, and every call returns the Unit instance.
 */
package app.media;

import app.fluxoplay.tv.R;

import java.util.Iterator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsSectionContent implements Function2 {
    /**
     * Ids 0 to 11 have their own case in invoke; any other id, including 12 used by
     * updateRequiredSection, falls to the default branch, which draws the update-required dialog.
     */
    public static final SettingsSectionContent autoNextSection = new SettingsSectionContent(0);
    public static final SettingsSectionContent hoursSection = new SettingsSectionContent(1);
    public static final SettingsSectionContent liveSection = new SettingsSectionContent(2);
    public static final SettingsSectionContent playbackSection = new SettingsSectionContent(3);
    public static final SettingsSectionContent aboutSection = new SettingsSectionContent(4);
    public static final SettingsSectionContent optionsSection = new SettingsSectionContent(5);
    public static final SettingsSectionContent updatesSection = new SettingsSectionContent(6);
    public static final SettingsSectionContent guideOffsetSection = new SettingsSectionContent(7);
    public static final SettingsSectionContent homeSection = new SettingsSectionContent(8);
    public static final SettingsSectionContent streamFormatSection = new SettingsSectionContent(9);
    public static final SettingsSectionContent bufferSection = new SettingsSectionContent(10);
    public static final SettingsSectionContent dnsSection = new SettingsSectionContent(11);
    public static final SettingsSectionContent updateRequiredSection = new SettingsSectionContent(12);
    /**
     * Fixed at construction; it is the only thing that makes one instance draw differently from
     * another.
     */
    public final int sectionId;

    public SettingsSectionContent(int sectionId) {
        this.sectionId = sectionId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.sectionId) {
            case 0: {
                Composer composer = (Composer) obj;
                // Same guard as every other case: the body runs unless both the flags say
                // unchanged and the composer is skipping.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    String autoNextLabel = StringResolverCompose.stringResource(R.string.set_auto_next, composer);
                    AppSettings settingsStore = AppSettings.INSTANCE;
                    // The auto-next chip shows AppSettings.autoNext as its selected state.
                    boolean autoNextEnabled = ((Boolean) AppSettings.autoNext.getValue()).booleanValue();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The group with a fixed key holds one remembered slot: on first composition
                    // it reads ComposerEmpty and stores a new PrefsAction(4), and on later
                    // compositions the same object comes back, so FilterChip gets a stable click
                    // handler.
                    composerImpl.startReplaceableGroup(1824783245);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (rememberedValue == ComposerEmpty.INSTANCE) {
                        rememberedValue = new PrefsAction(4);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Action onClick = (Action) rememberedValue;
                    // The group must be closed before FilterChip is called so the chip's own slots
                    // are not counted inside it.
                    composerImpl.endGroup(false);
                    AppUtils.FilterChip(autoNextLabel, autoNextEnabled, null, onClick, composerImpl, 3072, 4);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    composerImpl2.startReplaceableGroup(-962623568);
                    // Draws one chip for each of 2, 3 and 4, each with a plural label from
                    // R.plurals.set_hours, then a fourth Off chip for value 0.
                    Iterator iterator = ArrayUtils.asList(new Integer[]{2, 3, 4}).iterator();
                    Object empty = ComposerEmpty.INSTANCE;
                    while (iterator.hasNext()) {
                        int hours = ((Number) iterator.next()).intValue();
                        // The quantity chooses the plural form and is also the format argument, so
                        // the value 2 gives the set_hours form for two with 2 filled in; the
                        // Resources come from the composition's local Context.
                        String hoursLabel = ComposeNodeUpdater.getLocalContext(composerImpl2).getResources().getQuantityString(R.plurals.set_hours, hours, new Object[]{Integer.valueOf(hours)});
                        AppSettings settingsStore = AppSettings.INSTANCE;
                        // A chip is selected when AppSettings.retryCount equals its value. With
                        // retryCount 3 only the middle chip is marked. A value outside 0, 2, 3 and
                        // 4 leaves all four chips unselected.
                        boolean selected = ((Number) AppSettings.retryCount.getValue()).intValue() == hours;
                        // Each loop pass opens its own group so every hour chip has its own
                        // remembered slot.
                        composerImpl2.startReplaceableGroup(-324354469);
                        // Unlike the fixed chips, this handler is keyed on the value: when changed
                        // reports a different hours value for this slot, or the slot is empty, a
                        // new HoursSelectAction is stored; otherwise the stored one is reused.
                        boolean changed = composerImpl2.changed(hours);
                        Object rememberedHours = composerImpl2.rememberedValue();
                        if (changed || rememberedHours == empty) {
                            rememberedHours = new HoursSelectAction(hours, 0);
                            composerImpl2.updateRememberedValue(rememberedHours);
                        }
                        Action onHoursClick = (Action) rememberedHours;
                        composerImpl2.endGroup(false);
                        AppUtils.FilterChip(hoursLabel, selected, null, onHoursClick, composerImpl2, 0, 4);
                    }
                    // Closes the group opened before the loop, which wraps all three hour chips.
                    composerImpl2.endGroup(false);
                    String offLabel = StringResolverCompose.stringResource(R.string.set_off, composerImpl2);
                    AppSettings settingsStore = AppSettings.INSTANCE;
                    // The Off chip is selected only when retryCount is exactly 0.
                    boolean offSelected = ((Number) AppSettings.retryCount.getValue()).intValue() == 0;
                    composerImpl2.startReplaceableGroup(-962614820);
                    // The Off handler is not keyed on anything, so it is created once and kept for
                    // the life of the slot.
                    Object rememberedOff = composerImpl2.rememberedValue();
                    if (rememberedOff == empty) {
                        rememberedOff = new PrefsAction(5);
                        composerImpl2.updateRememberedValue(rememberedOff);
                    }
                    Action onOffClick = (Action) rememberedOff;
                    composerImpl2.endGroup(false);
                    AppUtils.FilterChip(offLabel, offSelected, null, onOffClick, composerImpl2, 3072, 4);
                    break;
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                    break;
                }
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer3).getSkipping()) {
                    // Draws five title and description pairs, each resolved from string resources
                    // and each followed by a SectionDivider carrying its own content spec.
                    AppUtils.TitleSubtitle(StringResolverCompose.stringResource(R.string.set_live_format, composer3), StringResolverCompose.stringResource(R.string.set_live_format_hint, composer3), composer3, 0);
                    AppUtils.SectionDivider(false, AnimationSpecs.LIVE_FORMAT_CONTENT, composer3, 48, 1);
                    AppUtils.TitleSubtitle(StringResolverCompose.stringResource(R.string.set_video_buffer, composer3), StringResolverCompose.stringResource(R.string.set_video_buffer_desc, composer3), composer3, 0);
                    AppUtils.SectionDivider(false, AnimationSpecs.VIDEO_BUFFER_CONTENT, composer3, 48, 1);
                    AppUtils.TitleSubtitle(StringResolverCompose.stringResource(R.string.set_secure_dns, composer3), StringResolverCompose.stringResource(R.string.set_secure_dns_desc, composer3), composer3, 0);
                    AppUtils.SectionDivider(false, AnimationSpecs.SECURE_DNS_CONTENT, composer3, 48, 1);
                    AppUtils.TitleSubtitle(StringResolverCompose.stringResource(R.string.set_series, composer3), StringResolverCompose.stringResource(R.string.set_series_desc, composer3), composer3, 0);
                    AppUtils.SectionDivider(false, AnimationSpecs.SERIES_CONTENT, composer3, 48, 1);
                    AppUtils.TitleSubtitle(StringResolverCompose.stringResource(R.string.set_still_watching, composer3), StringResolverCompose.stringResource(R.string.set_still_watching_desc, composer3), composer3, 0);
                    // The last divider differs from the four before it: its first argument is true
                    // and its two flag values are 54 and 0 rather than 48 and 1.
                    AppUtils.SectionDivider(true, AnimationSpecs.STILL_WATCHING_CONTENT, composer3, 54, 0);
                    break;
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                    break;
                }
            }
            case 3: {
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer4).getSkipping()) {
                    // This section is only a header whose body is AnimationSpecs.PLAYBACK_CONTENT.
                    AppUtils.SectionHeader(StringResolverCompose.stringResource(R.string.set_playback, composer4), AnimationSpecs.PLAYBACK_CONTENT, composer4, 48);
                    break;
                } else {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                    break;
                }
            }
            case 4: {
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer5).getSkipping()) {
                    // Starts with a fixed label string in the theme's titleMedium style, read from
                    // TypographyLocal on the current composer.
                    TextComposable.Text("SampleTV 0.1.17", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) ((ComposerImpl) composer5).consume(TypographyLocal.KEY)).titleMedium, composer5, 0, 0, 65534);
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    String disclaimer = ComposerInsertion.stringResource(modifierCompanion, 6, composer5, R.string.set_disclaimer, composer5);
                    ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                    // The disclaimer uses the bodyMedium style from the same typography.
                    TextComposable.Text(disclaimer, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl5.consume(TypographyLocal.KEY)).bodyMedium, composer5, 0, 0, 65534);
                    // Each TitledText pairs a resolved label with a fixed address string.
                    AppUtils.TitledText(ComposerInsertion.stringResource(modifierCompanion, 8, composer5, R.string.set_privacy, composer5), "https://legal.example/privacy", composer5, 48);
                    AppUtils.TitledText(StringResolverCompose.stringResource(R.string.set_terms, composer5), "https://legal.example/terms", composer5, 48);
                    // Each credit line sits in its own replaceable group, so whichever of the two
                    // cachedConfig flags is set, the group structure stays the same between
                    // compositions.
                    composerImpl5.startReplaceableGroup(-734815701);
                    ConfigData configData = RemoteConfig.DEFAULT_CONFIG;
                    // The first credit line shows only while cachedConfig.tmdbEnabled is true; it
                    // is drawn muted at size 12 sp.
                    if (RemoteConfig.cachedConfig.tmdbEnabled) {
                        TextComposable.Text(ComposerInsertion.stringResource(modifierCompanion, 6, composer5, R.string.set_tmdb, composer5), null, Palette.muted, TextUnitFactory.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 3072, 0, 131058);
                    }
                    composerImpl5.endGroup(false);
                    composerImpl5.startReplaceableGroup(-734807238);
                    // The second credit line shows only while cachedConfig.opensubsEnabled is
                    // true, in the same muted 12 sp style.
                    if (RemoteConfig.cachedConfig.opensubsEnabled) {
                        TextComposable.Text(StringResolverCompose.stringResource(R.string.set_opensubs, composer5), null, Palette.muted, TextUnitFactory.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 3072, 0, 131058);
                    }
                    composerImpl5.endGroup(false);
                    String[] abis = AppInstallInfo.supportedAbis;
                    String str = AppInstallInfo.installer;
                    // A null installer is first turned into an empty string and an empty string
                    // into null, so the spacer and copy-id line appear only when the installer
                    // string has at least one character.
                    if (str == null) {
                        str = "";
                    }
                    if (str.length() <= 0) {
                        str = null;
                    }
                    if (str != null) {
                        SpacerComposable.Spacer(composer5, androidx.compose.foundation.layout.a.h(modifierCompanion, 6));
                        // The installer string is the single format argument of set_copy_id, drawn
                        // muted at 11 sp.
                        TextComposable.Text(StringResolverCompose.stringResourceWithArgs(R.string.set_copy_id, new Object[]{str}, composer5), null, Palette.muted, TextUnitFactory.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 3072, 0, 131058);
                    }
                    break;
                } else {
                    ((ComposerImpl) composer5).skipToGroupEnd();
                    break;
                }
            }
            case 5: {
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer6).getSkipping()) {
                    // The options section delegates entirely to SetupUtils.SetUpStatus.
                    SetupUtils.SetUpStatus(0, composer6);
                    break;
                } else {
                    ((ComposerImpl) composer6).skipToGroupEnd();
                    break;
                }
            }
            case 6: {
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer7).getSkipping()) {
                    // Draws two headers in order: about, then updates, each with its own content
                    // spec.
                    AppUtils.SectionHeader(StringResolverCompose.stringResource(R.string.set_about, composer7), AnimationSpecs.ABOUT_CONTENT, composer7, 48);
                    AppUtils.SectionHeader(ComposerInsertion.stringResource(ModifierCompanion.INSTANCE, 20, composer7, R.string.set_updates, composer7), AnimationSpecs.UPDATES_CONTENT, composer7, 48);
                    break;
                } else {
                    ((ComposerImpl) composer7).skipToGroupEnd();
                    break;
                }
            }
            case 7: {
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer8).getSkipping()) {
                    Object arrangement = Arrangement.Start;
                    // The guide-offset content goes into a flow row with spaced arrangements of 12
                    // and 10, ahead of the title, description, spacer and counter.
                    FlowRowComposable.FlowRow(null, new SpacedArrangement(12), new SpacedArrangement(10), 0, 0, null, AnimationSpecs.GUIDE_OFFSET_CONTENT, composer8, 1573296);
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    String guideOffsetTitle = ComposerInsertion.stringResource(modifierCompanion, 14, composer8, R.string.set_guide_offset, composer8);
                    ComposerImpl composerImpl8 = (ComposerImpl) composer8;
                    // Title and description use titleMedium and bodyMedium from the composition's
                    // typography.
                    TextComposable.Text(guideOffsetTitle, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl8.consume(TypographyLocal.KEY)).titleMedium, composer8, 0, 0, 65534);
                    TextComposable.Text(StringResolverCompose.stringResource(R.string.set_guide_offset_desc, composer8), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl8.consume(TypographyLocal.KEY)).bodyMedium, composer8, 0, 0, 65534);
                    SpacerComposable.Spacer(composer8, androidx.compose.foundation.layout.a.h(modifierCompanion, 10));
                    // The counter is drawn last, below a spacer of 10.
                    AppUtils.HoursCounter(0, composer8);
                    break;
                } else {
                    ((ComposerImpl) composer8).skipToGroupEnd();
                    break;
                }
            }
            case 8: {
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer9).getSkipping()) {
                    // This section is only a header whose body is AnimationSpecs.HOME_CONTENT.
                    AppUtils.SectionHeader(StringResolverCompose.stringResource(R.string.set_home, composer9), AnimationSpecs.HOME_CONTENT, composer9, 48);
                    break;
                } else {
                    ((ComposerImpl) composer9).skipToGroupEnd();
                    break;
                }
            }
            case 9: {
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer10).getSkipping()) {
                    String tsLabel = StringResolverCompose.stringResource(R.string.set_mpegts_default, composer10);
                    AppSettings settingsStore = AppSettings.INSTANCE;
                    // Two chips for the live stream format; each is selected only when
                    // getLiveFormat() equals its value exactly, ts or m3u8, so any other stored
                    // value leaves both unselected.
                    boolean tsSelected = Intrinsics.areEqual(AppSettings.getLiveFormat(), "ts");
                    ComposerImpl composerImpl10 = (ComposerImpl) composer10;
                    composerImpl10.startReplaceableGroup(-1273179682);
                    Object rememberedTs = composerImpl10.rememberedValue();
                    Object empty = ComposerEmpty.INSTANCE;
                    if (rememberedTs == empty) {
                        // PrefsAction 11 and 12 are the handlers for the two format chips, each
                        // remembered in its own group.
                        rememberedTs = new PrefsAction(11);
                        composerImpl10.updateRememberedValue(rememberedTs);
                    }
                    Action backCallback = (Action) rememberedTs;
                    composerImpl10.endGroup(false);
                    AppUtils.FilterChip(tsLabel, tsSelected, null, backCallback, composerImpl10, 3072, 4);
                    boolean hlsSelected = Intrinsics.areEqual(AppSettings.getLiveFormat(), "m3u8");
                    composerImpl10.startReplaceableGroup(-1273176416);
                    Object rememberedHls = composerImpl10.rememberedValue();
                    if (rememberedHls == empty) {
                        rememberedHls = new PrefsAction(12);
                        composerImpl10.updateRememberedValue(rememberedHls);
                    }
                    Action backCallback2 = (Action) rememberedHls;
                    composerImpl10.endGroup(false);
                    // The second chip's label is a literal string rather than a string resource.
                    AppUtils.FilterChip("HLS (m3u8)", hlsSelected, null, backCallback2, composerImpl10, 3078, 4);
                    break;
                } else {
                    ((ComposerImpl) composer10).skipToGroupEnd();
                    break;
                }
            }
            case 10: {
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer11).getSkipping()) {
                    String autoLabel = StringResolverCompose.stringResource(R.string.set_buffer_auto, composer11);
                    AppSettings settingsStore = AppSettings.INSTANCE;
                    // All three buffer chips compare the same videoBuffer preference with auto,
                    // small and large; a stored value matching none of them leaves every chip
                    // unselected.
                    PrefToggle stateFlow = AppSettings.videoBuffer;
                    boolean autoSelected = Intrinsics.areEqual((String) stateFlow.getValue(), "auto");
                    ComposerImpl composerImpl11 = (ComposerImpl) composer11;
                    // Separate group keys give each chip its own remembered slot, so the three
                    // handlers are created once and kept apart.
                    composerImpl11.startReplaceableGroup(234388290);
                    Object rememberedAuto = composerImpl11.rememberedValue();
                    Object empty = ComposerEmpty.INSTANCE;
                    if (rememberedAuto == empty) {
                        rememberedAuto = new PrefsAction(13);
                        composerImpl11.updateRememberedValue(rememberedAuto);
                    }
                    Action onAutoClick = (Action) rememberedAuto;
                    composerImpl11.endGroup(false);
                    AppUtils.FilterChip(autoLabel, autoSelected, null, onAutoClick, composerImpl11, 3072, 4);
                    // The small and large labels are resolved through the ComposerImpl, the same
                    // composer cast once above.
                    String smallLabel = StringResolverCompose.stringResource(R.string.set_buffer_small, composerImpl11);
                    boolean smallSelected = Intrinsics.areEqual((String) stateFlow.getValue(), "small");
                    composerImpl11.startReplaceableGroup(234392643);
                    Object rememberedSmall = composerImpl11.rememberedValue();
                    if (rememberedSmall == empty) {
                        rememberedSmall = new PrefsAction(14);
                        composerImpl11.updateRememberedValue(rememberedSmall);
                    }
                    Action onSmallClick = (Action) rememberedSmall;
                    composerImpl11.endGroup(false);
                    AppUtils.FilterChip(smallLabel, smallSelected, null, onSmallClick, composerImpl11, 3072, 4);
                    String largeLabel = StringResolverCompose.stringResource(R.string.set_buffer_large, composerImpl11);
                    boolean largeSelected = Intrinsics.areEqual((String) stateFlow.getValue(), "large");
                    composerImpl11.startReplaceableGroup(234397027);
                    Object rememberedLarge = composerImpl11.rememberedValue();
                    if (rememberedLarge == empty) {
                        rememberedLarge = new PrefsAction(15);
                        composerImpl11.updateRememberedValue(rememberedLarge);
                    }
                    Action onLargeClick = (Action) rememberedLarge;
                    composerImpl11.endGroup(false);
                    AppUtils.FilterChip(largeLabel, largeSelected, null, onLargeClick, composerImpl11, 3072, 4);
                    break;
                } else {
                    ((ComposerImpl) composer11).skipToGroupEnd();
                    break;
                }
            }
            case 11: {
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer12).getSkipping()) {
                    // The DNS section reuses the buffer section's auto label; getDnsMode() is
                    // compared with auto, cloudflare, google and system, and is called again for
                    // each chip.
                    String autoLabel = StringResolverCompose.stringResource(R.string.set_buffer_auto, composer12);
                    AppSettings settingsStore = AppSettings.INSTANCE;
                    boolean autoSelected = Intrinsics.areEqual(AppSettings.getDnsMode(), "auto");
                    ComposerImpl composerImpl12 = (ComposerImpl) composer12;
                    composerImpl12.startReplaceableGroup(1741957951);
                    Object rememberedAuto = composerImpl12.rememberedValue();
                    Object empty = ComposerEmpty.INSTANCE;
                    if (rememberedAuto == empty) {
                        rememberedAuto = new PrefsAction(16);
                        composerImpl12.updateRememberedValue(rememberedAuto);
                    }
                    Action onAutoClick = (Action) rememberedAuto;
                    composerImpl12.endGroup(false);
                    AppUtils.FilterChip(autoLabel, autoSelected, null, onAutoClick, composerImpl12, 3072, 4);
                    boolean cloudflareSelected = Intrinsics.areEqual(AppSettings.getDnsMode(), "cloudflare");
                    composerImpl12.startReplaceableGroup(1741961285);
                    Object rememberedCloudflare = composerImpl12.rememberedValue();
                    if (rememberedCloudflare == empty) {
                        rememberedCloudflare = new PrefsAction(17);
                        composerImpl12.updateRememberedValue(rememberedCloudflare);
                    }
                    Action onCloudflareClick = (Action) rememberedCloudflare;
                    composerImpl12.endGroup(false);
                    // The two provider chips use literal labels, while auto and device DNS use
                    // string resources.
                    AppUtils.FilterChip("Cloudflare", cloudflareSelected, null, onCloudflareClick, composerImpl12, 3078, 4);
                    boolean googleSelected = Intrinsics.areEqual(AppSettings.getDnsMode(), "google");
                    composerImpl12.startReplaceableGroup(1741964545);
                    Object rememberedGoogle = composerImpl12.rememberedValue();
                    if (rememberedGoogle == empty) {
                        rememberedGoogle = new PrefsAction(18);
                        composerImpl12.updateRememberedValue(rememberedGoogle);
                    }
                    Action onGoogleClick = (Action) rememberedGoogle;
                    composerImpl12.endGroup(false);
                    AppUtils.FilterChip("Google", googleSelected, null, onGoogleClick, composerImpl12, 3078, 4);
                    String deviceDnsLabel = StringResolverCompose.stringResource(R.string.set_device_dns, composerImpl12);
                    boolean systemSelected = Intrinsics.areEqual(AppSettings.getDnsMode(), "system");
                    composerImpl12.startReplaceableGroup(1741968673);
                    Object rememberedSystem = composerImpl12.rememberedValue();
                    if (rememberedSystem == empty) {
                        rememberedSystem = new PrefsAction(19);
                        composerImpl12.updateRememberedValue(rememberedSystem);
                    }
                    Action onSystemClick = (Action) rememberedSystem;
                    composerImpl12.endGroup(false);
                    // The device DNS chip is selected only when the mode is exactly system.
                    AppUtils.FilterChip(deviceDnsLabel, systemSelected, null, onSystemClick, composerImpl12, 3072, 4);
                    break;
                } else {
                    ((ComposerImpl) composer12).skipToGroupEnd();
                    break;
                }
            }
            default: {
                Composer composer13 = (Composer) obj;
                // The update-required dialog: one column node holding a headline, a spacer, a
                // muted explanation, another spacer and the setup screen.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer13).getSkipping()) {
                    ModifierCompanion modifierCompanion2 = ModifierCompanion.INSTANCE;
                    // The modifier chain combines Palette.surface with a rounded shape of 20 and
                    // the layout arguments 560 and 36, and is applied to the column node below.
                    Modifier dialogModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.p(modifierCompanion2, 560), Palette.surface, ShapeFactory.createRoundedShape(20)), 36);
                    o1 alignmentLine = Alignments.CENTER_HORIZONTALLY;
                    // The measure policy is built from Arrangement.Top and horizontal centre
                    // alignment.
                    RowMeasurePolicy measurePolicy = RowLayoutFactory.measurePolicy(Arrangement.Top, alignmentLine, composer13, 48);
                    ComposerImpl composerImpl13 = (ComposerImpl) composer13;
                    // The compound key hash and composition locals are captured before the node is
                    // emitted so they can be written into it below.
                    int compoundKeyHash = composerImpl13.compoundKeyHash;
                    CompositionLocalMap localMap = composerImpl13.currentCompositionLocalMap();
                    Modifier materializedModifier = ModifierMaterializer.materialize(composer13, dialogModifier);
                    ComposeCompanion.INSTANCE.getClass();
                    Hf constructor = ComposeNodeFactories.Constructor;
                    // Emit the column node: create it while inserting, otherwise reuse the existing one
                    composerImpl13.startReusableNode();
                    // A new node is created only while the composer is inserting; on recomposition
                    // the existing node is reused.
                    if (composerImpl13.inserting) {
                        composerImpl13.createNode(constructor);
                    } else {
                        composerImpl13.useNode();
                    }
                    // Node properties are written in order: measure policy, composition locals,
                    // key hash, then the materialised modifier.
                    ComposeNodeUpdater.set(measurePolicy, composer13, ComposeNodeFactories.SetMeasurePolicy);
                    ComposeNodeUpdater.set(localMap, composer13, ComposeNodeFactories.SetResolvedCompositionLocals);
                    ComposeSetter composeSetter = ComposeNodeFactories.SetCompositeKeyHash;
                    // The key hash is written when inserting or when the remembered value differs
                    // from the current hash, so an unchanged node skips the write.
                    if (composerImpl13.inserting || !Intrinsics.areEqual(composerImpl13.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                        ComposerInsertion.apply(compoundKeyHash, composerImpl13, compoundKeyHash, composeSetter);
                    }
                    ComposeNodeUpdater.set(materializedModifier, composer13, ComposeNodeFactories.SetModifier);
                    String title = StringResolverCompose.stringResource(R.string.ui_update_required_title, composer13);
                    TextComposable.Text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl13.consume(TypographyLocal.KEY)).headlineSmall, composer13, 0, 0, 65534);
                    SpacerComposable.Spacer(composer13, androidx.compose.foundation.layout.a.h(modifierCompanion2, 10));
                    // The self-update message is resolved inside its own replaceable group.
                    composerImpl13.startReplaceableGroup(-842685668);
                    String selfString = StringResolverCompose.stringResource(R.string.ui_update_required_self, composer13);
                    composerImpl13.endGroup(false);
                    // The explanation is drawn muted in the bodyLarge style with a TextAlignValue
                    // of 3.
                    TextComposable.Text(selfString, null, Palette.muted, 0L, null, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, ((Typography) composerImpl13.consume(TypographyLocal.KEY)).bodyLarge, composer13, 0, 0, 65018);
                    SpacerComposable.Spacer(composer13, androidx.compose.foundation.layout.a.h(modifierCompanion2, 22));
                    SetupUtils.SetUpScreen(0, composer13);
                    // Closes the group begun with startReusableNode; every other group in this
                    // class closes with false.
                    composerImpl13.endGroup(true);
                    break;
                } else {
                    ((ComposerImpl) composer13).skipToGroupEnd();
                    break;
                }
            }
        }
        // Every branch, drawn or skipped, ends here and returns Unit.
        return UnitObject.INSTANCE;
    }
}
