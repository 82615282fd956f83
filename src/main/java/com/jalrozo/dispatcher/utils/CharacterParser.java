/*
 * Converts Chinese text to lowercase pinyin one character at a time through a single shared ICU
 * Transliterator.
 */
package com.jalrozo.dispatcher.utils;

import android.icu.text.Transliterator;

/**
 * 汉字转拼音，用于按拼音搜索
 */
public class CharacterParser {

    private static CharacterParser mInstance;
    /**
     * Han-Latin yields pinyin with tone marks; Latin-ASCII then strips them down to plain letters.
     */
    private Transliterator mTransliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");

    public static CharacterParser getInstance() {
        if (mInstance == null) {
            mInstance = new CharacterParser();
        }
        return mInstance;
    }

    /**
     * 汉字转为小写拼音，不带空格，如 "张三" 为 "zhangsan"；ASCII 字符原样保留
     */
    public String getSelling(String chs) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < chs.length(); i++) {
            char c = chs.charAt(i);
            // ASCII is copied unchanged, so uppercase Latin letters keep their case.
            if (c < 128) {
                sb.append(c);
            } else {
                sb.append(mTransliterator.transliterate(String.valueOf(c)).replace(" ", "").toLowerCase());
            }
        }
        return sb.toString();
    }
}
