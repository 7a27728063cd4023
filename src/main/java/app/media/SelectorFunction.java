/*
 * Packs thirty small two-argument functions into one class, chosen by kind in a single switch.
 * Most kinds take an Integer index and an item and return a key for that item, some with a string
 * prefix. The keys include a category, channel or session id, an episode number, a program title
 * or a tracker name. Kinds 7, 21, 22 and 23 take a Marker5 and an Integer and call
 * AppUtils.HoursCounter or a HomeScreen function with mergeFlags(1). Kinds 1, 2, 3 and 24 combine
 * an accumulator with an Element, and kinds 4 and 19 return their second argument unchanged.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import app.tela.player.data.WatchEntry;

public final class SelectorFunction implements BinaryOperation {
    /** The content of the update-required dialog (HomeScreen.Placeholder). */
    public static final Je content = new Je(-1, SettingsSectionContent.updateRequiredSection, false);

    /**
     * Fixed per instance; any value outside 0 to 28 falls to the default branch, which returns a
     * tracker name.
     */
    public final int kind;

    public SelectorFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // In the index-and-item kinds, the Integer is unboxed and dropped. A null or non-Integer
        // there still throws, even though the index is never used.
        switch (this.kind) {
            case 0: {
                ((Integer) first).intValue();
                Category category = (Category) second;
                Intrinsics.checkNotNullParameter(category, "c");
                return category.id;
            }
            // Returns the boolean accumulator unchanged; the Element is only cast, so a wrong type
            // throws ClassCastException.
            case 1: {
                Boolean bool = (Boolean) first;
                bool.booleanValue();
                Element element = (Element) second;
                return bool;
            }
            // Kinds 2 and 3 behave the same way: the left context merged with the element.
            case 2:
                return ((CoroutineContext2) first).merge((Element) second);
            case 3:
                return ((CoroutineContext2) first).merge((Element) second);
            case 4: {
                ((Integer) first).intValue();
                Integer integer = (Integer) second;
                integer.intValue();
                return integer;
            }
            case 5: {
                ((Integer) first).intValue();
                Episode episode = (Episode) second;
                Intrinsics.checkNotNullParameter(episode, "e");
                return episode.number;
            }
            case 6: {
                ((Integer) first).intValue();
                Channel channel = (Channel) second;
                Intrinsics.checkNotNullParameter(channel, "c");
                return channel.id;
            }
            case 7: {
                Marker5 marker5 = (Marker5) first;
                ((Integer) second).getClass();
                // The Integer argument is only null-checked through getClass, and the call always
                // gets mergeFlags(1).
                AppUtils.HoursCounter(JobFactory.mergeFlags(1), marker5);
                return UnitObject.INSTANCE;
            }
            case 8: {
                ((Integer) first).intValue();
                WatchEntry watchEntry = (WatchEntry) second;
                Intrinsics.checkNotNullParameter(watchEntry, "x");
                return watchEntry.getKey();
            }
            // The prefixes keep keys from different item types apart when they share an id. A
            // session with id 5 gives "m5", a tracker named 5 gives "s5", and a channel with id 5
            // gives "l5" in kind 25.
            case 9: {
                ((Integer) first).intValue();
                Session2 session = (Session2) second;
                Intrinsics.checkNotNullParameter(session, "v");
                return "m" + session.id;
            }
            case 10: {
                ((Integer) first).intValue();
                Tracker tracker = (Tracker) second;
                Intrinsics.checkNotNullParameter(tracker, "s");
                return "s" + tracker.name;
            }
            case 11: {
                ((Integer) first).intValue();
                PlaybackHolder playbackHolder = (PlaybackHolder) second;
                Intrinsics.checkNotNullParameter(playbackHolder, "e");
                return playbackHolder.getItem();
            }
            case 12: {
                ((Integer) first).intValue();
                Tracker tracker = (Tracker) second;
                Intrinsics.checkNotNullParameter(tracker, "x");
                return tracker.name;
            }
            case 13: {
                ((Integer) first).intValue();
                Session2 session = (Session2) second;
                Intrinsics.checkNotNullParameter(session, "x");
                return session.id;
            }
            case 14: {
                ((Integer) first).intValue();
                Session2 session = (Session2) second;
                Intrinsics.checkNotNullParameter(session, "x");
                // Session 5 yields "top10-5" here, distinct from "m5" in kind 9 and from the plain
                // id in kind 28.
                return "top10-" + session.id;
            }
            case 15: {
                ((Integer) first).intValue();
                WatchEntry watchEntry = (WatchEntry) second;
                Intrinsics.checkNotNullParameter(watchEntry, "x");
                // Kinds 8, 15 and 16 all return the entry's key unchanged.
                return watchEntry.getKey();
            }
            case 16: {
                ((Integer) first).intValue();
                WatchEntry watchEntry = (WatchEntry) second;
                Intrinsics.checkNotNullParameter(watchEntry, "x");
                return watchEntry.getKey();
            }
            // Kind 17 matches kind 0 exactly; kind 18 matches kind 6 apart from the name in its
            // null-check message.
            case 17: {
                ((Integer) first).intValue();
                Category category = (Category) second;
                Intrinsics.checkNotNullParameter(category, "c");
                return category.id;
            }
            case 18: {
                ((Integer) first).intValue();
                Channel channel = (Channel) second;
                Intrinsics.checkNotNullParameter(channel, "x");
                return channel.id;
            }
            case 19: {
                ((Integer) first).intValue();
                Long value = (Long) second;
                value.longValue();
                return value;
            }
            case 20: {
                ((Integer) first).intValue();
                Program program = (Program) second;
                Intrinsics.checkNotNullParameter(program, "x");
                return program.title;
            }
            case 21: {
                Marker5 marker5 = (Marker5) first;
                ((Integer) second).getClass();
                HomeScreen.Splash(JobFactory.mergeFlags(1), marker5);
                return UnitObject.INSTANCE;
            }
            case 22: {
                Marker5 marker5 = (Marker5) first;
                ((Integer) second).getClass();
                HomeScreen.Clock(JobFactory.mergeFlags(1), marker5);
                return UnitObject.INSTANCE;
            }
            case 23: {
                Marker5 marker5 = (Marker5) first;
                ((Integer) second).getClass();
                HomeScreen.Placeholder(JobFactory.mergeFlags(1), marker5);
                return UnitObject.INSTANCE;
            }
            case 24: {
                // Adds one per element, so folding three elements from 0 gives 3; the element
                // itself is ignored.
                int count = (Integer) first;
                Element element = (Element) second;
                return Integer.valueOf(count + 1);
            }
            case 25: {
                ((Integer) first).intValue();
                Channel channel = (Channel) second;
                Intrinsics.checkNotNullParameter(channel, "c");
                return "l" + channel.id;
            }
            case 26: {
                ((Integer) first).intValue();
                Session2 session = (Session2) second;
                Intrinsics.checkNotNullParameter(session, "v");
                return "m" + session.id;
            }
            case 27: {
                ((Integer) first).intValue();
                Tracker tracker = (Tracker) second;
                Intrinsics.checkNotNullParameter(tracker, "s");
                return "s" + tracker.name;
            }
            case 28: {
                ((Integer) first).intValue();
                Session2 session = (Session2) second;
                Intrinsics.checkNotNullParameter(session, "v");
                return session.id;
            }
            // Reached for every kind outside 0 to 28; like kind 12, it returns the bare tracker
            // name.
            default: {
                ((Integer) first).intValue();
                Tracker tracker = (Tracker) second;
                Intrinsics.checkNotNullParameter(tracker, "s");
                return tracker.name;
            }
        }
    }

    /**
     * The first argument is discarded, so this builds the same object as the one-argument
     * constructor.
     */
    public SelectorFunction(int ignored, int kind) {
        this.kind = kind;
    }
}
