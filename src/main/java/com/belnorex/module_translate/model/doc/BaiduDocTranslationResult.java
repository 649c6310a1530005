package com.belnorex.module_translate.model.doc;

/**
 * A document translation's result as the translate views receive it; no caller reads a member.
 */
public class BaiduDocTranslationResult {
}
