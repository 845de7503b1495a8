/*
 * Binds the second guide screen's views onto a GuideSecondFragment. For each id it finds the view
 * in source, casts it to the field's type and assigns the target field, then returns the unbinder
 * made at the start. Three order buttons each get a click listener built from this binder and the
 * target. Their views are stored on the unbinder as firstOrderView, secondOrderView and
 * thirdOrderView. The sequence is fixed, and a missing id or a wrong view type throws at that
 * point, leaving the fields after it unassigned.
 */
package com.melsalio.android.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class GuideSecondFragment$$ViewBinder<T extends GuideSecondFragment> implements ViewBinder<T> {
  /**
   * The unbinder is made before any lookup so each order view can be stored on it the moment it is
   * found.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    GuideSecondFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Both calls take the same description, so an error message names the field whose id or type
    // failed. castView only checks the type of a view that has already been found.
    view = finder.findRequiredView(source, R.id.sdv_img_left_first, "field 'sdvImgLeftFirst'");
    target.sdvImgLeftFirst = finder.castView(view, R.id.sdv_img_left_first, "field 'sdvImgLeftFirst'");
    view = finder.findRequiredView(source, R.id.rl_img_root_left_first, "field 'rlImgRootLeftFirst'");
    target.rlImgRootLeftFirst = finder.castView(view, R.id.rl_img_root_left_first, "field 'rlImgRootLeftFirst'");
    view = finder.findRequiredView(source, R.id.tv_title_first, "field 'tvTitleFirst'");
    target.tvTitleFirst = finder.castView(view, R.id.tv_title_first, "field 'tvTitleFirst'");
    view = finder.findRequiredView(source, R.id.tv_desc_first, "field 'tvDescFirst'");
    target.tvDescFirst = finder.castView(view, R.id.tv_desc_first, "field 'tvDescFirst'");
    view = finder.findRequiredView(source, R.id.tv_amount_first, "field 'tvAmountFirst'");
    target.tvAmountFirst = finder.castView(view, R.id.tv_amount_first, "field 'tvAmountFirst'");
    // For order buttons the description adds the onClick method, since this view fills a field and
    // also gets a click listener.
    view = finder.findRequiredView(source, R.id.tv_order_first, "field 'tvOrderFirst' and method 'onClick'");
    target.tvOrderFirst = finder.castView(view, R.id.tv_order_first, "field 'tvOrderFirst'");
    // The found view itself, not the cast field, is stored on the unbinder.
    unbinder.firstOrderView = view;
    // A fresh listener is made on each bind call, holding this binder and the target given to
    // bind.
    view.setOnClickListener(new GuideSecondFragmentFirstOrderClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_desc_root_first, "field 'llDescRootFirst'");
    target.llDescRootFirst = finder.castView(view, R.id.ll_desc_root_first, "field 'llDescRootFirst'");
    view = finder.findRequiredView(source, R.id.vs_first, "field 'vsFirst'");
    target.vsFirst = finder.castView(view, R.id.vs_first, "field 'vsFirst'");
    view = finder.findRequiredView(source, R.id.tv_title_second, "field 'tvTitleSecond'");
    target.tvTitleSecond = finder.castView(view, R.id.tv_title_second, "field 'tvTitleSecond'");
    view = finder.findRequiredView(source, R.id.tv_desc_second, "field 'tvDescSecond'");
    target.tvDescSecond = finder.castView(view, R.id.tv_desc_second, "field 'tvDescSecond'");
    view = finder.findRequiredView(source, R.id.tv_amount_second, "field 'tvAmountSecond'");
    target.tvAmountSecond = finder.castView(view, R.id.tv_amount_second, "field 'tvAmountSecond'");
    view = finder.findRequiredView(source, R.id.tv_order_second, "field 'tvOrderSecond' and method 'onClick'");
    target.tvOrderSecond = finder.castView(view, R.id.tv_order_second, "field 'tvOrderSecond'");
    unbinder.secondOrderView = view;
    view.setOnClickListener(new GuideSecondFragmentSecondOrderClickListener(this, target));
    // The id and the field name differ in spelling here, and both have to stay matched to the
    // layout and to the fragment's field as written.
    view = finder.findRequiredView(source, R.id.ll_desc_roo_secondt, "field 'llDescRooSecond'");
    target.llDescRooSecond = finder.castView(view, R.id.ll_desc_roo_secondt, "field 'llDescRooSecond'");
    view = finder.findRequiredView(source, R.id.sdv_img_right_second, "field 'sdvImgRightSecond'");
    target.sdvImgRightSecond = finder.castView(view, R.id.sdv_img_right_second, "field 'sdvImgRightSecond'");
    view = finder.findRequiredView(source, R.id.rl_img_root_right_second, "field 'rlImgRootRightSecond'");
    target.rlImgRootRightSecond = finder.castView(view, R.id.rl_img_root_right_second, "field 'rlImgRootRightSecond'");
    view = finder.findRequiredView(source, R.id.vs_second, "field 'vsSecond'");
    target.vsSecond = finder.castView(view, R.id.vs_second, "field 'vsSecond'");
    // The third row's views start here and are bound the same way as the first two rows.
    view = finder.findRequiredView(source, R.id.sdv_img_left_third, "field 'sdvImgLeftThird'");
    target.sdvImgLeftThird = finder.castView(view, R.id.sdv_img_left_third, "field 'sdvImgLeftThird'");
    view = finder.findRequiredView(source, R.id.rl_img_root_left_third, "field 'rlImgRootLeftThird'");
    target.rlImgRootLeftThird = finder.castView(view, R.id.rl_img_root_left_third, "field 'rlImgRootLeftThird'");
    view = finder.findRequiredView(source, R.id.tv_title_third, "field 'tvTitleThird'");
    target.tvTitleThird = finder.castView(view, R.id.tv_title_third, "field 'tvTitleThird'");
    view = finder.findRequiredView(source, R.id.tv_desc_third, "field 'tvDescThird'");
    target.tvDescThird = finder.castView(view, R.id.tv_desc_third, "field 'tvDescThird'");
    view = finder.findRequiredView(source, R.id.tv_amount_third, "field 'tvAmountThird'");
    target.tvAmountThird = finder.castView(view, R.id.tv_amount_third, "field 'tvAmountThird'");
    view = finder.findRequiredView(source, R.id.tv_order_third, "field 'tvOrderThird' and method 'onClick'");
    target.tvOrderThird = finder.castView(view, R.id.tv_order_third, "field 'tvOrderThird'");
    // The third order view goes into its own unbinder field, so all three buttons are tracked
    // separately.
    unbinder.thirdOrderView = view;
    view.setOnClickListener(new GuideSecondFragmentThirdOrderClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_desc_root_third, "field 'llDescRootThird'");
    target.llDescRootThird = finder.castView(view, R.id.ll_desc_root_third, "field 'llDescRootThird'");
    view = finder.findRequiredView(source, R.id.vs_first_third, "field 'vsFirstThird'");
    target.vsFirstThird = finder.castView(view, R.id.vs_first_third, "field 'vsFirstThird'");
    // No listener is attached to the guide image, only to the three order buttons.
    view = finder.findRequiredView(source, R.id.iv_guide_click, "field 'ivGuideClick'");
    target.ivGuideClick = finder.castView(view, R.id.iv_guide_click, "field 'ivGuideClick'");
    return unbinder;
  }

  /**
   * This method is reached only through bind, so overriding it in a subclass changes which
   * unbinder every bind call returns.
   */
  protected GuideSecondFragmentUnbinder<T> createUnbinder(T target) {
    return new GuideSecondFragmentUnbinder<T>(target);
  }
}
