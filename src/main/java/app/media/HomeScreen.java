/*
 * Builds the home screens of a TV app as composable functions driven by one AccountViewModel.
 * HomeRoute shows Splash or HomeContent according to the login-state ordinal, then layers the
 * expiry Notice, the Placeholder banner and a Guard flag on top. HomeContent reads the last entry
 * of vm.contentStack: an empty stack gives the tab area, and each other entry gives a loading,
 * error, success or network-test screen, along with back handling and an exit dialog. HomeLayout
 * places a content column, a black veil and NavRail in one container, and NavRail draws a NavItem
 * for each visible entry of navTabs above a Clock. Each function reads helper objects back from
 * the composer, rebuilds them only when a key check is set or the slot still holds if_.a, and ends
 * by handing its own arguments to the non-null result of composer.t().
 */
package app.media;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.fluxoplay.tv.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import app.media.EP;
import app.media.Ed;
import app.media.GH;
import app.media.HH;
import app.media.HJ;
import app.media.Hf;
import app.media.Hr;
import app.media.I8;
import app.media.Ie;
import app.media.Action;
import app.media.KJ;
import app.media.MutableState;
import app.media.Ls;
import app.media.N8;
import app.media.Ns;
import app.media.QX;
import app.media.SI;
import app.media.Y3;
import app.media.cV;
import app.media.dI;
import app.media.eA;
import app.media.eI;
import app.media.ef;
import app.media.fA;
import app.media.fd;
import app.media.ff;
import app.media.gA;
import app.media.h5;
import app.media.hm;
import app.media.iT;
import app.media.if_;
import app.media.j4;
import app.media.jf;
import app.media.kM;
import app.media.o1;
import app.media.oI;
import app.media.pl;
import app.media.qa0;
import app.media.qf;
import app.media.HomeFocusScope;
import app.media.rU;
import app.media.uQ;
import app.media.wI;
import app.media.xY;
import app.media.xr;
import app.media.y1;
import app.media.yH;
import app.media.F70;

/**
 * Declared abstract and holds only static members, so the functions below are called directly on
 * the class.
 */
public abstract class HomeScreen {
    /**
     * Top value applied to the inner content box in HomeLayout for every section except
     * HomeTab.Home, which gets 0 instead.
     */
    public static final float topOffset = 18;
    /**
     * Full rail order, filled once in the static initializer with ten tabs. When offline, NavRail
     * builds a filtered copy without Sports and leaves this list unchanged.
     */
    public static final List navTabs;
    /**
     * Has two roles: the collapsed width target in NavRail, and the first float passed to a.m for
     * HomeLayout's content column. Both places use the same 56, so they move together if it
     * changes.
     */
    public static final float railPadding = 56;
    /**
     * Width target in NavRail while expanded is true. It exceeds railPadding by 134 (190 - 56).
     */
    public static final float expandedRailWidth = 190;

    /**
     * Shows the screen for the top of vm.contentStack, or the tab area when the stack is empty,
     * and owns the back handler and the exit confirmation. i carries the caller's flag bits, and
     * the vm bit is ORed in below.
     */
    public static final void HomeContent(AccountViewModel vm, jf composerParam, int i) {
        qf composer = (qf) composerParam;
        composer.Y(1905275779);
        // Adds 4 or 2 for vm. With i = 0 and a false composer.h(vm), m = 2 and m & 3 = 2, so the
        // body is skipped when composer.C() is also true. A true h gives m = 4 and m & 3 = 0,
        // which fails the skip test.
        int m = i | (composer.h(vm) ? 4 : 2);
        if ((m & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            String str;
            // lastOrNull yields null for an empty stack, and that null later selects the tab area.
            // Only the top entry is consulted here.
            ContentState contentState = (ContentState) CollectionsKt.lastOrNull(vm.contentStack);
            // Name of the screen currently shown, from the top of the back stack or the selected tab.
            if (contentState instanceof ContentStateLoading || contentState instanceof ContentStateError) {
                str = "details";
            } else if (contentState instanceof ContentStateSuccess) {
                str = "live";
            } else if (gA.M(contentState, ContentStateIdle.INSTANCE)) {
                str = "settings";
            } else {
                // A non-null entry that is not loading, error, success or Idle throws here, and
                // again in the display branch below. A new ContentState subtype therefore needs a
                // case in both places.
                if (contentState != null) {
                    throw new NoWhenBranchMatchedException();
                }
                // Reached only with an empty stack. Ordinals 0 to 3, 7 and 8 get their own names,
                // and any other ordinal, for example 4, is reported as "other".
                switch (vm.getCurrentSection().ordinal()) {
                    case 0:
                        str = "home";
                        break;
                    case 1:
                        str = "live";
                        break;
                    case 2:
                        str = "movies";
                        break;
                    case 3:
                        str = "series";
                        break;
                    case 7:
                        str = "search";
                        break;
                    case 8:
                        str = "settings";
                        break;
                    default:
                        str = "other";
                        break;
                }
            }
            composer.W(91433496);
            boolean changed = composer.f(str);
            Object rememberedValue = composer.M();
            EmptyMarker empty = if_.a;
            // A new ScreenTrackingEffect for str is built when changed is set or the slot still
            // holds if_.a. Otherwise the object read back from the composer is reused.
            if (changed || rememberedValue == empty) {
                rememberedValue = new ScreenTrackingEffect(str, null);
                composer.g0(rememberedValue);
            }
            Ns other = (Ns) rememberedValue;
            composer.p(false);
            qa0.o(str, composer, other);
            xY searchLambda = dI.m(composer);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.W(91441339);
            Object rememberedValue2 = composer.M();
            // Created only while the slot holds if_.a, and no key is tested. The same
            // focusRequester instance goes to ChannelFocusEffect and to HomeTabContent below.
            if (rememberedValue2 == empty) {
                rememberedValue2 = new xr();
                composer.g0(rememberedValue2);
            }
            xr focusRequester = (xr) rememberedValue2;

            Object rememberedValue3 = eA.t(composer, false, 91443071);
            if (rememberedValue3 == empty) {
                // Starts at 0. This EP instance is handed to ChannelFocusEffect,
                // ContentBackHandler and the exit dialog's dismiss action.
                rememberedValue3 = oI.E(0);
                composer.g0(rememberedValue3);
            }
            EP focusedIndex = (EP) rememberedValue3;

            Object rememberedValue4 = eA.t(composer, false, 91444768);
            if (rememberedValue4 == empty) {
                // Starts false. ContentBackHandler and both exit-dialog actions receive this same
                // state object, and the dialog block below runs only while it reads true.
                rememberedValue4 = wI.q(Boolean.FALSE, kM.B);
                composer.g0(rememberedValue4);
            }
            MutableState showExitDialog = (MutableState) rememberedValue4;
            composer.p(false);
            Integer focus = focusedIndex.k();
            composer.W(91447071);
            Object rememberedValue5 = composer.M();
            // ChannelFocusEffect is built with no key check. The value passed with it to qa0.o is
            // focusedIndex.k(), so that argument follows whatever number focusedIndex holds.
            if (rememberedValue5 == empty) {
                rememberedValue5 = new ChannelFocusEffect(focusedIndex, focusRequester, null);
                composer.g0(rememberedValue5);
            }
            Ns other2 = (Ns) rememberedValue5;
            composer.p(false);
            qa0.o(focus, composer, other2);
            composer.W(91456676);
            // The two checks are combined with a non-short-circuit |, so both composer.h calls run
            // every time. Either one being true rebuilds ContentBackHandler from the current
            // contentState, vm, focusedIndex and showExitDialog.
            boolean changed2 = composer.h(contentState) | composer.h(vm);
            Object rememberedValue6 = composer.M();
            if (changed2 || rememberedValue6 == empty) {
                rememberedValue6 = new ContentBackHandler(contentState, vm, focusedIndex, showExitDialog);
                composer.g0(rememberedValue6);
            }
            Action back = (Action) rememberedValue6;
            composer.p(false);
            HH.b(false, back, composer, 0, 1);
            composer.W(91466434);
            // Title, message and confirm label come from ui_exit_title, ui_exit_message and
            // ui_exit_confirm, and are read only while the dialog is shown.
            if ((Boolean) showExitDialog.getValue()) {
                String title = eI.x(R.string.ui_exit_title, composer);
                String message = eI.x(R.string.ui_exit_message, composer);
                String confirm = eI.x(R.string.ui_exit_confirm, composer);
                composer.W(91474218);
                boolean changed3 = composer.h(context);
                Object rememberedValue7 = composer.M();
                // The confirm action is built from the Context read above, plus 7 and
                // showExitDialog, and is rebuilt when the context check is true.
                if (changed3 || rememberedValue7 == empty) {
                    rememberedValue7 = new SwitchAction(context, 7, showExitDialog);
                    composer.g0(rememberedValue7);
                }
                Action confirm2 = (Action) rememberedValue7;
                Object rememberedValue8 = eA.t(composer, false, 91478476);
                if (rememberedValue8 == empty) {
                    // Built with no key from the same showExitDialog and focusedIndex objects used
                    // above, plus false.
                    rememberedValue8 = new SwitchAction(showExitDialog, 8, focusedIndex, false);
                    composer.g0(rememberedValue8);
                }
                Action dismiss = (Action) rememberedValue8;
                composer.p(false);
                qa0.d(title, message, confirm, confirm2, dismiss, composer, 24576);
            }
            composer.p(false);
            // Display follows the same classification as the screen name. null gives the tab area,
            // loading and error get their own screens, success gets Closeables.Screen, and Idle
            // gets the network test.
            if (contentState == null) {
                composer.W(91482903);
                // With an empty stack, searchLambda.e runs under the key "main" with a
                // HomeTabContent holding vm, 6 and the shared focusRequester.
                searchLambda.e("main", I8.M(-1318958996, new HomeTabContent(vm, 6, focusRequester), composer), composer, 54);
                composer.p(false);
            } else if (contentState instanceof ContentStateLoading) {
                composer.W(-1467159260);
                composer.U(91488412, composer.E(vm.contentStack.size(), contentState));
                // Loading and error pass only their value field, plus m & 14, which keeps bits 2,
                // 4 and 8 carrying the vm flag.
                fA.i(vm, ((ContentStateLoading) contentState).value, composer, m & 14);
                composer.p(false);
                composer.p(false);
            } else if (contentState instanceof ContentStateError) {
                composer.W(-1467159260);
                composer.U(91491232, composer.E(vm.contentStack.size(), contentState));
                fA.k(vm, ((ContentStateError) contentState).value, composer, m & 14);
                composer.p(false);
                composer.p(false);
            } else if (contentState instanceof ContentStateSuccess) {
                composer.W(91494195);
                ContentStateSuccess success = (ContentStateSuccess) contentState;
                // A success entry is split into its first and second fields for Closeables.Screen.
                Closeables.Screen(vm, success.first, success.second, composer, m & 14);
                composer.p(false);
            } else {
                // Only Idle is valid past this point. It is named "settings" above, yet it shows
                // NetworkTestScreen.
                if (!contentState.equals(ContentStateIdle.INSTANCE)) {
                    composer.W(91482171);
                    composer.p(false);
                    throw new NoWhenBranchMatchedException();
                }
                composer.W(91496735);
                composer.W(91497447);
                boolean changed4 = composer.h(vm);
                Object rememberedValue9 = composer.M();
                if (changed4 || rememberedValue9 == empty) {
                    // The back action for NetworkTestScreen is an ActionLambda2 over vm with the
                    // literal 4, rebuilt when the vm check is true.
                    rememberedValue9 = new ActionLambda2(vm, 4);
                    composer.g0(rememberedValue9);
                }
                Action settingsBack = (Action) rememberedValue9;
                composer.p(false);
                NetworkTestUi.NetworkTestScreen(settingsBack, composer, 0);
                composer.p(false);
            }
        }
        // The object stored here holds the original i, not m, together with vm and 10.
        cV endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new HomeRecompose(vm, i, 10);
        }
    }

    /**
     * Draws the current time as HH:mm text. The Date state is created once, and ClockTickEffect
     * receives it under the constant key Unit.INSTANCE, so that key is identical on every pass.
     */
    public static final void Clock(int i, jf composerParam) {
        qf composer = (qf) composerParam;
        composer.Y(677568841);
        // The only shown caller, NavRail, passes 0, so from there the skip depends on composer.C()
        // alone.
        if (i == 0 && composer.C()) {
            composer.Q();
        } else {
            composer.W(-1256901342);
            Object rememberedValue = composer.M();
            EmptyMarker empty = if_.a;
            if (rememberedValue == empty) {
                // The state starts with the Date of the first pass. ClockTickEffect is the only
                // object handed this state, so any later change of the shown time comes through
                // it.
                rememberedValue = wI.q(new Date(), kM.B);
                composer.g0(rememberedValue);
            }
            MutableState timeState = (MutableState) rememberedValue;
            composer.p(false);
            Unit unit = Unit.INSTANCE;
            composer.W(-1256899334);
            Object rememberedValue2 = composer.M();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new ClockTickEffect(timeState, null);
                composer.g0(rememberedValue2);
            }
            Ns other = (Ns) rememberedValue2;
            composer.p(false);
            qa0.o(unit, composer, other);
            // "HH:mm" gives zero-padded 24-hour time, for example 21:05 or 09:30, formatted with
            // LocaleHelper.currentLocale.
            String time = new SimpleDateFormat("HH:mm", LocaleHelper.currentLocale).format((Date) timeState.getValue());
            gA.T(time, "format(...)");
            // Text is drawn in Palette.secondaryText with FontWeight.semiBold at y1.w(13).
            F70.b(time, null, Palette.secondaryText, y1.w(13), FontWeight.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
        }
        cV endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            // Keeps only i, since Clock has no other arguments.
            endRestartGroup.d = new SelectorFunction(i, 22);
        }
    }

    /**
     * Passes action and a NoticeContent built from noticeData, action and actionFocus to fA.f. The
     * same actionFocus then goes to qa0.k, so both calls refer to one xr.
     */
    public static final void Notice(NoticeData noticeData, Action action, jf composerParam, int i) {
        qf composer = (qf) composerParam;
        composer.Y(1183321544);
        // Bits are 4/2 for noticeData and 32/16 for action. (changed & 19) == 18 holds when both
        // checks are low and bit 1 of i is clear. For example, i = 0 gives 2 | 16 = 18.
        int changed = (composer.f(noticeData) ? 4 : 2) | i | (composer.h(action) ? 32 : 16);
        if ((changed & 19) == 18 && composer.C()) {
            composer.Q();
        } else {
            composer.W(583273831);
            Object rememberedValue = composer.M();
            if (rememberedValue == if_.a) {
                rememberedValue = new xr();
                composer.g0(rememberedValue);
            }
            xr actionFocus = (xr) rememberedValue;
            composer.p(false);
            // (changed >> 3) & 14 moves action's 32/16 bit down to 4/2, matching action's place as
            // fA.f's first argument. 432 is ORed in unchanged.
            fA.f(action, new pl(3), I8.M(634306847, new NoticeContent(noticeData, action, actionFocus), composer), composer, ((changed >> 3) & 14) | 432);
            qa0.k(actionFocus, false, null, composer, 6, 6);
        }
        cV endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new RecomposeWithArgs(i, 8, noticeData, action);
        }
    }

    /**
     * Builds the tab area: a full-size container holding a content column (account headline,
     * offline badge, tab pages), a black veil and NavRail. It owns the logout dialog flag, a
     * HomeFocusScope, a banner flag and a focused index, and wires them into effects and rail
     * callbacks.
     */
    public static final void HomeLayout(AccountViewModel vm, xr focusRequester, jf composerParam, int i) {
        qf composer = (qf) composerParam;
        composer.Y(-1898926141);
        // Only the vm bit (4 or 2) is added here, so focusRequester's bits come from i alone.
        // (dirty & 19) == 18 therefore needs bit 16 already set in i. For example, i = 16 with a
        // false vm check gives 18.
        int dirty = i | (composer.h(vm) ? 4 : 2);
        if ((dirty & 19) == 18 && composer.C()) {
            composer.Q();
        } else {
            composer.W(-407403030);
            Object rememberedValue = composer.M();
            EmptyMarker empty = if_.a;
            kM policy = kM.B;
            if (rememberedValue == empty) {
                // Starts false. NavSelectEffect receives this state, and the logout dialog below
                // appears only while it reads true.
                rememberedValue = wI.q(Boolean.FALSE, policy);
                composer.g0(rememberedValue);
            }
            MutableState showLogoutDialog = (MutableState) rememberedValue;
            composer.p(false);
            composer.W(-407401469);
            if ((Boolean) showLogoutDialog.getValue()) {
                String title = eI.x(R.string.logout_title, composer);
                String message = eI.x(R.string.logout_msg, composer);
                // The confirm label uses data_tab_exit, the same string NavItem uses for the Exit
                // tab.
                String confirm = eI.x(R.string.data_tab_exit, composer);
                composer.W(-407393814);
                boolean changed = composer.h(vm);
                Object rememberedValue2 = composer.M();
                if (changed || rememberedValue2 == empty) {
                    // LogoutAction gets vm and the dialog state and is rebuilt on the vm check.
                    // The dismiss action below is built once with no key.
                    rememberedValue2 = new LogoutAction(vm, showLogoutDialog, 1);
                    composer.g0(rememberedValue2);
                }
                Action confirm2 = (Action) rememberedValue2;
                Object rememberedValue3 = eA.t(composer, false, -407391907);
                if (rememberedValue3 == empty) {
                    rememberedValue3 = new DismissAction(showLogoutDialog, 8);
                    composer.g0(rememberedValue3);
                }
                Action dismiss = (Action) rememberedValue3;
                composer.p(false);
                qa0.d(title, message, confirm, confirm2, dismiss, composer, 24576);
            }
            composer.p(false);

            xY searchLambda = dI.m(composer);
            composer.W(-407388606);
            Object rememberedValue4 = composer.M();
            if (rememberedValue4 == empty) {
                // Created once. The same HomeFocusScope goes to NetworkRefreshEffect, the tab
                // pages, NavSelectEffect and onRetry.
                rememberedValue4 = new HomeFocusScope();
                composer.g0(rememberedValue4);
            }
            HomeFocusScope focusState = (HomeFocusScope) rememberedValue4;
            composer.p(false);
            // Read from NetworkState.current() on each pass. It decides the offline badge here,
            // and NavRail reads it again to filter Sports.
            boolean online = NetworkState.current().online;
            Boolean onlineKey = online;
            composer.W(-407381354);
            // The effect is rebuilt when the online, vm or focusState check is true. online, boxed
            // as onlineKey, is also the value passed with it to qa0.o.
            boolean changed2 = composer.g(online) | composer.h(vm) | composer.h(focusState);
            Object rememberedValue5 = composer.M();
            if (changed2 || rememberedValue5 == empty) {
                rememberedValue5 = new NetworkRefreshEffect(online, vm, focusState, focusRequester, null);
                composer.g0(rememberedValue5);
            }
            Ns other = (Ns) rememberedValue5;
            composer.p(false);
            qa0.o(onlineKey, composer, other);

            composer.W(-407373179);
            Object rememberedValue6 = composer.M();
            if (rememberedValue6 == empty) {
                // contentFocus is attached to the content column below and is also handed to
                // BannerEffect.
                rememberedValue6 = new xr();
                composer.g0(rememberedValue6);
            }
            xr contentFocus = (xr) rememberedValue6;

            Object rememberedValue7 = eA.t(composer, false, -407371350);
            if (rememberedValue7 == empty) {
                // Starts false. The content column's FocusChangeHandler and BannerEffect both
                // receive this state.
                rememberedValue7 = wI.q(Boolean.FALSE, policy);
                composer.g0(rememberedValue7);
            }
            MutableState showErrorBanner = (MutableState) rememberedValue7;

            Object rememberedValue8 = eA.t(composer, false, -407365975);
            if (rememberedValue8 == empty) {
                // Starts at 0. PendingActionEffect, BannerEffect, NavSelectEffect and onRetry all
                // receive this same EP.
                rememberedValue8 = oI.E(0);
                composer.g0(rememberedValue8);
            }
            EP focusedIndex = (EP) rememberedValue8;
            composer.p(false);

            Unit unit = Unit.INSTANCE;
            composer.W(-407357111);
            boolean changed3 = composer.h(vm);
            Object rememberedValue9 = composer.M();
            if (changed3 || rememberedValue9 == empty) {
                // Passed with Unit.INSTANCE, so the value given to qa0.o never differs. Only the
                // vm check decides whether a new PendingActionEffect is built.
                rememberedValue9 = new PendingActionEffect(vm, focusedIndex, null);
                composer.g0(rememberedValue9);
            }
            Ns other2 = (Ns) rememberedValue9;
            composer.p(false);
            qa0.o(unit, composer, other2);

            Integer focus = focusedIndex.k();
            composer.W(-407349576);
            boolean changed4 = composer.h(vm);
            Object rememberedValue10 = composer.M();
            if (changed4 || rememberedValue10 == empty) {
                // BannerEffect gets both xr objects: contentFocus from this function and
                // focusRequester from the caller. The value passed with it is focusedIndex.k().
                rememberedValue10 = new BannerEffect(vm, focusedIndex, showErrorBanner, contentFocus, focusRequester, null);
                composer.g0(rememberedValue10);
            }
            Ns other3 = (Ns) rememberedValue10;
            composer.p(false);
            qa0.o(focus, composer, other3);

            // Rail expansion comes from vm.loginInputFocused$delegate, and the same flag sets the
            // veil target below.
            boolean railExpanded = (Boolean) vm.loginInputFocused$delegate.getValue();
            // Veil target is 0.55 when the rail is expanded and 0.0 otherwise, under the label
            // "veil".
            ValueState veilAlpha = Y3.b(railExpanded ? 0.55F : 0.0F, "veil", composer);
            // fillMaxSize is reused for the outer container, as the base of the content column and
            // for the veil.
            FillElement fillMaxSize = androidx.compose.foundation.layout.a.c;
            o1 alignment = o1.d;
            MeasurePolicy measurePolicy = N8.e(alignment, false);
            int compositeKey = composer.P;
            uQ compositionLocalMap = composer.m();
            // The same setup sequence repeats for each container in this file. It applies the
            // measure policy, then the local map, then the composite key, then the modifier. The
            // key step runs only when composer.O is set or the stored value differs from
            // compositeKey.
            KJ materialized = fA.O(composer, fillMaxSize);
            ff.b.getClass();
            Hf block = ef.b;
            composer.a0();
            if (composer.O) {
                composer.l(block);
            } else {
                composer.j0();
            }
            wI.E(measurePolicy, composer, ef.f);
            wI.E(compositionLocalMap, composer, ef.e);
            if (composer.O || !gA.M(composer.M(), compositeKey)) {
                j4.B(compositeKey, composer, compositeKey, ef.g);
            }
            wI.E(materialized, composer, ef.d);

            // railPadding (56) is the first float passed to a.m, the same value NavRail uses as
            // its collapsed width. contentFocus is attached on top of it.
            KJ contentModifier = androidx.compose.ui.focus.a.b(androidx.compose.foundation.layout.a.m(fillMaxSize, railPadding, 0.0F, 0.0F, 0.0F, 14), contentFocus);
            composer.W(-1549272280);
            Object rememberedValue11 = composer.M();
            if (rememberedValue11 == empty) {
                // Created once from showErrorBanner and 4, and attached to the content column
                // through a focus-change modifier.
                rememberedValue11 = new FocusChangeHandler(showErrorBanner, 4);
                composer.g0(rememberedValue11);
            }
            Ls focusChanged = (Ls) rememberedValue11;
            composer.p(false);
            KJ columnModifier = Hr.a(androidx.compose.ui.focus.a.c(contentModifier, focusChanged));
            RowPolicy measurePolicy2 = Ed.a(h5.b, o1.x_3, composer, 0);
            int compositeKey2 = composer.P;
            uQ compositionLocalMap2 = composer.m();
            KJ materialized2 = fA.O(composer, columnModifier);
            composer.a0();
            if (composer.O) {
                composer.l(block);
            } else {
                composer.j0();
            }
            wI.E(measurePolicy2, composer, ef.f);
            wI.E(compositionLocalMap2, composer, ef.e);
            if (composer.O || !gA.M(composer.M(), compositeKey2)) {
                j4.B(compositeKey2, composer, compositeKey2, ef.g);
            }
            wI.E(materialized2, composer, ef.d);

            composer.W(-698661201);
            MutableState headline = vm.accountEmail$delegate;
            // The headline is drawn only when accountEmail$delegate is not blank. An empty or
            // all-space value is skipped.
            boolean headlineBlank = StringsKt.isBlank((String) headline.getValue());
            iT shape = I8.t;
            if (!headlineBlank) {
                // Text in Palette.accent at y1.w(14), over Palette.bannerBackground with shape
                // I8.t.
                F70.b((String) headline.getValue(), androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.f(HJ.c, 1.0F), Palette.bannerBackground, shape), 32, 8), Palette.accent, y1.w(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131056);
            }
            composer.p(false);
            composer.W(-698651121);
            // The badge, read from ui_offline, appears only when online is false. Its background
            // is Palette.warning at 0.15 alpha and its text uses full Palette.warning.
            if (!online) {
                String offlineText = eI.x(R.string.ui_offline, composer);
                KJ badgeModifier = androidx.compose.foundation.layout.a.m(new HorizontalAlignElement(o1.z), 0.0F, 8, 24, 0.0F, 9);
                long warning = Palette.warning;
                F70.b(offlineText, androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(badgeModifier, ComposeColor.copy(warning, 0.15F), QX.a()), 12, 4), warning, y1.w(13), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 3072, 3072, 122864);
            }
            composer.p(false);

            // The second float is 0 for HomeTab.Home and topOffset (18) for every other section.
            KJ innerModifier = androidx.compose.foundation.layout.a.m(fillMaxSize, 0.0F, vm.getCurrentSection() == HomeTab.Home ? 0 : topOffset, 0.0F, 0.0F, 13);
            MeasurePolicy measurePolicy3 = N8.e(alignment, false);
            int compositeKey3 = composer.P;
            uQ compositionLocalMap3 = composer.m();
            KJ materialized3 = fA.O(composer, innerModifier);
            composer.a0();
            if (composer.O) {
                composer.l(block);
            } else {
                composer.j0();
            }
            wI.E(measurePolicy3, composer, ef.f);
            wI.E(compositionLocalMap3, composer, ef.e);
            if (composer.O || !gA.M(composer.M(), compositeKey3)) {
                j4.B(compositeKey3, composer, compositeKey3, ef.g);
            }
            wI.E(materialized3, composer, ef.d);

            // The tab pages receive focusState through Ie.a_2 and a HomeTabContent built from
            // searchLambda, 7 and vm.
            HH.c(Ie.a_2.a(focusState), I8.M(-1216294975, new HomeTabContent(searchLambda, 7, vm), composer), composer, 56);
            // These two p(true) calls pair with the inner box and the content column set up above.
            // The p(true) after NavRail pairs with the outer container, so the veil and NavRail
            // sit inside it.
            composer.p(true);
            composer.p(true);

            composer.W(-1549206497);
            // The veil is drawn only above 0.01, so a value near 0.0 adds no layer. At 0.55 it
            // covers fillMaxSize with Black at 0.55 alpha.
            if (((Number) veilAlpha.getValue()).floatValue() > 0.01F) {
                N8.a(androidx.compose.foundation.a.b(fillMaxSize, ComposeColor.copy(ComposeColor.Black, ((Number) veilAlpha.getValue()).floatValue()), shape), composer, 0);
            }
            composer.p(false);

            composer.W(-1549196583);
            boolean changed5 = composer.h(vm) | composer.h(focusState);
            Object rememberedValue12 = composer.M();
            if (changed5 || rememberedValue12 == empty) {
                // Tab selection goes to NavSelectEffect with vm, focusState, the logout dialog
                // state and focusedIndex. It is rebuilt when the vm or focusState check is true.
                rememberedValue12 = new NavSelectEffect(vm, focusState, showLogoutDialog, focusedIndex);
                composer.g0(rememberedValue12);
            }
            Ls onSelect = (Ls) rememberedValue12;
            composer.p(false);

            composer.W(-1549182189);
            boolean changed6 = composer.h(focusState);
            Object rememberedValue13 = composer.M();
            if (changed6 || rememberedValue13 == empty) {
                // onRetry is a SwitchAction over focusState, 5 and focusedIndex, and it is handed
                // to NavRail as onInteract.
                rememberedValue13 = new SwitchAction(focusState, 5, focusedIndex);
                composer.g0(rememberedValue13);
            }
            Action onRetry = (Action) rememberedValue13;
            composer.p(false);

            // dirty & 126 keeps bits 2 to 64, which cover vm and focusRequester. These sit at the
            // same positions in NavRail's flags because both are its first two arguments.
            NavRail(vm, focusRequester, railExpanded, onSelect, onRetry, (jf) composer, dirty & 126);
            composer.p(true);
        }
        cV endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            // Keeps the original i, vm and focusRequester, with 7 as the second argument.
            endRestartGroup.d = new RecomposeWithArgs(i, 7, vm, focusRequester);
        }
    }

    /**
     * Draws the side rail: a logo box, one NavItem per visible tab and a Clock after a weighted
     * gap, with width, shadow and background set by expanded. Key events go to NavKeyHandler,
     * which shares the tab list, one xr per tab and selectedIndex with the loop.
     */
    public static final void NavRail(AccountViewModel viewModel, xr focusRequester, boolean expanded, Ls onSelectTab, Action onInteract, jf composerParam, int changedFlags) {
        qf composer = (qf) composerParam;
        composer.Y(1302455255);
        // Bits are 4/2 for viewModel, 256/128 for expanded, 2048/1024 for onSelectTab and
        // 16384/8192 for onInteract. focusRequester's 32/16 comes only from changedFlags. (dirty &
        // 9363) == 9362 needs every check low, bit 16 set and bit 1 clear.
        int dirty = changedFlags | (composer.h(viewModel) ? 4 : 2) | (composer.g(expanded) ? 256 : 128) | (composer.h(onSelectTab) ? 2048 : 1024) | (composer.h(onInteract) ? 16384 : 8192);
        if ((dirty & 9363) == 9362 && composer.C()) {
            composer.Q();
        } else {
            // Width target is 190 when expanded and 56 otherwise, under the label "rail".
            ValueState railWidth = Y3.a(expanded ? expandedRailWidth : railPadding, "rail", composer);
            boolean online = NetworkState.current().online;
            List tabs = navTabs;
            // Without the online flag the Sports tab is left out.
            if (!online) {
                // A new list is built rather than editing navTabs. Offline the rail shows nine
                // tabs, and positions shift after Sports: Live stays at 1, but MyList moves from 5
                // to 4.
                ArrayList filtered = new ArrayList<>();
                Iterator iterator = tabs.iterator();
                while (iterator.hasNext()) {
                    Object tab = iterator.next();
                    if ((HomeTab) tab != HomeTab.Sports) {
                        filtered.add(tab);
                    }
                }
                tabs = filtered;
            }
            composer.W(-452257487);
            boolean changed = composer.f(tabs);
            Object rememberedValue = composer.M();
            EmptyMarker empty = if_.a;
            // One xr is created per visible tab and rebuilt when the tabs check is true.
            // requesters.get(index) therefore lines up with the drawn list: nine entries offline,
            // ten online.
            if (changed || rememberedValue == empty) {
                ArrayList requesterList = new ArrayList<>(fd.X0(tabs, 10));
                rememberedValue = requesterList;
                for (Object tab : tabs) {
                    requesterList.add(new xr());
                }
                composer.g0(rememberedValue);
            }
            List requesters = (List) rememberedValue;
            Object rememberedValue2 = eA.t(composer, false, -452255165);
            if (rememberedValue2 == empty) {
                // Starts at -1, below every valid position. IndexedSelector and NavKeyHandler
                // share this EP.
                rememberedValue2 = oI.E(-1);
                composer.g0(rememberedValue2);
            }
            EP selectedIndex = (EP) rememberedValue2;
            composer.p(false);

            KJ widthModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.a.b, ((hm) railWidth.getValue()).c);
            iT shape = I8.t;
            KJ elevated;
            // The shadow applies only when expanded: elevation 24 with Black for both colors.
            // Float.compare(24, 0) > 0 is true, so the fourth argument is true.
            if (expanded) {
                float elevation = 24;
                long shadowColor = ComposeColor.Black;
                elevated = dI.o(HJ.c, elevation, shape, Float.compare(elevation, 0) > 0, shadowColor, shadowColor);
            } else {
                elevated = HJ.c;
            }
            // Background is Palette.railExpandedBackground or Palette.railBackground, both drawn
            // with shape I8.t.
            KJ backgrounded = I8.s(androidx.compose.foundation.a.b(widthModifier.n(elevated), expanded ? Palette.railExpandedBackground : Palette.railBackground, shape));
            composer.W(-452246240);
            boolean changed2 = composer.h(viewModel);
            Object rememberedValue3 = composer.M();
            if (changed2 || rememberedValue3 == empty) {
                // RailFocusChange gets viewModel, is rebuilt on the viewModel check, and is
                // attached to the whole rail.
                rememberedValue3 = new RailFocusChange(viewModel);
                composer.g0(rememberedValue3);
            }
            Ls focusChanged = (Ls) rememberedValue3;
            composer.p(false);
            KJ onFocused = androidx.compose.ui.focus.a.c(backgrounded, focusChanged);

            composer.W(-452241634);
            Object rememberedValue4 = composer.M();
            if (rememberedValue4 == empty) {
                // Built once with no key, from the caller's focusRequester and 2.
                rememberedValue4 = new SearchNav(focusRequester, 2);
                composer.g0(rememberedValue4);
            }
            Ls move = (Ls) rememberedValue4;
            composer.p(false);
            KJ grouped = Hr.a(androidx.compose.ui.focus.a.a(onFocused, move));

            composer.W(-452238198);
            // (dirty & 57344) == 16384 is true when onInteract's check came out high. It is ORed
            // with the tabs and requesters checks, so any of the three rebuilds NavKeyHandler.
            boolean changed3 = (dirty & 57344) == 16384 | composer.h(tabs) | composer.h(requesters);
            Object rememberedValue5 = composer.M();
            if (changed3 || rememberedValue5 == empty) {
                // NavKeyHandler receives the filtered tabs and the matching requesters, so its
                // positions agree with the loop below.
                rememberedValue5 = new NavKeyHandler(onInteract, tabs, selectedIndex, requesters);
                composer.g0(rememberedValue5);
            }
            Ls onKey = (Ls) rememberedValue5;
            composer.p(false);

            KJ railModifier = androidx.compose.foundation.layout.a.l(androidx.compose.ui.input.key.a.b(grouped, onKey), 10, 0.0F, 2);
            RowPolicy columnMeasure = Ed.a(h5.b, o1.x_3, composer, 0);
            int compositeKey = composer.P;
            uQ compositionLocalMap = composer.m();
            KJ materialized = fA.O(composer, railModifier);
            ff.b.getClass();
            Hf block = ef.b;
            composer.a0();
            if (composer.O) {
                composer.l(block);
            } else {
                composer.j0();
            }
            wI.E(columnMeasure, composer, ef.f);
            wI.E(compositionLocalMap, composer, ef.e);
            if (composer.O || !gA.M(composer.M(), compositeKey)) {
                j4.B(compositeKey, composer, compositeKey, ef.g);
            }
            wI.E(materialized, composer, ef.d);

            float edgePadding = 20;
            // Logo box with height 28, with 4 and edgePadding (20) passed to a.m. The same
            // edgePadding is reused for the clock box.
            KJ logoModifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.a.m(HJ.c, 4, edgePadding, 0.0F, 0.0F, 12), 28);
            o1 alignment = o1.d;
            MeasurePolicy measurePolicy2 = N8.e(alignment, false);
            int compositeKey2 = composer.P;
            uQ compositionLocalMap2 = composer.m();
            KJ materialized2 = fA.O(composer, logoModifier);
            composer.a0();
            if (composer.O) {
                composer.l(block);
            } else {
                composer.j0();
            }
            wI.E(measurePolicy2, composer, ef.f);
            wI.E(compositionLocalMap2, composer, ef.e);
            if (composer.O || !gA.M(composer.M(), compositeKey2)) {
                j4.B(compositeKey2, composer, compositeKey2, ef.g);
            }
            wI.E(materialized2, composer, ef.d);
            // (dirty >> 3) & 112 moves expanded's 256/128 bit to 32/16, the place of AppLogo's
            // second argument, and 6 is ORed in. For example, expanded true gives 256 >> 3 = 32.
            UiComponents.AppLogo(y1.w(19), expanded, (UiComposer) composer, ((dirty >> 3) & 112) | 6, 0);
            composer.p(true);

            GH.b(composer, androidx.compose.foundation.layout.a.h(HJ.c, 48));
            composer.W(383346151);
            int index = 0;
            // index counts positions in tabs, which differ from ordinals while offline. It selects
            // the requester and keys IndexedSelector.
            for (Object item : tabs) {
                int nextIndex = index + 1;
                // Kotlin's index-overflow guard for the counter. It only fires after the int wraps
                // negative, which ten tabs cannot reach.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                HomeTab tab = (HomeTab) item;
                boolean selected = viewModel.getCurrentSection() == tab;
                // Every item gets its own requester, and the item for the current section also
                // gets the caller's focusRequester. If the current section is not in tabs, for
                // example Sports while offline, no item receives focusRequester.
                KJ itemModifier = androidx.compose.ui.focus.a.b(HJ.c, (xr) requesters.get(index))
                        .n(viewModel.getCurrentSection() == tab ? androidx.compose.ui.focus.a.b(HJ.c, focusRequester) : HJ.c);
                composer.W(-342142844);
                // IndexedSelector is built from index and selectedIndex and is rebuilt when the
                // index check is true.
                boolean changed4 = composer.d(index);
                Object rememberedValue6 = composer.M();
                if (changed4 || rememberedValue6 == empty) {
                    rememberedValue6 = new IndexedSelector(index, selectedIndex);
                    composer.g0(rememberedValue6);
                }
                Ls itemFocusChanged = (Ls) rememberedValue6;
                composer.p(false);
                KJ keyed = androidx.compose.ui.focus.a.c(itemModifier, itemFocusChanged);

                composer.W(-342140785);
                // (dirty & 7168) == 2048 reflects onSelectTab's check. ORed with the tab check, it
                // decides whether SwitchAction(onSelectTab, 6, tab) is rebuilt.
                boolean changed5 = (dirty & 7168) == 2048 | composer.f(tab);
                Object rememberedValue7 = composer.M();
                if (changed5 || rememberedValue7 == empty) {
                    rememberedValue7 = new SwitchAction(onSelectTab, 6, tab);
                    composer.g0(rememberedValue7);
                }
                Action onClick = (Action) rememberedValue7;
                composer.p(false);
                // dirty & 896 keeps bits 128, 256 and 512, which carry expanded. expanded is also
                // NavItem's third argument, so the bits keep their position.
                NavItem(tab, selected, expanded, keyed, onClick, (jf) composer, dirty & 896);

                GH.b(composer, androidx.compose.foundation.layout.a.h(HJ.c, 8));
                index = nextIndex;
            }
            composer.p(false);
            // 1.0F > 0.0 is a constant comparison that is true, so the exception is not reached.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // A weight-1.0 element with fill true takes the leftover space on the layout's main
            // axis, so the clock box comes after that gap, at the far end of the rail.
            GH.b(composer, new LayoutWeightElement(1.0F, true));
            // Clock box, with 2 and edgePadding (20) passed to a.m.
            KJ clockModifier = androidx.compose.foundation.layout.a.m(HJ.c, 2, 0.0F, 0.0F, edgePadding, 6);
            MeasurePolicy measurePolicy3 = N8.e(alignment, false);
            int compositeKey3 = composer.P;
            uQ compositionLocalMap3 = composer.m();
            KJ materialized3 = fA.O(composer, clockModifier);
            ff.b.getClass();
            Hf block2 = ef.b;
            composer.a0();
            if (composer.O) {
                composer.l(block2);
            } else {
                composer.j0();
            }
            wI.E(measurePolicy3, composer, ef.f);
            wI.E(compositionLocalMap3, composer, ef.e);
            if (composer.O || !gA.M(composer.M(), compositeKey3)) {
                j4.B(compositeKey3, composer, compositeKey3, ef.g);
            }
            wI.E(materialized3, composer, ef.d);
            // Passing 0 leaves Clock's skip test to composer.C() alone.
            Clock(0, (jf) composer);
            composer.p(true);
            // These two p(true) calls pair with the clock box and the rail column. The logo box
            // was paired right after AppLogo.
            composer.p(true);
        }
        cV endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            // Stores the original changedFlags, not dirty, together with all five arguments.
            endRestartGroup.d = new NavRailRecompose(viewModel, focusRequester, expanded, onSelectTab, onInteract, changedFlags);
        }
    }

    /**
     * Draws one rail button. It resolves the tab label from the tab's ordinal, then draws a
     * ScaledFocusButton that fills the width at height 34, is tinted when selected, and holds a
     * FocusSurfaceContent.
     */
    public static final void NavItem(HomeTab tab, boolean selected, boolean expanded, KJ modifier, Action onClick, jf composerParam, int changedFlags) {
        qf composer = (qf) composerParam;
        composer.Y(483971642);
        // All five arguments add a bit pair: 4/2, 32/16, 256/128, 2048/1024 and 16384/8192. 2 + 16
        // + 128 + 1024 + 8192 = 9362, so the skip test holds when every check is low and bit 1 of
        // changedFlags is clear, for example with changedFlags = 0.
        int dirty = changedFlags | (composer.f(tab) ? 4 : 2) | (composer.g(selected) ? 32 : 16)
                | (composer.g(expanded) ? 256 : 128) | (composer.f(modifier) ? 2048 : 1024)
                | (composer.h(onClick) ? 16384 : 8192);
        if ((dirty & 9363) == 9362 && composer.C()) {
            composer.Q();
        } else {
            int i;
            composer.W(495629348);
            // Labels are picked by HomeTab ordinal, not by position in the rail list, so dropping
            // Sports while offline does not shift them. An ordinal above 9 throws
            // NoWhenBranchMatchedException, so a new HomeTab constant needs its own case here.
            switch (tab.ordinal()) {
                case 0:
                    i = R.string.ui_tab_home;
                    break;
                case 1:
                    i = R.string.ui_tab_live;
                    break;
                case 2:
                    i = R.string.ui_tab_movies;
                    break;
                case 3:
                    i = R.string.ui_tab_series;
                    break;
                case 4:
                    i = R.string.ui_tab_sports;
                    break;
                case 5:
                    i = R.string.ui_tab_mylist;
                    break;
                case 6:
                    i = R.string.ui_tab_history;
                    break;
                case 7:
                    i = R.string.ui_search;
                    break;
                case 8:
                    i = R.string.ui_tab_settings;
                    break;
                case 9:
                    i = R.string.data_tab_exit;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The chosen resource id is read through eI.x. The Exit tab's data_tab_exit is the
            // same string as HomeLayout's logout confirm label.
            String label = eI.x(i, composer);
            composer.p(false);
            // Selected items get Palette.accent at 0.1 alpha, and others get
            // ComposeColor.Transparent. (dirty >> 12) & 14 moves onClick's 16384/8192 bit to 4/2,
            // matching the button's first argument.
            UiComponents.ScaledFocusButton(onClick, androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.a.f(modifier, 1.0F), 34), QX.b(10), 1.0F, selected ? ComposeColor.copy(Palette.accent, 0.1F) : ComposeColor.Transparent, Palette.accent, 0, true, null, null, I8.M(238432024, new FocusSurfaceContent(selected, tab, label, expanded, 1), composer), (UiComposer) composer, ((dirty >> 12) & 14) | 14158848, 768);
        }
        cV endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            // Stores the original changedFlags together with all five arguments.
            endRestartGroup.d = new NavItemRecompose(tab, selected, expanded, modifier, onClick, changedFlags);
        }
    }

    /**
     * Full-screen loading view. A two-color brush box holds a column with a scaled logo box, a 24
     * gap and a 40 box with ProgressSpinner.
     */
    public static final void Splash(int i, jf composerParam) {
        qf composer = (qf) composerParam;
        composer.Y(-284107138);
        if (i == 0 && composer.C()) {
            composer.Q();
        } else {
            FillElement fillMaxSize = androidx.compose.foundation.layout.a.c;
            // The brush runs from a fixed color given by SI.d to Palette.background.
            List list = CollectionsKt.listOf(new ComposeColor(SI.d(4279122506L)), new ComposeColor(Palette.background));
            KJ brush = androidx.compose.foundation.a.a(fillMaxSize, new rU(list));
            MeasurePolicy measurePolicy = N8.e(o1.j, false);
            int compositeKey = composer.P;
            uQ compositionLocalMap = composer.m();
            KJ materialized = fA.O(composer, brush);
            ff.b.getClass();
            Hf block = ef.b;
            composer.a0();
            if (composer.O) {
                composer.l(block);
            } else {
                composer.j0();
            }
            wI.E(measurePolicy, composer, ef.f);
            wI.E(compositionLocalMap, composer, ef.e);
            if (composer.O || !gA.M(composer.M(), compositeKey)) {
                j4.B(compositeKey, composer, compositeKey, ef.g);
            }
            wI.E(materialized, composer, ef.d);

            // Pulsing logo scale.
            float scale = ((Number) yH.g(yH.R("splash", composer, 0), 0.94F, 1.04F, gA.l0(gA.L0(900, null, 6), 4), "scale", composer, 29112, 0).g.getValue()).floatValue();
            RowPolicy columnMeasure = Ed.a(h5.b, o1.y, composer, 48);
            int compositeKey2 = composer.P;
            uQ compositionLocalMap2 = composer.m();
            KJ materialized2 = fA.O(composer, HJ.c);
            composer.a0();
            if (composer.O) {
                composer.l(block);
            } else {
                composer.j0();
            }
            wI.E(columnMeasure, composer, ef.f);
            wI.E(compositionLocalMap2, composer, ef.e);
            if (composer.O || !gA.M(composer.M(), compositeKey2)) {
                j4.B(compositeKey2, composer, compositeKey2, ef.g);
            }
            wI.E(materialized2, composer, ef.d);

            composer.W(-1273139338);
            // ScaleLayerBlock captures the current scale and is rebuilt whenever the scale check
            // is true.
            boolean changed = composer.c(scale);
            Object rememberedValue = composer.M();
            if (changed || rememberedValue == if_.a) {
                rememberedValue = new ScaleLayerBlock(scale);
                composer.g0(rememberedValue);
            }
            Ls block2 = (Ls) rememberedValue;
            composer.p(false);
            // block2 is attached only through scaleModifier to the logo box. The spinner box uses
            // its own modifier and is not scaled.
            KJ scaleModifier = androidx.compose.ui.graphics.a.a(HJ.c, block2);

            o1 alignment = o1.d;
            MeasurePolicy measurePolicy2 = N8.e(alignment, false);
            int compositeKey3 = composer.P;
            uQ compositionLocalMap3 = composer.m();
            KJ materialized3 = fA.O(composer, scaleModifier);
            composer.a0();
            if (composer.O) {
                composer.l(block);
            } else {
                composer.j0();
            }
            wI.E(measurePolicy2, composer, ef.f);
            wI.E(compositionLocalMap3, composer, ef.e);
            if (composer.O || !gA.M(composer.M(), compositeKey3)) {
                j4.B(compositeKey3, composer, compositeKey3, ef.g);
            }
            wI.E(materialized3, composer, ef.d);
            // The logo is drawn at y1.w(72) with expanded false.
            UiComponents.AppLogo(y1.w(72), false, (UiComposer) composer, 6, 2);
            composer.p(true);

            GH.b(composer, androidx.compose.foundation.layout.a.h(HJ.c, 24));
            KJ indicatorModifier = androidx.compose.foundation.layout.a.n(HJ.c, 40);
            MeasurePolicy measurePolicy3 = N8.e(alignment, false);
            int compositeKey4 = composer.P;
            uQ compositionLocalMap4 = composer.m();
            KJ materialized4 = fA.O(composer, indicatorModifier);
            composer.a0();
            if (composer.O) {
                composer.l(block);
            } else {
                composer.j0();
            }
            wI.E(measurePolicy3, composer, ef.f);
            wI.E(compositionLocalMap4, composer, ef.e);
            if (composer.O || !gA.M(composer.M(), compositeKey4)) {
                j4.B(compositeKey4, composer, compositeKey4, ef.g);
            }
            wI.E(materialized4, composer, ef.d);
            UiComponents.ProgressSpinner(null, (UiComposer) composer, 0);
            composer.p(true);

            // These last two p(true) calls pair with the column and the outer brush box. The logo
            // and spinner boxes were each paired right after their content.
            composer.p(true);
            composer.p(true);
        }
        cV endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SelectorFunction(i, 21);
        }
    }

    /**
     * Entry point of the home flow. It pairs errorMessage$delegate with onNeedLogin in
     * LoginEffect, shows Splash or HomeContent by login-state ordinal, then adds the expiry
     * notice, the banner placeholder and a Guard flag.
     */
    public static final void HomeRoute(AccountViewModel vm, Ls onNeedLogin, jf composerParam, int i) {
        gA.U(vm, "vm");
        gA.U(onNeedLogin, "onNeedLogin");
        qf composer = (qf) composerParam;
        composer.Y(1221273647);
        // Bits are 4/2 for vm and 32/16 for onNeedLogin. With i = 0 and both checks low, dirty =
        // 18 and the skip test can pass.
        int dirty = (composer.h(vm) ? 4 : 2) | i | (composer.h(onNeedLogin) ? 32 : 16);
        if ((dirty & 19) == 18 && composer.C()) {
            composer.Q();
        } else {
            String token = (String) vm.errorMessage$delegate.getValue();
            composer.W(-401959992);
            // (dirty & 112) == 32 is true when onNeedLogin's check came out high. It is ORed with
            // the token check, so either one rebuilds LoginEffect. A null token is passed on as it
            // is.
            boolean tokenChanged = (dirty & 112) == 32 | composer.f(token);
            Object rememberedValue = composer.M();
            EmptyMarker empty = if_.a;
            if (tokenChanged || rememberedValue == empty) {
                rememberedValue = new LoginEffect(token, onNeedLogin, null);
                composer.g0(rememberedValue);
            }
            Ns other = (Ns) rememberedValue;
            composer.p(false);
            // token is also the value passed to qa0.o with the effect.
            qa0.o(token, composer, other);
            // Ordinal 0 shows Splash and ordinal 1 shows HomeContent. Any other ViewState
            // ordinal throws NoWhenBranchMatchedException.
            int ordinal = ((ViewState) vm.loginState$delegate.getValue()).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    composer.W(-401958102);
                    composer.p(false);
                    throw new NoWhenBranchMatchedException();
                }
                composer.W(420631915);
                // The int from passwordVisible$delegate is handed to composer.U just before
                // HomeContent, and the second p(false) follows HomeContent.
                composer.U(-401953830, vm.passwordVisible$delegate.getIntValue());
                HomeContent(vm, (jf) composer, dirty & 14);
                composer.p(false);
                composer.p(false);
            } else {
                composer.W(-401956897);
                Splash(0, (jf) composer);
                composer.p(false);
            }

            // A non-null expiryInfo$delegate shows Notice with an ActionLambda2 over vm and 3 as
            // its dismiss action. The value is read again in the Guard condition.
            NoticeData notice = (NoticeData) vm.expiryInfo$delegate.getValue();
            composer.W(-401951729);
            if (notice != null) {
                composer.W(1103056593);
                boolean vmChanged = composer.h(vm);
                Object rememberedValue2 = composer.M();
                if (vmChanged || rememberedValue2 == empty) {
                    rememberedValue2 = new ActionLambda2(vm, 3);
                    composer.g0(rememberedValue2);
                }
                Action dismiss = (Action) rememberedValue2;
                composer.p(false);
                Notice(notice, dismiss, (jf) composer, 0);
            }
            composer.p(false);

            composer.W(-401949796);
            // When showBanner$delegate is true, Placeholder is added after the main screen and the
            // notice.
            if ((Boolean) vm.showBanner$delegate.getValue()) {
                Placeholder(0, (jf) composer);
            }
            composer.p(false);

            composer.W(-401946021);
            // oI.h receives vm only while the login state equals ViewState.Ready.
            if ((ViewState) vm.loginState$delegate.getValue() == ViewState.Ready) {
                oI.h(vm, composer, dirty & 14);
            }
            composer.p(false);

            // Guard gets true only when all five hold: state Ready, empty contentStack, Home
            // section, no expiry notice and no banner. For example, Ready on Home with one stack
            // entry gives false.
            JsonUtils.Guard(((ViewState) vm.loginState$delegate.getValue() != ViewState.Ready || !vm.contentStack.isEmpty() || vm.getCurrentSection() != HomeTab.Home || (NoticeData) vm.expiryInfo$delegate.getValue() != null || ((Boolean) vm.showBanner$delegate.getValue()).booleanValue()) ? false : true, composer, 6);
        }
        cV endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new HomeRouteRecompose(vm, onNeedLogin, i, 1);
        }
    }

    /**
     * Passes ClientFactory(20) as a dismiss action built once, pl(false, false, false) and the
     * fixed SelectorFunction.content to fA.f.
     */
    public static final void Placeholder(int i, jf composerParam) {
        qf composer = (qf) composerParam;
        composer.Y(-1606448504);
        if (i == 0 && composer.C()) {
            composer.Q();
        } else {
            composer.W(474603746);
            Object rememberedValue = composer.M();
            if (rememberedValue == if_.a) {
                rememberedValue = new ClientFactory(20);
                composer.g0(rememberedValue);
            }
            Action onDismiss = (Action) rememberedValue;
            composer.p(false);
            fA.f(onDismiss, new pl(false, false, false), SelectorFunction.content, composer, 438);
        }
        cV endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SelectorFunction(i, 23);
        }
    }

    static {
        // Sets the rail order and the positions used by requesters and NavKeyHandler. NavItem
        // labels come from the ordinal instead, so reordering this list does not change them.
        navTabs = CollectionsKt.listOf(HomeTab.Home, HomeTab.Live, HomeTab.Movies, HomeTab.Series, HomeTab.Sports, HomeTab.MyList, HomeTab.History, HomeTab.Search, HomeTab.Settings, HomeTab.Exit);
    }
}
