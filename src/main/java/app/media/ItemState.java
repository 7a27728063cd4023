package app.media;

/** The state an item renders from (ResultUtils.renderItem's argument). */
public interface ItemState {
}
