// Stand-in for the ConvenientBanner library (com.bigkoo:convenientbanner, not on Maven Central)
// com.bigkoo.convenientbanner.holder.CBViewHolderCreator: gives a new Holder for each banner page.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator {
    Object createHolder();
}
