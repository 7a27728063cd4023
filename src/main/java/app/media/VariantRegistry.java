/*
 * Static helpers for channels that have alternative stream variants. A concurrent map finds
 * variants by id, and lookups happen only when autoplay-next or the enabled flag is on. Quality
 * labels are derived from channel names by regex matchers. The last variant chosen in each group
 * is saved to SharedPreferences and later moved to the front when variants are ordered. Every read
 * and write of the variant cache synchronizes on the AppSettings instance.
 */
package app.media;

import android.content.SharedPreferences;

import app.media.gA;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class VariantRegistry {
    public static final LazyValue featureFlag = gA.q0(new ProvidersFactory(4));
    /**
     * The field is volatile, so a write from any thread is seen by findVariant without locking.
     */
    public static volatile boolean enabled = false;
    public static final ConcurrentHashMap variantsById = new ConcurrentHashMap();

    public static String buildGroupKey(Channel channel) {
        String str = channel.group;
        // A channel with no group still gets a key: the empty string is joined with "|" to the
        // normalized name.
        if (str == null) {
            str = "";
        }
        return StringBuilders.joinWith(str, "|", VariantPatterns.normalizeName(channel.name));
    }

    public static Channel findVariant(String str) {
        gA.U(str, "id");
        AppSettings appSettings = AppSettings.INSTANCE;
        // Returns null unless autoplay-next is on or enabled is set; the map is not consulted in
        // that case.
        if (!AppSettings.isAutoplayNext() && !enabled) {
            return null;
        }
        return (Channel) variantsById.get(str);
    }

    public static String getQualityLabel(Channel channel) {
        String str;
        String str2;
        gA.U(channel, "v");
        String str3 = channel.name;
        gA.U(str3, "name");
        // The regex match is upper-cased with Locale.ROOT, so the lookup key does not depend on
        // the device locale, and resolutionMap is searched with "" as the default.
        MatchResult find = MatchResult.find(VariantPatterns.qualityRegex, str3);
        String str4 = null;
        if (find != null) {
            String upperCase = find.groupValue().toUpperCase(Locale.ROOT);
            gA.T(upperCase, "toUpperCase(...)");
            str4 = VariantPatterns.resolutionMap.lookup(upperCase, "");
        }
        // The HD and SD matchers are tried only when the regex found nothing, HD first. A regex
        // match whose lookup gives "" skips them and ends up falling back to the name.
        if (str4 == null) {
            if (VariantPatterns.hdMatcher.matches(str3)) {
                str2 = "HD";
            } else if (VariantPatterns.sdMatcher.matches(str3)) {
                str2 = "SD";
            } else {
                str2 = "";
            }
            str = str2;
        } else if (str4.equals("FULLHD")) {
            str = "FHD";
        } else {
            str = str4;
        }
        if (VariantPatterns.h265Matcher.matches(str3)) {
            // " H265" is appended and then trimmed, so an empty base label gives just "H265".
            str = StringUtils.trimCharSequence(str.concat(" H265")).toString();
        }
        // When no label could be derived, the channel name is returned instead.
        if (str.length() == 0) {
            return str3;
        }
        return str;
    }

    public static String resolveVariantId(String str) {
        Object obj;
        gA.U(str, "id");
        Channel findVariant = findVariant(str);
        // Only an id that names a parent channel, one whose own id equals the key, is resolved.
        // The result is the first variant with a non-blank name, else the first variant, else the
        // id unchanged.
        if (findVariant != null && gA.M(findVariant.id, str)) {
            List list = findVariant.variants;
            Iterator it = list.iterator();
            while (true) {
                if (it.hasNext()) {
                    obj = it.next();
                    String str2 = ((Channel) obj).name;
                    if (str2 != null && !StringUtils.isBlank(str2)) {
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            }
            Channel channel = (Channel) obj;
            if (channel == null) {
                Channel channel2 = (Channel) Collections2.firstOrNull(list);
                if (channel2 == null) {
                    return str;
                }
                return channel2.id;
            }
            return channel.id;
        }
        // Unknown ids, and ids that map to a channel with a different id, are returned unchanged.
        return str;
    }

    public static void rememberVariant(Channel channel, String str) {
        LinkedHashMap linkedHashMap;
        gA.U(channel, "g");
        gA.U(str, "variantId");
        AppSettings appSettings = AppSettings.INSTANCE;
        String buildGroupKey = buildGroupKey(channel);
        gA.U(buildGroupKey, "groupKey");
        // Holding the AppSettings lock keeps this read-modify-write from interleaving with
        // orderVariants' read or with other writers that lock the same object.
        synchronized (appSettings) {
            linkedHashMap = AppSettings.loadVariantCache();
            // If the group already stores this variant id, nothing is changed or written.
            if (!gA.M(linkedHashMap.get(buildGroupKey), str)) {
                // Removing the key before putting it moves it to the end of the insertion order,
                // which marks it as the most recent.
                linkedHashMap.remove(buildGroupKey);
                linkedHashMap.put(buildGroupKey, str);
                // The oldest keys are evicted from the front until at most 300 remain; for
                // example, 301 entries lose only their first key.
                while (linkedHashMap.size() > 300) {
                    Set keys = linkedHashMap.keySet();
                    gA.T(keys, "<get-keys>(...)");
                    linkedHashMap.remove(Collections2.firstElement((Iterable) keys));
                }
                // Each value is wrapped as a JSON string, and the whole map is saved as a JSON
                // object under the key variant_last.
                LinkedHashMap linkedHashMap2 = new LinkedHashMap(DeferredFactory.mapCapacity(linkedHashMap.size()));
                Iterator it = linkedHashMap.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    linkedHashMap2.put(entry.getKey(), JsonText.wrap((String) entry.getValue()));
                }
                JsonNode jsonObject = new JsonNode(linkedHashMap2);
                SharedPreferences sharedPreferences = AppSettings.prefs;
                // If prefs has not been set yet, this method ends in an exception instead of
                // saving.
                if (sharedPreferences != null) {
                    sharedPreferences.edit().putString("variant_last", jsonObject.toString()).apply();
                } else {
                    gA.J0("prefs");
                    throw null;
                }
            }
        }
    }

    public static List orderVariants(Channel channel) {
        Object obj;
        List list = channel.variants;
        AppSettings appSettings = AppSettings.INSTANCE;
        boolean areEqual = gA.M((String) AppSettings.variantQuality.getValue(), "light");
        boolean booleanValue = ((Boolean) featureFlag.getValue()).booleanValue();
        String buildGroupKey = buildGroupKey(channel);
        gA.U(buildGroupKey, "groupKey");
        // The cached variant id for this group is read under the same lock that rememberVariant
        // holds while writing.
        synchronized (appSettings) {
            obj = (String) AppSettings.loadVariantCache().get(buildGroupKey);
        }
        gA.U(list, "variants");
        // Variants are sorted with compareBy over three keys in order: a VariantPredicate on the
        // feature flag, one on the light-quality setting, then SwitchLambda(11). Each variant is
        // wrapped in an IndexedItem for sorting and unwrapped afterwards.
        Iterable sortedVariants = Collections2.sortedWith(new IndexedSequence(new ListSequence(list, 7)), SortHelpers.compareBy(new VariantPredicate(booleanValue, 0), new VariantPredicate(areEqual, 1), new SwitchLambda(11)));
        ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(sortedVariants, 10));
        Iterator it = sortedVariants.iterator();
        while (it.hasNext()) {
            arrayList.add((Channel) ((IndexedItem) it.next()).value);
        }
        // With no remembered variant, the sorted order is returned as it is.
        if (obj == null) {
            return arrayList;
        }
        Object found;
        Iterator it2 = arrayList.iterator();
        while (true) {
            if (it2.hasNext()) {
                found = it2.next();
                if (gA.M(((Channel) found).id, obj)) {
                    break;
                }
            } else {
                found = null;
                break;
            }
        }
        Channel channel2 = (Channel) found;
        // If the remembered id is not among the current variants, the sorted order is kept.
        if (channel2 == null) {
            return arrayList;
        }
        // The remembered variant goes first and the rest keep their sorted order; for example,
        // sorted [a, b, c] with c remembered gives [c, a, b].
        List list2 = gA.r0(channel2);
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : arrayList) {
            // The comparison is by identity, so exactly that one instance is left out of the
            // remainder.
            if (((Channel) obj2) != channel2) {
                arrayList2.add(obj2);
            }
        }
        return Collections2.concatLists(list2, arrayList2);
    }
}
