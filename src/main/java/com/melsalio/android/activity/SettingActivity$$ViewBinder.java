/*
 * Binds the views of the settings layout to SettingActivity's fields and attaches click listeners
 * to three of them. Each lookup goes through findRequiredView, so a missing id fails binding with
 * the quoted field description. The three clickable views are also kept on the returned unbinder.
 */
package com.melsalio.android.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;
import com.melsalio.android.view.ToggleButton;
import com.melsalio.android.view.toolbar.ToolBar;
import com.facebook.drawee.view.SimpleDraweeView;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded on it
    // as soon as it is found.
    SettingActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.toolBar = finder.castView(finder.findRequiredView(source, R.id.myToolBar, "field 'toolBar'"), R.id.myToolBar, "field 'toolBar'");
    target.sdvHead = finder.castView(finder.findRequiredView(source, R.id.sdv_head, "field 'sdvHead'"), R.id.sdv_head, "field 'sdvHead'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    // One lookup serves both the field and the listener, and its description names both, so an
    // error for a missing id mentions the click method too.
    view = finder.findRequiredView(source, R.id.rl_edit, "field 'rlEdit' and method 'onClick'");
    target.rlEdit = finder.castView(view, R.id.rl_edit, "field 'rlEdit'");
    unbinder.editView = view;
    view.setOnClickListener(new SettingEditClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_clear, "field 'rlClear' and method 'onClick'");
    target.rlClear = finder.castView(view, R.id.rl_clear, "field 'rlClear'");
    unbinder.clearView = view;
    view.setOnClickListener(new SettingClearClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onClick'");
    target.tvExit = finder.castView(view, R.id.tv_exit, "field 'tvExit'");
    unbinder.exitView = view;
    view.setOnClickListener(new SettingExitClickListener(this, target));
    // Views without click handling need only a field assignment and are not recorded on the
    // unbinder.
    target.tvSize = finder.castView(finder.findRequiredView(source, R.id.tv_size, "field 'tvSize'"), R.id.tv_size, "field 'tvSize'");
    target.switButton = finder.castView(finder.findRequiredView(source, R.id.switButton, "field 'switButton'"), R.id.switButton, "field 'switButton'");
    target.rlReciverRoot = finder.castView(finder.findRequiredView(source, R.id.rl_reciver_root, "field 'rlReciverRoot'"), R.id.rl_reciver_root, "field 'rlReciverRoot'");
    return unbinder;
  }

  /**
   * Being protected, this can be overridden to supply a different unbinder while reusing the
   * binding logic in bind.
   */
  protected SettingActivityUnbinder<T> createUnbinder(T target) {
    return new SettingActivityUnbinder<T>(target);
  }
}
