/*
 * Stand-in for the bigkoo ConvenientBanner library: makes one page holder for each banner page.
 */
package com.bigkoo.convenientbanner;

public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
