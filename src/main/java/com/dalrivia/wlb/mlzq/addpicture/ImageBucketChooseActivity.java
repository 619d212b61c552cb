/*
 * Lets the user pick pictures on the device. Once storage read permission is granted, it queries
 * MediaStore, groups the images by album, lists the albums, and on a tap shows that album's
 * pictures in a grid. A tap on a picture flips its isSelected flag and its place in chosen, up to
 * canAdd. The right title text shows the count and returns chosen when tapped. The album list and
 * the grid share the screen and switch by visibility.
 */
package com.dalrivia.wlb.mlzq.addpicture;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.base.BaseActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Album picker: the albums of the phone's pictures, then the pictures of the album tapped. Up to
 * the "can_add_image_size" extra of them can be picked; 完成 returns them as "image_list"
 * (ArrayList of ImageItem with sourcePath set). Leaving another way returns nothing.
 */
public class ImageBucketChooseActivity extends BaseActivity {
    /**
     * Albums in order of first appearance in the query; a row position of the album list indexes
     * straight into this list.
     */
    private final List<ImageBucket> buckets = new ArrayList<ImageBucket>();
    /**
     * Picks in tap order; they are the same objects as in the albums, so their isSelected flag
     * marks membership here.
     */
    private final ArrayList<ImageItem> chosen = new ArrayList<ImageItem>();
    /**
     * Starts empty, so the grid has no cells until an album is tapped; after that it is the tapped
     * album's own list, not a copy.
     */
    private List<ImageItem> shown = new ArrayList<ImageItem>();
    private int canAdd;
    private ListView bucketList;
    private GridView imageGrid;
    private BaseAdapter imageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_image_bucket_choose);
        setLeftListener();
        setTitleName("相册");
        // With a value of 0, every new pick is refused, since 0 >= 0 already meets the cap.
        canAdd = getIntent().getIntExtra(IntentConstants.EXTRA_CAN_ADD_IMAGE_SIZE, CustomConstants.MAX_IMAGE_SIZE);
        setRightText("完成(0/" + canAdd + ")");
        setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                // With nothing picked, an empty list is returned.
                data.putExtra(IntentConstants.EXTRA_IMAGE_LIST, chosen);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        bucketList = (ListView) findViewById(R.id.ibc_buckets);
        imageGrid = (GridView) findViewById(R.id.ibc_images);
        bucketList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                shown = buckets.get(position).imageList;
                setTitleName(buckets.get(position).bucketName);
                bucketList.setVisibility(View.GONE);
                imageGrid.setVisibility(View.VISIBLE);
                // The count now comes from the new shown list, so the grid must redraw.
                imageAdapter.notifyDataSetChanged();
            }
        });
        // The album listener above uses imageAdapter, but only on a tap, which comes after
        // onCreate has assigned it.
        imageAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return shown.size();
            }

            @Override
            public Object getItem(int position) {
                return shown.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = convertView != null ? convertView : View.inflate(ImageBucketChooseActivity.this, R.layout.item_publish, null);
                ImageView image = (ImageView) view.findViewById(R.id.item_grid_image);
                ImageItem item = shown.get(position);
                // displayBmp falls back to sourcePath when thumbnailPath is empty.
                ImageDisplayer.getInstance(ImageBucketChooseActivity.this).displayBmp(image, item.thumbnailPath, item.sourcePath);
                // a picked picture is shown dimmed
                image.setAlpha(item.isSelected ? 0.4f : 1f);
                return view;
            }
        };
        imageGrid.setAdapter(imageAdapter);
        imageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ImageItem item = shown.get(position);
                // Unpicking is tested first, so a picked picture can always be released even at
                // the cap.
                if (item.isSelected) {
                    item.isSelected = false;
                    chosen.remove(item);
                } else if (chosen.size() >= canAdd) {
                    showToast("最多选择" + canAdd + "张图片");
                    return;
                } else {
                    item.isSelected = true;
                    chosen.add(item);
                }
                // For example, "完成(2/9)" after two picks with a cap of 9.
                setRightText("完成(" + chosen.size() + "/" + canAdd + ")");
                imageAdapter.notifyDataSetChanged();
            }
        });
        // If not yet granted, request code 1 is used and the answer arrives in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            loadBuckets();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The request code is not checked; only the first result is read because one permission
        // was asked for. On refusal, the album list stays empty.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadBuckets();
        } else {
            showToast("没有读取相册的权限");
        }
    }

    // Groups the pictures, newest first, by the album (bucket) they are in.
    private void loadBuckets() {
        // The projection fixes the cursor columns as 0 id, 1 file path and 2 album name;
        // newest-modified first orders both the albums and each album's pictures.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME},
                null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        // Keyed by display name, so two albums with the same name merge into one bucket.
        Map<String, ImageBucket> byName = new LinkedHashMap<String, ImageBucket>();
        // A null cursor skips the loop and leaves no albums.
        while (cursor != null && cursor.moveToNext()) {
            ImageItem item = new ImageItem();
            item.imageId = cursor.getString(0);
            item.sourcePath = cursor.getString(1);
            ImageBucket bucket = byName.get(cursor.getString(2));
            if (bucket == null) {
                bucket = new ImageBucket();
                bucket.bucketName = cursor.getString(2);
                bucket.imageList = new ArrayList<ImageItem>();
                byName.put(bucket.bucketName, bucket);
                buckets.add(bucket);
            }
            bucket.imageList.add(item);
            // count tracks the size of imageList and is shown in the album row.
            bucket.count++;
        }
        if (cursor != null) {
            cursor.close();
        }
        List<String> names = new ArrayList<String>();
        for (ImageBucket bucket : buckets) {
            // For example, "Camera（12）" for an album of 12 pictures.
            names.add(bucket.bucketName + "（" + bucket.count + "）");
        }
        // The album list gets its adapter only now, so it is empty until loading ends.
        bucketList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
    }
}
