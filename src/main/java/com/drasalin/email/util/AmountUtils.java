package com.drasalin.email.util;

import android.text.Html;
import android.text.Spanned;

/**
 * Styled price and tonnage texts for the tender detail screen.
 */
public class AmountUtils {

    /**
     * A tier price in red followed by the per-tonne unit, e.g. "650 元/吨".
     */
    public static Spanned formatAmount(String price) {
        // The text goes in as HTML, using the same red as formatPrice.
        return Html.fromHtml("<font color='#d92e2e'>" + NumberUtils.formatNumber(price) + "</font> 元/吨");
    }

    /**
     * The unit price either comes with its unit ("500元/吨": the number before "元" is shown in
     * red and the unit kept) or as a bare number, which gets the per-tonne unit.
     */
    public static Spanned formatPrice(String unitPrice) {
        if (unitPrice == null) {
            return Html.fromHtml("--");
        }
        // Only the first "元" splits the text: "500元/吨" gives a red "500" followed by "元/吨" as is.
        int unit = unitPrice.indexOf("元");
        if (unit >= 0) {
            // The part from "元" on goes into the HTML unescaped, so any tags in it are rendered.
            return Html.fromHtml("<font color='#d92e2e'>" + NumberUtils.formatNumber(unitPrice.substring(0, unit))
                    + "</font>" + unitPrice.substring(unit));
        }
        return formatAmount(unitPrice);
    }

    /**
     * Total and sold tonnage, as in the tender list.
     */
    public static Spanned formatSaleCount(String total, String sold) {
        return StyledTextUtil.buildRatioText(total, sold);
    }
}
