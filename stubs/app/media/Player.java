package app.media;

/** The player type the panels and rows pass around; the player stand-in implements it (no members are called through it). */
public interface Player {
}
