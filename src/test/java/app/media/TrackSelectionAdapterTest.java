/*
 * Binds TrackSelectionAdapter rows against a ControlView that holds a real PlayerWrapper, clicks
 * them, and reads the resulting checks and the player's track selection parameters. Mode 1 puts a
 * None row ahead of the tracks and checks rows by their selection. Mode 0 puts an Auto row ahead
 * of them and checks rows by whether their group has an override. Clicking a track sets an
 * override for its group, None disables the track type, and Auto removes the override.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrackSelectionAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The 3 given to each group is the same value the None row later puts into disabledTrackTypes.
     */
    private final TrackGroup english = new TrackGroup("en", 3, 1);
    private final TrackGroup spanish = new TrackGroup("es", 3, 1);

    /**
     * Builds a ControlView with a working player and a track button, plus the two descriptions the
     * adapter is expected to put on that button.
     */
    private ControlView view() {
        ControlView view = new ControlView(context);
        PlayerBuilder builder = new PlayerBuilder(context, null);
        builder.mediaSourceFactorySupplier = new FactorySupplier(null, 0);
        view.player = new PlayerWrapper(builder);
        view.trackButton = new ImageView(context);
        view.selectedDescription = "on";
        view.unselectedDescription = "off";
        return view;
    }

    /**
     * Creates a holder under a throwaway parent and binds the given position, as a RecyclerView
     * would.
     */
    private SubSettingViewHolder bind(TrackSelectionAdapter adapter, int position) {
        SubSettingViewHolder holder = (SubSettingViewHolder) adapter.onCreateViewHolder(new FrameLayout(context));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void textListOffersNoneAndChoosingATrackOverridesItsGroup() {
        ControlView view = view();
        TrackSelectionAdapter adapter = new TrackSelectionAdapter(view, 1);
        assertEquals(0, adapter.getItemCount());
        adapter.setItems(Arrays.asList(
                new TrackInfo(new TrackInfo.Group(english, new boolean[] {false}), 0, "English"),
                new TrackInfo(new TrackInfo.Group(spanish, new boolean[] {true}), 0, "Spanish")));
        // Two tracks give three rows, with the None row first.
        assertEquals(3, adapter.getItemCount());
        // Spanish is selected, so the button gets the selected description.
        assertEquals("on", view.trackButton.getContentDescription());
        SubSettingViewHolder none = bind(adapter, 0);
        assertEquals("None", none.textView.getText().toString());
        // None stays unchecked because a track is selected.
        assertEquals(View.INVISIBLE, none.checkView.getVisibility());
        // Mode 1 checks a row by its selection alone.
        assertEquals(View.VISIBLE, bind(adapter, 2).checkView.getVisibility());
        SubSettingViewHolder english = bind(adapter, 1);
        assertEquals("English", english.textView.getText().toString());
        english.itemView.performClick();
        PlayerWrapper player = (PlayerWrapper) view.player;
        // this.english is the group, while the local english is the bound row. Choosing track 0 of
        // that group stores [0] as its override.
        assertEquals(Arrays.asList(0), player.getTrackSelectionParameters().overrides.get(this.english));
        none.itemView.performClick();
        // None disables track type 3 instead of setting an override.
        assertTrue(player.getTrackSelectionParameters().disabledTrackTypes.contains(3));
    }

    @Test
    public void autoIsCheckedUntilAGroupHasAnOverrideAndClearsIt() {
        ControlView view = view();
        TrackSelectionAdapter adapter = new TrackSelectionAdapter(view, 0);
        adapter.setItems(Arrays.asList(new TrackInfo(new TrackInfo.Group(english, new boolean[] {true}), 0, "English")));
        // Auto is checked even though English is selected, because no group has an override yet.
        assertEquals(View.VISIBLE, bind(adapter, 0).checkView.getVisibility());
        assertEquals(View.INVISIBLE, bind(adapter, 1).checkView.getVisibility());
        // Each bind makes a fresh holder, so this click acts on row 1 alone.
        bind(adapter, 1).itemView.performClick();
        assertEquals(View.INVISIBLE, bind(adapter, 0).checkView.getVisibility());
        assertEquals(View.VISIBLE, bind(adapter, 1).checkView.getVisibility());
        bind(adapter, 0).itemView.performClick();
        PlayerWrapper player = (PlayerWrapper) view.player;
        // Clicking Auto removes the override that English received.
        assertFalse(player.getTrackSelectionParameters().overrides.containsKey(english));
    }
}
