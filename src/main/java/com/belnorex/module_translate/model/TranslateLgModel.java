/*
 * An immutable pair of a language code and its display name, both fixed in the constructor and
 * only read afterwards.
 */
package com.belnorex.module_translate.model;

/**
 * A language the translators offer: its backend code ("zh", "en", "jp", ...) and its shown name.
 */
public class TranslateLgModel {
    private final String code;
    private final String name;

    public TranslateLgModel(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
