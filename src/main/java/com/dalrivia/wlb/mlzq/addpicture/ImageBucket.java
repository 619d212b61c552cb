/*
 * A named group of ImageItem entries with a count and a selected flag.
 */
package com.dalrivia.wlb.mlzq.addpicture;

import java.util.List;

public class ImageBucket {
    public int count = 0;
    public List<ImageItem> imageList;
    public String bucketName;
    public boolean selected = false;
}
