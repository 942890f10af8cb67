/*
 * Writes "a" and then the line "b" and expects "ab" followed by the platform line separator. On a
 * path whose folder is missing, the writer stays closed, write and close return without throwing,
 * and no file appears.
 */
package elteto;

import java.io.File;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import static org.junit.Assert.*;

public class SimpleFileWriterTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void writtenTextReadsBack() throws Exception {
        File f = new File(tmp.getRoot(), "out.txt");
        SimpleFileWriter w = new SimpleFileWriter();
        w.open(f.getPath());
        assertTrue(w.isOpen());
        w.write("a");
        w.writeln("b");
        w.close();
        assertFalse(w.isOpen());
        assertEquals("ab" + System.lineSeparator(), Files.readString(f.toPath()));
    }

    @Test
    public void pathThatCannotBeOpenedWritesNothing() {
        File f = new File(tmp.getRoot(), "none/out.txt");
        SimpleFileWriter w = new SimpleFileWriter();
        w.open(f.getPath());
        assertFalse(w.isOpen());
        w.write("a");
        w.close();
        assertFalse(f.exists());
    }
}
