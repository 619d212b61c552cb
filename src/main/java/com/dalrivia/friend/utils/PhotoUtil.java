/*
 * Builds an in-memory index of the device's external images from the media store, grouped by album
 * bucket. A single shared instance comes from getInstance, and initData must be called before the
 * static maps are read. initData first loads thumbnailMap, which maps an image id to a thumbnail
 * file path, and then fills bucketMap, because each Photo takes its thumbnail path from that map.
 * bucketMap keeps insertion order, with the combined all-photos bucket under allBucketId put first
 * on each build. Both maps are static and are cleared and rebuilt on every initData call.
 */
package com.dalrivia.friend.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.provider.MediaStore.Images.ImageColumns;
import android.provider.MediaStore.Images.Thumbnails;

import com.dalrivia.friend.model.Photo;
import com.dalrivia.friend.model.PhotoBucket;
import com.dalrivia.wlb.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class PhotoUtil {

	public static Map<String,PhotoBucket> bucketMap = new LinkedHashMap<String,PhotoBucket>();
	private ContentResolver cr;
	private static final String TAG = "PhotoUtil";
	public static Map<String,String> thumbnailMap = new HashMap<String,String>();
	private Context context;
	public final static String allBucketId = "CoobyAllBucket";

	private PhotoUtil() {

	}
	private static PhotoUtil photoUtil = null;
	/**
	 * Creates the instance lazily, with a second null check inside the lock, so two threads that
	 * both see null still create only one instance.
	 */
	public static PhotoUtil getInstance(){
		if(photoUtil == null){
			synchronized(PhotoUtil.class){
				if(photoUtil == null)
					photoUtil = new PhotoUtil();
			}
		}
		return photoUtil;
	}

	public void initData(Context context) {
		// Only the first context given is kept, together with its ContentResolver; later calls
		// reuse it and ignore their argument.
		if(this.context == null){
			this.context = context;
			cr = this.context.getContentResolver();
		}
		// Order matters: getBucket looks up thumbnailMap, so thumbnails must be loaded first.
		getThumbnail();
		getBucket();
	}

	private void getThumbnail(){
		String[] projection=new String[]{Thumbnails._ID,Thumbnails.IMAGE_ID,Thumbnails.DATA};
		Cursor cur=cr.query(Thumbnails.EXTERNAL_CONTENT_URI, projection, null, null, null);
		getThumbnailColumnData(cur);
		cur.close();
	}

	private void getThumbnailColumnData(Cursor cur) {
		// getColumnIndex returns -1 instead of throwing when a column is absent.
		int _idColumn = cur.getColumnIndex(Thumbnails._ID);
		int image_idColumn = cur.getColumnIndex(Thumbnails.IMAGE_ID);
		int dataColumn = cur.getColumnIndex(Thumbnails.DATA);
		thumbnailMap.clear();
		while (cur.moveToNext()) {
			// Get the field values
			int _id = cur.getInt(_idColumn);
			int image_id = cur.getInt(image_idColumn);
			String image_path = cur.getString(dataColumn);

			// Keyed by the image id as text, so it matches the string _id read in
			// getBucketColumnData; a later row with the same image id replaces the earlier path.
			thumbnailMap.put(image_id+"", image_path);
		}
	}

	private void getBucket(){
		String[] projection={MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.PICASA_ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.TITLE, MediaStore.Images.Media.SIZE, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};

		// Newest-modified images come first, so each bucket's photo list is in that order.
		Cursor cur=cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.Media.DATE_MODIFIED + " desc");
		getBucketColumnData(cur);
		cur.close();
	}

	private void getBucketColumnData(Cursor cur) {
		int photoIDIndex = cur.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
		int photoPathIndex = cur.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
		int photoNameIndex = cur.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME);
		int photoTitleIndex = cur.getColumnIndexOrThrow(MediaStore.Images.Media.TITLE);
		int photoSizeIndex = cur.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE);
		int bucketDisplayNameIndex = cur.getColumnIndexOrThrow(ImageColumns.BUCKET_DISPLAY_NAME);
		int bucketIdIndex = cur.getColumnIndexOrThrow(ImageColumns.BUCKET_ID);
		int picasaIdIndex = cur.getColumnIndexOrThrow(MediaStore.Images.Media.PICASA_ID);
		bucketMap.clear();
		// Bucket that collects the photos of every other bucket
		PhotoBucket allBucket = new PhotoBucket();
		allBucket.setPhotoList(new ArrayList<Photo>());
		// The combined bucket's name comes from the all_photo string resource, which needs the
		// context set in initData.
		allBucket.setName(context.getString(R.string.all_photo));
		bucketMap.put(allBucketId, allBucket);
		while (cur.moveToNext()) {
			// Get the field values
			String _id = cur.getString(photoIDIndex);
			String name = cur.getString(photoNameIndex);
			String path = cur.getString(photoPathIndex);
			String title = cur.getString(photoTitleIndex);
			String size = cur.getString(photoSizeIndex);
			String bucketName = cur.getString(bucketDisplayNameIndex);
			String bucketId = cur.getString(bucketIdIndex);
			String picasaId = cur.getString(picasaIdIndex);

			// The first photo seen for a bucket ID creates that bucket and names it from that row.
			PhotoBucket currentBucket = bucketMap.get(bucketId);
			if (currentBucket == null) {
				currentBucket = new PhotoBucket();
				bucketMap.put(bucketId, currentBucket);
				currentBucket.setPhotoList(new ArrayList<Photo>());
				currentBucket.setName(bucketName);
			}
			// num counts photos, so it stays equal to the size of the bucket's list.
			currentBucket.setNum(currentBucket.getNum() + 1);
			Photo photo = new Photo();
			photo.setId(_id);
			photo.setImagePath(path);
			// This is null when the image has no row in thumbnailMap.
			photo.setThumbnailPath(thumbnailMap.get(_id));
			currentBucket.getPhotoList().add(photo);
		}
		// The combined bucket is visited too, but because it was inserted first it is still empty
		// at that point and adds nothing to itself. Example: buckets A with 3 photos and then B
		// with 2 give the all bucket 5 photos, A's three followed by B's two. The result is
		// grouped by first-seen bucket and is not in one global date order.
		for(PhotoBucket pb : bucketMap.values()){
			bucketMap.get(allBucketId).getPhotoList().addAll(pb.getPhotoList());
			bucketMap.get(allBucketId).setNum(allBucket.getNum() + pb.getNum());
		}

	}

	/**
	 * 获取图片全路径
	 * @param path	图片所在路径
	 */
	public static String getLocalPhotoPath(String path) {
		return "file://" + path;
	}

	public static String getDrawablePhotoPath(int resId) {
		return "drawable://" + resId;
	}

}
