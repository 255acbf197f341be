/*
 * Holds one status file's path string, set by the constructor and publicly writable.
 */
package statussaver.ui;

public class StatusFileEntry {
    public String path;

    public StatusFileEntry(String str) {
        this.path = str;
    }
}
