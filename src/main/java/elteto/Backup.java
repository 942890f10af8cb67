/*
 * Stores one object in a file with Java serialization and reads it back. Failures are printed to
 * standard output and never thrown. Loading gives the decoded object, or a fallback when the file
 * is missing, unreadable or names an unknown class. Saving reports success as a boolean. Each call
 * opens and closes its own file, so nothing is kept between calls.
 */
package elteto;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class Backup {

    /**
     * Returns null on any failure, so a null result cannot tell a missing file from a stored null.
     */
    public static Object load(String fileName) {
        Object myData = null;
        try {
            // A missing file throws here, before the inner try, and only the outermost handler
            // catches it.
            FileInputStream fis = new FileInputStream(fileName);
            try (fis) { // the file is closed on every path
                ObjectInputStream inS = new ObjectInputStream(fis);
                try {
                    myData = inS.readObject();
                    inS.close();

                } catch (ClassNotFoundException ex) {
                    System.out.println("Backup.load error: unable to load object.");

                }

            } catch (IOException ex) {
                System.out.println("Backup.load error: unable to open stream.");
            }

        } catch (FileNotFoundException ex) {
            System.out.println("Backup.load error: unable to open file.");

        }
        return myData;
    }

    /**
     * The argument is only a fallback. On success the reference is replaced by the decoded object
     * rather than filled in, and on failure the argument itself is returned.
     */
    public static Object load(Object myData, String fileName) { // using an already instanciated object
        try {
            FileInputStream fis = new FileInputStream(fileName);
            try (fis) { // the file is closed on every path
                ObjectInputStream inS = new ObjectInputStream(fis);
                try {
                    myData = inS.readObject();
                    inS.close();

                } catch (ClassNotFoundException ex) {
                    System.out.println("Backup.load error: unable to load object.");

                }

            } catch (IOException ex) {
                System.out.println("Backup.load error: unable to open stream.");
            }

        } catch (FileNotFoundException ex) {
            System.out.println("Backup.load error: unable to open file.");

        }
        return myData;
    }

    public static boolean save(Object myData, String fileName) {
        boolean ret = false;
        try {
            // Opening truncates an existing file, so a failed write leaves it truncated or partly
            // written.
            FileOutputStream fos = new FileOutputStream(fileName);
            try (fos) { // the file is closed on every path
                ObjectOutputStream outS = new ObjectOutputStream(fos);
                // An object graph holding a non-serializable class fails here with
                // NotSerializableException, an IOException, so the method returns false.
                outS.writeObject(myData);
                outS.close();
                ret = true;

            } catch (IOException ex) {
                System.out.println("Backup.save error: io error.");
            }

        } catch (FileNotFoundException ex) {
            System.out.println("Backup.save error: unable to open file.");
        }
        return ret; // true if the object was saved
    }
}
