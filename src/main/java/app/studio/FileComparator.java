package app.studio;

/**
 * StudioFragment's name for the saved-video order; it must stay the one order the player uses.
 */
public class FileComparator extends app.player.listeners.FileComparator {
}
