/*
 * Adapts a list of NewsBean records to a RecyclerView using four row layouts. getItemViewType
 * picks a layout from each item's align value and file total. onCreateBaseViewHolder inflates that
 * layout and wraps it in the matching holder. onBindViewHolder checks the holder's class and fills
 * in the title, time, image or image grid, and a comment-or-read counter. Clicks on whole rows,
 * and on grid cells in the multi-image row, go to one registered OnItemClickListener along with
 * the row position; onBindViewHolder stores that position in the row view's tag.
 */
package com.dalrivia.wlb.mlzq.adapter;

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
import com.dalrivia.wlb.mlzq.base.BaseAdapters;
import com.dalrivia.wlb.mlzq.base.BaseViewHolder;
import com.dalrivia.wlb.mlzq.widget.ChineseTextView;
import com.dalrivia.wlb.mlzq.widget.refershrecyleview.RecyleViewBaseViewHolder;
import com.dalrivia.wlb.ui.bean.NewsBean;

import java.util.Arrays;
import java.util.List;

public class MultiTypeRecyclerAdapter extends RecyclerAdapter implements
		View.OnClickListener
{

	/**
	 * getItemViewType returns these values and onCreateBaseViewHolder compares against them, so
	 * both must keep using the same four constants.
	 */
	private final int BANNER_VIEW_TYPE = 0;
	private final int CHANNEL_VIEW_TYPE = 1;
	private final int GIRL_VIEW_TYPE = 2;
	private final int NORMAL_VIEW_TYPE = 3;

	/**
	 * Taken from the application singleton and shared by the three holders that show a single
	 * NetworkImageView.
	 */
	ImageLoader mImageLoader;
	/**
	 * The same list object handed to the superclass, so changes to it show up in getItemCount and
	 * in binding.
	 */
	private List<NewsBean> newsList;
	private Context context;
	private OnItemClickListener mOnItemClickListener = null;

	/**
	 * The cast of data is unchecked, so a list holding anything other than NewsBean fails only
	 * later, when an element is read as a NewsBean.
	 */
	public MultiTypeRecyclerAdapter(Context context, List data)
	{
		super(context, data);
		mImageLoader = MyApplication.getInstance().getImageLoader();
		this.context = context;
		this.newsList = (List<NewsBean>) data;
	}

	/**
	 * Row position comes from the tag set in onBindViewHolder and is unboxed by the int cast; a
	 * view with no Integer tag throws, and the exception is printed and ignored.
	 */
	@Override
	public void onClick(View v)
	{
		try
		{
			if (mOnItemClickListener != null)
			{
				mOnItemClickListener.onItemClick(v, (int) v.getTag());
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * 设置回调监听
	 * 
	 * @param listener
	 */
	public void setOnItemClickListener(OnItemClickListener listener)
	{
		this.mOnItemClickListener = listener;
	}

	public interface OnItemClickListener
	{
		void onItemClick(View view, int position);
	}

	/**
	 * Rules are tried in order: align 3 with one file gives banner, align 1 with one file gives
	 * channel, align 2 with one file gives normal, and align 3 with more than one file gives the
	 * grid type. Anything else falls back to banner; for example align 2 with fileTotal 3 matches
	 * no rule and returns 0.
	 */
	@Override
	public int getItemViewType(int position)
	{
		return newsList.get(position).getAlign() == 3
				&& newsList.get(position).getFileTotal() == 1 ? BANNER_VIEW_TYPE
				: newsList.get(position).getAlign() == 1
						&& newsList.get(position).getFileTotal() == 1 ? CHANNEL_VIEW_TYPE
						: newsList.get(position).getAlign() == 2
								&& newsList.get(position).getFileTotal() == 1 ? NORMAL_VIEW_TYPE
								: newsList.get(position).getAlign() == 3
										&& newsList.get(position).getFileTotal() > 1 ? GIRL_VIEW_TYPE
										: BANNER_VIEW_TYPE;
	}

	/**
	 * Each row root gets this adapter as its click listener. A viewType outside the four constants
	 * returns null, but getItemViewType never produces one.
	 */
	@Override
	public RecyleViewBaseViewHolder onCreateBaseViewHolder(ViewGroup parent,
			int viewType)
	{
		RecyleViewBaseViewHolder mViewHolder = null;
		View view = null;
		if (viewType == BANNER_VIEW_TYPE)
		{
			view = getView(R.layout.item_newsone);
			view.setOnClickListener(MultiTypeRecyclerAdapter.this);
			mViewHolder = new NewsOneHolderRecyleView(view);
		} else if (viewType == CHANNEL_VIEW_TYPE)
		{
			view = getView(R.layout.item_newstwo);
			view.setOnClickListener(MultiTypeRecyclerAdapter.this);
			mViewHolder = new NewsTwoHolderRecyleView(view);
		} else if (viewType == GIRL_VIEW_TYPE)
		{
			view = getView(R.layout.item_newsthree);
			view.setOnClickListener(MultiTypeRecyclerAdapter.this);
			mViewHolder = new NewsThreeHolderRecyleView(view);
		} else if (viewType == NORMAL_VIEW_TYPE)
		{
			view = getView(R.layout.item_newsfour);
			view.setOnClickListener(MultiTypeRecyclerAdapter.this);
			mViewHolder = new NewsFoureHolderRecyleView(view);
		}
		return mViewHolder;
	}

	/**
	 * Inflating with a null parent means the layout root's own layout_ attributes are not applied
	 * to the returned view.
	 */
	private View getView(int view)
	{
		View itemView = View.inflate(context, view, null);
		return itemView;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
	{
		final NewsBean newsBean = newsList.get(position);
		// Rewritten on every bind, so a recycled row's tag always holds its current position for
		// onClick.
		holder.itemView.setTag(position);
		if (holder instanceof NewsOneHolderRecyleView)
		{
			NewsOneHolderRecyleView oneHolder = (NewsOneHolderRecyleView) holder;
			oneHolder.oneImg.setImageUrl(newsBean.getHeadFigure(), mImageLoader);
			oneHolder.oneImg.setDefaultImageResId(R.drawable.faile);
			oneHolder.oneTitle.setText(newsBean.getTitle());
			oneHolder.oneTime.setText(newsBean.getPublishTime());
			// The counter shows the comment total with the comment icon when it is positive;
			// otherwise it shows the read total with the read icon. For example, 0 comments and 57
			// reads gives "57" with icon_read.
			if (newsBean.getCommentTotal() > 0)
			{
				oneHolder.oneNum.setText(newsBean.getCommentTotal() + "");
				oneHolder.oneReadOrComment
						.setImageResource(R.drawable.icon_commment);
			} else
			{
				oneHolder.oneReadOrComment
						.setImageResource(R.drawable.icon_read);
				oneHolder.oneNum.setText(newsBean.getReadTotal() + "");
			}
		} else if (holder instanceof NewsTwoHolderRecyleView)
		{
			NewsTwoHolderRecyleView twoHolder = (NewsTwoHolderRecyleView) holder;
			twoHolder.twoImg.setImageUrl(newsBean.getHeadFigure(), mImageLoader);
			twoHolder.twoImg.setDefaultImageResId(R.drawable.faile);
			twoHolder.twoTitle.setText(newsBean.getTitle());
			twoHolder.twoTime.setText(newsBean.getPublishTime());
			if (newsBean.getCommentTotal() > 0)
			{
				twoHolder.twoNum.setText(newsBean.getCommentTotal() + "");
				twoHolder.twoReadOrComment
						.setImageResource(R.drawable.icon_commment);
			} else
			{
				twoHolder.twoNum.setText(newsBean.getReadTotal() + "");
				twoHolder.twoReadOrComment
						.setImageResource(R.drawable.icon_read);
			}
		} else if (holder instanceof NewsThreeHolderRecyleView)
		{
			final NewsThreeHolderRecyleView threeHolder = (NewsThreeHolderRecyleView) holder;
			threeHolder.inthreeTitle.setText(newsBean.getTitle());
			threeHolder.threeTime.setText(newsBean.getPublishTime());
			// headFigure is split into one URL per comma. For example, "a,b" gives two entries and
			// a two-column grid, while a single URL or three URLs give three columns.
			String[] imgurl = newsBean.getHeadFigure().split(",");
			List<String> list = Arrays.asList(imgurl);
			// Two images get two columns, any other count the layout's three.
			if (list.size() == 2)
			{
				threeHolder.gridView.setNumColumns(2);
			} else
			{
				threeHolder.gridView.setNumColumns(3);
			}
			// A new grid adapter is built on every bind; each cell loads its URL into nigi_img.
			BaseAdapters<String> adapters = new BaseAdapters<String>(context,
					list, R.layout.new_item_grid_img)
			{
				@Override
				public void convert(BaseViewHolder helper, String item, int position)
				{
					helper.setNetworkImageView(R.id.nigi_img, item);
				}
			};
			threeHolder.gridView.setAdapter(adapters);
			// A grid cell click reports the row position from the holder, not the index of the
			// tapped image, so the listener cannot tell which image was hit.
			threeHolder.gridView
					.setOnItemClickListener(new AdapterView.OnItemClickListener()
					{
						@Override
						public void onItemClick(AdapterView<?> parent, View view,
								int position, long id)
						{
							try
							{
								if (mOnItemClickListener != null)
								{
									mOnItemClickListener
											.onItemClick(view, threeHolder.getPosition());
								}
							}
							catch (Exception e)
							{
								e.printStackTrace();
							}
						}
					});
			if (newsBean.getCommentTotal() > 0)
			{
				threeHolder.threeNum.setText(newsBean.getCommentTotal() + "");
				threeHolder.threeReadOrComment
						.setImageResource(R.drawable.icon_commment);
			} else
			{
				threeHolder.threeNum.setText(newsBean.getReadTotal() + "");
				threeHolder.threeReadOrComment
						.setImageResource(R.drawable.icon_read);
			}
		} else if (holder instanceof NewsFoureHolderRecyleView)
		{
			NewsFoureHolderRecyleView fourHolder = (NewsFoureHolderRecyleView) holder;
			fourHolder.fourImg.setImageUrl(newsBean.getHeadFigure(), mImageLoader);
			fourHolder.fourImg.setDefaultImageResId(R.drawable.faile);
			fourHolder.fourTitle.setText(newsBean.getTitle());
			fourHolder.fourTime.setText(newsBean.getPublishTime());
			if (newsBean.getCommentTotal() > 0)
			{
				fourHolder.fourNum.setText(newsBean.getCommentTotal() + "");
				fourHolder.fourReadOrComment
						.setImageResource(R.drawable.icon_commment);
			} else
			{
				fourHolder.fourNum.setText(newsBean.getReadTotal() + "");
				fourHolder.fourReadOrComment
						.setImageResource(R.drawable.icon_read);
			}
		}
	}

	@Override
	public int getItemCount()
	{
		// Counts every element of the shared list, with no header or footer rows.
		return newsList.size();
	}

	/**
	 * 图片
	 * 
	 */
	public static class NewsOneHolderRecyleView extends RecyleViewBaseViewHolder
	{
		/**
		 * Views of item_newsone for BANNER_VIEW_TYPE rows. They are found once in the constructor
		 * so that binding needs no findViewById calls.
		 */
		NetworkImageView oneImg;
		ChineseTextView oneTitle;
		TextView oneTime;
		ImageView oneReadOrComment;
		TextView oneNum;

		public NewsOneHolderRecyleView(View itemView)
		{
			super(itemView);
			this.oneImg = (NetworkImageView) itemView
					.findViewById(R.id.ino_img);
			this.oneTitle = (ChineseTextView) itemView
					.findViewById(R.id.ino_title);
			this.oneTime = (TextView) itemView.findViewById(R.id.ino_time);
			this.oneReadOrComment = (ImageView) itemView
					.findViewById(R.id.ino_readOrcomment);
			this.oneNum = (TextView) itemView.findViewById(R.id.ino_num);
		}
	}

	public static class NewsTwoHolderRecyleView extends RecyleViewBaseViewHolder
	{
		/**
		 * Views of item_newstwo for CHANNEL_VIEW_TYPE rows, looked up by the int_ prefixed ids.
		 */
		NetworkImageView twoImg;
		ChineseTextView twoTitle;
		TextView twoTime;
		ImageView twoReadOrComment;
		TextView twoNum;

		public NewsTwoHolderRecyleView(View itemView)
		{
			super(itemView);
			this.twoImg = (NetworkImageView) itemView
					.findViewById(R.id.int_img);
			this.twoTitle = (ChineseTextView) itemView
					.findViewById(R.id.int_title);
			this.twoTime = (TextView) itemView.findViewById(R.id.int_time);
			this.twoReadOrComment = (ImageView) itemView
					.findViewById(R.id.int_readOrcomment);
			this.twoNum = (TextView) itemView.findViewById(R.id.int_num);
		}
	}

	public static class NewsThreeHolderRecyleView extends
			RecyleViewBaseViewHolder
	{
		/**
		 * Views of item_newsthree for GIRL_VIEW_TYPE rows; a GridView of images takes the place of
		 * a single NetworkImageView.
		 */
		ChineseTextView inthreeTitle;
		GridView gridView;
		TextView threeTime;
		ImageView threeReadOrComment;
		TextView threeNum;

		public NewsThreeHolderRecyleView(View itemView)
		{
			super(itemView);
			this.inthreeTitle = (ChineseTextView) itemView
					.findViewById(R.id.inthree_title);
			this.gridView = (GridView) itemView
					.findViewById(R.id.inthree_news_grid);
			this.threeTime = (TextView) itemView.findViewById(R.id.inthree_time);
			this.threeReadOrComment = (ImageView) itemView
					.findViewById(R.id.inthree_readOrcomment);
			this.threeNum = (TextView) itemView.findViewById(R.id.inthree_num);
		}
	}

	public static class NewsFoureHolderRecyleView extends
			RecyleViewBaseViewHolder
	{
		/**
		 * Views of item_newsfour for NORMAL_VIEW_TYPE rows, looked up by the inf_ prefixed ids.
		 */
		NetworkImageView fourImg;
		ChineseTextView fourTitle;
		TextView fourTime;
		ImageView fourReadOrComment;
		TextView fourNum;

		public NewsFoureHolderRecyleView(View itemView)
		{
			super(itemView);
			this.fourImg = (NetworkImageView) itemView
					.findViewById(R.id.inf_img);
			this.fourTitle = (ChineseTextView) itemView
					.findViewById(R.id.inf_title);
			this.fourTime = (TextView) itemView.findViewById(R.id.inf_time);
			this.fourReadOrComment = (ImageView) itemView
					.findViewById(R.id.inf_readOrcomment);
			this.fourNum = (TextView) itemView.findViewById(R.id.inf_num);
		}
	}

}
