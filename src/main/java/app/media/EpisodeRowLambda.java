/*
 * Four-argument item callback for lazy lists that builds one row per index, in one of two forms
 * chosen by the constructor: type 0 draws an episode as a WideCard and type 1 draws a category as
 * a FocusableCard. Both forms read an item scope, an index, a Marker5 and an int flag word, and
 * fill in missing flag bits from calls on the marker cast to qf. They may also call Q() and return
 * early. Each click action is read through M(), and is rebuilt and stored with g0 only when one of
 * its checks returns true or M() yields if_.a. Because owner, payload and extra mean different
 * things in each form, each branch casts them itself.
 */
package app.media;

import android.content.Context;

import app.tela.player.data.WatchEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.media.KJ;
import app.media.gA;
import app.media.qf;

public final class EpisodeRowLambda extends LambdaBase implements FourArgFunction
{
    public final int type;
    public final List items;
    public final Object owner;
    public final Player player;
    public final Object payload;
    public final Object extra;
    public final Context context;

    /**
     * Episode form: items holds the episodes shown, owner the full episode list searched for the
     * play position, extra the SeriesDetails whose cover fills in for missing icons, and payload
     * the list handed to PlayClickAction.
     */
    public EpisodeRowLambda(final List<Episode> items, final List<Episode> episodes, final Player player, final SeriesDetails series, final Context context, final List payload) {
        super(4);
        this.type = 0;
        this.items = items;
        this.owner = episodes;
        this.player = player;
        this.extra = series;
        this.context = context;
        this.payload = payload;
    }
    
    /**
     * Category form: owner is the AccountViewModel, payload the selected category id, and extra
     * the action passed into each CategoryClickAction.
     */
    public EpisodeRowLambda(final ArrayList<Category> items, final AccountViewModel model, final Player player, final String selection, final Action onSelect, final Context context) {
        super(4);
        this.type = 1;
        this.items = items;
        this.owner = model;
        this.player = player;
        this.payload = selection;
        this.extra = onSelect;
        this.context = context;
    }
    
    @Override
    public final Object invokeWith(final Object o, final Object o2, final Object o3, final Object o4) {
        switch (this.type) {
            default: {
                final LazyListScope itemScope = (LazyListScope)o;
                final int intValue = ((Number)o2).intValue();
                final Marker5 marker4 = (Marker5)o3;
                final int intValue2 = ((Number)o4).intValue();
                int n;
                // Bits 0x6 and 0x30 are filled in only when the caller left them zero: 4 or 2 from
                // f(itemScope), then 32 or 16 from d(index).
                if ((intValue2 & 0x6) == 0x0) {
                    n = intValue2 | (((qf)marker4).f(itemScope) ? 4 : 2);
                }
                else {
                    n = intValue2;
                }
                final int n2;
                if ((intValue2 & 0x30) == 0x0) {
                    n2 = (n | (((qf)marker4).d(intValue) ? 32 : 16));
                }
                else {
                    n2 = n;
                }
                // With caller flags 0x80 and both checks false, n2 is 0x80 | 2 | 16 = 0x92, which
                // matches under the mask 0x93; if C() also returns true, Q() is called and no row
                // is built.
                if ((n2 & 0x93) == 0x92) {
                    final qf composer = (qf)marker4;
                    if (composer.C()) {
                        composer.Q();
                        return UnitObject.INSTANCE;
                    }
                }
                // The index selects from items, while the play position below is searched for in
                // owner, so the two lists need not share order or length.
                final Episode episode = ((List<Episode>)this.items).get(intValue);
                final qf composer2 = (qf)marker4;
                composer2.W(418117902);
                // position of this episode in the full episode list, -1 if absent
                final Iterator iterator = ((List)this.owner).iterator();
                // n3 counts the entries passed before the first id match, so a match at the third
                // entry gives 2.
                int n3 = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        n3 = -1;
                        break;
                    }
                    if (gA.M(((Episode)iterator.next()).id, episode.id)) {
                        break;
                    }
                    ++n3;
                }
                final AppSettings appSettings = AppSettings.INSTANCE;
                final String id = episode.id;
                gA.U(id, "id");
                // Watch progress is looked up under "episode:" plus the id, for example
                // "episode:42" for id 42.
                final WatchEntry watchEntry = AppSettings.findWatchEntry("episode:".concat(id));
                final KJ modifier = ItemFocus.itemModifier(ModifierBase.INSTANCE, this.player, intValue);
                final int c = episode.number;
                // An episode numbered 3 titled Pilot gets the title line "3. Pilot".
                final String string = c + ". " + episode.title;
                final Number h = episode.duration;
                String string2 = null;
                // Duration is shown in whole minutes only when it is positive: 2700 gives "45
                // min", 59 gives "0 min" through integer division, and null or 0 leaves no
                // subtitle.
                if (h != null && h.intValue() > 0) {
                    string2 = h.intValue() / 60 + " min";
                }
                final String g = episode.icon;
                String text;
                // A null episode icon falls back to the series cover held in extra.
                if ((text = g) == null) {
                    text = ((SeriesDetails)this.extra).cover;
                }
                Float o5;
                // Only a positive progress reaches the card; a missing entry or a progress of 0
                // passes null.
                if (watchEntry != null) {
                    final float progress = watchEntry.getProgress();
                    if (progress > 0.0f) {
                        o5 = progress;
                    }
                    else {
                        o5 = null;
                    }
                }
                else {
                    o5 = null;
                }
                final String value = String.valueOf(c);
                composer2.W(-1233416297);
                final boolean h2 = composer2.h(this.context);
                final List list = (List)this.payload;
                final boolean h3 = composer2.h(list);
                final boolean d = composer2.d(n3);
                final Object m = composer2.M();
                Action g2;
                // A new PlayClickAction is built and stored when h(context), h(list) or d(n3)
                // returns true, or when M() returns if_.a; otherwise the object from M() is
                // reused.
                if (h2 | h3 | d || m == if_.a) {
                    g2 = new PlayClickAction(this.context, list, n3, false);
                    composer2.g0((Object)g2);
                }
                else {
                    g2 = (Action)m;
                }
                composer2.p(false);
                UiComponents.WideCard(string, string2, text, g2, modifier, 176.0f, o5, false, false, false, null, value, composer2, 196608, 1920);
                // Each W call in this branch is followed by one p(false): the one before WideCard
                // follows the inner W(-1233416297), and this one follows the outer W(418117902).
                composer2.p(false);
                return UnitObject.INSTANCE;
            }
            case 1: {
                final LazyListScope itemScope2 = (LazyListScope)o;
                final int intValue3 = ((Number)o2).intValue();
                final Marker5 marker5 = (Marker5)o3;
                final int intValue4 = ((Number)o4).intValue();
                int n6;
                if ((intValue4 & 0x6) == 0x0) {
                    n6 = intValue4 | (((qf)marker5).f(itemScope2) ? 4 : 2);
                }
                else {
                    n6 = intValue4;
                }
                int n7;
                if ((intValue4 & 0x30) == 0x0) {
                    n7 = (n6 | (((qf)marker5).d(intValue3) ? 32 : 16));
                }
                else {
                    n7 = n6;
                }
                if ((n7 & 0x93) == 0x92) {
                    final qf composer3 = (qf)marker5;
                    if (composer3.C()) {
                        composer3.Q();
                        return UnitObject.INSTANCE;
                    }
                }
                final Category channelRef = ((List<Category>)this.items).get(intValue3);
                final qf composer4 = (qf)marker5;
                composer4.W(-1222411614);
                final AccountViewModel accountViewModel = (AccountViewModel)this.owner;
                // The value from isCategoryLocked feeds both click actions and the card's boolean
                // argument near the end of the list.
                final boolean categoryVisible = CategoryFilter.isCategoryLocked(accountViewModel, channelRef);
                final KJ a4 = ItemFocus.itemModifier(ModifierBase.INSTANCE, this.player, intValue3);
                final String s = (String)this.payload;
                final String a5 = channelRef.id;
                // The category id is checked against the selected id in payload with gA.M, and the
                // result is the card's second argument.
                final boolean m2 = gA.M(a5, s);
                final ImageVector specialCategoryIcon = CategoryFilter.specialCategoryIcon(a5);
                composer4.W(1900245712);
                final boolean f = composer4.f(channelRef);
                final boolean f2 = composer4.f((Object)this.extra);
                final boolean g3 = composer4.g(categoryVisible);
                final boolean h4 = composer4.h(this.context);
                final boolean h5 = composer4.h(accountViewModel);
                final Object m3 = composer4.M();
                Action xf2;
                // Each of the three actions in this branch is cached the same way: it is rebuilt
                // and stored with g0 when any of its f, g or h checks returns true or M() gives
                // if_.a, and is otherwise reused from M(). The click action checks the category,
                // extra, the lock flag, the context and the model.
                if (f | f2 | g3 | h4 | h5 || m3 == if_.a) {
                    final CategoryClickAction xf = new CategoryClickAction(channelRef, (Action)this.extra, categoryVisible, this.context, accountViewModel);
                    composer4.g0((Object)xf);
                    xf2 = xf;
                }
                else {
                    xf2 = (Action)m3;
                }
                composer4.p(false);
                composer4.W(1900258417);
                final boolean f3 = composer4.f(channelRef);
                final boolean g4 = composer4.g(categoryVisible);
                final boolean h6 = composer4.h(accountViewModel);
                final Object m4 = composer4.M();
                Action yf2;
                // The toggle action checks only the category, the lock flag and the model, so
                // context is not among its checks.
                if (f3 | g4 | h6 || m4 == if_.a) {
                    final CategoryToggleAction yf = new CategoryToggleAction(channelRef, categoryVisible, accountViewModel);
                    composer4.g0((Object)yf);
                    yf2 = yf;
                }
                else {
                    yf2 = (Action)m4;
                }
                composer4.p(false);
                composer4.W(1900242702);
                final boolean h7 = composer4.h(this.context);
                final boolean f4 = composer4.f(channelRef);
                final Object m5 = composer4.M();
                Action va2;
                // The ContextAction is built with code 3 and checked only against the context and
                // the category.
                if (h7 | f4 || m5 == if_.a) {
                    final ContextAction va = new ContextAction(this.context, 3, channelRef);
                    composer4.g0((Object)va);
                    va2 = va;
                }
                else {
                    va2 = (Action)m5;
                }
                composer4.p(false);
                UiComponents.FocusableCard(channelRef.name, m2, xf2, yf2, a4, specialCategoryIcon, categoryVisible, va2, composer4, 0, 0);
                composer4.p(false);
                return UnitObject.INSTANCE;
            }
        }
    }
}
