/*
 * Comparator over files by lastModified, descending, with ascending name as the tiebreak, so the
 * order is total.
 */
package app.studio;

import java.io.File;
import java.util.Comparator;

/**
 * Orders saved videos newest first. StudioFragment's grid and ActivityLiveIPLShortPlayer both sort
 * with it, so a grid position opens the same file in the player.
 */
public class FileComparator implements Comparator<File> {

    @Override
    public int compare(File first, File second) {
        // The arguments are swapped for newest first: a file changed at 2000 ms compared with one
        // at 1000 ms gives -1, so it sorts first.
        int order = Long.compare(second.lastModified(), first.lastModified());
        // Files saved within the same clock tick keep a fixed order by name, as listFiles gives
        // no order of its own.
        return order != 0 ? order : first.getName().compareTo(second.getName());
    }
}
