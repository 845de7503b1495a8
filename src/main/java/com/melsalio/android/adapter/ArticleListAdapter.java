/*
 * Shows articles in a RecyclerView, each row with the cover, title, editor comment, like state and
 * age, plus a header for the article's first topic with a subscribe button. bindItemViewHolder
 * fills a row and stores tags on its clickable views: ids, the holder, the position and the bean.
 * onClick reads those tags back, because one listener, the adapter itself, serves every row and
 * tells the clicks apart by view id. Like and subscribe clicks change the articles list and the
 * row at once, then pass the request to the fragment cast to Homefragment.
 */
package com.melsalio.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melsalio.android.IntentKeys;
import com.melsalio.android.R;
import com.melsalio.android.activity.ArticleDetailActivity;
import com.melsalio.android.activity.ArticleOriginActivity;
import com.melsalio.android.activity.login.LoginSelectionActivity;
import com.melsalio.android.activity.TopicDetailActivity;
import com.melsalio.android.base.BaseRecyclerAdapter;
import com.melsalio.android.bean.ArticleBean;
import com.melsalio.android.bean.TopicBean;
import com.melsalio.android.fragment.Homefragment;
import com.melsalio.android.util.FrescoImageLoader;
import com.melsalio.android.util.ImageUriBuilder;
import com.melsalio.android.util.SessionStore;
import com.melsalio.android.util.ViewUtils;

import java.util.List;

public class ArticleListAdapter extends BaseRecyclerAdapter<ArticleBean> implements View.OnClickListener {

    /**
     * These colours and drawables are loaded once in initDrawables, and the same instances are set
     * on every row to switch between subscribed and unsubscribed, liked and not-liked looks.
     */
    private int orderGreenColor;
    private Drawable orderBgDrawable;
    /**
     * An opaque white ColorDrawable, used as the background of a subscribe button in the
     * subscribed state.
     */
    private Drawable transparentDrawable;
    private Drawable likeSelectedDrawable;
    private Drawable likeDefaultDrawable;

    private int mode;

    /**
     * The caller's list, indexed by adapter position in bindItemViewHolder and written to by the
     * like and subscribe branches of onClick.
     */
    private List<ArticleBean> articles;
    private Context context;
    private Fragment fragment;
    private FrescoImageLoader imageLoader;

    /**
     * The given list is kept as the backing store, so setData and addData change the caller's list
     * in place. context is used for inflating, resources and starting activities, and fragment is
     * cast to Homefragment when a like or subscribe is clicked.
     */
    public ArticleListAdapter(RecyclerView recyclerView, List<ArticleBean> data, Context context, Fragment fragment,int mode) {
        super(recyclerView, data);
        this.articles=data;
        this.context=context;
        this.fragment=fragment;
        this.imageLoader = new FrescoImageLoader();
        // initDrawables reads resources through context, so context has to be assigned before this
        // call.
        initDrawables();
        this.mode=mode;
    }

    private void initDrawables() {
        orderGreenColor = context.getResources().getColor(R.color.home_list_order_green);
        transparentDrawable = new ColorDrawable(Color.WHITE);
        orderBgDrawable = context.getResources().getDrawable(R.drawable.home_list_order_green_bg);
        likeSelectedDrawable = context.getResources().getDrawable(R.drawable.like_pink);
        likeDefaultDrawable = context.getResources().getDrawable(R.drawable.like_gray);
    }

    /**
     * Replaces the contents of the kept list rather than the list itself, so the reference from
     * the constructor stays the one in use. Null is ignored and leaves the rows as they are.
     */
    public void setData(List<ArticleBean> data) {
        if (data != null) {
            this.articles.clear();
            this.articles.addAll(data);
            this.notifyDataSetChanged();
        }
    }

    /**
     * Appends and reports only the new range. For example, with 10 rows and 5 new beans, oldSize
     * is 10 and notifyItemRangeInserted(10, 5) covers positions 10 to 14. Null is ignored, and an
     * empty list reports a range of zero items.
     */
    public void addData(List<ArticleBean> data) {
        if (data != null) {
            int oldSize = this.articles.size();
            this.articles.addAll(data);
            int newSize = data.size();
            this.notifyItemRangeInserted(oldSize, newSize);
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

        View view=View.inflate(context, R.layout.item_home_detail,null);
        return new ViewHolder(view);
    }



    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int originPosition) {

           // originPosition is used directly as the index into articles.
           final int position = originPosition;
         final  ArticleBean bean = articles.get(position);
           ViewHolder viewHolder= (ViewHolder) holder;
           viewHolder.tvChildTitle.setText(bean.getTitle());
           // The like icon is chosen on every bind, so a recycled row never keeps the liked look
           // of the article it showed before.
           viewHolder.ivLike.setBackgroundDrawable(ViewUtils.toBoolean(bean.getIs_liked()) ? likeSelectedDrawable : likeDefaultDrawable);
           viewHolder.tvLiekAmount.setText(bean.getBc_article_likes_count());
           imageLoader.loadResized(ImageUriBuilder.toUri(bean.getCover_filename()),  viewHolder.sdvChild,70);
           viewHolder.tvTime.setText( ViewUtils.formatTimeAgo(bean.getUpdated_at()));
           String desc=bean.getEditor_comment();
            // An empty comment hides tvDesc with GONE, so it takes no space. The VISIBLE branch
            // restores it on a recycled row that had hidden it.
            if(ViewUtils.isNotEmpty(desc)){
                viewHolder.tvDesc.setText(desc);
                viewHolder.tvDesc.setVisibility(View.VISIBLE);
            }else {
                viewHolder.tvDesc.setVisibility(View.GONE);
            }

           // llLike carries four keyed tags, so the click handler gets the article id, holder,
           // position and bean from the clicked view alone. setTag keys must be resource ids,
           // which is why string resources serve as the keys.
           viewHolder.llLike.setOnClickListener(this);
           viewHolder.llLike.setTag(R.string.ItemId,bean.getId());
           viewHolder.llLike.setTag(R.string.ItemHolder,viewHolder);
           viewHolder.llLike.setTag(R.string.ItemPositon, position);
           viewHolder.llLike.setTag(R.string.ItemBean,bean);

           List<TopicBean> topics=bean.getBc_topics();
        // With no topics, the topic views are hidden, so the recycled holder's tags and listeners
        // from before can't be reached.
        if(topics!=null&&topics.size()>0){
            //专栏信息 一个文章可以插入很多条，客户端取第一条
            final TopicBean topicBean =topics.get(0);
            viewHolder.rlTopicRoot.setVisibility(View.VISIBLE);
            imageLoader.loadResized(ImageUriBuilder.toUri(topicBean.getCover_filename()), viewHolder.sdvHead, 35);
            viewHolder.tvTitle.setText(topicBean.getName());
            // tvOrder gets the topic's id and bean, not the article's. The position is still the
            // article's, and onClick uses it to find the article whose first topic it updates.
            viewHolder.tvOrder.setTag(R.string.ItemPositon, position);
            viewHolder.tvOrder.setTag(R.string.ItemId,topicBean.getId());
            viewHolder.tvOrder.setTag(R.string.ItemHolder, viewHolder);
            viewHolder.tvOrder.setTag(R.string.ItemBean,topicBean);
            // A plain, unkeyed tag, read back with getTag() in the rl_topic_root case of onClick
            // and cast to int.
            viewHolder.rlTopicRoot.setTag(topicBean.getId()); //显示已订阅和未订阅--- 点击跳转详情
            viewHolder.tvOrder.setOnClickListener(this);
            viewHolder.rlTopicRoot.setOnClickListener(this);
            // Subscribed shows the subscribed label in green on the white background; otherwise
            // the subscribe label shows in white on the green background. The tv_order case of
            // onClick applies the same subscribed look.
            if (ViewUtils.toBoolean(topicBean.getIs_subscribed())) {
                viewHolder.tvOrder.setBackgroundDrawable(transparentDrawable);
                viewHolder.tvOrder.setText("已订阅");
                viewHolder.tvOrder.setTextColor(orderGreenColor);
            } else {
                viewHolder.tvOrder.setBackgroundDrawable(orderBgDrawable);
                viewHolder.tvOrder.setText("订阅");
                viewHolder.tvOrder.setTextColor(Color.WHITE);
            }
        } else {
            viewHolder.rlTopicRoot.setVisibility(View.GONE);
        }

        // The whole row carries its ArticleBean as a plain tag for the ll_root case of onClick.
        viewHolder.llRoot.setTag(bean);
        viewHolder.llRoot.setOnClickListener(this);
    }

    @Override
    public int getItemType(int originPosition) {
        // There is only one row type, so recycled holders are always a ViewHolder.
        return 0;
    }


    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. Every listener set in bindItemViewHolder is this
        // adapter, and a view with any other id falls through with no action.
        switch (v.getId()) {
            case R.id.ll_root:
                Object obj = v.getTag();
                // A tag that is not an ArticleBean, including null, opens nothing.
                if (obj instanceof ArticleBean) {
                    ArticleBean bean = (ArticleBean) obj;
                    // An article whose original flag reads false opens ArticleDetailActivity with
                    // its id and source URL; otherwise ArticleOriginActivity opens with the id
                    // only.
                    if(!ViewUtils.toBoolean(bean.getOriginal())){
                        Intent intent = new Intent(context, ArticleDetailActivity.class);
                        intent.putExtra(IntentKeys.KEY_ID,  bean.getId());
                        intent.putExtra(IntentKeys.KEY_SOURCE_URL,  bean.getSource_url());
                        context.startActivity(intent);
                    }else {
                        Intent intent=new Intent(context,ArticleOriginActivity.class);
                        intent.putExtra(IntentKeys.KEY_ID,bean.getId());
                        context.startActivity(intent);
                    }
                }

                break;
            case R.id.tv_order:
                // All four tags come from the tv_order view as set in bindItemViewHolder, and the
                // int casts unbox the stored values.
                ViewHolder tag = (ViewHolder) v.getTag(R.string.ItemHolder);
                final int itemPosition = ((int) v.getTag(R.string.ItemPositon));
                final int itemId = ((int) v.getTag(R.string.ItemId));
                final TopicBean topicBean= (TopicBean) v.getTag(R.string.ItemBean);
                // Only an unsubscribed topic reacts. Clicking a button that already shows the
                // subscribed look does nothing, so this case never unsubscribes.
                if (!ViewUtils.toBoolean(topicBean.getIs_subscribed())) {
                    tag.tvOrder.setBackgroundDrawable(transparentDrawable);
                    tag.tvOrder.setText("已订阅");
                    tag.tvOrder.setTextColor(orderGreenColor);
                    //同时更新文章数据
                    List<TopicBean> topics=articles.get(itemPosition).getBc_topics();
                    if(topics!=null&&topics.size()>0) {
                        TopicBean topic = topics.get(0);
                        topic.setIs_subscribed("1");
                    }
                    ((Homefragment)fragment).subscribeTopic(itemId);

                }

                break;
            case R.id.rl_topic_root:
                // The tag holds the topic id set in bindItemViewHolder.
                int id= (int) v.getTag();
                Intent intent=new Intent(context,TopicDetailActivity.class);
                intent.putExtra(IntentKeys.KEY_ID,id);
                context.startActivity(intent);
                break;

            case R.id.ll_like:
                // A user who is not logged in is sent to LoginSelectionActivity, and the like
                // state is left untouched.
                if(SessionStore.isLoggedIn(context)) {
                    ViewHolder viewHolder = (ViewHolder) v.getTag(R.string.ItemHolder);
                    final int pos= (int) v.getTag(R.string.ItemPositon);
                    final int articleId = (int) v.getTag(R.string.ItemId);

                    final ArticleBean bean = (ArticleBean) v.getTag(R.string.ItemBean);
                    // The current state is read from the tagged bean, the new value "1" or "0" is
                    // written to articles.get(pos), and the icon flips at once. toggleArticleLike
                    // receives the article id in both directions, and the likes count text keeps
                    // the value it was bound with.
                    if (!ViewUtils.toBoolean(bean.getIs_liked())) {
                        articles.get(pos).setIs_liked("1");
                        viewHolder.ivLike.setBackgroundDrawable(likeSelectedDrawable);
                    } else {
                        viewHolder.ivLike.setBackgroundDrawable(likeDefaultDrawable);
                        articles.get(pos).setIs_liked("0");
                    }
                    ((Homefragment)fragment).toggleArticleLike(articleId);
                }else {
                    Intent intent1=new Intent(context,LoginSelectionActivity.class);
                    context.startActivity(intent1);
                }
                break;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sdv_head)
        SimpleDraweeView sdvHead;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.rl_topic_root)
        RelativeLayout rlTopicRoot;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.sdv_child)
        SimpleDraweeView sdvChild;
        @BindView(R.id.tv_child_title)
        TextView tvChildTitle;
        @BindView(R.id.iv_like)
        ImageView ivLike;
        @BindView(R.id.tv_liek_amount)
        TextView tvLiekAmount;
        @BindView(R.id.ll_like)
        LinearLayout llLike;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ll_root)
        LinearLayout llRoot;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Its fields are filled by ArticleListAdapter$HeadViewHolder$$ViewBinder. It shares the
     * sdv_head, tv_title and tv_order ids with ViewHolder's topic header and adds rl_root.
     */
    static class HeadViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sdv_head)
        SimpleDraweeView sdvHead;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.rl_root)
        RelativeLayout rlRoot;


        protected HeadViewHolder() {
            super(null);
        }
    }
}
