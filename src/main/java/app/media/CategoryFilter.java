/*
 * Decides which catalog categories are special, regular or locked, and builds the category list a
 * screen shows. Locking needs all of these: the user is authorized, the user is not ad-free, and
 * the category name matches Blocklist. The three special ids "__search__", "__fav__" and
 * "__all__", plus ids starting with "__tmdb_", are never locked by isCategoryLocked and never
 * offered by showHideDialog. buildCategories puts the specials first, then the extra rows, then
 * the real categories not hidden for the given section.
 */
package app.media;

import android.app.AlertDialog;
import android.content.Context;

import app.fluxoplay.tv.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class CategoryFilter {
    public static final CategoryFilter INSTANCE = new CategoryFilter();

    /**
     * Returns true only for a regular id whose name matches the blocklist while the user is
     * authorized and not ad-free; special and "__tmdb_" ids always give false.
     */
    public static final boolean isCategoryLocked(AccountViewModel accountViewModel, Category catalog) {
        Checks.checkNotNullParameter(accountViewModel, "vm");
        Checks.checkNotNullParameter(catalog, "cat");
        if (isRegularCategory(catalog.id)) {
            AppSettings.INSTANCE.getClass();
            if (AppSettings.isAuthorized() && !AppSettings.isAdFree()) {
                Blocklist.INSTANCE.getClass();
                if (Blocklist.matches(catalog.name)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A category whose name is on the blocklist is hidden while the user is authorized and not
     * ad-free, as lockedCategoryIds reports its id.
     */
    public static boolean isHidden(String name) {
        return AppSettings.isAuthorized() && !AppSettings.isAdFree() && Blocklist.matches(name);
    }

    /**
     * Examples: "__fav__" gives false, "__tmdb_popular" gives false because of its prefix, and
     * "42" gives true.
     */
    public static boolean isRegularCategory(String str) {
        Checks.checkNotNullParameter(str, "id");
        if (!isSpecialCategory(str)) {
            TmdbRows.INSTANCE.getClass();
            if (!StringNumbers.startsWith(str, "__tmdb_", false)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isSpecialCategory(String str) {
        Checks.checkNotNullParameter(str, "id");
        return str.equals("__search__") || str.equals("__fav__") || str.equals("__all__");
    }

    /**
     * Unlike isCategoryLocked, this checks no id kind, so any category in list whose name matches
     * is included; the ids go into a set, so duplicate ids collapse to one.
     */
    public static Set lockedCategoryIds(List list, AccountViewModel accountViewModel) {
        Checks.checkNotNullParameter(accountViewModel, "vm");
        Checks.checkNotNullParameter(list, "real");
        AppSettings.INSTANCE.getClass();
        if (AppSettings.isAuthorized() && !AppSettings.isAdFree()) {
            ArrayList arrayList = new ArrayList();
            for (Object obj : list) {
                Category catalog = (Category) obj;
                Blocklist.INSTANCE.getClass();
                if (Blocklist.matches(catalog.name)) {
                    arrayList.add(obj);
                }
            }
            ArrayList arrayList2 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(arrayList, 10));
            for (Object obj2 : arrayList) {
                arrayList2.add(((Category) obj2).id);
            }
            return kotlin.collections.CollectionsKt.toSet(arrayList2);
        }
        // When the user is not authorized or is ad-free, nothing is locked, so an empty set is
        // returned.
        return EmptySetHolder.INSTANCE;
    }

    public static void showHideDialog(Context context, String str, Category catalog) {
        Checks.checkNotNullParameter(context, "context");
        // Special and "__tmdb_" categories cannot be hidden, so no dialog is shown for them.
        if (!isRegularCategory(catalog.id)) {
            return;
        }
        String string = context.getString(R.string.data_hide_title);
        Checks.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = context.getString(R.string.data_hide_msg, catalog.name);
        Checks.checkNotNullExpressionValue(string2, "getString(...)");
        String string3 = context.getString(R.string.data_hide_btn);
        Checks.checkNotNullExpressionValue(string3, "getString(...)");
        // The positive button runs this task with the context, the section string and the
        // category; Cancel has no listener and only closes the dialog.
        LambdaTask lambdaTask = new LambdaTask(context, str, catalog);
        DialogListenersCompanion companion = DialogListeners.Companion;
        new AlertDialog.Builder(context).setTitle(string).setMessage(string2).setPositiveButton(string3, new DialogClickListener(lambdaTask)).setNegativeButton(context.getString(R.string.ui_cancel), null).show();
    }

    /**
     * Returns the search icon for "__search__" and a heart icon for "__fav__"; every other id,
     * including "__all__", gives null.
     */
    public static ImageVector specialCategoryIcon(String str) {
        Checks.checkNotNullParameter(str, "id");
        if (str.equals("__search__")) {
            return SetFactory.searchIcon();
        }
        if (str.equals("__fav__")) {
            // The heart vector is built once and kept in MapFactory.favoriteIcon, so later calls
            // return the same instance.
            ImageVector cached = MapFactory.favoriteIcon;
            if (cached != null) {
                return cached;
            }
            // The heart is a single closed path on a 24 by 24 viewport, filled solid black.
            ImageVectorBuilder iconBuilder = new ImageVectorBuilder("Filled.Favorite", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int i = VectorDefaults.fillType;
            SolidColor fill = new SolidColor(Colors.black);
            PathBuilder pathSteps = new PathBuilder(1);
            pathSteps.moveTo(12.0f, 21.35f);
            pathSteps.lineToRelative(-1.45f, -1.32f);
            pathSteps.curveTo(5.4f, 15.36f, 2.0f, 12.28f, 2.0f, 8.5f);
            pathSteps.curveTo(2.0f, 5.42f, 4.42f, 3.0f, 7.5f, 3.0f);
            pathSteps.curveToRelative(1.74f, 0.0f, 3.41f, 0.81f, 4.5f, 2.09f);
            pathSteps.curveTo(13.09f, 3.81f, 14.76f, 3.0f, 16.5f, 3.0f);
            pathSteps.curveTo(19.58f, 3.0f, 22.0f, 5.42f, 22.0f, 8.5f);
            pathSteps.curveToRelative(0.0f, 3.78f, -3.4f, 6.86f, -8.55f, 11.54f);
            pathSteps.lineTo(12.0f, 21.35f);
            pathSteps.close();
            ImageVectorBuilder.addPath(iconBuilder, pathSteps.nodes, fill, null, 1.0f, 0, 2, 14336);
            MapFactory.favoriteIcon = iconBuilder.build();
            return MapFactory.favoriteIcon;
        }
        return null;
    }

    public static ArrayList buildCategories(List list, String str, String str2, List list2) {
        String label;
        Checks.checkNotNullParameter(list, "real");
        Checks.checkNotNullParameter(str2, "query");
        // A blank query gives the default search label; a query such as abc becomes the label
        // "abc" with the quotes included.
        if (StringUtils.isBlank(str2)) {
            label = AppUtils.getString(R.string.data_cat_search);
        } else {
            label = StringConcat.concat("\"", str2, "\"");
        }
        Category[] catalogArr = {new Category("__search__", label), new Category("__fav__", AppUtils.getString(R.string.data_cat_fav)), new Category("__all__", AppUtils.getString(R.string.data_cat_all))};
        // The order is search, favourites, all, then the rows from list2, then the filtered real
        // categories.
        ArrayList specials = CollectionUtils.plus(ArrayUtils.asList(catalogArr), list2);
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            // Skip categories hidden for this section
            if (!AppSettings.guideSnapshots.contains(str + ":" + ((Category) obj).id)) {
                arrayList.add(obj);
            }
        }
        return CollectionUtils.plus(specials, arrayList);
    }

    /**
     * Here str is the search query, and the section key used for filtering is "live". No extra
     * rows are added.
     */
    public static ArrayList liveCategories(String str, List list) {
        return buildCategories(list, "live", str, EmptyItemList.INSTANCE);
    }
}
