/*
 * Plain Gson-mapped value; fields missing from the JSON stay null, and AppUtil also stores
 * document records in this shape.
 */
package com.belnorex.base.model;

/**
 * One translation from the server: the source text (for a photo, speech or document, the text
 * read from it), its translation, the two languages and, for a document, its name.
 */
public class TranslateResult {

    private String src;
    private String dst;
    private String from;
    private String to;
    private String name;

    public String getSrc() {
        return src;
    }

    public String getDst() {
        return dst;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getName() {
        return name;
    }
}
