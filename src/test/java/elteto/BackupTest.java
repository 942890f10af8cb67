/*
 * Uses Backup in a temporary folder. A saved object loads back equal through both load forms.
 * Where the folder is missing, save reports false, load gives null and the two-argument load
 * returns the object handed in.
 */
package elteto;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import static org.junit.Assert.*;

public class BackupTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void savedObjectLoadsBackEqual() {
        ArrayList<Integer> data = new ArrayList<>(Arrays.asList(1, 2, 3));
        String name = new File(tmp.getRoot(), "data.bin").getPath();
        assertTrue(Backup.save(data, name));
        assertEquals(data, Backup.load(name));
        // On success the result equals the saved list, not the empty list passed as the first
        // argument.
        assertEquals(data, Backup.load(new ArrayList<Integer>(), name));
    }

    @Test
    public void missingFileGivesNullOrTheObjectHandedIn() {
        String name = new File(tmp.getRoot(), "none/data.bin").getPath();
        assertFalse(Backup.save("data", name));
        assertNull(Backup.load(name));
        Object mine = "mine";
        assertSame(mine, Backup.load(mine, name));
    }
}
