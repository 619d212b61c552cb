/*
 * Full-screen swipe viewer with three modes chosen by the "type" extra. DEL_TYPE pages through a
 * passed "PhotoList" with a delete button and returns the edited list. PUBLISH_TYPE pages through
 * a PhotoUtil bucket, and its checkbox updates the static photoNum and choosedImgList of
 * FriendChoosePhotoActivity. CAMERA_TYPE previews one captured photo and returns RESULT_OK only if
 * the box stays checked. onSwitched keeps mPosition, which the checkbox and delete handlers act
 * on.
 */
package com.dalrivia.friend.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalrivia.friend.adapter.ChoosePhotoGridAdapter;
import com.dalrivia.friend.adapter.FriendPhotoViewFlowAdapter;
import com.dalrivia.friend.model.Photo;
import com.dalrivia.friend.utils.PhotoUtil;
import com.dalrivia.viewflow.ViewFlow;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.ui.base.BaseNoTitleActivity;

import java.util.ArrayList;

public class FriendPhotoViewFlowActivity extends BaseNoTitleActivity
    implements ViewFlow.ViewSwitchListener, ChoosePhotoGridAdapter.CheckListener, View.OnClickListener {
  /**
   * FriendChoosePhotoActivity also compares DEL_TYPE against result codes, and its value 0 equals
   * RESULT_CANCELED.
   */
  public static final int DEL_TYPE = 0;
  public static final int PUBLISH_TYPE = 1;
  public static final int CAMERA_TYPE = 2;
  private ViewFlow viewFlow;
  private FriendPhotoViewFlowAdapter imgViewFlowAdapter;
  private CheckBox cbChoose;
  private ImageView ivFriendPhotoDel;
  private ImageView ivCommReturn;
  private TextView tvPosition;
  private TextView tvFriendPublish;
  private RelativeLayout rlChoose;
  private RelativeLayout rlTitle;

  /**
   * Index of the page shown, set in onSwitched for DEL and PUBLISH modes; in CAMERA_TYPE it stays
   * 0, which is the only photo.
   */
  private int mPosition;
  /**
   * In PUBLISH_TYPE this is a new list holding the same Photo objects as the bucket, so
   * setSelected on a bucket entry is the same change the adapter sees; in the other modes initData
   * replaces it with the list from the intent.
   */
  private ArrayList<Photo> photoList = new ArrayList<Photo>();

  private int chooseItem = 0;
  private int type = PUBLISH_TYPE;
  private String chooseBucketId;
  private int hasNum = 0;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.friend_photo_viewflow_activity);
    // initView must come before initData, which sets visibilities on the views, and initData
    // before the adapter, which receives photoList and type.
    initView();
    initData();
    initEvent();
    imgViewFlowAdapter = new FriendPhotoViewFlowAdapter(this, photoList, rlTitle, rlChoose, type);
    viewFlow.setAdapter(imgViewFlowAdapter);
    viewFlow.setSelection(chooseItem);
  }

  private void initView() {
    rlChoose = (RelativeLayout) findViewById(R.id.rl_choose);
    rlTitle = (RelativeLayout) findViewById(R.id.rl_title);
    viewFlow = (ViewFlow) findViewById(R.id.viewflow);
    tvFriendPublish = (TextView) findViewById(R.id.tv_friend_publish);
    tvPosition = (TextView) findViewById(R.id.tv_position);
    cbChoose = (CheckBox) findViewById(R.id.cb_choose);
    ivFriendPhotoDel = (ImageView) findViewById(R.id.iv_friend_photo_del);
    ivCommReturn = (ImageView) findViewById(R.id.iv_comm_return);
  }

  private void initEvent() {
    viewFlow.setOnViewSwitchListener(this);
    cbChoose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Only PUBLISH_TYPE changes selections; in CAMERA_TYPE the click returns here, so the
        // CheckBox's own toggle alone decides the result sent on "完成".
        if (type != PUBLISH_TYPE) {
          return;
        }
        // The CheckBox has already toggled itself before this listener runs, so the choice is made
        // from the Photo's isSelected flag, and setChecked then brings the box back in line with
        // it.
        if (PhotoUtil.bucketMap.get(chooseBucketId).getPhotoList().get(mPosition).isSelected()) {// 取消选择
          cbChoose.setChecked(false);
          PhotoUtil.bucketMap.get(chooseBucketId).getPhotoList().get(mPosition).setSelected(false);
          cancelChecked();
          FriendChoosePhotoActivity.choosedImgList
              .remove(PhotoUtil.bucketMap.get(chooseBucketId).getPhotoList().get(mPosition));
        } else {
          // checked() raises photoNum only while it is below capacity, so a false result means
          // nothing was counted.
          boolean flag = checked(); // 未超出数量限制时才能选中
          if (flag) {
            cbChoose.setChecked(true);
            PhotoUtil.bucketMap.get(chooseBucketId).getPhotoList().get(mPosition).setSelected(true);
            FriendChoosePhotoActivity.choosedImgList
                .add(PhotoUtil.bucketMap.get(chooseBucketId).getPhotoList().get(mPosition));
          } else {
            // Undoes the toggle the click made, because the pick was refused at the limit.
            cbChoose.setChecked(false);
            PhotoUtil.bucketMap.get(chooseBucketId).getPhotoList().get(mPosition).setSelected(false);
          }
        }
      }
    });
    ivFriendPhotoDel.setOnClickListener(this);
    ivCommReturn.setOnClickListener(this);
    tvFriendPublish.setOnClickListener(this);
  }

  private void initData() {
    Intent intent = getIntent();
    type = intent.getIntExtra("type", PUBLISH_TYPE);
    if (type == DEL_TYPE) {// 删除
      ivFriendPhotoDel.setVisibility(View.VISIBLE);
      tvFriendPublish.setVisibility(View.GONE);
      rlChoose.setVisibility(View.GONE);
      chooseItem = intent.getExtras().getInt("ChooseItem");
      photoList = intent.getParcelableArrayListExtra("PhotoList");
    } else if (type == PUBLISH_TYPE) {// 选择模式
      ivFriendPhotoDel.setVisibility(View.GONE);
      tvFriendPublish.setVisibility(View.VISIBLE);
      chooseItem = intent.getExtras().getInt("ChooseItem");
      chooseBucketId = intent.getExtras().getString("ChooseBucketId");
      // Needed by checked() and cancelChecked() to compute the same capacity the picker shows.
      hasNum = getIntent().getIntExtra("HasNum", 0);
      photoList.clear();
      // Positions here match the bucket list with no camera tile, so the "ChooseItem" sent by the
      // picker (grid position minus 1) lands on the tapped photo.
      photoList.addAll(PhotoUtil.bucketMap.get(chooseBucketId).getPhotoList());
      tvFriendPublish.setText(String.format("完成(%1$s/%2$s)", FriendChoosePhotoActivity.photoNum,
          FriendChoosePhotoActivity.MAX_PHOTO_NUM - hasNum));
    } else if (type == CAMERA_TYPE) {
      ivFriendPhotoDel.setVisibility(View.GONE);
      tvFriendPublish.setVisibility(View.VISIBLE);
      chooseItem = intent.getExtras().getInt("ChooseItem");
      hasNum = getIntent().getIntExtra("HasNum", 0);
      photoList = intent.getParcelableArrayListExtra("PhotoList");
      tvFriendPublish.setText("完成");
      // A capture starts out checked, so pressing "完成" without touching the box returns RESULT_OK.
      cbChoose.setChecked(true);
    }

  }

  @Override
  public void onSwitched(View view, int position) {
    if (type == DEL_TYPE) {
      // Page index 0 of 3 photos shows "1/3".
      tvPosition.setText(String.format("%1$s/%2$s", position + 1, photoList.size()));
      mPosition = position;
    } else if (type == PUBLISH_TYPE) {
      tvPosition.setText(String.format("%1$s/%2$s", position + 1,
          PhotoUtil.bucketMap.get(chooseBucketId).getNum()));
      if (PhotoUtil.bucketMap.get(chooseBucketId).getPhotoList().get(position).isSelected()) {
        cbChoose.setChecked(true);
      } else {
        cbChoose.setChecked(false);
      }
      mPosition = position;
    } else if (type == CAMERA_TYPE) {
      // Always "1/1", because camera mode holds exactly one photo; mPosition is not updated here.
      tvPosition.setText(String.format("%1$s/%2$s", 1, 1));
    }
  }

  @Override
  public boolean checked() {
    boolean flag = false;
    // The same capacity rule as the picker; with hasNum 3, photoNum can reach at most 6.
    if (FriendChoosePhotoActivity.photoNum < (FriendChoosePhotoActivity.MAX_PHOTO_NUM - hasNum)) {
      FriendChoosePhotoActivity.photoNum++;
      flag = true;
      tvFriendPublish.setText(String.format(getString(R.string.finish_add_photo, FriendChoosePhotoActivity.photoNum,
          FriendChoosePhotoActivity.MAX_PHOTO_NUM - hasNum)));
    } else {
      flag = false;
      Toast.makeText(FriendPhotoViewFlowActivity.this,
          String.format(getString(R.string.photo_num_limit), FriendChoosePhotoActivity.MAX_PHOTO_NUM),
          Toast.LENGTH_LONG).show();
    }
    return flag;
  }

  @Override
  public void cancelChecked() {
    // There is no lower bound; it is only called after a selected photo has been deselected.
    FriendChoosePhotoActivity.photoNum--;
    tvFriendPublish.setText(String.format(getString(R.string.finish_add_photo, FriendChoosePhotoActivity.photoNum,
        FriendChoosePhotoActivity.MAX_PHOTO_NUM - hasNum)));
  }

  @Override
  public void onClick(View arg0) {
    switch (arg0.getId()) {
    case R.id.iv_friend_photo_del:// 删除
      // Removing the only photo leaves an empty list, and onClick(ivCommReturn) then returns that
      // empty list with RESULT_OK, because this button shows only in DEL_TYPE.
      if (photoList.size() == 1) {
        photoList.remove(mPosition);
        onClick(ivCommReturn);
      } else {
        // When the last page is deleted, mPosition moves back and is reselected: index 2 of 3
        // leaves 2 photos and shows "2/2". Otherwise the next photo moves into the same index, so
        // deleting index 0 of 3 shows "1/2".
        if (mPosition == photoList.size() - 1) {// 你要删除的图片在最后一个
          photoList.remove(mPosition);
          mPosition--;
          imgViewFlowAdapter.notifyDataSetChanged();
          viewFlow.setSelection(mPosition);
        } else {
          photoList.remove(mPosition);
          imgViewFlowAdapter.notifyDataSetChanged();
        }
        tvPosition.setText(String.format(getString(R.string.photo_position, mPosition + 1, photoList.size())));
      }
      break;
    case R.id.iv_comm_return:// 返回
      Intent intent = new Intent();
      // Only DEL_TYPE sends data back; the other modes send RESULT_CANCELED, and the picker
      // handles that as DEL_TYPE and refreshes its grid.
      if (type == DEL_TYPE) {
        intent.putExtra("choosedImgList", photoList);
        setResult(RESULT_OK, intent);
      } else {
        setResult(RESULT_CANCELED, intent);
      }
      finish();
      break;
    case R.id.tv_friend_publish:// 选择模式点完成，如果选中了将当前页加入到图片集里
      Intent intent1 = new Intent();
      // Selections were already written to the static list by the checkbox, so only the type goes
      // back, and the picker then finishes with choosedImgList.
      if (type == PUBLISH_TYPE) {
        intent1.putExtra("type", PUBLISH_TYPE);
        setResult(RESULT_OK, intent1);
        finish();
      } else if (type == CAMERA_TYPE) {
        intent1.putExtra("type", CAMERA_TYPE);
        // An unchecked capture returns RESULT_CANCELED, so the picker only refreshes and the photo
        // is not added.
        if (cbChoose.isChecked()) {
          setResult(RESULT_OK, intent1);
          finish();
        } else {
          setResult(RESULT_CANCELED, intent1);
          finish();
        }
      }
      break;
    default:
      break;
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The back key repeats the iv_comm_return result rules. Only back is consumed here; other keys
    // go to the default handling.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      Intent intent = new Intent();
      if (type == DEL_TYPE) {
        intent.putExtra("choosedImgList", photoList);
        setResult(RESULT_OK, intent);
      } else {
        setResult(RESULT_CANCELED, intent);
      }
      finish();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }
}
