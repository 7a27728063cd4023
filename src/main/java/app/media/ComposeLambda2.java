/*
 * Runs one of seven behaviours in a, chosen by kind: checking an entered access code, confirming a
 * new code and saving it to preferences, filling lazy rows or a grid from a list, and registering
 * a lifecycle observer. Each constructor stores its arguments into first, second and third in its
 * own order. a then reads them back as third, first and second under the local names obj2, obj3
 * and obj4, and casts them to what its branch expects. A kind must be paired with matching
 * argument types, or a throws ClassCastException.
 */
package app.media;

import android.content.Context;
import android.content.SharedPreferences;

import app.fluxoplay.tv.R;

import java.util.List;

import kotlin.Unit;

/**
 * One Ls stands in for several lambdas. kind picks the branch, and what first, second and third
 * hold depends on both kind and the constructor used. Every branch returns Unit.INSTANCE except
 * kind 5.
 */
public final class ComposeLambda2 implements Ls {
    /**
     * Read once by a. Values 0 to 5 each have their own case, and every other value, including the
     * 6 set for search results, runs the default branch.
     */
    public final int kind;
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * Used for kind 3. str is the code entered first, which a compares with the confirming entry
     * and saves on a match; context supplies the strings and toasts.
     */
    public ComposeLambda2(Context context, String str, AccountViewModel accountViewModel) {
        this.kind = 3;
        this.first = str;
        this.second = accountViewModel;
        this.third = context;
    }


    @Override
    public final Object a(Object obj) {
        Unit unit = Unit.INSTANCE;
        int mode = this.kind;
        // obj2 is third, obj3 is first and obj4 is second, so a branch's cast of obj3 applies to
        // whatever the constructor put in first.
        Object obj2 = this.third;
        Object obj3 = this.first;
        Object obj4 = this.second;

        switch (mode) {
            case 0:
                // The argument is the code just entered. A valid code sets hideAds to true and
                // runs the Js held in first; an invalid one only shows the wrong-code toast built
                // from the Context in third.
                String pin = (String) obj;
                gA.U(pin, "p");

                AppSettings settings = AppSettings.INSTANCE;
                boolean valid = AppSettings.checkAccessCode(pin);
                if (valid) {
                    AccountViewModel viewModel = (AccountViewModel) obj4;
                    // getClass() on second throws NullPointerException when no view model was
                    // supplied, so a valid code then changes no setting.
                    viewModel.getClass();

                    AppSettings.hideAds.setValue(true);
                    ((Js) obj3).invoke();
                } else {
                    String msg = ((Context) obj2).getString(R.string.data_pin_wrong);
                    gA.T(msg, "getString(...)");

                    SearchTextHelper.showToast((Context) obj2, msg);
                }
                return unit;
            case 1:
                LazyListScope row = (LazyListScope) obj;
                gA.U(row, "$this$LazyRow");

                // second holds the SeriesDetails. Its seasons list supplies both the item count
                // and the list the key, type and item lambdas index into, so all three see the
                // same entries.
                List list = ((SeriesDetails) obj4).seasons;

                int index = list.size();

                SelectorFunction extractor = new SelectorFunction(4);

                ListKeyLambda keyProvider = new ListKeyLambda(extractor, 12, list);
                ListTypeLambda typeProvider = new ListTypeLambda(list, 1);

                RowItemLambda row2 = new RowItemLambda(list, ((Player) obj3), (EP) obj2, 0);

                // r0 receives the count plus the per-index providers; the item lambda gets the
                // Player from first and the EP from third.
                row.r0(index, keyProvider, typeProvider, new Je(-1091073711, row2, true));
                return unit;
            case 2:
                LC grid = (LC) obj;
                gA.U(grid, "$this$LazyVerticalGrid");

                // Here second is the list itself rather than an object holding it.
                List list2 = (List) obj4;

                int index2 = list2.size();

                SelectorFunction extractor2 = new SelectorFunction(8);

                ListKeyLambda keyProvider2 = new ListKeyLambda(extractor2, 18, list2);
                ListTypeLambda typeProvider2 = new ListTypeLambda(list2, 4);
                GridItemLambda gridItem = new GridItemLambda(list2, ((Player) obj3), (Context) obj2, 0);

                Je j = new Je(1229287273, gridItem, true);
                Q3 span = Q3.F;

                // The key provider, span Q3.F, type provider and wrapped item content are bundled
                // into one KC interval, which is handed to the grid's x together with index2.
                KC interval = new KC(keyProvider2, span, typeProvider2, j);

                grid.x.c(index2, interval);
                return unit;
            case 3:
                String pin2 = (String) obj;
                gA.U(pin2, "p2");

                // first holds the code entered in the earlier step and the argument is the
                // confirming entry; the new code is stored only when gA.M on the two is true.
                boolean equals = gA.M(obj3, pin2);

                if (equals) {
                    AppSettings appSettings = AppSettings.INSTANCE;
                    String newPin = (String) obj3;
                    gA.U(newPin, "newPin");

                    AppSettings.accessCode = newPin;

                    AppSettings.hasAccess.setValue(true);

                    // If prefs is still null, the branch throws with accessCode and hasAccess
                    // already changed and nothing written to preferences.
                    SharedPreferences prefs = AppSettings.prefs;
                    if (prefs == null) {
                        gA.J0("prefs");
                        throw null;
                    }

                    SharedPreferences.Editor edit = prefs.edit();

                    // Both keys go into one edit; apply commits them without blocking the caller.
                    edit.putString("parental_pin", newPin).putBoolean("parental_on", true).apply();

                    AccountViewModel viewModel2 = (AccountViewModel) obj4;
                    viewModel2.getClass();

                    AppSettings.hideAds.setValue(false);

                    String msg = ((Context) obj2).getString(R.string.set_parental_enabled);
                    gA.T(msg, "getString(...)");

                    SearchTextHelper.showToast((Context) obj2, msg);
                } else {
                    Context context = (Context) obj2;
                    String msg = context.getString(R.string.set_pin_mismatch);
                    gA.T(msg, "getString(...)");
                    SearchTextHelper.showToast(context, msg);
                }
                return unit;
            case 4:
                LazyListScope row3 = (LazyListScope) obj;
                gA.U(row3, "$this$LazyRow");
                BecauseRow because = (BecauseRow) obj3;

                // The series list is used only when movies is empty, and each row shows a single
                // list.
                if (!because.movies.isEmpty()) {

                    List movies = because.movies;

                    int size = movies.size();

                    SelectorFunction extractor3 = new SelectorFunction(9);
                    ListKeyLambda keyProvider3 = new ListKeyLambda(extractor3, 19, movies);
                    ListTypeLambda typeProvider3 = new ListTypeLambda(movies, 5);

                    // Here the Player comes from third and the view model from second, unlike
                    // cases 1 and 2 where the Player sits in first; the last argument is 0 for
                    // movies and 1 for series.
                    BecauseItemLambda row4 = new BecauseItemLambda(movies, ((Player) obj2), ((AccountViewModel) obj4), 0);

                    row3.r0(size, keyProvider3, typeProvider3, new Je(-1091073711, row4, true));
                } else {

                    List series = because.series;

                    int size2 = series.size();

                    SelectorFunction extractor4 = new SelectorFunction(10);
                    ListKeyLambda keyProvider4 = new ListKeyLambda(extractor4, 20, series);
                    ListTypeLambda typeProvider4 = new ListTypeLambda(series, 6);
                    BecauseItemLambda row5 = new BecauseItemLambda(series, ((Player) obj2), ((AccountViewModel) obj4), 1);

                    row3.r0(size2, keyProvider4, typeProvider4, new Je(-1091073711, row5, true));
                }
                return unit;
            case 5:
                gA.U((Ol) obj, "$this$DisposableEffect");
                boolean[] darkMode = (boolean[]) obj2;
                AccountViewModel viewModel3 = (AccountViewModel) obj4;
                // third is a boolean array held by reference, so the observer and its creator
                // share the same element values.
                Callback2 observer = new Callback2(darkMode, 1, viewModel3);

                GE lifecycle = (GE) obj3;
                // The observer is added to lifecycle.c() as soon as the effect runs, and the
                // returned RemoveObserverResult is given that same lifecycle and observer.
                lifecycle.c().a(observer);

                return new RemoveObserverResult(lifecycle, 5, observer);
            default:
                // Reached for kind 6 and any kind outside 0 to 5. second holds the SearchResults
                // and only its live list is laid out; third is the Context and first the String
                // handed to each item.
                LazyListScope row6 = (LazyListScope) obj;
                gA.U(row6, "$this$ResultRow");
                SearchResults results = (SearchResults) obj4;

                List list3 = results.live;

                int size3 = list3.size();
                SelectorFunction extractor5 = new SelectorFunction(25);
                ResultKeyLambda keyProvider5 = new ResultKeyLambda(extractor5, 14, list3);
                ListTypeLambda typeProvider5 = new ListTypeLambda(list3, 14);

                ResultItemLambda row7 = new ResultItemLambda(list3, (Context) obj2, results, (String) obj3);

                row6.r0(size3, keyProvider5, typeProvider5, new Je(-1091073711, row7, true));
                return unit;
        }
    }


    /**
     * obj goes to second, obj2 to first and obj3 to third, so the argument order differs from the
     * order in which a reads them.
     */
    public ComposeLambda2(Object obj, int i, Object obj2, Object obj3) {
        this.kind = i;
        this.second = obj;
        this.first = obj2;
        this.third = obj3;
    }

    /**
     * obj goes to first, obj2 to third and the view model to second, with kind as the last
     * argument.
     */
    public ComposeLambda2(Object obj, Object obj2, AccountViewModel accountViewModel, int i) {
        this.kind = i;
        this.first = obj;
        this.third = obj2;
        this.second = accountViewModel;
    }

    /**
     * Sets kind to 6, so a runs its default branch for the live search results.
     */
    public ComposeLambda2(SearchResults searchResults, Context context, String str) {
        this.kind = 6;
        this.second = searchResults;
        this.third = context;
        this.first = str;
    }
}
