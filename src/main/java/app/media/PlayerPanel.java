/*
 * Builds, in code, a side panel over the player activity. The root is a horizontal row that holds
 * two columns. The 280dp left column has a categories heading above itemList and starts hidden.
 * The 460dp detail column holds title, subtitle, categoryList, hint and footer. Both lists get one
 * look from createListView and are fed by adapters that receive this panel. Both also get click
 * and key listeners told apart by an integer, and only categoryList reports selection changes. The
 * root starts hidden, and isPanelVisible reads its visibility.
 */
package app.media;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.fluxoplay.tv.R;
import app.tela.player.player.PlayerActivity;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Painel lateral do player:
 * - Coluna estreita do lado esquerdo com o título de categorias e a sua lista.
 * - Segunda coluna com título, subtítulo, lista, dica e rodapé.
 */
public final class PlayerPanel {

    public String titleText;
    public String subtitleText;
    public PanelTask categorySelectionRunnable;
    public boolean pendingFocus;
    public PanelTask itemSelectionRunnable;

    public final PlayerActivity activity;
    public final PlayerController controller;
    public final PlaylistSelectHandler playerCallback;

    /**
     * Accent color for the section heading and for the selected or pressed row background.
     */
    public final int accentColor = Color.parseColor("#12A866");
    /**
     * Muted color for the footer and subtitle text.
     */
    public final int mutedColor = Color.parseColor("#93A39B");
    public final int whiteColor = Color.WHITE;

    /**
     * Both fields start as EmptyCollection.INSTANCE rather than null.
     */
    public Object selectedEntry;
    public List items;

    public final TextView footerView;
    public final SimpleDateFormat timeFormat;

    public final WatchEntryAdapter categoryAdapter;
    public final PanelItemAdapter itemAdapter;

    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView hintView;
    public final ListView categoryList;
    public final ListView itemList;
    public final LinearLayout categoryContainer;
    public final LinearLayout panelRoot;

    public PlayerPanel(PlayerActivity activity, PlayerController controller, PlaylistSelectHandler playerCallback) {
        this.activity = activity;
        this.controller = controller;
        this.playerCallback = playerCallback;
        EmptyCollection empty = EmptyCollection.INSTANCE;
        selectedEntry = empty;
        items = empty;

        footerView = new TextView(activity);
        footerView.setTextColor(mutedColor);
        footerView.setTextSize(13f);
        footerView.setPadding(dp(12), dp(10), dp(12), 0);

        // The pattern comes from resources and uses LocaleHelper's locale at construction; the
        // formatter is built once, so a later locale change is not picked up.
        String pattern = activity.getString(R.string.player_panel_day_time_pattern);
        Locale locale = LocaleHelper.currentLocale;
        timeFormat = new SimpleDateFormat(pattern, locale);

        categoryAdapter = new WatchEntryAdapter(this);
        itemAdapter = new PanelItemAdapter(this);

        titleView = new TextView(activity);
        titleView.setTextColor(whiteColor);
        titleView.setTextSize(22f);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setPadding(dp(12), 0, dp(12), dp(8));

        subtitleView = new TextView(activity);
        subtitleView.setTextColor(mutedColor);
        subtitleView.setTextSize(15f);
        subtitleView.setPadding(dp(12), dp(4), dp(12), dp(4));
        // Subtitle and hint take no space until they are made visible.
        subtitleView.setVisibility(View.GONE);

        hintView = new TextView(activity);
        hintView.setTextColor(whiteColor);
        hintView.setTextSize(15f);
        hintView.setPadding(dp(14), dp(12), dp(14), dp(12));
        GradientDrawable hintBg = new GradientDrawable();
        // Translucent dark backdrop, alpha CC, with 10dp corners behind the hint text.
        hintBg.setColor(Color.parseColor("#CC121B17"));
        hintBg.setCornerRadius(dp(10));
        hintView.setBackground(hintBg);
        hintView.setVisibility(View.GONE);

        categoryList = createListView();
        categoryList.setAdapter(categoryAdapter);

        itemList = createListView();
        itemList.setAdapter(itemAdapter);

        categoryContainer = new LinearLayout(activity);
        categoryContainer.setOrientation(LinearLayout.VERTICAL);
        // Fixed 280dp width and full height; the right padding separates this column from the
        // detail column.
        categoryContainer.setLayoutParams(new LinearLayout.LayoutParams(dp(280), ViewGroup.LayoutParams.MATCH_PARENT));
        categoryContainer.setPadding(0, 0, dp(12), 0);
        Context context = categoryContainer.getContext();
        TextView sectionTitle = new TextView(context);
        sectionTitle.setText(sectionTitle.getContext().getString(R.string.player_panel_categories));
        sectionTitle.setTextColor(accentColor);
        sectionTitle.setTextSize(18f);
        sectionTitle.setTypeface(Typeface.DEFAULT_BOLD);
        sectionTitle.setPadding(dp(12), 0, dp(12), dp(8));
        categoryContainer.addView(sectionTitle);
        // Height 0 with weight 1 lets the list fill the space left below the heading.
        categoryContainer.addView(itemList, new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            0,
            1f
        ));
        categoryContainer.setVisibility(View.GONE);

        panelRoot = new LinearLayout(activity);
        panelRoot.setOrientation(LinearLayout.HORIZONTAL);
        panelRoot.setPadding(dp(36), dp(28), dp(28), dp(20));
        // Left-to-right gradient between two dark shades of different opacity.
        GradientDrawable background = new GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            new int[]{
                Color.parseColor("#F7030806"),
                Color.parseColor("#E0030806")
            }
        );
        panelRoot.setBackground(background);
        // Wraps the content width, fills the height and is anchored to the start edge of a
        // FrameLayout parent.
        panelRoot.setLayoutParams(new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            Gravity.START
        ));
        panelRoot.addView(categoryContainer);

        LinearLayout detailColumn = new LinearLayout(panelRoot.getContext());
        detailColumn.setOrientation(LinearLayout.VERTICAL);
        detailColumn.setLayoutParams(new LinearLayout.LayoutParams(dp(460), ViewGroup.LayoutParams.MATCH_PARENT));
        detailColumn.addView(titleView);
        detailColumn.addView(subtitleView);
        // Same height-0, weight-1 setup, so categoryList takes the space between the header texts
        // and the hint.
        detailColumn.addView(categoryList, new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            0,
            1f
        ));
        LinearLayout.LayoutParams hintParams =
            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        hintParams.topMargin = dp(8);
        detailColumn.addView(hintView, hintParams);
        detailColumn.addView(footerView);
        panelRoot.addView(detailColumn);
        // Root starts hidden; isPanelVisible reports this visibility.
        panelRoot.setVisibility(View.GONE);

        // One listener class serves both lists; the integer passed (0 for categoryList, 1 for
        // itemList) is the only difference.
        categoryList.setOnItemClickListener(new PanelItemClickListener(this, 0));
        categoryList.setOnItemSelectedListener(new PanelItemSelectedListener(this));
        categoryList.setOnKeyListener(new PanelKeyListener(this, 0));
        itemList.setOnItemClickListener(new PanelItemClickListener(this, 1));
        itemList.setOnKeyListener(new PanelKeyListener(this, 1));
    }

    /**
     * Returns a new drawable on each call: an accent rounded rectangle when selected or pressed,
     * transparent otherwise. The empty state set must stay last because StateListDrawable uses the
     * first state that matches.
     */
    public static final StateListDrawable buildSelectorDrawable(PlayerPanel panel) {
        StateListDrawable bg = new StateListDrawable();
        GradientDrawable selected = new GradientDrawable();
        selected.setColor(panel.accentColor);
        selected.setCornerRadius(panel.dp(10));
        bg.addState(new int[]{android.R.attr.state_selected}, selected);
        bg.addState(new int[]{android.R.attr.state_pressed}, selected);
        bg.addState(new int[]{}, new ColorDrawable(Color.TRANSPARENT));
        return bg;
    }

    /**
     * Uses the same state order: white text when selected or pressed, defaultColor otherwise, with
     * the catch-all empty state last.
     */
    public static final ColorStateList buildSelectorTextColor(PlayerPanel panel, int defaultColor) {
        return new ColorStateList(
            new int[][]{
                new int[]{android.R.attr.state_selected},
                new int[]{android.R.attr.state_pressed},
                new int[]{}
            },
            new int[]{panel.whiteColor, panel.whiteColor, defaultColor}
        );
    }

    /**
     * Converts dp to pixels with the activity's display metrics and truncates; 12dp at density 2.0
     * gives 24 pixels.
     */
    public final int dp(int value) {
        return (int) TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            (float) value,
            activity.getResources().getDisplayMetrics()
        );
    }

    public final boolean isPanelVisible() {
        return panelRoot.getVisibility() == View.VISIBLE;
    }

    /**
     * Dividers are off, the selector is transparent and row children cannot take focus, so the
     * list itself draws no selection highlight and keeps focus.
     */
    public final ListView createListView() {
        ListView listView = new ListView(activity);
        listView.setDivider(null);
        listView.setDividerHeight(0);
        listView.setFocusable(true);
        listView.setItemsCanFocus(false);
        listView.setVerticalScrollBarEnabled(false);
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        listView.setCacheColorHint(Color.TRANSPARENT);
        listView.setOnFocusChangeListener(new ListFocusListener());
        return listView;
    }
}
