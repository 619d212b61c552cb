package com.dalrivia.friend.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

/**
 * A picture on the device (a MediaStore row or a camera shot), with its picked state. Parcelable so
 * lists of them travel in Intent extras.
 */
public class Photo implements Parcelable {

  private String Id;
  private String ImagePath;
  private String ThumbnailPath;
  private boolean Selected;

  public void setId(String id) {
    Id = id;
  }

  public String getImagePath() {
    return ImagePath;
  }

  public void setImagePath(String imagePath) {
    ImagePath = imagePath;
  }

  public void setThumbnailPath(String thumbnailPath) {
    ThumbnailPath = thumbnailPath;
  }

  public boolean isSelected() {
    return Selected;
  }

  public void setSelected(boolean selected) {
    Selected = selected;
  }

  /**
   * The file for an upload: its path and its file name.
   */
  public FriendMedias changeToFriendMedias() {
    FriendMedias medias = new FriendMedias();
    medias.setFilePath(ImagePath);
    medias.setFileName(new File(ImagePath).getName());
    return medias;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(Id);
    dest.writeString(ImagePath);
    dest.writeString(ThumbnailPath);
    dest.writeByte((byte) (Selected ? 1 : 0));
  }

  public static Parcelable.Creator<Photo> CREATOR = new Creator<Photo>() {

    @Override
    public Photo[] newArray(int size) {
      return new Photo[size];
    }

    @Override
    public Photo createFromParcel(Parcel source) {
      // Reads in the order writeToParcel wrote.
      Photo photo = new Photo();
      photo.setId(source.readString());
      photo.setImagePath(source.readString());
      photo.setThumbnailPath(source.readString());
      photo.setSelected(source.readByte() != 0);
      return photo;
    }
  };
}
