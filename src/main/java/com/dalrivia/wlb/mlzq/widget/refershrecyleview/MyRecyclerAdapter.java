/*
 * Builds the rows of a news list shown in a WrapRecyclerView, choosing one of five row layouts per
 * item. getItemViewType reads each NewsBean's type, align and fileTotal to pick a layout constant.
 * onCreateBaseViewHolder inflates the matching layout and wraps it in the matching holder class.
 * onBindBaseViewHolder tells the holders apart again with instanceof and fills their views from
 * the bean at that position. Every row shows the title, the publish time and either the comment
 * count or the read count. Images load through the Volley ImageLoader from MyApplication, and the
 * video row keeps its pending thumbnail request on its holder so a recycled row can cancel it.
 */
package com.dalrivia.wlb.mlzq.widget.refershrecyleview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.dalrivia.wlb.MyApplication;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.base.BaseAdapters;
import com.dalrivia.wlb.mlzq.base.BaseViewHolder;
import com.dalrivia.wlb.mlzq.utile.ImageTool;
import com.dalrivia.wlb.mlzq.widget.ChineseTextView;
import com.dalrivia.wlb.ui.bean.NewsBean;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.Arrays;
import java.util.List;

public class MyRecyclerAdapter extends BaseAutoLoadMoreAdapter {

    /**
     * View-type ids: getItemViewType returns one of these and onCreateBaseViewHolder branches on
     * the same values, so the two methods must stay in step, and each value must be distinct for
     * its layout to be told apart.
     */
    private final int BIG_IMG_AND_BOTTOM_TEXT = 0;// 大图文字在下角
    private final int LEFT_IMAGE = 1;//左图右文，一行
    private final int GIRL_VIEW_TYPE = 2;//对应多条图片显示
    private final int RIGHT_IMAGE = 3;//左文右图,一行
    private final int VIDEO_CONTEXT = 4;//视频加文字

    private Context context;
    /**
     * Positions from the RecyclerView index straight into this list in getItemViewType and
     * onBindBaseViewHolder, so it must hold an element at every position the adapter is asked
     * about.
     */
    private List<NewsBean> newsList;
    /**
     * Shared Volley image loader, taken once from the application object and handed to the
     * NetworkImageView rows on each bind.
     */
    ImageLoader mImageLoader;

    public MyRecyclerAdapter(Context context, WrapRecyclerView wrapRecyclerView, List<NewsBean> data) {
        super(context, wrapRecyclerView, data);
        mImageLoader = MyApplication.getInstance().getImageLoader();
        this.context=context;
        this.newsList=data;
    }

    private View getView(int layoutId){
        // Inflated with no parent: the row is given the list's full width here.
        View itemView = View.inflate(context, layoutId, null);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return itemView;
    }

    @Override
    public RecyleViewBaseViewHolder onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        // Each viewType from 0 to 4 gets its own layout and holder; any other value matches no
        // branch, and null is returned.
        View view = null;
        RecyleViewBaseViewHolder holder = null;
            if (viewType == BIG_IMG_AND_BOTTOM_TEXT) {
                view = getView(R.layout.item_newsone);
                holder = new NewsOneHolderRecyleView(view);
            } else if (viewType == LEFT_IMAGE) {
                view = getView(R.layout.item_newstwo);
                holder = new NewsTwoHolderRecyleView(view);
            } else if (viewType == GIRL_VIEW_TYPE) {
                view = getView(R.layout.item_newsthree);
                holder = new NewsThreeHolderRecyleView(view);
            } else if (viewType == RIGHT_IMAGE) {
                view = getView(R.layout.item_newsfour);
                holder = new NewsFoureHolderRecyleView(view);
            }else if(viewType==VIDEO_CONTEXT){
                view = getView(R.layout.item_newsvideo);
                holder = new NewsVideoHolderRecyleView(view);
            }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        NewsBean newsBean = newsList.get(position);
        // Only these five combinations map to a layout, and anything else gets type 0. For type 1
        // with align 3, fileTotal decides the layout: exactly 1 gives the big image, and more than
        // 1 gives the grid. Type 2 is only recognised with align 3 and a single file.
        if (newsBean.getType() == 1 && newsBean.getAlign() == 3 && newsBean.getFileTotal() == 1) {
            return BIG_IMG_AND_BOTTOM_TEXT;
        } else if (newsBean.getType() == 1 && newsBean.getAlign() == 1 && newsBean.getFileTotal() == 1) {
            return LEFT_IMAGE;
        } else if (newsBean.getType() == 1 && newsBean.getAlign()==2&&newsBean.getFileTotal()==1){
            return RIGHT_IMAGE;
        }else if (newsBean.getType() == 1 && newsBean.getAlign() == 3 && newsBean.getFileTotal() > 1) {
            return GIRL_VIEW_TYPE;
        }else if(newsBean.getType()==2&&newsBean.getAlign()==3&&newsBean.getFileTotal()==1){
            return VIDEO_CONTEXT;
        }
        return BIG_IMG_AND_BOTTOM_TEXT;
    }

    @Override
    public int getItemHeight(RecyclerView.ViewHolder holder) {
        // measure(0, 0) passes MeasureSpec UNSPECIFIED on both axes, so the result is the row's
        // natural height with no width limit, not the height it is given on screen.
        holder.itemView.measure(0, 0);
        int measuredHeight = holder.itemView.getMeasuredHeight();
        return measuredHeight;
    }

    @Override
    public void onBindBaseViewHolder(RecyleViewBaseViewHolder holder, final int position) {

        final NewsBean newsBean = newsList.get(position);
        // Stores the adapter position on the row view, so code that holds only the view can read
        // the position back with getTag.
        holder.itemView.setTag(position);
        // The instanceof chain must cover the same holder classes that onCreateBaseViewHolder
        // creates; a holder class with no branch here would be left showing no data.
        if (holder instanceof NewsOneHolderRecyleView) {
            NewsOneHolderRecyleView oneHolder = (NewsOneHolderRecyleView) holder;
            oneHolder.oneImg.setImageUrl(ImageTool.imgUrl(newsBean.getHeadFigure()), mImageLoader);
            // The faile drawable is the default image for the NetworkImageView, set on every bind
            // because the view may be reused from another row.
            oneHolder.oneImg.setDefaultImageResId(R.drawable.faile);
            oneHolder.oneTitle.setText(newsBean.getTitle());
            oneHolder.oneTime.setText(newsBean.getPublishTime());
            // A positive comment count takes priority; otherwise the read count is shown with the
            // read icon. Example: commentTotal 0 and readTotal 57 show "57" beside icon_read,
            // while commentTotal 3 shows "3" beside icon_commment. The same rule repeats for every
            // row type.
            if (newsBean.getCommentTotal() > 0) {
                oneHolder.oneNum.setText(newsBean.getCommentTotal() + "");
                oneHolder.oneReadOrComment.setImageResource(R.drawable.icon_commment);
            } else {
                oneHolder.oneReadOrComment.setImageResource(R.drawable.icon_read);
                oneHolder.oneNum.setText(newsBean.getReadTotal() + "");
            }
        }
        else if (holder instanceof NewsTwoHolderRecyleView) {
            NewsTwoHolderRecyleView twoHolder = (NewsTwoHolderRecyleView) holder;
            twoHolder.twoImg.setImageUrl(ImageTool.imgUrl(newsBean.getHeadFigure()), mImageLoader);
            twoHolder.twoImg.setDefaultImageResId(R.drawable.faile);
            twoHolder.twoTitle.setText(newsBean.getTitle());
            twoHolder.twoTime.setText(newsBean.getPublishTime());
            if (newsBean.getCommentTotal() > 0) {
                twoHolder.twoNum.setText(newsBean.getCommentTotal() + "");
                twoHolder.twoReadOrComment.setImageResource(R.drawable.icon_commment);
            } else {
                twoHolder.twoNum.setText(newsBean.getReadTotal() + "");
                twoHolder.twoReadOrComment.setImageResource(R.drawable.icon_read);
            }
        }
        else if (holder instanceof NewsThreeHolderRecyleView) {
            NewsThreeHolderRecyleView threeHolder = (NewsThreeHolderRecyleView) holder;
            threeHolder.inthreeTitle.setText(newsBean.getTitle());
            threeHolder.threeTime.setText(newsBean.getPublishTime());
            // headFigure holds the grid's image addresses joined by commas, and each piece becomes
            // one grid cell; for example "a.jpg,b.jpg,c.jpg" gives three cells in three columns.
            String[] imgurl=newsBean.getHeadFigure().split(",");
            List<String> list = Arrays.asList(imgurl);
            // Two images switch the grid to two columns, any other count to three.
            threeHolder.gridView.setNumColumns(list.size()==2 ? 2 : 3);
            // A new BaseAdapters is built on every bind, so a recycled grid always shows the
            // current bean's images; each cell passes its piece through ImageTool.imgUrl into the
            // nigi_img view.
            BaseAdapters<String> adapters = new BaseAdapters<String>(context,list,R.layout.new_item_grid_img) {
                @Override
                public void convert(BaseViewHolder helper, String s, int position) {
                    helper.setNetworkImageView(R.id.nigi_img, ImageTool.imgUrl(s));
                }
            };
            if(newsBean.getCommentTotal()>0){
                threeHolder.threeNum.setText(newsBean.getCommentTotal()+"");
                threeHolder.threeReadOrComment.setImageResource(R.drawable.icon_commment);
            }else{
                threeHolder.threeNum.setText(newsBean.getReadTotal()+"");
                threeHolder.threeReadOrComment.setImageResource(R.drawable.icon_read);
            }
            threeHolder.gridView.setAdapter(adapters);
            // With click, pressed state and enabled all off, the grid's images serve only for
            // display inside the row.
            threeHolder.gridView.setClickable(false);
            threeHolder.gridView.setPressed(false);
            threeHolder.gridView.setEnabled(false);
        }
        else if (holder instanceof NewsFoureHolderRecyleView) {
            NewsFoureHolderRecyleView fourHolder = (NewsFoureHolderRecyleView) holder;
            fourHolder.fourImg.setImageUrl(ImageTool.imgUrl(newsBean.getHeadFigure()), mImageLoader);
            fourHolder.fourImg.setDefaultImageResId(R.drawable.faile);
            fourHolder.fourTitle.setText(newsBean.getTitle());
            fourHolder.fourTime.setText(newsBean.getPublishTime());
            if(newsBean.getCommentTotal()>0){
                fourHolder.fourNum.setText(newsBean.getCommentTotal()+"");
                fourHolder.fourReadOrComment.setImageResource(R.drawable.icon_commment);
            }else{
                fourHolder.fourNum.setText(newsBean.getReadTotal()+"");
                fourHolder.fourReadOrComment.setImageResource(R.drawable.icon_read);
            }
        }else if(holder instanceof NewsVideoHolderRecyleView){
            final NewsVideoHolderRecyleView videoholder=(NewsVideoHolderRecyleView)holder;
            // The video source comes from linkUrl, while the thumbnail below comes from
            // headFigure.
            videoholder.video.setUp(ImageTool.imgUrl(newsBean.getLinkUrl()), 1,"");
            // The listener puts the faile drawable into the player's thumbnail view while the
            // image loads and again if the request fails.
            ImageLoader.ImageListener listener = ImageLoader.getImageListener(videoholder.video.thumbImageView, R.drawable.faile, R.drawable.faile);
            // Because holders are recycled, a thumbnail request from an earlier row may still be
            // running; cancelling it first keeps a late response from drawing the old thumbnail
            // over this row.
            if (videoholder.thumbRequest != null) {
                videoholder.thumbRequest.cancelRequest();
            }
            // The returned container is kept on the holder so that the next bind of this holder
            // can cancel it.
            videoholder.thumbRequest = MyApplication.getInstance().getImageLoader().get(ImageTool.imgUrl(newsBean.getHeadFigure() + ""), listener);
            videoholder.ctvTitle.setText(newsBean.getTitle());
            videoholder.tvTime.setText(newsBean.getPublishTime());
            if(newsBean.getCommentTotal()>0){
                videoholder.tvNum.setText(newsBean.getCommentTotal()+"");
                videoholder.imgReadOrComment.setImageResource(R.drawable.icon_commment);
            }else{
                videoholder.tvNum.setText(newsBean.getReadTotal()+"");
                videoholder.imgReadOrComment.setImageResource(R.drawable.icon_read);
            }
        }
    }

    //大图样式的文字标题
    public static class NewsOneHolderRecyleView extends RecyleViewBaseViewHolder {

        /**
         * Looks each child up once when the holder is created, so every later bind reuses these
         * references instead of searching the view tree again.
         */
        public NewsOneHolderRecyleView(View itemView) {
            super(itemView);
            oneImg = (NetworkImageView) itemView.findViewById(R.id.ino_img);
            oneTitle = (ChineseTextView) itemView.findViewById(R.id.ino_title);
            oneTime = (TextView) itemView.findViewById(R.id.ino_time);
            oneReadOrComment = (ImageView) itemView.findViewById(R.id.ino_readOrcomment);
            oneNum = (TextView) itemView.findViewById(R.id.ino_num);
        }

        NetworkImageView oneImg;
        ChineseTextView oneTitle;
        TextView oneTime;
        ImageView oneReadOrComment;
        TextView oneNum;
    }

    /**
     * Holder for the LEFT_IMAGE row; it has the same five views as the big-image holder, found
     * through the int_* ids.
     */
    public static class NewsTwoHolderRecyleView extends RecyleViewBaseViewHolder {
        NetworkImageView twoImg;
        ChineseTextView twoTitle;
        TextView twoTime;
        ImageView twoReadOrComment;
        TextView twoNum;

        public NewsTwoHolderRecyleView(View v) {
            super(v);
            twoImg = (NetworkImageView) v.findViewById(R.id.int_img);
            twoTitle = (ChineseTextView) v.findViewById(R.id.int_title);
            twoTime = (TextView) v.findViewById(R.id.int_time);
            twoReadOrComment = (ImageView) v.findViewById(R.id.int_readOrcomment);
            twoNum = (TextView) v.findViewById(R.id.int_num);
        }
    }

    /**
     * Holder for the GIRL_VIEW_TYPE row; its grid is given a new adapter on every bind instead of
     * keeping one.
     */
    public static class NewsThreeHolderRecyleView extends RecyleViewBaseViewHolder {
        ChineseTextView inthreeTitle;
        GridView gridView;
        TextView threeTime;
        ImageView threeReadOrComment;
        TextView threeNum;

        public NewsThreeHolderRecyleView(View v) {
            super(v);
            inthreeTitle = (ChineseTextView) v.findViewById(R.id.inthree_title);
            gridView = (GridView) v.findViewById(R.id.inthree_news_grid);
            threeTime = (TextView) v.findViewById(R.id.inthree_time);
            threeReadOrComment = (ImageView) v.findViewById(R.id.inthree_readOrcomment);
            threeNum = (TextView) v.findViewById(R.id.inthree_num);
        }
    }

    /**
     * Holder for the RIGHT_IMAGE row, whose views are found through the inf_* ids.
     */
    public static class NewsFoureHolderRecyleView extends RecyleViewBaseViewHolder {
        NetworkImageView fourImg;
        ChineseTextView fourTitle;
        TextView fourTime;
        ImageView fourReadOrComment;
        TextView fourNum;

        public NewsFoureHolderRecyleView(View v) {
            super(v);

            fourImg = (NetworkImageView) v.findViewById(R.id.inf_img);
            fourTitle = (ChineseTextView) v.findViewById(R.id.inf_title);
            fourTime = (TextView) v.findViewById(R.id.inf_time);
            fourReadOrComment = (ImageView) v.findViewById(R.id.inf_readOrcomment);
            fourNum = (TextView) v.findViewById(R.id.inf_num);
        }
    }

    /**
     * Holder for the VIDEO_CONTEXT row. Its text and icon fields are found through the same
     * inthree_* ids as the grid holder, so item_newsvideo must define those ids. thumbRequest is
     * null until the first bind and afterwards holds the latest thumbnail request.
     */
    public static class NewsVideoHolderRecyleView extends RecyleViewBaseViewHolder{
        JCVideoPlayerStandard video;
        ImageLoader.ImageContainer thumbRequest;
        ChineseTextView ctvTitle;
        TextView tvTime;
        ImageView imgReadOrComment;
        TextView tvNum;
        public NewsVideoHolderRecyleView(View v) {
            super(v);
            video=(JCVideoPlayerStandard)v.findViewById(R.id.player_list_video);
            ctvTitle=(ChineseTextView)v.findViewById(R.id.inthree_title);
            tvTime=(TextView)v.findViewById(R.id.inthree_time);
            imgReadOrComment=(ImageView)v.findViewById(R.id.inthree_readOrcomment);
            tvNum=(TextView)v.findViewById(R.id.inthree_num);
        }
    }



}
