// Stand-in for the ImagePicker library, which no registry serves: one picked image.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    /** 图片的本地文件路径 */
    public String path;
}
