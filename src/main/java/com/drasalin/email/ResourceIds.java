package com.drasalin.email;

/**
 * Ids kept next to R.
 */
public final class ResourceIds {

    /**
     * Holds only constants, so it is never instantiated.
     */
    private ResourceIds() {
    }

    /**
     * Order status codes p0 to p6; the order list fragments read them by name through reflection.
     */
    public static final class OrderStatus {
        /**
         * Each value equals its name's suffix, p0 to p6 giving 0 to 6; keep names and values in
         * step.
         */
        public static final int p0 = 0;
        public static final int p1 = 1;
        public static final int p2 = 2;
        public static final int p3 = 3;
        public static final int p4 = 4;
        public static final int p5 = 5;
        public static final int p6 = 6;
    }
}
