/*
 * Binds a list of NewsBean items into a RecyclerView that mixes four row layouts. getItemViewType
 * picks a type from each item's align value and file count, onCreateViewHolder inflates the
 * matching layout and holder class, and onBindViewHolder fills that holder from the item. Each row
 * root gets this adapter as its click listener and carries its position as a tag, which onClick
 * reads back to report the position to the one registered OnItemClickListener. Every row shows
 * either a comment count or a read count, with a matching icon.
 */
package com.dalrivia.wlb.mlzq.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.dalrivia.wlb.MyApplication;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.widget.ChineseTextView;
import com.dalrivia.wlb.ui.bean.NewsBean;

import java.util.Arrays;
import java.util.List;

public class NewsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        View.OnClickListener {
    /**
     * The four values are only keys shared by getItemViewType and onCreateViewHolder; each selects
     * one layout and holder class.
     */
    private final int BANNER_VIEW_TYPE = 0;
    private final int CHANNEL_VIEW_TYPE = 1;
    private final int GIRL_VIEW_TYPE = 2;
    private final int NORMAL_VIEW_TYPE = 3;
    private Context context;
    /**
     * Held by reference, not copied, so changes to the caller's list show up once the caller
     * notifies the adapter.
     */
    private List<NewsBean> newsList;
    /**
     * At most one listener; it is null until setOnItemClickListener is called, and clicks are
     * ignored while it is null.
     */
    private OnItemClickListener mOnItemClickListener = null;
    ImageLoader mImageLoader= MyApplication.getInstance().getImageLoader();

    public NewsRecyclerAdapter(Context context, List<NewsBean> newsList) {
        this.context = context;
        this.newsList = newsList;
    }

    //define interface
    public static interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Called for taps on any row root; the tag set in onBindViewHolder is unboxed as an int
     * position, and any exception, such as one from a missing tag, is printed instead of thrown.
     */
    @Override
    public void onClick(View v) {
        try {
            if (mOnItemClickListener != null) {
                //注意这里使用getTag方法获取position
                mOnItemClickListener.onItemClick(v, (int) v.getTag());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Checked in order: align 3 with one file gives BANNER (0), align 1 with one file gives
     * CHANNEL (1), align 2 with one file gives NORMAL (3), and align 3 with more than one file
     * gives GIRL (2). Anything else falls back to BANNER; for example, align 2 with four files
     * matches none of the four tests and is shown as BANNER.
     */
    @Override
    public int getItemViewType(int position) {
        return newsList.get(position).getAlign() == 3 && newsList.get(position).getFileTotal() == 1 ? BANNER_VIEW_TYPE
                : newsList.get(position).getAlign() == 1&& newsList.get(position).getFileTotal() == 1 ? CHANNEL_VIEW_TYPE
                : newsList.get(position).getAlign() == 2 && newsList.get(position).getFileTotal() == 1 ? NORMAL_VIEW_TYPE :(newsList.get(position).getAlign() == 3&& newsList.get(position).getFileTotal() > 1? GIRL_VIEW_TYPE : BANNER_VIEW_TYPE);
    }

    /**
     * getItemViewType returns only the four values handled here, so one branch runs; each wires
     * the row root to this adapter's onClick.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view = null;

        if (viewType == BANNER_VIEW_TYPE) {
            view = getView(R.layout.item_newsone);
            view.setOnClickListener(this);
            holder = new NewsOneHolder(view);
        } else if (viewType == CHANNEL_VIEW_TYPE) {
            view = getView(R.layout.item_newstwo);
            view.setOnClickListener(this);
            holder = new NewsTwoHolder(view);
        } else if (viewType == GIRL_VIEW_TYPE) {
            view = getView(R.layout.item_newsthree);
            view.setOnClickListener(this);
            holder=new NewsThreeHolder(view);
        } else if (viewType == NORMAL_VIEW_TYPE) {
            view = getView(R.layout.item_newsfour);
            view.setOnClickListener(this);
            holder = new NewsFoureHolder(view);
        }


        return holder;
    }

    /**
     * Inflates with no parent; RecyclerView attaches the returned view itself.
     */
    private View getView(int layoutId) {
        View inflated = View.inflate(context, layoutId, null);
        return inflated;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NewsBean newsBean = newsList.get(position);
        // The tag must be refreshed on every bind because a recycled view may now show a different
        // position, and onClick relies on it.
        holder.itemView.setTag(position);

        if (holder instanceof NewsOneHolder) {
            NewsOneHolder oneHolder = (NewsOneHolder) holder;
            // The same pattern repeats in the single-image branches: HeadFigure is loaded as one
            // image URL through the shared ImageLoader with a placeholder, and the title and
            // publish time are set as text.
            oneHolder.oneImg.setImageUrl(newsBean.getHeadFigure(),mImageLoader);
            oneHolder.oneImg.setDefaultImageResId(R.drawable.faile);
            oneHolder.oneTitle.setText(newsBean.getTitle());
            oneHolder.oneTime.setText(newsBean.getPublishTime());
            // A comment count above 0 wins: for example, 12 comments and 300 reads show "12" with
            // the comment icon, while 0 comments and 300 reads show "300" with the read icon.
            if (newsBean.getCommentTotal()> 0) {
                oneHolder.oneNum.setText(newsBean.getCommentTotal() + "");
                oneHolder.oneReadOrComment.setImageResource(R.drawable.icon_commment);
            }else {
                oneHolder.oneReadOrComment.setImageResource(R.drawable.icon_read);
                oneHolder.oneNum.setText(newsBean.getReadTotal() + "");
            }

        } else if (holder instanceof NewsTwoHolder) {
            NewsTwoHolder twoHolder = (NewsTwoHolder) holder;
            twoHolder.twoImg.setImageUrl(newsBean.getHeadFigure(),mImageLoader);
            twoHolder.twoImg.setDefaultImageResId(R.drawable.faile);
            twoHolder.twoTitle.setText(newsBean.getTitle());
            twoHolder.twoTime.setText(newsBean.getPublishTime());
            if (newsBean.getCommentTotal()> 0) {
                twoHolder.twoNum.setText(newsBean.getCommentTotal() + "");
                twoHolder.twoReadOrComment.setImageResource(R.drawable.icon_commment);
            }else {
                twoHolder.twoNum.setText(newsBean.getReadTotal() + "");
                twoHolder.twoReadOrComment.setImageResource(R.drawable.icon_read);
            }
        } else if (holder instanceof NewsThreeHolder) {
            final NewsThreeHolder threeHolder = (NewsThreeHolder) holder;
            threeHolder.inthreeTitle.setText(newsBean.getTitle());
            threeHolder.threeTime.setText(newsBean.getPublishTime());
            // In this layout HeadFigure holds comma-separated image URLs; for example, "a,b" gives
            // two URLs and a 2-column grid; other counts get the layout's three columns.
            String[] imgurl = newsBean.getHeadFigure().split(",");
            // Arrays.asList gives a fixed-size list view over the split array.
            List<String> list = Arrays.asList(imgurl);
            if (list.size()==2){
                threeHolder.gridView.setNumColumns(2);
            }else {
                threeHolder.gridView.setNumColumns(3);
            }
            // A new adapter is built and set on each bind, so a recycled row always shows the
            // current item's images.
            BaseAdapters<String> adapters = new BaseAdapters<String>(
                    context, list,
                    R.layout.new_item_grid_img) {
                @Override
                public void convert(BaseViewHolder helper, String item, int position) {
                    helper.setNetworkImageView(R.id.nigi_img, item);
                }
            };
            threeHolder.gridView.setAdapter(adapters);
            // Cell taps report the row's adapter position taken from threeHolder, not the cell
            // index, so the listener sees the same position as a tap on the row; threeHolder is
            // final so this anonymous class can read it, and exceptions are printed instead of
            // thrown.
            threeHolder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(view, threeHolder.getPosition());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            if (newsBean.getCommentTotal()> 0) {
                threeHolder.threeNum.setText(newsBean.getCommentTotal() + "");
                threeHolder.threeReadOrComment.setImageResource(R.drawable.icon_commment);
            }else {
                threeHolder.threeNum.setText(newsBean.getReadTotal() + "");
                threeHolder.threeReadOrComment.setImageResource(R.drawable.icon_read);
            }
        }else if (holder instanceof NewsFoureHolder) {
            NewsFoureHolder fourHolder = (NewsFoureHolder) holder;
            fourHolder.fourImg.setImageUrl(newsBean.getHeadFigure(),mImageLoader);
            fourHolder.fourImg.setDefaultImageResId(R.drawable.faile);
            fourHolder.fourTitle.setText(newsBean.getTitle());
            fourHolder.fourTime.setText(newsBean.getPublishTime());
            if (newsBean.getCommentTotal()> 0) {
                fourHolder.fourNum.setText(newsBean.getCommentTotal() + "");
                fourHolder.fourReadOrComment.setImageResource(R.drawable.icon_commment);
            }else {
                fourHolder.fourNum.setText(newsBean.getReadTotal() + "");
                fourHolder.fourReadOrComment.setImageResource(R.drawable.icon_read);
            }
        }
    }


    /**
     * The row count is the list size at the moment RecyclerView asks for it.
     */
    @Override
    public int getItemCount() {
        return newsList.size();
    }

    /**
     * Holds the child views of one row layout, found once by id when the holder is created, so
     * binding does not search the view tree again; the other three holders follow the same scheme
     * with their own layouts and ids.
     */
    public static class NewsOneHolder extends RecyclerView.ViewHolder {
        NetworkImageView oneImg;
        ChineseTextView oneTitle;
        TextView oneTime;
        ImageView oneReadOrComment;
        TextView oneNum;

        public NewsOneHolder(View itemView) {
            super(itemView);
            oneImg = (NetworkImageView) itemView.findViewById(R.id.ino_img);
            oneTitle = (ChineseTextView) itemView.findViewById(R.id.ino_title);
            oneTime = (TextView) itemView.findViewById(R.id.ino_time);
            oneReadOrComment = (ImageView) itemView.findViewById(R.id.ino_readOrcomment);
            oneNum = (TextView) itemView.findViewById(R.id.ino_num);
        }
    }

    //新闻的布局
    public static class NewsTwoHolder extends RecyclerView.ViewHolder {
        NetworkImageView twoImg;
        ChineseTextView twoTitle;
        TextView twoTime;
        ImageView twoReadOrComment;
        TextView twoNum;

        public NewsTwoHolder(View itemView) {
            super(itemView);
            twoImg = (NetworkImageView) itemView.findViewById(R.id.int_img);
            twoTitle = (ChineseTextView) itemView.findViewById(R.id.int_title);
            twoTime = (TextView) itemView.findViewById(R.id.int_time);
            twoReadOrComment = (ImageView) itemView.findViewById(R.id.int_readOrcomment);
            twoNum = (TextView) itemView.findViewById(R.id.int_num);
        }
    }

    //图集用的布局
    public static class NewsThreeHolder extends RecyclerView.ViewHolder {
        GridView gridView;
        ChineseTextView inthreeTitle;
        TextView threeTime;
        ImageView       threeReadOrComment;
        TextView        threeNum;

        public NewsThreeHolder(View itemView) {
            super(itemView);
            inthreeTitle = (ChineseTextView) itemView.findViewById(R.id.inthree_title);
            gridView = (GridView) itemView.findViewById(R.id.inthree_news_grid);
            threeTime = (TextView) itemView.findViewById(R.id.inthree_time);
            threeReadOrComment = (ImageView) itemView.findViewById(R.id.inthree_readOrcomment);
            threeNum = (TextView) itemView.findViewById(R.id.inthree_num);
        }
    }

    /**
     * Used for NORMAL_VIEW_TYPE rows with the layout item_newsfour.
     */
    public static class NewsFoureHolder extends RecyclerView.ViewHolder {
        NetworkImageView fourImg;
        ChineseTextView fourTitle;
        TextView fourTime;
        ImageView fourReadOrComment;
        TextView fourNum;

        public NewsFoureHolder(View itemView) {
            super(itemView);
            fourImg = (NetworkImageView) itemView.findViewById(R.id.inf_img);
            fourTitle = (ChineseTextView) itemView.findViewById(R.id.inf_title);
            fourTime = (TextView) itemView.findViewById(R.id.inf_time);
            fourReadOrComment = (ImageView) itemView.findViewById(R.id.inf_readOrcomment);
            fourNum = (TextView) itemView.findViewById(R.id.inf_num);
        }
    }
}
