/*
 * Grid picker that shows one photo bucket from PhotoUtil.bucketMap at a time, with a camera tile
 * always at position 0. The selection count photoNum and the list choosedImgList are static, so
 * FriendPhotoViewFlowActivity changes them directly while it is open. The limit is MAX_PHOTO_NUM
 * minus the "HasNum" extra. A photo tap opens the view-flow screen in PUBLISH_TYPE, and a camera
 * tap captures to a file and then opens it in CAMERA_TYPE. Both return under requestBigPhoto, and
 * the picker then hands choosedImgList to its caller.
 */
package com.dalrivia.friend.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalrivia.friend.adapter.ChoosePhotoGridAdapter;
import com.dalrivia.friend.constant.FriendConstant;
import com.dalrivia.friend.model.Photo;
import com.dalrivia.friend.ui.widget.BucketPopupWindow;
import com.dalrivia.friend.utils.PhotoUtil;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.ui.base.BaseNoTitleActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FriendChoosePhotoActivity extends BaseNoTitleActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
  /**
   * Because the field is static, it keeps its value across launches of this activity in the same
   * process; nothing in this class sets it back to zero.
   */
  public static int photoNum = 0;// 已选择图片数
  public static final int MAX_PHOTO_NUM = 9;
  private RelativeLayout rlBucketBottom;
  private TextView tvChooseBucket;
  private TextView tvFriendPublish;
  private ChoosePhotoGridAdapter choosePhotoGridAdapter;
  private GridView gvPhotos;
  private ImageView ivCommReturn;
  
  /**
   * A key into PhotoUtil.bucketMap; initData dereferences the map entry for it, so this starting
   * key must be one that PhotoUtil.initData puts in the map.
   */
  private String chooseBucketId = "CoobyAllBucket";
  /**
   * Position of the current bucket in the popup list, passed back to BucketPopupWindow each time
   * it opens.
   */
  private int item = 0;
  /**
   * Number of photos the caller already holds; the remaining capacity is MAX_PHOTO_NUM - hasNum,
   * so HasNum 3 leaves room for 6 more.
   */
  private int hasNum = 0;
  
  /**
   * Index 0 is always cameraPhoto and the bucket's photos follow, so grid position p shows bucket
   * photo p - 1.
   */
  private List<Photo> showList = new ArrayList<Photo>();
  public static ArrayList<Photo> choosedImgList = new ArrayList<Photo>();// 已选择的图片文件

  /**
   * A single Photo is reused for every capture; each camera tap overwrites its path and marks it
   * selected.
   */
  private Photo cameraPhoto = new Photo();
  private static int caremaCout = 0;
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.friend_choose_photo_activity);
    initView();
    initData();
    initEvent();
  }

  /**
   * 初始化控件
   */
  private void initView() {
    gvPhotos = (GridView) findViewById(R.id.gv_photos);
    rlBucketBottom = (RelativeLayout) findViewById(R.id.rl_bucket_bottom);
    tvChooseBucket = (TextView) findViewById(R.id.tv_choose_bucket);
    tvFriendPublish = (TextView) findViewById(R.id.tv_friend_publish);
    ivCommReturn = (ImageView) findViewById(R.id.iv_comm_return);
  }

  /**
   * 初始化数据
   */
  private void initData() {
    hasNum = getIntent().getIntExtra("HasNum", 0);
    // Fills PhotoUtil.bucketMap, so it must run before the bucketMap reads below.
    PhotoUtil.getInstance().initData(this);
    tvChooseBucket.setText(PhotoUtil.bucketMap.get(chooseBucketId).getName());
    // Shows chosen/capacity; with photoNum 2 and HasNum 3 the label reads "完成(2/6)".
    tvFriendPublish.setText(String.format("完成(%1$s/%2$s)", photoNum,
        MAX_PHOTO_NUM - hasNum));
    showList.add(cameraPhoto);
    showList.addAll(PhotoUtil.bucketMap.get(chooseBucketId).getPhotoList());
    // The adapter asks checked() before it selects a photo and gets false when the limit is
    // reached; cancelChecked only lowers the count and refreshes the label.
    choosePhotoGridAdapter = new ChoosePhotoGridAdapter(this, showList, new ChoosePhotoGridAdapter.CheckListener() {

      @Override
      public void cancelChecked() {
        photoNum--;
        tvFriendPublish.setText(String.format("完成(%1$s/%2$s)", photoNum, MAX_PHOTO_NUM - hasNum));
      }

      @Override
      public boolean checked() {
        boolean flag = false;
        // With hasNum 3, a photoNum of 5 rises to 6, and at 6 the next pick is refused; the toast
        // names MAX_PHOTO_NUM (9) rather than the remaining capacity.
        if (photoNum < MAX_PHOTO_NUM - hasNum) {
          photoNum++;
          flag = true;
          tvFriendPublish.setText(String.format("完成(%1$s/%2$s)", photoNum, MAX_PHOTO_NUM - hasNum));
        } else {
          flag = false;
          Toast.makeText(FriendChoosePhotoActivity.this, String.format("你最多只能选择%1$s张照片", MAX_PHOTO_NUM), Toast.LENGTH_LONG).show();
        }
        return flag;
      }

    });
    gvPhotos.setAdapter(choosePhotoGridAdapter);
  }

  /**
   * 初始化事件
   */
  private void initEvent() {
    rlBucketBottom.setOnClickListener(this);
    gvPhotos.setOnItemClickListener(this);
    tvFriendPublish.setOnClickListener(this);
    ivCommReturn.setOnClickListener(this);
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onClick(View arg0) {
    switch (arg0.getId()) {
    case R.id.rl_bucket_bottom:// 选择文件夹
      // The callback refills showList in place, putting the camera tile first again, and then
      // calls notifyDataSetChanged so the grid redraws from the new bucket.
      BucketPopupWindow bucketPopupWindow = new BucketPopupWindow(this, 0, item,
          new BucketPopupWindow.ItemClickListener() {
            @Override
            public void onItemClick(String bucketId, int position) {
              chooseBucketId = bucketId;
              showList.clear();
              showList.add(cameraPhoto);
              showList.addAll(PhotoUtil.bucketMap.get(bucketId).getPhotoList());
              choosePhotoGridAdapter.notifyDataSetChanged();
              tvChooseBucket.setText(PhotoUtil.bucketMap.get(bucketId).getName());
              item = position;
            }
          });
      bucketPopupWindow.getPopupWindow().setAnimationStyle(R.style.AnimationPopup);
      // With BOTTOM gravity, the y offset of the bucket bar's height places the popup just above
      // that bar.
      bucketPopupWindow.getPopupWindow().showAtLocation(gvPhotos, Gravity.BOTTOM | Gravity.LEFT, 0, rlBucketBottom.getHeight());
      break;
    case R.id.tv_friend_publish:
      Intent intent = new Intent();
      // Returns the static list, which also holds the photos that were selected in
      // FriendPhotoViewFlowActivity.
      intent.putParcelableArrayListExtra("choosedImgList", choosedImgList);
      setResult(RESULT_OK, intent);
      finish();
      break;
    case R.id.iv_comm_return:
      finish();
      break;
    default:
      break;
    }

  }

  @Override
  public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
    if (arg2 == 0) {
      Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
      // The suffix caremaCout % 9 rotates through nine files, friend_carema0.png to
      // friend_carema8.png, in the app's external pictures directory; at a count of 9 the tenth
      // capture overwrites friend_carema0.png.
      cameraPhoto.setImagePath(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator
          + "friend_carema" + (caremaCout % 9) + ".png");
      cameraPhoto.setSelected(true);
      // Resets to 0 before Integer.MAX_VALUE would overflow to a negative value, which would make
      // the modulo negative and give a file name such as "friend_carema-1.png".
      if (caremaCout < Integer.MAX_VALUE) {
        caremaCout++;
      } else {
        caremaCout = 0;
      }
      Uri uri = Uri.fromFile(new File(cameraPhoto.getImagePath()));
      intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
      startActivityForResult(intent, FriendConstant.requestCamera);
    } else {
      Intent intent1 = new Intent(FriendChoosePhotoActivity.this, FriendPhotoViewFlowActivity.class);
      intent1.putExtra("type", FriendPhotoViewFlowActivity.PUBLISH_TYPE);
      intent1.putExtra("HasNum", hasNum);
      // Subtracting 1 skips the camera tile, so the index refers to the bucket's own photo list
      // that the viewer pages through.
      intent1.putExtra("ChooseItem", arg2 - 1);
      intent1.putExtra("ChooseBucketId", chooseBucketId);
      startActivityForResult(intent1, FriendConstant.requestBigPhoto);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // DEL_TYPE is 0, the same value as RESULT_CANCELED, so this branch also runs when the viewer
    // is left with back or return in PUBLISH or CAMERA mode; it redraws the grid and label from
    // the selections changed there.
    if (requestCode == FriendConstant.requestBigPhoto && resultCode == FriendPhotoViewFlowActivity.DEL_TYPE) {// 大图返回,刷新选择状态
      choosePhotoGridAdapter.notifyDataSetChanged();
      tvFriendPublish.setText(String.format("完成(%1$s/%2$s)", photoNum, MAX_PHOTO_NUM - hasNum));
    } else if (requestCode == FriendConstant.requestBigPhoto && resultCode == Activity.RESULT_OK) {// 大图修改,确认
      Intent intent = new Intent();
      int type = data.getIntExtra("type", FriendPhotoViewFlowActivity.PUBLISH_TYPE);
      // The captured photo is added only if capacity remains; the picker still finishes either
      // way, and a refused photo is left out of the list.
      if (type == FriendPhotoViewFlowActivity.CAMERA_TYPE) {// 相机
        if (photoNum < MAX_PHOTO_NUM - hasNum) {
          choosedImgList.add(cameraPhoto);
          photoNum++;
        } else {
          Toast.makeText(FriendChoosePhotoActivity.this, String.format("你最多只能选择%1$s张照片", MAX_PHOTO_NUM), Toast.LENGTH_LONG).show();
        }
      }
      intent.putParcelableArrayListExtra("choosedImgList", choosedImgList);// 返回选中的照片
      setResult(RESULT_OK, intent);
      finish();
    } else if (requestCode == FriendConstant.requestCamera && resultCode == RESULT_OK) {
      ArrayList<Photo> arrayList = new ArrayList<Photo>();
      arrayList.add(cameraPhoto);
      Intent intent1 = new Intent(FriendChoosePhotoActivity.this, FriendPhotoViewFlowActivity.class);
      intent1.putExtra("type", FriendPhotoViewFlowActivity.CAMERA_TYPE);
      intent1.putExtra("HasNum", hasNum);
      intent1.putExtra("ChooseItem", 0);
      intent1.putExtra("PhotoList", arrayList);
      startActivityForResult(intent1, FriendConstant.requestBigPhoto);
    }
  }

}
