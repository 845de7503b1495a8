/*
 * Assigns the four views of an ArticleListAdapter.HeadViewHolder from a source by layout id: the
 * topic image, title, order label and root layout. bind gets its unbinder from createUnbinder
 * before any field is set and returns it after all four are assigned. createUnbinder is protected,
 * so a subclass can return its own unbinder.
 */
package com.melsalio.android.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;

public class ArticleListAdapter$HeadViewHolder$$ViewBinder<T extends ArticleListAdapter.HeadViewHolder> implements ViewBinder<T> {
   @Override
   public Unbinder bind(final Finder finder, final T target, Object source) {
     HeadViewHolderUnbinder<T> unbinder = createUnbinder(target);

     // castView converts the found view to the field's type and fails, naming the field, when the
     // layout holds a view of another kind under that id.
     target.sdvHead = finder.castView(finder.findRequiredView(source, R.id.sdv_head, "field 'sdvHead'"), R.id.sdv_head, "field 'sdvHead'");
     target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
     target.tvOrder = finder.castView(finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'"), R.id.tv_order, "field 'tvOrder'");
     target.rlRoot = finder.castView(finder.findRequiredView(source, R.id.rl_root, "field 'rlRoot'"), R.id.rl_root, "field 'rlRoot'");
     return unbinder;
   }

   protected HeadViewHolderUnbinder<T> createUnbinder(T target) {
     return new HeadViewHolderUnbinder<>(target);
   }
 }
