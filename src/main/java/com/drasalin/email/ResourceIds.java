package com.drasalin.email;

/**
 * Ids kept next to R. The views read the Styleable arrays by position, so the order of each
 * array is the order of the attributes in its declare-styleable block (res/values/attrs.xml).
 */
public final class ResourceIds {

    private ResourceIds() {
    }

    /**
     * Order status codes p0 to p6; the order list fragments read them by name through reflection.
     */
    public static final class OrderStatus {
        public static final int p0 = 0;
        public static final int p1 = 1;
        public static final int p2 = 2;
        public static final int p3 = 3;
        public static final int p4 = 4;
        public static final int p5 = 5;
        public static final int p6 = 6;
    }

    public static final class Styleable {
        /** 0 end colour, 1 max, 2 start colour. */
        public static final int[] ColorProgressBar = {
                R.attr.cpb_endColor, R.attr.cpb_max, R.attr.cpb_startColor};

        /** 0 alpha at animation start, 1 duration, 2 collapse icon, 3 expand icon, 4 collapsed lines. */
        public static final int[] ExpandableTextView = {
                R.attr.animAlphaStart, R.attr.animDuration, R.attr.collapseDrawable,
                R.attr.expandDrawable, R.attr.maxCollapsedLines};

        /** 0 decimal digits, 1 max length, 2 input mode. */
        public static final int[] FormatEditText = {
                R.attr.fet_decimalDigits, R.attr.fet_maxLength, R.attr.fet_inputMode};

        /** 0 error image, 1 title shown, 2 title colour, 3 title. */
        public static final int[] ErrorView = {
                R.attr.ev_errorImage, R.attr.ev_showTitle, R.attr.ev_titleColor, R.attr.ev_title};
    }
}
