/*
 * Holds one translation row's id, dst and src. TranslateDao builds these in its listings and, when
 * inserting, reads only dst and src.
 */
package app.velvivel;

public class TranslationEntry {

    public int id;
    public String dst;
    public String src;

    public TranslationEntry(int id, String dst, String src) {
        this.id = id;
        this.dst = dst;
        this.src = src;
    }

    public String getDst() {
        return dst;
    }

    public int getId() {
        return id;
    }

    public String getSrc() {
        return src;
    }
}
