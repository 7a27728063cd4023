package app.media;

/**
 * What the poster and wide cards show over their image: the badge text, the in-list mark when
 * highlighted, and the progress bar.
 */
final class CardExtras {
    private CardExtras() {
    }

    static void show(String badgeText, boolean highlighted, Float progress, ComposerImpl c) {
        c.startReplaceGroup(1488604622);
        if (badgeText != null) {
            UiComponents.CaptionText(badgeText, ModifierCompanion.INSTANCE, c, 48);
        }
        c.endGroup(false);
        c.startReplaceGroup(1488604623);
        if (highlighted) {
            UiComponents.StatusIcon(ModifierCompanion.INSTANCE, c, 6);
        }
        c.endGroup(false);
        c.startReplaceGroup(1488604624);
        if (progress != null) {
            UiComponents.ProgressBar(progress, ModifierCompanion.INSTANCE, c, 48, 0);
        }
        c.endGroup(false);
    }
}
