/*
 * Assigns the six views of a MoreTopicAdapter.ViewHolder from a source by layout id: the cover
 * image, name, description, article count, the description block and the clickable row. The
 * unbinder is created before the lookups and returned after them. A missing id, or a view of the
 * wrong type, stops bind with an error that names the field.
 */
package com.melsalio.android.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;

public class MoreTopicAdapter$ViewHolder$$ViewBinder<T extends MoreTopicAdapter.ViewHolder> implements ViewBinder<T> {
   @Override
   public Unbinder bind(final Finder finder, final T target, Object source) {
     TopicViewHolderUnbinder<T> unbinder = createUnbinder(target);

     target.sdvImg = finder.castView(finder.findRequiredView(source, R.id.sdv_img, "field 'sdvImg'"), R.id.sdv_img, "field 'sdvImg'");
     target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
     target.tvDesc = finder.castView(finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'");
     target.tvAmount = finder.castView(finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'"), R.id.tv_amount, "field 'tvAmount'");
     target.llDescRoot = finder.castView(finder.findRequiredView(source, R.id.ll_desc_root, "field 'llDescRoot'"), R.id.ll_desc_root, "field 'llDescRoot'");
     target.rlSurfaceview = finder.castView(finder.findRequiredView(source, R.id.rl_surfaceview, "field 'rlSurfaceview'"), R.id.rl_surfaceview, "field 'rlSurfaceview'");
     return unbinder;
   }

   /**
    * bind calls this once, before any field is set; it is protected, so a subclass can return its
    * own unbinder.
    */
   protected TopicViewHolderUnbinder<T> createUnbinder(T target) {
     return new TopicViewHolderUnbinder<>(target);
   }
 }
