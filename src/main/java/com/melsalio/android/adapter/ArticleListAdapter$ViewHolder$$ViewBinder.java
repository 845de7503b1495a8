/*
 * Binds twelve views of an ArticleListAdapter.ViewHolder into its fields by layout id: the topic
 * header, article cover and title, description, like controls, time and the whole row. The
 * unbinder comes from createUnbinder before any lookup and is returned only once every field is
 * set. If a lookup throws part-way, the fields assigned before it stay assigned and no unbinder is
 * returned.
 */
package com.melsalio.android.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;

/**
 * Fills each ArticleListAdapter.ViewHolder field from source by its layout id. findRequiredView
 * fails on an id that is missing, and the description string names the field in the error.
 */
public class ArticleListAdapter$ViewHolder$$ViewBinder<T extends ArticleListAdapter.ViewHolder> implements ViewBinder<T> {
   @Override
   public Unbinder bind(final Finder finder, final T target, Object source) {
     ArticleViewHolderUnbinder<T> unbinder = createUnbinder(target);

     // castView then converts the found view to the field's declared type and fails with the same
     // description when the layout's view is of another kind.
     target.sdvHead = finder.castView(finder.findRequiredView(source, R.id.sdv_head, "field 'sdvHead'"), R.id.sdv_head, "field 'sdvHead'");
     target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
     target.tvOrder = finder.castView(finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'"), R.id.tv_order, "field 'tvOrder'");
     target.rlTopicRoot = finder.castView(finder.findRequiredView(source, R.id.rl_topic_root, "field 'rlTopicRoot'"), R.id.rl_topic_root, "field 'rlTopicRoot'");
     target.tvDesc = finder.castView(finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'");
     target.sdvChild = finder.castView(finder.findRequiredView(source, R.id.sdv_child, "field 'sdvChild'"), R.id.sdv_child, "field 'sdvChild'");
     target.tvChildTitle = finder.castView(finder.findRequiredView(source, R.id.tv_child_title, "field 'tvChildTitle'"), R.id.tv_child_title, "field 'tvChildTitle'");
     target.ivLike = finder.castView(finder.findRequiredView(source, R.id.iv_like, "field 'ivLike'"), R.id.iv_like, "field 'ivLike'");
     target.tvLiekAmount = finder.castView(finder.findRequiredView(source, R.id.tv_liek_amount, "field 'tvLiekAmount'"), R.id.tv_liek_amount, "field 'tvLiekAmount'");
     target.llLike = finder.castView(finder.findRequiredView(source, R.id.ll_like, "field 'llLike'"), R.id.ll_like, "field 'llLike'");
     target.tvTime = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
     // tv_order, rl_topic_root, ll_like and ll_root, bound here, are the view ids that
     // ArticleListAdapter.onClick switches on, so these id-to-field pairs must match those cases.
     target.llRoot = finder.castView(finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'"), R.id.ll_root, "field 'llRoot'");
     return unbinder;
   }

   /**
    * bind calls this once per bind, before any view is looked up; a subclass can override it to
    * supply another ArticleViewHolderUnbinder.
    */
   protected ArticleViewHolderUnbinder<T> createUnbinder(T target) {
     return new ArticleViewHolderUnbinder<>(target);
   }
 }
