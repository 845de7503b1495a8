/*
 * Each createHolder call returns a new AdBannerHolder for the banner; createHolder does not use
 * the stored fragment.
 */
package com.melsalio.android.fragment;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

class AdHolderFactory implements CBViewHolderCreator {
  final DiscoveryFragment fragment;

  AdHolderFactory(DiscoveryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public AdBannerHolder createHolder() {
    return new AdBannerHolder();
  }
}
