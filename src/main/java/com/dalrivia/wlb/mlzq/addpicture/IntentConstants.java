/*
 * String keys, named as intent extras, for an image list, a bucket name, an addable-image count
 * and a current image position.
 */
package com.dalrivia.wlb.mlzq.addpicture;

public class IntentConstants {
    public static String EXTRA_IMAGE_LIST = "image_list";

    public static String EXTRA_BUCKET_NAME = "buck_name";

    public static String EXTRA_CAN_ADD_IMAGE_SIZE = "can_add_image_size";

	public static final String EXTRA_CURRENT_IMG_POSITION = "current_img_position";
}
