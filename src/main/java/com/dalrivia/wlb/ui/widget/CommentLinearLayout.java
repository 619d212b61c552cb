/*
 * Builds a vertical list of inflated rows: comments with avatars, plain or clickable text rows,
 * title and value rows, and repair material rows. A picture row opens a zoom viewer over a
 * '#'-separated list of images. A remark row opens a dialog with the remark text. Material rows
 * show a price total, and when asked they show a delete button that passes the material to a
 * registered OndelectListener. Each add method appends or inserts exactly one row.
 */
package com.dalrivia.wlb.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dalrivia.friend.model.FriendMedias;
import com.dalrivia.friend.ui.FriendZoomPhotoViewActivity;
import com.dalrivia.friend.utils.UIHelperUtil;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.constant.Config;
import com.dalrivia.wlb.model.Comment;
import com.dalrivia.wlb.model.RepairMaterial;
import com.dalrivia.wlb.utils.HttpUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommentLinearLayout extends LinearLayout {

	private LayoutInflater inflater;
	/**
	 * Stays null until setOndelectListener is called; until then, delete taps are ignored.
	 */
	private OndelectListener listener;
	private Context mctx;
	public CommentLinearLayout(Context context) {
		this(context, null);
	}

	public CommentLinearLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CommentLinearLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		inflater = LayoutInflater.from(context);
		mctx=context;
		setOrientation(VERTICAL);
	}

	/**
	 * Appends the comment row after all existing rows and loads the avatar through the shared
	 * image loader.
	 */
	public void addComment(Comment comment) {
		View view = inflater.inflate(R.layout.comment_list_item, null);

		TextView tvName = (TextView) view.findViewById(R.id.tv_name);
		TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
		TextView tvContents = (TextView) view.findViewById(R.id.tv_contents);
		ImageView ivPic = (ImageView) view.findViewById(R.id.iv_pic);

		tvName.setText(comment.ReplyUserName);
		tvTime.setText(comment.RelayTime);
		tvContents.setText(comment.ReplyContent);
		ImageLoader.getInstance().displayImage(
				HttpUtil.getServiceUrl(comment.ReplyUserPic), ivPic,
				Config.avatorOptions);
		addView(view);
	}

	/**
	 * Inserts the row at index and moves the rows from that position down by one.
	 */
	public void addComment(Comment comment, int index) {
		View view = inflater.inflate(R.layout.comment_list_item, null);

		TextView tvName = (TextView) view.findViewById(R.id.tv_name);
		TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
		TextView tvContents = (TextView) view.findViewById(R.id.tv_contents);
		ImageView ivPic = (ImageView) view.findViewById(R.id.iv_pic);

		tvName.setText(comment.ReplyUserName);
		tvTime.setText(comment.RelayTime);
		tvContents.setText(comment.ReplyContent);
		ImageLoader.getInstance().displayImage(
				HttpUtil.getServiceUrl(comment.ReplyUserPic), ivPic,
				Config.avatorOptions);
		addView(view, index);
	}

	public void addTextView(String text) {
		TextView tv = (TextView) inflater.inflate(R.layout.listitem_textview,
				null);
		tv.setText(text);
		addView(tv);
	}

	/**
	 * Unlike the one-argument version, only the inner title text reacts to the click, not the
	 * whole row.
	 */
	public void addTextView(String text, OnClickListener li) {
		View view = inflater.inflate(R.layout.listitem_textview1, null);
		TextView tv = (TextView) view.findViewById(R.id.tv_title);
		tv.setText(text);
		tv.setOnClickListener(li);
		addView(view);
	}
	public void addTextViewRed(String title, String value) {
		View view = inflater.inflate(R.layout.listitem_textview_redvalue, null);
		TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
		TextView tv_value = (TextView) view.findViewById(R.id.tv_value);
		tv_title.setText(title);
		tv_value.setText(value);
		addView(view);
	}

	/**
	 * The pic string is split on '#' and the empty pieces are dropped, so "a.jpg##b.jpg" gives the
	 * two paths a.jpg and b.jpg. With no paths left, the button shows a no-picture text and has no
	 * click action. Any exception is swallowed before addView, so no row is added.
	 */
	public void addTextViewRed1(String title, String pic) {
		try {
			List<String> mList = Arrays.asList(TextUtils.split(pic, "#"));

			final List<String> imageList = new ArrayList<String>();
			for (String s : mList) {
				if (!TextUtils.isEmpty(s)) {
					imageList.add(s);
				}
			}

		View view = inflater.inflate(R.layout.listitem_textview_redvalue1, null);
		TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
		Button tv_value = (Button) view.findViewById(R.id.tv_value);
		tv_title.setText(title);
		if(imageList.size()>0)
		{
			// Opens the photo viewer on the first image, with every path wrapped as a FriendMedias
			// and marked as not local.
			tv_value.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					ArrayList<FriendMedias> mediaList = new ArrayList<FriendMedias>();
					for (String path : imageList) {
						FriendMedias medias = new FriendMedias();
						medias.setFilePath(path);
						medias.setFileType("1");
						mediaList.add(medias);
					}
					Intent intent = new Intent(mctx, FriendZoomPhotoViewActivity.class);
					intent.putParcelableArrayListExtra("FriendMediasList", mediaList);
					intent.putExtra("ChooseItem", 0);
					intent.putExtra("isLocal", false);
					mctx.startActivity(intent);
				}
			});
		}else
		{
			tv_value.setText("维修人员未添加图片");
		}
		addView(view);
		}catch(Exception e){
			
		}
		
	}
	/**
	 * A non-empty message puts a view-remark button on the row that opens a dialog with the text.
	 * An empty one shows a no-remark label.
	 */
	public void addTextViewRed2(String title, final String message) {
		try {
			View view = inflater.inflate(R.layout.listitem_textview_redvalue1, null);
			TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
			Button tv_value = (Button) view.findViewById(R.id.tv_value);
			tv_title.setText(title);
			if(!TextUtils.isEmpty(message))
			{
				tv_value.setText("查看备注");
				tv_value.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						UIHelperUtil.showTwoNewAlertDialog(getContext(), message);
					}
				});
			}else
			{
				tv_value.setText("未备注");
			}
			addView(view);
			}catch(Exception e){
				
			}
	}

	public void addRepairMaterial(boolean isShowDel,final RepairMaterial e) {
		View view = inflater.inflate(R.layout.listitem_material, null);
		TextView tv_material = (TextView) view.findViewById(R.id.tv_material);
		Button btn_delect = (Button) view.findViewById(R.id.btn_delect);
        
        // Both values start at zero. If the count or the price fails to parse, the row shows a
        // price of 0 and a total of 0.
        String total = "0";
        BigDecimal materialPrice = new BigDecimal(0);
        try {
    		BigDecimal add1 = new BigDecimal(e.Number);
        	 materialPrice = new BigDecimal(e.MaterialPrice);
       		 // The total is the count times the unit price in BigDecimal, so a count of 3 and a
       		 // price of 2.5 give 7.5 with no rounding.
       		 total = add1.multiply(materialPrice).toString();
		} catch (Exception e2) {
		}
        

		tv_material.setText("材料名称：" + e.MaterialName + "   数量：" + e.Number
				+ "  单价：" + materialPrice+ "元  总价："+total+"元  备注：" + e.Remarks);
		// The delete button is hidden first and shown only when isShowDel is true. Tapping it only
		// calls the listener; it does not remove the row.
		btn_delect.setVisibility(View.GONE);
		if (isShowDel) {
			btn_delect.setVisibility(View.VISIBLE);
			btn_delect.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					if (listener != null) {
						listener.Ondelect(e);
					}
				}
			});
		}
		addView(view);
	}

	/**
	 * Receives the material whose delete button was tapped.
	 */
	public interface OndelectListener {
		public void Ondelect(RepairMaterial e);
	}

	public void setOndelectListener(OndelectListener listener) {
		this.listener = listener;
	}
}
