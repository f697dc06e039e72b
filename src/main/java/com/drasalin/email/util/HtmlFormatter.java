/*
 * Builds small colored Spanned strings for TextViews by wrapping the parts in font tags and
 * parsing the result with Html.fromHtml. The arguments are inserted unescaped, so any markup they
 * contain is parsed as HTML as well.
 */
package com.drasalin.email.util;

import android.text.Html;
import android.text.Spanned;

/**
 * Html文本格式构造
 */
public class HtmlFormatter {

    /**
     * 灰色前缀 + 正常后缀
     */
    public static Spanned formatGrayPrefix(String gray, String black) {
        String htmlStr = "<font color='#999999'>" + gray + "</font>" + black;
        return  Html.fromHtml(htmlStr);
    }

    /**
     * 正常前缀 + 蓝色后缀
     */
    public static Spanned formatBlueSuffix(String black, String blue) {
        String htmlStr = black + "<font color='#439afe'>" + blue + "</font>";
        return Html.fromHtml(htmlStr);
    }

    /**
     * 正常前缀 + 红色后缀
     */
    public static Spanned formatRedSuffix(String black, String red) {
        String htmlStr = black + "<font color='#c80204'>" + red + "</font>";
        return Html.fromHtml(htmlStr);
    }

    /**
     * 灰色前缀 + 红色加大文本 + 正常后缀
     */
    public static Spanned formatGrayRedLarge(String gray, String red, String black) {
        // The two nested big tags enlarge the red part by two steps relative to the gray and plain
        // text.
        String htmlStr = "<font color='#999999'>" + gray + "</font>"
                + "<font color='#c80204'><big><big>" + red + "</big></big></font>" + black;
        return Html.fromHtml(htmlStr);
    }
}
