package com.melsalio.android.fragment;

/**
 * Supplies the banner with page holders.
 */
class AdHolderFactory implements com.bigkoo.convenientbanner.a.a_2 {
  final DiscoveryFragment fragment;

  AdHolderFactory(DiscoveryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public Object b() {
    return createHolder();
  }

  public AdBannerHolder createHolder() {
    return new AdBannerHolder();
  }
}
