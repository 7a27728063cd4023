/*
 * Composable functions that lay out a media home screen. HeroSection shows a banner for one item
 * of a category, with its details, buttons and page dots. HomeRows gathers the inputs for the home
 * list and works out its section keys. SeriesRow, VodRow and Top10Row each build a titled shelf
 * through ShelfSection. Every loader or lambda is kept in the composer and replaced only when one
 * of its input checks returns true or the stored value is the EmptyMarker, and async results are
 * read only when their state is an AsyncSuccess. Each function ends by storing an update object,
 * built from its own arguments, on the scope returned by composer.t(); the early exits store a
 * different variant of that object.
 */
package app.media;

import android.content.Context;
import android.content.res.Configuration;
import android.os.SystemClock;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.fluxoplay.tv.R;
import app.tela.player.data.WatchEntry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Abstract and made only of static members, so it serves as a holder for these composables and
 * heroPadding rather than as a base type for anything shown here.
 */
public abstract class HomeContent2 {
   /**
    * HeroSection passes this as the second padding value of the info column, right after the 32
    * used for the first.
    */
   public static final float heroPadding;

   static {
      heroPadding = 46;
   }

   /**
    * Draws the hero block for a category: loads the category's items, keeps a selected index into
    * them and loads details for the selected item, then layers the backdrop, two gradients and an
    * info column with title, meta line, plot, Watch and Details buttons and page dots. focusKey is
    * never checked against the composer; it only reaches HeroFocusEffect and the update objects.
    * category may be null, and then the welcome text is shown whenever there is no item.
    */
   public static final void HeroSection(AccountViewModel vm, Category category, long focusKey, jf composerParam, int changed) {
      qf composer = (qf) composerParam;
      composer.Y(-996535865);
      // dirty ORs changed with 4 when composer.h(vm) returns true, else 2, and with 32 when
      // composer.f(category) returns true, else 16. The mask 0x93 keeps the values 1, 2, 16 and
      // 128, and 146 means 2, 16 and 128 are set while 1 is clear. Example: changed 128 with both
      // checks false gives 128|2|16 = 146, so composer.Q() runs if composer.C() is also true.
      // Nothing in this method adds 128, so it can only come from changed.
      int dirty = changed | (composer.h(vm) ? 4 : 2) | (composer.f(category) ? 32 : 16);
      if ((dirty & 0x93) == 146 && composer.C()) {
         composer.Q();
      } else {
         // Without a current session nothing is drawn: the update built with 0 is stored when
         // composer.t() returns a scope, and the method returns either way, so the variant built
         // with 1 at the end is never reached.
         ContentSource session = AccountSession.currentSession;
         if (session == null) {
            cV pending = composer.t();
            if (pending != null) {
               pending.d = new HeroSectionUpdate(vm, category, focusKey, changed, 0);
               return;
            }
            return;
         }
         Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
         // The hero load is keyed on the literal "hero" plus the category id, so a different
         // category gives a new key; a null category gives the pair ("hero", null).
         Object[] heroKeys = {"hero", category != null ? category.id : null};
         composer.W(-734683983);
         // (dirty & 0x70) == 32 holds when the category bits carry 32, either from
         // composer.f(category) or from changed. ORed with the vm and session checks, it decides
         // whether a new CatalogLoadLambda replaces the stored one.
         boolean loaderInvalid = (dirty & 0x70) == 32 | composer.h(vm) | composer.h(session);
         Object cachedLoader = composer.M();
         EmptyMarker empty = if_.a;
         // Every stored object in this file follows this rule: a new one is built and handed to
         // composer.g0 only when its check is true or the stored value is the EmptyMarker in
         // empty; otherwise the stored instance is reused.
         if (loaderInvalid || cachedLoader == empty) {
            // The first constructor argument differs at each call site in this file: 0 here, 1 in
            // SeriesRow, 2 in VodRow, 3 and 4 for the two category lists in HomeRows, and 5 for
            // the selected item's details.
            cachedLoader = new CatalogLoadLambda(0, session, category);
            composer.g0(cachedLoader);
         }
         Ls loader = (Ls) cachedLoader;
         composer.p(false);
         AsyncResult heroResult = Effects.rememberAsync(heroKeys, loader, composer);
         AsyncValue heroState = heroResult.state;
         AsyncSuccess heroSuccess;
         // heroResult is kept whole, and not just its value, because its state is checked again
         // for AsyncEmpty when deciding whether the welcome text appears.
         if (heroState instanceof AsyncSuccess) {
            heroSuccess = (AsyncSuccess) heroState;
         } else {
            heroSuccess = null;
         }
         List items;
         if (heroSuccess != null) {
            items = (List) heroSuccess.value;
         } else {
            items = null;
         }
         // Loading, failure and a null result all fall back to the empty list, so the code below
         // always has a list to work with.
         if (items == null) {
            items = CollectionsKt.emptyList();
         }
         composer.W(-734673199);
         // When itemsChanged is true, a fresh holder from oI.E(0) is stored. The index holder
         // therefore belongs to the list it indexes and is not carried over from an old list.
         boolean itemsChanged = composer.f(items);
         Object cachedIndex = composer.M();
         if (itemsChanged || cachedIndex == empty) {
            cachedIndex = oI.E(0);
            composer.g0(cachedIndex);
         }
         EP selectedIndex = (EP) cachedIndex;
         // heroFocused starts as Boolean.FALSE. Only the EmptyMarker check guards it, so it is
         // created once and survives item changes. The handler on the buttons row receives it
         // further down.
         Object cachedFocused = eA.t(composer, false, -734671157);
         if (cachedFocused == empty) {
            cachedFocused = wI.q(Boolean.FALSE, kM.B);
            composer.g0(cachedFocused);
         }
         MutableState heroFocused = (MutableState) cachedFocused;
         composer.p(false);
         Boolean focusedValue = (Boolean) heroFocused.getValue();
         composer.W(-734668648);
         // The effect object captures items, heroFocused and selectedIndex, and is rebuilt when
         // rotateInvalid is true, meaning the items or selectedIndex check returned true.
         boolean rotateInvalid = composer.h(items) | composer.f(selectedIndex);
         Object cachedRotate = composer.M();
         if (rotateInvalid || cachedRotate == empty) {
            cachedRotate = new HeroSelectionEffect(items, heroFocused, selectedIndex, null);
            composer.g0(cachedRotate);
         }
         Ns rotate = (Ns) cachedRotate;
         composer.p(false);
         // items and the current value of heroFocused are passed as the two keys, so a focus flip
         // or a new list gives launchedEffect2 a different key pair.
         Effects.launchedEffect2(items, focusedValue, rotate, composer);
         // Kotlin's getOrNull returns null for an out-of-range index instead of throwing. An empty
         // list (size 0, index 0) therefore yields item == null and leads to the welcome branch
         // further down.
         Session2 item = (Session2) CollectionsKt.getOrNull(items, selectedIndex.k());
         // Details are keyed on the selected item's id, so moving the selection gives a separate
         // details key; with no item the key is ("hero-info", null).
         Object[] infoKeys = {"hero-info", item != null ? item.id : null};
         composer.W(-734660170);
         boolean infoInvalid = composer.f(item) | composer.h(vm) | composer.h(session);
         Object cachedInfo = composer.M();
         if (infoInvalid || cachedInfo == empty) {
            // Kind 5 takes the selected item. It is rebuilt when infoInvalid is true, which comes
            // from the item, vm and session checks.
            cachedInfo = new CatalogLoadLambda(5, session, item);
            composer.g0(cachedInfo);
         }
         Ls infoLoader = (Ls) cachedInfo;
         composer.p(false);
         AsyncValue infoState = Effects.rememberAsync(infoKeys, infoLoader, composer).state;
         AsyncSuccess infoSuccess;
         if (infoState instanceof AsyncSuccess) {
            infoSuccess = (AsyncSuccess) infoState;
         } else {
            infoSuccess = null;
         }
         // info stays null until the details load succeeds, and each field read from it below
         // falls back to the matching field of item.
         MovieInfo info;
         if (infoSuccess != null) {
            info = (MovieInfo) infoSuccess.value;
         } else {
            info = null;
         }
         // Hero height: 62% of the screen, at least 300dp
         float screenHeight = ((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).screenHeightDp;
         HJ base = HJ.c;
         KJ fullWidth = androidx.compose.foundation.layout.a.f(base, 1.0F);
         // Example: screenHeightDp 1080 gives 669.6, which exceeds the 300 floor, so 669.6 is
         // used; 400 gives 248, below 300, so the floor wins. The comparison is made on the hm
         // values, and the winner's c is passed on.
         hm scaledHeight = new hm(screenHeight * 0.62F);
         hm minHeight = new hm(300);
         KJ heroModifier = androidx.compose.foundation.layout.a.h(fullWidth, (scaledHeight.compareTo(minHeight) < 0 ? minHeight : scaledHeight).c);
         o1 topStart = o1.d;
         // Every layout node in this file is built with the same steps: build its policy, read
         // composer.P and composer.m(), wrap the modifier with fA.O, call composer.l(nodeFactory)
         // or composer.j0() depending on composer.O, then apply policy, locals, hash and modifier
         // through the ef setters.
         MeasurePolicy boxPolicy = N8.e(topStart, false);
         int boxHash = composer.P;
         uQ boxLocals = composer.m();
         KJ boxModifier = fA.O(composer, heroModifier);
         ff.b.getClass();
         Hf nodeFactory = ef.b;
         composer.a0();
         if (composer.O) {
            composer.l(nodeFactory);
         } else {
            composer.j0();
         }
         ComposeSetter setMeasurePolicy = ef.f;
         wI.E(boxPolicy, composer, setMeasurePolicy);
         ComposeSetter setLocals = ef.e;
         wI.E(boxLocals, composer, setLocals);
         ComposeSetter setHash = ef.g;
         // The hash setter runs only when composer.O is set or the stored value no longer equals
         // boxHash, so an unchanged hash is not written again.
         if (composer.O || !gA.M(composer.M(), boxHash)) {
            j4.B(boxHash, composer, boxHash, setHash);
         }
         ComposeSetter setModifier = ef.d;
         wI.E(boxModifier, composer, setModifier);
         androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
         composer.W(-1484824750);
         o1 centerVertically = o1.u;
         FillElement fillMaxSize = androidx.compose.foundation.layout.a.c;
         // With no selected item the backdrop row is skipped entirely; the two gradients and the
         // info column below are still drawn.
         if (item != null) {
            composer.W(-1484816922);
            mz zoom;
            // With the setting off, zoom is null and the zoom layer is built with null.
            if ((Boolean) AppSettings.heroZoomEnabled.getValue()) {
               // When the setting is on, zoom is built from a value ranging between 1.0F and 1.1F,
               // labelled "zoom". It feeds the layer lambda created for the backdrop image.
               zoom = yH.g(yH.R("kb", composer, 0), 1.0F, 1.1F, gA.l0(gA.L0(18000, zn.b, 2), 4), "zoom", composer, 29112, 0);
            } else {
               zoom = null;
            }
            composer.p(false);
            RowPolicy rowPolicy = aY.b(h5.a, centerVertically, composer, 0);
            int rowHash = composer.P;
            uQ rowLocals = composer.m();
            KJ rowModifier = fA.O(composer, fillMaxSize);
            composer.a0();
            if (composer.O) {
               composer.l(nodeFactory);
            } else {
               composer.j0();
            }
            wI.E(rowPolicy, composer, setMeasurePolicy);
            wI.E(rowLocals, composer, setLocals);
            if (composer.O || !gA.M(composer.M(), rowHash)) {
               j4.B(rowHash, composer, rowHash, setHash);
            }
            wI.E(rowModifier, composer, setModifier);
            // The row is split 0.22F to 0.78F: the first share goes to GH.b and the second to the
            // image box, and the two add up to 1.0.
            GH.b(composer, eA.L(0.22F));
            KJ imageWeight = eA.L(0.78F);
            FillElement fillMaxHeight = androidx.compose.foundation.layout.a.b;
            KJ imageBox = I8.s(((KJ) imageWeight).n(fillMaxHeight));
            MeasurePolicy imagePolicy = N8.e(topStart, false);
            int imageHash = composer.P;
            uQ imageLocals = composer.m();
            KJ imageModifier = fA.O(composer, imageBox);
            composer.a0();
            if (composer.O) {
               composer.l(nodeFactory);
            } else {
               composer.j0();
            }
            wI.E(imagePolicy, composer, setMeasurePolicy);
            wI.E(imageLocals, composer, setLocals);
            if (composer.O || !gA.M(composer.M(), imageHash)) {
               j4.B(imageHash, composer, imageHash, setHash);
            }
            wI.E(imageModifier, composer, setModifier);
            composer.U(1457694016, item.id);
            String imageUrl;
            // A backdrop from the loaded details takes precedence. The item's cover is used when
            // info is null or has no backdrop, which includes the time before details arrive.
            if (info == null || (imageUrl = info.backdrop) == null) {
               imageUrl = item.cover;
            }
            String title = item.name;
            composer.W(1457699547);
            // The layer lambda captures zoom, which is null when the setting is off, and is
            // rebuilt whenever zoomChanged is true.
            boolean zoomChanged = composer.f(zoom);
            Object cachedLayer = composer.M();
            if (zoomChanged || cachedLayer == empty) {
               cachedLayer = new xe(zoom, 3);
               composer.g0(cachedLayer);
            }
            Ls layer = (Ls) cachedLayer;
            composer.p(false);
            UiComponents.HeaderWithSubtitle(imageUrl, title, androidx.compose.ui.graphics.a.a(fillMaxSize, layer), null, 0L, null, (UiComposer) composer, 0, 56);
            composer.p(false);
            composer.p(true);
            composer.p(true);
         }
         composer.p(false);
         // Fade the backdrop into the background from the left and from the bottom
         Float stop1 = 0.22F;
         long background = Palette.background;
         ComposeColor backgroundColor = new ComposeColor(background);
         sP first = new sP(stop1, backgroundColor);
         Float stop2 = 0.55F;
         long fade55 = ComposeColor.copy(background, 0.55F);
         ComposeColor fade55Color = new ComposeColor(fade55);
         sP second = new sP(stop2, fade55Color);
         Float stop3 = 0.85F;
         long fade05 = ComposeColor.copy(background, 0.05F);
         ComposeColor fade05Color = new ComposeColor(fade05);
         sP third = new sP(stop3, fade05Color);
         Float stop4 = 1.0F;
         long transparent = ComposeColor.Transparent;
         ComposeColor transparentColor = new ComposeColor(transparent);
         N8.a(androidx.compose.foundation.a.a(fillMaxSize, c8.I(new sP[]{first, second, third, new sP(stop4, transparentColor)})), composer, 0);
         // The second gradient is transparent up to 0.55F and reaches the opaque background at
         // 1.0F, so the lower 45% blends into the background.
         Float bottomStop1 = 0.55F;
         ComposeColor bottomTransparent = new ComposeColor(transparent);
         sP bottomFirst = new sP(bottomStop1, bottomTransparent);
         Float bottomStop2 = 1.0F;
         ComposeColor bottomBackground = new ComposeColor(background);
         N8.a(androidx.compose.foundation.a.a(fillMaxSize, c8.L(new sP[]{bottomFirst, new sP(bottomStop2, bottomBackground)})), composer, 0);
         // The text column is aligned to topStart of the hero box, with 32 and heroPadding as its
         // first two padding values, and 520 passed to the outer call.
         KJ infoColumn = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.a.m(boxScope.a(topStart), 32, heroPadding,
               0.0F, 0.0F, 12), 520);
         RowPolicy columnPolicy = Ed.a(h5.b, o1.x_3, composer, 0);
         int columnHash = composer.P;
         uQ columnLocals = composer.m();
         KJ columnModifier = fA.O(composer, infoColumn);
         composer.a0();
         if (composer.O) {
            composer.l(nodeFactory);
         } else {
            composer.j0();
         }
         wI.E(columnPolicy, composer, setMeasurePolicy);
         wI.E(columnLocals, composer, setLocals);
         if (composer.O || !gA.M(composer.M(), columnHash)) {
            j4.B(columnHash, composer, columnHash, setHash);
         }
         wI.E(columnModifier, composer, setModifier);
         composer.W(-7219671);
         // With no item there are two outcomes. Nothing is shown when heroResult's state is
         // AsyncEmpty and a category was given. The welcome texts are shown in every other case,
         // including any null category and any state other than AsyncEmpty.
         if (item == null) {
            composer.W(-7332543);
            if (heroResult.state instanceof AsyncEmpty && category != null) {
               composer.p(false);
               composer.p(false);
            } else {
               String welcome = eI.x(R.string.ui_welcome, composer);
               LocalKey localTypography = TypographyLocal.KEY;
               F70.b(welcome, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.k(localTypography)).displaySmall, composer, 0, 0,
                     65534);
               GH.b(composer, androidx.compose.foundation.layout.a.h(base, 8));
               String welcomeSub = eI.x(R.string.ui_welcome_sub, composer);
               TextStyle bodyStyle = ((Typography) composer.k(localTypography)).bodyLarge;
               F70.b(welcomeSub, null, Palette.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
               composer.p(false);
               composer.p(false);
            }
         } else {
            composer.W(-6834311);
            String featured = eI.x(R.string.ui_featured, composer);
            long accent = Palette.accent;
            // The badge fills with the accent color at 14% alpha and draws a border of width 1 in
            // the accent at 35% alpha, both using QX.a() as the shape.
            KJ badgeBackground = androidx.compose.foundation.a.b(base, ComposeColor.copy(accent, 0.14F), QX.a());
            long borderColor = ComposeColor.copy(accent, 0.35F);
            CornerShape badgeShape = QX.a();
            k30 borderBrush = new k30(borderColor);
            KJ badge = badgeBackground.n(new BorderModifierNodeElement(1, borderBrush, badgeShape));
            float padding10 = 10;
            float padding3 = 3;
            // The text is padded by 10 and 3. padding10 is reused as the gap below the badge, and
            // padding3 is reused as the height of the page dots.
            F70.b(featured, androidx.compose.foundation.layout.a.k(badge, padding10, padding3), accent, y1.w(11), FontWeight.semiBold, null, y1.v(0.6),
                  null, 0L, 0, false, 0, 0, null, composer, 12782592, 0, 130896);
            GH.b(composer, androidx.compose.foundation.layout.a.h(base, padding10));
            String heroTitle;
            // The title is the name from the details when present; it falls back to item.name when
            // details are missing or carry no name.
            if (info == null || (heroTitle = info.name) == null) {
               heroTitle = item.name;
            }
            long titleSize = y1.w(36);
            long titleLineHeight = y1.w(40);
            FontWeight titleWeight = FontWeight.bold;
            Object titleFont = b80.a;
            F70.b(heroTitle, null, Palette.onBackground, titleSize, titleWeight, titleFont, y1.v(-0.5), null, titleLineHeight, 2, false, 2, 0, null,
                  composer, 199680, 3126, 119570);
            String genre = info != null ? info.genre : null;
            String year = info != null ? info.releaseDate : null;
            String rating;
            if (info == null || (rating = info.rating) == null) {
               // The rating also falls back to the item's own rating; if that is null too, the
               // star part is left out.
               rating = item.rating;
            }
            // listOfNotNull drops null parts and the loop below drops blank ones. Example: genre
            // "Drama", year null and rating "7.5" give Drama • ★ 7.5 • followed by the movie
            // label. Without details, only the item's rating, if any, and the label remain.
            List parts = CollectionsKt.listOfNotNull(genre, year, rating != null ? "\u2605 ".concat(rating) : null,
                  eI.x(R.string.ui_kind_movie, composer));
            ArrayList visibleParts = new ArrayList<>();
            for (Object part : parts) {
               if (!StringsKt.isBlank((String) part)) {
                  visibleParts.add(part);
               }
            }
            // A limit of -1 means no limit, so the "..." truncation text is not applied; parts are
            // joined with " • " and no prefix or postfix.
            String meta = CollectionsKt.joinToString(visibleParts, " \u2022 ", "", "", -1, "...", null);
            GH.b(composer, androidx.compose.foundation.layout.a.h(base, 6));
            long metaSize = y1.w(14);
            F70.b(meta, null, Palette.muted, metaSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 3072, 3120, 120818);
            String plot;
            // A missing or blank plot becomes null, and then the spacer and the plot text below
            // are both left out.
            if (info == null || (plot = info.plot) == null || StringsKt.isBlank(plot)) {
               plot = null;
            }
            composer.W(-1385652614);
            if (plot != null) {
               GH.b(composer, androidx.compose.foundation.layout.a.h(base, 8));
               long plotSize = y1.w(14);
               long plotLineHeight = y1.w(19);
               F70.b(plot, null, Palette.body, plotSize, null, null, 0L, null, plotLineHeight, 2, false, 2, 0, null, composer, 3072, 3126, 119794);
            }
            composer.p(false);
            GH.b(composer, androidx.compose.foundation.layout.a.h(base, 16));
            composer.W(-1385640188);
            // This xr instance is created once and shared by HeroFocusEffect, SearchNav and the
            // Watch button's modifier.
            Object cachedRequester = composer.M();
            if (cachedRequester == empty) {
               cachedRequester = new xr();
               composer.g0(cachedRequester);
            }
            xr watchFocus = (xr) cachedRequester;
            composer.p(false);
            Unit unit = Unit.INSTANCE;
            composer.W(-1385627405);
            boolean vmChanged = composer.h(vm);
            Object cachedFocusEffect = composer.M();
            if (vmChanged || cachedFocusEffect == empty) {
               // HeroFocusEffect captures focusKey when it is built, but it is rebuilt only when
               // vmChanged is true. It is launched with the constant Unit.INSTANCE as its key, so
               // a new focusKey alone produces no new effect object.
               cachedFocusEffect = new HeroFocusEffect(focusKey, vm, watchFocus, null);
               composer.g0(cachedFocusEffect);
            }
            Ns focusEffect = (Ns) cachedFocusEffect;
            composer.p(false);
            Effects.launchedEffect(unit, composer, focusEffect);
            composer.W(-1385616932);
            Object cachedProperties = composer.M();
            if (cachedProperties == empty) {
               cachedProperties = new SearchNav(watchFocus, 1);
               composer.g0(cachedProperties);
            }
            Ls focusProperties = (Ls) cachedProperties;
            composer.p(false);
            KJ buttonsFocus = Hr.a(androidx.compose.ui.focus.a.a(base, focusProperties));
            composer.W(-1385614524);
            Object cachedFocusChanged = composer.M();
            if (cachedFocusChanged == empty) {
               // FocusChangeHandler receives heroFocused and is created once. It is attached to
               // the buttons row, and this modifier is the only place besides HeroSelectionEffect
               // where heroFocused is used.
               cachedFocusChanged = new FocusChangeHandler(heroFocused, 3);
               composer.g0(cachedFocusChanged);
            }
            Ls onFocusChanged = (Ls) cachedFocusChanged;
            composer.p(false);
            KJ buttonsModifier = androidx.compose.ui.focus.a.c(buttonsFocus, onFocusChanged);
            // Buttons are spaced by 12 and centered vertically, using the same alignment as the
            // backdrop row.
            RowPolicy buttonsPolicy = aY.b(new SpacedArrangement(12), centerVertically, composer, 6);
            int buttonsHash = composer.P;
            uQ buttonsLocals = composer.m();
            KJ buttonsNode = fA.O(composer, buttonsModifier);
            ff.b.getClass();
            Hf buttonsFactory = ef.b;
            composer.a0();
            if (composer.O) {
               composer.l(buttonsFactory);
            } else {
               composer.j0();
            }
            ComposeSetter buttonsSetPolicy = ef.f;
            wI.E(buttonsPolicy, composer, buttonsSetPolicy);
            ComposeSetter buttonsSetLocals = ef.e;
            wI.E(buttonsLocals, composer, buttonsSetLocals);
            ComposeSetter buttonsSetHash = ef.g;
            if (composer.O || !gA.M(composer.M(), buttonsHash)) {
               j4.B(buttonsHash, composer, buttonsHash, buttonsSetHash);
            }
            ComposeSetter buttonsSetModifier = ef.d;
            wI.E(buttonsNode, composer, buttonsSetModifier);
            String watchLabel = eI.x(R.string.ui_watch, composer);
            composer.W(1457828267);
            // The Watch action is rebuilt whenever watchInvalid is true, from the info, context,
            // item and vm checks, so it holds the details loaded at that point.
            boolean watchInvalid = composer.f(info) | composer.h(context) | composer.f(item) | composer.h(vm);
            Object cachedWatch = composer.M();
            if (watchInvalid || cachedWatch == empty) {
               cachedWatch = new WatchButtonAction(info, context, item, vm, 0);
               composer.g0(cachedWatch);
            }
            Action onWatch = (Action) cachedWatch;
            composer.p(false);
            // dirty << 3 & 0x70 moves vm's bits up into the 16 to 64 range and drops the rest.
            // Example: vm bit 4 becomes 32 and bit 2 becomes 16, and 0x180 then adds 128 and 256.
            UiComponents.TextButton(watchLabel, onWatch, AppUtils.ctl(androidx.compose.ui.focus.a.b(base, watchFocus), vm, "hero", composer, dirty << 3 & 0x70 | 0x180),
                  false, false, null, (UiComposer) composer, 0, 56);
            String detailsLabel = eI.x(R.string.ui_details, composer);
            composer.W(1457842923);
            boolean detailsInvalid = composer.h(vm) | composer.f(item);
            Object cachedDetails = composer.M();
            if (detailsInvalid || cachedDetails == empty) {
               // The Details action and the Watch button's modifier both pass the literal "hero".
               cachedDetails = new LambdaTask(vm, 0, item, "hero");
               composer.g0(cachedDetails);
            }
            Action onDetails = (Action) cachedDetails;
            composer.p(false);
            // Details gets a null modifier and the flags 3072 and 52, where Watch gets the
            // modifier from AppUtils.ctl and 0 and 56.
            UiComponents.TextButton(detailsLabel, onDetails, null, false, false, null, (UiComposer) composer, 3072, 52);
            composer.p(true);
            // Page indicator dots, the selected one is wider
            if (items.size() > 1) {
               GH.b(composer, androidx.compose.foundation.layout.a.h(base, 14));
               float dotSize = 5;
               RowPolicy dotsPolicy = aY.b(new SpacedArrangement(dotSize), o1.v, composer, 54);
               int dotsHash = composer.P;
               uQ dotsLocals = composer.m();
               KJ dotsModifier = fA.O(composer, base);
               composer.a0();
               if (composer.O) {
                  composer.l(buttonsFactory);
               } else {
                  composer.j0();
               }
               wI.E(dotsPolicy, composer, buttonsSetPolicy);
               wI.E(dotsLocals, composer, buttonsSetLocals);
               if (composer.O || !gA.M(composer.M(), dotsHash)) {
                  j4.B(dotsHash, composer, dotsHash, buttonsSetHash);
               }
               wI.E(dotsModifier, composer, buttonsSetModifier);
               composer.W(1457853820);
               // One dot is drawn per index of items. The dot at selectedIndex.k() gets width 17
               // and the accent color; the others get dotSize 5 and onBackground at 35% alpha. All
               // dots are padding3 high with corner 2.
               Iterator indices = ed.P0(items).iterator();
               while (((Oz) indices).f) {
                  int index = ((Oz) indices).a();
                  // The width picked here goes through Y3.a under the label "dot", and its hm
                  // value's c is applied to the dot.
                  ValueState dotWidth = Y3.a(index == selectedIndex.k() ? 17 : dotSize, "dot", composer);
                  N8.a(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.a.h(base,
                        padding3), ((hm) dotWidth.getValue()).c), index == selectedIndex.k() ? Palette.accent : ComposeColor.copy(Palette.onBackground, 0.35F), QX.b(2)), composer,
                        0);
               }
               composer.p(false);
               composer.p(true);
            }
            composer.p(false);
            composer.p(false);
         }
         composer.p(true);
         composer.p(true);
      }
      // Normal and skipped passes store the update built with 1, whereas the early return without
      // a session stores the one built with 0.
      cV scope = composer.t();
      if (scope != null) {
         scope.d = new HeroSectionUpdate(vm, category, focusKey, changed, 1);
      }
   }

   /**
    * Gathers every input of the home list: the VOD and series category lists, continue-watching
    * and live-channel entries from watch history, today's live events, a recommendation row based
    * on the last watched title, and the top-ten items. It builds the ordered section keys from
    * them, launches the scroll effect and passes everything to HomeRowsContent. Only vm is checked
    * against the composer.
    */
   public static final void HomeRows(AccountViewModel vm, jf composerParam, int changed) {
      gA.U(vm, "vm");
      qf composer = (qf) composerParam;
      composer.Y(1061879606);
      // The body runs unless the vm bits equal 2 and composer.C() returns true. Example: changed 0
      // with composer.h(vm) true gives 4, and 4 & 3 = 0, which is not 2, so the body runs.
      if ((((composer.h(vm) ? 4 : 2) | changed) & 3) != 2 || !composer.C()) {
         ContentSource session = AccountSession.currentSession;
         if (session == null) {
            cV pending = composer.t();
            if (pending != null) {
               // Without a session the update built with 5 is stored and nothing is drawn; the
               // normal path stores the one built with 6.
               pending.d = new HomeRowsUpdate(vm, changed, 5);
               return;
            }
            return;
         }
         Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
         // Both category lists use constant keys. Their loaders, kinds 3 and 4, take no category
         // and are rebuilt when the vm or session check returns true.
         Object[] vodKeys = {"home-vodcats"};
         composer.W(-1262347510);
         boolean vodInvalid = composer.h(vm) | composer.h(session);
         Object cachedVod = composer.M();
         EmptyMarker empty = if_.a;
         if (vodInvalid || cachedVod == empty) {
            cachedVod = new CatalogLoadLambda(3, session, null);
            composer.g0(cachedVod);
         }
         Ls vodLoader = (Ls) cachedVod;
         composer.p(false);
         AsyncResult vodCategories = Effects.rememberAsync(vodKeys, vodLoader, composer);
         Object[] seriesKeysArray = {"home-seriescats"};
         composer.W(-1262344240);
         boolean seriesInvalid = composer.h(vm) | composer.h(session);
         Object cachedSeries = composer.M();
         if (seriesInvalid || cachedSeries == empty) {
            cachedSeries = new CatalogLoadLambda(4, session, null);
            composer.g0(cachedSeries);
         }
         Ls seriesLoader = (Ls) cachedSeries;
         composer.p(false);
         AsyncResult seriesCategories = Effects.rememberAsync(seriesKeysArray, seriesLoader, composer);
         // Keep only the newest resumable entry per series
         HashSet seenSeries = new HashSet<>();
         ArrayList continueWatching = new ArrayList<>();
         ListIterator history = AppSettings.watchHistory.listIterator();
         while (true) {
            ListIterator historyIterator = (ListIterator) history;
            if (!historyIterator.hasNext()) {
               break;
            }
            Object next = historyIterator.next();
            WatchEntry entry = (WatchEntry) next;
            String seriesId = entry.getSeriesId();
            // For episodes with a seriesId, seenSeries.add runs before getCanResume, so the first
            // entry of a series claims it even when that entry cannot resume. Example:
            // [non-resumable episode of S, resumable episode of S, resumable movie] keeps only the
            // movie. Other entries, including episodes without a seriesId, only need getCanResume.
            if (gA.M(entry.getType(), "episode") && seriesId != null ? seenSeries.add(seriesId) && entry.getCanResume()
                  : entry.getCanResume()) {
               continueWatching.add(next);
            }
         }
         AsyncValue vodState = vodCategories.state;
         AsyncSuccess vodSuccess;
         if (vodState instanceof AsyncSuccess) {
            vodSuccess = (AsyncSuccess) vodState;
         } else {
            vodSuccess = null;
         }
         Iterable vodList;
         Category firstVodCategory;
         // firstVodCategory is the first category that is neither hidden under "vod:" + id nor
         // locked for vm. It is null while the list has no successful value or when every category
         // is filtered out.
         if (vodSuccess != null && (vodList = (List) vodSuccess.value) != null) {
            Iterator categoryIterator = vodList.iterator();
            Object found;
            Category candidate;
            do {
               if (!categoryIterator.hasNext()) {
                  found = null;
                  break;
               }
               found = categoryIterator.next();
               candidate = (Category) found;
            } while (AppSettings.hiddenCategories.contains("vod:" + candidate.id) || CategoryFilter.isCategoryLocked(vm, candidate));
            firstVodCategory = (Category) found;
         } else {
            firstVodCategory = null;
         }
         // Live channels are the history entries of type "live", in history order and at most 15.
         // The list is empty when showLiveRow is off.
         boolean showLive = (Boolean) AppSettings.showLiveRow.getValue();
         List emptyList = CollectionsKt.emptyList();
         List liveChannels;
         if (showLive) {
            HiddenKeySet watchHistory = AppSettings.watchHistory;
            ArrayList liveEntries = new ArrayList<>();
            ListIterator liveIterator = watchHistory.listIterator();
            while (true) {
               ListIterator entries = (ListIterator) liveIterator;
               if (!entries.hasNext()) {
                  break;
               }
               Object next = entries.next();
               if (gA.M(((WatchEntry) next).getType(), "live")) {
                  liveEntries.add(next);
               }
            }
            liveChannels = CollectionsKt.take(liveEntries, 15);
         } else {
            liveChannels = emptyList;
         }
         composer.W(399399417);
         // rememberClock runs on every pass, because its tick is part of the event keys even when
         // live events are off.
         ClockState clock = HomeClock.rememberClock(composer);
         boolean liveToday;
         // Live events need both the showLiveToday setting and liveEvents in the repository's
         // capabilities.
         if ((Boolean) AppSettings.showLiveToday.getValue() && ContentRepository2.getCapabilities().liveEvents) {
            liveToday = true;
         } else {
            liveToday = false;
         }
         ContentSource currentSession = AccountSession.currentSession;
         Credentials account;
         if (currentSession != null) {
            account = currentSession.getAccount();
         } else {
            account = null;
         }
         String accountId;
         // storageKey() supplies accountId, which is null without a session or account. It feeds
         // the event state, the event loader and becauseKey.
         if (account != null) {
            accountId = account.storageKey();
         } else {
            accountId = null;
         }
         int eventsKey = AppSettings.getEventsKey();
         composer.W(122900499);
         // When eventsInvalid is true, from the accountId and eventsKey checks, the state is
         // reseeded from ContentRepository2.getCachedEvents(), or from the empty list when that
         // returns null.
         boolean eventsInvalid = composer.f(accountId) | composer.d(eventsKey);
         Object cachedEvents = composer.M();
         kM policy = kM.B;
         if (eventsInvalid || cachedEvents == empty) {
            List cachedList = ContentRepository2.getCachedEvents();
            cachedEvents = wI.q(cachedList == null ? emptyList : cachedList, policy);
            composer.g0(cachedEvents);
         }
         MutableState events = (MutableState) cachedEvents;
         composer.p(false);
         // Keys for launchedEffectKeys: the feature flag, the account, the events, filter and
         // source keys, the count of hidden categories and the clock tick.
         Object[] eventKeys = {liveToday, accountId, eventsKey, AppSettings.getEventFilterKey(), AppSettings.getEventSourceKey(),
               AppSettings.hiddenCategories.size(), clock.tick.k()};
         composer.W(122907136);
         boolean eventsLoaderInvalid = composer.g(liveToday) | composer.f(accountId) | composer.f(events);
         Object cachedEventsLoader = composer.M();
         if (eventsLoaderInvalid || cachedEventsLoader == empty) {
            // LiveEventsLoader captures the flag, the account and the event state, and is rebuilt
            // when eventsLoaderInvalid is true.
            cachedEventsLoader = new LiveEventsLoader(liveToday, accountId, events, null);
            composer.g0(cachedEventsLoader);
         }
         Ns eventsLoader = (Ns) cachedEventsLoader;
         composer.p(false);
         Effects.launchedEffectKeys(eventKeys, eventsLoader, composer);
         List liveEvents;
         // With the feature off the list is empty, even if the event state still holds a list.
         if (!liveToday) {
            composer.p(false);
            liveEvents = emptyList;
         } else {
            long now = clock.now.k();
            List eventsValue = (List) events.getValue();
            composer.W(122915102);
            // The upcoming list is recomputed only when upcomingInvalid is true, from the checks
            // on the event list value and on now.
            boolean upcomingInvalid = composer.f(eventsValue) | composer.e(now);
            Object cachedUpcoming = composer.M();
            if (upcomingInvalid || cachedUpcoming == empty) {
               Iterable allEvents = (List) events.getValue();
               gA.U(allEvents, "events");
               // Events that have not ended yet, soonest first
               ArrayList upcoming = new ArrayList<>();
               for (Object event : allEvents) {
                  // The test is strict, so an event whose end equals now is dropped. Example: with
                  // now 1000, end 1001 is kept and end 1000 is dropped.
                  if (((PlaybackHolder) event).end > now) {
                     upcoming.add(event);
                  }
               }
               // Events are sorted by EventTimeKey(now, 1) first and SwitchLambda(22) second, then
               // cut to the first 20.
               cachedUpcoming = CollectionsKt.take(CollectionsKt.sortedWith(upcoming, Effects.compareByKeys(new EventTimeKey(now, 1), new SwitchLambda(22))), 20);
               composer.g0(cachedUpcoming);
            }
            liveEvents = (List) cachedUpcoming;
            composer.p(false);
            composer.p(false);
         }
         composer.W(-825053058);
         // The recommendation row needs the showBecause setting and recommendations in the
         // capabilities.
         boolean becauseEnabled = ((Boolean) AppSettings.showBecause.getValue()).booleanValue() && ContentRepository2.getCapabilities().recommendations;
         ListIterator recentIterator = AppSettings.watchHistory.listIterator();
         Object recent;
         WatchEntry recentEntry;
         // Finds the first history entry that is either a movie or an episode with a seriesId,
         // skipping live entries and episodes without one. Example: [live, episode without series,
         // movie] gives the movie.
         do {
            ListIterator entries = (ListIterator) recentIterator;
            if (!entries.hasNext()) {
               recent = null;
               break;
            }
            recent = entries.next();
            recentEntry = (WatchEntry) recent;
         } while (!gA.M(recentEntry.getType(), "movie")
               && (!gA.M(recentEntry.getType(), "episode") || recentEntry.getSeriesId() == null));
         WatchEntry lastWatched = (WatchEntry) recent;
         String becauseKey;
         if (becauseEnabled && lastWatched != null) {
            ContentSource keySession = AccountSession.currentSession;
            Credentials keyAccount;
            if (keySession != null) {
               keyAccount = keySession.getAccount();
            } else {
               keyAccount = null;
            }
            String keyAccountId = keyAccount != null ? keyAccount.storageKey() : null;
            String entryKey = lastWatched.getKey();
            // Java string concatenation turns a null account id into "null". Example: storageKey
            // a, entry key m1, recommendation key 2 and no hidden categories give a|m1|2|0, so
            // hiding a category changes the key.
            becauseKey = keyAccountId + "|" + entryKey + "|" + AppSettings.getRecommendationKey() + "|" + AppSettings.hiddenCategories.size();
         } else {
            becauseKey = null;
         }
         composer.W(1510681936);
         boolean becauseKeyChanged = composer.f(becauseKey);
         Object cachedBecause = composer.M();
         if (becauseKeyChanged || cachedBecause == empty) {
            // A new state starts from Effects.becauseCacheRow only when Effects.becauseCacheKey
            // equals the current key; any other key, or a null one, starts from null.
            cachedBecause = wI.q(becauseKey != null && gA.M(Effects.becauseCacheKey, becauseKey) ? Effects.becauseCacheRow : null, policy);
            composer.g0(cachedBecause);
         }
         MutableState becauseState = (MutableState) cachedBecause;
         composer.p(false);
         composer.W(1510686166);
         boolean becauseInvalid = composer.f(becauseKey) | composer.f(lastWatched) | composer.f(becauseState);
         Object cachedBecauseLoader = composer.M();
         if (becauseInvalid || cachedBecauseLoader == empty) {
            cachedBecauseLoader = new BecauseLoader(becauseKey, lastWatched, becauseState, null);
            composer.g0(cachedBecauseLoader);
         }
         Ns becauseLoader = (Ns) cachedBecauseLoader;
         composer.p(false);
         // BecauseLoader is launched keyed on becauseKey. The key is null while the row is
         // disabled or while no movie or series episode is found.
         Effects.launchedEffect(becauseKey, composer, becauseLoader);
         BecauseRow because;
         // A null key hides the row even when becauseState still holds a row.
         if (becauseKey == null) {
            because = null;
         } else {
            because = (BecauseRow) becauseState.getValue();
         }
         composer.p(false);
         AsyncValue vodState2 = vodCategories.state;
         AsyncSuccess vodSuccess2;
         if (vodState2 instanceof AsyncSuccess) {
            vodSuccess2 = (AsyncSuccess) vodState2;
         } else {
            vodSuccess2 = null;
         }
         List vodCategoryList;
         if (vodSuccess2 != null) {
            vodCategoryList = (List) vodSuccess2.value;
         } else {
            vodCategoryList = null;
         }
         if (vodCategoryList == null) {
            vodCategoryList = emptyList;
         }
         composer.W(-1085055414);
         ContentSource rowsSession = AccountSession.currentSession;
         List top10;
         if (rowsSession == null) {
            composer.p(false);
            top10 = emptyList;
         } else {
            // The locked ids, the fetch lambda and the four SwitchLambda objects (25, 26, 23, 24)
            // all go to rememberRows. The SwitchLambda objects are each created once, while the
            // fetch lambda is rebuilt when sessionChanged is true.
            Set locked = CategoryFilter.lockedCategoryIds(vodCategoryList, vm);
            composer.W(-1871111800);
            boolean sessionChanged = composer.h(rowsSession);
            Object cachedFetch = composer.M();
            if (sessionChanged || cachedFetch == empty) {
               cachedFetch = new CatalogFetchLambda(rowsSession, null, 13);
               composer.g0(cachedFetch);
            }
            Ls fetch = (Ls) cachedFetch;
            Object cachedIdOf = eA.t(composer, false, -1871109823);
            if (cachedIdOf == empty) {
               cachedIdOf = new SwitchLambda(25);
               composer.g0(cachedIdOf);
            }
            Ls idOf = (Ls) cachedIdOf;
            Object cachedTitleOf = eA.t(composer, false, -1871109213);
            if (cachedTitleOf == empty) {
               cachedTitleOf = new SwitchLambda(26);
               composer.g0(cachedTitleOf);
            }
            Ls titleOf = (Ls) cachedTitleOf;
            Object cachedPosterOf = eA.t(composer, false, -1871108599);
            if (cachedPosterOf == empty) {
               cachedPosterOf = new SwitchLambda(23);
               composer.g0(cachedPosterOf);
            }
            Ls posterOf = (Ls) cachedPosterOf;
            Object cachedExtraOf = eA.t(composer, false, -1871107776);
            if (cachedExtraOf == empty) {
               cachedExtraOf = new SwitchLambda(24);
               composer.g0(cachedExtraOf);
            }
            Ls extraOf = (Ls) cachedExtraOf;
            composer.p(false);
            // rememberRows is called even when vodCategoryList is empty, so the call happens on
            // every pass; only its result is ignored in that case.
            Iterable rows = CatalogRows.rememberRows("vod", vodCategoryList, locked, fetch, idOf, titleOf, posterOf, extraOf, composer, 14376966);
            if (!vodCategoryList.isEmpty()) {
               Iterator rowIterator = rows.iterator();
               Object row;
               do {
                  if (!rowIterator.hasNext()) {
                     row = null;
                     break;
                  }
                  row = rowIterator.next();
               } while (!((TmdbShelf) row).key.equals("trending"));
               TmdbShelf trending = (TmdbShelf) row;
               List trendingItems;
               if (trending != null) {
                  trendingItems = CollectionsKt.take(trending.items, 10);
               } else {
                  trendingItems = null;
               }
               top10 = trendingItems == null ? emptyList : trendingItems;
               composer.p(false);
            } else {
               composer.p(false);
               top10 = emptyList;
            }
         }
         MutableIntState listState = fE.a(0, composer, 3);
         composer.W(-1262316418);
         Object cachedLastFocused = composer.M();
         if (cachedLastFocused == empty) {
            // A one-element array created once, so ScrollRestoreEffect and HomeRowsContent share
            // the same mutable slot across passes. Its single element starts as null.
            cachedLastFocused = new String[1];
            composer.g0(cachedLastFocused);
         }
         String[] lastFocused = (String[]) cachedLastFocused;
         composer.p(false);
         // Keys of all home sections, in display order
         List sectionKeys = CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(gA.r0("hero"), !liveEvents.isEmpty() ? gA.r0("livetoday") : emptyList),
               because != null ? gA.r0("because") : emptyList), !continueWatching.isEmpty() ? gA.r0("continue") : emptyList),
               !top10.isEmpty() ? gA.r0("top10") : emptyList), !liveChannels.isEmpty() ? gA.r0("live") : emptyList);
         AsyncValue vodState3 = vodCategories.state;
         AsyncSuccess vodSuccess3;
         if (vodState3 instanceof AsyncSuccess) {
            vodSuccess3 = (AsyncSuccess) vodState3;
         } else {
            vodSuccess3 = null;
         }
         Iterable vodItems;
         List vodRowKeys;
         // Up to 4 VOD categories, filtered like firstVodCategory, each become a key "vod-" + id.
         // Example: ids 7 and 9 give vod-7 and vod-9.
         if (vodSuccess3 != null && (vodItems = (List) vodSuccess3.value) != null) {
            ArrayList visibleVod = new ArrayList<>();
            for (Object next : vodItems) {
               Category vodCategory = (Category) next;
               if (!AppSettings.hiddenCategories.contains("vod:" + vodCategory.id) && !CategoryFilter.isCategoryLocked(vm, vodCategory)) {
                  visibleVod.add(next);
               }
            }
            Iterable firstVod = CollectionsKt.take(visibleVod, 4);
            ArrayList vodKeyList = new ArrayList<>(fd.X0(firstVod, 10));
            vodRowKeys = vodKeyList;
            Iterator keyIterator = firstVod.iterator();
            while (keyIterator.hasNext()) {
               vodKeyList.add("vod-" + ((Category) keyIterator.next()).id);
            }
         } else {
            vodRowKeys = emptyList;
         }
         List keysWithVod = CollectionsKt.plus(sectionKeys, vodRowKeys);
         AsyncValue seriesState = seriesCategories.state;
         AsyncSuccess seriesSuccess;
         if (seriesState instanceof AsyncSuccess) {
            seriesSuccess = (AsyncSuccess) seriesState;
         } else {
            seriesSuccess = null;
         }
         Iterable seriesItems;
         List seriesRowKeys;
         // Series categories are checked against "series:" + id for hiding, and at most 2 are
         // kept, keyed "series-" + id.
         if (seriesSuccess != null && (seriesItems = (List) seriesSuccess.value) != null) {
            ArrayList visibleSeries = new ArrayList<>();
            for (Object next : seriesItems) {
               Category seriesCategory = (Category) next;
               if (!AppSettings.hiddenCategories.contains("series:" + seriesCategory.id) && !CategoryFilter.isCategoryLocked(vm, seriesCategory)) {
                  visibleSeries.add(next);
               }
            }
            Iterable firstSeries = CollectionsKt.take(visibleSeries, 2);
            ArrayList seriesKeyList = new ArrayList<>(fd.X0(firstSeries, 10));
            seriesRowKeys = seriesKeyList;
            Iterator keyIterator = firstSeries.iterator();
            while (keyIterator.hasNext()) {
               seriesKeyList.add("series-" + ((Category) keyIterator.next()).id);
            }
         } else {
            seriesRowKeys = emptyList;
         }
         // Section keys come first, then VOD keys, then series keys, for at most 6 + 4 + 2 = 12
         // entries.
         MutableState rowKeys = wI.y(CollectionsKt.plus(keysWithVod, seriesRowKeys), composer);
         boolean hasLiveEvents = !liveEvents.isEmpty();
         boolean hasBecause = because != null;
         boolean hasTop10 = !top10.isEmpty();
         Boolean liveEventsFlag = hasLiveEvents;
         Boolean becauseFlag = hasBecause;
         Boolean top10Flag = hasTop10;
         composer.W(-1262279643);
         boolean scrollInvalid = composer.h(lastFocused) | composer.f(listState) | composer.f(rowKeys);
         Object cachedScroll = composer.M();
         if (scrollInvalid || cachedScroll == empty) {
            cachedScroll = new ScrollRestoreEffect(lastFocused, listState, rowKeys, null);
            composer.g0(cachedScroll);
         }
         Ns scrollEffect = (Ns) cachedScroll;
         composer.p(false);
         // Only the presence of live events, the because row and top10 are passed as keys. Changes
         // in continue-watching or live channels give this effect no new key.
         Effects.launchedEffect3(liveEventsFlag, becauseFlag, top10Flag, scrollEffect, composer);
         composer.W(-1262259828);
         Object cachedStart = composer.M();
         if (cachedStart == empty) {
            // SystemClock.uptimeMillis() is read once, on the first pass, and that same start time
            // goes to HomeRowsContent on every later pass.
            cachedStart = SystemClock.uptimeMillis();
            composer.g0(cachedStart);
         }
         long startedAt = ((Number) cachedStart).longValue();
         composer.p(false);
         Kf localSpec = m9.a;
         k9 parentSpec = (k9) composer.k(localSpec);
         composer.W(-1262247652);
         boolean specInvalid = composer.f(listState) | composer.f(parentSpec);
         Object cachedSpec = composer.M();
         if (specInvalid || cachedSpec == empty) {
            // HomeScrollSpec combines listState with the value read from localSpec, and is rebuilt
            // when specInvalid is true. localSpec.a(scrollSpec) is then passed to HH.c together
            // with the content.
            cachedSpec = new HomeScrollSpec(listState, parentSpec);
            composer.g0(cachedSpec);
         }
         HomeScrollSpec scrollSpec = (HomeScrollSpec) cachedSpec;
         composer.p(false);
         HH.c(localSpec.a(scrollSpec),
               I8.M(789373558, new HomeRowsContent(listState, parentSpec, lastFocused, vm, firstVodCategory, liveEvents, because, continueWatching,
                     context, top10, liveChannels, vodCategories, seriesCategories, startedAt),
                     composer), composer, 56);
      } else {
         composer.Q();
      }
      cV scope = composer.t();
      if (scope != null) {
         scope.d = new HomeRowsUpdate(vm, changed, 6);
      }
   }

   /**
    * A shelf of up to 24 series from one category, titled with ui_series_shelf and the category
    * name. A missing or failed load, a null value and an empty list all draw nothing. category
    * must not be null, since its id and name are read directly.
    */
   public static final void SeriesRow(AccountViewModel vm, Category category, jf composerParam, int changed) {
      qf composer = (qf) composerParam;
      composer.Y(1070772004);
      int dirty;
      // vm and category are checked only when changed lacks their bits, 6 for vm and 0x30 for
      // category. Example: changed 0 leads to both checks, while changed 0x36 skips both and keeps
      // its own bits.
      if ((changed & 6) == 0) {
         dirty = (composer.h(vm) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.f(category) ? 32 : 16;
      }
      // 0x13 keeps the values 1, 2 and 16. The value 18 means the 2 and 16 bits are set and 1 is
      // clear, and then composer.C() decides whether composer.Q() runs.
      if ((dirty & 0x13) != 18 || !composer.C()) {
         ContentSource session = AccountSession.currentSession;
         if (session == null) {
            cV pending = composer.t();
            if (pending != null) {
               pending.d = new ChannelRowUpdate(vm, category, changed, 0);
               return;
            }
            return;
         }
         Object[] keys = {"seriesrow", category.id};
         composer.W(398716540);
         boolean vmChanged = composer.h(vm);
         // categoryBits == 32 marks a true category check, and it is reused for the items lambda
         // below.
         int categoryBits = dirty & 0x70;
         boolean loaderInvalid = categoryBits == 32 | vmChanged | composer.h(session);
         Object cachedLoader = composer.M();
         EmptyMarker empty = if_.a;
         AsyncSuccess success = null;
         if (loaderInvalid || cachedLoader == empty) {
            cachedLoader = new CatalogLoadLambda(1, session, category);
            composer.g0(cachedLoader);
         }
         Ls loader = (Ls) cachedLoader;
         composer.p(false);
         AsyncValue state = Effects.rememberAsync(keys, loader, composer).state;
         if (state instanceof AsyncSuccess) {
            success = (AsyncSuccess) state;
         }
         List series;
         // Without a successful non-null value, the update built with 1 is stored and the method
         // returns before drawing.
         if (success == null || (series = (List) success.value) == null) {
            cV pending = composer.t();
            if (pending != null) {
               pending.d = new ChannelRowUpdate(vm, category, changed, 1);
            }
            return;
         }
         // At most 24 series are shown. An empty result stores the update built with 2 and draws
         // nothing, not even the title.
         List shown = CollectionsKt.take(series, 24);
         if (shown.isEmpty()) {
            cV pending = composer.t();
            if (pending != null) {
               pending.d = new ChannelRowUpdate(vm, category, changed, 2);
               return;
            }
            return;
         }
         String title = eI.y(R.string.ui_series_shelf, new Object[]{category.name}, composer);
         composer.W(398724049);
         // RowItemsAction gets kind 0 here and 1 in VodRow, and is rebuilt when itemsInvalid is
         // true.
         boolean itemsInvalid = composer.h(shown) | categoryBits == 32 | composer.h(vm);
         Object cachedItems = composer.M();
         if (itemsInvalid || cachedItems == empty) {
            cachedItems = new RowItemsAction(shown, category, vm, 0);
            composer.g0(cachedItems);
         }
         Object rowItems = cachedItems;
         composer.p(false);
         ShelfSection(title, rowItems, (jf) composer, 0);
      } else {
         composer.Q();
      }
      // Update variants 0 to 3 belong to SeriesRow and 4 to 7 to VodRow, so each exit path of
      // these two methods stores its own variant.
      cV scope = composer.t();
      if (scope != null) {
         scope.d = new ChannelRowUpdate(vm, category, changed, 3);
         return;
      }
   }

   /**
    * Draws a column holding the title text over a list built from content, which is kept as an
    * opaque Object and wrapped in ShelfRowContent. SeriesRow, VodRow and Top10Row all draw their
    * rows through it.
    */
   public static final void ShelfSection(String title, Object content, jf composerParam, int changed) {
      qf composer = (qf) composerParam;
      composer.Y(2126634013);
      // Bits are 4 or 2 for title and 32 or 16 for content. Under the mask 0x13, the value 18
      // leads to the composer.C() test.
      int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.h(content) ? 32 : 16);
      if ((dirty & 0x13) == 18 && composer.C()) {
         composer.Q();
      } else {
         HJ base = HJ.c;
         RowPolicy columnPolicy = Ed.a(h5.b, o1.x_3, composer, 0);
         int columnHash = composer.P;
         uQ columnLocals = composer.m();
         KJ columnModifier = fA.O(composer, base);
         ff.b.getClass();
         Hf nodeFactory = ef.b;
         composer.a0();
         if (composer.O) {
            composer.l(nodeFactory);
         } else {
            composer.j0();
         }
         wI.E(columnPolicy, composer, ef.f);
         wI.E(columnLocals, composer, ef.e);
         ComposeSetter setHash = ef.g;
         if (composer.O || !gA.M(composer.M(), columnHash)) {
            j4.B(columnHash, composer, columnHash, setHash);
         }
         wI.E(columnModifier, composer, ef.d);
         TextStyle titleStyle = ((Typography) composer.k(TypographyLocal.KEY)).titleLarge;
         float horizontal = 32;
         // The title gets 32 as its first padding value, and dirty & 0xe passes its bits on, with
         // 0x30 added.
         F70.b(title, androidx.compose.foundation.layout.a.m(base, horizontal, 0.0F, 0.0F, 2, 6), 0L, 0L, null, null, 0L, null, 0L,
               0, false, 0, 0, titleStyle, composer, dirty & 0xe | 0x30, 0, 65532);
         MutableIntState listState = fE.a(0, composer, 3);
         // flingBehavior is built from the same listState, and it goes into both listModifier and
         // the content lambda.
         Object flingBehavior = I8.O(listState, 0, new Object[0], composer, 0, 2);
         KJ listModifier = I8.z(base, flingBehavior);
         float vertical = 12;
         // 32 on both sides and 12 above and below, with 18 between items.
         lP padding = new lP(horizontal, vertical, horizontal, vertical);
         SpacedArrangement spacing = new SpacedArrangement(18);
         composer.W(-1971961399);
         // The row content is rebuilt when contentInvalid is true: either content's bits carry 32
         // or the flingBehavior check returns true.
         boolean contentInvalid = (dirty & 0x70) == 32 | composer.h(flingBehavior);
         Object cachedContent = composer.M();
         if (contentInvalid || cachedContent == if_.a) {
            cachedContent = new ShelfRowContent(content, flingBehavior);
            composer.g0(cachedContent);
         }
         Ls rowContent = (Ls) cachedContent;
         composer.p(false);
         w2.d(listModifier, listState, padding, spacing, null, null, false, rowContent, composer, 24960, 232);
         composer.p(true);
      }
      cV scope = composer.t();
      if (scope != null) {
         scope.d = new ShelfUpdate(title, content, changed, 0);
      }
   }

   /**
    * Titles the given items with ui_top10_movies and hands them to ShelfSection. There is no
    * session or emptiness check here; HomeRows adds its top10 key only when the list is non-empty.
    */
   public static final void Top10Row(AccountViewModel vm, List items, jf composerParam, int changed) {
      qf composer = (qf) composerParam;
      composer.Y(-1763397531);
      // Bits are 4 or 2 for vm and 32 or 16 for items. Under the mask 0x13, the value 18 leads to
      // the composer.C() test.
      if ((((composer.h(vm) ? 4 : 2) | changed | (composer.h(items) ? 32 : 16)) & 0x13) == 18 && composer.C()) {
         composer.Q();
      } else {
         String title = eI.x(R.string.ui_top10_movies, composer);
         composer.W(1020939677);
         boolean invalid = composer.h(items) | composer.h(vm);
         Object cached = composer.M();
         if (invalid || cached == if_.a) {
            // ShelfContent is built twice: with (items, vm) for the shelf content and with (vm,
            // items, changed, 2) for the update object at the end.
            cached = new ShelfContent(items, vm);
            composer.g0(cached);
         }
         Object content = cached;
         composer.p(false);
         ShelfSection(title, content, (jf) composer, 0);
      }
      cV scope = composer.t();
      if (scope != null) {
         scope.d = new ShelfContent(vm, items, changed, 2);
      }
   }

   /**
    * A shelf of a category's movies, titled with the category name. Unlike SeriesRow it shows the
    * whole list with no size limit. A missing or failed load, a null value and an empty list all
    * draw nothing.
    */
   public static final void VodRow(AccountViewModel vm, Category category, jf composerParam, int changed) {
      qf composer = (qf) composerParam;
      composer.Y(1708081628);
      int dirty;
      // Same bit scheme as SeriesRow: 6 for vm and 0x30 for category are checked only when changed
      // lacks them.
      if ((changed & 6) == 0) {
         dirty = (composer.h(vm) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.f(category) ? 32 : 16;
      }
      if ((dirty & 0x13) != 18 || !composer.C()) {
         ContentSource session = AccountSession.currentSession;
         if (session == null) {
            cV pending = composer.t();
            if (pending != null) {
               pending.d = new ChannelRowUpdate(vm, category, changed, 4);
               return;
            }
            return;
         }
         // Keyed on "vodrow" and the category id; category must not be null here.
         Object[] keys = {"vodrow", category.id};
         composer.W(-1666254082);
         boolean vmChanged = composer.h(vm);
         int categoryBits = dirty & 0x70;
         boolean loaderInvalid = vmChanged | categoryBits == 32 | composer.h(session);
         Object cachedLoader = composer.M();
         EmptyMarker empty = if_.a;
         AsyncSuccess success = null;
         if (loaderInvalid || cachedLoader == empty) {
            cachedLoader = new CatalogLoadLambda(2, session, category);
            composer.g0(cachedLoader);
         }
         Ls loader = (Ls) cachedLoader;
         composer.p(false);
         AsyncValue state = Effects.rememberAsync(keys, loader, composer).state;
         if (state instanceof AsyncSuccess) {
            success = (AsyncSuccess) state;
         }
         List movies;
         // Without a successful non-null value, the update built with 5 is stored and nothing is
         // drawn.
         if (success == null || (movies = (List) success.value) == null) {
            cV pending = composer.t();
            if (pending != null) {
               pending.d = new ChannelRowUpdate(vm, category, changed, 5);
            }
            return;
         }
         // An empty movie list stores the update built with 6 and draws nothing, not even the
         // title.
         if (movies.isEmpty()) {
            cV pending = composer.t();
            if (pending != null) {
               pending.d = new ChannelRowUpdate(vm, category, changed, 6);
               return;
            }
            return;
         }
         String title = category.name;
         composer.W(-1666244085);
         // Rebuilt when itemsInvalid is true; kind 1 marks the VOD variant of RowItemsAction.
         boolean itemsInvalid = composer.h(movies) | categoryBits == 32 | composer.h(vm);
         Object cachedItems = composer.M();
         if (itemsInvalid || cachedItems == empty) {
            cachedItems = new RowItemsAction(movies, category, vm, 1);
            composer.g0(cachedItems);
         }
         Object rowItems = cachedItems;
         composer.p(false);
         ShelfSection(title, rowItems, (jf) composer, 0);
      } else {
         composer.Q();
      }
      // Normal and skipped passes both store the update built with 7.
      cV scope = composer.t();
      if (scope != null) {
         scope.d = new ChannelRowUpdate(vm, category, changed, 7);
         return;
      }
   }
}
