/*
 * One image's id, thumbnail path, source path and selected flag, made Serializable so Java
 * serialization can write it.
 */
package com.dalrivia.wlb.mlzq.addpicture;

import java.io.Serializable;

public class ImageItem implements Serializable {
    
    /** 图片的id **/
    public String imageId;

    /** 图片的路径 **/
    public String thumbnailPath;

    /** 图片的原始路径 **/
    public String sourcePath;
    
	/** 是否选中 **/
	public boolean isSelected = false;

}
