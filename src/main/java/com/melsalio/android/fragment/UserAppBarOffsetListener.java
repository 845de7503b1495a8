/*
 * Fades the avatar and the name as the app bar collapses.
 */
package com.melsalio.android.fragment;

import android.support.design.widget.AppBarLayout;

class UserAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
  final UserFragment fragment;

  UserAppBarOffsetListener(UserFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onOffsetChanged(AppBarLayout appBarLayout, final int verticalOffset) {
    // 设置头像区域的透明度
    float percent = Math.abs((float) verticalOffset / appBarLayout.getTotalScrollRange());
    // With an offset of -150 in a 300 range, percent is 0.5 and both views get alpha 0.5. Fully
    // expanded gives alpha 1 and fully collapsed gives 0.
    fragment.sdvHead.setAlpha(1 - percent);
    fragment.tvName.setAlpha(1 - percent);
  }
}
