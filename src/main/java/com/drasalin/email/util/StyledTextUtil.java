package com.drasalin.email.util;

import android.text.Html;
import android.text.Spanned;

/**
 * Styled texts for tender rows.
 */
public class StyledTextUtil {

    /**
     * "total/sold" in tonnes for the "招标量/已投标" label: the total in red, as when nothing is
     * sold yet, followed by the sold amount, e.g. "500吨/120吨".
     */
    public static Spanned buildRatioText(String total, String sold) {
        // String concatenation turns a null total or sold into the text "null".
        return Html.fromHtml("<font color='#d92e2e'>" + total + "</font>吨/" + sold + "吨");
    }
}
