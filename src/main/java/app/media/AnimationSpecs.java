/*
 * Holds sixteen AnimationSpec constants and ten aliases of them, for the settings screens to read
 * under a header or row name. Each constant is built once in the static initializer from an int, a
 * content value and false. Four of the contents are MotionStyle values and twelve are
 * SettingsSectionContent sections. Apart from that one-time construction, nothing here is
 * computed; the tween helper only forwards its arguments. The class is abstract and has only
 * static members.
 */
package app.media;

public abstract class AnimationSpecs {

    public static final AnimationSpec ANIM_SPEC_A;

    public static final AnimationSpec ANIM_SPEC_B;

    public static final AnimationSpec ANIM_SPEC_C;

    public static final AnimationSpec ANIM_SPEC_D;

    public static final AnimationSpec ANIM_SPEC_E;

    public static final AnimationSpec ANIM_SPEC_F;

    public static final AnimationSpec ANIM_SPEC_G;

    public static final AnimationSpec ANIM_SPEC_H;

    public static final AnimationSpec ANIM_SPEC_I;

    public static final AnimationSpec ANIM_SPEC_J;

    public static final AnimationSpec ANIM_SPEC_K;

    public static final AnimationSpec ANIM_SPEC_L;

    public static final AnimationSpec ANIM_SPEC_M;

    public static final AnimationSpec ANIM_SPEC_N;

    public static final AnimationSpec ANIM_SPEC_O;

    public static final AnimationSpec ANIM_SPEC_P;

    static {
        // Static initializers run in textual order, so this block must stay above the alias
        // fields. If the aliases were moved before it, they would read these constants while they
        // are still null.
        MotionStyle styleF = MotionStyle.STYLE_F;
        // Every spec gets false as its third argument, so the sixteen entries differ only in the
        // int and the content.
        ANIM_SPEC_A = new AnimationSpec(-1796426829, styleF, false);
        SettingsSectionContent guideOffset = SettingsSectionContent.guideOffsetSection;
        ANIM_SPEC_B = new AnimationSpec(1679491448, guideOffset, false);
        SettingsSectionContent home = SettingsSectionContent.homeSection;
        ANIM_SPEC_C = new AnimationSpec(-1755830737, home, false);
        MotionStyle styleG = MotionStyle.STYLE_G;
        ANIM_SPEC_D = new AnimationSpec(314264530, styleG, false);
        MotionStyle styleI = MotionStyle.STYLE_I;
        ANIM_SPEC_E = new AnimationSpec(1140515259, styleI, false);
        MotionStyle styleJ = MotionStyle.STYLE_J;
        ANIM_SPEC_F = new AnimationSpec(-519431401, styleJ, false);
        SettingsSectionContent streamFormat = SettingsSectionContent.streamFormatSection;
        ANIM_SPEC_G = new AnimationSpec(-1179425567, streamFormat, false);
        SettingsSectionContent buffer = SettingsSectionContent.bufferSection;
        ANIM_SPEC_H = new AnimationSpec(1184267978, buffer, false);
        SettingsSectionContent dns = SettingsSectionContent.dnsSection;
        ANIM_SPEC_I = new AnimationSpec(-2057662551, dns, false);
        SettingsSectionContent autoNext = SettingsSectionContent.autoNextSection;
        ANIM_SPEC_J = new AnimationSpec(-1004625784, autoNext, false);
        SettingsSectionContent hours = SettingsSectionContent.hoursSection;
        ANIM_SPEC_K = new AnimationSpec(48410983, hours, false);
        SettingsSectionContent live = SettingsSectionContent.liveSection;
        ANIM_SPEC_L = new AnimationSpec(1605906870, live, false);
        SettingsSectionContent playback = SettingsSectionContent.playbackSection;
        ANIM_SPEC_M = new AnimationSpec(-1829415315, playback, false);
        SettingsSectionContent about = SettingsSectionContent.aboutSection;
        ANIM_SPEC_N = new AnimationSpec(-651953645, about, false);
        SettingsSectionContent options = SettingsSectionContent.optionsSection;
        ANIM_SPEC_O = new AnimationSpec(924045450, options, false);
        SettingsSectionContent updates = SettingsSectionContent.updatesSection;
        ANIM_SPEC_P = new AnimationSpec(207691466, updates, false);
    }

    // The settings sections read these under the name of the header or row they fill. What fills
    // it is another section or style: under the Home header stands the guide-offset section, so a
    // section never holds itself.
    public static final AnimationSpec GUIDE_OFFSET_CONTENT = ANIM_SPEC_A;
    public static final AnimationSpec HOME_CONTENT = ANIM_SPEC_B;
    /**
     * The names and contents pair up like this: the live-format slot holds the stream-format
     * section, video buffer holds the buffer section, secure DNS holds the DNS section, series
     * holds the auto-next section and still-watching holds the hours section.
     */
    public static final AnimationSpec LIVE_FORMAT_CONTENT = ANIM_SPEC_G;
    public static final AnimationSpec VIDEO_BUFFER_CONTENT = ANIM_SPEC_H;
    public static final AnimationSpec SECURE_DNS_CONTENT = ANIM_SPEC_I;
    public static final AnimationSpec SERIES_CONTENT = ANIM_SPEC_J;
    public static final AnimationSpec STILL_WATCHING_CONTENT = ANIM_SPEC_K;
    /**
     * PLAYBACK_CONTENT takes the spec with the live section, ABOUT_CONTENT the about section and
     * UPDATES_CONTENT the options section. Specs C, D, E, F, M and P have no alias in this class.
     */
    public static final AnimationSpec PLAYBACK_CONTENT = ANIM_SPEC_L;
    public static final AnimationSpec ABOUT_CONTENT = ANIM_SPEC_N;
    public static final AnimationSpec UPDATES_CONTENT = ANIM_SPEC_O;

    /** tween(durationMillis, easing), the same spec gA.L0 builds. */
    public static gA.Tween tween(int durationMillis, Object easing, int mask) {
        // All three arguments, mask included, go through unchanged, and whatever gA.L0 builds is
        // returned; no defaults are filled in here.
        return gA.L0(durationMillis, easing, mask);
    }
}
