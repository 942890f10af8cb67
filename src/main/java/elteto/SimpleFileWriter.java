/*
 * Wraps a PrintWriter over a file so that text is written only while the file is open. Writes and
 * close are silently ignored otherwise, and open reports its success through isOpen.
 */
package elteto;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SimpleFileWriter {

    private PrintWriter out = null;
    private boolean aberto = false;

    public void open(String name) {
        try {
            System.out.print("Trying to open: " + name + " ... ");
            // Opening replaces any existing file content, and PrintWriter keeps later write errors
            // to itself instead of throwing.
            out = new PrintWriter(new FileOutputStream(name));
            aberto = true;
            System.out.println("OK");

        } catch (FileNotFoundException ex) {
            aberto = false;
            Logger.getLogger(Geral.class.getName()).log(Level.SEVERE, null, ex);
            System.out.println("The file was not opened.");
        }

    }

    public boolean isOpen() {
        return aberto;
    }

    public void write(String text) {
        if (aberto) {
            out.print(text);
        }
    }

    public void writeln(String text) {
        if (aberto) {
            out.println(text);
        }
    }

    // close the opened file
    public void close() {
        if (aberto) {
            out.close();
            // Clearing the flag turns a second close and any later writes into no-ops.
            aberto = false;
        }
    }

}
