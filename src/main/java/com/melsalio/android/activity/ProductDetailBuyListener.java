/*
 * Opens the purchase flow for one SKU, fixed at construction. A click passes the activity together
 * with the SKU's open_iid and buy url to AliTradeLauncher.show2.
 */
package com.melsalio.android.activity;

import android.view.View;

import com.melsalio.android.bean.SkuBean;
import com.melsalio.android.util.AliTradeLauncher;

class ProductDetailBuyListener implements View.OnClickListener {
  final ProductDetailActivity activity;
  SkuBean sku;

  public ProductDetailBuyListener(ProductDetailActivity activity, SkuBean sku) {
    this.activity = activity;
    this.sku = sku;
  }

  @Override
  public void onClick(View view) {
    AliTradeLauncher.show2(activity, sku.getOpen_iid(), sku.getBuy_url());
  }
}
