/*
 * Looks up each view of the first guide screen by its resource id in the given source, casts it to
 * the field's type and stores it on the target fragment, then returns an unbinder. The two order
 * buttons also get a click listener made from this binder and the target. Their views are kept on
 * the unbinder in its firstOrderView and secondOrderView fields. Lookups run in a fixed sequence,
 * and the first id that is missing or of the wrong type stops binding with an error.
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

public class GuideFirstFragment$$ViewBinder<T extends GuideFirstFragment> implements ViewBinder<T> {
  /**
   * The unbinder is created before any lookup so each order-button view can be recorded on it as
   * soon as it is found. Fields are written one at a time, so a failure part way leaves earlier
   * fields set and later ones unset.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    GuideFirstFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from source, with the quoted description in
    // its message, and castView throws when the view is not of the field's type. Every field below
    // is therefore non-null once bind returns.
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
    // This description also names the onClick method, because this view both fills a field and
    // receives a click listener.
    view = finder.findRequiredView(source, R.id.tv_order_first, "field 'tvOrderFirst' and method 'onClick'");
    target.tvOrderFirst = finder.castView(view, R.id.tv_order_first, "field 'tvOrderFirst'");
    // The unbinder keeps the raw found view, not the cast field.
    unbinder.firstOrderView = view;
    // A new listener instance is made on each bind call, holding this binder and the target passed
    // in.
    view.setOnClickListener(new GuideFirstFragmentFirstOrderClickListener(this, target));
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
    view.setOnClickListener(new GuideFirstFragmentSecondOrderClickListener(this, target));
    // The id and the field name are spelled differently here; each must stay as written to match
    // the layout and the fragment field.
    view = finder.findRequiredView(source, R.id.ll_desc_roo_secondt, "field 'llDescRooSecond'");
    target.llDescRooSecond = finder.castView(view, R.id.ll_desc_roo_secondt, "field 'llDescRooSecond'");
    view = finder.findRequiredView(source, R.id.sdv_img_right_second, "field 'sdvImgRightSecond'");
    target.sdvImgRightSecond = finder.castView(view, R.id.sdv_img_right_second, "field 'sdvImgRightSecond'");
    view = finder.findRequiredView(source, R.id.rl_img_root_right_second, "field 'rlImgRootRightSecond'");
    target.rlImgRootRightSecond = finder.castView(view, R.id.rl_img_root_right_second, "field 'rlImgRootRightSecond'");
    view = finder.findRequiredView(source, R.id.vs_second, "field 'vsSecond'");
    target.vsSecond = finder.castView(view, R.id.vs_second, "field 'vsSecond'");
    // The guide image is bound without a listener, unlike the two order buttons.
    view = finder.findRequiredView(source, R.id.iv_guide_click, "field 'ivGuideClick'");
    target.ivGuideClick = finder.castView(view, R.id.iv_guide_click, "field 'ivGuideClick'");
    return unbinder;
  }

  /**
   * bind gets its unbinder only through this method, so a subclass can override it to supply its
   * own GuideFirstFragmentUnbinder.
   */
  protected GuideFirstFragmentUnbinder<T> createUnbinder(T target) {
    return new GuideFirstFragmentUnbinder<T>(target);
  }
}
